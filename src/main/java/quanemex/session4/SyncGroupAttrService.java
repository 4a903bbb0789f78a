/*
 * Fetches group info for requested groups that have no row in the local group table, one group per
 * round through two states. addGroupToSync queues MSG_ADD_GROUP unless the id is already pending.
 * Handling that message marks the id pending and, when the table lacks it, missing. While groups
 * are missing, the idle state schedules MSG_CHECK 300 ms ahead, which moves to the sync state to
 * fetch one group. The fetch callback's MSG_SYNC_NEXT then returns to idle, whose enter schedules
 * the next check.
 */
package quanemex.session4;

import android.os.Message;

import com.melvabex.data.api.db.user.UserDatabase;

import java.util.HashSet;

import quanemex.dao3.GroupDao;
import quanemex.database.DatabaseManager;
import quanemex.group.GroupManager;
import quanemex.util2.Logger2;
import quanemex.util2.State;
import quanemex.util2.StateMachine;

public class SyncGroupAttrService extends StateMachine {

    public final int                    SYNC_DELAY_MS                   = 300;
    public final int                    MSG_CHECK                       = 0x01;
    public final int                    MSG_SYNC_NEXT                   = 0x02;
    public final int                    MSG_ADD_GROUP                   = 0x03;
    public final int                    MSG_RESET                       = 0x04;
    public final Logger2                log                             = Logger2.getInstance();
    public final GroupManager           moduleGroup;
    public final State                  idleState;
    public final State                  syncState;
    /**
     * Locked because addGroupToSync and the fetch callback also read or change it. An id stays
     * here after a successful fetch, so later requests for it send nothing.
     */
    public final HashSet<Long>          pendingGroupIds;
    /**
     * Ids still to be fetched; each is removed just before its fetch starts.
     */
    public final HashSet<Long>          missingGroupIds;

    public SyncGroupAttrService(GroupManager moduleGroup) {
        super("SyncGroupAttrService");
        this.moduleGroup = moduleGroup;

        pendingGroupIds = new HashSet<>();
        missingGroupIds = new HashSet<>();
        idleState = new IdleState();
        syncState = new SyncState();

        addState(idleState);
        addState(syncState);
        setInitialState(idleState);
        start();
    }

    public final void addPendingGroup(long groupId) {
        synchronized (pendingGroupIds) {
            pendingGroupIds.add(groupId);
        }
        GroupDao database = getGroupDao();
        // Without a user database the id is recorded only as pending, not as missing, so this call
        // schedules no fetch for it.
        if (null == database) {
            return;
        }
        if (null == database.getGroup(groupId)) {
            missingGroupIds.add(groupId);
        }
    }


    public final void clearAll() {
        missingGroupIds.clear();
        synchronized (pendingGroupIds) {
            pendingGroupIds.clear();
        }
    }

    public final GroupDao getGroupDao() {
        UserDatabase database = DatabaseManager.getInstance().getUserDatabase();
        return null != database ? database.groupDao() : null;
    }

    public void requestReset() {
        sendMessage(MSG_RESET);
    }

    public void resetState() {
        clearAll();
    }

    public void addGroupToSync(long groupId) {
        boolean pending;
        synchronized (pendingGroupIds) {
            pending = pendingGroupIds.contains(groupId);
        }
        if (!pending) {
            // The set updates happen when the current state handles the message. An id already
            // pending, including one fetched successfully before, is dropped here.
            sendMessageWithObject(MSG_ADD_GROUP, groupId);
        }
    }

    public class IdleState extends State {

        public final boolean hasMissingGroups() {
            return missingGroupIds.size() > 0;
        }

        public final void checkForMissingGroups() {
            // The hasMessages check stops a burst of added groups from queuing more than one
            // MSG_CHECK.
            if (hasMissingGroups() && !getHandler().hasMessages(MSG_CHECK)) {
                sendMessageDelayed(MSG_CHECK, SYNC_DELAY_MS);
            }
        }

        @Override
        public void enter() {
            log.debug("enter#%s", getName());
            checkForMissingGroups();
        }

        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                case MSG_CHECK:
                    transitionTo(syncState);
                    return true;
                case MSG_ADD_GROUP:
                    addPendingGroup((Long) msg.obj);
                    checkForMissingGroups();
                    return true;
                case MSG_RESET:
                    resetState();
                    return true;
            }
            return false;
        }

        @Override
        public String getName() {
            return "IdleState";
        }
    }

    public class SyncState extends State {

        @Override
        public void enter() {
            log.debug("enter#%s", getName());
            // Sync one missing group at a time; the callback moves back to the idle state.
            for (Long groupId : missingGroupIds) {
                missingGroupIds.remove(groupId);
                log.debug("syncGroupAttr#groupId : %s", groupId);
                moduleGroup.fetchGroupInfo(groupId, result -> {
                    // A failed fetch drops the id from pending so a later addGroupToSync can queue
                    // it again. MSG_SYNC_NEXT is sent either way, so a failure does not stall the
                    // remaining groups.
                    if (!result.isSuccess()) {
                        synchronized (pendingGroupIds) {
                            pendingGroupIds.remove(groupId);
                        }
                    }
                    sendMessage(MSG_SYNC_NEXT);
                });
                return;
            }
            // Reached only when the missing set is empty, returning straight to idle.
            transitionTo(idleState);
        }

        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                case MSG_SYNC_NEXT:
                    transitionTo(idleState);
                    return true;
                case MSG_ADD_GROUP:
                    // Groups added during a fetch are only recorded; their check is scheduled when
                    // the idle state is entered again.
                    addPendingGroup((Long) msg.obj);
                    return true;
                case MSG_RESET:
                    resetState();
                    return true;
            }
            return false;
        }

        @Override
        public String getName() {
            return "SyncState";
        }
    }
}
