package com.kwai.common.sf;

import android.content.Intent;
import android.net.Uri;

import com.kwai.common.internal.report.SDKReport;
import com.kwai.opensdk.AllInSchemeClient;

/**
 * Tasks that the game center hands the game through a link: an intent whose URI has the scheme,
 * host and path given at init is reported to the platform with its query values.
 */
public class SFManager {
    private static final SFManager INSTANCE = new SFManager();
    private Uri taskUri;

    public interface InitHandler {
        void initSuccess();
    }

    public static SFManager getInstance() {
        return INSTANCE;
    }

    public void init(String uri, InitHandler handler) {
        taskUri = Uri.parse(uri);
        if (handler != null) {
            handler.initSuccess();
        }
    }

    /**
     * @return whether the intent was a task
     */
    public boolean doTask(Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        if (taskUri == null || uri == null || !taskUri.getScheme().equals(uri.getScheme())
                || !String.valueOf(taskUri.getAuthority()).equals(uri.getAuthority())
                || !String.valueOf(taskUri.getPath()).equals(uri.getPath())) {
            return false;
        }
        SDKReport.report("allin_sdk_sf_task", AllInSchemeClient.queryOf(uri));
        return true;
    }
}
