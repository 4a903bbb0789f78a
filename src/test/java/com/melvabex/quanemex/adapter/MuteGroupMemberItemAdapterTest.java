package com.melvabex.quanemex.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.R;
import com.melvabex.sdk.LocalServer;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.config.VIMCustomSessionGroup;
import com.melvabex.sdk.api.group.CreateGroupParam;
import com.melvabex.sdk.api.group.VIMGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import quanemex.util2.CommonUtils;
import server.Server;

/**
 * The mute group's member list as its rows report taps, with the app logged in to the servers'
 * replacement (each row looks up its group or user).
 */
@RunWith(RobolectricTestRunner.class)
public class MuteGroupMemberItemAdapterTest {

    private RecyclerView rows;
    private MuteGroupMemberItemAdapter adapter;
    private int ann;

    @After
    public void stopServer() throws Exception {
        LocalServer.stop();
    }

    @Before
    public void showTheList() throws Exception {
        Server server = LocalServer.start();
        ann = server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1")).info.getUserId();
        LocalServer.logIn("13812345678", "secret1");
        ComponentActivity screen = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        rows = new RecyclerView(screen);
        rows.setLayoutManager(new LinearLayoutManager(screen));
        adapter = new MuteGroupMemberItemAdapter(screen);
        rows.setAdapter(adapter);
        screen.setContentView(rows);
    }

    private static void layOut(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
    }

    @Test
    public void rowTappedAfterARemovalAboveItReportsItsNewPosition() {
        List<Integer> tapped = new ArrayList<>();
        adapter.setOnItemClickListener((view, position) -> tapped.add(position));
        adapter.setData(Arrays.asList(SessionKeyBuilder.getSessionKey(7, 2), SessionKeyBuilder.getSessionKey(8, 2), SessionKeyBuilder.getSessionKey(5, 1)));
        layOut(rows);

        // the first member removed, the row that is now first is tapped
        adapter.removeMember(0);
        layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Arrays.asList(0), tapped);
    }

    @Test
    public void rowBoundToAnotherMemberIgnoresLaterChangesOfItsFormerOne() throws Exception {
        long club = LocalServer.await(VIMManager.instance().getGroup().createGroup(new CreateGroupParam(1, "Club"))).getResult().getGroupId();
        adapter.setData(Arrays.asList(SessionKeyBuilder.getSessionKey(club, 2)));
        layOut(rows);
        LocalServer.await(() -> "Club".equals(shownName()));
        // the row now shows Ann, then the group it showed before changes
        adapter.setData(Arrays.asList(SessionKeyBuilder.getSessionKey(ann, 1)));
        layOut(rows);
        LocalServer.await(() -> "Ann".equals(shownName()));
        LocalServer.await(VIMManager.instance().getGroup().setGroupDesc(club, "Quiet"));
        LiveData<VIMGroup> changed = VIMManager.instance().getGroupData().getGroup(club);
        LocalServer.await(changed);
        LocalServer.await(() -> "Quiet".equals(changed.getValue().getGroupDesc()));

        assertEquals("Ann", shownName());
    }

    /** The mute groups' own list, in the same rows. */
    @Test
    public void groupRowTappedAfterARemovalAboveItReportsItsNewPosition() {
        MuteGroupItemAdapter groups = new MuteGroupItemAdapter(rows.getContext());
        List<Integer> tapped = new ArrayList<>();
        groups.setOnShowMoreOptionListener((view, position) -> tapped.add(position));
        groups.setData(Arrays.asList(new VIMCustomSessionGroup(), new VIMCustomSessionGroup()));
        rows.setAdapter(groups);
        layOut(rows);

        groups.removeGroup(0);
        layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        assertEquals(Arrays.asList(0), tapped);
    }

    private String shownName() {
        return ((TextView) rows.getChildAt(0).findViewById(R.id.tv_chat_name)).getText().toString();
    }

    @Test
    public void emptyKeyIsDroppedWithoutBreakingTheLayout() {
        // a stored member list with an empty key between two members
        adapter.setData(Arrays.asList(SessionKeyBuilder.getSessionKey(7, 2), "", SessionKeyBuilder.getSessionKey(5, 1)));
        layOut(rows);
        shadowOf(Looper.getMainLooper()).idle();
        layOut(rows);

        assertEquals(Arrays.asList(SessionKeyBuilder.getSessionKey(7, 2), SessionKeyBuilder.getSessionKey(5, 1)), adapter.getMembers());
        assertEquals(2, rows.getChildCount());
    }
}
