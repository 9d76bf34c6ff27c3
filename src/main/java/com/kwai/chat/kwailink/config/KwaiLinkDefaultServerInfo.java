package com.kwai.chat.kwailink.config;

import java.util.List;

/**
 * The link servers to try when none is known yet, and their backup host.
 */
public class KwaiLinkDefaultServerInfo {
    private final List<String> servers;
    private final String backupHost;

    public KwaiLinkDefaultServerInfo(List<String> servers, String backupHost) {
        this.servers = servers;
        this.backupHost = backupHost;
    }

    public List<String> getServers() {
        return servers;
    }

    public String getBackupHost() {
        return backupHost;
    }
}
