// Stand-in for the NGA ad SDK (an ad service): a video ad load.
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGAVideoProperties extends NGAProperties {
    public NGAVideoProperties(Activity activity, String appId, String slotId) {
        super(activity, appId, slotId, null);
    }
}
