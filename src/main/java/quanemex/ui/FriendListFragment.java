/*
 * Lists sessions in a RecyclerView and lets the user open them or jump to them by letter. Each
 * emission of a SessionListLiveData is reordered so that type-1024 sessions come first, then
 * handed to the FriendListAdapter. A click on a row opens either a chat or a user-info page,
 * depending on the session type. Touching a letter on the SortSideBar smooth-scrolls to the first
 * position the adapter reports for that letter. onCreateView creates recyclerView and
 * layoutManager, and initData and onTouchingLetterChanged both use them, so the view must exist
 * before either one runs.
 */
package quanemex.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.VIMManager;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.FriendListAdapter;
import com.melvabex.quanemex.base.BaseFragment;
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.widget.SortSideBar;

import java.util.ArrayList;
import java.util.List;

import quanemex.channel.FixedSizeLayoutManager;
import quanemex.session3.SessionListLiveData;

public class FriendListFragment extends BaseFragment implements SortSideBar.OnTouchingLetterChangedListener {

    public RecyclerView recyclerView;
    public FriendListAdapter adapter;
    public LinearLayoutManager layoutManager;

    // Sessions of type 1024 are listed before all others.
    private void sortSessions(List<BaseSession> result) {
        // Each group keeps its input order, so this is a stable partition: for example, [A(1),
        // B(1024), C(1), D(1024)] becomes [B, D, A, C].
        List<BaseSession> pinTop = new ArrayList<>();
        List<BaseSession> others = new ArrayList<>();
        for (BaseSession baseSession : result) {
            if (baseSession.getSessionType() == 1024) {
                pinTop.add(baseSession);
            } else {
                others.add(baseSession);
            }
        }
        pinTop.addAll(others);
        // A fresh list replaces the adapter data every time the session LiveData emits.
        this.adapter.setData(pinTop);
    }

    /**
     * A type-1024 session opens its chat by session key. Any other session opens user info, using
     * the id taken from the key and narrowed from long to int. A null session does nothing.
     */
    public final void openSession(BaseSession baseSession) {
        if (baseSession != null) {
            if (baseSession.getSessionType() == 1024) {
                PageJumpUtils.openChatActivity(requireContext(), baseSession.getSessionKey());
            } else {
                PageJumpUtils.openUserInfoActivity(requireContext(), (int) SessionKeyBuilder.getSessionId(baseSession.getSessionKey()));
            }
        }
    }

    /**
     * This ignores the session type and always opens the chat, so a non-1024 session can still be
     * chatted from the adapter's make-chat action.
     */
    public final void openChatSession(BaseSession baseSession) {
        if (baseSession != null) {
            PageJumpUtils.openChatActivity(requireContext(), baseSession.getSessionKey());
        }
    }

    @Override
    public void initData() {
        // Both the adapter and the list observer use the view lifecycle owner, so updates stop
        // when the view is destroyed.
        adapter = new FriendListAdapter(getViewLifecycleOwner());
        new SessionListLiveData(256).observe(getViewLifecycleOwner(), this::sortSessions);
        adapter.setOnClickListener(this::openSession);
        adapter.setMakeChatClickListener(this::openChatSession);
        // recyclerView is assigned in onCreateView, so this method fails if it runs before the
        // view is created.
        recyclerView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_friend_list, container, false);
        recyclerView = view.findViewById(R.id.rlv_contacts);
        // The layout manager is kept in a field because onTouchingLetterChanged starts its smooth
        // scrolls on it.
        layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        SortSideBar sortSideBar = view.findViewById(R.id.sort_bar_contact);
        TextView dialog_contact = view.findViewById(R.id.dialog_contact);
        sortSideBar.setTextView(dialog_contact);
        sortSideBar.setOnTouchingLetterChangedListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isServiceReady()) {
            // The sync starts only when isServiceReady() is true. The observer body is empty, so
            // the returned result is not used here.
            VIMManager.instance().getUser().syncFriendStatus().observe(getViewLifecycleOwner(), vimResult -> {
            });
        }
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // The check skips calls made before initData has created the adapter, as well as empty
        // letters.
        if (adapter != null && !TextUtils.isEmpty(s)) {
            // Only the first character is looked up, so "AB" searches for "A".
            s = s.substring(0, 1);
            int position = adapter.indexOfSessionId(s);
            // A negative index means no entry matched, and the list does not move.
            if (position >= 0) {
                // A new scroller is built for each touch, and its target must be set before
                // startSmoothScroll is called.
                FixedSizeLayoutManager scroller = new FixedSizeLayoutManager(requireContext());
                scroller.setTargetPosition(position);
                layoutManager.startSmoothScroll(scroller);
            }
        }
    }
}
