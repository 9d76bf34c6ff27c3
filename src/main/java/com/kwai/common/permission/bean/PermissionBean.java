/*
 * Mirrors the asset's JSON: a list of permissions, each with a name and the hint text to show for
 * it. Gson fills the fields, so there are no setters.
 */
package com.kwai.common.permission.bean;

import java.util.List;

/**
 * The permission hints of the asset allin_permission_hint.json.
 */
public class PermissionBean {
    private List<PermissionsBean> permissions;

    public List<PermissionsBean> getPermissions() {
        return permissions;
    }

    public static class PermissionsBean {
        private String name;
        private String desc;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }
    }
}
