/*
 * Implements the user and sub-user friend API by mapping each request onto a call on the shared
 * friend store and converting the store's outcome into a VIMResult for the caller. The constructor
 * registers this object as the store's listener, so deletions, invites, invite answers and status
 * updates come back through the listener callbacks. Those callbacks forward to the event bus, the
 * session API or configLiveData. Several operations chain steps: syncUser runs invite sync and
 * then friend sync, and changeAvatar waits for an upload before updating the profile.
 * syncContactPhones reconciles device contacts with the local contact table on a background
 * thread.
 */
package quanemex.user;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.session.message.SystemMessage;
import com.melvabex.sdk.api.system.SubUserFriendInvite;
import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.FriendInvite;
import com.melvabex.sdk.api.user.SearchUserResult;
import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.api.user.VIMFriendInvite;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.sdk.manager.VIMService;
import com.melvabex.quanemex.sdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import quanemex.login2.LoginConfig;
import quanemex.converter.ResultCallback;
import quanemex.converter.ModelConverter;
import quanemex.database.AppContext;
import quanemex.executor.AppExecutors;
import quanemex.friend3.ContactCache;
import quanemex.friend3.ContactEntity;
import quanemex.friend3.FriendBuilder;
import quanemex.friend3.FriendListener;
import quanemex.friend3.UserInfoBuilder;
import quanemex.service2.ServiceFacade;
import quanemex.bluetooth.SessionRecord;
import quanemex.util2.Logger2;

/**
 * Friend and profile operations over the shared friend store. Every store callback is turned into a
 * LiveData value with postValue, so callers can observe results from any thread.
 */
public class FriendServiceImpl extends ServiceFacade implements FriendApi, FriendListener {
    /**
     * The shared store from AppContext. Most friend, profile and blacklist work goes through it,
     * and this class adapts its callbacks.
     */
    public final quanemex.friend3.FriendApi friendStore;
    /**
     * Used only for the log lines in syncUser and syncContactPhones.
     */
    public final Logger2 syncManager = Logger2.getLogger();
    /**
     * Holds the latest LoginConfig pushed by onFriendStatus. It stays unset until the store
     * reports one, and postValue lets that report arrive on any thread.
     */
    public final MutableLiveData<LoginConfig> configLiveData = new MutableLiveData<>();
    /**
     * A fixed set filled in the constructor. getSystemUserIds hands out this same instance, so any
     * change a caller makes is visible to every other caller.
     */
    public final Set<Integer> systemUserIds;


    public FriendServiceImpl(VIMService service) {
        super(service);
        friendStore = AppContext.getInstance().getFriendApi();
        // Registering here makes this object receive the store's listener callbacks:
        // onFriendDeleted, onInviteReceived, onInviteAccepted and onFriendStatus.
        friendStore.setListener(this);

        systemUserIds = new HashSet<>();
        systemUserIds.add(532671);
        systemUserIds.add(532672);
    }

    @Override
    public LiveData<VIMResult> syncUser() {
        syncManager.log("Login#syncUser...");
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        // This is a two-step sync. The invite list is synced from the stored session id. Only if
        // that succeeds is the returned value saved and the friend list synced for the current
        // user. The posted value is either the friend-sync outcome or the invite-sync failure, so
        // observers see exactly one result either way.
        friendStore.syncInviteList(getSettingsStore().getSessionId(), r1 -> {
            if (r1.isSuccess()) {
                getSettingsStore().setSessionId(r1.getData());
                friendStore.syncFriends(getSettingsStore().getSelfUserId(), r2 -> {
                    if (r2.isSuccess()) {
                        // After a successful friend sync, clearSessionId is called with the friend
                        // sync's data. On failure that call is skipped, and the value saved at
                        // step one stays.
                        getSettingsStore().clearSessionId(r2.getData());
                    }
                    result.postValue(toEmptyServiceResult(r2));
                });
            } else {
                result.postValue(toEmptyServiceResult(r1));
            }
            // Runs for both outcomes of the invite sync. It is started from the first callback
            // rather than after syncFriends reports, so the online-status request does not wait
            // for the friend sync. Its returned LiveData is discarded.
            syncFriendStatus();
        });
        return result;
    }

    public final LiveData<Set<String>> syncContactPhones() {
        MutableLiveData<Set<String>> result = new MutableLiveData<>();
        // All work runs on the background executor, so the returned LiveData is set later. The
        // contacts query needs the READ_CONTACTS permission; without it the query throws a
        // SecurityException, and the catch below leaves the set empty.
        AppExecutors.background().execute(() -> {
            // One timestamp is read before the loop, so every row inserted or refreshed in this
            // pass carries the same value.
            long timestamp = getTimestamp();
            Set<String> needSyncPhonesList = new HashSet<>();
            List<ContactEntity> insertList = new ArrayList<>();
            List<ContactEntity> updateList = new ArrayList<>();
            try {
                // In the projection, column 0 is the number and column 1 the display name,
                // matching the getString indices below.
                Cursor cursor = getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME},
                        null, null, null);
                if (null != cursor) {
                    while (cursor.moveToNext()) {
                        String originPhone = cursor.getString(0);
                        // Entries with a null or empty number are skipped before normalisation.
                        if (TextUtils.isEmpty(originPhone)) {
                            continue;
                        }
                        Pattern p = Pattern.compile("[^0-9]");
                        Matcher m = p.matcher(originPhone);
                        // Every non-digit character is stripped, so "+44 (20) 7946-0000" becomes
                        // "442079460000". Formatting variants of one number therefore map to the
                        // same phone key.
                        String phone = m.replaceAll("").trim();
                        String nick = cursor.getString(1);
                        ContactEntity contact = getUserDatabase().recommendUserDao().findByPhone(phone);
                        // A number not yet in the table is queued for insertion with userId -1,
                        // recommend 0 and this pass's timestamp, and it joins the set to sync.
                        if (null == contact) {
                            needSyncPhonesList.add(phone);
                            contact = new ContactEntity();
                            contact.setPhone(phone);
                            contact.setName(nick);
                            contact.setUserId(-1);
                            contact.setRecommend(0);
                            contact.setUpdateTime(timestamp);
                            insertList.add(contact);
                        } else {
                            // Existing rows are re-synced only once a full ONE_DAY_SECONDS has
                            // passed. For example, a row stamped 1000 is skipped at timestamp
                            // 87399 and refreshed at 87400. Rows inside the window are left
                            // untouched, and their numbers are not posted.
                            if ((contact.getUpdateTime() + ONE_DAY_SECONDS) <= timestamp) {
                                needSyncPhonesList.add(phone);
                                contact.setUpdateTime(timestamp);
                                updateList.add(contact);
                            }
                        }
                    }
                    cursor.close();
                    // Inserts and updates are written as two batches after the cursor is closed,
                    // and each batch is skipped when empty.
                    if (insertList.size() > 0) {
                        getUserDatabase().recommendUserDao().insertAll(insertList);
                    }
                    if (updateList.size() > 0) {
                        getUserDatabase().recommendUserDao().update(updateList);
                    }
                    syncManager.log("checkContactsPhones#needSyncPhonesSize:%s, insertListSize:%s, updateListSize:%s",
                            needSyncPhonesList.size(), insertList.size(), updateList.size());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Posted whether the query succeeded, threw or returned a null cursor. After an
            // exception the set holds whatever numbers were gathered before it, and with a null
            // cursor it is empty.
            result.postValue(needSyncPhonesList);
        });
        return result;
    }

    public final void doNothing() {
    }

    /**
     * Helper behind the sub-user friend-setting methods. It applies the builder for subUserId and
     * posts the store's outcome converted by toEmptyServiceResult.
     */
    public final LiveData<VIMResult> updateSubUserFriendSettings(int subUserId, FriendBuilder builder) {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        friendStore.changeFriendInfo(subUserId, builder, r -> result.postValue(toEmptyServiceResult(r)));
        return result;
    }

    public final LiveData<VIMResult> updateSubUserProfile(int subUserId, UserInfoBuilder builder) {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        friendStore.changeSubUserInfo(subUserId, builder, r -> result.postValue(toEmptyServiceResult(r)));
        return result;
    }

    /**
     * Shared path for every single-user friend setting below: desc, remark, location share, TTS
     * and shield status. Each caller builds a FriendBuilder for one friend id with one field set
     * and hands it here.
     */
    public final LiveData<VIMResult> updateFriendSettings(FriendBuilder builder) {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        friendStore.updateFriendInfo(builder, r -> result.postValue(toEmptyServiceResult(r)));
        return result;
    }

    @Override
    public void loadUsersByIds(Set<Integer> idList, ResultCallback<VIMResult> callback) {
        // Unlike most methods here, this one delivers through a plain callback, and that callback
        // may be null. When it is null, the sync still runs and its outcome is discarded.
        friendStore.syncUsers(idList, r -> {
            if (null != callback) {
                callback.onResult(toEmptyServiceResult(r));
            }
        });
    }

    /**
     * Shared path for the user's own profile edits: nick, signature, gender and avatar. Each
     * caller sets one field on a fresh UserInfoBuilder.
     */
    public final LiveData<VIMResult> updateProfile(UserInfoBuilder builder) {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        friendStore.changeUserInfo(builder, r -> result.postValue(toEmptyServiceResult(r)));
        return result;
    }

    @Override
    public Set<Integer> getSystemUserIds() {
        return systemUserIds;
    }

    @Override
    public void onFriendDeleted(int friendId) {
        // Clears stored voice data for the session key built from friendId and type 1. Then it
        // publishes friendId under FRIEND_DELETE_EVENT_KEY, which getDelFriendObservable exposes.
        getMediaApi().removeSessionVoices(SessionKeyBuilder.getSessionKey(friendId, 1));
        getEventBus().sendEvent(FRIEND_DELETE_EVENT_KEY, friendId);
    }

    @Override
    public LiveData<VIMResult> acceptInvite(int inviteUserId) {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        // Answers with 1, where rejectInvite sends 2 for the same call. Only a successful
        // acceptance writes the friend-added system message into the inviter's session, and that
        // happens before the result is posted.
        friendStore.answerInviteFromUser(inviteUserId, 1, r -> {
            if (r.isSuccess()) {
                sendFriendAddedMessage(inviteUserId);
            }
            result.postValue(toEmptyServiceResult(r));
        });
        return result;
    }

    @Override
    public LiveData<VIMResult> addUserInBlackList(Set<Integer> ids) {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        friendStore.addToBlackList(ids, r -> result.postValue(toEmptyServiceResult(r)));
        return result;
    }

    @Override
    public LiveData<LoginConfig> getConfigLiveData() {
        return configLiveData;
    }

    @Override
    public void onInviteReceived(FriendInvite invite) {
        // Publishes the stored VIMFriendInvite matched by sender and receiver, not the raw invite,
        // so observers of getFriendInviteObservable see the database row. The lookup runs on
        // whatever thread the store calls back on.
        getEventBus().sendEvent(FRIEND_INVITE_EVENT_KEY, getUserDatabase().friendInviteDao().getVimFriendInvite(invite.getFromUserId(), invite.getToUserId()));
    }

    @Override
    public LiveData<VIMResult> changeAvatar(String localPath) {
        LiveData<VIMResult<String>> uploadResult = getMediaService().observeUploadResult(getUserId(), localPath);
        // switchMap waits for the upload LiveData. On success it starts updateProfile with the
        // returned resource URL, so observers receive the profile update's outcome. A failed
        // upload is wrapped with toEmptyResult and returned directly. Each new upload emission
        // starts a fresh profile update.
        return Transformations.switchMap(uploadResult, r -> {
            if (r.isSuccess()) {
                String resourceUrl = (String) r.getResult();
                return updateProfile(new UserInfoBuilder().setAvatar(resourceUrl));
            }
            return new MutableLiveData<>(toEmptyResult(r));
        });
    }

    @Override
    public LiveData<VIMResult> changeFriendDesc(int friendId, String desc) {
        return updateFriendSettings(new FriendBuilder(friendId).setDesc(desc));
    }

    @Override
    public LiveData<VIMResult> changeFriendRemark(int friendId, String remark) {
        return updateFriendSettings(new FriendBuilder(friendId).setRemark(remark));
    }

    @Override
    public LiveData<VIMResult> changeGenderMan() {
        // Gender codes in this class are 0 here and 1 in changeGenderWoman.
        return updateProfile(new UserInfoBuilder().setSex(0));
    }

    @Override
    public LiveData<VIMResult> changeGenderWoman() {
        return updateProfile(new UserInfoBuilder().setSex(1));
    }

    @Override
    public LiveData<VIMResult> changeNick(String nick) {
        return updateProfile(new UserInfoBuilder().setNick(nick));
    }

    @Override
    public LiveData<VIMResult> changeSignature(String signature) {
        return updateProfile(new UserInfoBuilder().setSignature(signature));
    }

    @Override
    public LiveData<VIMResult> delFriend(int friendUserId) {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        friendStore.deleteFriendById(friendUserId, r -> {
            // Voice data for the friend's session is removed only when the store reports success;
            // a failed delete leaves it in place.
            if (r.isSuccess()) {
                getMediaApi().removeSessionVoices(SessionKeyBuilder.getSessionKey(friendUserId, 1));
            }
            result.postValue(toEmptyServiceResult(r));
        });
        return result;
    }

    @Override
    public LiveData<VIMResult> disableLocationShare(int friendId) {
        return updateFriendSettings(new FriendBuilder(friendId).setLocationShare(0));
    }

    @Override
    public LiveData<VIMResult> disableTts(int friendId) {
        return updateFriendSettings(new FriendBuilder(friendId).setTts(0));
    }

    @Override
    public LiveData<VIMResult> enableLocationShare(int friendId) {
        return updateFriendSettings(new FriendBuilder(friendId).setLocationShare(1));
    }


    @Override
    public LiveData<VIMResult> enableTts(int friendId) {
        return updateFriendSettings(new FriendBuilder(friendId).setTts(1));
    }

    @Override
    public void onInviteAccepted(FriendInvite invite) {
        // Only an answer status of 1 adds the friend-added message, placed in the invite
        // receiver's session. The answer is published under ANSWER_FRIEND_INVITE_EVENT_KEY with
        // the stored invite row whatever the status.
        if (invite.getAnswerStatus() == 1) {
            sendFriendAddedMessage(invite.getToUserId());
        }
        getEventBus().sendEvent(ANSWER_FRIEND_INVITE_EVENT_KEY, getUserDatabase().friendInviteDao().getVimFriendInvite(invite.getFromUserId(), invite.getToUserId()));
    }

    @Override
    public Observable<VIMFriendInvite> getAnswerInviteObservable() {
        return getEventBus().getObservable(ANSWER_FRIEND_INVITE_EVENT_KEY, VIMFriendInvite.class);
    }

    @Override
    public LiveData<VIMResult<List<VIMUser>>> getBlackList() {
        MutableLiveData<VIMResult<List<VIMUser>>> result = new MutableLiveData<>();
        // Requests one page with arguments 0 and 1000. The returned users are converted with
        // ModelConverter.toVIMUsers and posted with the store's status.
        friendStore.getBlackList(0, 1000, r -> result.postValue(toServiceResultWithData(r, ModelConverter.toVIMUsers(r.getData()))));
        return result;
    }

    @Override
    public Observable<Integer> getDelFriendObservable() {
        return getEventBus().getObservable(FRIEND_DELETE_EVENT_KEY, Integer.class);
    }

    @Override
    public Observable<VIMFriendInvite> getFriendInviteObservable() {
        return getEventBus().getObservable(FRIEND_INVITE_EVENT_KEY, VIMFriendInvite.class);
    }

    @Override
    public LiveData<VIMResult<List<VIMUser>>> getFriendList(int subUserId) {
        MutableLiveData<VIMResult<List<VIMUser>>> result = new MutableLiveData<>();
        // Joins the cache's two maps. Each cached user is kept only if a Friend entry exists under
        // the same user id, so users without a friendship record are dropped. The list follows
        // originMap's index order. A failed fetch posts an empty list with the failure status.
        friendStore.getFriends(subUserId, 0, r -> {
            List<VIMUser> resultList = new ArrayList<>();
            if (r.isSuccess()) {
                ContactCache contactCache = r.getData();
                SparseArray<Friend> friendMap = contactCache.getFriends();
                SparseArray<User> originMap = contactCache.getUsers();
                for (int i = 0; i < originMap.size(); i++) {
                    User user = originMap.valueAt(i);
                    Friend friend = friendMap.get(user.getUserId());
                    if (null != friend) {
                        resultList.add(ModelConverter.toVIMUserWithFriend(user, friend));
                    }
                }
            }
            result.postValue(toServiceResultWithData(r, resultList));
        });
        return result;
    }

    @Override
    public LiveData<VIMResult> ignoreAllUnHandleInvite() {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        // Runs the DAO update on the background executor and then posts code 0 without checking
        // any outcome. If the DAO throws, nothing is posted.
        AppExecutors.background().execute(() -> {
            getUserDatabase().friendInviteDao().expireUnhandledInvites();
            result.postValue(new VIMResult<>(0));
        });
        return result;
    }

    @Override
    public LiveData<VIMResult> inviteFriend(int userId, String detail) {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        friendStore.sendInvite(userId, detail, r -> result.postValue(toEmptyServiceResult(r)));
        return result;
    }

    public final void sendFriendAddedMessage(int userId) {
        // Builds a session record for userId with type 1 whose last message is a localised system
        // notice, then hands it to the session API. It is called after an accepted invite from
        // either side: acceptInvite and onInviteAccepted.
        SessionRecord session = new SessionRecord(userId, 1);
        session.setLastMessage(new SystemMessage(getContext().getString(R.string.new_friend_session_display)));
        getSessionApi().updateSessionRecord(session);
    }

    @Override
    public void onFriendStatus(LoginConfig loginConfig) {
        configLiveData.postValue(loginConfig);
    }

    @Override
    public LiveData<VIMResult> rejectInvite(int inviteUserId) {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        friendStore.answerInviteFromUser(inviteUserId, 2, r -> result.postValue(toEmptyServiceResult(r)));
        return result;
    }

    @Override
    public LiveData<VIMResult> removeUserFromBlackList(Set<Integer> ids) {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        friendStore.removeFromBlackList(ids, r -> result.postValue(toEmptyServiceResult(r)));
        return result;
    }

    @Override
    public LiveData<VIMResult<SearchUserResult>> searchUser(String key) {
        MutableLiveData<VIMResult<SearchUserResult>> result = new MutableLiveData<>();
        // The posted result always carries a SearchUserResult built from key, even on failure. On
        // success the matched ids are gathered into a set, and their full records are read from
        // the local user table. A null or empty match list leaves the user list unset.
        friendStore.searchUserByKey(key, r -> {
            VIMResult<SearchUserResult> serviceResult = toEmptyServiceResult(r);
            SearchUserResult data = new SearchUserResult(key);
            serviceResult.setResult(data);
            if (r.isSuccess()) {
                List<User> resultList = r.getData();
                Set<Integer> userIdList = new HashSet<>();
                if (null != resultList && resultList.size() > 0) {
                    for (User user : resultList) {
                        userIdList.add(user.getUserId());
                    }
                    data.setUserList(getUserDatabase().userDao().getUsersDetail(userIdList));
                }
            }
            result.postValue(serviceResult);
        });
        return result;
    }

    @Override
    public LiveData<VIMResult> setFriendShieldStatus(int friendId, int shieldStatus) {
        // Values outside 0..2 become 0 before sending: 5 and -1 both send 0, while 0, 1 and 2 pass
        // through unchanged.
        int realShieldStatus = shieldStatus > 2 || shieldStatus < 0 ? 0 : shieldStatus;
        return updateFriendSettings(new FriendBuilder(friendId).setShieldStatus(realShieldStatus));
    }

    @Override
    public LiveData<VIMResult> syncFriendStatus() {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        // Passes an empty set to getOnlineFriends and posts the converted outcome. syncUser calls
        // this and ignores the returned LiveData.
        friendStore.getOnlineFriends(Collections.EMPTY_SET, r -> result.postValue(toEmptyServiceResult(r)));
        return result;
    }

    @Override
    public void syncUserInfo(int userId) {
        // Delegates to the message repository rather than the friend store, and returns nothing to
        // the caller.
        getMessageRepository().syncUserInfo(userId);
    }

    //############## Sub User
    @Override
    public LiveData<VIMResult> changeNick(int subUserId, String nick) {
        // Sub-user variants take the sub-user id first and route to the store's sub-user calls.
        // They use the same LiveData pattern as their single-user counterparts.
        return updateSubUserProfile(subUserId, new UserInfoBuilder().setNick(nick));
    }

    @Override
    public LiveData<VIMResult> disableLocationShare(int subUserId, int friendId) {
        return updateSubUserFriendSettings(subUserId, new FriendBuilder(friendId).setLocationShare(0));
    }

    @Override
    public LiveData<VIMResult> enableLocationShare(int subUserId, int friendId) {
        return updateSubUserFriendSettings(subUserId, new FriendBuilder(friendId).setLocationShare(1));
    }


    @Override
    public LiveData<VIMResult> acceptInvite(SubUserFriendInvite friendInvite) {
        // A null invite gets a LiveData already holding code -125, and the store is not contacted.
        if (null != friendInvite) {
            MutableLiveData<VIMResult> result = new MutableLiveData<>();
            int whoId = friendInvite.getInviteeId();
            int toId = friendInvite.getInviterId();
            long inviteId = friendInvite.getId();
            // The invitee answers the inviter with 1. On success the notification row with the
            // invite's id is updated with 2 and 1, so the stored notification follows the answer.
            friendStore.answerInvite(whoId, toId, 1, r -> {
                if (r.isSuccess()) {
                    getUserDatabase().systemNotificationDao().updateStatusById(inviteId, 2, 1);
                }
                result.postValue(toEmptyServiceResult(r));
            });
            return result;
        }
        return new MutableLiveData<>(new VIMResult(-125));
    }

    @Override
    public LiveData<VIMResult> changeAvatar(int subUserId, String localPath) {
        // Same two-stage flow as changeAvatar(String). Here the upload is observed under
        // subUserId, and the profile update targets that sub-user.
        LiveData<VIMResult<String>> uploadResult = getMediaService().observeUploadResult(subUserId, localPath);
        return Transformations.switchMap(uploadResult, r -> {
            if (r.isSuccess()) {
                String resourceUrl = (String) r.getResult();
                return updateSubUserProfile(subUserId, new UserInfoBuilder().setAvatar(resourceUrl));
            }
            return new MutableLiveData<>(toEmptyResult(r));
        });
    }

    @Override
    public LiveData<VIMResult> delFriend(int subUserId, int friendUserId) {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        // Unlike delFriend(int), this removes no session voice data, whatever the outcome.
        friendStore.deleteFriend(subUserId, friendUserId, r -> result.postValue(toEmptyServiceResult(r)));
        return result;
    }

    @Override
    public LiveData<VIMResult> inviteFriend(int subUserId, int userId, String detail) {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        friendStore.inviteFriend(subUserId, userId, detail, r -> result.postValue(toEmptyServiceResult(r)));
        return result;
    }

    @Override
    public LiveData<VIMResult> rejectInvite(SubUserFriendInvite friendInvite) {
        if (null != friendInvite) {
            MutableLiveData<VIMResult> result = new MutableLiveData<>();
            int whoId = friendInvite.getInviteeId();
            int toId = friendInvite.getInviterId();
            long inviteId = friendInvite.getId();
            // Mirror of the sub-user acceptInvite, but with answer 2. On success the notification
            // row is updated with 2 and 2.
            friendStore.answerInvite(whoId, toId, 2, r -> {
                if (r.isSuccess()) {
                    getUserDatabase().systemNotificationDao().updateStatusById(inviteId, 2, 2);
                }
                result.postValue(toEmptyServiceResult(r));
            });
            return result;
        }
        return new MutableLiveData<>(new VIMResult(-125));
    }
}
