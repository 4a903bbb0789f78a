package quanemex.message;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.VIMMember;
import com.melvabex.sdk.api.user.VIMUser;

/**
 * Keeps one SessionState up to date while observed: in a group session from the sender's member
 * record, otherwise from the user record. The same state object is updated and emitted again.
 */
public class SessionLiveData extends MediatorLiveData<SessionState> {

    private static final int SESSION_TYPE_GROUP = 2;
    private final SessionState state;
    private LiveData<?> source;

    public SessionLiveData(SessionState state) {
        this.state = state;
        setValue(state);
    }

    @Override
    protected void onActive() {
        super.onActive();
        if (source != null || TextUtils.isEmpty(state.getSessionKey())) {
            return;
        }
        if (SessionKeyBuilder.getSessionType(state.getSessionKey()) == SESSION_TYPE_GROUP) {
            LiveData<VIMMember> member = VIMManager.instance().getGroupData()
                    .getGroupMember(SessionKeyBuilder.getSessionId(state.getSessionKey()), state.getUserId());
            source = member;
            addSource(member, this::onMember);
        } else {
            LiveData<VIMUser> user = VIMManager.instance().getUserData().loadUser(state.getUserId());
            source = user;
            addSource(user, this::onUser);
        }
    }

    private void onMember(VIMMember member) {
        if (member == null) {
            return;
        }
        state.setName(member.getDisplayName());
        state.setAvatarUrl(member.getUser() == null ? null : member.getUser().getAvatar());
        state.setStatus(member.getStatus());
        state.setBlocked(member.isShielded());
        state.setPreferredToListen(member.getPriority() > 0);
        setValue(state);
    }

    private void onUser(VIMUser user) {
        if (user == null) {
            return;
        }
        state.setName(user.getDisplayName());
        state.setAvatarUrl(user.getAvatar());
        setValue(state);
    }
}
