/*
 * Reports a missing permission by name. The constructor presets an empty message and shouldRequest
 * set to true, so by default the permission is treated as one to request. ISystem publishes these
 * through an observable.
 */
package com.melvabex.sdk.api.system;

public class PermissionMissingNotification {

    private String permission;
    private String message;
    private boolean shouldRequest;

    /**
     * message starts as "" rather than null; setMessage can still store null.
     */
    public PermissionMissingNotification(String permission) {
        this.permission = permission;
        this.message = "";
        this.shouldRequest = true;
    }

    public String getMessage() {
        return message;
    }

    public String getPermission() {
        return permission;
    }

    public boolean isShouldRequest() {
        return shouldRequest;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setShouldRequest(boolean shouldRequest) {
        this.shouldRequest = shouldRequest;
    }
}
