/*
 * Holds one role change for the channel: which of the four states it is, the server's id and name,
 * the role's id, name, level and sex, and when the role was made. Plain getters and setters carry
 * the values, and no method checks them.
 */
package com.kwai.common.internal.report.model;

/**
 * A change of the player's role that the channel hears of.
 */
public class ReportModel {
    private ROLE.STATE reportType;
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String roleLevel;
    /**
     * Starts as UNKNOWN, so a model the game never gives a sex to still carries one.
     */
    private ROLE.SEX roleSex = ROLE.SEX.UNKNOWN;
    private long roleCreateTime;

    public static class ROLE {
        /**
         * The game sends these by their index.
         */
        public enum STATE {
            /**
             * Order matters because the game sends the index: CREATE is 0, ENTER 1, LEVEL 2, EXIT
             * 3. Reordering or inserting a value shifts the meaning of every value after it.
             */
            CREATE, ENTER, LEVEL, EXIT
        }

        public enum SEX {
            UNKNOWN, MALE, FEMALE
        }
    }

    public ROLE.STATE getReportType() {
        return reportType;
    }

    public void setReportType(ROLE.STATE reportType) {
        this.reportType = reportType;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleSex(ROLE.SEX roleSex) {
        this.roleSex = roleSex;
    }

    /**
     * When the role was made, in milliseconds; 0 when the game did not say.
     */
    public long getRoleCreateTime() {
        return roleCreateTime;
    }
}
