package com.kwai.video.ksrtckit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The colour space of a frame's data.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface KSRtcColorSpace {
    int BT601 = 0;
    int BT709 = 1;
}
