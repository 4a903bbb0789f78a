/*
 * Builds friend-related request messages: a typed payload goes into one field of a Request2,
 * chosen by command number, and the result is wrapped with MessageBuilder under that command.
 * buildRequest creates an untargeted message and buildSubRequest one created for a given user id;
 * each public builder fixes the command and fills its payload. Commands 0, 3, 4, 6 and 7 exist in
 * both forms with the same payload.
 */
package quanemex.friend4;

import java.util.Set;

import quanemex.message2.MessageWrapper;
import quanemex.message2.MessageWrapper.MessageBuilder;
import quanemex.proto.CacheProto2.EmptyMessage2;
import quanemex.proto.CacheProto2.FlagList;
import quanemex.proto.CacheProto2.FriendInviteReply;
import quanemex.proto.CacheProto2.FriendRemark;
import quanemex.proto.CacheProto2.IntList2;
import quanemex.proto.CacheProto2.IntListMessage;
import quanemex.proto.CacheProto2.Metric;
import quanemex.proto.CacheProto2.Property;
import quanemex.proto.CacheProto2.Record;
import quanemex.proto.CacheProto2.Request2;
import quanemex.proto.CacheProto2.Task;

public class RequestFactory {

    /**
     * cmd 5 and any number outside 0 to 10 match no case, so the message is still built under that
     * cmd with an empty Request2. A value of the wrong type for its cmd throws ClassCastException.
     */
    public static MessageWrapper buildRequest(final int cmd, Object value) {
        final Request2.Builder builder = Request2.newBuilder();
        switch (cmd) {
            case 0: builder.setCount((Property) value); break;
            case 1: builder.setStatus((IntList2) value); break;
            case 2: builder.setStatusValue((Metric) value); break;
            case 3: builder.setSpan((FriendRemark) value); break;
            case 4: builder.setScopeValue((Task) value); break;
            case 6: builder.setOptions((FriendInviteReply) value); break;
            case 7: builder.setScopeOptions((Record) value); break;
            case 8: builder.setRoute((FlagList) value); break;
            case 9: builder.setDetailsValue((IntListMessage) value); break;
            case 10: builder.setSession((EmptyMessage2) value); break;
        }

        final MessageWrapper messageWrapper = MessageBuilder.create().withFriend(cmd, builder.build()).build();

        return messageWrapper;
    }

    /**
     * Accepts only cmd 0, 3, 4, 6 and 7; other numbers give an empty Request2. The uid goes to
     * MessageBuilder.createForUser rather than into the payload.
     */
    public static MessageWrapper buildSubRequest(final int uid, final int cmd, Object value) {
        final Request2.Builder builder = Request2.newBuilder();
        switch (cmd) {
            case 0: builder.setCount((Property) value); break;
            case 7: builder.setScopeOptions((Record) value); break;
            case 4: builder.setScopeValue((Task) value); break;
            case 3: builder.setSpan((FriendRemark) value); break;
            case 6: builder.setOptions((FriendInviteReply) value); break;
        }

        final MessageWrapper messageWrapper = MessageBuilder.createForUser(uid).withFriend(cmd, builder.build()).build();

        return messageWrapper;
    }

    /**
     * cmd 7 without a target user; buildSubFriendChangeRequest sends the same Record for a
     * sub-user.
     */
    public static MessageWrapper buildFriendChangeRequest(Record changeFriendInfo) {
        return buildRequest(7, changeFriendInfo);
    }

    public static MessageWrapper buildLatestRequest(long latestUpdated) {
        return buildRequest(2, Metric.newBuilder()
                .setTimestamp(latestUpdated)
                .build());
    }

    /**
     * cmd 0 with the timestamp in Property.value; buildSyncSubRequest builds the same payload for
     * a sub-user.
     */
    public static MessageWrapper buildSyncRequest(long latestUpdated) {
        return buildRequest(0, Property.newBuilder()
                .setValue(latestUpdated)
                .build());
    }

    public static MessageWrapper buildSubFriendChangeRequest(int subUserId, Record changeFriendInfo) {
        return buildSubRequest(subUserId, 7, changeFriendInfo);
    }

    /**
     * Example: buildSyncSubRequest(42, 1000) gives cmd 0 with Property value 1000, created for
     * user 42.
     */
    public static MessageWrapper buildSyncSubRequest(int subUserId, long latestUpdated) {
        return buildSubRequest(subUserId, 0, Property.newBuilder()
                .setValue(latestUpdated)
                .build());
    }

    /**
     * cmd 4 for a sub-user; buildInviteAnswer sends the same Task without one. Generated protobuf
     * setters reject null, so a null remark throws NullPointerException.
     */
    public static MessageWrapper buildAnswerRequest(int subUserId, int inviterId, int answerStatus, String remark) {
        return buildSubRequest(subUserId, 4, Task.newBuilder()
                .setInviterId(inviterId)
                .setAnswerStatus(answerStatus)
                .setRemark(remark)
                .build());
    }

    /**
     * cmd 9; ids keep the set's iteration order, and a null element throws NullPointerException.
     */
    public static MessageWrapper buildTypedIdsRequest(int type, Set<Integer> ids) {
        return buildRequest(9, IntListMessage.newBuilder()
                .setType(type)
                .addAllValues(ids)
                .build());
    }

    /**
     * cmd 3 for a sub-user: inviteeId goes to number, detail to detail and remark to description.
     */
    public static MessageWrapper buildInviteRequest(int subUserId, int inviteeId, String detail, String remark) {
        return buildSubRequest(subUserId, 3, FriendRemark.newBuilder()
                .setNumber(inviteeId)
                .setDetail(detail)
                .setDescription(remark)
                .build());
    }

    /**
     * cmd 6 for a sub-user; buildUserRequest is the untargeted form.
     */
    public static MessageWrapper buildSubUserRequest(int subUserId, int userId) {
        return buildSubRequest(subUserId, 6, FriendInviteReply.newBuilder()
                .setUserId(userId)
                .build());
    }

    public static MessageWrapper buildUserRequest(int userId) {
        return buildRequest(6, FriendInviteReply.newBuilder()
                .setUserId(userId)
                .build());
    }

    /**
     * cmd 10 carries only an empty EmptyMessage2.
     */
    public static MessageWrapper buildConfigRequest() {
        return buildRequest(10, EmptyMessage2.newBuilder().build());
    }

    /**
     * cmd 1 with all ids in the set's iteration order.
     */
    public static MessageWrapper buildIdsRequest(Set<Integer> ids) {
        return buildRequest(1, IntList2.newBuilder()
                .addAllValues(ids)
                .build());
    }

    public static MessageWrapper buildInviteAnswer(int inviterId, int answerStatus, String remark) {
        return buildRequest(4, Task.newBuilder()
                .setInviterId(inviterId)
                .setAnswerStatus(answerStatus)
                .setRemark(remark)
                .build());
    }

    /**
     * cmd 8 with page index and size passed through unchecked.
     */
    public static MessageWrapper buildPageRequest(int pageIndex, int pageSize) {
        return buildRequest(8, FlagList.newBuilder()
                .setPageIndex(pageIndex)
                .setPageSize(pageSize)
                .build());
    }

    /**
     * cmd 3 without a target user, with the same field mapping as buildInviteRequest.
     */
    public static MessageWrapper buildInviteWithDetail(int inviteeId, String detail, String remark) {
        return buildRequest(3, FriendRemark.newBuilder()
                .setNumber(inviteeId)
                .setDetail(detail)
                .setDescription(remark)
                .build());
    }
}
