/*
 * Opens the feedback center and customer service pages as web URLs with ACTION_VIEW, and asks the
 * platform server whether the logged-in player's feedback has a new reply. The values
 * AllInSDKClient keeps for FEED_BACK go both into the reply query and into the feedback page's
 * query string. The listener is kept in a static field and read only when the server's answer
 * arrives.
 */
package com.kwai.opensdk.kwaigame.client.feedback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.kwai.common.AllInServer;
import com.kwai.common.Code;
import com.kwai.common.KwaiGameConstant;
import com.kwai.common.user.User;
import com.kwai.common.utils.DataUtil;
import com.kwai.common.utils.ThreadUtil;
import com.kwai.opensdk.allin.client.AllInSDKClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The player's feedback center and the customer service page, both web pages.
 */
public class AllInFeedBackClient {
    /**
     * Read on the main thread when a reply check finishes, so the most recently set listener gets
     * the answer, even if it replaced the one that started the check.
     */
    private static AllInFeedBackListener listener;

    public static boolean isSupportCustomServicePage() {
        return true;
    }

    public static void showCustomServicePage(Activity activity) {
        open(activity, KwaiGameConstant.getCustomServiceUrl());
    }

    /**
     * Feedback belongs to a player: it needs a login.
     */
    public static boolean isFeedBackEnable() {
        return AllInServer.getInstance().getUser() != null;
    }

    /**
     * The listener hears at once whether the player's feedback has a new reply.
     */
    public static void setAllInFeedBackListener(AllInFeedBackListener feedBackListener) {
        listener = feedBackListener;
        final User user = AllInServer.getInstance().getUser();
        // Without a logged-in player the listener is stored but hears nothing.
        if (user == null) {
            return;
        }
        // A copy of the feature map, so adding game_id here leaves the shared map alone; a feature
        // key named game_id is overwritten in the copy.
        final Map<String, String> params = new HashMap<>(AllInSDKClient.getFeatures());
        params.put("game_id", user.userId);
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = AllInServer.post(KwaiGameConstant.getHasNewReplayUrl(), params);
                // Any failed or missing answer counts as no new reply.
                final boolean hasNew = answer != null && answer.optInt("result") == Code.SERVER_SUCCESS && answer.optBoolean("has_new");
                ThreadUtil.executeUI(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onNewReplyChange(hasNew);
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the feedback center with the values the game registered for FEED_BACK.
     */
    public static void showUserFeedback(Activity activity) {
        // app_id goes first and each feature follows; a feature also named app_id is appended as a
        // second parameter rather than replacing the first.
        Uri.Builder url = Uri.parse(KwaiGameConstant.getUserFeedBackUrl()).buildUpon()
                .appendQueryParameter("app_id", DataUtil.getAppId());
        for (Map.Entry<String, String> entry : AllInSDKClient.getFeatures().entrySet()) {
            url.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        open(activity, url.build().toString());
    }

    private static void open(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
