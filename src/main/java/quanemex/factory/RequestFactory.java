/*
 * Builds outgoing request messages. Each public helper fills one Messages body type and passes it,
 * with a fixed command id, to buildRequest or buildRequestById. Both switch on that id to put the
 * body into the matching Message2 setter, then wrap the Message2 in a MessageWrapper tagged with
 * the same id. buildRequest also addresses the wrapper to a sub-user and recognises only ids 6, 9,
 * 13, 15 and 28. Id 1 carries every Record3 query, told apart by queryType and by which fields are
 * set. Ids 6, 9, 13 and 15 each have one helper per builder.
 */
package quanemex.factory;

import java.util.Set;

import quanemex.message2.MessageWrapper;
import quanemex.message2.MessageWrapper.MessageBuilder;
import quanemex.proto.Messages;
import quanemex.proto.Messages.ConfigFieldBuilder;
import quanemex.proto.Messages.ConfigItem;
import quanemex.proto.Messages.ConfigSource;
import quanemex.proto.Messages.Counters2;
import quanemex.proto.Messages.Detail;
import quanemex.proto.Messages.DurationMessage;
import quanemex.proto.Messages.EmptyMessage2;
import quanemex.proto.Messages.Event;
import quanemex.proto.Messages.InviteAnswer;
import quanemex.proto.Messages.Item;
import quanemex.proto.Messages.LongValue;
import quanemex.proto.Messages.LongValues;
import quanemex.proto.Messages.Message2;
import quanemex.proto.Messages.Metadata;
import quanemex.proto.Messages.OptionMessage;
import quanemex.proto.Messages.PackedLongs;
import quanemex.proto.Messages.Page;
import quanemex.proto.Messages.PageIds;
import quanemex.proto.Messages.Payload2;
import quanemex.proto.Messages.Ping;
import quanemex.proto.Messages.Priority;
import quanemex.proto.Messages.Range2;
import quanemex.proto.Messages.Record3;
import quanemex.proto.Messages.Sample3;
import quanemex.proto.Messages.Stamp;
import quanemex.proto.Messages.TimedValue;
import quanemex.proto.Messages.ValueMessage;

public class RequestFactory {

    // Wraps a request body under the command id cid, addressed to the given sub-user.
    public static MessageWrapper buildRequest(final int subUserId, final int cid, Object object) {
        Message2.Builder builder = Message2.newBuilder();
        // The body's type must match the id: id 9 with anything but a Sample3 throws
        // ClassCastException. An id outside 6, 9, 13, 15 and 28 falls through every case, leaving
        // the Message2 empty but still tagged with that id.
        switch (cid) {
            case 6: {
                builder.setCounter2((Page) object);
            }
                break;
            case 9: {
                builder.setOptionsValue((Sample3) object);
            }
                break;
            case 13:
                builder.setRoute((InviteAnswer) object);
                break;
            case 15:
                builder.setFilterValue((Item) object);
                break;
            case 28:
                builder.setPing((Ping) object);
                break;
        }
        // subUserId goes to createForUser before withGroup attaches the id and body. For example,
        // queryUserSubscription(7) yields a wrapper for sub-user 7 carrying id 28 and an empty
        // Ping.
        return MessageBuilder.createForUser(subUserId).withGroup(cid, builder.build()).build();
    }

    // Wraps a request body under the command id cid, without a sub-user.
    public static MessageWrapper buildRequestById(final int cid, Object object) {
        Message2.Builder builder = Message2.newBuilder();
        // Covers ids 0 to 24 except 7, plus 27 and 29. Ids 7, 25, 26, 28 and any others fall
        // through. For example, buildRequestById(28, ping) yields an empty Message2 tagged 28,
        // because 28 is set only by buildRequest.
        switch (cid) {
            case 0:
                builder.setConfigFromBuilder((EmptyMessage2)  object);
                break;
            case 1:
                builder.setMeta((Record3) object);
                break;
            case 2:
                builder.setMetadata((Metadata)  object);
                break;
            case 3:
                builder.setSizeState((OptionMessage) object);
                break;
            case 4:
                builder.setValueMessage((ValueMessage) object);
                break;
            case 5:
                builder.setTimedValue((TimedValue)  object);
                break;
            case 6:
                builder.setCounter2((Page) object);
                break;
            case 8:
                builder.setSnapshotValue((PageIds) object);
                break;
            case 9:
                builder.setOptionsValue((Sample3) object);
                break;
            case 10:
                builder.setHeader((DurationMessage) object);
                break;
            case 11:
                builder.setTiming((Payload2) object);
                break;
            case 12:
                builder.setItems((ConfigSource) object);
                break;
            case 13:
                builder.setRoute((InviteAnswer) object);
                break;
            case 14:
                builder.setSession((PackedLongs) object);
                break;
            case 15:
                builder.setFilterValue((Item) object);
                break;
            case 16:
                builder.setStatusInfo((Messages.Header2) object);
                break;
            case 17:
                builder.setChannelValue((Priority) object);
                break;
            case 18:
                builder.setCounters((Counters2) object);
                break;
            case 19:
                builder.setConfigItem((ConfigItem) object);
                break;
            case 20:
                builder.setProfile((LongValue) object);
                break;
            case 21:
                builder.setSizes((Range2) object);
                break;
            case 22:
                builder.setRequestInfoValue((Event) object);
                break;
            case 23:
                builder.setStage((Detail) object);
                break;
            case 24:
                builder.setCounter((ConfigFieldBuilder) object);
                break;
            case 27:
                builder.setConfigInfo((Stamp) object);
                break;
            case 29:
                builder.setConfig2((LongValues) object);
                break;
        }
        // create() gives a wrapper with no sub-user; otherwise the steps match buildRequest.
        return MessageBuilder.create().withGroup(cid, builder.build()).build();
    }


    /**
     * The caller builds the OptionMessage; this helper only fixes the id at 3.
     */
    public static MessageWrapper changeGroupAttribute(OptionMessage changeGroupAttribute) {
        return buildRequestById(3, changeGroupAttribute);
    }

    public static MessageWrapper changeMemberInfo(Page changeMemberInfo) {
        return buildRequestById(6, changeMemberInfo);
    }

    /**
     * Same id-6 Page body as changeMemberInfo; the only difference is that it is addressed to
     * subUserId through buildRequest.
     */
    public static MessageWrapper changeMemberRequest(int subUserId, Page changeMemberInfo) {
        return buildRequest(subUserId, 6, changeMemberInfo);
    }

    public static MessageWrapper createGroup(Metadata createGroup) {
        return buildRequestById(2, createGroup);
    }

    public static MessageWrapper queryGroupMembersVersion(long groupId) {
        return buildRequestById(10, DurationMessage.newBuilder().setGroupId(groupId).build());
    }

    public static MessageWrapper queryGroupMemberStatus(long groupId, int status) {
        return buildRequestById(17, Priority.newBuilder().setGroupId(groupId).setStatus(status).build());
    }

    /**
     * answerInvite and inviteMember build the same InviteAnswer under id 13; only answerInvite
     * adds a sub-user.
     */
    public static MessageWrapper answerInvite(int subUserId, long groupId, int inviteId, int answerStatus) {
        return buildRequest(subUserId, 13, InviteAnswer.newBuilder().setGroupId(groupId).setInviteId(inviteId).setAnswerStatus(answerStatus).build());
    }

    public static MessageWrapper inviteMember(long groupId, int inviteId, int answerStatus) {
        return buildRequestById(13, InviteAnswer.newBuilder().setGroupId(groupId).setInviteId(inviteId).setAnswerStatus(answerStatus).build());
    }

    /**
     * Id 16 goes only through buildRequestById, since buildRequest has no case for it.
     */
    public static MessageWrapper answerGroupJoin(long groupId, int joinId, int answerStatus) {
        return buildRequestById(16, Messages.Header2.newBuilder().setGroupId(groupId).setJoinId(joinId).setAnswerStatus(answerStatus).build());
    }

    /**
     * The ids are added in the order the set iterates them, which a HashSet does not fix.
     */
    public static MessageWrapper updateMemberRoles(long groupId, int type, Set<Integer> ids) {
        return buildRequestById(19, ConfigItem.newBuilder().setGroupId(groupId).addAllIds(ids).setType(type).build());
    }

    /**
     * Notice calls use three ids, each carrying groupId: 21 lists notices since latestTime, 23
     * updates one notice and 24 reads one.
     */
    public static MessageWrapper queryNoticeDetail(long groupId, long noticeId) {
        return buildRequestById(24, ConfigFieldBuilder.newBuilder().setGroupId(groupId).setNoticeId(noticeId).build());
    }

    public static MessageWrapper updateNotice(long groupId, long noticeId, String notice) {
        return buildRequestById(23, Detail.newBuilder().setGroupId(groupId).setNoticeId(noticeId).setNotice(notice).build());
    }

    public static MessageWrapper queryNoticeList(long groupId, long latestTime) {
        return buildRequestById(21, Range2.newBuilder().setGroupId(groupId).setLatestTime(latestTime).build());
    }

    /**
     * The description travels in the Event's notice field under id 22.
     */
    public static MessageWrapper updateGroupDescription(long groupId, String notice) {
        return buildRequestById(22, Event.newBuilder().setGroupId(groupId).setNotice(notice).build());
    }

    /**
     * joinGroup and joinGroupWithPassword build the same Item under id 15, and both set the
     * password; only the second names a sub-user.
     */
    public static MessageWrapper joinGroup(long groupId, String detail, String password) {
        return buildRequestById(15, Item.newBuilder().setGroupId(groupId).setDetail(detail).setPassword(password).build());
    }

    /**
     * Id 29 carries the member ids to remove together with the group id.
     */
    public static MessageWrapper removeMembers(long groupId, Set<Integer> ids) {
        return buildRequestById(29, LongValues.newBuilder().setGroupId(groupId).addAllIds(ids).build());
    }

    /**
     * Record3 with queryType 2 and the group number as keyword. Because all id-1 requests share
     * this body, queryType and the set fields are all that separate them.
     */
    public static MessageWrapper queryGroupByNumber(String groupNumber) {
        return buildRequestById(1, Record3.newBuilder().setKeyword(groupNumber).setQueryType(2).build());
    }

    /**
     * Both latest-message and message-history requests send only latestTime, but under different
     * ids and bodies: 11 with Payload2 here, 14 with PackedLongs below.
     */
    public static MessageWrapper queryLatestMessages(long latestTime) {
        return buildRequestById(11, Payload2.newBuilder().setLatestTime(latestTime).build());
    }

    /**
     * queryMemberInfos and queryMembers build the same Sample3 under id 9; only this one names a
     * sub-user.
     */
    public static MessageWrapper queryMemberInfos(int subUserId, long groupId, Set<Integer> ids) {
        return buildRequest(subUserId, 9, Sample3.newBuilder().setGroupId(groupId).addAllIds(ids).build());
    }

    public static MessageWrapper queryMembers(long groupId, Set<Integer> ids) {
        return buildRequestById(9, Sample3.newBuilder().setGroupId(groupId).addAllIds(ids).build());
    }

    /**
     * memberVersion is an int, while queryMemberVersion in GroupApi reports a Long.
     */
    public static MessageWrapper queryMemberVersion(long groupId, int memberVersion) {
        return buildRequestById(4, ValueMessage.newBuilder().setGroupId(groupId).setMemberVersion(memberVersion).build());
    }

    public static MessageWrapper queryGroupStaffs(long groupId, Set<Integer> ids) {
        return buildRequestById(12, ConfigSource.newBuilder().setGroupId(groupId).addAllIds(ids).build());
    }

    public static MessageWrapper queryMessageHistory(long latestTime) {
        return buildRequestById(14, PackedLongs.newBuilder().setLatestTime(latestTime).build());
    }

    /**
     * Id 28 is set only by buildRequest, so this request always names a sub-user; its Ping body
     * carries no fields.
     */
    public static MessageWrapper queryUserSubscription(int subUserId) {
        return buildRequest(subUserId, 28, Ping.newBuilder().build());
    }

    public static MessageWrapper queryGroupServices(long groupId) {
        return buildRequestById(20, LongValue.newBuilder().setGroupId(groupId).build());
    }

    public static MessageWrapper queryGroupTags(long groupId) {
        return buildRequestById(18, Counters2.newBuilder().setGroupId(groupId).build());
    }

    /**
     * Id 0 with an empty body: this request takes no parameters.
     */
    public static MessageWrapper queryUserProfile() {
        return buildRequestById(0, EmptyMessage2.newBuilder().build());
    }

    /**
     * queryType 1 with paging but no keyword. searchUsers sends the same type with a keyword
     * added; searchUsers("abc", 0, 20) gives queryType 1, keyword "abc", pageIndex 0, pageSize 20.
     */
    public static MessageWrapper queryPagedUsers(int pageIndex, int pageSize) {
        return buildRequestById(1, Record3.newBuilder().setQueryType(1).setPageIndex(pageIndex).setPageSize(pageSize).build());
    }

    /**
     * Sets groupClass and paging but leaves queryType unset, unlike the other paged id-1 lookups.
     */
    public static MessageWrapper queryPagedGroups(int groupClass, int pageIndex, int pageSize) {
        return buildRequestById(1, Record3.newBuilder().setGroupClass(groupClass).setPageIndex(pageIndex).setPageSize(pageSize).build());
    }

    public static MessageWrapper joinGroupWithPassword(int subUserId, long groupId, String detail, String password) {
        return buildRequest(subUserId, 15, Item.newBuilder().setGroupId(groupId).setDetail(detail).setPassword(password).build());
    }

    public static MessageWrapper queryGroupVersion(long groupId) {
        return buildRequestById(5, TimedValue.newBuilder().setGroupId(groupId).build());
    }

    public static MessageWrapper searchUsers(String key, int pageIndex, int pageSize) {
        return buildRequestById(1, Record3.newBuilder().setQueryType(1).setKeyword(key).setPageIndex(pageIndex).setPageSize(pageSize).build());
    }

    /**
     * queryType 3 marks a group search; the user search uses 1.
     */
    public static MessageWrapper searchGroups(String key, int pageIndex, int pageSize) {
        return buildRequestById(1, Record3.newBuilder().setQueryType(3).setKeyword(key).setPageIndex(pageIndex).setPageSize(pageSize).build());
    }

    /**
     * Sets only groupId and no queryType, so it differs from queryPagedGroups by lacking paging
     * and groupClass.
     */
    public static MessageWrapper queryGroupOwner(long groupId) {
        return buildRequestById(1, Record3.newBuilder().setGroupId(groupId).build());
    }

    /**
     * Id 27 with a Stamp holding only the group id.
     */
    public static MessageWrapper queryGroupSettings(long groupId) {
        return buildRequestById(27, Stamp.newBuilder().setGroupId((groupId)).build());
    }

    /**
     * Id 8 pairs the group id with the given member ids in a PageIds body.
     */
    public static MessageWrapper queryGroupFriends(long groupId, Set<Integer> ids) {
        return buildRequestById(8, PageIds.newBuilder().setGroupId(groupId).addAllIds(ids).build());
    }
}
