/*
 * Backs a two-list multi-select screen: one list is built from a SessionListLiveData and one from
 * the login hardware entries of type 1, with each item wrapped in a MultiSelectSession that
 * carries selectable and selected flags. Both loads first wait for the group member id list, then
 * switch their MediatorLiveData source to the real data, and then drop that source, so each list
 * is built once per ViewModel. The preselected ids, the group id and the two allow flags are read
 * only while a list is being built, so they must be set before the returned LiveData is observed.
 * Toggles and select-all keep SparseArrays of selected items keyed by int session id and republish
 * counts as SelectionState.
 */
package com.melvabex.quanemex.mode;

import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.login.Hardware;
import com.melvabex.quanemex.helper.session.BaseSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import quanemex.session3.SessionListLiveData;

public class SessionMultiSelectMode extends ViewModel {

    public SessionMultiSelectMode() {
    }

    /**
     * Snapshot of one list's counts: the total rows, the number of rows built as unselectable
     * (what both call sites pass as the second argument), and the size of that list's selected
     * SparseArray.
     */
    public static class SelectionState {
        public final int total;
        public final int count;
        public final int selectedCount;

        public SelectionState(int total, int count, int selectedCount) {
            this.total = total;
            this.count = count;
            this.selectedCount = selectedCount;
        }

        public int getTotal() {
            return total;
        }

        public int getCount() {
            return count;
        }

        public int getSelectedCount() {
            return selectedCount;
        }
    }

    /**
     * Picker row around a BaseSession; groupLimit and groupCount matter only for group rows, where
     * a negative limit passes the cap check.
     */
    public static class MultiSelectSession extends BaseSession {

        public boolean selectable;
        public boolean selected;
        public int groupLimit;
        public int groupCount;

        /**
         * Copies the display fields of an existing session; the limit of -1 would pass the group
         * cap check, and every row starts unselected and selectable until the builder overrides
         * the flags.
         */
        public MultiSelectSession(BaseSession session) {
            super(session.getSessionKey(), session.getSessionType());
            setName(session.getName());
            setAvatar(session.getAvatar());
            setSortKey(session.getSortKey());
            setSortLetter(session.getSortLetter());
            setDescription(session.getDescription());
            setOnline(session.isOnline());
            this.groupLimit = -1;
            this.groupCount = 0;
            this.selected = false;
            this.selectable = true;
        }

        /**
         * Bare row built from a key, as done for each group row; "#" sort values and offline are
         * defaults, and the limit and count are overwritten right after construction in
         * onGroupSessionsLoaded.
         */
        public MultiSelectSession(String sessionKey, int messageType) {
            super(sessionKey, messageType);
            setSortKey("#");
            setSortLetter("#");
            setOnline(false);
            this.groupLimit = 0;
            this.groupCount = 0;
            this.selected = false;
            this.selectable = true;
        }

        /**
         * The static accessors read and write the same fields as the instance getters and setters.
         */
        public static boolean isSessionSelectable(MultiSelectSession session) {
            return session.selectable;
        }

        public static int groupCountOf(MultiSelectSession session) {
            return session.groupCount;
        }

        public static int groupLimitOf(MultiSelectSession session) {
            return session.groupLimit;
        }

        public static void setSelectableOf(MultiSelectSession session, boolean selectable) {
            session.selectable = selectable;
        }

        public static void setGroupCountOf(MultiSelectSession session, int groupCount) {
            session.groupCount = groupCount;
        }

        public static void setGroupLimitOf(MultiSelectSession session, int groupLimit) {
            session.groupLimit = groupLimit;
        }

        public static void setSelectedOf(MultiSelectSession session, boolean selected) {
            session.selected = selected;
        }

        public int getGroupLimit() {
            return groupLimit;
        }

        public boolean isSelectable() {
            return selectable;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelectable(boolean selectable) {
            this.selectable = selectable;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Two rows are equal only when the base fields and all four flags match, so toggling
         * selection changes both equality and hash code.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;
            MultiSelectSession that = (MultiSelectSession) o;
            return groupLimit == that.groupLimit && groupCount == that.groupCount && selected == that.selected && selectable == that.selectable;
        }

        @Override
        public int hashCode() {
            return Objects.hash(super.hashCode(), groupLimit, groupCount, selected, selectable);
        }

        public int getGroupCount() {
            return groupCount;
        }
    }

    /**
     * Created once by getGroupMemberIds for a real group id; its source is dropped after the first
     * id list arrives, and after that it only re-publishes the cached groupMemberIds.
     */
    public MediatorLiveData<List<Integer>> groupMemberIdsData;
    /**
     * Null until ids load; while it is null every isGroupMember check returns false, which is what
     * happens when groupId stays -1.
     */
    public List<Integer> groupMemberIds;
    public MediatorLiveData<List<MultiSelectSession>> sessionsData;
    /**
     * Caller-supplied ids; matching rows start selected and go into the selected arrays.
     */
    public List<Integer> selectedIds;
    public List<MultiSelectSession> sessions;
    public List<MultiSelectSession> groupSessions;
    /**
     * -1 means no group: getGroupMemberIds then hands out an empty list and no row counts as a
     * member.
     */
    public long groupId = -1;
    /**
     * Incremented for each unselectable row built in onSessionsLoaded and reported as the second
     * SelectionState field.
     */
    public int unselectableCount = 0;
    /**
     * Number of unselectable group rows, which onGroupSessionsLoaded places after the selectable
     * ones.
     */
    public int groupSessionCount = 0;
    public MediatorLiveData<VIMResult<List<MultiSelectSession>>> groupSessionsResult;
    /**
     * Keyed by the int-cast session id, so putting the same id twice keeps a single entry.
     */
    public final SparseArray<MultiSelectSession> selectedSessions = new SparseArray<>();
    public final SparseArray<MultiSelectSession> selectedGroupSessions = new SparseArray<>();
    public final MutableLiveData<SelectionState> selectionStateData = new MutableLiveData<>();
    public final MutableLiveData<MultiSelectSession> sessionChangeData = new MutableLiveData<>();
    public final MutableLiveData<SelectionState> groupSelectionStateData = new MutableLiveData<>();
    public final MutableLiveData<MultiSelectSession> groupSessionChangeData = new MutableLiveData<>();
    /**
     * When false, regular sessions whose type has bit 2 set become unselectable.
     */
    public boolean selectAllowed = true;
    /**
     * When false, group rows whose count has reached a non-negative limit become unselectable.
     */
    public boolean groupSelectAllowed = true;

    /**
     * Call after every change to sessions or selectedSessions so observers see matching counts; a
     * null list reports a total of 0.
     */
    public final void updateSelectionState() {
        int totalCount = 0;
        if (null != sessions) {
            totalCount = sessions.size();
        }
        selectionStateData.setValue(new SelectionState(totalCount, unselectableCount, selectedSessions.size()));
    }

    public final void updateGroupSelectionState() {
        int totalGroupSessionCount = 0;
        if (null != groupSessions) {
            totalGroupSessionCount = groupSessions.size();
        }
        groupSelectionStateData.setValue(new SelectionState(totalGroupSessionCount, groupSessionCount, selectedGroupSessions.size()));
    }

    public final boolean isPreselected(int sessionId) {
        if (null == selectedIds) {
            return false;
        }
        return selectedIds.contains(sessionId);
    }

    public final boolean isGroupMember(int sessionId) {
        if (null == groupMemberIds) {
            return false;
        }
        return groupMemberIds.contains(sessionId);
    }

    /**
     * Only selectable rows are touched, so locked rows keep their state and, if preselected, stay
     * in selectedSessions. A change event fires only for rows whose flag actually flips, while the
     * SparseArray is written for every selectable row. setValue delivers each event synchronously
     * to active observers, so every flipped row is reported, but an inactive observer sees only
     * the last one.
     */
    public void selectAll(boolean selectAll) {
        if (null != sessions) {
            for (MultiSelectSession session : sessions) {
                if (session.isSelectable()) {
                    int id = (int) session.getSessionId();
                    if (session.isSelected() != selectAll) {
                        session.setSelected(selectAll);
                        sessionChangeData.setValue(session);
                    }
                    if (selectAll) {
                        selectedSessions.put(id, session);
                    } else {
                        selectedSessions.remove(id);
                    }
                }
            }
            updateSelectionState();
        }
    }

    /**
     * Ignores null and locked rows; the change event fires before the selected array is updated,
     * so an observer that reads getSelectedSessions during the event still sees the old contents.
     */
    public void toggleSession(MultiSelectSession session) {
        if (null != session && session.isSelectable()) {
            session.setSelected(!session.isSelected());
            sessionChangeData.setValue(session);
            if (session.isSelected()) {
                selectedSessions.put((int) session.getSessionId(), session);
            } else {
                selectedSessions.remove((int) session.getSessionId());
            }
            updateSelectionState();
        }
    }

    /**
     * Same rules as selectAll, applied to the group list with its own selected array and change
     * events.
     */
    public void selectAllGroup(boolean selectAll) {
        if (null != groupSessions) {
            for (MultiSelectSession session : groupSessions) {
                if (session.isSelectable()) {
                    int id = (int) session.getSessionId();
                    if (session.isSelected() != selectAll) {
                        session.setSelected(selectAll);
                        groupSessionChangeData.setValue(session);
                    }
                    if (selectAll) {
                        selectedGroupSessions.put(id, session);
                    } else {
                        selectedGroupSessions.remove(id);
                    }
                }
            }
            updateGroupSelectionState();
        }
    }

    /**
     * Group counterpart of toggleSession, with the same order of change event and array update.
     */
    public void toggleGroupSession(MultiSelectSession session) {
        if (null != session && session.isSelectable()) {
            session.setSelected(!session.isSelected());
            groupSessionChangeData.setValue(session);
            if (session.isSelected()) {
                selectedGroupSessions.put((int) session.getSessionId(), session);
            } else {
                selectedGroupSessions.remove((int) session.getSessionId());
            }
            updateGroupSelectionState();
        }
    }

    public final void onSessionsLoaded(SessionListLiveData sessionsLiveData, List<BaseSession> resultSessions) {
        // Dropping the source makes this a one-shot build; later emissions from the session list
        // are not observed.
        sessionsData.removeSource(sessionsLiveData);
        // The same list instance is refilled, so anything holding the earlier list sees the new
        // rows.
        if (sessions == null) {
            sessions = new ArrayList<>();
        } else {
            sessions.clear();
        }
        if (null != resultSessions && resultSessions.size() > 0) {
            for (BaseSession baseSession : resultSessions) {
                // The id comes from the session key and is cast to int to match the SparseArray
                // keys and the Integer id lists.
                int userId = (int) SessionKeyBuilder.getSessionId(baseSession.getSessionKey());
                MultiSelectSession selectableSession = new MultiSelectSession(baseSession);
                boolean preSelected = isPreselected(userId);
                boolean groupMember = isGroupMember(userId);
                // Group members are always locked; otherwise a row is locked only when
                // selectAllowed is false and its type has bit 2 set, e.g. type 2 gives 2 & 2 = 2
                // and is locked, while type 1 gives 0 and stays selectable.
                boolean isSelectable = !groupMember && (selectAllowed || (baseSession.getSessionType() & 2) == 0);
                selectableSession.setSelectable(isSelectable);
                // Members are shown selected, but only preselected ids enter selectedSessions, so
                // a member that is not in selectedIds is checked on screen yet not counted.
                selectableSession.setSelected(preSelected || groupMember);
                sessions.add(selectableSession);
                if (preSelected) {
                    selectedSessions.put(userId, selectableSession);
                }
                if (!isSelectable) {
                    unselectableCount++;
                }
            }
        }
        sessionsData.setValue(sessions);
        updateSelectionState();
    }

    /**
     * Runs once the member ids have arrived, so isGroupMember is meaningful when rows are built;
     * it moves the mediator's source from the id list to the session list.
     */
    public final void observeSessions(LiveData<List<Integer>> groupMemberIds,
                                      SessionListLiveData sessionsLiveData,
                                      List<Integer> resultIds) {
        sessionsData.removeSource(groupMemberIds);
        sessionsData.addSource(sessionsLiveData, resultSessions ->
                onSessionsLoaded(sessionsLiveData, resultSessions));
    }

    public final void onGroupSessionsLoaded(LiveData<VIMResult<List<Hardware>>> hardwareLiveData,
                                            VIMResult<List<Hardware>> result) {
        // Dropping the hardware source makes this a one-shot build, as with the session list.
        groupSessionsResult.removeSource(hardwareLiveData);
        if (groupSessions == null) {
            groupSessions = new ArrayList<>();
        } else {
            groupSessions.clear();
        }
        // On failure the list stays empty, but the result code is still passed on in the published
        // VIMResult.
        if (result.isSuccess()) {
            List<Hardware> hardwareList = result.getResult();
            if (null != hardwareList && hardwareList.size() > 0) {
                List<MultiSelectSession> addAtTopList = new ArrayList<>();
                for (Hardware hardware : hardwareList) {
                    // Only hardware entries of type 1 become rows; their user id is used as the
                    // group id and is turned into a single-session key with message type 2.
                    if (hardware.getType() == 1) {
                        int groupId = hardware.getUserId();
                        MultiSelectSession multiSelectSession = new MultiSelectSession(
                                SessionKeyBuilder.getSessionKey(groupId, VIMConstants.SESSION_SINGLE),
                                2);
                        boolean preselected = isPreselected(groupId);
                        //group member is true ,could not select.
                        boolean isGroupMember = isGroupMember(groupId);
                        MultiSelectSession.setGroupLimitOf(multiSelectSession, hardware.getGroupLimit());
                        MultiSelectSession.setGroupCountOf(multiSelectSession, hardware.getGroupCount());
                        //unselectable:
                        //1.isGroupMember is false and groupSelectAllowed is false and groupLimit >= 0 and groupCount >= groupLimit
                        //2.isGroupMember is true .
                        boolean isSelectable = !isGroupMember && (groupSelectAllowed ||
                                MultiSelectSession.groupLimitOf(multiSelectSession) < 0 ||
                                MultiSelectSession.groupCountOf(multiSelectSession) < MultiSelectSession.groupLimitOf(multiSelectSession));
                        // Example: with groupSelectAllowed false, a limit of 5 and a count of 5
                        // give 5 < 5, which is false, so the row is locked; a limit of -1 or a
                        // count of 4 would leave it selectable.
                        MultiSelectSession.setSelectableOf(multiSelectSession, isSelectable);
                        MultiSelectSession.setSelectedOf(multiSelectSession, preselected || isGroupMember);
                        if (preselected) {
                            selectedGroupSessions.put(groupId, multiSelectSession);
                        }
                        // Selectable rows are collected apart and inserted at the front in their
                        // original order; locked rows follow them and are counted in
                        // groupSessionCount.
                        if (MultiSelectSession.isSessionSelectable(multiSelectSession)) {
                            addAtTopList.add(multiSelectSession);
                        } else {
                            groupSessions.add(multiSelectSession);
                            groupSessionCount++;
                        }
                    }
                }
                if (addAtTopList.size() > 0) {
                    groupSessions.addAll(0, addAtTopList);
                }
            }
        }
        // Keeps the hardware call's result code while swapping its payload for the built rows.
        groupSessionsResult.setValue(new VIMResult<>(result.getResultCode(), groupSessions));
        updateGroupSelectionState();
    }

    /**
     * Like observeSessions: waits for the member ids, then moves the mediator's source to the
     * hardware LiveData.
     */
    public final void observeGroupSessions(LiveData<List<Integer>> groupMemberIdsLiveData,
                                           LiveData<VIMResult<List<Hardware>>> groupHardwareLiveData,
                                           List<Integer> resultIds) {
        groupSessionsResult.removeSource(groupMemberIdsLiveData);
        groupSessionsResult.addSource(groupHardwareLiveData, result ->
                onGroupSessionsLoaded(groupHardwareLiveData, result));
    }

    /**
     * Copies the ids into a reused list and drops the source, so later changes to the group's
     * members are not picked up; a null list gives an empty one.
     */
    public final void onGroupMemberIdsLoaded(LiveData<List<Integer>> groupMemberIdsLiveData,
                                             List<Integer> ids) {
        groupMemberIdsData.removeSource(groupMemberIdsLiveData);
        if (null == groupMemberIds) {
            groupMemberIds = new ArrayList<>();
        } else {
            groupMemberIds.clear();
        }
        if (null != ids) {
            groupMemberIds.addAll(ids);
        }
        groupMemberIdsData.setValue(groupMemberIds);
    }

    /**
     * Shared by loadSessions and getGroupSessions. With no group id, every call returns a fresh
     * LiveData holding an empty list and groupMemberIds stays null. Otherwise the mediator is
     * built once; a second caller gets the same instance, and if the ids are already cached they
     * are posted again. MediatorLiveData only observes its sources while it has active observers,
     * so nothing loads until the returned chain is observed.
     */
    public final LiveData<List<Integer>> getGroupMemberIds() {
        if (groupId == -1L) {
            return new MutableLiveData<>(new ArrayList<>());
        }
        if (null == groupMemberIdsData) {
            groupMemberIdsData = new MediatorLiveData<>();
            LiveData<List<Integer>> groupMemberIdsLiveData = VIMManager.instance().getGroupData().getGroupMemberIdList(groupId);
            groupMemberIdsData.addSource(groupMemberIdsLiveData, resultIds -> {
                onGroupMemberIdsLoaded(groupMemberIdsLiveData, resultIds);
            });
        } else {
            if (null != groupMemberIds) {
                groupMemberIdsData.setValue(groupMemberIds);
            }
        }
        return groupMemberIdsData;
    }

    /**
     * Like the allow flags and group id, read only while a list is built, so set it before
     * observing loadSessions or getGroupSessions.
     */
    public void setSelectedIds(List<Integer> ids) {
        this.selectedIds = ids;
    }

    public void setSelectAllowed(boolean selectAllowed) {
        this.selectAllowed = selectAllowed;
    }

    public void setGroupSelectAllowed(boolean groupSelectAllowed) {
        this.groupSelectAllowed = groupSelectAllowed;
    }

    /**
     * Must be set before the first getGroupMemberIds call, because the member id source is bound
     * to this id once and not rebuilt.
     */
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    /**
     * The first call builds the chain from member ids to session list to rows, and only that call
     * uses sessionListFlag. Later calls ignore the flag and re-post the cached rows and counts, or
     * do nothing if the first load has not finished.
     */
    public LiveData<List<MultiSelectSession>> loadSessions(int sessionListFlag) {
        if (null == sessionsData) {
            sessionsData = new MediatorLiveData<>();
            LiveData<List<Integer>> groupMemberIdsLiveData = getGroupMemberIds();
            SessionListLiveData sessionsLiveData = new SessionListLiveData(sessionListFlag);
            sessionsData.addSource(groupMemberIdsLiveData, resultIds ->
                    observeSessions(groupMemberIdsLiveData, sessionsLiveData, resultIds));
        } else {
            if (null != sessions) {
                sessionsData.setValue(sessions);
                updateSelectionState();
            }
        }
        return sessionsData;
    }

    public LiveData<MultiSelectSession> getSessionChanges() {
        return sessionChangeData;
    }

    public LiveData<SelectionState> getSelectionState() {
        return selectionStateData;
    }

    /**
     * Same pattern as loadSessions; cached rows are posted again with a result code of 0 rather
     * than the code from the first load.
     */
    public LiveData<VIMResult<List<MultiSelectSession>>> getGroupSessions() {
        if (null == groupSessionsResult) {
            groupSessionsResult = new MediatorLiveData<>();
            LiveData<List<Integer>> groupMemberIdsLiveData = getGroupMemberIds();
            LiveData<VIMResult<List<Hardware>>> groupSessionsLiveData =
                    VIMManager.instance().getLogin().getHardware();
            groupSessionsResult.addSource(groupMemberIdsLiveData, resultIds ->
                    observeGroupSessions(groupMemberIdsLiveData, groupSessionsLiveData, resultIds));
        } else {
            if (null != groupSessions) {
                groupSessionsResult.setValue(new VIMResult<>(0, groupSessions));
                updateGroupSelectionState();
            }
        }
        return groupSessionsResult;
    }

    public LiveData<MultiSelectSession> getGroupSessionChanges() {
        return groupSessionChangeData;
    }

    public LiveData<SelectionState> getGroupSelectionState() {
        return groupSelectionStateData;
    }

    public SparseArray<MultiSelectSession> getSelectedSessions() {
        return selectedSessions;
    }

    public SparseArray<MultiSelectSession> getSelectedGroupSessions() {
        return selectedGroupSessions;
    }

    /**
     * Sums both arrays, so an id present in both counts twice.
     */
    public int getSelectedCount() {
        return selectedSessions.size() + selectedGroupSessions.size();
    }
}
