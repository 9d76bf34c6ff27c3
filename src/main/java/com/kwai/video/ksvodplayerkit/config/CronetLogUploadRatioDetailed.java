/*
 * Holds upload ratios per log type, read from the JSON keys api, img and hodor; each defaults to
 * 0.
 */
package com.kwai.video.ksvodplayerkit.config;

import com.google.gson.annotations.SerializedName;

public class CronetLogUploadRatioDetailed {
    @SerializedName("api")
    public float apiLogRation = 0.0f;

    @SerializedName("img")
    public float imgLogRation = 0.0f;

    @SerializedName("hodor")
    public float hodorLogRation = 0.0f;

    /**
     * Returns the ratio matching api, img or hodor; an empty or unknown type gives 0.
     */
    public float getUploadRatio(String type) {
        if (!type.isEmpty()) {
            switch (type) {
                case "api" :
                    return apiLogRation;
                case "img" :
                    return imgLogRation;
                case "hodor" :
                    return hodorLogRation;
            }
        }
        return 0.0f;
    }
}
