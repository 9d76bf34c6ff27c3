/*
 * Pulls the host out of a url and tells whether a host is a literal IP address.
 */
package com.kwai.video.ksvodplayerkit.Utils;

import java.net.URI;

public class NetworkUtils {
    /**
     * The url's host, or "" when it has none.
     */
    public static String getHost(String url) {
        try {
            String host = new URI(url).getHost();
            return host == null ? "" : host;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isIp(String host) {
        // Four dot-separated groups of one to three digits count as IPv4, and any host containing
        // a colon counts as IPv6.
        return host != null && (host.matches("\\d{1,3}(\\.\\d{1,3}){3}") || host.contains(":"));
    }
}
