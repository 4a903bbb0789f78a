package com.melvabex.quanemex.activity.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.main.SearchFriendActivity;
import com.melvabex.sdk.LocalServer;
import com.melvabex.sdk.VIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import quanemex.proto.CacheProto2;
import quanemex.util2.CommonUtils;
import server.Peer;
import server.Server;

/**
 * The contact screens as Ann works them in the app, against the replacement of the app's servers,
 * with Bob as a second socket login on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactScreensTest {

    private Server server;
    private int ann;
    private int bob;
    private Peer bobApp;

    @Before
    public void logIn() throws Exception {
        server = LocalServer.start();
        ann = server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1")).info.getUserId();
        bob = server.state.addUser("13900001111", "86", "Bob", CommonUtils.md5("bobpass1")).info.getUserId();
        bobApp = new Peer(server, "13900001111", CommonUtils.md5("bobpass1"));
        LocalServer.await(VIMManager.instance().getLogin().login("13812345678", "86", "secret1"));
    }

    @After
    public void stopServer() throws Exception {
        LocalServer.stop();
    }

    private static RecyclerView.Adapter<?> list(android.app.Activity screen, int id) {
        return ((RecyclerView) screen.findViewById(id)).getAdapter();
    }

    @Test
    public void searchedUserGetsTheInviteAndAccepts() throws Exception {
        SearchFriendActivity search = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_input_search_text)).setText("13700000000");
        search.findViewById(R.id.ctl_search_content).performClick();
        LocalServer.idle();
        assertEquals(0, list(search, R.id.rlv_search_result).getItemCount());

        ((EditText) search.findViewById(R.id.et_input_search_text)).setText("13900001111");
        search.findViewById(R.id.ctl_search_content).performClick();
        LocalServer.await(() -> list(search, R.id.rlv_search_result).getItemCount() == 1);
        RecyclerView results = search.findViewById(R.id.rlv_search_result);
        results.measure(0, 0);
        results.layout(0, 0, 480, 800);
        results.getChildAt(0).findViewById(R.id.tv_add_friend).performClick();
        Intent toInvite = shadowOf(search).getNextStartedActivity();
        ExtraInfoActivity invite = Robolectric.buildActivity(ExtraInfoActivity.class, toInvite).setup().get();
        ((EditText) invite.findViewById(R.id.et_extra_infos)).setText("Ann from the club");
        invite.findViewById(R.id.tv_base_title_right_text).performClick();
        LocalServer.await(invite::isFinishing);

        CacheProto2.Item received = bobApp.pushed(3, 3).getFriendMessage().getNtfFriendInvite();
        assertEquals("Ann from the club", received.getInviteInfo().getDetail());
        bobApp.call(Peer.request(3, 4).setFriendMessage(CacheProto2.Request2.newBuilder()
                .setReqAnswerFriendInvite(CacheProto2.Task.newBuilder().setInviterId(ann).setStatus(1))));
        androidx.lifecycle.LiveData<Boolean> friend = VIMManager.instance().getUserData().isFriend(bob);
        friend.observeForever(value -> { });
        LocalServer.await(() -> Boolean.TRUE.equals(friend.getValue()));
    }

    @Test
    public void groupMadeWithBobListsBothAndItsNoticeReachesHim() throws Exception {
        CreateGroupActivity create = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.et_input_group_name)).setText("Pair");
        create.onActivityResult(CreateGroupActivity.SELECT_GROUP_MEMBER, Activity.RESULT_OK, new Intent()
                .putIntegerArrayListExtra("session.multi.select.result.friend.list.id", new ArrayList<>(List.of(bob))));
        create.findViewById(R.id.btn_create_group).performClick();
        LocalServer.await(create::isFinishing);
        long groupId = bobApp.pushed(4, 7).getGroupMessage().getNtfNewMember().getGroupId();
        String key = SessionKeyBuilder.getSessionKey(groupId, 2);

        GroupMemberListActivity members = Robolectric.buildActivity(GroupMemberListActivity.class,
                new Intent().putExtra("chat_session_key", key)).setup().get();
        LocalServer.await(() -> list(members, R.id.rlv_group_member).getItemCount() >= 2);

        GroupNoticeListActivity notices = Robolectric.buildActivity(GroupNoticeListActivity.class,
                new Intent().putExtra("chat_session_key", key)).setup().get();
        notices.onActivityResult(0x8001, Activity.RESULT_OK, new Intent()
                .putExtra("base.edit.activity.title.content", "Trip").putExtra("base.edit.activity.content", "Sunday 8am"));
        String posted = bobApp.pushed(4, 22).getGroupMessage().getNtfAddNotice().getNotice().getDetail();
        assertTrue(posted, java.net.URLDecoder.decode(posted, "UTF-8").contains("Trip,Sunday 8am"));
        LocalServer.await(() -> list(notices, R.id.rlv_group_notice_list).getItemCount() == 1);
    }
}
