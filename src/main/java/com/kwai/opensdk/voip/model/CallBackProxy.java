/*
 * Wraps an ICallBack so that room enter and exit results are first reported through ReportHelp,
 * tagged with the stored VoipParam, and then passed on; the other events are only forwarded.
 */
package com.kwai.opensdk.voip.model;

import com.kwai.opensdk.voip.ICallBack;
import com.kwai.opensdk.voip.ReportHelp;
import com.kwai.opensdk.voip.VoipParam;

public class CallBackProxy implements ICallBack {

    /**
     * May be null; every method checks for that, so a proxy with no target still reports enter and
     * exit.
     */
    private ICallBack callBack;
    private final VoipParam voipParam;

    public CallBackProxy(VoipParam voipParam, ICallBack iCallBack) {
        this.voipParam = voipParam;
        this.callBack = iCallBack;
    }

    @Override
    public void onEnterRoomError(int i, String s) {
        // The error code itself is reported as the enter status, while success reports 1.
        ReportHelp.reportEnter(i, this.voipParam);
        if (callBack != null) {
            callBack.onEnterRoomError(i, s);
        }
    }

    @Override
    public void onEnterRoomSuccess() {
        ReportHelp.reportEnter(1, this.voipParam);
        if (callBack != null) {
            callBack.onEnterRoomSuccess();
        }
    }

    @Override
    public void onExitRoom() {
        ReportHelp.reportExit(1, this.voipParam);
        if (callBack != null) {
            callBack.onExitRoom();
        }
    }

    @Override
    public void onNetworkNotGood() {
        if (callBack != null) {
            callBack.onNetworkNotGood();
        }
    }

    @Override
    public void onRoomDisable() {
        if (callBack != null) {
            callBack.onRoomDisable();
        }
    }

    @Override
    public void onSpeakerChange() {
        if (callBack != null) {
            callBack.onSpeakerChange();
        }
    }
}
