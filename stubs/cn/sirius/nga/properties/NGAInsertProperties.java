// Stand-in for the NGA ad SDK (an ad service): a insert ad load.
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGAInsertProperties extends NGAProperties {
    public NGAInsertProperties(Activity activity, String appId, String slotId) {
        super(activity, appId, slotId, null);
    }
}
