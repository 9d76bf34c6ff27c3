/*
 * Turns QoS JSON reports into readable multi-line text for debug display. getQosDebugStr parses
 * one report and builds CPU/device, call, video send (VTX), audio send (ATX), transport (KTP) and
 * per-session receive (VRX/ARX) sections. It then hands the text to getQosDebugStrInner, which
 * stores it in mainReport or chatReport depending on reportName and returns a combination of the
 * two. getKeyCallInfo builds a shorter summary per session id from the same kind of JSON. The
 * stored report strings persist across calls until clear() empties them, so each result depends on
 * the reports parsed before it.
 */
package com.kwai.video.ksrtckit.qos;

import android.os.Build;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class KSRtcKitQosUtil {
    /**
     * Shared by every parse in this class. The result is cast to JsonObject, so a top-level value
     * that is not an object makes the cast throw; getQosDebugStr catches that, but getKeyCallInfo
     * does not.
     */
    private static JsonParser parse = new JsonParser();
    /**
     * Text of the most recent report named "main". An empty string means no main report has been
     * stored since startup or since the last clear(), and getQosDebugStrInner then returns the
     * chat text on its own.
     */
    private static String mainReport = "";
    /**
     * Text of the most recent report whose reportName is anything other than "main", including a
     * missing name.
     */
    private static String chatReport = "";

    /**
     * Resets both stored reports so that the next combined output cannot include text from an
     * earlier call.
     */
    public static void clear() {
        mainReport = "";
        chatReport = "";
    }


    /**
     * Only an absent key falls back to 0. A key whose value is JSON null is returned by Gson as
     * JsonNull rather than Java null, so it reaches getAsInt. Non-numeric text also reaches
     * getAsInt, where Gson throws instead of returning 0.
     */
    private static int getIntValue(JsonObject jsonObject,String name) {

        if (jsonObject.get(name) != null) {
            return jsonObject.get(name).getAsInt();
        } else {
            return 0;
        }
    }

    /**
     * Counterpart of getIntValue for text fields: an absent key gives "", and any present key is
     * passed to Gson's getAsString.
     */
    private static String getStrValue(JsonObject jsonObject,String name) {
        if (jsonObject.get(name) != null) {
            return jsonObject.get(name).getAsString();
        } else {
            return "";
        }
    }

    /**
     * Maps a numeric encoder code to a display name, for example 3 gives "MediaCodec". Any code
     * outside 0 to 5, including negative ones, gives "unknown".
     */
    public static String getEncType(int encType) {
        String s = "";
        switch (encType) {
            case 0:
                s = "x264";
                break;
            case 1:
                s = "qy265";
                break;
            case 2:
                s = "VideoToolBox";
                break;
            case 3:
                s = "MediaCodec";
                break;
            case 4:
                s = "PcNvidia";
                break;
            case 5:
                s = "PcQsv";
                break;
            default:
                s = "unknown";
                break;
        }
        return s;
    }

    /**
     * Uses a different numbering from getEncType: here 2 means "MediaCodec", while getEncType maps
     * 2 to "VideoToolBox". Codes outside 0 to 4 give "unknown".
     */
    public static String getDecType(int decType) {
        String s = "";
        switch (decType) {
            case 0:
                s = "FFmpeg";
                break;
            case 1:
                s = "VideoToolBox";
                break;
            case 2:
                s = "MediaCodec";
                break;
            case 3:
                s = "PcNvidia";
                break;
            case 4:
                s = "PcQsv";
                break;
            default:
                s = "unknown";
                break;
        }
        return s;
    }

    /**
     * Returns session id to summary text. The local send summary is stored under the top-level
     * sessionId, and each receive session found under rxDetail is stored under its own sid. Ids
     * that become equal after trimming overwrite one another, and the later put wins.
     */
    public static HashMap<String, String> getKeyCallInfo(String jsonStr) {
        HashMap<String, String> keyInfoMap = new HashMap<>();
        JsonObject jsonObject = ( JsonObject ) parse.parse(jsonStr);

        if (jsonObject != null) {
            {
                String sessionIdTemp = getStrValue(jsonObject, "sessionId");
                // Drops the last character of the id, so "abc1" becomes "abc". When sessionId is
                // missing or empty, getStrValue returns "" and substring(0, -1) throws
                // StringIndexOutOfBoundsException.
                String sessionId = sessionIdTemp.substring(0, sessionIdTemp.length() - 1);
                String keyCallInfoTx = getKeyTxInfo(jsonObject);
                keyInfoMap.put(sessionId, keyCallInfoTx);
            }

            JsonObject rxInfo = jsonObject.getAsJsonObject("rxDetail");
            if (rxInfo != null) {
                // The number of members in rxDetail is used as the count of sessionN keys to
                // probe. With keys session0 and session2, size is 2, so session0 and session1 are
                // looked up; session1 is skipped as null and session2 is never read.
                int len = rxInfo.size();
                for (int i = 0; i < len; i++) {
                    JsonObject sessionObject = rxInfo.getAsJsonObject("session" + i);
                    if (sessionObject != null) {
                        String sessionIdTemp = getStrValue(sessionObject, "sid");
                        // Uses the same trimming as the top-level id, so the key format of every
                        // map entry matches.
                        String sessionId = sessionIdTemp.substring(0, sessionIdTemp.length() - 1);
                        String keyCallInfo = getKeyRxInfo(sessionObject);
                        keyInfoMap.put(sessionId, keyCallInfo);
                    }
                }
            }
        }
        return keyInfoMap;
    }

    /**
     * Builds a short video-then-audio receive summary for one session. Missing numbers print as 0.
     */
    private static String getKeyRxInfo(JsonObject jsonObject) {
        StringBuilder callInfoStr = new StringBuilder();
        callInfoStr.append("\n");
        callInfoStr.append("VRX:").append("\n").append("\tRes: ").append(getIntValue(jsonObject,"vrxDecW")).append("x").append(getIntValue(jsonObject,"vrxDecH")).append("\n");
        callInfoStr.append("\tRcv Br: ").append(getIntValue(jsonObject,"vrxRecvKbps")).append(" kbps").append("\n");
        callInfoStr.append("\tDec Fps: ").append(getIntValue(jsonObject, "vrxDecFps")).append("\n");
        // Loss is stored in thousandths and divided by 10 as a float to give a percent, for
        // example 25 becomes "2.5%".
        callInfoStr.append("\tLost: ").append(((float) getIntValue(jsonObject,"vrxRecvLoss")) / 10).append("%");

        callInfoStr.append("\n").append("\n");
        callInfoStr.append("ARX:").append("\n");
        callInfoStr.append("\tDec: ").append(getIntValue(jsonObject,"arxDecSr")).append(" Hz, ").append(getIntValue(jsonObject,"arxDecCh")).append(" Chs").append("\n");
        callInfoStr.append("\tRcv Br: ").append(getIntValue(jsonObject,"arxRecvKbps")).append(" kbps").append("\n");
        callInfoStr.append("\tDec Br: ").append(getIntValue(jsonObject,"arxDecKbps")).append(" kbps").append("\n");
        callInfoStr.append("\tLost: ").append(((float) getIntValue(jsonObject,"arxRecvLoss")) / 10).append("%");
        return callInfoStr.toString();
    }

    /**
     * Builds the short send summary from top-level fields, with VTX, ATX and KTP blocks separated
     * by blank lines. The final loss line has no trailing newline.
     */
    private static String getKeyTxInfo(JsonObject jsonObject) {
        StringBuilder callInfoStr = new StringBuilder();

        String reportName = getStrValue(jsonObject, "reportName");

        callInfoStr.append("VTX:").append("\n").append("\tEnc Res: ").append(getIntValue(jsonObject, "vtxEncW")).append("x").append(getIntValue(jsonObject, "vtxEncH"));
        callInfoStr.append("\n");
        callInfoStr.append("\tInput Fps: ").append(getIntValue(jsonObject, "vtxEncInputFps")).append("\n");
        callInfoStr.append("\tBpd Fps: ").append(getIntValue(jsonObject, "vtxBpd")).append("\n");
        callInfoStr.append("\tEnc Fps: ").append(getIntValue(jsonObject, "vtxEncFps")).append("\n");
        callInfoStr.append("\tEnc Br: ").append(getIntValue(jsonObject, "vtxEncKbps")).append(" kbps").append("\n");


        callInfoStr.append("\n");
        callInfoStr.append("ATX:").append("\n");
        callInfoStr.append("\tEnc: ").append(getIntValue(jsonObject, "atxEncSr")).append(" Hz, ").append(getIntValue(jsonObject, "atxEncCh")).append(" Chs");
        callInfoStr.append("\n");
        callInfoStr.append("\tEnc Br: ").append(getIntValue(jsonObject, "atxEncKbps")).append(" kbps").append("\n");
        callInfoStr.append("\tRed Num: ").append(getIntValue(jsonObject, "atxRedundantNum")).append("\n");

        callInfoStr.append("\n");
        callInfoStr.append("KTP:").append("\n");
        callInfoStr.append("\tEabr: ").append(getIntValue(jsonObject, "ktpEabr")).append(" kbps").append("\n");
        callInfoStr.append("\tDrop: ").append(getIntValue(jsonObject, "ktpDrop")).append(" packets").append("\n");
        // Same scaling as the receive loss: a ktpTxPktLostRateThousand of 7 prints as "0.7%".
        callInfoStr.append("\tLost: ").append(((float)getIntValue(jsonObject, "ktpTxPktLostRateThousand") / 10)).append("%");

        return callInfoStr.toString();
    }


    /**
     * Returns null when parsing fails. Because the cast sits inside the try, a top-level value
     * that is not an object also returns null. Otherwise the return value is the combined text
     * from getQosDebugStrInner, not only this report.
     */
    public static String getQosDebugStr(String jsonStr) {
        JsonObject jsonObject = null;
        try {
            jsonObject = ( JsonObject ) parse.parse(jsonStr);
        } catch (Exception e) {
            return null;
        }
        StringBuilder callReportStr = new StringBuilder();
        StringBuilder deviceReportStr = new StringBuilder();
        StringBuilder cpuReportStr = new StringBuilder();

        // vtxEncDirect picks the hint appended later to the "Encode resolution" line: 1 or more
        // gives "should up", exactly -1 gives "should down", and 0, a missing key or values like
        // -2 keep "should keep".
        String drop = "should keep";
        int dir = getIntValue(jsonObject, "vtxEncDirect");
        if (dir >= 1) {
            drop = "should up";
        } else if (dir == -1) {
            drop = "should down";
        }

        String reportName = getStrValue(jsonObject, "reportName");
        boolean isMainReport = "main".equals(reportName);
        String biz2nd = getStrValue(jsonObject, "biz2nd");
        // Only the exact text "none" counts as no second business. A missing biz2nd reads as ""
        // and therefore sets is2ndBiz to true.
        boolean is2ndBiz = !("none".equals(biz2nd));
        String role = getStrValue(jsonObject, "role");
        boolean isAnchor = "anchor".equals(role);

        cpuReportStr.append("\nApp Name:").append(getStrValue(jsonObject, "appName"));
        cpuReportStr.append("\nApp Version:").append(getStrValue(jsonObject, "appVersion"));
        cpuReportStr.append("\nSever Mode:").append(getStrValue(jsonObject, "serverMode"));
        cpuReportStr.append("\nCPU info: ");
        cpuReportStr.append("\n\tCore number: "). append(getIntValue(jsonObject, "cpuCoreNum")). append("/"). append(getIntValue(jsonObject, "cpuCoreMax"));
        // Each frequency or scale line is added only when its value is positive, so keys that are
        // absent (read as 0) are left out of the text entirely.
        if (getIntValue(jsonObject, "cpuMinFreq") > 0) {
            cpuReportStr.append("\n\tMin frequency(MHz): ").append(getIntValue(jsonObject, "cpuMinFreq"));
        }
        if (getIntValue(jsonObject, "cpuMaxFreq") > 0) {
            cpuReportStr.append("\n\tMax frequency(MHz): ").append(getIntValue(jsonObject, "cpuMaxFreq"));
        }
        if (getIntValue(jsonObject, "cpuCurrFreq") > 0) {
            cpuReportStr.append("\n\tFrequency(MHz): ").append(getIntValue(jsonObject, "cpuCurrFreq"));
        }
        if (getIntValue(jsonObject, "cpuScalePercent") > 0) {
            cpuReportStr.append("\n\tScale percent: ").append(getIntValue(jsonObject, "cpuScalePercent")).append("%");
        }
        deviceReportStr.append("\nThreads CPU: ");

        // Every top-level key starting with "tidCpuTop" is treated as a thread entry and printed
        // in the object's iteration order. Its value must be a JSON object, otherwise
        // getAsJsonObject throws.
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            if (entry.getKey().startsWith("tidCpuTop")) {
                JsonObject threadInfo = entry.getValue().getAsJsonObject();
                deviceReportStr.append("\n\t").append(getStrValue(threadInfo, "tidName")).append(": ").append(getStrValue(threadInfo, "tidCpu")).append("%");
            }
        }

        if (getIntValue(jsonObject, "sysGpu") > 0) {
            deviceReportStr.append("\nGPU: "). append(getIntValue(jsonObject, "sysGpu"));
        }

        // The model name comes from the device running this code via Build.MODEL, not from the
        // report itself.
        deviceReportStr.append("\nModel: \"").append(Build.MODEL).append("\"\n")
                .append("CPU: ").append(getIntValue(jsonObject, "procCpu")).append("% (")
                .append(getIntValue(jsonObject, "sysCpu")).append("%)    ")
                .append(" Memory: ").append(getIntValue(jsonObject, "mem")).append(" KB\n");

        // Equivalent to !isAnchor || isMainReport. CPU and device text is dropped only from an
        // anchor's non-main report, so an anchor's combined main-plus-chat output carries it once,
        // from the main report.
        if (!isAnchor || (isAnchor && isMainReport)) {
            callReportStr.append(cpuReportStr.toString());
            callReportStr.append(deviceReportStr.toString());
        }
        callReportStr.append("\nReport name: ");
        callReportStr.append(getStrValue(jsonObject, "reportName"));
        callReportStr.append("\nCall connected spent:");
        // Computed as a difference of two ints, for example callingTime 1000 and connectedTime
        // 1350 print "350ms". If connectedTime is missing it reads as 0, and the result is
        // negative.
        callReportStr.append(getIntValue(jsonObject, "connectedTime") - getIntValue(jsonObject, "callingTime"));
        callReportStr.append("ms");
        callReportStr.append("\nKtp connected spent:");
        callReportStr.append(getIntValue(jsonObject, "ktpConnDur"));
        callReportStr.append("ms");
        callReportStr.append("\nEnable Natc:");
        callReportStr.append(getIntValue(jsonObject, "natc"));

        // An anchor shows streamId, while every other role shows streamId2nd, under the same
        // label.
        if (isAnchor) {
            callReportStr.append("\nCall Id(base64):");
            callReportStr.append(getStrValue(jsonObject, "streamId"));
        } else {
            callReportStr.append("\nCall Id(base64):");
            callReportStr.append(getStrValue(jsonObject, "streamId2nd"));
        }

        callReportStr.append("\nSession Id:");
        callReportStr.append(getStrValue(jsonObject, "sessionId"));
        callReportStr.append("\nServer Ip:");
        callReportStr.append(getStrValue(jsonObject, "serverIp")).append(":").append(getIntValue(jsonObject, "serverPort"));

        callReportStr.append("\n\nVTX:");
        callReportStr.append("\n\tEncoder Type: ");
        callReportStr.append(getIntValue(jsonObject, "venc"));
        callReportStr.append("\n\tStream Type: ");
        callReportStr.append(getIntValue(jsonObject, "vstrm"));
        callReportStr.append("\n\tAudio Only: ");
        callReportStr.append(getIntValue(jsonObject, "audioOnly"));
        callReportStr.append("\n\tResolution: ");
        callReportStr.append(getIntValue(jsonObject, "vtxCapW")).append("x").append(getIntValue(jsonObject, "vtxCapH"));
        callReportStr.append("\n\tCapture fps: ");
        callReportStr.append(getIntValue(jsonObject, "vtxCapFps"));
        callReportStr.append("\n\tCapture Diff Sqr: ");
        callReportStr.append(getIntValue(jsonObject, "vtxCapItrDifSqr"));
        callReportStr.append("\n\tCapture Alt fps: ");
        callReportStr.append(getIntValue(jsonObject, "vtxCapAltFps"));
        callReportStr.append("\n\tBackPressure dropped: ");
        callReportStr.append(getIntValue(jsonObject, "vtxBpd"));
        callReportStr.append("\n\tFrame rate ratio: ");
        callReportStr.append(getIntValue(jsonObject, "vtxFrr"));
        callReportStr.append("\n\tBlank screen: ");
        callReportStr.append(getIntValue(jsonObject, "vtxBlkScr"));
        callReportStr.append("\n\tEncode resolution: ");
        callReportStr.append(getIntValue(jsonObject, "vtxEncW")).append("x").append(getIntValue(jsonObject, "vtxEncH"));
        // Completes a line such as "Encode resolution should up", using the hint chosen from
        // vtxEncDirect.
        callReportStr.append("\n\tEncode resolution ").append(drop);
        callReportStr.append("\n\tEncode input fps: ");
        callReportStr.append(getIntValue(jsonObject, "vtxEncInputFps"));
        callReportStr.append("\n\tEncode fps: ");
        callReportStr.append(getIntValue(jsonObject, "vtxEncFps"));
        callReportStr.append("\n\tEncode ts: ");
        callReportStr.append(getIntValue(jsonObject, "vtxEncTs")).append(" ms");
        callReportStr.append("\n\tEncode bitrate: ");
        callReportStr.append(getIntValue(jsonObject, "vtxEncKbps")).append(" kbps");
        callReportStr.append("\n\tJitter dropped: ");
        callReportStr.append(getIntValue(jsonObject, "vtxJitDrop"));
        callReportStr.append("\n\tJitter in buffer: ");
        callReportStr.append(getIntValue(jsonObject, "vtxJitBuf"));
        callReportStr.append("\n\tSend packet cnt: ");
        callReportStr.append(getIntValue(jsonObject, "vtxPktCnt"));
        callReportStr.append("\n\tSend bitrate: ");
        callReportStr.append(getIntValue(jsonObject, "vtxProdKbps")).append(" kbps");
        callReportStr.append("\n\tEnable LTR: ");
        callReportStr.append(getIntValue(jsonObject, "vtxEnableLtr"));
        callReportStr.append("\n\tEnable Dynamic Resolution: ");
        callReportStr.append(getIntValue(jsonObject, "vtxDynRes"));
        callReportStr.append("\n\tIdr sent: ");
        callReportStr.append(getIntValue(jsonObject, "vtxIdrCnt"));
        callReportStr.append("\n\tLtr sent: ");
        callReportStr.append(getIntValue(jsonObject, "vtxLtrCnt"));
        callReportStr.append("\n\tIdr req received: ");
        callReportStr.append(getIntValue(jsonObject, "vtxIdrReqCnt"));
        callReportStr.append("\n\tLtr fb received: ");
        callReportStr.append(getIntValue(jsonObject, "vtxLtrFbCnt"));


        callReportStr.append("\n\nATX:");
        callReportStr.append("\n\tEncoder Type: ");
        callReportStr.append(getIntValue(jsonObject, "aenc"));
        callReportStr.append("\n\tRecord AltDuration: ");
        callReportStr.append(getIntValue(jsonObject, "atxRecAltDur")).append(" Ms");
        callReportStr.append("\n\tEncode: ");
        callReportStr.append(getIntValue(jsonObject, "atxEncSr")).append(" Hz, ").append(getIntValue(jsonObject, "atxEncCh")).append(" Chs");
        callReportStr.append("\n\tEncode bitrate: ");
        callReportStr.append(getIntValue(jsonObject, "atxEncKbps")).append(" kbps");
        callReportStr.append("\n\tSend bitrate: ");
        callReportStr.append(getIntValue(jsonObject, "atxProdKbps")).append(" kbps");
        callReportStr.append("\n\tRedundant number: ");
        callReportStr.append(getIntValue(jsonObject, "atxRedundantNum"));
        callReportStr.append("\n\tEnable CBR: ");
        callReportStr.append(getIntValue(jsonObject, "atxCbr"));
        callReportStr.append("\n\tEnable DTX: ");
        callReportStr.append(getIntValue(jsonObject, "atxDtx"));


        callReportStr.append("\n\nKTP:");
        callReportStr.append("\n\tExpected bitrate: ");
        callReportStr.append(getIntValue(jsonObject, "ktpEbr")).append(" kbps");
        callReportStr.append("\n\tExpected App bitrate: ");
        callReportStr.append(getIntValue(jsonObject, "ktpEabr")).append(" kbps");
        callReportStr.append("\n\tTx lost rate: ");
        // Thousandths are converted to a percent by dividing by 10f, so 125 prints "12.5%".
        callReportStr.append((getIntValue(jsonObject, "ktpTxPktLostRateThousand")) / 10f).append("%");

        // With rxDetail present, each sessionN object is formatted. Without it, the top-level
        // object itself is formatted as a single receive session.
        JsonObject rxDetail = jsonObject.getAsJsonObject("rxDetail");
        if (rxDetail != null) {
            callReportStr.append(getQosRxDetailStr(rxDetail));
        } else {
            callReportStr.append(getQosRxSessionStr(jsonObject));
        }
        // The returned text may include a report stored by an earlier call, depending on the
        // report type and the second-business flag.
        return getQosDebugStrInner(callReportStr.toString(), isMainReport, is2ndBiz);
    }

    /**
     * Stores reportStr in the slot matching its type, then builds the output. A main report with
     * is2ndBiz false returns only itself. A chat report returns itself alone while no main is
     * stored, otherwise main, a blank line, then chat. A main report with is2ndBiz true returns
     * main, a blank line, then whatever chat text is stored, which may be "".
     */
    private static String getQosDebugStrInner(String reportStr, boolean isMainReport, boolean is2ndBiz) {

        if (isMainReport) {
            mainReport = reportStr;
        } else {
            chatReport = reportStr;
        }

        String finalReport = "";

        if (!isMainReport || is2ndBiz) {
            if ("".equals(mainReport)) {
                finalReport = chatReport;
            } else {
                finalReport = mainReport + "\n\n" + chatReport;
            }
        } else {
            finalReport = mainReport;
        }
        return finalReport;
    }

    /**
     * Probes session0 up to session{size-1} and joins their formatted text in index order, using
     * the same counting rule as getKeyCallInfo.
     */
    private static String getQosRxDetailStr(JsonObject rxDetail) {
        StringBuilder qosRxDetailStr = new StringBuilder();

        int len = rxDetail.size();
        for (int i = 0; i < len; i++) {
            JsonObject sessionObject = rxDetail.getAsJsonObject("session" + i);
            if (sessionObject != null) {
                qosRxDetailStr.append(getQosRxSessionStr(sessionObject));
            }
        }
        return qosRxDetailStr.toString();
    }

    /**
     * Formats one receive session as a VRX block followed by an ARX block. It returns "" when the
     * object itself says role "anchor" and reportName "main". That case applies to the top-level
     * fallback, and to a session object only if it carries those fields.
     */
    private static String getQosRxSessionStr(JsonObject jsonObject) {
        StringBuilder qosRxSessionStr = new StringBuilder();

        String role = getStrValue(jsonObject, "role");
        boolean isAnchor = "anchor".equals(role);
        String reportName = getStrValue(jsonObject, "reportName");
        boolean isMain = "main".equals(reportName);
        if (isAnchor && isMain) {
            return "";
        }

        // Here sid is read as an integer and printed whole, while getKeyCallInfo reads it as text
        // and drops its last character. A sid that does not parse as a number makes getAsInt throw
        // here.
        qosRxSessionStr.append("\n\nVRX:")
                .append(getIntValue(jsonObject, "sid"))
                .append("\n\tRecv bitrate: ")
                .append(getIntValue(jsonObject, "vrxRecvKbps")).append(" kbps")
                .append("\n\tPkt loss rate: ")
                .append(getIntValue(jsonObject, "vrxRecvLoss") / 10f).append("%")
                .append("\n\tJitter dropped: ")
                .append(getIntValue(jsonObject, "vrxJitDrop"))
                .append("\n\tJitter in buffer: ")
                .append(getIntValue(jsonObject, "vrxJitBuf"))
                .append("\n\tDecode fps: ")
                .append(getIntValue(jsonObject, "vrxDecFps"))
                .append("\n\tResolution: ")
                .append(getIntValue(jsonObject, "vrxDecW"))
                .append("x")
                .append(getIntValue(jsonObject, "vrxDecH"))
                .append("\n\tDelay: ")
                .append(getStrValue(jsonObject, "vrxDlyInfo"))
                .append("\n\tRender Delay: ")
                .append(getIntValue(jsonObject, "vrxRendDly"))
                .append(" ms")
                .append("\n\tIdr received: ")
                .append(getIntValue(jsonObject, "vrxIdrCnt"))
                .append("\n\tLtr received: ")
                .append(getIntValue(jsonObject, "vrxLtrCnt"))
                .append("\n\tIdr req sent: ")
                .append(getIntValue(jsonObject, "vrxIdrReqCnt"))
                .append("\n\tLtr fb sent: ")
                .append(getIntValue(jsonObject, "vrxLtrFbCnt"))
                .append("\n\tRtp: ")
                .append(getStrValue(jsonObject, "vrxRtpInfo"));


        // Audio receive block for the same sid. Loss values are in thousandths divided by 10f to
        // give percents, for example an arxRecvLoss of 40 prints "4.0%".
        qosRxSessionStr.append("\n\nARX:")
                .append(getIntValue(jsonObject, "sid"))
                .append("\n\tRecv bitrate: ")
                .append(getIntValue(jsonObject, "arxRecvKbps")).append(" kbps")
                .append("\n\tPkt loss rate: ")
                .append(getIntValue(jsonObject, "arxRecvLoss") / 10f).append("%")
                .append("\n\tJitter: ")
                .append(getStrValue(jsonObject, "arxJitInfo"))
                .append("\n\tJitter target level: ")
                .append(getIntValue(jsonObject, "arxJitTargetLevel"))
                .append("\n\tJitter queue size: ")
                .append(getIntValue(jsonObject, "arxJitQueueSize"))
                .append("\n\tDecode bitrate: ")
                .append(getIntValue(jsonObject, "arxDecKbps")).append(" kbps")
                .append("\n\tDecode: ")
                .append(getIntValue(jsonObject, "arxDecSr"))
                .append(" Hz, ")
                .append(getIntValue(jsonObject, "arxDecCh"))
                .append(" Chs")
                .append("\n\t1st Frame Delay: ")
                .append(getIntValue(jsonObject, "arx1stDly"))
                .append(" ms")
                .append("\n\tDelay: ")
                .append(getStrValue(jsonObject, "arxDlyInfo"))
                .append("\n\tRender Delay: ")
                .append(getIntValue(jsonObject, "arxRendDly"))
                .append(" ms")
                .append("\n\tOpus Frame Recv: ")
                .append(getIntValue(jsonObject, "arxOpusRecvCnt"))
                .append("\n\tOpus Frame loss rate: ")
                .append(getIntValue(jsonObject, "arxOpusRecvLoss") / 10f).append("%")
                .append("\n\tJitter Frame Fetch: ")
                .append(getIntValue(jsonObject, "arxJitFetchCnt"))
                .append("\n\tOpus Fec Used Cnt: ")
                .append(getIntValue(jsonObject, "arxOpusFecUsage")).append("")
                .append("\n\tJOpus Fec Unused Cnt: ")
                .append(getIntValue(jsonObject, "arxOpusUnusedRdCnt"))
                .append("\n\tOpus Fec usage: ")
                .append(getIntValue(jsonObject, "arxOpusFecUsage") / 10f).append("%")
                .append("\n\tOpus Rd1 Used Cnt: ")
                .append(getIntValue(jsonObject, "arxRd1Use"))
                .append("\n\tOpus Rd2 Used Cnt: ")
                .append(getIntValue(jsonObject, "arxRd2Use"))
                .append("\n\tOpus Rd3 Used Cnt: ")
                .append(getIntValue(jsonObject, "arxRd3Use"));

        return qosRxSessionStr.toString();
    }


}
