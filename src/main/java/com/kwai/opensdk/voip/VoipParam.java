package com.kwai.opensdk.voip;

/**
 * The voice chat room the game enters.
 */
public class VoipParam {
    public final String roomId;
    public final String userId;

    public VoipParam(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }
}
