/*
 * Emits true while the database holds either the group row or the member row for the given ids,
 * and false when both are absent. Two database observers store their latest row and call
 * scheduleUpdate. That method debounces on the main looper, keeping at most one MSG_UPDATE queued,
 * and 250 ms later the callback recomputes the value.
 */
package quanemex.session4;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MediatorLiveData;

import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.api.group.Member;

import quanemex.database.DatabaseManager;
import quanemex.group.GroupVersion;

public class GroupMemberLiveData extends MediatorLiveData<Boolean> {
    public GroupVersion group;
    public Member member;

    public final int              MSG_UPDATE                  = 0x212;
    public final int              UPDATE_DELAY_MS             = 250;
    public final Handler.Callback callback;
    public final Handler          handler;

    public GroupMemberLiveData(long groupId, int userId) {
        callback  = message -> {
            if (MSG_UPDATE == message.what) {
                Boolean value = hasGroupOrMember();
                Boolean prev = getValue();
                // Only a changed value is set, so observers never see the same Boolean twice in a
                // row; the first run always sets because the initial value is null.
                if (!value.equals(prev)) {
                    setValue(value);
                }
            }
            return true;
        };
        handler = new Handler(Looper.getMainLooper(), callback);

        addSource(getUserDatabase().myGroupDao().observeMyGroup(groupId), groupInfo -> {
            group = groupInfo;
            scheduleUpdate();
        });
        addSource(getUserDatabase().groupMemberDao().observeMemberInfo(groupId, userId), member -> {
            this.member = member;
            scheduleUpdate();
        });
    }

    public final boolean hasGroupOrMember() {
        return group != null || member != null;
    }

    public final void scheduleUpdate() {
        // A second change within the 250 ms window is absorbed by the message already queued.
        if (!handler.hasMessages(MSG_UPDATE)) {
            handler.sendEmptyMessageDelayed(MSG_UPDATE, UPDATE_DELAY_MS);
        }
    }

    public final UserDatabase getUserDatabase() {
        return DatabaseManager.getInstance().getUserDatabase();
    }
}
