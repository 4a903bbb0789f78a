/*
 * Declares the enterprise operations: login and account binding, corps, departments, personnel,
 * groups, broadcasts, fences and clock-in rules. Every method returns LiveData, so callers observe
 * the result rather than receive it from the call. loadDepartment, loadPersonnel, loadMember,
 * loadMembers and loadCorpGroup deliver entities directly, while the other methods wrap their
 * outcome in VIMResult, some with a typed payload and some bare. The int constants give member
 * type codes, TTS defaults and a minimum fence position count.
 */
package com.melvabex.sdk.api.enterprise;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.location.LocationInfo;

import java.util.List;
import java.util.Set;

/**
 * @apiNote 企业操作API，主要定义一些如注册，登录，修改，新增，删除等企业操作。
 */
public interface IEnterprise {
    //用户类型
    int CORP_MEMBER_NORMAL = 0;//普通员工
    /**
     * These member codes match the 0, 1 and 2 stored in Employee.type; Employee.isCorpAdmin reads
     * a different field.
     */
    int CORP_MEMBER_ADMIN = 1;//管理员
    int CORP_MEMBER_OWNER = 2; //企业所有者
    /**
     * BroadcastTts copies this value and the volume default in its constructor.
     */
    int TTS_DEFAULT_SPEED = 6;
    int TTS_DEFAULT_VOLUME = 7;
    /**
     * Three positions are the fewest that can enclose an area; createFence takes its positions as
     * a list, and CorpFence stores one without checking its size.
     */
    int FENCE_POSITION_MIN = 3;

    LiveData<VIMResult> chooseWorkCorp(String corpNumber);

    LiveData<VIMResult> logout();

    LiveData<VIMResult<LoginEnterpriseResult>> loginByAccount(String account, String password, boolean autoLogin);

    LiveData<VIMResult<LoginEnterpriseResult>> loginByPhone(String phone, String verifyCode);

    LiveData<VIMResult<LoginEnterpriseResult>> loginByEmail(String email, String verifyCode);

    LiveData<VIMResult<String>> uploadFile(String filePath);

    LiveData<VIMResult<String>> bindPhone(String countryCode, String phone, String verifyCode);

    LiveData<VIMResult<String>> bindEmail(String email, String verifyCode);

    LiveData<VIMResult<String>> modifyPassword(String oldPassword, String newPassword);

    /**
     * The two resetPassword overloads both take strings and differ only in count: four arguments
     * pick the phone form with a country code, three pick the email form.
     */
    LiveData<VIMResult<String>> resetPassword(String countryCode, String phone, String verifyCode, String newPassword);

    LiveData<VIMResult<String>> resetPassword(String email, String verifyCode, String newPassword);

    LiveData<List<Department>> loadDepartment();

    /**
     * The no-argument form loads a list, while the userId form loads one Employee; loadCorpGroup
     * is overloaded the same way by groupId.
     */
    LiveData<List<Employee>> loadPersonnel();

    LiveData<Employee> loadPersonnel(long userId);

    LiveData<Employee> loadMember(long groupId, long userId);

    LiveData<List<Employee>> loadMembers(long groupId);

    LiveData<List<CorpGroup>> loadCorpGroup();

    LiveData<CorpGroup> loadCorpGroup(long groupId);

    LiveData<VIMResult<CorpGroup>> createGroup(String name, String avatar);

    LiveData<VIMResult> addMember(long groupId, Set<Long> userIdSet);

    LiveData<VIMResult> removeMember(long groupId, Set<Long> userIdSet);

    LiveData<VIMResult<CorpGroup>> changeGroupName(long groupId, String groupName);

    LiveData<VIMResult<CorpGroup>> changeGroupAvatar(long groupId, String groupAvatarUrl);

    LiveData<VIMResult<CorpGroup>> changeGroupIntro(long groupId, String groupIntro);

    LiveData<VIMResult<CorpGroup>> changeGroup(long groupId, String name, String avatar, String intro);

    LiveData<VIMResult<CorpGroup>> changeGroupMute(long groupId, int muteType);

    LiveData<VIMResult<CorpGroup>> changeGroupBurstMode(long groupId, int burstMode);

    LiveData<VIMResult> removeGroup(long groupId);

    LiveData<VIMResult<CorpGroup>> createTmpGroup(String groupName, Set<Long> userIdSet);

    /**
     * Unlike the two-argument createGroup, this one takes a type and member ids; CorpGroup.isTemp
     * treats type 2 as temporary.
     */
    LiveData<VIMResult<CorpGroup>> createGroup(int groupType, String groupName, String avatar, Set<Long> userIdSet);

    LiveData<VIMResult> createPersonnel(int inviteType, @NonNull String inviteUrl);

    LiveData<VIMResult> invitePersonnel(String inviteUrl);

    LiveData<VIMResult> addPersonnel(String invitationCode);

    LiveData<VIMResult<Corp>> createCorp(String corpName, String corpAvatar);

    LiveData<VIMResult> clockIn(long accrecId, LocationInfo locationInfo);

    LiveData<VIMResult<Corp>> loadCorp();

    LiveData<VIMResult<CorpAccount>> loadCorpAccount();

    LiveData<VIMResult<AccountOrder>> createAccount(int visitors);

    LiveData<VIMResult<AccountOrder>> renewAccount();

    LiveData<VIMResult<List<Employee>>> syncFenceMember(long fenceId);

    LiveData<VIMResult<List<Employee>>> syncOnlineEmployee(Set<Long> userIdSet);

    LiveData<VIMResult<List<CorpBroadcast>>> syncBroadcasts();

    LiveData<VIMResult<List<CorpBroadcast>>> createTextBroadcast(String name, BroadcastTts broadcastTts, Set<Long> userIdSet);

    LiveData<VIMResult<List<CorpBroadcast>>> createSpeechBroadcast(String name, String url, Set<Long> userIdSet);

    /**
     * Each broadcast change returns the whole list of broadcasts rather than the one broadcast it
     * targets.
     */
    LiveData<VIMResult<List<CorpBroadcast>>> changeBroadcastName(long broadcastId, String broadcastName);

    LiveData<VIMResult<List<CorpBroadcast>>> startBroadcast(long broadcastId);

    LiveData<VIMResult<List<CorpBroadcast>>> stopBroadcast(long broadcastId);

    LiveData<VIMResult<List<CorpBroadcast>>> deleteBroadcast(long broadcastId);

    LiveData<VIMResult<List<Employee>>> syncBroadcastMember(long broadcastId);

    LiveData<VIMResult<List<CorpBroadcast>>> deleteBroadcastMember(long broadcastId, Set<Long> userIdSet);

    LiveData<VIMResult<List<CorpBroadcast>>> addBroadcastMember(long broadcastId, Set<Long> userIdSet);

    LiveData<VIMResult<List<CorpFence>>> syncFences();

    LiveData<VIMResult<CorpFence>> deleteFenceMember(long fenceId, Set<Long> userIdSet);

    LiveData<VIMResult<CorpFence>> addFenceMember(long fenceId, Set<Long> userIdSet);

    LiveData<VIMResult> deleteFence(long fenceId);

    LiveData<VIMResult<CorpFence>> createFence(String fenceName, List<FencePosition> positions);

    LiveData<VIMResult<List<ClockInRule>>> syncClockInRules();

    LiveData<VIMResult<Integer>> syncCreatePersonnelAmount();
}
