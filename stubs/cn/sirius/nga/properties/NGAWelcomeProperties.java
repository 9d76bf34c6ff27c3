// Stand-in for the NGA ad SDK (an ad service): a welcome ad load, shown in the given container.
package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

public class NGAWelcomeProperties extends NGAProperties {
    public NGAWelcomeProperties(Activity activity, String appId, String slotId, ViewGroup container) {
        super(activity, appId, slotId, container);
    }
}
