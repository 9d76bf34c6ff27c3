package com.kwai.opensdk.kwaigame.client.feedback;

public interface AllInFeedBackListener {
    /**
     * @param hasNewReply whether the player's feedback has a reply not yet read
     */
    void onNewReplyChange(boolean hasNewReply);
}
