package server;

import static org.junit.Assert.assertEquals;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.LocalServer;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.CreateGroupParam;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.group.VIMGroupNotice;
import com.melvabex.sdk.api.group.VIMMemberChangeLog;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.sdk.api.user.VIMFriend;
import com.melvabex.sdk.api.user.VIMFriendInvite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import androidx.lifecycle.LiveData;
import quanemex.group2.GroupMapper;
import quanemex.proto.CacheProto;
import quanemex.proto.CacheProto2;
import quanemex.proto.MessageProto;
import quanemex.proto.MessageProtos;
import quanemex.proto.Messages;
import quanemex.util2.CommonUtils;

/**
 * Friends and groups between the app (Ann) and a second socket login (Bob) on the replacement of
 * the app's servers, through the SDK's calls.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

    private Server server;
    private int ann;
    private int bob;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
        ann = server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1")).info.getUserId();
        bob = server.state.addUser("13900001111", "86", "Bob", CommonUtils.md5("bobpass1")).info.getUserId();
    }

    @After
    public void stopServer() throws Exception {
        LocalServer.stop();
    }

    private static <T> T await(LiveData<T> data, java.util.function.Predicate<T> until) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        data.observeForever(value::set);
        LocalServer.await(() -> value.get() != null && until.test(value.get()));
        return value.get();
    }

    @Test
    public void loginSyncBringsInviteAndGroupThenFriendsMakeAGroup() throws Exception {
        LocalServer.Peer bobApp = new LocalServer.Peer("13900001111", "bobpass1");
        bobApp.request(3, 3, MessageProto.UnifiedMessage.newBuilder().setFriendMessage(CacheProto2.Request2.newBuilder()
                .setReqFriendInvite(CacheProto2.FriendRemark.newBuilder().setInviteeId(ann).setDetail("hi Ann"))));
        bobApp.request(4, 2, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder()
                .setMetadata(Messages.Metadata.newBuilder().setType(1).setName("Hikers").addMembers(ann))));
        bobApp.pushed(4, 7);

        LocalServer.logIn("13812345678", "secret1");
        // the login sync: Bob's invite among the new friends, Bob's group with both members
        List<VIMFriendInvite> invites = await(VIMManager.instance().getUserData().loadFriendInvites(), l -> !l.isEmpty());
        assertEquals(bob, invites.get(0).getFromUserId());
        List<VIMGroup> groups = await(VIMManager.instance().getGroupData().getMyGroupList(), l -> !l.isEmpty());
        assertEquals("Hikers", groups.get(0).getGroupName());
        await(VIMManager.instance().getGroupData().getGroupMemberIdList(groups.get(0).getGroupId()), l -> l.size() == 2);

        LocalServer.await(VIMManager.instance().getUser().acceptInvite(bob));
        assertEquals(ann, bobApp.pushed(3, 4).getFriendMessage().getNtfAnswerFriendInvite().getInviteeId());
        List<VIMFriend> friends = await(VIMManager.instance().getUserData().loadFriends(), l -> !l.isEmpty());
        assertEquals(bob, friends.get(0).getUserId());

        LocalServer.await(VIMManager.instance().getGroup().createGroup(new CreateGroupParam(1, "Pair").setGroupMemberIds(Set.of(bob))));
        Messages.Tag joined = bobApp.pushed(4, 7).getGroupMessage().getNtfNewMember();
        assertEquals("Pair", server.state.groups.get(joined.getGroupId()).getName());
        await(VIMManager.instance().getGroupData().getMyGroupList(), l -> l.size() == 2);
        await(VIMManager.instance().getGroupData().getGroupMemberIdList(joined.getGroupId()), l -> l.size() == 2);
    }

    @Test
    public void ownersNoticeReachesTheMemberWhoCannotRemoveOthers() throws Exception {
        LocalServer.Peer bobApp = new LocalServer.Peer("13900001111", "bobpass1");
        long hikers = bobApp.request(4, 2, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder()
                .setMetadata(Messages.Metadata.newBuilder().setType(1).setName("Hikers").addMembers(ann))))
                .getGroupMessage().getCreateGroupResult().getValue().getGroupId();
        LocalServer.logIn("13812345678", "secret1");
        await(VIMManager.instance().getGroupData().getGroupMemberIdList(hikers), l -> l.size() == 2);

        bobApp.request(4, 22, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder().setRequestInfoValue(Messages.Event
                .newBuilder().setGroupId(hikers).setNotice(GroupMapper.encodeNoticeContent(bob, "Trip", "Sunday 8am")))));
        List<VIMGroupNotice> notices = await(VIMManager.instance().getGroupData().getGroupNoticeList(hikers), l -> !l.isEmpty());
        assertEquals("Sunday 8am", notices.get(0).getContent());

        VIMResult refused = LocalServer.await(VIMManager.instance().getGroup().delMember(hikers, Set.of(bob)));
        assertEquals(10000 + ContactJobs.NOT_ADMIN, refused.getResultCode());
        assertEquals(2, ContactJobs.memberIds(server.state, hikers).size());
        refused = LocalServer.await(VIMManager.instance().getGroup().addNotice(hikers, "Mine", "not allowed"));
        assertEquals(10000 + ContactJobs.NOT_ADMIN, refused.getResultCode());
    }

    @Test
    public void blacklistAddAndRemovalAreLoggedWithTheirOwnTypes() throws Exception {
        LocalServer.logIn("13812345678", "secret1");
        long club = LocalServer.await(VIMManager.instance().getGroup().createGroup(new CreateGroupParam(1, "Club").setGroupMemberIds(Set.of(bob))))
                .getResult().getGroupId();
        LocalServer.await(VIMManager.instance().getGroup().addUserInBlackList(club, bob));
        LocalServer.await(VIMManager.instance().getGroup().removeUserFromBlackList(club, bob));

        List<VIMMemberChangeLog> logs = LocalServer.await(VIMManager.instance().getGroup().loadGroupMemberChangeLog(club)).getResult();
        assertEquals(List.of(3, 4), logs.stream().map(VIMMemberChangeLog::getType).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void customersServiceSessionIsAcceptedAndClosedByTheStaff() throws Exception {
        ContactJobs.addService(server, 7, "Taxi", List.of(ann));
        LocalServer.Peer bobApp = new LocalServer.Peer("13900001111", "bobpass1");
        LocalServer.logIn("13812345678", "secret1");
        long sessionId = 7L << 32 | bob;
        String key = SessionKeyBuilder.getSessionKey(sessionId, 8);

        bobApp.request(10, 15, MessageProto.UnifiedMessage.newBuilder().setBusinessMessage(CacheProto.Settings2.newBuilder()
                .setLimitValue(CacheProto.ItemListHolder.newBuilder().setSessionId(sessionId).setContent("to the station"))));
        await(VIMManager.instance().getBusinessData().loadServiceSession(key), s -> s.getStatus() == 0);

        assertEquals(0, LocalServer.await(VIMManager.instance().getBusiness().acceptOrder(key)).getResultCode());
        assertEquals(sessionId, bobApp.pushed(10, 8).getBusinessMessage().getAcceptSessionNtf().getSessionId());
        await(VIMManager.instance().getBusinessData().loadServiceSession(key), s -> s.getStatus() == 1);
        // a message from the staff reaches the customer while the session runs
        VIMManager.instance().getSession().sendText(key, "at the gate");
        assertEquals("at the gate", new String(Base64.getDecoder().decode(
                bobApp.pushed(5, 3).getSessionMessage().getMessageNotify().getValue().getText())));
        // and the customer's reaches the staff's app, as the service session screen takes it in
        AtomicReference<VIMMessage> received = new AtomicReference<>();
        VIMManager.instance().getSession().getReceiveMessageObservable(key).observeForever(received::set);
        bobApp.request(5, 3, MessageProto.UnifiedMessage.newBuilder().setSessionMessage(MessageProto.RequestEnvelope.newBuilder().setSendMessage(
                MessageProto.SendMessageRequest.newBuilder().setMsgData(MessageProtos.Detail.newBuilder().setSessionId(sessionId)
                        .setSessionType(8).setMsgType(1).setText(Base64.getEncoder().encodeToString("coming".getBytes()))))));
        LocalServer.await(() -> received.get() != null && received.get().getSenderId() == bob);
        assertEquals("coming", received.get().getContentMessage().getTextMessage().getText());
        assertEquals(0, LocalServer.await(VIMManager.instance().getBusiness().customerGetOn(key)).getResultCode());

        assertEquals(0, LocalServer.await(VIMManager.instance().getBusiness().closeOrder(key)).getResultCode());
        assertEquals(ann, bobApp.pushed(10, 10).getBusinessMessage().getCloseSessionNtf().getStaffId());
        assertEquals(3, server.state.serviceSessions.get(sessionId).getCustomerRole());
        // the order is over: a breach of contract finds no running session
        assertEquals(-100, LocalServer.await(VIMManager.instance().getBusiness().customerBreachContract(key)).getResultCode());
    }

    @Test
    public void invitedMemberAcceptsThenLeaves() throws Exception {
        LocalServer.Peer bobApp = new LocalServer.Peer("13900001111", "bobpass1");
        LocalServer.logIn("13812345678", "secret1");
        long club = LocalServer.await(VIMManager.instance().getGroup().createGroup(new CreateGroupParam(1, "Club")))
                .getResult().getGroupId();

        LocalServer.await(VIMManager.instance().getGroup().inviteMember(club, Set.of(bob)));
        assertEquals(ann, bobApp.pushed(4, 12).getGroupMessage().getNtfGroupInvite().getInviterId());
        bobApp.request(4, 13, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder()
                .setRoute(Messages.InviteAnswer.newBuilder().setGroupId(club).setInviteId(ann).setAnswerStatus(1))));
        await(VIMManager.instance().getGroupData().getGroupMemberIdList(club), l -> l.size() == 2);

        bobApp.request(4, 9, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder()
                .setOptionsValue(Messages.Sample3.newBuilder().setGroupId(club).addIds(bob))));
        await(VIMManager.instance().getGroupData().getGroupMemberIdList(club), l -> l.equals(List.of(ann)));
    }

    @Test
    public void joinedByNumberThenTheOwnerRenamesSetsBurstModeAndMutes() throws Exception {
        LocalServer.Peer bobApp = new LocalServer.Peer("13900001111", "bobpass1");
        Messages.Batch open = bobApp.request(4, 2, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder()
                .setMetadata(Messages.Metadata.newBuilder().setType(1).setName("Open"))))
                .getGroupMessage().getCreateGroupResult().getValue();
        LocalServer.logIn("13812345678", "secret1");

        VIMGroup found = LocalServer.await(VIMManager.instance().getGroup().searchGroupByNumber(open.getNumber())).getResult();
        assertEquals(0, LocalServer.await(VIMManager.instance().getGroup().joinGroup(found.getGroupId(), "hi", "")).getResultCode());
        await(VIMManager.instance().getGroupData().getGroupMemberIdList(open.getGroupId()), l -> l.size() == 2);

        bobApp.request(4, 3, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder().setSizeState(Messages.OptionMessage
                .newBuilder().setGroupId(open.getGroupId()).setName("Open Air").setBurstType(1))));
        await(VIMManager.instance().getGroupData().getGroup(open.getGroupId()),
                g -> "Open Air".equals(g.getGroupName()) && g.getBurstType() == 1);
        bobApp.request(4, 6, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder().setCounter2(Messages.Page
                .newBuilder().setGroupId(open.getGroupId()).setMemberId(ann).setShutUpStatus(1).setShutUpTime(600))));
        await(VIMManager.instance().getGroupData().getGroupMember(open.getGroupId(), ann), m -> m.getShutUpStatus() == 1);
    }

    @Test
    public void deletedFriendLeavesBothLists() throws Exception {
        LocalServer.Peer bobApp = new LocalServer.Peer("13900001111", "bobpass1");
        bobApp.request(3, 3, MessageProto.UnifiedMessage.newBuilder().setFriendMessage(CacheProto2.Request2.newBuilder()
                .setReqFriendInvite(CacheProto2.FriendRemark.newBuilder().setInviteeId(ann).setDetail("hi Ann"))));
        LocalServer.logIn("13812345678", "secret1");
        LocalServer.await(VIMManager.instance().getUser().acceptInvite(bob));
        await(VIMManager.instance().getUserData().isFriend(bob), Boolean::booleanValue);

        assertEquals(0, LocalServer.await(VIMManager.instance().getUser().delFriend(bob)).getResultCode());
        assertEquals(ann, bobApp.pushed(3, 6).getFriendMessage().getNtfDeleteFriend().getUserId());
        await(VIMManager.instance().getUserData().isFriend(bob), friend -> !friend);
        CacheProto2.ObjectList bobsFriends = bobApp.request(3, 0, MessageProto.UnifiedMessage.newBuilder()).getFriendMessage().getRspGetFriendInfo();
        assertEquals(1, bobsFriends.getFriendInfos(0).getStatus());
    }

    @Test
    public void acceptingAnInviteThatWasNeverSentIsRefused() throws Exception {
        LocalServer.logIn("13812345678", "secret1");

        VIMResult refused = LocalServer.await(VIMManager.instance().getUser().acceptInvite(bob));

        assertEquals(10000 + ContactJobs.INVITE_NOT_EXIST, refused.getResultCode());
        assertEquals(null, server.state.friends.getOrDefault(ann, java.util.Map.of()).get(bob));
    }
}
