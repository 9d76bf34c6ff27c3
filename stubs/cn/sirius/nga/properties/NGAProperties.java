// Stand-in for the NGA ad SDK (an ad service): what an ad load asks for.
package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

public class NGAProperties {
    private final ViewGroup container;
    private NGAdListener listener;

    NGAProperties(Activity activity, String appId, String slotId, ViewGroup container) {
        this.container = container;
    }

    public void setListener(NGAdListener listener) {
        this.listener = listener;
    }

    public NGAdListener getListener() {
        return listener;
    }

    public ViewGroup getContainer() {
        return container;
    }
}
