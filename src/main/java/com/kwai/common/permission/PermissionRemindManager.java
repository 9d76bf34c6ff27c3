/*
 * Gates the SDK on a stored privacy-consent flag and pairs runtime permission requests with
 * explanatory hint dialogs. A single shared instance holds the consent state: setPrivacyRemind and
 * setSdkIsInit both open the consent dialog, but only once both flags are set and no agreement is
 * stored, while show() lets a caller wait for agreement. Agreeing stores the flag, asks for
 * READ_PHONE_STATE and notifies every registered listener. Disagreeing opens a confirmation dialog
 * that either reopens the consent dialog or exits the app. Each hint dialog is stored under the
 * concatenated permission names, and onRequestPermissionsResult uses that key to find and dismiss
 * it.
 */
package com.kwai.common.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.kwai.common.ActivityLifeCycleListenerImpl;
import com.kwai.common.ActivityLifeCycleManager;
import com.kwai.common.GlobalData;
import com.kwai.common.KwaiGameSDK;
import com.kwai.common.dialog.RemindDialog;
import com.kwai.common.internal.log.Flog;
import com.kwai.common.internal.manager.ResourceManager;
import com.kwai.common.internal.report.Statics;
import com.kwai.common.permission.bean.PermissionBean;
import com.kwai.common.permission.model.PermissionModel;
import com.kwai.common.utils.DataUtil;
import com.kwai.common.utils.PermissionUtil;
import com.kwai.common.utils.ThreadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PermissionRemindManager {
    private static final String TAG = PermissionRemindManager.class.getSimpleName();

    /**
     * Stored key whose value must be exactly "true" to count as agreed; an absent or other value
     * means consent is still pending.
     */
    private static final String PRIVACY_AGREE = "all_in_privacy_agree";
    /**
     * Stored key set to "true" once a system result arrives for a request that includes
     * READ_PHONE_STATE; requestPhoneStatePermission reads it to avoid asking again.
     */
    private static final String REQUEST_PHONE_PERMISSION = "all_in_request_phone_permission";

    /**
     * Listeners are never removed, so each one added is called on every agreement, and one added
     * twice is called twice; the copy-on-write list tolerates additions while the click handler
     * iterates.
     */
    private List<PermissionAgreeClickListener> listenerList = new CopyOnWriteArrayList<>();

    /**
     * Most recent consent dialog built, kept so the resume listener can bring it back.
     */
    private RemindDialog remindDialog;
    private boolean privacyRemind;
    /**
     * Activity that hosts the consent dialog; set by show(), otherwise filled from GlobalData when
     * unset or finishing.
     */
    private Activity mainActivity;

    private boolean sdkIsInit;
    /**
     * Hint dialogs keyed by the requested permissions joined in order with no separator, e.g.
     * {READ_PHONE_STATE} gives "android.permission.READ_PHONE_STATE"; a new request with the same
     * key replaces and dismisses the older dialog.
     */
    private HashMap<String, PermissionHintDialog> permissionDialogs = new HashMap<>();
    /**
     * When true, setPrivacyRemind itself requests READ_PHONE_STATE if consent is not needed or
     * already stored.
     */
    private boolean delayRequestPhoneStatePermission;
    private ConfigResultListener configResultListener;

    /**
     * Runs once for the single instance, so the resume listener is registered once.
     */
    private PermissionRemindManager() {
        KwaiGameSDK.addActivityLifeCycleListener(activityLifeCycleListener);
    }

    /**
     * Holder class: the instance is created on the first getInstance call, and class
     * initialisation guarantees it is created only once.
     */
    private static class PermissionRemindManagerHolder {
        private static PermissionRemindManager INSTANCE = new PermissionRemindManager();
    }

    public static PermissionRemindManager getInstance() {
        return PermissionRemindManagerHolder.INSTANCE;
    }

    public void setDelayRequestPhoneStatePermission(boolean delayRequestPhoneStatePermission) {
        this.delayRequestPhoneStatePermission = delayRequestPhoneStatePermission;
    }

    /**
     * The same condition is checked in setPrivacyRemind, so the dialog appears when the later of
     * the two setters is called, in either order.
     */
    public void setSdkIsInit(boolean sdkIsInit) {
        this.sdkIsInit = sdkIsInit;
        if (privacyRemind && sdkIsInit && !getPrivacyAgreeState()) {
            showPermissionRemindDialog();
        }
    }

    /**
     * Re-displays the consent dialog when its host activity resumes; it is unregistered and set to
     * null once the dialog closes for good.
     */
    private ActivityLifeCycleListenerImpl activityLifeCycleListener = new ActivityLifeCycleListenerImpl() {
        @Override
        public void onResume(Activity activity) {
            super.onResume(mainActivity);
            // Resumes of any other activity are ignored.
            if (mainActivity == activity) {
                if (remindDialog != null) {
                    remindDialog.dismiss();
                    remindDialog.show();
                }
            }
        }
    };

    public boolean isPrivacyRemind() {
        return privacyRemind;
    }

    /**
     * Outside the mainland the same consent is asked; its state is the stored agreement.
     */
    public boolean getOverseaPrivacyState(Activity activity) {
        return getPrivacyAgreeState();
    }

    /**
     * Told once the privacy config (setPrivacyRemind) has arrived.
     */
    public void setConfigResultCallBackListener(ConfigResultListener listener) {
        configResultListener = listener;
    }

    /**
     * The config listener fires on every call, before the dialog decision is made.
     */
    public void setPrivacyRemind(boolean privacyRemind) {
        this.privacyRemind = privacyRemind;
        if (configResultListener != null) {
            configResultListener.onCallBack();
        }
        if (privacyRemind && sdkIsInit && !getPrivacyAgreeState()) {
            showPermissionRemindDialog();
        } else {
            Flog.e(TAG, "setPrivacyRemind: delayRequestPhoneStatePermission:" + delayRequestPhoneStatePermission);
            // When consent is still pending, this branch is not taken; the phone request is then
            // made from the agree button instead.
            if (delayRequestPhoneStatePermission && (!privacyRemind || getPrivacyAgreeState())) {
                requestPhoneStatePermission();
            }
        }
    }

    public void setPrivacyAgreeListener(PermissionAgreeClickListener listener) {
        listenerList.add(listener);
    }

    /**
     * If consent is already stored, the listener is called at once and not kept; otherwise it is
     * queued until the user agrees.
     */
    public void show(Activity activity, PermissionAgreeClickListener listener) {
        if (getPrivacyAgreeState()) {
            if (listener != null) {
                listener.onAgree();
            }
        } else {
            setPrivacyAgreeListener(listener);
            mainActivity = activity;
            showPermissionRemindDialog();
        }
    }

    //向用户展示信息
    public void showPermissionRemindDialog() {
        // The global main activity is used when no activity has been set through show() or the
        // set one is finishing.
        if (mainActivity == null || mainActivity.isFinishing()) {
            mainActivity = GlobalData.getMainActivity();
        }
        Flog.e(TAG, "showPermissionRemindDialog: " + mainActivity);
        // Checked again after the fallback, so nothing is shown when neither activity is usable.
        if (mainActivity == null || mainActivity.isFinishing()) {
            Flog.e(TAG, "activity is illegal...");
            return;
        }
        // The dialog is built and shown on the UI thread, and mainActivity is read when the
        // runnable runs.
        ThreadUtil.executeUI(new Runnable() {
            @Override
            public void run() {
                String permissionRemind = ResourceManager.getString(mainActivity, "kwai_permission_remind");
                String privacyHint = "请您充分阅读并理解《<a href=\"https://www.privacy-portal.example/privacy?channel="
                        + DataUtil.getChannel() + "&appid=" + DataUtil.getAppId()
                        + "\">隐私权保护政策</a>》和《<a href=\"https://www.privacy-portal.example/policy?channel="
                        + DataUtil.getChannel() + "&appid=" + DataUtil.getAppId()
                        + "\">用户协议</a>》";
                // Blank lines in the resource text become <br>, because Html.fromHtml does not
                // keep raw newlines; the linked hint is then formatted into the resource's format
                // specifier.
                String html = String.format(permissionRemind.replaceAll("\n\n", "<br>"), privacyHint);
                remindDialog = new RemindDialog(mainActivity)
                        .setTitleText("温馨提示")
                        .setPositiveText("同意")
                        .setNegativeText("不同意")
                        .dialogNotCancelable()
                        .setDescText(Html.fromHtml(html))
                        .setTextScrollable(true)
                        .setPositiveListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Consent is saved before the listeners run, so
                                // getPrivacyAgreeState already returns true inside onAgree.
                                DataUtil.saveSPValue(PRIVACY_AGREE, "true");
                                Statics.privacyDialogEvent("allin_sdk_privacy_policy_agree", null);
                                requestPhoneStatePermission();
                                if (listenerList.size() > 0) {
                                    for (PermissionAgreeClickListener listener : listenerList) {
                                        listener.onAgree();
                                    }
                                }
                            }
                        })
                        .setNegativeListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Statics.privacyDialogEvent("allin_sdk_privacy_policy_disagree", null);
                                // Disagreeing stores nothing, so the consent dialog will appear
                                // again on a later trigger.
                                showConfirmDialog(mainActivity);
                            }
                        });
                remindDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        Statics.privacyDialogEvent("allin_sdk_privacy_policy_show", null);
                    }
                });
                // Cancelling unregisters the resume listener for good; the null check keeps this
                // from running twice alongside the dismiss listener.
                remindDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (activityLifeCycleListener != null) {
                            KwaiGameSDK.removeActivityLifeCycleListener(activityLifeCycleListener);
                            activityLifeCycleListener = null;
                        }
                    }
                });
                remindDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The isShowing test keeps the listener when the dialog is visible again
                        // by the time this callback runs, as after onResume's dismiss-and-show.
                        if (activityLifeCycleListener != null && !((Dialog) dialog).isShowing()) {
                            KwaiGameSDK.removeActivityLifeCycleListener(activityLifeCycleListener);
                            activityLifeCycleListener = null;
                        }
                    }
                });
                remindDialog.show();
            }
        });
    }

    //确认禁止隐私政策
    private void showConfirmDialog(final Activity activity) {
        String dialogTitleText = "提示";
        String dialogPositiveText = "去同意";
        String dialogNegativeText = "暂不";
        String dialogTextContent = "您需要同意《隐私权限政策》才能继续使用我们的服务哦";
        Dialog dialog = new RemindDialog(activity)
                .setTitleText(dialogTitleText)
                .setPositiveText(dialogPositiveText)
                .setNegativeText(dialogNegativeText)
                .setDescText(dialogTextContent)
                .setTextScrollable(false)
                .dialogNotCancelable()
                .setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Statics.privacyDialogEvent("allin_sdk_privacy_policy_reconfirmation_agree", null);
                        showPermissionRemindDialog();
                    }
                })
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Statics.privacyDialogEvent("allin_sdk_privacy_policy_reconfirmation_disagree", null);
                        ActivityLifeCycleManager.getInstance().exitApp();
                    }
                });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Statics.privacyDialogEvent("allin_sdk_privacy_policy_reconfirmation", null);
            }
        });
        dialog.show();
    }

    /**
     * The match is exact and case-sensitive, unlike the phone-request key, which is read with
     * equalsIgnoreCase.
     */
    public boolean getPrivacyAgreeState() {
        String hasAgree = DataUtil.getSPValue(PRIVACY_AGREE);
        return "true".equals(hasAgree);
    }

    /**
     * Returns early when the permission is already granted, when there is no usable main activity,
     * or on API levels below M, where runtime requests do not exist.
     */
    public void requestPhoneStatePermission() {
        boolean hasPhonePermission = PermissionUtil.checkPermission(Manifest.permission.READ_PHONE_STATE);
        if (!hasPhonePermission) {
            Activity activity = GlobalData.getMainActivity();
            Flog.e(TAG, "requestPhoneStatePermission:" + activity);
            if (activity == null || activity.isFinishing()) {
                return;
            }
            //上次是否请求过获取电话权限
            boolean hasRequestPhonePermission = "true".equalsIgnoreCase(DataUtil.getSPValue(REQUEST_PHONE_PERMISSION));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean shouldShowRequestPermission = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
                Flog.e(TAG, "requestPhoneStatePermission: hasRequestPhonePermission: " + hasRequestPhonePermission + " shouldShowRequest:" + shouldShowRequestPermission);
                // If the system offers no rationale but a request was made before, asking again is
                // skipped. On the first request the rationale is also false, but the stored flag
                // is false, so the request proceeds.
                if (!shouldShowRequestPermission && hasRequestPhonePermission) {
                    return;
                }
                String[] permissons = new String[]{Manifest.permission.READ_PHONE_STATE};
                try {
                    // The system request goes through the last activity, while the hint is shown
                    // on the main activity. If the request throws, the exception is printed and no
                    // hint is shown.
                    ActivityLifeCycleManager.getInstance().getLastActivity().requestPermissions(permissons, PermissionUtil.PermissionType.READ_PHONE_STATE.getRequestCode());
                    showPermissionHintDialog(activity, permissons);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only shows the hint dialog; the system request itself is left to the caller.
     */
    public void requestPermissions(Activity activity, String[] permissions, PermissionUtil.PermissionType permissionType) {
        showPermissionHintDialog(activity, permissions);
    }

    /**
     * Delegates to PermissionModel, which delivers the result through the listener.
     */
    public void requestPermissionsInfo(String permissions, PermissionModel.PermissionInfoListener listener) {
        PermissionModel.getInstance().requestPermissionsInfo(permissions, listener);
    }

    /**
     * Builds hint text from the per-permission descriptions in PermissionModel and shows it over
     * the activity while the system prompt is up.
     */
    public void showPermissionHintDialog(final Activity activity, final String[] permissons) {
        ThreadUtil.executeUI(new Runnable() {
            @Override
            public void run() {
                if (permissons != null && permissons.length > 0) {
                    boolean fineLocationRequested = false;
                    boolean writeStorageRequested = false;
                    // First pass only sets flags, so the second pass can drop the
                    // READ_EXTERNAL_STORAGE hint when write storage is requested, and the
                    // coarse-location hint when fine location is requested.
                    for (int i = 0; i < permissons.length; i++) {
                        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissons[i])) {
                            writeStorageRequested = true;
                            continue;
                        }

                        if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissons[i])) {
                            fineLocationRequested = true;
                        }
                    }

                    StringBuilder desc = new StringBuilder();
                    StringBuilder permissionBuilder = new StringBuilder();
                    for (int i = 0; i < permissons.length; i++) {
                        String permission = permissons[i];
                        // Appended before the skips, so the key lists every requested permission
                        // and matches what onRequestPermissionsResult builds from the result array
                        // in the same order.
                        permissionBuilder.append(permission);
                        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) && writeStorageRequested) {
                            continue;
                        }
                        // The ACCESS_COARSE_LOCATION hint is dropped when ACCESS_FINE_LOCATION is
                        // in the same request.
                        if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission) && fineLocationRequested) {
                            continue;
                        }
                        PermissionBean.PermissionsBean permissionBean = PermissionModel.getInstance().findPermissionHint(permission);
                        if (permissionBean != null) {
                            desc.append(permissionBean.getDesc());
                            // The newline is skipped only at the last index, so a trailing newline
                            // remains when later entries are skipped or lack a hint. For example,
                            // [WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE] leaves
                            // "writeDesc\n", which is trimmed below.
                            if (i != permissons.length - 1) {
                                desc.append("\n");
                            }
                        }
                    }
                    String descString = desc.toString();
                    Flog.e(TAG, "showPermissionHintDialog: " + descString + activity);
                    // No dialog appears when none of the permissions has a hint.
                    if (!TextUtils.isEmpty(descString)) {
                        if (descString.endsWith("\n")) {
                            descString = descString.substring(0, descString.lastIndexOf("\n"));
                        }
                        PermissionHintDialog dialog = new PermissionHintDialog(activity)
                                .setDescText(descString);
                        dialog.show();
                        // The new dialog is shown before it replaces any dialog under the same
                        // key, and only then is the older one dismissed.
                        PermissionHintDialog previousDialog = permissionDialogs.put(permissionBuilder.toString(), dialog);
                        if (previousDialog != null) {
                            previousDialog.dismiss();
                        }
                    }
                }
            }
        });
    }

    //onRequestPermissionsResult 同意或拒绝权限成功与否的回调
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // A null array is ignored, and any exception while handling results is printed rather than
        // thrown.
        if (permissions != null) {
            try {
                StringBuilder permissionsBuilder = new StringBuilder();
                for (String permission : permissions) {
                    permissionsBuilder.append(permission);
                }

                // Substring test on the joined names, so any result array containing
                // READ_PHONE_STATE marks the permission as asked.
                if (permissionsBuilder.toString().contains(Manifest.permission.READ_PHONE_STATE)) {
                    //表明向用户请求了此权限
                    if (!"true".equalsIgnoreCase(DataUtil.getSPValue(REQUEST_PHONE_PERMISSION))) {
                        DataUtil.saveSPValue(REQUEST_PHONE_PERMISSION, "true");
                    }
                }

                // Only an array with the same permissions in the same order finds its hint dialog.
                if (permissionDialogs.containsKey(permissionsBuilder.toString())) {
                    PermissionHintDialog permissionHintDialog = permissionDialogs.remove(permissionsBuilder.toString());
                    permissionHintDialog.dismiss();
                }
                Flog.e(TAG, "onRequestPermissionsResult: " + permissionsBuilder.toString());
                //系统消息显示框消失，同时permissions为空
                if (permissions.length == 0) {
                    Iterator<String> iterator = permissionDialogs.keySet().iterator();
                    while (iterator.hasNext()) {
                        String permission = iterator.next();
                        if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                            continue;
                        }
                        PermissionHintDialog permissionHintDialog = permissionDialogs.get(permission);
                        permissionHintDialog.dismiss();
                        iterator.remove();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called once per agreement, or immediately from show() when consent is already stored.
     */
    public interface PermissionAgreeClickListener {
        void onAgree();
    }

    /**
     * Fired on every setPrivacyRemind call, before the consent dialog is considered.
     */
    public interface ConfigResultListener {
        void onCallBack();
    }
}
