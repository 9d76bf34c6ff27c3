package com.kwai.video.ksvodplayerkit;

/**
 * What the game tells of the video it plays, for the stat events.
 */
public class KSVodVideoContext {
    public String mVideoId;
    public String mEnterAction;
    public String mExtra;
}
