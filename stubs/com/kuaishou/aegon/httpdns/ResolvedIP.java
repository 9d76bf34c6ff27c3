// Stand-in for the Aegon network library's HTTP DNS answer: one resolved address of a host.
package com.kuaishou.aegon.httpdns;

public class ResolvedIP {
    public final String mHost;
    public final String mIP;

    public ResolvedIP(String host, String ip) {
        mHost = host;
        mIP = ip;
    }
}
