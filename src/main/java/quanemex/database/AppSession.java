/*
 * Base class that converts protobuf records into SDK Friend and User objects and gives subclasses
 * such as NotificationRepository shortcuts to shared services. Each accessor looks its service up
 * again on every call through the AppContext or DatabaseManager singleton, so nothing is cached
 * here. The result reflects whatever AppContext.init installed. Missing optional proto fields are
 * replaced with fixed defaults, or with the current time for a user's creation time.
 */
package quanemex.database;

import quanemex.proto.CacheProto2;
import quanemex.proto.ChatProto;
import quanemex.registry.GroupRegistry;
import quanemex.service.GroupApi;
import quanemex.storage.PathProvider;
import quanemex.storage2.LoginEntity;
import quanemex.storage2.SettingsStore;
import quanemex.time.TimeService;

public class AppSession {
    public AppSession() {
    }

    /**
     * Absent optional fields become empty strings or fixed numbers: shield status and location
     * share 0, tts 1. Extension is set to an empty string in every case. User id and status are
     * copied unconditionally.
     */
    public com.melvabex.sdk.api.user.Friend toFriend(CacheProto2.Entry2 friendInfo) {
        com.melvabex.sdk.api.user.Friend friend = new com.melvabex.sdk.api.user.Friend();
        friend.setUserId(friendInfo.getFlagCount());
        friend.setStatus(friendInfo.getCode());
        friend.setRemark(friendInfo.hasName() ? friendInfo.getName() : "");
        friend.setLabel(friendInfo.hasOwner() ? friendInfo.getPayloadText() : "");
        friend.setDescribe(friendInfo.hasUrl() ? friendInfo.getSubtitle() : "");
        friend.setShieldStatus(friendInfo.hasSize() ? friendInfo.getSize() : 0);
        friend.setTts(friendInfo.hasExtra() ? friendInfo.getCount() : 1);
        friend.setLocationShare(friendInfo.hasLimit() ? friendInfo.getLimit() : 0);
        friend.setExtension("");
        return friend;
    }

    /**
     * Absent optional fields fall back to 0 or empty strings, the country code to "86", and the
     * creation time to getCurrentTime(). User id, number and status are copied unconditionally.
     */
    public com.melvabex.sdk.api.user.User toUser(ChatProto.UserInfo userInfo) {
        com.melvabex.sdk.api.user.User user = new com.melvabex.sdk.api.user.User();
        user.setUserId(userInfo.getUserId());
        user.setNumber(userInfo.getNumber());
        user.setType(userInfo.hasType() ? userInfo.getType() : 0);
        user.setSex(userInfo.hasGender() ? userInfo.getGender() : 0);
        user.setNick(userInfo.hasNick() ? userInfo.getNick() : "");
        user.setAvatar(userInfo.hasAvatar() ? userInfo.getAvatar() : "");
        user.setCountryCode(userInfo.hasCountryCode() ? userInfo.getCountryCode() : "86");
        user.setStatus(userInfo.getStatus());
        user.setEmail(userInfo.hasEmail() ? userInfo.getEmail() : "");
        user.setPhone(userInfo.hasPhone() ? userInfo.getPhone() : "");
        user.setSignature(userInfo.hasSignature() ? userInfo.getSignature() : "");
        user.setCreateTime(userInfo.hasCreated() ? userInfo.getCreated() : getCurrentTime());
        user.setExtend("");
        return user;
    }

    public void updateServerTime(long time) {
        getTimeService().updateServerTime(time);
    }

    public final String encryptPassword(String strPass) {
        return AppContext.getInstance().encryptPassword(strPass);
    }

    public final GroupApi getGroupApi() {
        return AppContext.getInstance().getGroupApi();
    }

    /**
     * Returns 18 unless stored login info exists and reports client type 33. For example, no login
     * info, or client type 5, yields 18.
     */
    public final int getAppType() {
        int clientType = 18;
        LoginEntity loginInfo = getSettingsStore().getLoginInfo();
        if (loginInfo != null && loginInfo.getClientType() == 33) {
            clientType = 33;
        }
        return clientType;
    }

    public SettingsStore getSettingsStore() {
        return AppContext.getInstance().getSettingsStore();
    }

    public final GroupRegistry getGroupRegistry() {
        return AppContext.getInstance().getGroupRegistry();
    }

    public final TimeService getTimeService() {
        return AppContext.getInstance().getTimeService();
    }

    /**
     * Reads from DatabaseManager rather than AppContext, as does getPathProvider below.
     */
    public int getCurrentUserId() {
        return DatabaseManager.getInstance().getCurrentUserId();
    }

    public long getCurrentTime() {
        return getTimeService().getCurrentTime();
    }

    public long getServerTime() {
        return getTimeService().getServerTime();
    }

    public PathProvider getPathProvider() {
        return DatabaseManager.getInstance().getUserStorage();
    }
}
