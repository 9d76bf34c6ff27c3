/*
 * Parses the hint asset into a PermissionBean on first use, keeps it in one shared instance, and
 * looks hints up by permission name. requestPermissionsInfo passes the lookup result straight to
 * the listener on the calling thread.
 */
package com.kwai.common.permission.model;

import com.google.gson.Gson;
import com.kwai.common.GlobalData;
import com.kwai.common.internal.log.Flog;
import com.kwai.common.permission.bean.PermissionBean;

import java.io.InputStreamReader;
import java.io.Reader;

/**
 * The hint shown for each permission, read once from the asset allin_permission_hint.json.
 */
public class PermissionModel {
    private static final String HINT_ASSET = "allin_permission_hint.json";
    private static final PermissionModel INSTANCE = new PermissionModel();
    private PermissionBean bean;

    public static PermissionModel getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that two first calls do not both read the asset; when reading fails, bean
     * stays null and the next call tries again.
     */
    private synchronized PermissionBean hints() {
        if (bean == null) {
            try (Reader reader = new InputStreamReader(GlobalData.getContext().getAssets().open(HINT_ASSET), "UTF-8")) {
                bean = new Gson().fromJson(reader, PermissionBean.class);
            } catch (Exception e) {
                Flog.e("PermissionModel", "hints: " + e.getMessage());
            }
        }
        return bean;
    }

    /**
     * The hint for the permission, or null when there is none.
     */
    public PermissionBean.PermissionsBean findPermissionHint(String permission) {
        PermissionBean hints = hints();
        if (hints != null && hints.getPermissions() != null) {
            for (PermissionBean.PermissionsBean item : hints.getPermissions()) {
                // Names are compared exactly, and the first matching entry wins, so a duplicate
                // name later in the asset is never returned.
                if (item.getName().equals(permission)) {
                    return item;
                }
            }
        }
        return null;
    }

    public void requestPermissionsInfo(String permission, PermissionInfoListener listener) {
        // The listener gets null when no hint is found.
        listener.onResult(findPermissionHint(permission));
    }

    public interface PermissionInfoListener {
        void onResult(PermissionBean.PermissionsBean permissionInfo);
    }
}
