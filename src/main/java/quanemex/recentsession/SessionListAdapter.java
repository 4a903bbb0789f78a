/*
 * Base list adapter for SessionItem rows. Rows are matched as the same item by session key, and
 * their contents count as equal only when key, priority, display name and tag all match.
 * mergeSessionState copies locally held state from a listed row with the same key onto a fresh
 * item. indexOfSession finds a row's position by key. compactMode decides shouldKeepObserving, and
 * each item is observed through a RecentSessionLiveData.
 */
package quanemex.recentsession;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;
import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;

public abstract class SessionListAdapter extends BaseDataAdapter<SessionItem> {

    public final boolean compactMode;

    public SessionListAdapter(boolean compactMode) {
        this.compactMode = compactMode;
    }

    @Override
    public boolean shouldKeepObserving() {
        return compactMode;
    }

    @Override
    public boolean areContentsTheSame(SessionItem oldItem, SessionItem newItem) {
        return Objects.equals(oldItem.getSessionKey(), newItem.getSessionKey()) &&
                oldItem.getPriority() == newItem.getPriority() &&
                Objects.equals(oldItem.getDisplayName(), newItem.getDisplayName()) &&
                Objects.equals(oldItem.getTag(), newItem.getTag());
    }

    @Override
    public boolean areItemsTheSame(SessionItem oldItem, SessionItem newItem) {
        // Items are matched by session key.
        return Objects.equals(oldItem.getSessionKey(), newItem.getSessionKey());
    }

    /**
     * Scans the whole list without stopping at a match, so when two rows share a key the later
     * row's values win. Every copy goes through a setter, so after a match the item has the name,
     * tag, state, priority and limit bits set in flags. If nothing matches, the item comes back
     * untouched.
     */
    public SessionItem mergeSessionState(@NonNull SessionItem obj) {
        List<SessionItem> listSession = getData();
        for (SessionItem nxtSession : listSession) {
            if (Objects.equals(obj.getSessionKey(), nxtSession.getSessionKey())) {
                obj.setDisplayName(nxtSession.getDisplayName());
                obj.setTag(nxtSession.getTag());
                obj.setPriority(nxtSession.getPriority());
                obj.setState(nxtSession.getState());
                obj.setMaxLength(nxtSession.getMaxLength());
                obj.setArchived(nxtSession.isArchived());
            }
        }
        return obj;
    }

    @Override
    public MediatorLiveData<SessionItem> liveDataOf(SessionItem item) {
        return new RecentSessionLiveData(item);
    }

    /**
     * Returns -1 for a null or empty key or when no row matches. Otherwise the loop stops at the
     * first row with that key.
     */
    public int indexOfSession(String sKey) {
        int index = -1;
        if (!TextUtils.isEmpty(sKey)) {
            List<SessionItem> sessions = getData();
            for (SessionItem item : sessions) {
                if (sKey.equals(item.getSessionKey())) {
                    index = sessions.indexOf(item);
                    break;
                }
            }
        }
        return index;
    }

    public SessionItem getSessionAt(int position) {
        return getItem(position);
    }

    public void setSessions(@NonNull List<SessionItem> sessions) {
        setData(sessions);
    }
}
