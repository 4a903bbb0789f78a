/*
 * Runs runtime permission requests for a fixed set of permission groups and reports each outcome
 * as a LiveData<Boolean>. The public requestPermissions has three outcomes. It answers at once
 * when the group is already granted. It can offer a dialog that leads to the app settings screen.
 * Otherwise it registers a PermissionTask under a fresh request code and hands that task to
 * EasyPermissions. The host then passes the system result to onRequestPermissionsResult, or the
 * rationale outcome to onRationaleAccepted or onRationaleDenied; these update a per-group status
 * kept in FeatureSwitch and complete the task, whose observer posts the final answer. Task ids,
 * the task map and the set of groups with an open settings dialog are static state shared by every
 * caller.
 */
package com.melvabex.quanemex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melvabex.sdk.VIMManager;
import com.melvabex.quanemex.widget.SimpleDialog;
import com.melvabex.quanemex.widget.TopDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import pub.devrel.easypermissions.EasyPermissions;

import quanemex.prefs.FeatureSwitch;

public class PermissionUtil {

    /**
     * Prefix of the FeatureSwitch key holding a group's status, so AUDIO's status is stored under
     * RequestPermission_101.
     */
    private static final String CONFIG_TAG = "RequestPermission_";
    /**
     * Request code given to startActivityForResult by requestOverlayPermission, so the caller's
     * onActivityResult can recognise the return from the overlay settings screen.
     */
    public static final int OVERLAY_PERMISSION_REQUEST_CODE = 787;
    /**
     * Prefix of the entries in showingPermissionGroups, giving keys such as
     * ShowPermissionGroup_102 for LOCATION.
     */
    private static final String SHOW_PERMISSION_GROUP_TAG = "ShowPermissionGroup_";
    /**
     * Stored status per group: 0 never asked, 1 first system prompt issued, 2 refused while a
     * rationale was still offered, 3 refused again with no rationale, 4 granted. They are stored,
     * so the numbers must not change.
     */
    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_FIRST = 1;
    private static final int STATUS_REFUSE = 2;
    private static final int STATUS_REFUSE_PERMANENT = 3;
    private static final int STATUS_SUCCESS = 4;

    /**
     * Group ids key both the stored status and the dialog set, so each group needs its own id; a
     * group with several permissions counts as granted only when EasyPermissions.hasPermissions
     * finds all of them held.
     */
    public static PermissionGroup AUDIO = new PermissionGroup(101, new String[]{"android.permission.RECORD_AUDIO"});
    public static PermissionGroup LOCATION = new PermissionGroup(102, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
    public static PermissionGroup STORAGE = new PermissionGroup(103, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    public static PermissionGroup BACKGROUND_LOCATION = new PermissionGroup(104, new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"});
    public static PermissionGroup CAMERA = new PermissionGroup(105, new String[]{"android.permission.CAMERA"});
    public static PermissionGroup PHONE_STATE = new PermissionGroup(106, new String[]{"android.permission.READ_PHONE_STATE"});
    public static PermissionGroup NEARBY_DEVICES = new PermissionGroup(109, new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
    /**
     * Keys of groups whose settings dialog is on screen; it keeps a second dialog for the same
     * group from being shown while one is up.
     */
    private static final Set<String> showingPermissionGroups = new HashSet<>();
    /**
     * Next task id; each id is also the request code sent to EasyPermissions and later used to
     * find the task again.
     */
    private static int requestTaskSeq = 4631;
    /**
     * Pending tasks by task id; a task is added before its system request is issued and removed in
     * updateTask once it completes.
     */
    private static final SparseArray<PermissionTask> taskMap = new SparseArray<>();

    private static synchronized void addTask(@NonNull PermissionTask permissionTask) {
        taskMap.put(PermissionTask.getTaskId(permissionTask), permissionTask);
    }

    /**
     * Writes only when the status really changes, so the log line records actual transitions such
     * as [1 -> 2].
     */
    private static void checkRequestPermissionsStatus(@NonNull PermissionTask permissionTask, int status) {
        int groupId = PermissionTask.getGroupId(permissionTask);
        int requestPermissionsStatus = getRequestPermissionsStatus(groupId);
        if (requestPermissionsStatus != status) {
            setRequestPermissionsStatus(groupId, status);
            log("PermissionUtil##checkRequestPermissionsStatus#requestCode: %s, [%s -> %s]", PermissionTask.getTaskId(permissionTask), requestPermissionsStatus, status);
        }
    }

    /**
     * Reads the status stored under the group's key; setRequestPermissionsStatus writes the same
     * key.
     */
    public static int getRequestPermissionsStatus(int groupId) {
        return FeatureSwitch.getInstance().getInt(CONFIG_TAG + groupId);
    }

    /**
     * Hands out ids in increasing order under the class lock, so two callers never get the same
     * id. When the counter reaches Integer.MAX_VALUE it is reset before use: after MAX_VALUE - 1
     * is returned the next id is 0, and MAX_VALUE itself is never issued.
     */
    private static synchronized int getRequestTaskId() {
        if (requestTaskSeq >= Integer.MAX_VALUE) {
            requestTaskSeq = 0;
        }
        int taskId = requestTaskSeq;
        requestTaskSeq = taskId + 1;
        return taskId;
    }

    /**
     * Gives null for codes this class did not issue or whose task has already completed, which is
     * how the result callbacks skip request codes that are not theirs.
     */
    private static PermissionTask getTask(@NonNull int taskId) {
        return taskMap.get(taskId);
    }

    private static boolean isDialogShowingForGroup(int groupId) {
        return showingPermissionGroups.contains(SHOW_PERMISSION_GROUP_TAG + groupId);
    }

    public static boolean isHasOverlayPermission(@NonNull Context context) {
        return Settings.canDrawOverlays(context.getApplicationContext());
    }

    /**
     * Formats with String.format before handing the text to the SDK logger; a null format logs
     * nothing.
     */
    private static void log(String format, Object... args) {
        if (format != null) {
            VIMManager.instance().log(String.format(format, args));
        }
    }

    private static void markDialogDismissed(int groupId) {
        showingPermissionGroups.remove(SHOW_PERMISSION_GROUP_TAG + groupId);
    }

    private static void markDialogShowing(int groupId) {
        showingPermissionGroups.add(SHOW_PERMISSION_GROUP_TAG + groupId);
    }

    /**
     * The user accepted the rationale for requestCode. The group is marked 2 and the system
     * request is issued again with the same task, which stays registered. Unknown codes are
     * ignored.
     */
    public static void onRationaleAccepted(@NonNull FragmentActivity fragmentActivity, int requestCode) {
        PermissionTask task = getTask(requestCode);
        if (task != null) {
            log("PermissionUtil#onRationaleAccepted#requestCode: %s", PermissionTask.getTaskId(task));
            checkRequestPermissionsStatus(task, STATUS_REFUSE);
            requestPermissions(fragmentActivity, task);
        }
    }

    /**
     * The user declined the rationale: the group is marked 2 and the task completes without a new
     * system request, so its observer posts whatever the permissions currently are. Unknown codes
     * are ignored.
     */
    public static void onRationaleDenied(@NonNull FragmentActivity fragmentActivity, int requestCode) {
        PermissionTask task = getTask(requestCode);
        if (task != null) {
            log("PermissionUtil##onRationaleDenied#requestCode: %s", PermissionTask.getTaskId(task));
            checkRequestPermissionsStatus(task, STATUS_REFUSE);
            updateTask(task);
        }
    }

    /**
     * Forwards the result to EasyPermissions for the given receivers first. Then, only if the code
     * belongs to a pending task, it sets the group status from the current permission state and
     * completes the task.
     */
    public static void onRequestPermissionsResult(@NonNull Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, @NonNull Object... receivers) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
        PermissionTask task = getTask(requestCode);
        if (task != null) {
            // Only logged; the status decision below does not use it.
            boolean somePermissionPermanentlyDenied = EasyPermissions.somePermissionPermanentlyDenied(activity, Arrays.asList(permissions));
            boolean isHasPermissions = isHasPermissions(activity, permissions);
            boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(activity, permissions);
            int groupId = PermissionTask.getGroupId(task);
            int requestPermissionsStatus = getRequestPermissionsStatus(groupId);
            // Granted gives 4; refused while a rationale is still offered gives 2; refused with no
            // rationale after an earlier 2 gives 3. Any other case keeps the old value, so a
            // refusal at status 1 with no rationale stays 1.
            if (isHasPermissions) {
                setRequestPermissionsStatus(groupId, STATUS_SUCCESS);
            } else if (shouldShowRequestPermissionRationale) {
                setRequestPermissionsStatus(groupId, STATUS_REFUSE);
            } else if (requestPermissionsStatus == STATUS_REFUSE) {
                setRequestPermissionsStatus(groupId, STATUS_REFUSE_PERMANENT);
            }
            int newRequestPermissionsStatus = getRequestPermissionsStatus(groupId);
            log("PermissionUtil#onRequestPermissionsResult#requestCode: %s, hasPermissions: %s, somePermissionPermanentlyDenied: %s, shouldShowRequestPermissionRationale: %s, status[%s -> %s]", PermissionTask.getTaskId(task), isHasPermissions, somePermissionPermanentlyDenied, shouldShowRequestPermissionRationale, requestPermissionsStatus, newRequestPermissionsStatus);
            // Posting the task wakes the observer registered in requestPermissions and removes the
            // task from the map, so a repeated result with the same code is ignored.
            updateTask(task);
        }
    }

    /**
     * Opens this app's overlay settings page only when the permission is missing; the return comes
     * to the activity's onActivityResult with OVERLAY_PERMISSION_REQUEST_CODE.
     */
    public static void requestOverlayPermission(Activity activity) {
        if (!Settings.canDrawOverlays(activity)) {
            activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName())), OVERLAY_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * The returned LiveData gets TRUE at once when every permission of the group is held;
     * otherwise it gets a value when the settings dialog is refused or the task completes.
     * Choosing settings in the dialog, or calling while that group's dialog is already shown,
     * posts nothing through this LiveData.
     */
    public static LiveData<Boolean> requestPermissions(@NonNull FragmentActivity fragmentActivity, @NonNull PermissionGroup permissionGroup, @NonNull CharSequence charSequence) {
        MutableLiveData mutableLiveData = new MutableLiveData();
        String[] permissions = permissionGroup.permissions;
        if (isHasPermissions(fragmentActivity, permissionGroup)) {
            mutableLiveData.postValue(Boolean.TRUE);
            return mutableLiveData;
        }
        boolean somePermissionPermanentlyDenied = EasyPermissions.somePermissionPermanentlyDenied(fragmentActivity, Arrays.asList(permissions));
        boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(fragmentActivity, permissions);
        int requestPermissionsStatus = getRequestPermissionsStatus(permissionGroup.id);
        boolean isDialogShowing = isDialogShowingForGroup(permissionGroup.id);
        log("PermissionUtil#requestPermissions#somePermissionPermanentlyDenied: %s, shouldShowRequestPermissionRationale: %s, status: %s, isDialogShowing: %s", somePermissionPermanentlyDenied, shouldShowRequestPermissionRationale, requestPermissionsStatus, isDialogShowing);
        // Shows the settings dialog when the group is at 3, or when it has been asked before and
        // Android offers no rationale. Traces: status 1 with rationale false gives the dialog;
        // status 1 with rationale true goes on to a system request, and so does status 0.
        if (requestPermissionsStatus == STATUS_REFUSE_PERMANENT || !(requestPermissionsStatus == STATUS_DEFAULT || shouldShowRequestPermissionRationale)) {
            if (!isDialogShowing) {
                markDialogShowing(permissionGroup.id);
                // Both buttons clear the showing mark so a later call can show the dialog again;
                // only the negative button answers the caller, with FALSE.
                new SimpleDialog.Builder().setMessage(charSequence).setOnPositiveEvent(event -> {
                    markDialogDismissed(permissionGroup.id);
                    JumpPermissionSettingUtils.jumpPermissionSetting(fragmentActivity);
                }).setOnNegativeEvent(event -> {
                    markDialogDismissed(permissionGroup.id);
                    mutableLiveData.postValue(Boolean.FALSE);
                }).build().showNow(fragmentActivity.getSupportFragmentManager(), "dialog_permissions");
            }
            return mutableLiveData;
        }
        // The task is registered before the request is issued so that onRequestPermissionsResult
        // can find it by its code.
        int requestTaskId = getRequestTaskId();
        PermissionTask task = new PermissionTask(requestTaskId, permissionGroup, charSequence);
        addTask(task);
        TopDialog build;
        // The description dialog appears only on a request at status 0 with no rationale pending;
        // on later requests the same text reaches EasyPermissions as its rationale instead.
        if (requestPermissionsStatus != STATUS_DEFAULT || shouldShowRequestPermissionRationale) {
            build = null;
        } else {
            // First request: describe the permissions while the system prompt is shown
            setRequestPermissionsStatus(permissionGroup.id, STATUS_FIRST);
            build = new TopDialog.Builder().setMessage(PermissionTask.getRationale(task)).build();
            build.show(fragmentActivity.getSupportFragmentManager(), "Dialog_Desc_Permissions");
        }
        requestPermissions(fragmentActivity, task);
        // Runs on the first value and then detaches, so each task answers once. It hides the
        // description dialog if one was shown, then posts a fresh permission check rather than the
        // raw grant results.
        task.observeForever(new Observer<RequestPermissionsResult>() {
            @Override
            public void onChanged(RequestPermissionsResult requestPermissionsResult) {
                task.removeObserver(this);
                TopDialog topDialog = build;
                if (topDialog != null) {
                    topDialog.safeDismiss();
                }
                mutableLiveData.postValue(requestPermissionsResult.hasPermissions(fragmentActivity));
            }
        });
        return mutableLiveData;
    }

    /**
     * Public so callers can set a group's status directly; it writes the key read by
     * getRequestPermissionsStatus.
     */
    public static void setRequestPermissionsStatus(int groupId, int status) {
        FeatureSwitch.getInstance().putInt(CONFIG_TAG + groupId, status);
    }

    /**
     * True if Android would show a rationale for any one permission in the array; for LOCATION,
     * either the fine or the coarse permission is enough. An empty array gives false.
     */
    private static boolean shouldShowRequestPermissionRationale(@NonNull Activity activity, @NonNull String[] permissions) {
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Posts the task as its own value, then drops it from the map. postValue hands delivery to the
     * main thread, so the observer runs after this returns.
     */
    private static synchronized void updateTask(@NonNull PermissionTask permissionTask) {
        permissionTask.postValue(permissionTask);
        taskMap.remove(PermissionTask.getTaskId(permissionTask));
    }

    public static boolean isHasPermissions(@NonNull Context context, @NonNull PermissionGroup permissionGroup) {
        return isHasPermissions(context, permissionGroup.permissions);
    }

    /**
     * Expects at least one permission, as the Size annotation states.
     */
    private static boolean isHasPermissions(@NonNull Context context, @NonNull @Size(min = 1) String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    public static boolean hasPermissionsGranted(Context context, String[] permissions) {
        return isHasPermissions(context, permissions);
    }

    /**
     * Uses the task id as the request code and the task's text as the rationale EasyPermissions
     * may show before asking.
     */
    private static void requestPermissions(@NonNull FragmentActivity fragmentActivity, @NonNull PermissionTask permissionTask) {
        EasyPermissions.requestPermissions(fragmentActivity, PermissionTask.getRationale(permissionTask).toString(), PermissionTask.getTaskId(permissionTask), PermissionTask.getPermissions(permissionTask));
    }

    /**
     * Permissions asked for together, with an id that keys their stored status.
     */
    public static class PermissionGroup {
        public final int id;
        public final String[] permissions;

        public PermissionGroup(int id, String[] permissions) {
            this.id = id;
            this.permissions = permissions;
        }
    }

    /**
     * Answer seen by a task's observers; the check is made when called, so it reflects the
     * permission state at that moment.
     */
    public interface RequestPermissionsResult {
        boolean hasPermissions(@NonNull Activity activity);
    }

    /**
     * One request in flight: a LiveData that, once completed, carries itself as its value, so
     * observers read the outcome through hasPermissions.
     */
    public static class PermissionTask extends MutableLiveData<RequestPermissionsResult> implements RequestPermissionsResult {
        public final int groupId;
        public final String[] permissions;
        public final CharSequence rationale;
        public final int taskId;

        public PermissionTask(@NonNull int taskId, @NonNull PermissionGroup permissionGroup, @NonNull CharSequence rationale) {
            this.taskId = taskId;
            this.groupId = permissionGroup.id;
            this.permissions = permissionGroup.permissions;
            this.rationale = rationale;
        }

        public static int getGroupId(PermissionTask permissionTask) {
            return permissionTask.groupId;
        }

        public static String[] getPermissions(PermissionTask permissionTask) {
            return permissionTask.permissions;
        }

        public static CharSequence getRationale(PermissionTask permissionTask) {
            return permissionTask.rationale;
        }

        public static int getTaskId(PermissionTask permissionTask) {
            return permissionTask.taskId;
        }

        /**
         * Rechecks every permission of the task against the activity at call time.
         */
        @Override
        public boolean hasPermissions(@NonNull Activity activity) {
            return PermissionUtil.hasPermissionsGranted(activity, this.permissions);
        }
    }
}
