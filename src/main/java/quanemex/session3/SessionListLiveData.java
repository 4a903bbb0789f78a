/*
 * Builds a filtered, sorted list of contact sessions from three SDK streams: friend users, system
 * users and the caller's groups. Each stream's observer replaces its cached map, sets its bit in
 * loadedFlags and calls scheduleRebuild, which does nothing until all three bits are set. After
 * that, rebuilds run through the handler. rebuildSessions turns every cached user and group into a
 * BaseSession with a type, pinyin and sort letter. It then keeps the sessions whose type shares a
 * bit with filterMask, sorts them and posts the list.
 */
package quanemex.session3;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.IGroupData;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.user.IUserData;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.pinyin.ComparatorUtils;
import com.melvabex.quanemex.utils.pinyin.PinYinManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import quanemex.prefs.PrefsManager;

public class SessionListLiveData extends MediatorLiveData<List<BaseSession>> {
    /**
     * These are the three load bits, which together make 0x007, the value isLoaded waits for.
     */
    public final int friendFlag = (1);
    public final int systemFlag = (1 << 1);
    public final int groupFlag = (1 << 2);
    /**
     * Message what-code for a rebuild, 7 * 17 = 119; hasMessages checks it to see whether a
     * rebuild is already pending.
     */
    public final int refreshMessage = (7 * 17);

    /**
     * Bit mask tested against each session type in filterSessions; a session is kept only if the
     * AND is non-zero.
     */
    public final int filterMask;
    public final SparseArray<VIMUser> friendUsers;
    public final SparseArray<VIMUser> systemUsers;
    public final ConcurrentHashMap<Long, VIMGroup> groups;
    public final Handler handler;
    public final Logger logger = Logger.getLogger(this.getClass());

    /**
     * Cleared by the first scheduleRebuild call that finds all data loaded, so only that rebuild
     * skips the 500 ms delay.
     */
    public boolean immediateFlush = true;
    public int loadedFlags = 0;

    public final Observer<List<VIMUser>> friendObserver = new Observer<List<VIMUser>>() {
        @Override
        public void onChanged(List<VIMUser> friendUserList) {
            // A null list is treated as empty: the cache is cleared and the friend bit is still
            // set, so a null delivery still counts as loaded.
            final int size = null == friendUserList ? 0 : friendUserList.size();
            logger.i("Observer#friendUserList size: %s ", size);
            // Clearing first makes each delivery replace the whole friend set, and a repeated
            // userId keeps the last user in the list.
            friendUsers.clear();
            if (size > 0) {
                for (final VIMUser user : friendUserList) {
                    if (null != user) {
                        final int userId = user.getUserId();
                        friendUsers.put(userId, user);
                    }
                }
            }
            addLoadedFlag(friendFlag);
            scheduleRebuild();
        }
    };

    public final Observer<List<VIMUser>> systemObserver = new Observer<List<VIMUser>>() {
        @Override
        public void onChanged(List<VIMUser> systemUserList) {
            final int size = null == systemUserList ? 0 : systemUserList.size();
            logger.i("Observer#systemUserList size: %s ", size);
            systemUsers.clear();
            if (size > 0) {
                for (final VIMUser user : systemUserList) {
                    if (null != user) {
                        final int userId = user.getUserId();
                        systemUsers.put(userId, user);
                    }
                }
            }
            // Follows the same replace-then-flag sequence as the friend observer, for the system
            // user cache.
            addLoadedFlag(systemFlag);
            scheduleRebuild();
        }
    };

    public final Observer<List<VIMGroup>> groupObserver = new Observer<List<VIMGroup>>() {
        @Override
        public void onChanged(List<VIMGroup> vimGroups) {
            final int size = null == vimGroups ? 0 : vimGroups.size();
            logger.i("Observer#myGroupList size: %s", size);
            // Groups are keyed by group id, so a repeated id keeps the last group delivered.
            groups.clear();
            if (size > 0) {
                for (final VIMGroup group : vimGroups) {
                    groups.put(group.getGroupId(), group);
                }
            }
            addLoadedFlag(groupFlag);
            scheduleRebuild();
        }
    };

    public SessionListLiveData(int filterMask) {
        this.filterMask = filterMask;
        friendUsers = new SparseArray<>();
        systemUsers = new SparseArray<>();
        groups = new ConcurrentHashMap<>();
        // Handler(Callback) binds to the Looper of the constructing thread, so rebuilds run on
        // that thread, and every message goes to handleMessage.
        handler = new Handler(msg -> handleMessage(msg));
        // Each source delivers to its observer only while this mediator has active observers, so
        // nothing loads or rebuilds before something observes it.
        addSource(getUserData().loadFriendList(), friendObserver);
        addSource(getUserData().loadSystemUserList(), systemObserver);
        addSource(getGroupData().getMyGroupList(), groupObserver);
    }

    private IUserData getUserData() {
        return VIMManager.instance().getUserData();
    }

    private IGroupData getGroupData() {
        return VIMManager.instance().getGroupData();
    }

    private boolean handleMessage(Message message) {
        switch (message.what) {
            case refreshMessage:{
                rebuildSessions();
            }break;
            default:
                break;
        }
        // Returning true marks every message as handled, including unknown what-codes.
        return true;
    }

    private int getLoginUserId() {
        return PrefsManager.getInstance().getUserId();
    }

    // The first rebuild runs at once, later ones are delayed and coalesced.
    public final void scheduleRebuild() {
        if (!isLoaded()) {
            return;
        }
        // A pending rebuild already covers this change, so the call is dropped; a burst of updates
        // within 500 ms folds into one rebuild.
        if (!handler.hasMessages(refreshMessage)) {
            if (immediateFlush) {
                immediateFlush = false;
                handler.sendEmptyMessage(refreshMessage);
            }else {
                handler.sendEmptyMessageDelayed(refreshMessage,
                        500);
            }
        }
    }

    // True once friends, system users and groups have all been delivered.
    public final boolean isLoaded() {
        return (loadedFlags == 0x007);
    }

    public final void rebuildSessions() {
        final List<BaseSession> sessions = new ArrayList<>();
        for (int i = 0; i < friendUsers.size(); i++) {
            final VIMUser user = friendUsers.valueAt(i);
            final boolean isDeviceUser = user.isDeviceUser();
            // Device users get type 258 and other friends 257; the second argument to
            // getSessionKey is 1 for every user and 2 for groups.
            final int sessionType = isDeviceUser ? 258 : 257;
            final String sessionId = SessionKeyBuilder.getSessionKey(user.getUserId(), 1);
            final BaseSession session = new BaseSession(sessionId, sessionType);
            session.name = user.getDisplayName();
            session.avatar = user.getAvatar();
            session.number = user.getNumber();
            session.online = user.isOnline();
            String sortKey = PinYinManager.getInstance().toPinyin(session.name);
            // An empty or null pinyin falls back to "#", so charAt(0) below always has a
            // character.
            if (TextUtils.isEmpty(sortKey)) {
                sortKey = "#";
            }
            session.pinyin = sortKey;
            char firstChar = sortKey.toUpperCase().charAt(0);
            // Anything outside A to Z after upper-casing is grouped under '#': a key starting with
            // "b" gives "B", and one starting with "3" gives "#".
            if (firstChar > 'Z' || firstChar < 'A') {
                firstChar = '#';
            }
            session.sortLetter = String.valueOf(firstChar);
            sessions.add(session);
        }

        for (int i = 0; i < systemUsers.size(); i++){
            final VIMUser user = systemUsers.valueAt(i);
            final String sessionId = SessionKeyBuilder.getSessionKey(user.getUserId(), 1);
            final BaseSession baseSession = new BaseSession(sessionId, 1024);
            baseSession.name = user.getDisplayName();
            baseSession.avatar = user.getAvatar();
            baseSession.number = user.getNumber();
            baseSession.online = user.isOnline();
            String sortKey = PinYinManager.getInstance().toPinyin(baseSession.name);
            if (TextUtils.isEmpty(sortKey)){
                sortKey = "#";
            }
            baseSession.pinyin = sortKey;
            // System users always get sort letter '!', whatever the pinyin of their name.
            char firstChar = '!';
            baseSession.sortLetter = String.valueOf(firstChar);
            sessions.add(baseSession);
        }


        for (final VIMGroup group : groups.values()) {
            final String groupSessionId = SessionKeyBuilder.getSessionKey(group.getGroupId(), 2);
            final int ownId = group.getOwnerId();
            int sessionType;
            // Group type 1 gives 576, type 2 gives 640 and any other type gives 512. Exactly one
            // of the two checks below then ORs in 4 when the login user owns the group, or 8
            // otherwise. Example: a type 2 group owned by someone else ends with 640 | 8 = 648.
            if (group.getGroupType() == 1){
                sessionType = 576;
            }else if (group.getGroupType() == 2){
                sessionType = 640;
            }else {
                sessionType = 512;
            }
            if (getLoginUserId() == ownId){
                sessionType = sessionType | 4;
            }
            if (getLoginUserId() != ownId){
                sessionType = sessionType | 8;
            }
            final BaseSession session = new BaseSession(groupSessionId, sessionType);
            session.name = group.getGroupName();
            session.avatar = group.getAvatar();
            session.number = group.getNumber();
            String sortKey = PinYinManager.getInstance().toPinyin(session.name);
            if (TextUtils.isEmpty(sortKey)) {
                sortKey = "#";
            }
            session.pinyin = sortKey;
            char firstChar = sortKey.toUpperCase().charAt(0);
            if (firstChar > 'Z' || firstChar < 'A') {
                firstChar = '#';
            }
            session.sortLetter = String.valueOf(firstChar);
            sessions.add(session);
        }
        // Filtering happens before sorting. With mask 512, groups are kept because 576, 640 and
        // 512 plus 4 or 8 all contain bit 512, while friends (257, 258) and system users (1024)
        // are dropped.
        final List<BaseSession> value = filterSessions(sessions, filterMask);
        Collections.sort(value, new ComparatorUtils.sessionComparator());
        // postValue hands the list to the main thread, so this works from the handler's thread.
        postValue(value);
    }

    public final void addLoadedFlag(int flag) {
        loadedFlags |= flag;
    }

    public final List<BaseSession> filterSessions(List<BaseSession> value, int mask) {
        List<BaseSession> filtered = new ArrayList<>();
        if (null != value && value.size() > 0) {
            Iterator<BaseSession> iterator = value.iterator();
            while (iterator.hasNext()) {
                BaseSession session = iterator.next();
                // Any shared bit keeps the session, so one mask can select several types, and a
                // mask of 0 drops everything.
                if ((session.type & mask) > 0) {
                    filtered.add(session);
                }
            }
        }
        return filtered;
    }
}
