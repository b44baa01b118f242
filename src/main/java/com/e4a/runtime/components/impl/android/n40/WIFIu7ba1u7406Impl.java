/*
 * Exposes Android's WifiManager to app code through thin calls, most of which read or change one
 * property of the manager, its current connection or its DHCP info. saved finds a stored network
 * by quoted SSID or by network id. 添加网络 builds a configuration for an open, WEP or WPA-PSK network
 * before adding and enabling it. DHCP addresses arrive as integers and leave as dotted text
 * through dotted, while 置静态IP writes system settings rather than going through the manager.
 */
package com.e4a.runtime.components.impl.android.n40;

import android.content.ContentResolver;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The WiFi manager over Android's WifiManager.
 */
public class WIFIu7ba1u7406Impl extends ComponentImpl implements WIFIu7ba1u7406 {

    private final WifiManager wifi;

    public WIFIu7ba1u7406Impl(ComponentContainer container) {
        super(container);
        // Taken from the application context and held for the component's life.
        wifi = (WifiManager) mainActivity.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    // Saved networks keep their SSID in quotes.
    private static String quoted(String text) {
        // Example: home becomes "home" with the quote marks included, the form in which saved
        // networks store their SSID.
        return "\"" + text + "\"";
    }

    // A DHCP address, low byte first, as dotted text.
    private static String dotted(int address) {
        // The lowest byte is the first part, so 0x0101A8C0 gives 192.168.1.1. The top byte uses an
        // unsigned shift so that values from 128 up don't come out negative.
        return (address & 0xff) + "." + (address >> 8 & 0xff) + "." + (address >> 16 & 0xff) + "." + (address >>> 24);
    }

    // The saved network with that SSID, or with that id when SSID is null.
    private WifiConfiguration saved(String SSID, int id) {
        for (WifiConfiguration config : wifi.getConfiguredNetworks()) {
            // A null SSID switches the search to the id; otherwise the id is ignored and the first
            // network whose stored SSID matches wins.
            if (SSID == null ? config.networkId == id : quoted(SSID).equals(config.SSID)) {
                return config;
            }
        }
        return null;
    }

    @Override
    public boolean 是否已开启() {
        return wifi.isWifiEnabled();
    }

    @Override
    public void 置WIFI状态(boolean enabled) {
        wifi.setWifiEnabled(enabled);
    }

    @Override
    public int 取已保存网络(String SSID) {
        WifiConfiguration config = saved(SSID, -1);
        return config == null ? -1 : config.networkId;
    }

    @Override
    public int 取连接状态(int id) {
        WifiConfiguration config = saved(null, id);
        // Gives the network's WifiConfiguration status, or -1 when no saved network has that id.
        return config == null ? -1 : config.status;
    }

    @Override
    public int 添加网络(String SSID, String password, int securityType) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quoted(SSID);
        // Security type 2 stores a WPA-PSK passphrase, 1 stores a WEP key in slot 0 with
        // shared-key authentication, and any other value makes an open network.
        if (securityType == 2) {
            config.preSharedKey = quoted(password);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            if (securityType == 1) {
                config.wepKeys[0] = quoted(password);
                config.wepTxKeyIndex = 0;
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            }
        }
        int id = wifi.addNetwork(config);
        // Passing false enables this network without disabling the other saved ones.
        wifi.enableNetwork(id, false);
        return id;
    }

    @Override
    public boolean 删除网络(int id) {
        return wifi.removeNetwork(id);
    }

    @Override
    public boolean 开始扫描() {
        return wifi.startScan();
    }

    @Override
    public String 获取扫描结果() {
        List<String> lines = new ArrayList<>();
        for (ScanResult result : wifi.getScanResults()) {
            // Each network is one line of SSID, BSSID and signal level joined by commas; no
            // results give an empty string.
            lines.add(result.SSID + "," + result.BSSID + "," + result.level);
        }
        return String.join("\n", lines);
    }

    @Override
    public int 取当前networkid() {
        return wifi.getConnectionInfo().getNetworkId();
    }

    @Override
    public String 取当前SSID() {
        return wifi.getConnectionInfo().getSSID();
    }

    @Override
    public String 取当前BSSID() {
        return wifi.getConnectionInfo().getBSSID();
    }

    @Override
    public int 取当前连接速度() {
        return wifi.getConnectionInfo().getLinkSpeed();
    }

    @Override
    public int 取当前信号强度() {
        return wifi.getConnectionInfo().getRssi();
    }

    @Override
    public String 取MAC地址() {
        return wifi.getConnectionInfo().getMacAddress();
    }

    @Override
    public String 取内网IP() {
        return dotted(wifi.getDhcpInfo().ipAddress);
    }

    @Override
    public String 取网络前缀() {
        return String.valueOf(Integer.bitCount(wifi.getDhcpInfo().netmask));
    }

    @Override
    public String 取DNS1() {
        return dotted(wifi.getDhcpInfo().dns1);
    }

    @Override
    public String 取DNS2() {
        return dotted(wifi.getDhcpInfo().dns2);
    }

    @Override
    public String 取网关() {
        return dotted(wifi.getDhcpInfo().gateway);
    }

    @Override
    public void 置静态IP(String ip, String mask, String gateway, String dns1) {
        ContentResolver resolver = mainActivity.getContext().getContentResolver();
        Settings.System.putInt(resolver, Settings.System.WIFI_USE_STATIC_IP, 1);
        Settings.System.putString(resolver, Settings.System.WIFI_STATIC_IP, ip);
        Settings.System.putString(resolver, Settings.System.WIFI_STATIC_NETMASK, mask);
        Settings.System.putString(resolver, Settings.System.WIFI_STATIC_GATEWAY, gateway);
        Settings.System.putString(resolver, Settings.System.WIFI_STATIC_DNS1, dns1);
    }

    @Override
    public void 置指定WIFI状态(int id, boolean enabled) {
        if (enabled) {
            wifi.enableNetwork(id, false);
        } else {
            wifi.disableNetwork(id);
        }
    }
}
