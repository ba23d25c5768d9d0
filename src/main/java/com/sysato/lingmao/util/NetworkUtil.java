/*
 * Finds a global IPv6 address of the device by walking the network interfaces and their addresses.
 */
package com.sysato.lingmao.util;

import android.content.Context;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtil {

    /**
     * The device's first global IPv6 address, or "" when it has none.
     */
    public static String getIP6Address(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Loopback, link-local (fe80::/10) and site-local addresses are skipped; the
                    // first remaining IPv6 address in enumeration order is returned.
                    if (address instanceof Inet6Address && !address.isLoopbackAddress()
                            && !address.isLinkLocalAddress() && !address.isSiteLocalAddress()) {
                        String host = address.getHostAddress();
                        int scope = host.indexOf('%');
                        // A scope suffix is cut off, so "2001:db8::1%wlan0" becomes "2001:db8::1".
                        return scope < 0 ? host : host.substring(0, scope);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while listing interfaces is logged, and the method falls through to
            // return "".
            LogUtils.e(e.toString());
        }
        return "";
    }
}
