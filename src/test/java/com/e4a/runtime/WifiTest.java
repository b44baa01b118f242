/*
 * Exercises WIFIu7ba1u7406Impl against Robolectric's WifiManager shadow. The first test seeds
 * connection and DHCP data into the shadow and checks what the component reads back. It also
 * inspects the shadow's saved networks after the component adds, disables and removes one. The
 * second test maps each numeric security type passed to 添加网络 onto the key fields it sets.
 */
package com.e4a.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.e4a.runtime.components.impl.android.n40.WIFIu7ba1u7406Impl;

import org.junit.Test;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

public class WifiTest extends AppTest {

    private ShadowWifiManager shadowWifi() {
        // Shadow of the application-context WifiManager, used to seed and inspect Wi-Fi state.
        return shadowOf((WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
    }

    @Test
    public void wifiManagerAddsFindsAndReadsConnection() {
        WIFIu7ba1u7406Impl wifi = new WIFIu7ba1u7406Impl(form);
        wifi.置WIFI状态(true);
        assertTrue(wifi.是否已开启());
        // Type 2 is the WPA case that securityTypesSetTheirKeys checks.
        int id = wifi.添加网络("home", "secret", 2);
        assertEquals(id, wifi.取已保存网络("home"));
        assertTrue(shadowWifi().isNetworkEnabled(id));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("home");
        shadowOf(info).setRssi(-40);
        shadowWifi().setConnectionInfo(info);
        assertEquals(-40, wifi.取当前信号强度());
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0501A8C0;
        dhcp.gateway = 0x0101A8C0;
        dhcp.netmask = 0x00FFFFFF;
        shadowWifi().setDhcpInfo(dhcp);
        assertEquals("192.168.1.5", wifi.取内网IP());
        assertEquals("192.168.1.1", wifi.取网关());
        assertEquals("24", wifi.取网络前缀());
        wifi.置静态IP("192.168.1.9", "255.255.255.0", "192.168.1.1", "8.8.8.8");
        // The static address is written to the system Settings key WIFI_STATIC_IP.
        assertEquals("192.168.1.9", Settings.System.getString(activity.getContentResolver(), Settings.System.WIFI_STATIC_IP));
        wifi.置指定WIFI状态(id, false);
        assertFalse(shadowWifi().isNetworkEnabled(id));
        assertTrue(wifi.删除网络(id));
        // After removal, both the SSID lookup and the connection state for the old id report -1.
        assertEquals(-1, wifi.取已保存网络("home"));
        assertEquals(-1, wifi.取连接状态(id));
    }

    @Test
    public void securityTypesSetTheirKeys() {
        WIFIu7ba1u7406Impl wifi = new WIFIu7ba1u7406Impl(form);
        WifiConfiguration open = shadowWifi().getWifiConfiguration(wifi.添加网络("a", "pw", 0));
        // Type 0 is open: key management NONE and no WEP key.
        assertTrue(open.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertNull(open.wepKeys[0]);
        WifiConfiguration wep = shadowWifi().getWifiConfiguration(wifi.添加网络("b", "pw", 1));
        // Type 1 stores the password as WEP key 0, wrapped in double quotes.
        assertEquals("\"pw\"", wep.wepKeys[0]);
        WifiConfiguration wpa = shadowWifi().getWifiConfiguration(wifi.添加网络("c", "pw", 2));
        assertEquals("\"pw\"", wpa.preSharedKey);
        // Type 2 stores the quoted password as the pre-shared key and enables WPA_PSK key
        // management.
        assertTrue(wpa.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
    }
}
