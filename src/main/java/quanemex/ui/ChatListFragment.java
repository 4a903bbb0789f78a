/*
 * Shows the recent session list and routes taps, long presses and order actions on its rows to the
 * messaging SDK. initData creates a main-thread handler and then observes the SDK's session list.
 * Each emission is stored in sessions and passed to scheduleChatListUpdate, which renders at once
 * on the first change after a pause and afterwards folds further changes into one delayed refresh.
 * updateChatList wraps the sessions as list items with a header and footer and submits them to the
 * adapter. A long press picks a bottom-sheet menu by session type; each menu handler deals with
 * its own options and hands the rest to handleCommonOption, and SDK results show a toast only on
 * failure.
 */
package quanemex.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.business.BusinessSessionHelper;
import com.melvabex.sdk.api.session.VIMSession;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.ChatListAdapter;
import com.melvabex.quanemex.base.BaseFragment;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.widget.SimpleBottomDialog;
import com.melvabex.quanemex.widget.SimpleBottomDialog.OptionItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quanemex.recentsession.ListItem;
import quanemex.recentsession.SessionItem;

public class ChatListFragment extends BaseFragment implements ChatListAdapter.OnSessionActionListener {

    /**
     * The "what" code of the handler message that triggers a deferred refresh; the handler
     * callback ignores other codes but still returns true for them.
     */
    public final int refreshMessage = 0x1028;
    public final Logger logger = Logger.getLogger(getClass());
    /**
     * Set by the first refresh after a pause; while it is true, new session data waits for the
     * delayed message instead of rendering at once. Only onPause clears it.
     */
    public boolean refreshing = false;

    public ChatListAdapter adapter;
    public View emptyView;
    public Handler handler;
    /**
     * Latest list from the SDK observer, kept so that a refresh skipped while the view is not
     * started can render the same data on a later call.
     */
    public List<VIMSession> sessions;

    /**
     * Ids carried by each OptionItem; every handle*Option switch matches on these strings, so each
     * id must stay distinct.
     */
    public final String optionDefaultBurst = "chat_option_default_burst";
    public final String optionSetMute = "chat_option_set_mute";
    public final String optionCancelMute = "chat_option_cancel_mute";
    public final String optionListenHigh = "chat_option_listen_high";
    public final String optionListenNormal = "chat_option_listen_normal";
    public final String optionLookDetail = "chat_option_look_detail";
    public final String optionSetOnTop = "chat_option_set_on_top";
    public final String optionCancelOnTop = "chat_option_cancel_on_top";
    public final String optionDelSession = "chat_option_del_session";

    @Override
    public void initData() {
        logger.d("initData");
        // The handler is created before the observer is registered, so scheduleChatListUpdate
        // never finds it null when the first emission arrives.
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull final Message msg) {
                if (msg.what == refreshMessage) {
                    updateChatList();
                }
                return true;
            }

        });
        // Bound to the view lifecycle owner, so LiveData stops delivering to this observer once
        // the view is destroyed.
        VIMManager.instance().getSessionData().getVIMSessionList().observe(getViewLifecycleOwner(), this::onSessionsChanged);
    }

    public final void onSessionsChanged(List<VIMSession> vimSessions) {
        sessions = vimSessions;
        scheduleChatListUpdate();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The adapter also merges row state in updateChatList, which returns early while the
        // adapter is still null.
        adapter = new ChatListAdapter(getViewLifecycleOwner());
        adapter.setListener(this);
        View rootView = inflater.inflate(R.layout.fragment_chat, container, false);
        emptyView = rootView.findViewById(R.id.layout_no_chat);
        RecyclerView chatListView = rootView.findViewById(R.id.rlv_recent_chat);
        chatListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        chatListView.setAdapter(adapter);
        // Change animations are switched off so rows updated in place are redrawn directly instead
        // of cross-fading.
        SimpleItemAnimator itemAnimator = (DefaultItemAnimator) chatListView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (null != handler) {
            // Drops any queued delayed refresh so it cannot reach updateChatList after the view is
            // gone.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Clearing the flag makes the first session change after returning render immediately
        // rather than after the 300 ms delay.
        refreshing = false;
        super.onPause();
    }

    /**
     * Throttles refreshes. Example: with the flag clear, a change at 0 ms renders now and sets it;
     * a change at 50 ms queues a message for 350 ms; one at 120 ms finds that message pending and
     * adds nothing; at 350 ms updateChatList renders sessions, which by then holds the 120 ms
     * data.
     */
    public final void scheduleChatListUpdate() {
        if (!refreshing) {
            refreshing = true;
            updateChatList();
        } else {
            if (!handler.hasMessages(refreshMessage)) {
                handler.sendEmptyMessageDelayed(refreshMessage, 300L);
            }
        }
    }

    public final void updateChatList() {
        // Skips the work unless the view is at least STARTED; sessions is kept, so the next call
        // that gets past this check renders it.
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }

        if (adapter == null) {
            return;
        }
        List<ListItem> itemSet = new ArrayList<>();
        // A null list counts as zero sessions, which leaves itemSet empty and shows the empty
        // view.
        int sessionSize = sessions == null ? 0 : sessions.size();
        if (sessionSize > 0) {
            List<ListItem> sessionItems = new ArrayList<>();
            for (VIMSession session : sessions) {
                SessionItem item = new SessionItem(session);
                // Each new SessionItem passes through the adapter's mergeSessionState before it is
                // wrapped as a session row.
                sessionItems.add(ListItem.createSession(adapter.mergeSessionState(item)));
            }
            // The header goes first, then the footer is inserted at index 2, right after the first
            // session: sessions A, B, C become header, A, footer, B, C, and a single session gives
            // header, A, footer.
            sessionItems.add(0, ListItem.createHeader());
            sessionItems.add(2, ListItem.createFooter());
            itemSet.addAll(sessionItems);
        }
        logger.i("setChatList#service item size: %s, session item size: %s", sessionSize, sessionSize);
        // The empty view is visible only with no sessions, because the header and footer are added
        // only together with sessions.
        emptyView.setVisibility(itemSet.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.submitList(itemSet);
    }

    @Override
    public void onSessionClick(SessionItem item) {
        // Null items and items with an empty key are ignored.
        if (item == null) return;
        String sessionKey = item.getSessionKey();
        if (TextUtils.isEmpty(sessionKey)) return;
        // Only a selected item is routed by order kind: a taxi session opens the order screen and
        // a carpool one the multiple-order screen; any other item, selected or not, opens the
        // plain chat.
        if (item.isSelected() && item.isTaxiSession()) {
            PageJumpUtils.openOrderSessionActivity(requireContext(), sessionKey);
            return;
        }
        if (item.isSelected() && item.isCarpool()) {
            PageJumpUtils.openMultipleOrderSessionActivity(requireContext(), sessionKey);
            return;
        }
        PageJumpUtils.openChatActivity(requireContext(), sessionKey);
    }

    @Override
    public void onSessionAccept(SessionItem item) {
        String sessionKey = item == null ? "" : item.getSessionKey();
        if (item == null || TextUtils.isEmpty(sessionKey)) return;
        // The accept result is observed with the view lifecycle and only a failure reaches the
        // user, through onAcceptOrderResult.
        VIMManager.instance().getBusiness().acceptOrder(sessionKey).observe(getViewLifecycleOwner(), this::onAcceptOrderResult);
    }

    @Override
    public void onSessionReject(SessionItem item) {
        String sessionKey = item == null ? "" : item.getSessionKey();
        if (item == null || TextUtils.isEmpty(sessionKey)) return;
        // Same pattern as accept, with exitOrder and onExitOrderResult.
        VIMManager.instance().getBusiness().exitOrder(sessionKey).observe(getViewLifecycleOwner(), this::onExitOrderResult);
    }

    @Override
    public void onSessionLongClick(SessionItem item) {
        String sessionKey = item == null ? "" : item.getSessionKey();
        if (item == null || TextUtils.isEmpty(sessionKey)) return;
        // The type is parsed from the key; values 1, 8, 2 and 241 each get their own menu, and any
        // other type gets the delete-only menu.
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        if (sessionType == 1) {
            showPrivateSessionMenu(requireContext(), item);
        } else if (sessionType == 8) {
            showServiceSessionMenu(getContext(), item);
        } else if (sessionType == 2) {
            showGroupSessionMenu(getContext(), item);
        } else if (sessionType == 241) {
            showSpecialSessionMenu(getContext(), item);
        } else {
            showBasicSessionMenu(getContext(), item);
        }
    }

    /**
     * A single delete option; handleCommonOption sends it to the confirmation dialog before
     * anything is removed.
     */
    public final void showBasicSessionMenu(Context context, @NonNull SessionItem item) {
        List<OptionItem> options = Collections.singletonList(new OptionItem(optionDelSession, getString(R.string.menu_delete_chat)));
        new SimpleBottomDialog(context)
            .setOptionItem(options)
            .setItemClickListener((option) -> {
                handleBasicOption(item, option);
            })
            .show();
    }

    /**
     * The key and the id parsed from it are read once here and captured by the click lambda, so
     * the handler acts on this item even if the list changes while the dialog is open.
     */
    public final void showPrivateSessionMenu(Context context, @NonNull SessionItem item) {
        String sessionKey = item.getSessionKey();
        long userId = SessionKeyBuilder.getSessionId(sessionKey);
        boolean isOnTop = item.isTopped();
        // isPriorityHigh decides whether the menu offers cancel-mute or mute.
        boolean isMute = item.isPriorityHigh();
        List<OptionItem> options = new ArrayList<>();
        options.add(new OptionItem(optionDefaultBurst, getString(R.string.tv_set_current_session)));
        options.add(isMute ? new OptionItem(optionCancelMute, getString(R.string.tv_cancel_mute)) : new OptionItem(optionSetMute, getString(R.string.tv_mute)));
        options.add(new OptionItem(optionLookDetail, getString(R.string.tv_look_detail)));
        // Only one of set-on-top and cancel-on-top is shown, chosen from the item's current state.
        options.add(isOnTop ? new OptionItem(optionCancelOnTop, getString(R.string.menu_cancel_top)) : new OptionItem(optionSetOnTop, getString(R.string.menu_top_chat)));
        options.add(new OptionItem(optionDelSession, getString(R.string.menu_delete_chat)));
        new SimpleBottomDialog(context)
            .setTitle(item.getDisplayName())
            .setOptionItem(options)
            .setItemClickListener((option) -> {
                handlePrivateOption(userId, context, sessionKey, option);
            })
            .show();
    }

    /**
     * Same layout as the private menu but without the mute option; the parsed sessionId is later
     * used for the detail page.
     */
    public final void showServiceSessionMenu(Context context, @NonNull SessionItem item) {
        String sessionKey = item.getSessionKey();
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        boolean isOnTop = item.isTopped();
        List<OptionItem> options = new ArrayList<>();
        options.add(new OptionItem(optionDefaultBurst, getString(R.string.tv_set_current_session)));
        options.add(new OptionItem(optionLookDetail, getString(R.string.tv_look_detail)));
        options.add(isOnTop ? new OptionItem(optionCancelOnTop, getString(R.string.menu_cancel_top)) : new OptionItem(optionSetOnTop, getString(R.string.menu_top_chat)));
        options.add(new OptionItem(optionDelSession, getString(R.string.menu_delete_chat)));
        new SimpleBottomDialog(context)
            .setTitle(item.getDisplayName())
            .setOptionItem(options)
            .setItemClickListener((option) -> {
                handleServiceOption(context, sessionId, sessionKey, option);
            })
            .show();
    }

    public final void showGroupSessionMenu(Context context, @NonNull SessionItem item) {
        String sessionKey = item.getSessionKey();
        long groupId = SessionKeyBuilder.getSessionId(sessionKey);
        boolean isOnTop = item.isTopped();
        boolean isMute = item.isPriorityHigh();
        // Reads the stored priority from the SDK config; 4096 is the value the listen-high option
        // writes, so finding it offers listen-normal instead.
        int priority = VIMManager.instance().getConfig().getSessionConfig(sessionKey).getPriority();
        boolean isHigh = priority == 4096;
        List<OptionItem> options = new ArrayList<>();
        options.add(new OptionItem(optionDefaultBurst, getString(R.string.tv_set_current_session)));
        options.add(isMute ? new OptionItem(optionCancelMute, getString(R.string.tv_cancel_mute)) : new OptionItem(optionSetMute, getString(R.string.tv_mute)));
        options.add(isHigh ? new OptionItem(optionListenNormal, getString(R.string.tv_group_audio_normal)) : new OptionItem(optionListenHigh, getString(R.string.tv_group_audio_first)));
        options.add(new OptionItem(optionLookDetail, getString(R.string.tv_look_detail)));
        options.add(isOnTop ? new OptionItem(optionCancelOnTop, getString(R.string.menu_cancel_top)) : new OptionItem(optionSetOnTop, getString(R.string.menu_top_chat)));
        options.add(new OptionItem(optionDelSession, getString(R.string.menu_delete_chat)));
        new SimpleBottomDialog(context)
            .setTitle(item.getDisplayName())
            .setOptionItem(options)
            .setItemClickListener((option) -> {
                handleGroupOption(groupId, sessionKey, context, option);
            })
            .show();
    }

    /**
     * Same options as the group menu, but its handler mutes through the session config and opens a
     * different detail page.
     */
    public final void showSpecialSessionMenu(Context context, @NonNull SessionItem item) {
        String sessionKey = item.getSessionKey();
        SessionKeyBuilder.getSessionId(sessionKey);
        boolean isOnTop = item.isTopped();
        boolean isMute = item.isPriorityHigh();
        int priority = VIMManager.instance().getConfig().getSessionConfig(sessionKey).getPriority();
        boolean isHigh = priority == 4096;
        List<OptionItem> options = new ArrayList<>();
        options.add(new OptionItem(optionDefaultBurst, getString(R.string.tv_set_current_session)));
        options.add(isMute ? new OptionItem(optionCancelMute, getString(R.string.tv_cancel_mute)) : new OptionItem(optionSetMute, getString(R.string.tv_mute)));
        options.add(isHigh ? new OptionItem(optionListenNormal, getString(R.string.tv_group_audio_normal)) : new OptionItem(optionListenHigh, getString(R.string.tv_group_audio_first)));
        options.add(new OptionItem(optionLookDetail, getString(R.string.tv_look_detail)));
        options.add(isOnTop ? new OptionItem(optionCancelOnTop, getString(R.string.menu_cancel_top)) : new OptionItem(optionSetOnTop, getString(R.string.menu_top_chat)));
        options.add(new OptionItem(optionDelSession, getString(R.string.menu_delete_chat)));
        new SimpleBottomDialog(context)
            .setTitle(item.getDisplayName())
            .setOptionItem(options)
            .setItemClickListener((option) -> {
                handleSpecialOption(sessionKey, context, option);
            })
            .show();
    }

    /**
     * Only a failed accept is reported, as a toast built from the result; success needs no action
     * here.
     */
    public final void onAcceptOrderResult(VIMResult result) {
        if (!result.isSuccess()) {
            showToast(result);
        }
    }

    public final void onExitOrderResult(VIMResult result) {
        if (!result.isSuccess()) {
            showToast(result);
        }
    }

    /**
     * Set-on-top, cancel-on-top and delete fall through default to handleCommonOption;
     * default-burst goes there explicitly.
     */
    public final void handlePrivateOption(long userId, Context context, String sessionKey, OptionItem option) {
        String shieldButton = option.getId();
        switch (shieldButton) {
            case optionDefaultBurst:
                handleCommonOption(option.getId(), sessionKey);
                break;
            case optionSetMute:
                // Mute sends shield status 2 and cancel sends 0; the id is cast to int for both
                // the user API and the user-info page.
                setFriendShieldStatus((int) userId, 2);
                break;
            case optionCancelMute:
                setFriendShieldStatus((int) userId, 0);
                break;
            case optionLookDetail:
                PageJumpUtils.openUserInfoActivity(context, (int) userId);
                break;
            default:
                handleCommonOption(option.getId(), sessionKey);
                break;
        }
    }

    public final void handleServiceOption(Context context, long sessionId, String sessionKey, OptionItem option) {
        String shieldButton = option.getId();
        switch (shieldButton) {
            case optionDefaultBurst:
                handleCommonOption(option.getId(), sessionKey);
                break;
            case optionLookDetail:
                // The detail page takes a business service id, looked up from the numeric session
                // id parsed from the key.
                PageJumpUtils.openServiceInfoActivity(context, BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId));
                break;
            default:
                handleCommonOption(option.getId(), sessionKey);
                break;
        }
    }

    public final void handleGroupOption(long groupId, String sessionKey, Context context, OptionItem option) {
        String shieldButton = option.getId();
        switch (shieldButton) {
            case optionDefaultBurst:
                handleCommonOption(option.getId(), sessionKey);
                break;
            case optionSetMute:
                // Group mute uses the same shield values as private mute, 2 to mute and 0 to
                // cancel, but takes the long group id.
                setGroupShieldStatus(groupId, 2);
                break;
            case optionCancelMute:
                setGroupShieldStatus(groupId, 0);
                break;
            case optionListenHigh:
                // Listen-high writes priority 4096 and listen-normal 256; showGroupSessionMenu
                // compares against 4096 to choose which of the two to offer.
                setSessionInfoPriority(sessionKey, 4096);
                break;
            case optionListenNormal:
                setSessionInfoPriority(sessionKey, 256);
                break;
            case optionLookDetail:
                PageJumpUtils.openGroupInfoActivity(context, sessionKey);
                break;
            default:
                handleCommonOption(option.getId(), sessionKey);
                break;
        }
    }

    public final void handleSpecialOption(String sessionKey, Context context, OptionItem option) {
        String shieldButton = option.getId();
        switch (shieldButton) {
            case optionDefaultBurst:
                handleCommonOption(option.getId(), sessionKey);
                break;
            case optionSetMute:
                // Unlike the private and group handlers, mute here is a boolean flag on the
                // session config rather than a shield status.
                setSessionMute(sessionKey, true);
                break;
            case optionCancelMute:
                setSessionMute(sessionKey, false);
                break;
            case optionListenHigh:
                setSessionInfoPriority(sessionKey, 4096);
                break;
            case optionListenNormal:
                setSessionInfoPriority(sessionKey, 256);
                break;
            case optionLookDetail:
                // The detail option here opens a settings screen keyed by the session key.
                PageJumpUtils.openBtRfSettingActivity(context, sessionKey);
                break;
            default:
                handleCommonOption(option.getId(), sessionKey);
                break;
        }
    }

    public final void setSessionInfoPriority(@NonNull String sessionKey, int priority) {
        VIMManager.instance().getConfig().setSessionPriority(sessionKey, priority);
    }

    /**
     * Shared handling for all menus. An id with no case here falls to default and shows the
     * not-supported toast.
     */
    public final void handleCommonOption(@NonNull String optionId, @NonNull String sessionKey) {
        switch (optionId) {
            case optionDefaultBurst:
                setDefaultBurstSession(sessionKey);
                break;
            case optionSetOnTop:
                setSessionOnTop(sessionKey, true);
                break;
            case optionCancelOnTop:
                setSessionOnTop(sessionKey, false);
                break;
            case optionDelSession:
                // Deletion goes through a confirmation dialog; deleteSession runs only from the
                // dialog's callback.
                confirmDeleteSession(sessionKey);
                break;
            default:
                showToast(R.string.tv_can_not_support);
                break;
        }
    }

    public final void handleBasicOption(SessionItem item, OptionItem option) {
        String sessionKey = item.getSessionKey();
        handleCommonOption(option.getId(), sessionKey);
    }

    public final void setSessionOnTop(@NonNull String sessionKey, boolean flag) {
        VIMManager.instance().getConfig().setOnTop(sessionKey, flag);
    }

    public final void setDefaultBurstSession(@NonNull String sessionKey) {
        VIMManager.instance().getSession().setDefaultBurstSession(sessionKey);
    }

    public final void setGroupShieldStatus(long groupId, int shieldStatus) {
        // The shield result is observed with the view lifecycle; onGroupShieldResult shows a toast
        // only on failure.
        VIMManager.instance().getGroup().setGroupShieldStatus(groupId, shieldStatus).observe(getViewLifecycleOwner(), this::onGroupShieldResult);
    }

    public final void onGroupShieldResult(VIMResult vimResult) {
        if (!vimResult.isSuccess()) {
            showToast(vimResult);
        }
    }

    public final void setSessionMute(@NonNull String sessionKey, boolean flag) {
        VIMManager.instance().getConfig().setSessionMute(sessionKey, flag);
    }

    public final void setFriendShieldStatus(int ShieldUserId, int shieldStatus) {
        // Same pattern as the group shield call, with the int user id and onFriendShieldResult.
        VIMManager.instance().getUser().setFriendShieldStatus(ShieldUserId, shieldStatus).observe(getViewLifecycleOwner(), this::onFriendShieldResult);
    }

    public final void onFriendShieldResult(VIMResult vimResult) {
        if (!vimResult.isSuccess()) {
            showToast(vimResult);
        }
    }

    public final void confirmDeleteSession(@NonNull String sessionKey) {
        IMUIHelper.showCustomDialog(
            requireContext(),
            8,
            R.string.dialog_delete_session_confirm,
            (dialog, which) -> deleteSession(sessionKey));
    }

    public final void deleteSession(@NonNull String sessionKey) {
        // Removal is asynchronous; only a failure is reported, through onRemoveSessionResult.
        VIMManager.instance().getSession().removeSession(sessionKey).observe(getViewLifecycleOwner(), this::onRemoveSessionResult);
    }

    public final void onRemoveSessionResult(VIMResult vimResult) {
        if (!vimResult.isSuccess()) {
            showToast(vimResult);
        }
    }

}
