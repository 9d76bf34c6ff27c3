package com.kwai.video.ksrtckit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The pixel layout of a frame's data.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface KSRtcVideoFormat {
    int I420 = 0;
    int NV21 = 1;
    int RGBA = 2;
}
