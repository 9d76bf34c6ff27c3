// Stand-in for the native media player: it plays nothing, and its stats are an empty JSON object.
package com.kwai.video.player.kwai_player;

public class KwaiMediaPlayer {
    public String getVodStatJson() {
        return "{}";
    }
}
