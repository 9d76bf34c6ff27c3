/*
 * Host-supplied sink for the player kit's log: one method per level, each taking a tag, a message
 * and a throwable.
 */
package com.kwai.video.ksvodplayerkit.Logger;

public interface KSVodDebugLogger {
    void d(String tag, String msg, Throwable tr);

    void e(String tag, String msg, Throwable tr);

    void i(String tag, String msg, Throwable tr);

    void v(String tag, String msg, Throwable tr);

    void w(String tag, String msg, Throwable tr);
}
