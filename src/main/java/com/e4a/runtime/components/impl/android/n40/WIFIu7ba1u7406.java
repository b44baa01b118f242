/*
 * Declares a Wi-Fi component. Its functions switch the radio on and off, add, look up and remove
 * saved networks, start a scan and return the results as a string, and read the current
 * connection's identifiers, speed, signal, MAC address and IP settings, including setting a static
 * IP.
 */
package com.e4a.runtime.components.impl.android.n40;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.components.Component;

@SimpleComponent
@SimpleObject
@UsesPermissions(permissionNames =
		"android.permission.ACCESS_WIFI_STATE," +
		"android.permission.CHANGE_WIFI_STATE," +
		"android.permission.CHANGE_NETWORK_STATE," +
		"android.permission.ACCESS_NETWORK_STATE," +
		"android.permission.MODIFY_PHONE_STATE")
public interface WIFIu7ba1u7406 extends Component {

    @SimpleFunction
	boolean 是否已开启();

    @SimpleFunction
	void 置WIFI状态(boolean enabled);

    /**
     * Returns an int, the same type that 取连接状态, 删除网络 and 置指定WIFI状态 take as their id parameter.
     */
    @SimpleFunction
	int 取已保存网络(String SSID);

    @SimpleFunction
	int 取连接状态(int id);

    @SimpleFunction
	int 添加网络(String SSID, String password, int securityType);

    @SimpleFunction
	boolean 删除网络(int id);

    @SimpleFunction
	boolean 开始扫描();

    @SimpleFunction
	int 取当前networkid();

    @SimpleFunction
	String 取当前SSID();

    @SimpleFunction
	String 取当前BSSID();

    @SimpleFunction
	int 取当前连接速度();

    @SimpleFunction
	int 取当前信号强度();

    @SimpleFunction
	String 取MAC地址();

    @SimpleFunction
	String 获取扫描结果();

    @SimpleFunction
	String 取内网IP();

    @SimpleFunction
	String 取网络前缀();

    @SimpleFunction
	String 取DNS1();

    @SimpleFunction
	String 取DNS2();

    @SimpleFunction
	String 取网关();

    /**
     * All four addresses are passed as plain strings, and this declaration enforces no format on
     * them.
     */
    @SimpleFunction
	void 置静态IP(String ip, String mask, String gateway, String dns1);

    @SimpleFunction
	void 置指定WIFI状态(int id, boolean enabled);

}
