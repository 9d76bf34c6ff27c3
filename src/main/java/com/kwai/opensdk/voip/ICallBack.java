package com.kwai.opensdk.voip;

/**
 * What a voice chat room tells the game.
 */
public interface ICallBack {
    void onEnterRoomError(int code, String msg);

    void onEnterRoomSuccess();

    void onExitRoom();

    void onNetworkNotGood();

    void onRoomDisable();

    void onSpeakerChange();
}
