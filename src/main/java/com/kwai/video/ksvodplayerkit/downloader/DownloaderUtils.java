package com.kwai.video.ksvodplayerkit.downloader;

import com.kuaishou.aegon.httpdns.ResolvedIP;
import com.kwai.video.ksvodplayerkit.Utils.NetworkUtils;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class DownloaderUtils {
    /**
     * The host's addresses; none for an IP or a host that does not resolve.
     */
    public static List<ResolvedIP> resolveHostForNewResolver(String host) {
        List<ResolvedIP> resolved = new ArrayList<>();
        if (host == null || host.isEmpty() || NetworkUtils.isIp(host)) {
            return resolved;
        }
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                resolved.add(new ResolvedIP(host, address.getHostAddress()));
            }
        } catch (Exception e) {
            return resolved;
        }
        return resolved;
    }

    /**
     * One id for a url saved to a path.
     */
    public static long generateId(String url, String path, boolean pathAsDirectory) {
        return ((long) String.valueOf(url).hashCode() << 32) ^ (String.valueOf(path) + pathAsDirectory).hashCode();
    }
}
