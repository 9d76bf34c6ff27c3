/*
 * Checks and opens the app's notification settings, and posts simple notifications with a system
 * chat icon. Each posted notification takes a new id from a counter, so it does not replace an
 * earlier one. A tap opens the given intent, or the app's launch screen when no intent is given.
 */
package com.kwai.common.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.kwai.common.GlobalData;

public class NotificationUtil {
    private static final String CHANNEL_ID = "allin_notify";
    /**
     * The last notification id used; it starts at 0, so the first post uses 1.
     */
    private static int sNotifyId;

    public static boolean isNotificationEnable(Context context) {
        return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
    }

    /**
     * Opens the system page of this app's notification settings.
     */
    public static void openNotification(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the page.
        context.startActivity(intent);
    }

    /**
     * Posts a notification; a tap opens the intent, or the app when it is null.
     */
    public static void showNotify(String title, String content, Intent intent) {
        Context context = GlobalData.getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 a notification needs a channel, so the channel is created on each
            // post under the fixed id allin_notify.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "notice", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        if (intent == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        builder.setContentTitle(title).setContentText(content).setAutoCancel(true)
                .setSmallIcon(android.R.drawable.stat_notify_chat);
        if (intent != null) {
            // The request code sNotifyId + 1 equals the id about to be posted, so each post gets
            // its own PendingIntent instead of reusing an earlier one.
            builder.setContentIntent(PendingIntent.getActivity(context, sNotifyId + 1, intent, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(++sNotifyId, builder.build());
    }
}
