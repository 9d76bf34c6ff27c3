/*
 * Checks two parsers. One turns a QoS JSON report into text blocks keyed "me" for the local
 * session and "peer" for the remote one. The other is an upload-ratio table built by Gson and
 * queried by type, where any type missing from the JSON reads as zero.
 */
package com.kwai.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.kwai.video.ksrtckit.qos.KSRtcKitQosUtil;
import com.kwai.video.ksvodplayerkit.config.CronetLogUploadRatioDetailed;

import org.junit.Test;

import java.util.Map;

public class QosAndRatioTest {

    @Test
    public void qosReportBecomesKeyCallInfoPerSession() {
        Map<String, String> info = KSRtcKitQosUtil.getKeyCallInfo("{\"sessionId\":\"me1\",\"vtxEncW\":640,"
                + "\"vtxEncH\":360,\"ktpTxPktLostRateThousand\":37,"
                + "\"rxDetail\":{\"session0\":{\"sid\":\"peer1\",\"vrxDecW\":320,\"vrxDecH\":180,\"arxRecvLoss\":25}}}");
        // One local entry plus one for the single rxDetail session gives two keys.
        assertEquals(2, info.size());
        assertTrue(info.get("me").startsWith("VTX:\n\tEnc Res: 640x360\n"));
        // ktpTxPktLostRateThousand is per thousand, so 37 is expected as 3.7%; arxRecvLoss 25 is
        // likewise expected as 2.5%.
        assertTrue(info.get("me").endsWith("\tLost: 3.7%"));
        assertTrue(info.get("peer").contains("VRX:\n\tRes: 320x180\n"));
        assertTrue(info.get("peer").endsWith("\tLost: 2.5%"));
    }

    @Test
    public void uploadRatiosComeFromJsonAndUnknownTypesGiveZero() {
        CronetLogUploadRatioDetailed ratio = new Gson().fromJson("{\"api\":0.5,\"img\":0.25,\"hodor\":1}",
                CronetLogUploadRatioDetailed.class);
        assertEquals(0.5f, ratio.getUploadRatio("api"), 0f);
        assertEquals(0.25f, ratio.getUploadRatio("img"), 0f);
        assertEquals(1f, ratio.getUploadRatio("hodor"), 0f);
        // Neither "video" nor the empty type appears in the JSON, and both are expected to read 0
        // rather than throw.
        assertEquals(0f, ratio.getUploadRatio("video"), 0f);
        assertEquals(0f, ratio.getUploadRatio(""), 0f);
    }
}
