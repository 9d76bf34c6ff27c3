package com.kwai.video.ksvodplayerkit.HttpDns;

import com.kuaishou.aegon.httpdns.ResolvedIP;

/**
 * One candidate address of a url: the url with its host, or with one of the host's IPs in its
 * place.
 */
public class DnsResolvedUrl {
    public final String mHost;
    public final String mOriginalUrl;
    public final String mUrl;
    public final ResolvedIP mResolvedIP;

    public DnsResolvedUrl(String host, String originalUrl, String url, ResolvedIP resolvedIP) {
        mHost = host;
        mOriginalUrl = originalUrl;
        mUrl = url;
        mResolvedIP = resolvedIP;
    }
}
