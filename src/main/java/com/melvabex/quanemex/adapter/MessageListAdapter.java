package com.melvabex.quanemex.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.config.VIMSessionUserConfig;
import com.melvabex.sdk.api.session.ISessionData;
import com.melvabex.sdk.api.session.message.AudioMessage;
import com.melvabex.sdk.api.session.message.FileMessage;
import com.melvabex.sdk.api.session.message.ImageMessage;
import com.melvabex.sdk.api.session.message.LocationMessage;
import com.melvabex.sdk.api.session.message.MemberChangeMessage;
import com.melvabex.sdk.api.session.message.PttMessage;
import com.melvabex.sdk.api.session.message.SOSMessage;
import com.melvabex.sdk.api.session.message.ServiceMessage;
import com.melvabex.sdk.api.session.message.ShareQRMessage;
import com.melvabex.sdk.api.session.message.TaxiMessage;
import com.melvabex.sdk.api.session.message.UrlMessage;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.sdk.api.session.message.VideoMessage;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.chat.PreviewFileActivity;
import com.melvabex.quanemex.activity.chat.PreviewImageActivity;
import com.melvabex.quanemex.activity.chat.PreviewVideoActivity;
import com.melvabex.quanemex.activity.contact.HardwareViewLocationActivity;
import com.melvabex.quanemex.activity.contact.UserInfoActivity;
import com.melvabex.quanemex.activity.main.BBSActivity;
import com.melvabex.quanemex.activity.main.ComplaintActivity;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.base.SessionWebActivity;
import com.melvabex.quanemex.service.MessageDownloadService;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.CommonUtil;
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.quanemex.utils.DialogUtils;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.LinkUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.PermissionUtil;
import com.melvabex.quanemex.utils.ScreenTools;
import com.melvabex.quanemex.utils.fileutils.FileUtil;
import com.melvabex.quanemex.widget.DrawableTextView;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;
import com.melvabex.quanemex.widget.imagewidget.RoundedImageView;
import com.melvabex.quanemex.widget.message.MessageOperatePopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import quanemex.emoji.EmojiParser;
import quanemex.login.LoginManager;
import quanemex.message.MessageItem;
import quanemex.session3.ChatItemType;
import quanemex.message.SessionLiveData;
import quanemex.message.SessionState;
import quanemex.playback.PlaybackManager;

/**
 * Owns the items list behind getItemCount and getItem. Every method here that changes the list
 * also sends the matching RecyclerView notification, so adapter positions stay in step with the
 * list.
 */
public class MessageListAdapter extends BaseLifeCycleAdapter {

    // View tag keys under which the observed LiveData of a holder is kept
    private static final int TAG_MESSAGE_DATA = 354486566;
    private static final int TAG_SESSION_DATA = 622922022;
    private static final int TAG_PLAY_STATE_DATA = 891357478;

    public final Logger logger = Logger.getLogger(getClass());
    public final Context context;
    /**
     * Rows in display order. addMessages appends at the end, insertMessages inserts at index 0,
     * trimOldItems removes from the head and setSessionKey clears the list; each of these sends
     * its own notification.
     */
    public final List<MessageItem> items = new ArrayList<>();
    /**
     * Per-sender session state, keyed by session key, an underscore and the user id (for example
     * "s1_42"). Entries are created on first request and nothing in this adapter removes them, so
     * every row from the same sender in a session shares one LiveData.
     */
    public final Map<String, SessionLiveData> liveDataCache = new ConcurrentHashMap<>();
    public ForwardListener forwardListener;
    public ResendListener resendListener;
    public RevokeListener revokeListener;
    /**
     * Created time of the last message accepted by a toItems call that raised it. An appended
     * batch compares its first message against this value when deciding on a time row.
     * setSessionKey resets it to 0 when the session changes.
     */
    public long lastMessageTime;
    /**
     * Compared against the logged-in user id in canRevokeMessage; it stays -1 until
     * setCachedUserId is called.
     */
    public int cachedUserId = -1;
    /**
     * Session shown by this adapter. toItems keeps only messages whose session key equals it, and
     * the group-only decorations (name icon, role badge, revoke by others) read its session type.
     */
    public String sessionKey;
    /**
     * Created on the first long press by getOrCreatePopup and reused for every later one.
     */
    public MessageOperatePopup menuPopup;
    public LocationClickListener locationListener;
    public OnSosMessageListener sosListener;

    /**
     * The context is used to inflate layouts, resolve strings and start activities. Several click
     * handlers cast it to Activity or BaseActivity without a check, so it must be an activity of
     * that kind for those taps to work.
     */
    public MessageListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Result callback for a service-card action started by performServiceAction. It always hides
     * the loading dialog that method showed. On failure it shows the result as a toast. On success
     * it only acts when the success action asks to open the service-order session and a target key
     * is present: it opens that session and finishes the current activity. Any other success
     * action has no effect beyond closing the dialog.
     */
    public static void handleServiceResult(BaseActivity activity, String successAction, String actionSessionKey,
            VIMResult result) {
        activity.dismissLoadingDialog();
        if (!result.isSuccess()) {
            activity.showToast(result);
        } else if ("action_open_service_order_activity".equals(successAction) && !TextUtils.isEmpty(actionSessionKey)) {
            PageJumpUtils.openOrderSessionActivity(activity, actionSessionKey);
            activity.finish();
        }
    }

    /**
     * Click handler with no body. bindTaxiMessage attaches it to the whole taxi card; because the
     * card now has a click listener, taps on the card are consumed without any action.
     */
    public static void onEmptyClick(View view) {
    }

    /**
     * Appends converted rows at the end. A null or empty list is logged as size 0 and ignored. The
     * notification starts at the old size and counts the converted rows: for example, 10 existing
     * rows plus a batch that becomes one time row and two messages notify positions 10 to 12. The
     * converted count can differ from the input size because of filtering and time rows.
     */
    public void addMessages(List<VIMMessage> list) {
        int count;
        if (list == null) {
            count = 0;
        } else {
            count = list.size();
        }
        logger.i("addMessages#size: %s", count);
        if (count > 0) {
            int size = items.size();
            // append=true makes the first time-row check start from lastMessageTime, so a header
            // appears only when the gap from the last shown message calls for one.
            List<MessageItem> messageToItem = toItems(list, true);
            items.addAll(messageToItem);
            // A batch that filters down to nothing notifies a zero-length range and changes
            // nothing on screen.
            notifyItemRangeInserted(size, messageToItem.size());
        }
    }

    public void setOnLocationClickListener(LocationClickListener locationClickListener) {
        locationListener = locationClickListener;
    }

    /**
     * Appends one text-only row that has no SDK message behind it, and notifies a single insertion
     * at the old end.
     */
    public void addTextItem(@NonNull String text) {
        int size = items.size();
        MessageItem fromText = MessageItem.fromText(text);
        items.add(fromText);
        notifyItemRangeInserted(size, 1);
    }

    public void setCachedUserId(int userId) {
        cachedUserId = userId;
    }

    /**
     * Returns the message of the first row that has one, skipping time rows and text-only rows.
     * Returns null when the list is empty or holds no message rows.
     */
    public VIMMessage getFirstMessage() {
        for (int i = 0; i < getItemCount(); i++) {
            MessageItem item = getItem(i);
            if (!(item == null || item.getMessage() == null)) {
                return item.getMessage();
            }
        }
        return null;
    }

    /**
     * Opens whatever a shared QR card points to. Session type 1 opens the user profile for the
     * peer id, narrowed to int. Type 2 builds a group session key from the peer id and opens group
     * info. A null card or any other type does nothing.
     */
    public final void openQrShare(ShareQRMessage shareQRMessage) {
        if (shareQRMessage == null) {
            return;
        }
        if (shareQRMessage.getQrSessionType() == 1) {
            PageJumpUtils.getInstance(context).pageJumpWithType(UserInfoActivity.class, "user_id",
                    (int) shareQRMessage.getQrPeerId());
        } else if (shareQRMessage.getQrSessionType() == 2) {
            PageJumpUtils.openGroupInfoActivity(context, SessionKeyBuilder.getSessionKey(
                    shareQRMessage.getQrPeerId(), VIMConstants.SESSION_GROUP));
        }
    }

    /**
     * Builds the label used in bind logs: the holder name and position, then the item's name and
     * item id in brackets.
     */
    public final String describeItem(BaseLifecycleViewHolder baseLifecycleViewHolder, int position,
            MessageItem messageItem) {
        return String.format("%s, position: %s: [%s, %s]", baseLifecycleViewHolder.getName(),
                Integer.valueOf(position), messageItem.getName(), Long.valueOf(messageItem.getItemId()));
    }

    /**
     * Brings the voice bubble's frame animation in line with messageItem.isPlaying(). The holder
     * is cast by the item's side, so own items need a MyMessageHolder and others an
     * OtherMessageHolder. When playing, the animation starts only if it is not already running, so
     * a repeated call does not jump back to the first frame. When not playing, the animation is
     * stopped and the view goes back to its idle drawable.
     */
    public final void updateVoicePlayAnimation(BaseLifecycleViewHolder baseLifecycleViewHolder,
            MessageItem messageItem) {
        boolean isMine = messageItem.isMine();
        ImageView imageView;
        if (isMine) {
            imageView = MyMessageHolder.getViewMyAudioPlayAnin(
                    (MyMessageHolder) baseLifecycleViewHolder);
        } else {
            imageView = OtherMessageHolder.getViewOtherAudioPlayAnin(
                    (OtherMessageHolder) baseLifecycleViewHolder);
        }
        // The play view's background must be an AnimationDrawable; any other drawable type makes
        // this cast throw.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        boolean isRunning = animationDrawable.isRunning();
        if (messageItem.isPlaying()) {
            if (!isRunning) {
                animationDrawable.start();
            }
        } else {
            animationDrawable.stop();
            // The background is cleared and then loaded again from the side's resource, so the
            // view shows a freshly created drawable in its initial state instead of the frame
            // where the old animation stopped.
            imageView.setBackground(null);
            imageView.setBackgroundResource(
                    isMine ? R.drawable.tt_voice_play_mine : R.drawable.tt_voice_play_other);
            animationDrawable.selectDrawable(0);
        }
    }

    /**
     * Lists the message ids of all image rows in row order; video rows are left out. The image
     * preview uses this list as its gallery and looks up the tapped image's index in it.
     */
    public final List<Long> collectImageIds() {
        List<Long> imageIds = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            MessageItem item = getItem(i);
            if (item != null && item.getMessage() != null && item.getMessage().getDisplayType() == VIMMessage.DISPLAY_TYPE_IMAGE) {
                imageIds.add(Long.valueOf(item.getMessage().getId()));
            }
        }
        return imageIds;
    }

    /**
     * Central content binder. It routes each item type to its binder, then sets the send-status
     * indicators on outgoing holders. It runs on first bind and again from onMessageUpdated
     * whenever a newer copy of the message changes the display, so each binder here can run again
     * on a holder that is already bound.
     */
    public final void bindNotice(@NonNull BaseLifecycleViewHolder baseLifecycleViewHolder,
            @NonNull MessageItem messageItem) {
        ChatItemType type = messageItem.getType();
        switch (type) {
            case TYPE_SYSTEM: {
                VIMMessage message = messageItem.getMessage();
                String text;
                // System text comes from the message content. When there is no message, or its
                // text is empty, the item's own text is used instead, and a null result is shown
                // as an empty string.
                if (message != null) {
                    text = message.getContentMessage().getSystemMessage().getText();
                } else {
                    text = "";
                }
                if (TextUtils.isEmpty(text)) {
                    text = messageItem.getText();
                }
                SystemTextHolder.getTvSystemMessage(
                        (SystemTextHolder) baseLifecycleViewHolder).setText(text != null ? text : "");
                break;
            }
            case TYPE_MEMBER_CHANGE: {
                MemberChangeMessage memberChangeMessage =
                        messageItem.getMessage().getContentMessage().getMemberChangeMessage();
                String text = "";
                // Member-change types 1, 2 and 3 fill the join, exit and staff-list strings with
                // the member name. Any other type leaves the text empty, and an empty text falls
                // back to showing the bare name.
                if (memberChangeMessage.getType() == 1) {
                    text = context.getString(
                            R.string.text_session_member_join, memberChangeMessage.getName());
                } else if (memberChangeMessage.getType() == 2) {
                    text = context.getString(R.string.text_session_member_exit,
                            memberChangeMessage.getName());
                } else if (memberChangeMessage.getType() == 3) {
                    text = context.getString(R.string.text_session_staff_list,
                            memberChangeMessage.getName());
                }
                MemberChangeHolder.getTvMemberChange((MemberChangeHolder) baseLifecycleViewHolder)
                        .setText(TextUtils.isEmpty(text) ? memberChangeMessage.getName() : text);
                break;
            }
            case TYPE_OTHER_SOS:
                bindSosMessage(baseLifecycleViewHolder, messageItem);
                break;
            case TYPE_MINE_TEXT:
            case TYPE_OTHER_TEXT:
                bindTextMessage(baseLifecycleViewHolder, messageItem);
                break;
            case TYPE_MINE_IMAGE:
            case TYPE_OTHER_IMAGE:
            case TYPE_MINE_VIDEO:
            case TYPE_OTHER_VIDEO:
                bindVideoMessage(baseLifecycleViewHolder, messageItem);
                break;
            case TYPE_MINE_AUDIO:
            case TYPE_OTHER_AUDIO:
                bindAudioMessage(baseLifecycleViewHolder, messageItem);
                break;
            case TYPE_MINE_LOCATION:
            case TYPE_OTHER_LOCATION:
                bindLocationMessage(baseLifecycleViewHolder, messageItem);
                break;
            case TYPE_MINE_FILE:
            case TYPE_OTHER_FILE:
                bindFileMessage(baseLifecycleViewHolder, messageItem);
                break;
            case TYPE_MINE_SHARE:
            case TYPE_OTHER_SHARE:
                bindShareQrMessage(baseLifecycleViewHolder, messageItem);
                break;
            case TYPE_MINE_ORDER:
            case TYPE_OTHER_ORDER:
                bindServiceMessage(baseLifecycleViewHolder, messageItem);
                break;
            case TYPE_MINE_TAXI:
            case TYPE_OTHER_TAXI:
                bindTaxiMessage(baseLifecycleViewHolder, messageItem);
                break;
            case TYPE_MINE_URL:
            case TYPE_OTHER_URL:
                bindUrlMessage(baseLifecycleViewHolder, messageItem);
                break;
            default:
                break;
        }
        // Only outgoing bubbles carry the fail tag and the two progress bars, so other holders
        // skip this block.
        if (baseLifecycleViewHolder instanceof MyMessageHolder) {
            MyMessageHolder myMessageHolder = (MyMessageHolder) baseLifecycleViewHolder;
            VIMMessage message = messageItem.getMessage();
            // A row without a message counts as sent, so it shows neither a spinner nor the fail
            // tag.
            int sendStatus = message == null ? ISessionData.MESSAGE_SEND_STATUS_SUCCESS : message.getSendStatus();
            // Failed: only the fail tag is shown. Sending: the fail tag is hidden and exactly one
            // progress bar is shown. Any other status hides all three views, which also clears
            // what a recycled holder showed before.
            if (sendStatus == ISessionData.MESSAGE_SEND_STATUS_FAILED) {
                MyMessageHolder.getIvMessageSendFailTag(
                        myMessageHolder).setVisibility(View.VISIBLE);
                MyMessageHolder.getMProgressBar(myMessageHolder).setVisibility(View.GONE);
                MyMessageHolder.getPttProgressBar(myMessageHolder).setVisibility(View.GONE);
            } else if (sendStatus == ISessionData.MESSAGE_SEND_STATUS_SENDING) {
                MyMessageHolder.getIvMessageSendFailTag(myMessageHolder).setVisibility(View.GONE);
                // PTT messages use their own progress bar while sending; every other display type
                // uses the generic one.
                if (message.getDisplayType() == VIMMessage.DISPLAY_TYPE_PTT) {
                    MyMessageHolder.getMProgressBar(myMessageHolder).setVisibility(View.GONE);
                    MyMessageHolder.getPttProgressBar(
                            myMessageHolder).setVisibility(View.VISIBLE);
                } else {
                    MyMessageHolder.getMProgressBar(myMessageHolder).setVisibility(View.VISIBLE);
                    MyMessageHolder.getPttProgressBar(myMessageHolder).setVisibility(View.GONE);
                }
            } else {
                MyMessageHolder.getIvMessageSendFailTag(myMessageHolder).setVisibility(View.GONE);
                MyMessageHolder.getMProgressBar(myMessageHolder).setVisibility(View.GONE);
                MyMessageHolder.getPttProgressBar(myMessageHolder).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lookup with a bounds check. Returns null for negative positions and for positions at or past
     * the end, such as NO_POSITION from a holder that has been detached.
     */
    public MessageItem getItem(int position) {
        if (position >= getItemCount() || position < 0) {
            return null;
        }
        return items.get(position);
    }

    /**
     * Loads the sender avatar into the avatar view of whichever side the type maps to. Time,
     * system, command, revoke and other non-bubble types are left alone. SOS appears only in the
     * incoming list because SOS rows only come from others.
     */
    public final void bindMessageAvatar(BaseLifecycleViewHolder baseLifecycleViewHolder,
            MessageItem messageItem) {
        ChatItemType type = messageItem.getType();
        messageItem.isMine();
        switch (type) {
            case TYPE_MINE_AUDIO:
            case TYPE_MINE_IMAGE:
            case TYPE_MINE_TEXT:
            case TYPE_MINE_VIDEO:
            case TYPE_MINE_FILE:
            case TYPE_MINE_LOCATION:
            case TYPE_MINE_SHARE:
            case TYPE_MINE_TAXI:
            case TYPE_MINE_ORDER:
            case TYPE_MINE_URL:
                showImage(MyMessageHolder.getIvUserAvatar((MyMessageHolder) baseLifecycleViewHolder),
                        messageItem.getAvatarUrl());
                break;
            case TYPE_OTHER_AUDIO:
            case TYPE_OTHER_IMAGE:
            case TYPE_OTHER_TEXT:
            case TYPE_OTHER_VIDEO:
            case TYPE_OTHER_FILE:
            case TYPE_OTHER_LOCATION:
            case TYPE_OTHER_SHARE:
            case TYPE_OTHER_TAXI:
            case TYPE_OTHER_ORDER:
            case TYPE_OTHER_URL:
            case TYPE_OTHER_SOS:
                showImage(OtherMessageHolder.getIvUserAvatar(
                        (OtherMessageHolder) baseLifecycleViewHolder), messageItem.getAvatarUrl());
                break;
            default:
                break;
        }
    }

    /**
     * Returns the index of the first row whose item is flagged as playing, or -1 when none is.
     * updatePlayingState keeps that flag current.
     */
    public int findFirstPlayingIndex() {
        for (int i = 0; i < getItemCount(); i++) {
            MessageItem item = getItem(i);
            if (!(item == null || !item.isPlaying())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Fills the text that depends on who sent the row, which is why bindSessionUpdate runs it
     * again when session state changes. Revoked rows get a hint for self or for the named sender.
     * Incoming bubbles get the sender name. Command rows get text only for command type 1; other
     * command types, or any failure while reading the command content, clear the text.
     */
    public final void bindCommandText(BaseLifecycleViewHolder baseLifecycleViewHolder,
            MessageItem messageItem) {
        String commandText;
        ChatItemType type = messageItem.getType();
        boolean isMine = messageItem.isMine();
        switch (type) {
            case TYPE_REVOKE:
                // The instanceof check matters here. onMessageUpdated changes an item's type to
                // TYPE_REVOKE while the row may still be bound to a message holder, and a session
                // update can call this method before the row is bound again.
                if (baseLifecycleViewHolder instanceof RevokeTextHolder) {
                    RevokeTextHolder.getTvRevokeMessage((RevokeTextHolder) baseLifecycleViewHolder).setText(
                            isMine ? context.getString(R.string.tv_my_revocation_message_hint) : context.getString(
                                    R.string.tv_user_revocation_message_hint, messageItem.getName()));
                    return;
                }
                return;
            case TYPE_OTHER_AUDIO:
            case TYPE_OTHER_IMAGE:
            case TYPE_OTHER_TEXT:
            case TYPE_OTHER_VIDEO:
            case TYPE_OTHER_FILE:
            case TYPE_OTHER_LOCATION:
            case TYPE_OTHER_SHARE:
            case TYPE_OTHER_TAXI:
            case TYPE_OTHER_ORDER:
            case TYPE_OTHER_URL:
            case TYPE_OTHER_SOS:
                OtherMessageHolder.getTvUserName(
                        (OtherMessageHolder) baseLifecycleViewHolder).setText(messageItem.getName());
                return;
            case TYPE_MINE_COMMAND:
            case TYPE_OTHER_COMMAND:
                // Any exception while reading the command content, such as missing command data,
                // becomes empty text instead of breaking the bind.
                try {
                    if (messageItem.getMessage().getContentMessage().getCommandMessage().getCmdType() ==
                        1) {
                        // An outgoing command fills the own-side template with a fixed party
                        // literal. An incoming command fills the other-side template with the
                        // sender's name.
                        commandText = isMine ? String.format(
                                context.getResources().getString(R.string.tv_command_msg_mine),
                                "对方") :
                                String.format(context.getResources().getString(
                                        R.string.tv_command_msg_other), messageItem.getName());
                    } else {
                        commandText = "";
                    }
                } catch (Exception e) {
                    commandText = "";
                }
                CommandHolder.getTvCommandMessage(
                        (CommandHolder) baseLifecycleViewHolder).setText(commandText);
                return;
            default:
                return;
        }
    }

    /**
     * Builds the voice queue for a tapped incoming audio row: the tapped message first, then every
     * later unread incoming audio message. Messages from muted senders are skipped unless the
     * tapped sender is muted too, in which case muting is ignored for the whole queue. Example: A
     * tapped, B unread from a muted sender, C already read, D unread gives A, D; if A's sender
     * were muted the queue is A, B, D. The tapped row is matched by item id.
     */
    public final List<VIMMessage> collectPlaybackMessages(MessageItem messageItem) {
        boolean senderMuted;
        int startIndex;
        // The builder only feeds the single diagnostic line logged through the SDK before
        // returning.
        StringBuilder sb = new StringBuilder();
        sb.append("click item {");
        sb.append(messageItem.getItemId());
        sb.append(",");
        sb.append(messageItem.getMessage().getMessageId());
        sb.append(",");
        sb.append(messageItem.getName());
        sb.append(",");
        sb.append(DateUtil.getStringDate(messageItem.getMessage().getCreatedTime()));
        sb.append("}");
        List<VIMMessage> playList = new ArrayList<>();
        int size = items.size();
        sb.append(",item size " + size);
        int index = 0;
        while (true) {
            // When the tapped item is not in the list, the queue does not start with it,
            // senderMuted stays false and the scan below starts from row 0.
            if (index >= size) {
                senderMuted = false;
                startIndex = 0;
                break;
            }
            MessageItem clickedItem = items.get(index);
            if (clickedItem.getItemId() == messageItem.getItemId()) {
                VIMMessage message = clickedItem.getMessage();
                // Whether the tapped sender is muted decides whether muted senders are filtered
                // out for the rest of the queue.
                senderMuted = isSenderMuted(message);
                playList.add(message);
                startIndex = index + 1;
                break;
            }
            index++;
        }
        sb.append(", start index " + startIndex);
        // Scans from the row after the tapped one to the end of the list, so earlier unread clips
        // are never queued.
        while (startIndex < size) {
            MessageItem nextItem = items.get(startIndex);
            // Only incoming audio rows qualify; outgoing rows, time rows and every other type are
            // passed over.
            if (nextItem.getType() == ChatItemType.TYPE_OTHER_AUDIO) {
                VIMMessage nextMessage = nextItem.getMessage();
                if (nextMessage != null && nextMessage.getReadStatus() == VIMConstants.READ_STATUS_UNREAD) {
                    // Passes when the tapped sender was muted (so muting is ignored) or when this
                    // message's sender is not muted.
                    if (senderMuted || !isSenderMuted(nextMessage)) {
                        playList.add(nextMessage);
                    }
                }
            }
            startIndex++;
        }
        sb.append(",item size " + items.size());
        sb.append(",result size " + playList.size());
        // Logs the tapped item, the start index and the list and result sizes to the SDK log.
        VIMManager.instance().log("getPlaybackMessageListForPosition#" + sb.toString());
        return playList;
    }

    /**
     * Puts a trailing icon on the sender name, in group sessions only. Blocked senders get the
     * block icon; otherwise senders marked preferred-to-listen get their own icon. Either icon is
     * drawn at 80% of its intrinsic size: 40x30 px becomes 32x24.
     */
    public final void bindLinkIcon(BaseLifecycleViewHolder baseLifecycleViewHolder,
            MessageItem messageItem) {
        ChatItemType type = messageItem.getType();
        switch (type) {
            case TYPE_OTHER_AUDIO:
            case TYPE_OTHER_IMAGE:
            case TYPE_OTHER_TEXT:
            case TYPE_OTHER_VIDEO:
            case TYPE_OTHER_FILE:
            case TYPE_OTHER_LOCATION:
            case TYPE_OTHER_SHARE:
            case TYPE_OTHER_TAXI:
            case TYPE_OTHER_ORDER:
            case TYPE_OTHER_URL:
            case TYPE_OTHER_SOS:
                // Outside group sessions the name's drawables are not touched at all.
                if (!TextUtils.isEmpty(sessionKey) &&
                    SessionKeyBuilder.getSessionType(sessionKey) == 2) {
                    TextView tvUserName = OtherMessageHolder.getTvUserName(
                            (OtherMessageHolder) baseLifecycleViewHolder);
                    Drawable drawable = null;
                    // When neither flag is set the drawable stays null, and the call below then
                    // removes an icon left over from a recycled holder.
                    if (messageItem.isBlocked()) {
                        drawable = context.getResources().getDrawable(R.drawable.img_block_persion);
                        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.8),
                                (int) (drawable.getIntrinsicHeight() * 0.8));
                    } else if (messageItem.isPreferredToListen()) {
                        drawable =
                                context.getResources().getDrawable(R.drawable.img_preferred_to_listen);
                        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.8),
                                (int) (drawable.getIntrinsicHeight() * 0.8));
                    }
                    // setCompoundDrawables uses the bounds set above, which is why those bounds
                    // are set by hand.
                    tvUserName.setCompoundDrawables(null, null, drawable, null);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * One popup serves the whole adapter. It is built on first use with the first anchor view;
     * later calls only replace its item-click handler, so the handler always belongs to the row
     * that was long-pressed most recently. Each caller passes its own anchor to showLocation.
     */
    public final MessageOperatePopup getOrCreatePopup(View view, MessageOperatePopup.OnItemClickListener onItemClickListener) {
        if (menuPopup == null) {
            menuPopup = new MessageOperatePopup(context, view);
        }
        menuPopup.setOnItemClickListener(onItemClickListener);
        return menuPopup;
    }

    /**
     * Sends the group-role badge to the tag view of the outgoing or incoming holder; bindAdminIcon
     * decides whether it shows and which image it uses.
     */
    public final void bindAdminBadge(BaseLifecycleViewHolder baseLifecycleViewHolder, MessageItem messageItem) {
        ChatItemType type = messageItem.getType();
        messageItem.isMine();
        switch (type) {
            case TYPE_MINE_AUDIO:
            case TYPE_MINE_IMAGE:
            case TYPE_MINE_TEXT:
            case TYPE_MINE_VIDEO:
            case TYPE_MINE_FILE:
            case TYPE_MINE_LOCATION:
            case TYPE_MINE_SHARE:
            case TYPE_MINE_TAXI:
            case TYPE_MINE_ORDER:
            case TYPE_MINE_URL:
                bindAdminIcon(MyMessageHolder.getIvGrouperTag(
                        (MyMessageHolder) baseLifecycleViewHolder), messageItem);
                return;
            case TYPE_OTHER_AUDIO:
            case TYPE_OTHER_IMAGE:
            case TYPE_OTHER_TEXT:
            case TYPE_OTHER_VIDEO:
            case TYPE_OTHER_FILE:
            case TYPE_OTHER_LOCATION:
            case TYPE_OTHER_SHARE:
            case TYPE_OTHER_TAXI:
            case TYPE_OTHER_ORDER:
            case TYPE_OTHER_URL:
            case TYPE_OTHER_SOS:
                bindAdminIcon(OtherMessageHolder.getIvGrouperTag(
                        (OtherMessageHolder) baseLifecycleViewHolder), messageItem);
                return;
            default:
                return;
        }
    }

    /**
     * Reads a sender's current session state without creating a cache entry. Returns null when no
     * LiveData exists for the pair yet or when it holds no value.
     */
    public final SessionState getCachedSessionValue(String key, int userId) {
        SessionState sessionState;
        SessionLiveData sessionLiveData =
                liveDataCache.get(key + "_" + userId);
        if (sessionLiveData != null) {
            sessionState = sessionLiveData.getValue();
        } else {
            sessionState = null;
        }
        return sessionState;
    }

    /**
     * Returns the shared LiveData for one sender in one session. When none exists, it creates one
     * seeded with new SessionState(key, userId) and stores it. Example: key "s1" and user 42 map
     * to "s1_42", so every row from user 42 in s1 observes the same object and one state change
     * refreshes all of them.
     */
    public final SessionLiveData getOrCreateSessionLiveData(String key, int userId) {
        SessionState sessionState;
        String cacheKey = key + "_" + userId;
        SessionLiveData sessionLiveData = liveDataCache.get(cacheKey);
        if (sessionLiveData == null) {
            sessionState = new SessionState(key, userId);
        } else {
            sessionState = null;
        }
        if (sessionState != null) {
            sessionLiveData = new SessionLiveData(sessionState);
            liveDataCache.put(cacheKey, sessionLiveData);
        }
        return sessionLiveData;
    }

    /**
     * Makes the whole text view open the in-app forum screen. Everything from the first "http" to
     * the end of the text is passed as the page address. The text binders call this only when the
     * text contains the forum index address, so indexOf always finds a match.
     */
    public final void linkBbs(TextView textView) {
        String valueOf = String.valueOf(textView.getText());
        // The substring is captured when the listener is set, so the click sends the text as it
        // was at bind time.
        CharSequence subSequence = valueOf.subSequence(valueOf.indexOf("http"), valueOf.length());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BBSActivity.class);
                intent.putExtra("bbs_url", subSequence);
                context.startActivity(intent);
            }
        });
    }

    public final void setEmptyClickListener(View view, int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
            }
        });
    }

    /**
     * Inserts converted rows at index 0 and notifies that range. append=false starts the time-row
     * comparison at 0 instead of lastMessageTime, so the batch's headers do not depend on the rows
     * already shown. lastMessageTime changes only if the batch's last accepted message is newer.
     */
    public void insertMessages(List<VIMMessage> list) {
        int count;
        if (list == null) {
            count = 0;
        } else {
            count = list.size();
        }
        logger.i("insertMessage#size: %s", count);
        if (count > 0) {
            // The rows go in front of the existing ones in the order toItems built them.
            List<MessageItem> messageToItem = toItems(list, false);
            items.addAll(0, messageToItem);
            notifyItemRangeInserted(0, messageToItem.size());
        }
    }

    /**
     * Linear scan that compares a message id with each row's item id. toItems uses it to skip
     * messages that are already shown.
     */
    public final boolean containsMessage(long messageId) {
        for (MessageItem messageItem : items) {
            if (messageId == messageItem.getItemId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the SDK config holds a per-session setting for the message's sender and that
     * setting is muted. A null message or a missing setting counts as not muted.
     */
    public final boolean isSenderMuted(VIMMessage message) {
        boolean muted = false;
        if (message != null) {
            VIMSessionUserConfig sessionUserConfig = VIMManager.instance().getConfig().getSessionUserConfig(message.getSessionKey(), message.getSenderId());
            if (sessionUserConfig != null && sessionUserConfig.isMute()) {
                muted = true;
            }
        }
        return muted;
    }

    /**
     * True when the adapter's session key is not empty and its session type is 2. bindLinkIcon and
     * bindAdminIcon make the same check inline.
     */
    public final boolean isGroupSession() {
        return !TextUtils.isEmpty(sessionKey) && SessionKeyBuilder.getSessionType(sessionKey) == 2;
    }

    /**
     * A service card's left and right buttons each send their own action URL, success action and
     * target session key to performServiceAction. The Click and Tap variants do the same thing;
     * the two sides of the card wire different ones.
     */
    public final void onRightActionClick(ServiceMessage serviceMessage, View view) {
        performServiceAction(serviceMessage.getRightActionUrl(), serviceMessage.getRightSuccessAction(), serviceMessage.getRightActionSessionKey());
    }

    public final void onLeftActionClick(ServiceMessage serviceMessage, View view) {
        performServiceAction(serviceMessage.getLeftActionUrl(), serviceMessage.getLeftSuccessAction(), serviceMessage.getLeftActionSessionKey());
    }

    /**
     * Wired to the right button of the outgoing card; onRightActionClick is wired to the right
     * button of the incoming card.
     */
    public final void onRightActionTap(ServiceMessage serviceMessage, View view) {
        performServiceAction(serviceMessage.getRightActionUrl(), serviceMessage.getRightSuccessAction(), serviceMessage.getRightActionSessionKey());
    }

    public final void onLeftActionTap(ServiceMessage serviceMessage, View view) {
        performServiceAction(serviceMessage.getLeftActionUrl(), serviceMessage.getLeftSuccessAction(), serviceMessage.getLeftActionSessionKey());
    }

    /**
     * Dials the customer's number straight away with ACTION_CALL. The platform requires the
     * phone-call permission for this intent, so it must already be granted when the tap happens.
     */
    public final void callCustomer(TaxiMessage taxiMessage, View view) {
        Intent intent = new Intent("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:" + taxiMessage.getCustomerPhone()));
        context.startActivity(intent);
    }

    public final void callDriver(TaxiMessage taxiMessage, View view) {
        Intent intent = new Intent("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:" + taxiMessage.getDriverPhone()));
        context.startActivity(intent);
    }

    /**
     * Playback-state observer. A row counts as playing only when the state value is 16 and the
     * player's current message id is this row's id. The flag and the animation change only when
     * the value actually flips, so repeated emissions do not restart the animation.
     */
    public final void updatePlayingState(long messageId, MessageItem messageItem, BaseLifecycleViewHolder baseLifecycleViewHolder, Integer state) {
        boolean playing = state.intValue() == 16 && messageId == PlaybackManager.getInstance().getPlayingMessageId();
        // Example: an emission of 16 while another message is playing sets this row to not
        // playing, which stops its animation if it was running.
        if (messageItem.isPlaying() != playing) {
            messageItem.setPlaying(playing);
            updateVoicePlayAnimation(baseLifecycleViewHolder, messageItem);
        }
    }

    /**
     * Observer for a row's message LiveData. An update is applied only when the SDK says the new
     * copy changes the display. A message that has just been revoked (status 3 while the row is
     * not yet 3) switches the row to TYPE_REVOKE and asks for a full rebind. Any other change
     * stores the new message and runs bindNotice again on the current holder.
     */
    public final void onMessageUpdated(MessageItem messageItem, BaseLifecycleViewHolder baseLifecycleViewHolder, int position, VIMMessage message) {
        if (message != null && message.needUpdateDisplay(messageItem.getMessage())) {
            logger.d("onBindViewHolder#Observer#message... %s", describeItem(baseLifecycleViewHolder, position, messageItem));
            // Changing the type changes getItemViewType, so the row needs a RevokeTextHolder;
            // updating in place would leave the old bubble layout.
            if (message.getStatus() == 3 && messageItem.getStatus() != 3) {
                messageItem.setType(ChatItemType.TYPE_REVOKE);
                messageItem.setMessage(message);
                // A holder that is no longer attached reports NO_POSITION; there is nothing to
                // notify in that case.
                if (position != RecyclerView.NO_POSITION) {
                    notifyItemChanged(position);
                }
                return;
            }
            // The new message is stored before rebinding, because bindNotice and the binders read
            // everything from the item.
            messageItem.setMessage(message);
            bindNotice(baseLifecycleViewHolder, messageItem);
        }
    }

    /**
     * Session-state observer. It refreshes the parts that depend on the sender (name or command
     * text, avatar, role badge and name icon) and ignores null states.
     */
    public final void bindSessionUpdate(BaseLifecycleViewHolder baseLifecycleViewHolder, MessageItem messageItem, SessionState sessionState) {
        if (sessionState != null) {
            bindCommandText(baseLifecycleViewHolder, messageItem);
            bindMessageAvatar(baseLifecycleViewHolder, messageItem);
            bindAdminBadge(baseLifecycleViewHolder, messageItem);
            bindLinkIcon(baseLifecycleViewHolder, messageItem);
        }
    }

    /**
     * Opens the tapped sender's profile. A negative user id shows a failure toast. In a group
     * session it opens member info under the adapter's session key; in a single session it opens
     * the user page. Any other session type, or an empty key, does nothing.
     */
    public final void onAvatarClick(SessionState sessionState, View view) {
        if (sessionState != null) {
            int userId = sessionState.getUserId();
            // The session state was captured at bind time, so the id is the one the row was bound
            // with.
            if (userId < 0) {
                Toast.makeText(context, R.string.tv_get_user_info_fail, Toast.LENGTH_SHORT).show();
            } else if (!TextUtils.isEmpty(sessionState.getSessionKey())) {
                int sessionType = SessionKeyBuilder.getSessionType(sessionState.getSessionKey());
                // The type is read from the state's own key, but member info is opened under the
                // adapter's sessionKey.
                if (sessionType == VIMConstants.SESSION_GROUP) {
                    PageJumpUtils.getInstance(context).openMemberInfoActivity(userId, sessionKey);
                } else if (sessionType == VIMConstants.SESSION_SINGLE) {
                    PageJumpUtils.getInstance(context).pageJumpWithType(UserInfoActivity.class, "user_id", userId);
                }
            }
        }
    }

    public final void showImage(ImageView imageView, String url) {
        GlideUtils.showImage(imageView, url);
    }

    /**
     * Loads the thumbnail at the 320 size: the image URL for image messages, the first video frame
     * for video messages, and an empty string for any other type.
     */
    public final void showMessageThumbnail(ImageView imageView, VIMMessage message, boolean isMine) {
        GlideUtils.showImage(imageView, message.getDisplayType() == VIMMessage.DISPLAY_TYPE_IMAGE ? message.getContentMessage().getImageMessage().getUrl() : message.getDisplayType() == VIMMessage.DISPLAY_TYPE_VIDEO ? message.getContentMessage().getVideoMessage().getFirstFrameUrl() : "", GlideUtils.OssImageSize.SIZE_320);
    }

    /**
     * Loads the location snapshot at the 320 size. The view tag remembers the URL last requested,
     * so binding the same location again does not start a new load. The URL must not be null
     * because equals is called on it.
     */
    public final void showLocationMap(RoundedImageView roundedImageView, VIMMessage message, boolean isMine) {
        String url = message.getContentMessage().getLocationMessage().getUrl();
        // The tag is stored before the load starts, so a rebind that comes soon after already sees
        // the URL and skips loading.
        if (!url.equals((String) roundedImageView.getTag(R.id.glide_load_img_id))) {
            roundedImageView.setTag(R.id.glide_load_img_id, url);
            GlideUtils.showImage(roundedImageView, url, GlideUtils.OssImageSize.SIZE_320);
        }
    }

    /**
     * Loads the file icon from the file URL with the same tag-based skip as showLocationMap. An
     * empty URL loads nothing and leaves whatever icon the view already shows.
     */
    public final void showFileIcon(ImageView imageView, VIMMessage message) {
        FileMessage fileMessage = message.getContentMessage().getFileMessage();
        if (!TextUtils.isEmpty(fileMessage.getUrl())) {
            if (!fileMessage.getUrl().equals((String) imageView.getTag(R.id.glide_load_img_id))) {
                imageView.setTag(R.id.glide_load_img_id, fileMessage.getUrl());
                GlideUtils.showImage(imageView, fileMessage.getUrl());
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The enum ordinal is the view type, and onCreateViewHolder turns it back with values().
     * Reordering ChatItemType changes the numbers but keeps both sides consistent.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().ordinal();
    }

    /**
     * Requests a service action URL through the activity's account and sends the result to
     * handleServiceResult, observed with the activity as lifecycle owner. Does nothing unless the
     * context is a BaseActivity and the URL is not empty.
     */
    public final void performServiceAction(String actionUrl, String successAction, String actionSessionKey) {
        if ((context instanceof BaseActivity) && !TextUtils.isEmpty(actionUrl)) {
            try {
                BaseActivity baseActivity = (BaseActivity) context;
                baseActivity.showLoadingDialog();
                // The loading dialog shown just before this request is hidden in
                // handleServiceResult once a result arrives.
                baseActivity.getAccount().loadWebApiResponse(actionUrl, null).observe(baseActivity,
                        result -> handleServiceResult(baseActivity, successAction, actionSessionKey, result));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Logged-in user's id from the login manager, read again on every call rather than cached.
     */
    public final int loadCurrentUserId() {
        return LoginManager.getInstance().getUserId();
    }

    /**
     * Decides whether the popup offers revoke. Own messages can be revoked for 300 seconds after
     * creation. Other people's messages can be revoked only in a group session, and only when the
     * current user equals cachedUserId or the sender-session status is 16 or 2. A message row with
     * no message of its own uses an empty session key and so never finds a cached state.
     */
    public final boolean canRevokeMessage(@NonNull MessageItem messageItem) {
        // Age in seconds. createdTime is in seconds, so the current time is divided by 1000.
        // Clamping at 0 treats a future timestamp as brand new. Example: created at 1000, now 1250
        // gives 250, which is under the limit.
        long max = Math.max(0L, (System.currentTimeMillis() / 1000) - messageItem.getCreatedTime());
        // Own messages skip the group and role checks entirely; only their age counts.
        if (messageItem.isMine()) {
            return max < 300;
        }
        int loadCurrentUserId = loadCurrentUserId();
        String messageSessionKey = messageItem.getMessage() != null ? messageItem.getMessage().getSessionKey() : "";
        SessionState sessionState = null;
        if (!TextUtils.isEmpty(messageSessionKey)) {
            sessionState = getCachedSessionValue(messageSessionKey, loadCurrentUserId);
        }
        // With no cached state the status defaults to 1, which passes neither status test.
        int status = sessionState == null ? 1 : sessionState.getStatus();
        // The cached state is looked up for the current user in the message's session, so the
        // status describes the viewer, not the sender.
        boolean privileged = loadCurrentUserId == cachedUserId || status == 16 || status == 2;
        // Outside group sessions others' messages are never revocable, whatever the status.
        return isGroupSession() && privileged;
    }

    /**
     * Converts a batch of SDK messages into rows. Messages already shown, and messages from other
     * sessions, are skipped. A time row goes in front of a message when DateUtil.needDisplayTime
     * says the gap from the previous accepted message calls for one. Each message row gets its
     * sender's cached session state. The returned list is not stored here; addMessages and
     * insertMessages decide where it goes.
     */
    public final List<MessageItem> toItems(@NonNull List<VIMMessage> list, boolean append) {
        List<MessageItem> result = new ArrayList<>();
        long createdTime = 0;
        // The first message is compared with lastMessageTime when appending, and with 0 when
        // inserting at the front.
        long previousTime = append ? lastMessageTime : 0;
        for (VIMMessage message : list) {
            // Objects.equals also matches two null keys, so while sessionKey is null only messages
            // whose own key is null get through.
            if (!containsMessage(message.getId()) && Objects.equals(sessionKey, message.getSessionKey())) {
                MessageItem fromMessage = MessageItem.fromMessage(message, loadCurrentUserId());
                if (fromMessage != null) {
                    createdTime = message.getCreatedTime();
                    // previousTime moves forward only for accepted messages, so skipped messages
                    // do not affect header placement.
                    if (DateUtil.needDisplayTime(previousTime, createdTime)) {
                        result.add(MessageItem.ofTime(createdTime));
                    }
                    // Creates the cache entry if needed, which lets onBindViewHolder observe the
                    // same LiveData later. The row stores only the value it has now.
                    fromMessage.setSessionState(getOrCreateSessionLiveData(message.getSessionKey(), message.getSenderId()).getValue());
                    result.add(fromMessage);
                    previousTime = createdTime;
                }
            }
        }
        // createdTime holds the last accepted message's time, not the batch maximum, and it only
        // ever raises lastMessageTime. Example: last 1000 and a batch ending at 1200 gives 1200;
        // an older batch inserted at the front leaves 1000. An empty or fully filtered batch
        // leaves createdTime at 0 and changes nothing.
        if (createdTime > lastMessageTime) {
            lastMessageTime = createdTime;
        }
        logger.i("messageToItem# %s -> %s", Integer.valueOf(list.size()), Integer.valueOf(result.size()));
        return result;
    }

    /**
     * Binds a voice bubble on either side: shows the audio panel and hides the others, sizes the
     * bubble from the duration, sets the duration text, the corruption marker and (incoming only)
     * the unread dot and source icon. It then brings the play animation in line and wires tap to
     * play or stop and long press to the popup.
     */
    public final void bindAudioMessage(RecyclerView.ViewHolder viewHolder, MessageItem messageItem) {
        VIMMessage message = messageItem.getMessage();
        boolean isMine = messageItem.isMine();
        AudioMessage audioMessage = message.getContentMessage().getAudioMessage();
        PttMessage pttMessage = message.getContentMessage().getPttMessage();
        int time = audioMessage.getTime();
        // The width derived from the duration is clamped to at least 75 dp and at most 55% of the
        // screen width. On a 1080 px wide screen the cap is 594 px, so any longer derived width is
        // cut to 594.
        int audioBkSize = CommonUtil.getAudioBkSize(time, context);
        if (audioBkSize < ScreenTools.instance(context).dip2px(75)) {
            audioBkSize = ScreenTools.instance(context).dip2px(75);
        } else if (audioBkSize > ScreenTools.instance(context).getScreenWidth() * 0.55) {
            audioBkSize = (int) (ScreenTools.instance(context).getScreenWidth() * 0.55);
        }
        ConstraintLayout constraintLayout;
        ImageView playAnimView;
        if (isMine) {
            MyMessageHolder myMessageHolder = (MyMessageHolder) viewHolder;
            MyMessageHolder.getCtlMyAudioMessageController(myMessageHolder).setVisibility(View.VISIBLE);
            MyMessageHolder.getCtlMyFileMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyLocationMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getIvChatImageMessage(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getIvVideoTag(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getTvMyTextMessage(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyShareInfosController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyShareRoomController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlTaxiServiceController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlBusinessOrderController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMineUrlController(myMessageHolder).setVisibility(View.GONE);
            // The corruption marker shows whenever the remote path is not valid and hides
            // otherwise, so a recycled holder does not keep it.
            MyMessageHolder.getIvSpeechCorruption(myMessageHolder).setVisibility(audioMessage.isRemotePathValid() ? View.GONE : View.VISIBLE);
            MyMessageHolder.getTvMyAudioDuration(myMessageHolder).setText(String.valueOf(time));
            // 0 and 8 are View.VISIBLE and View.GONE. The duration is hidden while a PTT message
            // is still unfinished, and shown when there is no PTT content or it has completed.
            MyMessageHolder.getTvMyAudioDuration(myMessageHolder).setVisibility(
                    pttMessage == null || pttMessage.isCompleted() ? 0 : 8);
            // The width goes onto the existing layout params and is set again so the container
            // lays out with the new size.
            ViewGroup.LayoutParams layoutParams = MyMessageHolder.getCtlMyAudioMessageController(myMessageHolder).getLayoutParams();
            layoutParams.width = audioBkSize;
            MyMessageHolder.getCtlMyAudioMessageController(myMessageHolder).setLayoutParams(layoutParams);
            constraintLayout = MyMessageHolder.getCtlMyAudioMessageController(myMessageHolder);
            playAnimView = MyMessageHolder.getViewMyAudioPlayAnin(myMessageHolder);
            MyMessageHolder.getCtlMyChatMessageController(myMessageHolder).setContentDescription(context.getString(R.string.des_I_send) + String.format(context.getString(R.string.des_duration_format), Integer.valueOf(time)));
        } else {
            OtherMessageHolder otherMessageHolder = (OtherMessageHolder) viewHolder;
            OtherMessageHolder.getCtlOtherAudioMessageController(otherMessageHolder).setVisibility(View.VISIBLE);
            OtherMessageHolder.getCtlOtherFileMessageController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherLocationMessageController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getIvChatImageMessage(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getIvVideoTag(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getTvOtherTextMessage(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherShareInfosController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherShareRoomController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlTaxiServiceController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlBusinessOrderController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlSosMessageController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherUrlController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getIvSpeechCorruption(otherMessageHolder).setVisibility(audioMessage.isRemotePathValid() ? View.GONE : View.VISIBLE);
            OtherMessageHolder.getTvOtherAudioDuration(otherMessageHolder).setText(String.valueOf(time));
            OtherMessageHolder.getTvOtherAudioDuration(otherMessageHolder).setVisibility(
                    pttMessage != null && !pttMessage.isCompleted() ? 8 : 0);
            ViewGroup.LayoutParams layoutParams = OtherMessageHolder.getCtlOtherAudioMessageController(otherMessageHolder).getLayoutParams();
            layoutParams.width = audioBkSize;
            OtherMessageHolder.getCtlOtherAudioMessageController(otherMessageHolder).setLayoutParams(layoutParams);
            constraintLayout = OtherMessageHolder.getCtlOtherAudioMessageController(otherMessageHolder);
            // The source-type icon comes from the audio's source value and appears on incoming
            // bubbles only.
            IMUIHelper.showDeviceImage(OtherMessageHolder.getIvAudioSrcType(otherMessageHolder), audioMessage.getSource());
            playAnimView = OtherMessageHolder.getViewOtherAudioPlayAnin(otherMessageHolder);
            // Incoming audio shows the unread dot until its read status becomes read, and the
            // accessibility text starts with an unread marker in that case.
            boolean isRead = message.getReadStatus() == VIMConstants.READ_STATUS_READ;
            OtherMessageHolder.getViewUnreadMessageTips(otherMessageHolder).setVisibility(isRead ? View.GONE : View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            if (!isRead) {
                sb.append(context.getString(R.string.des_unread_flag));
            }
            sb.append(context.getString(R.string.des_send_msg));
            sb.append(String.format(context.getString(R.string.des_duration_format), Integer.valueOf(time)));
            OtherMessageHolder.getCtlOtherChatMessageController(otherMessageHolder).setContentDescription(sb.toString());
        }
        // Same steps as updateVoicePlayAnimation, so a recycled view starts in the animation state
        // that matches the item.
        AnimationDrawable animationDrawable = (AnimationDrawable) playAnimView.getBackground();
        boolean isRunning = animationDrawable.isRunning();
        if (!messageItem.isPlaying()) {
            animationDrawable.stop();
            playAnimView.setBackground(null);
            playAnimView.setBackgroundResource(isMine ? R.drawable.tt_voice_play_mine : R.drawable.tt_voice_play_other);
            animationDrawable.selectDrawable(0);
        } else if (!isRunning) {
            animationDrawable.start();
        }
        // The listener captures this bind's item. Rebinding replaces it, so a tap always acts on
        // the row currently shown.
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            private void playIfGranted(MessageItem item, Boolean granted) {
                if (granted) {
                    playVoiceMessage(item);
                }
            }

            @Override
            public void onClick(View view) {
                // Tapping the bubble that is playing stops playback. Otherwise playing needs
                // storage permission, which is requested through the BaseActivity; playback starts
                // only if the observed result is granted. Any other context plays at once.
                if (messageItem.isPlaying()) {
                    VIMManager.instance().getMedia().stopPlayBack();
                } else if (context instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) context;
                    // The observer is tied to the activity's lifecycle, so a result that arrives
                    // after the activity is destroyed is not delivered.
                    baseActivity.requestPermissions(
                            PermissionUtil.STORAGE, context.getString(R.string.tv_permissions_storage_rationale)).observe(
                            baseActivity, granted -> playIfGranted(messageItem, granted));
                } else {
                    playVoiceMessage(messageItem);
                }
            }
        });
        // Long press opens the shared popup anchored to the audio container. Revoke is offered
        // only when canRevokeMessage allows it, and returning true consumes the press.
        constraintLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                getOrCreatePopup(constraintLayout, new MessageActionHandler(messageItem)).showLocation(constraintLayout, messageItem.getType(), isMine, canRevokeMessage(messageItem));
                return true;
            }
        });
    }

    /**
     * Binds a service-order card on either side. A missing logo shows the default image on both
     * sides. A missing card image shows the default on the outgoing side and hides the image view
     * on the incoming side. Action buttons are hidden when their label is empty and send their
     * action to performServiceAction. Tapping the card opens its business URL in the in-app web
     * page with the account token, login user id and session key.
     */
    public final void bindServiceMessage(RecyclerView.ViewHolder holder, MessageItem item) {
        VIMMessage message = item.getMessage();
        boolean isMine = item.isMine();
        ServiceMessage serviceMessage = message.getContentMessage().getServiceMessage();
        if (isMine) {
            MyMessageHolder myMessageHolder = (MyMessageHolder) holder;
            MyMessageHolder.getCtlMyAudioMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyFileMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyLocationMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getIvChatImageMessage(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getIvVideoTag(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyShareInfosController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlTaxiServiceController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyShareRoomController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getTvMyTextMessage(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMineUrlController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlBusinessOrderController(myMessageHolder).setVisibility(View.VISIBLE);
            String imageUrl = serviceMessage.getImageUrl();
            // The outgoing side always shows the card image, using the placeholder when there is
            // no URL.
            if (TextUtils.isEmpty(imageUrl)) {
                GlideUtils.showImage(MyMessageHolder.getIvBusinessOrder(myMessageHolder), R.drawable.img_default_group_avatar);
            } else {
                GlideUtils.showImage(MyMessageHolder.getIvBusinessOrder(myMessageHolder), imageUrl);
            }
            String appLogourl = serviceMessage.getAppLogourl();
            if (TextUtils.isEmpty(appLogourl)) {
                GlideUtils.showImage(MyMessageHolder.getIvBusiness(myMessageHolder), R.drawable.img_default_group_avatar);
            } else {
                GlideUtils.showImage(MyMessageHolder.getIvBusiness(myMessageHolder), appLogourl);
            }
            MyMessageHolder.getTvBusinessOrderTitle(myMessageHolder).setText(TextUtils.isEmpty(serviceMessage.getTitle()) ? "" : serviceMessage.getTitle());
            MyMessageHolder.getTvBusinessOrderContent(myMessageHolder).setText(TextUtils.isEmpty(serviceMessage.getDesc()) ? "" : serviceMessage.getDesc());
            MyMessageHolder.getTvBusiness(myMessageHolder).setText(TextUtils.isEmpty(serviceMessage.getAppName()) ? "" : serviceMessage.getAppName());
            // Label, visibility and listener are set together on every bind, so a recycled card
            // never keeps a button from another message.
            String leftActionName = serviceMessage.getLeftActionName();
            boolean hasLeftAction = !TextUtils.isEmpty(leftActionName);
            MyMessageHolder.getTvBusinessActionLeft(myMessageHolder).setText(hasLeftAction ? leftActionName : "");
            MyMessageHolder.getTvBusinessActionLeft(myMessageHolder).setVisibility(hasLeftAction ? View.VISIBLE : View.GONE);
            MyMessageHolder.getTvBusinessActionLeft(myMessageHolder).setOnClickListener(view -> onLeftActionClick(serviceMessage, view));
            String rightActionName = serviceMessage.getRightActionName();
            boolean hasRightAction = !TextUtils.isEmpty(rightActionName);
            MyMessageHolder.getTvBusinessActionRight(myMessageHolder).setText(hasRightAction ? rightActionName : "");
            MyMessageHolder.getTvBusinessActionRight(myMessageHolder).setVisibility(hasRightAction ? View.VISIBLE : View.GONE);
            MyMessageHolder.getTvBusinessActionRight(myMessageHolder).setOnClickListener(view -> onRightActionTap(serviceMessage, view));
            // A tap does nothing when the business URL is empty. When there is one, the context is
            // cast to BaseActivity to read the account token.
            MyMessageHolder.getCtlBusinessOrderController(myMessageHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String title = TextUtils.isEmpty(serviceMessage.getTitle()) ? "" : serviceMessage.getTitle();
                    String businessUrl = serviceMessage.getBusinessUrl();
                    if (!TextUtils.isEmpty(businessUrl)) {
                        PageJumpUtils.openSessionWebActivity(context, new SessionWebActivity.WebParam().setTitleText(title).setUrl(businessUrl).setToken(((BaseActivity) context).getAccount().getToken()).setLoginUserId(loadCurrentUserId()).setSessionKey(message.getSessionKey()).setDisplayTitle(false));
                    }
                }
            });
            // Accessibility text for the outgoing card: the own-send prefix followed by the
            // emoji-parsed title, or an empty string when there is no title.
            StringBuilder sb = new StringBuilder();
            sb.append(context.getString(R.string.des_I_send));
            sb.append(EmojiParser.getInstance(context).parse(!TextUtils.isEmpty(serviceMessage.getTitle()) ? serviceMessage.getTitle() : ""));
            MyMessageHolder.getCtlMyChatMessageController(myMessageHolder).setContentDescription(sb.toString());
            return;
        }
        OtherMessageHolder otherMessageHolder = (OtherMessageHolder) holder;
        OtherMessageHolder.getCtlOtherAudioMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherFileMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherLocationMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getIvChatImageMessage(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getIvVideoTag(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getViewUnreadMessageTips(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherShareInfosController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlTaxiServiceController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherShareRoomController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getTvOtherTextMessage(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlSosMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherUrlController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlBusinessOrderController(otherMessageHolder).setVisibility(View.VISIBLE);
        String imageUrl = serviceMessage.getImageUrl();
        // An incoming card hides the image view when there is no image URL; a later bind that has
        // a URL makes it visible again.
        if (TextUtils.isEmpty(imageUrl)) {
            OtherMessageHolder.getIvBusinessOrder(otherMessageHolder).setVisibility(View.GONE);
        } else {
            GlideUtils.showImage(OtherMessageHolder.getIvBusinessOrder(otherMessageHolder), imageUrl);
            OtherMessageHolder.getIvBusinessOrder(otherMessageHolder).setVisibility(View.VISIBLE);
        }
        String appLogourl = serviceMessage.getAppLogourl();
        if (TextUtils.isEmpty(appLogourl)) {
            GlideUtils.showImage(OtherMessageHolder.getIvBusiness(otherMessageHolder), R.drawable.img_default_group_avatar);
        } else {
            GlideUtils.showImage(OtherMessageHolder.getIvBusiness(otherMessageHolder), appLogourl);
        }
        OtherMessageHolder.getTvBusinessOrderTitle(otherMessageHolder).setText(TextUtils.isEmpty(serviceMessage.getTitle()) ? "" : serviceMessage.getTitle());
        OtherMessageHolder.getTvBusinessOrderContent(otherMessageHolder).setText(TextUtils.isEmpty(serviceMessage.getDesc()) ? "" : serviceMessage.getDesc());
        OtherMessageHolder.getTvBusiness(otherMessageHolder).setText(TextUtils.isEmpty(serviceMessage.getAppName()) ? "" : serviceMessage.getAppName());
        String leftActionName = serviceMessage.getLeftActionName();
        boolean hasLeftAction = !TextUtils.isEmpty(leftActionName);
        OtherMessageHolder.getTvBusinessActionLeft(otherMessageHolder).setText(hasLeftAction ? leftActionName : "");
        OtherMessageHolder.getTvBusinessActionLeft(otherMessageHolder).setVisibility(hasLeftAction ? View.VISIBLE : View.GONE);
        OtherMessageHolder.getTvBusinessActionLeft(otherMessageHolder).setOnClickListener(view -> onLeftActionTap(serviceMessage, view));
        String rightActionName = serviceMessage.getRightActionName();
        boolean hasRightAction = !TextUtils.isEmpty(rightActionName);
        OtherMessageHolder.getTvBusinessActionRight(otherMessageHolder).setText(hasRightAction ? rightActionName : "");
        OtherMessageHolder.getTvBusinessActionRight(otherMessageHolder).setVisibility(hasRightAction ? View.VISIBLE : View.GONE);
        OtherMessageHolder.getTvBusinessActionRight(otherMessageHolder).setOnClickListener(view -> onRightActionClick(serviceMessage, view));
        OtherMessageHolder.getCtlBusinessOrderController(otherMessageHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = TextUtils.isEmpty(serviceMessage.getTitle()) ? "" : serviceMessage.getTitle();
                String businessUrl = serviceMessage.getBusinessUrl();
                if (!TextUtils.isEmpty(businessUrl)) {
                    PageJumpUtils.openSessionWebActivity(context, new SessionWebActivity.WebParam().setTitleText(title).setUrl(businessUrl).setToken(((BaseActivity) context).getAccount().getToken()).setLoginUserId(loadCurrentUserId()).setSessionKey(message.getSessionKey()).setDisplayTitle(false));
                }
            }
        });
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.des_send_msg));
        sb.append(EmojiParser.getInstance(context).parse(!TextUtils.isEmpty(serviceMessage.getTitle()) ? serviceMessage.getTitle() : ""));
        OtherMessageHolder.getCtlOtherChatMessageController(otherMessageHolder).setContentDescription(sb.toString());
    }

    /**
     * Shows the file panel with the file name and formatted size. Own files load their icon only
     * once sending has succeeded; incoming files always load it. A tap opens the file preview for
     * the message id, but only for sent messages. A long press opens the shared popup.
     */
    public final void bindFileMessage(RecyclerView.ViewHolder viewHolder, MessageItem messageItem) {
        ConstraintLayout constraintLayout;
        VIMMessage message = messageItem.getMessage();
        boolean isMine = messageItem.isMine();
        FileMessage fileMessage = message.getContentMessage().getFileMessage();
        if (isMine) {
            MyMessageHolder myMessageHolder = (MyMessageHolder) viewHolder;
            MyMessageHolder.getCtlMyAudioMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyFileMessageController(myMessageHolder).setVisibility(View.VISIBLE);
            MyMessageHolder.getCtlMyLocationMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getIvChatImageMessage(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getIvVideoTag(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getTvMyTextMessage(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyShareInfosController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyShareRoomController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMineUrlController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getTvFileName(myMessageHolder).setText(fileMessage.getFileName());
            MyMessageHolder.getTvFileSize(myMessageHolder).setText(FileUtil.getFileSizeStr(fileMessage.getFileSize()));
            // While an own file is still sending or has failed, the icon load is skipped and the
            // view keeps what it showed before.
            if (message.getSendStatus() == ISessionData.MESSAGE_SEND_STATUS_SUCCESS) {
                showFileIcon(MyMessageHolder.getIvFileIcon(myMessageHolder), message);
            }
            constraintLayout = MyMessageHolder.getCtlMyFileMessageController(myMessageHolder);
            MyMessageHolder.getCtlMyChatMessageController(myMessageHolder).setContentDescription("" + context.getString(R.string.des_I_send_file_msg));
        } else {
            OtherMessageHolder otherMessageHolder = (OtherMessageHolder) viewHolder;
            OtherMessageHolder.getCtlOtherAudioMessageController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherFileMessageController(otherMessageHolder).setVisibility(View.VISIBLE);
            OtherMessageHolder.getCtlOtherLocationMessageController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getIvChatImageMessage(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getIvVideoTag(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getViewUnreadMessageTips(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getTvOtherTextMessage(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherShareInfosController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherShareRoomController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlTaxiServiceController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlSosMessageController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherUrlController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getTvFileName(otherMessageHolder).setText(fileMessage.getFileName());
            OtherMessageHolder.getTvFileSize(otherMessageHolder).setText(FileUtil.getFileSizeStr(fileMessage.getFileSize()));
            // Incoming files are already on the server, so their icon loads without a status
            // check.
            showFileIcon(OtherMessageHolder.getIvFileIcon(otherMessageHolder), message);
            constraintLayout = OtherMessageHolder.getCtlOtherFileMessageController(otherMessageHolder);
            OtherMessageHolder.getCtlOtherChatMessageController(otherMessageHolder).setContentDescription("" + context.getString(R.string.des_send_file_msg));
        }
        // The status is read again when the tap happens, so a message that finished sending after
        // binding still opens.
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preview is started with a custom enter animation; the cast requires the
                // context to be an Activity.
                if (message.getSendStatus() == ISessionData.MESSAGE_SEND_STATUS_SUCCESS) {
                    Intent intent = new Intent(context, PreviewFileActivity.class);
                    intent.putExtra("message_id", message.getId());
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.tt_image_enter, R.anim.tt_stay);
                }
            }
        });
        constraintLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                getOrCreatePopup(constraintLayout, new MessageActionHandler(messageItem)).showLocation(constraintLayout, messageItem.getType(), isMine, canRevokeMessage(messageItem));
                return true;
            }
        });
    }

    /**
     * Binds both image and video messages and tells them apart only by whether video content
     * exists; the video tag overlay marks videos. Own messages load the thumbnail once sending has
     * succeeded, and videos still sending show an uploading placeholder instead. Incoming messages
     * always load the thumbnail. A tap on a sent message opens the video player or the image
     * gallery.
     */
    public final void bindVideoMessage(RecyclerView.ViewHolder viewHolder, MessageItem messageItem) {
        ConstraintLayout constraintLayout;
        ImageView imageView;
        VIMMessage message = messageItem.getMessage();
        boolean isMine = messageItem.isMine();
        VideoMessage videoMessage = message.getContentMessage().getVideoMessage();
        // isVideo is captured once per bind and decides both the overlay and which preview a tap
        // opens.
        boolean isVideo = videoMessage != null;
        if (isMine) {
            MyMessageHolder myMessageHolder = (MyMessageHolder) viewHolder;
            MyMessageHolder.getCtlMyAudioMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyFileMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyLocationMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getTvMyTextMessage(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyShareInfosController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyShareRoomController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlTaxiServiceController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlBusinessOrderController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMineUrlController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getIvChatImageMessage(myMessageHolder).setVisibility(View.VISIBLE);
            MyMessageHolder.getIvVideoTag(myMessageHolder).setVisibility(isVideo ? View.VISIBLE : View.GONE);
            // Own images that are still sending, and any failed message, keep whatever the image
            // view showed before.
            if (message.getSendStatus() == ISessionData.MESSAGE_SEND_STATUS_SUCCESS) {
                showMessageThumbnail(MyMessageHolder.getIvChatImageMessage(myMessageHolder), message, isMine);
            } else if (message.getSendStatus() == ISessionData.MESSAGE_SEND_STATUS_SENDING && isVideo) {
                MyMessageHolder.getIvChatImageMessage(myMessageHolder).setImageResource(R.drawable.img_video_uploading);
            }
            imageView = MyMessageHolder.getIvChatImageMessage(myMessageHolder);
            constraintLayout = MyMessageHolder.getCtlMyChatMessageController(myMessageHolder);
            MyMessageHolder.getCtlMyChatMessageController(myMessageHolder).setContentDescription("" + context.getString(R.string.des_I_send_pic_msg));
        } else {
            OtherMessageHolder otherMessageHolder = (OtherMessageHolder) viewHolder;
            OtherMessageHolder.getCtlOtherAudioMessageController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherFileMessageController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherLocationMessageController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getViewUnreadMessageTips(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getTvOtherTextMessage(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherShareInfosController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherShareRoomController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlTaxiServiceController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlBusinessOrderController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlSosMessageController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherUrlController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getIvChatImageMessage(otherMessageHolder).setVisibility(View.VISIBLE);
            OtherMessageHolder.getIvVideoTag(otherMessageHolder).setVisibility(isVideo ? View.VISIBLE : View.GONE);
            showMessageThumbnail(OtherMessageHolder.getIvChatImageMessage(otherMessageHolder), message, isMine);
            imageView = OtherMessageHolder.getIvChatImageMessage(otherMessageHolder);
            constraintLayout = OtherMessageHolder.getCtlOtherChatMessageController(otherMessageHolder);
            OtherMessageHolder.getCtlOtherChatMessageController(otherMessageHolder).setContentDescription("" + context.getString(R.string.des_other_send_pic_msg));
        }
        // Taps on messages that are not yet sent do nothing.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A video opens its own player with the message id, the video content and the
                // session key. An image opens the gallery of every image row in the adapter.
                if (message.getSendStatus() == ISessionData.MESSAGE_SEND_STATUS_SUCCESS) {
                    if (isVideo) {
                        Intent intent = new Intent(context, PreviewVideoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("message_id", message.getId());
                        bundle.putSerializable("video_message", videoMessage);
                        bundle.putString("chat_session_key", sessionKey);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.tt_image_enter, R.anim.tt_stay);
                    } else {
                        // Finds the tapped image's index in the gallery list. An id that is not
                        // found leaves 0, and repeated ids resolve to the last match. Example: ids
                        // [7, 9, 12] with 9 tapped gives position 1.
                        int position = 0;
                        for (int i = 0; i < collectImageIds().size(); i++) {
                            if (message.getId() == collectImageIds().get(i).longValue()) {
                                position = i;
                            }
                        }
                        Intent intent = new Intent(context, PreviewImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The gallery receives the ids as a serializable list, positioned at the
                        // tapped index.
                        bundle.putSerializable("select_preview_image_list", (Serializable) collectImageIds());
                        bundle.putInt("CUR_PIC_POSITION", position);
                        bundle.putString("chat_session_key", sessionKey);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.tt_image_enter, R.anim.tt_stay);
                    }
                }
            }
        });
        // The long press is attached to the image but anchors the popup to the bubble container.
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                getOrCreatePopup(constraintLayout, new MessageActionHandler(messageItem)).showLocation(constraintLayout, messageItem.getType(), isMine, canRevokeMessage(messageItem));
                return true;
            }
        });
    }

    /**
     * Shows the location panel with name and address and loads the map snapshot; own messages load
     * the snapshot only after sending has succeeded. A tap on a sent message goes to the
     * registered location listener.
     */
    public final void bindLocationMessage(RecyclerView.ViewHolder viewHolder, MessageItem messageItem) {
        ConstraintLayout constraintLayout;
        VIMMessage message = messageItem.getMessage();
        boolean isMine = messageItem.isMine();
        LocationMessage locationMessage = message.getContentMessage().getLocationMessage();
        if (isMine) {
            MyMessageHolder myMessageHolder = (MyMessageHolder) viewHolder;
            MyMessageHolder.getCtlMyAudioMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyFileMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyLocationMessageController(myMessageHolder).setVisibility(View.VISIBLE);
            MyMessageHolder.getIvChatImageMessage(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getIvVideoTag(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getTvMyTextMessage(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyShareInfosController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyShareRoomController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMineUrlController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getTvLocationName(myMessageHolder).setText(locationMessage.getLocationName());
            MyMessageHolder.getTvLocationAddress(myMessageHolder).setText(locationMessage.getLocationAddress());
            // While an own location is still sending, the snapshot is not loaded and the view
            // keeps its previous image.
            if (message.getSendStatus() == ISessionData.MESSAGE_SEND_STATUS_SUCCESS) {
                showLocationMap(MyMessageHolder.getIvMyLocationMessageImage(myMessageHolder), message, isMine);
            }
            constraintLayout = MyMessageHolder.getCtlMyLocationMessageController(myMessageHolder);
            MyMessageHolder.getCtlMyChatMessageController(myMessageHolder).setContentDescription(context.getString(R.string.des_I_send) + context.getString(R.string.des_loc_msg) + locationMessage.getLocationAddress());
        } else {
            OtherMessageHolder otherMessageHolder = (OtherMessageHolder) viewHolder;
            OtherMessageHolder.getCtlOtherAudioMessageController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherFileMessageController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherLocationMessageController(otherMessageHolder).setVisibility(View.VISIBLE);
            OtherMessageHolder.getIvChatImageMessage(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getIvVideoTag(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getViewUnreadMessageTips(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getTvOtherTextMessage(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherShareInfosController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherShareRoomController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlTaxiServiceController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlSosMessageController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherUrlController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getTvLocationName(otherMessageHolder).setText(locationMessage.getLocationName());
            OtherMessageHolder.getTvLocationAddress(otherMessageHolder).setText(locationMessage.getLocationAddress());
            showLocationMap(OtherMessageHolder.getIvOtherLocationMessageImage(otherMessageHolder), message, isMine);
            constraintLayout = OtherMessageHolder.getCtlOtherLocationMessageController(otherMessageHolder);
            OtherMessageHolder.getCtlOtherChatMessageController(otherMessageHolder).setContentDescription(context.getString(R.string.des_send_msg) + context.getString(R.string.des_loc_msg) + locationMessage.getLocationAddress());
        }
        // A tap does nothing until the message is sent.
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (message.getSendStatus() == ISessionData.MESSAGE_SEND_STATUS_SUCCESS) {
                    // Without a registered listener, the tap does not open anything.
                    if (locationListener != null) {
                        locationListener.onLocationClick(locationMessage);
                    }
                    ((Activity) context).overridePendingTransition(R.anim.tt_image_enter, R.anim.tt_stay);
                }
            }
        });
    }

    /**
     * Shows the share panel with the QR card's name and description and hides the other panels.
     * Taps go to openQrShare, which decides between the user profile and group info.
     */
    public final void bindShareQrMessage(RecyclerView.ViewHolder viewHolder, MessageItem messageItem) {
        VIMMessage message = messageItem.getMessage();
        boolean isMine = messageItem.isMine();
        ShareQRMessage shareQRMessage = message.getContentMessage().getShareQRMessage();
        if (isMine) {
            MyMessageHolder myMessageHolder = (MyMessageHolder) viewHolder;
            MyMessageHolder.getCtlMyAudioMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyFileMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyLocationMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getIvChatImageMessage(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getIvVideoTag(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getTvMyTextMessage(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlTaxiServiceController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlBusinessOrderController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMineUrlController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getTvLocationName(myMessageHolder).setText(shareQRMessage.getQrName());
            MyMessageHolder.getTvLocationAddress(myMessageHolder).setText(shareQRMessage.getQrDesc());
            MyMessageHolder.getCtlMyShareRoomController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyShareInfosController(myMessageHolder).setVisibility(View.VISIBLE);
            MyMessageHolder.getTvShareName(myMessageHolder).setText(shareQRMessage.getQrName());
            MyMessageHolder.getTvShareDesc(myMessageHolder).setText(shareQRMessage.getQrDesc());
            // The outgoing share card also hides the generic progress bar.
            MyMessageHolder.getMProgressBar(myMessageHolder).setVisibility(View.GONE);
            View ctlMyShareInfosController = MyMessageHolder.getCtlMyShareInfosController(myMessageHolder);
            MyMessageHolder.getCtlMyChatMessageController(myMessageHolder).setContentDescription(context.getString(R.string.des_share_info) + shareQRMessage.getQrName() + shareQRMessage.getQrDesc());
            // The card is shown straight away, with no check on send status.
            ctlMyShareInfosController.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openQrShare(shareQRMessage);
                }
            });
            return;
        }
        OtherMessageHolder otherMessageHolder = (OtherMessageHolder) viewHolder;
        OtherMessageHolder.getCtlOtherAudioMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherFileMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherLocationMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getIvChatImageMessage(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getIvVideoTag(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getViewUnreadMessageTips(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getTvOtherTextMessage(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlTaxiServiceController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlBusinessOrderController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlSosMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherUrlController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getTvLocationName(otherMessageHolder).setText(shareQRMessage.getQrName());
        OtherMessageHolder.getTvLocationAddress(otherMessageHolder).setText(shareQRMessage.getQrDesc());
        OtherMessageHolder.getCtlOtherShareRoomController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherShareInfosController(otherMessageHolder).setVisibility(View.VISIBLE);
        OtherMessageHolder.getTvShareName(otherMessageHolder).setText(shareQRMessage.getQrName());
        OtherMessageHolder.getTvShareDesc(otherMessageHolder).setText(shareQRMessage.getQrDesc());
        View ctlOtherShareInfosController = OtherMessageHolder.getCtlOtherShareInfosController(otherMessageHolder);
        OtherMessageHolder.getCtlOtherShareInfosController(otherMessageHolder).setContentDescription(context.getString(R.string.des_share_info) + shareQRMessage.getQrName() + shareQRMessage.getQrDesc());
        ctlOtherShareInfosController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openQrShare(shareQRMessage);
            }
        });
    }

    /**
     * Binds an SOS alert. SOS rows exist only as TYPE_OTHER_SOS, which onCreateViewHolder maps to
     * OtherMessageHolder, so the cast below holds. Shows the device name, address and alert time,
     * and sets the accessibility text.
     */
    public final void bindSosMessage(RecyclerView.ViewHolder viewHolder, MessageItem messageItem) {
        VIMMessage message = messageItem.getMessage();
        SOSMessage sosMessage = message.getContentMessage().getSOSMessage();
        // Missing name or address is shown as an empty string; the time is formatted from the
        // alert's timestamp.
        OtherMessageHolder otherMessageHolder = (OtherMessageHolder) viewHolder;
        OtherMessageHolder.getCtlOtherAudioMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherFileMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherLocationMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getIvChatImageMessage(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getIvVideoTag(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getViewUnreadMessageTips(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherShareInfosController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlTaxiServiceController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherShareRoomController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getTvOtherTextMessage(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlBusinessOrderController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherUrlController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlSosMessageController(otherMessageHolder).setVisibility(View.VISIBLE);
        OtherMessageHolder.getTvHardwareName(otherMessageHolder).setText(TextUtils.isEmpty(sosMessage.getName()) ? "" : sosMessage.getName());
        OtherMessageHolder.getTvHardwareAddress(otherMessageHolder).setText(TextUtils.isEmpty(sosMessage.getAddress()) ? "" : sosMessage.getAddress());
        OtherMessageHolder.getTvSosTime(otherMessageHolder).setText(DateUtil.getStringDate(sosMessage.getTimestamp()));
        OtherMessageHolder.getCtlSosMessageController(otherMessageHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A registered SOS listener takes over the tap completely.
                if (sosListener != null) {
                    sosListener.onSosMessageClick(sosMessage);
                    return;
                }
                Intent intent = new Intent(context, HardwareViewLocationActivity.class);
                // Without a listener, the device location screen opens with the device user id
                // taken from the session key (narrowed to int), plus the alert's coordinates, time
                // and address.
                intent.putExtra("hardware_user_id", (int) SessionKeyBuilder.getSessionId(message.getSessionKey()));
                intent.putExtra("location_lat", sosMessage.getLatitude());
                intent.putExtra("location_lng", sosMessage.getLongitude());
                intent.putExtra("location_time", sosMessage.getTimestamp());
                intent.putExtra("location_address", sosMessage.getAddress());
                context.startActivity(intent);
            }
        });
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.des_send_msg));
        sb.append(EmojiParser.getInstance(context).parse(context.getString(R.string.sub_user_sos_message)));
        OtherMessageHolder.getCtlOtherChatMessageController(otherMessageHolder).setContentDescription(sb.toString());
    }

    /**
     * Fills the taxi order card: business name, order time, order number, origin and destination.
     * The call button on own cards calls the passenger and on incoming cards calls the driver,
     * both dialing directly with ACTION_CALL; the lint suppression covers that direct dialing.
     */
    @SuppressLint("MissingPermission")
    public final void bindTaxiMessage(RecyclerView.ViewHolder viewHolder, MessageItem messageItem) {
        View view;
        VIMMessage message = messageItem.getMessage();
        boolean isMine = messageItem.isMine();
        TaxiMessage taxiMessage = message.getContentMessage().getTaxiMessage();
        this.logger.d("onBindTaxiServiceMessage------------------->>>>>%s", taxiMessage.toString());
        if (isMine) {
            MyMessageHolder myMessageHolder = (MyMessageHolder) viewHolder;
            MyMessageHolder.getCtlMyAudioMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyFileMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyLocationMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getIvChatImageMessage(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getIvVideoTag(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getTvMyTextMessage(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyShareInfosController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyShareRoomController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlBusinessOrderController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMineUrlController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlTaxiServiceController(myMessageHolder).setVisibility(View.VISIBLE);
            view = MyMessageHolder.getCtlTaxiServiceController(myMessageHolder);
            MyMessageHolder.getTvTaxiGroupName(myMessageHolder).setText(taxiMessage.getBusinessName());
            MyMessageHolder.getTvTaxiOrderTime(myMessageHolder).setText(taxiMessage.getCreatedTime());
            MyMessageHolder.getTvTaxiOrderNumber(myMessageHolder).setText(context.getString(R.string.tv_taxi_order_num, taxiMessage.getOrderId()));
            MyMessageHolder.getTvTaxiStartPoint(myMessageHolder).setText(taxiMessage.getOriginName());
            MyMessageHolder.getTvTaxiEndPoint(myMessageHolder).setText(taxiMessage.getDestinationName());
            MyMessageHolder.getTvTaxiCall(myMessageHolder).setText(R.string.tv_call_passenger);
            // The button label and target are both set on every bind, so a recycled card calls the
            // right party.
            MyMessageHolder.getTvTaxiCall(myMessageHolder).setOnClickListener(clicked -> callCustomer(taxiMessage, clicked));
        } else {
            OtherMessageHolder otherMessageHolder = (OtherMessageHolder) viewHolder;
            OtherMessageHolder.getCtlOtherAudioMessageController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherFileMessageController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherLocationMessageController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getIvChatImageMessage(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getIvVideoTag(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getViewUnreadMessageTips(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getTvOtherTextMessage(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherShareInfosController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherShareRoomController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlBusinessOrderController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlSosMessageController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlOtherUrlController(otherMessageHolder).setVisibility(View.GONE);
            OtherMessageHolder.getCtlTaxiServiceController(otherMessageHolder).setVisibility(View.VISIBLE);
            view = OtherMessageHolder.getCtlTaxiServiceController(otherMessageHolder);
            OtherMessageHolder.getTvTaxiGroupName(otherMessageHolder).setText(taxiMessage.getBusinessName());
            OtherMessageHolder.getTvTaxiOrderTime(otherMessageHolder).setText(taxiMessage.getCreatedTime());
            OtherMessageHolder.getTvTaxiOrderNumber(otherMessageHolder).setText(context.getString(R.string.tv_taxi_order_num, taxiMessage.getOrderId()));
            OtherMessageHolder.getTvTaxiStartPoint(otherMessageHolder).setText(taxiMessage.getOriginName());
            OtherMessageHolder.getTvTaxiEndPoint(otherMessageHolder).setText(taxiMessage.getDestinationName());
            OtherMessageHolder.getTvTaxiCall(otherMessageHolder).setText(R.string.tv_call_driver);
            OtherMessageHolder.getTvTaxiCall(otherMessageHolder).setOnClickListener(clicked -> callDriver(taxiMessage, clicked));
        }
        // The card itself gets the no-op handler, so taps on it do nothing and the popup is not
        // wired here.
        view.setOnClickListener(clicked -> onEmptyClick(clicked));
    }

    /**
     * Shows a text bubble with emoji parsed and links made clickable. Text containing the forum
     * index address makes the whole view open the forum screen; all other text gets Linkify with
     * mask 15. A long press opens the popup anchored to the bubble, but not for failed messages.
     */
    public final void bindTextMessage(RecyclerView.ViewHolder viewHolder, MessageItem messageItem) {
        VIMMessage message = messageItem.getMessage();
        boolean isMine = messageItem.isMine();
        String text = message.getContentMessage().getText();
        if (isMine) {
            MyMessageHolder myMessageHolder = (MyMessageHolder) viewHolder;
            MyMessageHolder.getCtlMyAudioMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyFileMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyLocationMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getIvChatImageMessage(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getIvVideoTag(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyShareInfosController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlTaxiServiceController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyShareRoomController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlBusinessOrderController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMineUrlController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getTvMyTextMessage(myMessageHolder).setVisibility(View.VISIBLE);
            MyMessageHolder.getTvMyTextMessage(myMessageHolder).setMovementMethod(LinkUtils.getInstance());
            MyMessageHolder.getTvMyTextMessage(myMessageHolder).setText(EmojiParser.getInstance(context).parse(text));
            // The whole message body is checked, so any text mentioning the forum address becomes
            // a single forum link.
            if (text.contains("http://bbs.example/index.php")) {
                linkBbs(MyMessageHolder.getTvMyTextMessage(myMessageHolder));
            } else {
                // Any exception from Linkify is ignored so the text still shows, only without
                // links.
                try {
                    Linkify.addLinks(MyMessageHolder.getTvMyTextMessage(myMessageHolder), 15);
                } catch (Exception ignored) {
                }
            }
            // The long press is set on the text view, but the popup is anchored to the surrounding
            // bubble.
            MyMessageHolder.getTvMyTextMessage(myMessageHolder).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    MessageOperatePopup orCreatePopup = getOrCreatePopup(MyMessageHolder.getCtlMyChatMessageController(myMessageHolder),
                            new MessageActionHandler(messageItem));
                    // Failed messages get no popup, but returning true still consumes the long
                    // press.
                    if (message.getSendStatus() != ISessionData.MESSAGE_SEND_STATUS_FAILED) {
                        ConstraintLayout ctlMyChatMessageController = MyMessageHolder.getCtlMyChatMessageController(myMessageHolder);
                        orCreatePopup.showLocation(ctlMyChatMessageController, messageItem.getType(), isMine, canRevokeMessage(messageItem));
                    }
                    return true;
                }
            });
            // Accessibility text is the own-send prefix plus the emoji-parsed message text.
            StringBuilder sb = new StringBuilder();
            sb.append(context.getString(R.string.des_I_send));
            sb.append(EmojiParser.getInstance(context).parse(text));
            MyMessageHolder.getCtlMyChatMessageController(myMessageHolder).setContentDescription(sb.toString());
            return;
        }
        OtherMessageHolder otherMessageHolder = (OtherMessageHolder) viewHolder;
        OtherMessageHolder.getCtlOtherAudioMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherFileMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherLocationMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getIvChatImageMessage(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getIvVideoTag(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getViewUnreadMessageTips(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherShareInfosController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlTaxiServiceController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherShareRoomController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlBusinessOrderController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlSosMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherUrlController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getTvOtherTextMessage(otherMessageHolder).setVisibility(View.VISIBLE);
        OtherMessageHolder.getTvOtherTextMessage(otherMessageHolder).setMovementMethod(LinkUtils.getInstance());
        OtherMessageHolder.getTvOtherTextMessage(otherMessageHolder).setText(EmojiParser.getInstance(context).parse(text));
        if (text.contains("http://bbs.example/index.php")) {
            linkBbs(OtherMessageHolder.getTvOtherTextMessage(otherMessageHolder));
        } else {
            try {
                Linkify.addLinks(OtherMessageHolder.getTvOtherTextMessage(otherMessageHolder), 15);
            } catch (Exception ignored) {
            }
        }
        OtherMessageHolder.getTvOtherTextMessage(otherMessageHolder).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                MessageOperatePopup orCreatePopup = getOrCreatePopup(OtherMessageHolder.getCtlOtherChatMessageController(otherMessageHolder),
                        new MessageActionHandler(messageItem));
                if (message.getSendStatus() != ISessionData.MESSAGE_SEND_STATUS_FAILED) {
                    ConstraintLayout ctlOtherChatMessageController = OtherMessageHolder.getCtlOtherChatMessageController(otherMessageHolder);
                    orCreatePopup.showLocation(ctlOtherChatMessageController, messageItem.getType(), isMine, canRevokeMessage(messageItem));
                }
                return true;
            }
        });
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.des_send_msg));
        sb.append(EmojiParser.getInstance(context).parse(text));
        OtherMessageHolder.getCtlOtherChatMessageController(otherMessageHolder).setContentDescription(sb.toString());
    }

    /**
     * Link card. The image comes from the message's url field. A missing image shows the
     * placeholder on the outgoing side and hides the image view on the incoming side. Title and
     * intro fall back to empty text. A tap opens the web URL in the in-app web page with the
     * account token and session key and no title bar.
     */
    public final void bindUrlMessage(RecyclerView.ViewHolder viewHolder, MessageItem messageItem) {
        VIMMessage message = messageItem.getMessage();
        boolean isMine = messageItem.isMine();
        UrlMessage urlMessage = message.getContentMessage().getUrlMessage();
        if (isMine) {
            MyMessageHolder myMessageHolder = (MyMessageHolder) viewHolder;
            MyMessageHolder.getCtlMyAudioMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyFileMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyLocationMessageController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getIvChatImageMessage(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getIvVideoTag(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyShareInfosController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlTaxiServiceController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMyShareRoomController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getTvMyTextMessage(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlBusinessOrderController(myMessageHolder).setVisibility(View.GONE);
            MyMessageHolder.getCtlMineUrlController(myMessageHolder).setVisibility(View.VISIBLE);
            String url = urlMessage.getUrl();
            // The url field feeds only the card image; a tap opens webUrl.
            if (TextUtils.isEmpty(url)) {
                GlideUtils.showImage(MyMessageHolder.getIvMineUrl(myMessageHolder), R.drawable.img_default_group_avatar);
            } else {
                GlideUtils.showImage(MyMessageHolder.getIvMineUrl(myMessageHolder), url);
            }
            MyMessageHolder.getTvMineUrlTitle(myMessageHolder).setText(TextUtils.isEmpty(urlMessage.getTitle()) ? "" : urlMessage.getTitle());
            MyMessageHolder.getTvMineUrlContent(myMessageHolder).setText(TextUtils.isEmpty(urlMessage.getIntro()) ? "" : urlMessage.getIntro());
            // The context is cast to BaseActivity to read the account token when the tap happens.
            MyMessageHolder.getCtlMineUrlController(myMessageHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PageJumpUtils.openSessionWebActivity(context, new SessionWebActivity.WebParam().setDisplayTitle(false).setUrl(urlMessage.getWebUrl()).setToken(((BaseActivity) context).getAccount().getToken()).setSessionKey(message.getSessionKey()).setKeepOnLight(true));
                }
            });
            StringBuilder sb = new StringBuilder();
            sb.append(context.getString(R.string.des_I_send));
            String title = "";
            if (!TextUtils.isEmpty(urlMessage.getTitle())) {
                title = urlMessage.getTitle();
            }
            sb.append(EmojiParser.getInstance(context).parse(title));
            MyMessageHolder.getCtlMyChatMessageController(myMessageHolder).setContentDescription(sb.toString());
            return;
        }
        OtherMessageHolder otherMessageHolder = (OtherMessageHolder) viewHolder;
        OtherMessageHolder.getCtlOtherAudioMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherFileMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherLocationMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getIvChatImageMessage(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getIvVideoTag(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getViewUnreadMessageTips(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherShareInfosController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlTaxiServiceController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherShareRoomController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getTvOtherTextMessage(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlSosMessageController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlBusinessOrderController(otherMessageHolder).setVisibility(View.GONE);
        OtherMessageHolder.getCtlOtherUrlController(otherMessageHolder).setVisibility(View.VISIBLE);
        String url = urlMessage.getUrl();
        // The incoming side hides the image view when the url is empty and shows it again once
        // there is one.
        if (TextUtils.isEmpty(url)) {
            OtherMessageHolder.getIvOtherUrl(otherMessageHolder).setVisibility(View.GONE);
        } else {
            GlideUtils.showImage(OtherMessageHolder.getIvOtherUrl(otherMessageHolder), url);
            OtherMessageHolder.getIvOtherUrl(otherMessageHolder).setVisibility(View.VISIBLE);
        }
        OtherMessageHolder.getTvOtherUrlTitle(otherMessageHolder).setText(TextUtils.isEmpty(urlMessage.getTitle()) ? "" : urlMessage.getTitle());
        OtherMessageHolder.getTvOtherUrlContent(otherMessageHolder).setText(TextUtils.isEmpty(urlMessage.getIntro()) ? "" : urlMessage.getIntro());
        OtherMessageHolder.getCtlOtherUrlController(otherMessageHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageJumpUtils.openSessionWebActivity(context, new SessionWebActivity.WebParam().setDisplayTitle(false).setUrl(urlMessage.getWebUrl()).setToken(((BaseActivity) context).getAccount().getToken()).setSessionKey(message.getSessionKey()).setKeepOnLight(true));
            }
        });
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.des_send_msg));
        sb.append(EmojiParser.getInstance(context).parse(!TextUtils.isEmpty(urlMessage.getTitle()) ? urlMessage.getTitle() : ""));
        OtherMessageHolder.getCtlOtherChatMessageController(otherMessageHolder).setContentDescription(sb.toString());
    }

    /**
     * Unread incoming audio plays as a queue from collectPlaybackMessages, so later unread clips
     * play after it. Own audio, or incoming audio already read, plays on its own. An empty queue
     * starts nothing.
     */
    public final void playVoiceMessage(MessageItem messageItem) {
        VIMMessage message = messageItem.getMessage();
        // Only the tapped message's read status is checked here; the queue builder checks unread
        // status for the rows after it.
        if (!messageItem.isMine() && message.getReadStatus() != VIMConstants.READ_STATUS_READ) {
            List<VIMMessage> collectPlaybackMessages = collectPlaybackMessages(messageItem);
            if (collectPlaybackMessages.size() > 0) {
                VIMManager.instance().getMedia().playBack(collectPlaybackMessages);
            }
            return;
        }
        VIMManager.instance().getMedia().playBack(Collections.singletonList(message));
    }

    /**
     * Drops rows from the head until at most 100 remain. Example: 130 rows lose the first 30, and
     * positions 0 to 29 are reported removed. With 100 rows or fewer nothing is removed and a
     * zero-length range is reported.
     */
    public void trimOldItems() {
        Iterator<MessageItem> it = items.iterator();
        int removed = 0;
        // The size is checked before every removal, so the loop stops exactly at 100 rows.
        while (items.size() > 100 && it.hasNext()) {
            it.next();
            it.remove();
            removed++;
        }
        logger.i("removeUnnecessaryItem#size: %s", Integer.valueOf(removed));
        // Removal is always from the front, so a single range notification starting at 0 covers
        // it.
        notifyItemRangeRemoved(0, removed);
    }

    /**
     * Shared SDK session data; onBindViewHolder loads each row's message LiveData from it.
     */
    public final ISessionData getSessionData() {
        return VIMManager.instance().getSessionData();
    }

    /**
     * Changing to a different session key clears every row and resets lastMessageTime, so time
     * rows for the new session start fresh. Setting the same key again keeps the list. The
     * session-state cache is keyed by session too and is left as it is.
     */
    public void setSessionKey(String key) {
        if (!Objects.equals(sessionKey, key)) {
            sessionKey = key;
            int size = items.size();
            if (size > 0) {
                // The size is read before clearing because the removal notification needs it.
                items.clear();
                notifyItemRangeRemoved(0, size);
            }
            // Without this reset, the first batch of the new session would compare its times with
            // the old session's last message.
            lastMessageTime = 0;
        }
    }

    /**
     * Shows the group-role badge only in group sessions. Group tag admin wins over admin; anyone
     * else, and every row outside a group session, gets the badge hidden so a recycled view does
     * not keep it.
     */
    public final void bindAdminIcon(ImageView imageView, MessageItem messageItem) {
        if (TextUtils.isEmpty(sessionKey) || SessionKeyBuilder.getSessionType(sessionKey) != 2) {
            imageView.setVisibility(View.GONE);
        } else if (messageItem.isGroupTagAdmin()) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.img_group_tag_admin);
        } else if (messageItem.isAdmin()) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.img_admin_icon);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one row. It first detaches the observers a recycled holder still has, then starts
     * observing playback state, the message and the sender's session state for the new row, and
     * finally fills the views by type. Holders are lifecycle owners, so their observers follow the
     * holder's lifecycle.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseLifecycleViewHolder baseLifecycleViewHolder, int position) {
        super.onBindViewHolder(baseLifecycleViewHolder, position);
        MessageItem item = getItem(position);
        if (item != null) {
            ChatItemType type = item.getType();
            VIMMessage message = item.getMessage();
            SessionState sessionState = item.getSessionState();
            logger.i("onBindViewHolder#%s", describeItem(baseLifecycleViewHolder, position, item));
            // A recycled holder still observes the LiveData of its previous row. Removing those
            // observers first keeps late updates for the old row from writing into this one; the
            // tags exist to support this lookup.
            LiveData oldMessageData = (LiveData) baseLifecycleViewHolder.getTag(TAG_MESSAGE_DATA);
            if (oldMessageData != null) {
                oldMessageData.removeObservers(baseLifecycleViewHolder);
            }
            LiveData oldSessionData = (SessionLiveData) baseLifecycleViewHolder.getTag(TAG_SESSION_DATA);
            if (oldSessionData != null) {
                oldSessionData.removeObservers(baseLifecycleViewHolder);
            }
            LiveData oldPlayStateData = (LiveData) baseLifecycleViewHolder.getTag(TAG_PLAY_STATE_DATA);
            if (oldPlayStateData != null) {
                oldPlayStateData.removeObservers(baseLifecycleViewHolder);
            }
            // Time, text-only and other rows without a message observe neither playback nor
            // message updates.
            if (message != null) {
                long id = message.getId();
                // Revoked rows (status 3) show no voice bubble, so they skip the playback
                // observer.
                if (item.getStatus() != 3) {
                    LiveData playStateData = PlaybackManager.getInstance().getPlayState();
                    baseLifecycleViewHolder.setTag(TAG_PLAY_STATE_DATA, playStateData);
                    playStateData.observe(baseLifecycleViewHolder,
                            (Observer<Integer>) state -> updatePlayingState(id, item, baseLifecycleViewHolder, state));
                }
                // The message LiveData comes from the SDK by message id, and every emission goes
                // through onMessageUpdated.
                LiveData messageData = getSessionData().loadMessage(id);
                baseLifecycleViewHolder.setTag(TAG_MESSAGE_DATA, messageData);
                // The position is read from the holder when each update arrives, not captured at
                // bind time, so it stays correct after rows are inserted above.
                messageData.observe(baseLifecycleViewHolder,
                        (Observer<VIMMessage>) updated -> onMessageUpdated(item, baseLifecycleViewHolder, baseLifecycleViewHolder.getAdapterPosition(), updated));
            }
            // Rows built by toItems carry a session state; rows without one get no session
            // observer.
            if (sessionState != null) {
                LiveData sessionData = getOrCreateSessionLiveData(sessionState.getSessionKey(), sessionState.getUserId());
                baseLifecycleViewHolder.setTag(TAG_SESSION_DATA, sessionData);
                sessionData.observe(baseLifecycleViewHolder,
                        (Observer<SessionState>) state -> bindSessionUpdate(baseLifecycleViewHolder, item, state));
            }
            switch (type) {
                case TYPE_TIME: {
                    // Time rows store seconds and Date needs milliseconds, so 60 becomes 60000.
                    Date date = new Date(item.getTimestamp() * 1000L);
                    TimeHolder.getTvMessageTime((TimeHolder) baseLifecycleViewHolder).setText(DateUtil.getTimeDiffDesc(context, date));
                    break;
                }
                // The revoke text view is made visible before its text is set, in case an earlier
                // bind hid it.
                case TYPE_REVOKE:
                    RevokeTextHolder.getTvRevokeMessage((RevokeTextHolder) baseLifecycleViewHolder).setVisibility(View.VISIBLE);
                    bindCommandText(baseLifecycleViewHolder, item);
                    break;
                case TYPE_SYSTEM:
                case TYPE_MEMBER_CHANGE:
                    bindNotice(baseLifecycleViewHolder, item);
                    break;
                case TYPE_MINE_COMMAND:
                case TYPE_OTHER_COMMAND:
                    bindCommandText(baseLifecycleViewHolder, item);
                    break;
                case TYPE_OFFLINE:
                    CommandHolder.getTvCommandMessage(
                            (CommandHolder) baseLifecycleViewHolder).setText(context.getResources().getString(R.string.remote_off_line_hint));
                    break;
                case TYPE_MINE_AUDIO:
                case TYPE_MINE_IMAGE:
                case TYPE_MINE_TEXT:
                case TYPE_MINE_VIDEO:
                case TYPE_MINE_FILE:
                case TYPE_MINE_LOCATION:
                case TYPE_MINE_SHARE:
                case TYPE_MINE_TAXI:
                case TYPE_MINE_ORDER:
                case TYPE_MINE_URL:
                    // The fail tag's tap asks the host to resend by message id. It is set again on
                    // every bind so it always points at the current row's message.
                    MyMessageHolder.getIvMessageSendFailTag((MyMessageHolder) baseLifecycleViewHolder).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (resendListener != null && message != null) {
                                resendListener.onResendMessage(message.getId());
                            }
                        }
                    });
                    bindMessageAvatar(baseLifecycleViewHolder, item);
                    bindAdminBadge(baseLifecycleViewHolder, item);
                    bindNotice(baseLifecycleViewHolder, item);
                    break;
                case TYPE_OTHER_AUDIO:
                case TYPE_OTHER_IMAGE:
                case TYPE_OTHER_TEXT:
                case TYPE_OTHER_VIDEO:
                case TYPE_OTHER_FILE:
                case TYPE_OTHER_LOCATION:
                case TYPE_OTHER_SHARE:
                case TYPE_OTHER_TAXI:
                case TYPE_OTHER_ORDER:
                case TYPE_OTHER_SOS:
                case TYPE_OTHER_URL:
                    // Avatar taps use the session state captured at this bind.
                    OtherMessageHolder.getIvUserAvatar((OtherMessageHolder) baseLifecycleViewHolder)
                            .setOnClickListener(view -> onAvatarClick(sessionState, view));
                    bindMessageAvatar(baseLifecycleViewHolder, item);
                    bindCommandText(baseLifecycleViewHolder, item);
                    bindAdminBadge(baseLifecycleViewHolder, item);
                    bindLinkIcon(baseLifecycleViewHolder, item);
                    bindNotice(baseLifecycleViewHolder, item);
                    break;
                // Invalid rows are created with UnKnownMessageHolder by the default branch of
                // onCreateViewHolder.
                case TYPE_INVALID:
                    UnKnownMessageHolder.getTvUnKnownMessage((UnKnownMessageHolder) baseLifecycleViewHolder).setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Turns the view type back into a ChatItemType and inflates one of eight layouts: time,
     * revoke, system, member change, command (both command types and offline), own bubble, other
     * bubble, and unknown for everything else, including TYPE_INVALID.
     */
    @Override
    @NonNull
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The view type must be an ordinal produced by getItemViewType; any other value falls
        // outside the enum array.
        ChatItemType messageType = ChatItemType.values()[viewType];
        BaseLifecycleViewHolder baseLifecycleViewHolder;
        switch (messageType) {
            case TYPE_TIME:
                baseLifecycleViewHolder = new TimeHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_time_message, viewGroup, false));
                break;
            case TYPE_REVOKE:
                baseLifecycleViewHolder = new RevokeTextHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_revoke_message, viewGroup, false));
                break;
            case TYPE_SYSTEM:
                baseLifecycleViewHolder = new SystemTextHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_system_message, viewGroup, false));
                break;
            case TYPE_MEMBER_CHANGE:
                baseLifecycleViewHolder = new MemberChangeHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_member_change, viewGroup, false));
                break;
            case TYPE_MINE_COMMAND:
            case TYPE_OTHER_COMMAND:
            // Offline rows reuse the command layout; onBindViewHolder writes the offline hint into
            // its text view.
            case TYPE_OFFLINE:
                baseLifecycleViewHolder = new CommandHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_command_message, viewGroup, false));
                break;
            case TYPE_MINE_AUDIO:
            case TYPE_MINE_IMAGE:
            case TYPE_MINE_TEXT:
            case TYPE_MINE_VIDEO:
            case TYPE_MINE_FILE:
            case TYPE_MINE_LOCATION:
            case TYPE_MINE_SHARE:
            case TYPE_MINE_TAXI:
            case TYPE_MINE_ORDER:
            case TYPE_MINE_URL:
                baseLifecycleViewHolder = new MyMessageHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_my_chat_message, viewGroup, false));
                break;
            case TYPE_OTHER_AUDIO:
            case TYPE_OTHER_IMAGE:
            case TYPE_OTHER_TEXT:
            case TYPE_OTHER_VIDEO:
            case TYPE_OTHER_FILE:
            case TYPE_OTHER_LOCATION:
            case TYPE_OTHER_SHARE:
            case TYPE_OTHER_TAXI:
            case TYPE_OTHER_ORDER:
            case TYPE_OTHER_SOS:
            case TYPE_OTHER_URL:
                baseLifecycleViewHolder = new OtherMessageHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_other_chat_message, viewGroup, false));
                break;
            // Any type without its own case, including TYPE_INVALID, gets the unknown-message
            // layout.
            default:
                baseLifecycleViewHolder = new UnKnownMessageHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_unknown_message, viewGroup, false));
                break;
        }
        logger.i("onCreateViewHolder#%s, viewType: %S", baseLifecycleViewHolder.getName(), Integer.valueOf(viewType));
        return baseLifecycleViewHolder;
    }

    public void setOnForwardMessageListener(ForwardListener listener) {
        forwardListener = listener;
    }

    public void setOnResendMessageListener(ResendListener listener) {
        resendListener = listener;
    }

    public void setOnRevokeMessageListener(RevokeListener listener) {
        revokeListener = listener;
    }

    /**
     * Receives the row's item id with a text summary and an image URL, both built by
     * onRelayMessageClick; either may be empty.
     */
    public interface ForwardListener {
        void onForwardMessage(long itemId, String text, String imageUrl);
    }

    /**
     * Receives the item id of the row whose revoke item was chosen; negative ids are never passed.
     */
    public interface RevokeListener {
        void onRevokeMessage(long itemId);
    }

    /**
     * Receives the message id when the outgoing fail tag is tapped.
     */
    public interface ResendListener {
        void onResendMessage(long messageId);
    }

    /**
     * Receives the tapped location content of a sent location message.
     */
    public interface LocationClickListener {
        void onLocationClick(LocationMessage locationMessage);
    }

    public void setOnSosMessageListener(OnSosMessageListener listener) {
        sosListener = listener;
    }

    /**
     * Handles a tap on an SOS message in place of opening the device location screen.
     */
    public interface OnSosMessageListener {
        void onSosMessageClick(SOSMessage sosMessage);
    }

    /**
     * Handles the popup's menu items for the single row it was created for. A new one is made on
     * every long press and set on the shared popup. The seek bar callbacks only log the final
     * progress.
     */
    public class MessageActionHandler implements MessageOperatePopup.OnItemClickListener, SeekBar.OnSeekBarChangeListener {
        public final MessageItem item;

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public MessageActionHandler(MessageItem messageItem) {
            this.item = messageItem;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        /**
         * Only the progress at release is logged; start and change events do nothing.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            MessageListAdapter.this.logger.d("views#AudioRenderView#the hasMoveProgress is : %s", Integer.valueOf(progress));
        }

        /**
         * "clipboard" is the platform's clipboard service name. The message text is copied as
         * plain text; any failure, such as a row without a message, is logged instead of thrown.
         */
        @Override
        @SuppressLint({"NewApi"})
        public void onCopyClick() {
            try {
                // The cast assumes the system returns the clipboard manager for that name.
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                MessageListAdapter.this.logger.d("menu#onCopyClick content:%s", this.item.getMessage().getContent());
                clipboardManager.setPrimaryClip(ClipData.newPlainText("data", this.item.getMessage().getContentMessage().getText()));
            } catch (Exception e) {
                MessageListAdapter.this.logger.e(e.getMessage());
            }
        }

        /**
         * Opens the complaint screen with complaint type 1, the sender as the reported id, and the
         * message id narrowed to int.
         */
        @Override
        public void onComplaintMessageClick() {
            Intent intent = new Intent(context, ComplaintActivity.class);
            intent.putExtra("complaint.type", 1);
            intent.putExtra("complaint.report.id", this.item.getMessage().getSenderId());
            intent.putExtra("complaint.message.id", (int) this.item.getMessage().getId());
            context.startActivity(intent);
        }

        /**
         * Builds a forward summary from the row's message and hands it to the forward listener.
         * Nothing is sent when no listener is registered or the item id is negative.
         */
        @Override
        public void onRelayMessageClick() {
            long itemId = this.item.getItemId();
            // Negative item ids are not forwarded.
            if (forwardListener != null && itemId >= 0) {
                VIMMessage message = this.item.getMessage();
                int displayType = message.getDisplayType();
                String text = "";
                String imageUrl;
                // Display type 1 forwards the text. Type 2 forwards the image URL, with a
                // description text when the URL is empty. Type 4 forwards a document label plus
                // the file name. Type 5 forwards the first-frame URL and a document label with the
                // video file name. Any other type forwards empty strings.
                if (displayType == 1) {
                    text = message.getContentMessage().getText();
                    imageUrl = "";
                } else if (displayType == 2) {
                    ImageMessage imageMessage = message.getContentMessage().getImageMessage();
                    imageUrl = imageMessage != null ? imageMessage.getUrl() : "";
                    // Without an image URL the forward still carries readable text.
                    if (TextUtils.isEmpty(imageUrl)) {
                        text = context.getString(R.string.message_image_desc);
                    }
                } else if (displayType == 4) {
                    FileMessage fileMessage = message.getContentMessage().getFileMessage();
                    text = context.getString(R.string.type_document) + (fileMessage != null ? ":" + fileMessage.getFileName() : "");
                    imageUrl = "";
                } else if (displayType == 5) {
                    VideoMessage videoMessage = message.getContentMessage().getVideoMessage();
                    imageUrl = videoMessage != null ? videoMessage.getFirstFrameUrl() : "";
                    text = context.getString(R.string.type_document) + (videoMessage != null ? ":" + videoMessage.getFileName() : "");
                } else {
                    imageUrl = "";
                }
                forwardListener.onForwardMessage(itemId, text, imageUrl);
            }
        }

        /**
         * Passes the row's item id to the revoke listener; nothing happens without a listener or
         * with a negative id.
         */
        @Override
        public void onRevokeClick() {
            long itemId = this.item.getItemId();
            if (revokeListener != null && itemId >= 0) {
                revokeListener.onRevokeMessage(itemId);
            }
        }

        /**
         * Saves a voice clip under a name the user chooses. The local path is read when the item
         * is chosen, then a dialog asks for the file name and its confirm button hands both to
         * saveDownloadFile. The row needs audio content and a session state, because both are read
         * without checks.
         */
        @Override
        @SuppressLint({"InflateParams"})
        public void onSaveMessageClick() {
            String localPath = this.item.getMessage().getContentMessage().getAudioMessage().getLocalPath();
            View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_set_down_load_file_name, null);
            // The dialog wraps the inflated layout; cancel only dismisses it.
            Dialog dialog = DialogUtils.getInstance().getDialog(context, inflate, 60);
            TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
            TextView tvSure = inflate.findViewById(R.id.tv_sure);
            EditText editText = inflate.findViewById(R.id.et_input_content);
            // The suggested name is the session state's name, an underscore and a file-name form
            // of the message time. Leaving the input empty uses it.
            editText.setHint(this.item.getSessionState().getName() + "_" + DateUtil.dateToSimpleFileName(this.item.getMessage().getCreatedTime()));
            tvCancel.setOnClickListener(view -> dismissDialog(dialog, view));
            tvSure.setOnClickListener(view -> saveDownloadFile(dialog, localPath, editText, view));
            // show is skipped when the dialog is already on screen.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

        /**
         * Dismisses the dialog first, then shows a toast and stops for an empty source path, or
         * when both the input and the hint are empty. Otherwise it starts MessageDownloadService
         * with the source path and the chosen name, using the hint when nothing was typed.
         */
        public final void saveDownloadFile(Dialog dialog, String sourcePath, EditText editText, View view) {
            dialog.dismiss();
            if (TextUtils.isEmpty(sourcePath)) {
                Toast.makeText(context, R.string.tv_audio_path_un_use, Toast.LENGTH_SHORT).show();
                return;
            }
            String input = editText.getText().toString();
            String hint = editText.getHint().toString();
            // A typed name wins; the hint is only a fallback.
            if (TextUtils.isEmpty(input) && TextUtils.isEmpty(hint)) {
                Toast.makeText(context, context.getString(R.string.tv_please_input_file_name), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(input)) {
                input = hint;
            }
            // The copy itself happens in the service, which receives the path and name as extras.
            Intent intent = new Intent(context, MessageDownloadService.class);
            intent.putExtra("message.download.key.source.path", sourcePath);
            intent.putExtra("message.download.key.dest.name", input);
            context.startService(intent);
        }

        /**
         * Cancel handler; the view argument only matches the click listener shape.
         */
        public static void dismissDialog(Dialog dialog, View view) {
            dialog.dismiss();
        }
    }

    /**
     * Holder for member join, exit and staff-list rows, filled by bindNotice.
     */
    public class MemberChangeHolder extends BaseLifecycleViewHolder {
        private TextView tvMemberChange;

        public MemberChangeHolder(View view) {
            super(view);
            this.tvMemberChange = view.findViewById(R.id.tv_member_change);
        }

        public static TextView getTvMemberChange(MemberChangeHolder memberChangeHolder) {
            return memberChangeHolder.tvMemberChange;
        }
    }

    /**
     * Holder for time rows; onBindViewHolder writes a relative time description into it.
     */
    public class TimeHolder extends BaseLifecycleViewHolder {
        private TextView tvMessageTime;

        public static TextView getTvMessageTime(TimeHolder timeHolder) {
            return timeHolder.tvMessageTime;
        }

        private TimeHolder(View view) {
            super(view);
            this.tvMessageTime = view.findViewById(R.id.tv_message_time);
        }
    }

    /**
     * Holder for system text rows, filled by bindNotice.
     */
    public class SystemTextHolder extends BaseLifecycleViewHolder {
        private TextView tvSystemMessage;

        public SystemTextHolder(View view) {
            super(view);
            this.tvSystemMessage = view.findViewById(R.id.tv_message_system);
        }

        public static TextView getTvSystemMessage(SystemTextHolder systemTextHolder) {
            return systemTextHolder.tvSystemMessage;
        }
    }

    /**
     * Holder for revoked rows. Its text comes from bindCommandText, and onBindViewHolder makes it
     * visible.
     */
    public class RevokeTextHolder extends BaseLifecycleViewHolder {
        private TextView tvRevokeMessage;

        public RevokeTextHolder(View view) {
            super(view);
            this.tvRevokeMessage = view.findViewById(R.id.tv_message_revoke);
        }

        public static TextView getTvRevokeMessage(RevokeTextHolder revokeTextHolder) {
            return revokeTextHolder.tvRevokeMessage;
        }
    }

    /**
     * Holder shared by both command types and offline rows.
     */
    public class CommandHolder extends BaseLifecycleViewHolder {
        private TextView tvCommandMessage;

        public CommandHolder(View view) {
            super(view);
            this.tvCommandMessage = view.findViewById(R.id.tv_command_msg);
        }

        public static TextView getTvCommandMessage(CommandHolder commandHolder) {
            return commandHolder.tvCommandMessage;
        }
    }

    /**
     * Looks up a system-text view the same way SystemTextHolder does, but has no accessor.
     */
    public class ServerStatusTextHolder extends BaseLifecycleViewHolder {
        private TextView tvSystemMessage;

        public ServerStatusTextHolder(@NonNull View view) {
            super(view);
            this.tvSystemMessage = view.findViewById(R.id.tv_message_system);
        }
    }

    /**
     * Caches every sub-view of the outgoing bubble layout once. Each content binder shows its own
     * panel and hides the others on every bind, since the same holder is recycled across all
     * outgoing types. The static accessors expose the private fields to those binders.
     */
    public class MyMessageHolder extends BaseLifecycleViewHolder {
        private ImageView ivBusiness;
        private ImageView ivBusinessOrder;
        private ImageView ivChatImageMessage;
        private ImageView ivFileIcon;
        private ImageView ivGrouperTag;
        private RoundedImageView ivMyLocationMessageImage;
        private ImageView ivMessageSendFailTag;
        private ImageView ivMineUrl;
        private ImageView ivShareAvatar;
        private ImageView ivShareRoomAvatar;
        private TextView tvShareRoomName;
        private TextView tvShareRoomNum;
        private ImageView ivSpeechCorruption;
        private ImageView ivUserAvatar;
        private ImageView ivVideoTag;
        private ConstraintLayout ctlBusinessOrderAction;
        private ConstraintLayout ctlBusinessOrderController;
        private ConstraintLayout ctlMineUrlController;
        private ConstraintLayout ctlMyAudioMessageController;
        private ConstraintLayout ctlMyChatMessageController;
        private ConstraintLayout ctlMyFileMessageController;
        private ConstraintLayout ctlMyLocationMessageController;
        private ConstraintLayout ctlMyShareInfosController;
        private ConstraintLayout ctlMyShareRoomController;
        private ConstraintLayout ctlTaxiServiceController;
        private ProgressBar mProgressBar;
        private ProgressBar pttProgressBar;
        private TextView tvBusiness;
        private TextView tvBusinessActionLeft;
        private TextView tvBusinessActionRight;
        private TextView tvBusinessOrderContent;
        private TextView tvBusinessOrderTitle;
        private TextView tvFileName;
        private TextView tvFileSize;
        private TextView tvLocationAddress;
        private TextView tvLocationName;
        private TextView tvMineUrlContent;
        private TextView tvMineUrlTitle;
        private TextView tvMyAudioDuration;
        private TextView tvMyTextMessage;
        private TextView tvShareDesc;
        private TextView tvShareName;
        private DrawableTextView tvTaxiCall;
        private TextView tvTaxiEndPoint;
        private TextView tvTaxiGroupName;
        private TextView tvTaxiOrderNumber;
        private TextView tvTaxiOrderTime;
        private TextView tvTaxiStartPoint;
        private ImageView viewMyAudioPlayAnin;

        public static TextView getTvBusinessOrderContent(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvBusinessOrderContent;
        }

        public static TextView getTvBusinessOrderTitle(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvBusinessOrderTitle;
        }

        public static TextView getTvFileName(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvFileName;
        }

        public static TextView getTvFileSize(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvFileSize;
        }

        public static TextView getTvLocationAddress(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvLocationAddress;
        }

        public static TextView getTvLocationName(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvLocationName;
        }

        public static TextView getTvMineUrlContent(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvMineUrlContent;
        }

        public static TextView getTvMineUrlTitle(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvMineUrlTitle;
        }

        public static TextView getTvMyAudioDuration(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvMyAudioDuration;
        }

        public static TextView getTvMyTextMessage(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvMyTextMessage;
        }

        public static TextView getTvShareDesc(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvShareDesc;
        }

        public static TextView getTvShareName(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvShareName;
        }

        public static DrawableTextView getTvTaxiCall(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvTaxiCall;
        }

        public static TextView getTvTaxiEndPoint(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvTaxiEndPoint;
        }

        public static TextView getTvTaxiGroupName(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvTaxiGroupName;
        }

        public static TextView getTvTaxiOrderNumber(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvTaxiOrderNumber;
        }

        public static TextView getTvTaxiOrderTime(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvTaxiOrderTime;
        }

        public static TextView getTvTaxiStartPoint(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvTaxiStartPoint;
        }

        public static ImageView getViewMyAudioPlayAnin(MyMessageHolder myMessageHolder) {
            return myMessageHolder.viewMyAudioPlayAnin;
        }

        public static ConstraintLayout getCtlBusinessOrderController(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ctlBusinessOrderController;
        }

        public static ConstraintLayout getCtlMineUrlController(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ctlMineUrlController;
        }

        public static ConstraintLayout getCtlMyAudioMessageController(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ctlMyAudioMessageController;
        }

        public static ConstraintLayout getCtlMyChatMessageController(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ctlMyChatMessageController;
        }

        public static ConstraintLayout getCtlMyFileMessageController(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ctlMyFileMessageController;
        }

        public static ConstraintLayout getCtlMyLocationMessageController(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ctlMyLocationMessageController;
        }

        public static ConstraintLayout getCtlMyShareInfosController(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ctlMyShareInfosController;
        }

        public static ConstraintLayout getCtlMyShareRoomController(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ctlMyShareRoomController;
        }

        public static ConstraintLayout getCtlTaxiServiceController(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ctlTaxiServiceController;
        }

        public static ImageView getIvBusiness(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ivBusiness;
        }

        public static ImageView getIvBusinessOrder(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ivBusinessOrder;
        }

        public static ImageView getIvChatImageMessage(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ivChatImageMessage;
        }

        public static ImageView getIvFileIcon(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ivFileIcon;
        }

        public static ImageView getIvGrouperTag(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ivGrouperTag;
        }

        public static ImageView getIvMessageSendFailTag(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ivMessageSendFailTag;
        }

        public static ImageView getIvMineUrl(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ivMineUrl;
        }

        public static RoundedImageView getIvMyLocationMessageImage(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ivMyLocationMessageImage;
        }

        public static ImageView getIvSpeechCorruption(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ivSpeechCorruption;
        }

        public static ImageView getIvUserAvatar(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ivUserAvatar;
        }

        public static ImageView getIvVideoTag(MyMessageHolder myMessageHolder) {
            return myMessageHolder.ivVideoTag;
        }

        public static ProgressBar getMProgressBar(MyMessageHolder myMessageHolder) {
            return myMessageHolder.mProgressBar;
        }

        public static ProgressBar getPttProgressBar(MyMessageHolder myMessageHolder) {
            return myMessageHolder.pttProgressBar;
        }

        public static TextView getTvBusiness(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvBusiness;
        }

        public static TextView getTvBusinessActionLeft(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvBusinessActionLeft;
        }

        public static TextView getTvBusinessActionRight(MyMessageHolder myMessageHolder) {
            return myMessageHolder.tvBusinessActionRight;
        }

        /**
         * The ids must exist in the outgoing-message layout; an id that is missing leaves its
         * field null, and the first binder that touches it fails.
         */
        private MyMessageHolder(View view) {
            super(view);
            this.ivUserAvatar = view.findViewById(R.id.iv_user_avatar);
            this.ivGrouperTag = view.findViewById(R.id.iv_grouper_tag);
            this.ivMessageSendFailTag = view.findViewById(R.id.iv_message_send_fail_tag);
            this.pttProgressBar = view.findViewById(R.id.progress_bar_ptt);
            this.mProgressBar = view.findViewById(R.id.progress_bar);
            this.ctlMyChatMessageController = view.findViewById(R.id.ctl_my_chat_message_controller);
            this.tvMyTextMessage = view.findViewById(R.id.tv_my_text_message);
            this.ivChatImageMessage = view.findViewById(R.id.iv_chat_image_message);
            this.ivVideoTag = view.findViewById(R.id.iv_video_tag);
            this.ctlMyAudioMessageController = view.findViewById(R.id.ctl_my_audio_message_controller);
            this.tvMyAudioDuration = view.findViewById(R.id.tv_my_audio_duration);
            this.viewMyAudioPlayAnin = view.findViewById(R.id.view_my_audio_play_anin);
            this.ivSpeechCorruption = view.findViewById(R.id.iv_speech_corruption);
            this.ctlMyFileMessageController = view.findViewById(R.id.ctl_my_file_message_controller);
            this.ivFileIcon = view.findViewById(R.id.iv_file_icon);
            this.tvFileName = view.findViewById(R.id.tv_file_name);
            this.tvFileSize = view.findViewById(R.id.tv_file_size);
            this.ctlMyLocationMessageController = view.findViewById(R.id.ctl_my_location_message_controller);
            this.ivMyLocationMessageImage = view.findViewById(R.id.iv_my_location_message_image);
            this.tvLocationName = view.findViewById(R.id.tv_location_name);
            this.tvLocationAddress = view.findViewById(R.id.tv_location_address);
            this.ctlMyShareInfosController = view.findViewById(R.id.ctl_my_share_infos_controller);
            this.tvShareName = view.findViewById(R.id.tv_share_name);
            this.tvShareDesc = view.findViewById(R.id.tv_share_desc);
            this.ivShareAvatar = view.findViewById(R.id.iv_share_avatar);
            this.ctlMyShareRoomController = view.findViewById(R.id.ctl_my_share_room_controller);
            this.tvShareRoomName = view.findViewById(R.id.tv_share_room_name);
            this.tvShareRoomNum = view.findViewById(R.id.tv_share_room_num);
            this.ivShareRoomAvatar = view.findViewById(R.id.iv_share_room);
            this.ctlTaxiServiceController = view.findViewById(R.id.ctl_taxi_service_controller);
            this.tvTaxiGroupName = view.findViewById(R.id.tv_taxi_group_name);
            this.tvTaxiOrderTime = view.findViewById(R.id.tv_Taxi_order_time);
            this.tvTaxiOrderNumber = view.findViewById(R.id.tv_Taxi_order_number);
            this.tvTaxiStartPoint = view.findViewById(R.id.tv_taxi_start_point);
            this.tvTaxiEndPoint = view.findViewById(R.id.tv_taxi_end_point);
            this.tvTaxiCall = view.findViewById(R.id.tv_Taxi_call);
            this.ctlBusinessOrderController = view.findViewById(R.id.ctl_my_business_controller);
            this.ctlBusinessOrderAction = view.findViewById(R.id.layout_my_business_action);
            this.ivBusinessOrder = view.findViewById(R.id.iv_my_business_order);
            this.ivBusiness = view.findViewById(R.id.iv_my_business);
            this.tvBusinessOrderTitle = view.findViewById(R.id.tv_my_business_order_title);
            this.tvBusinessOrderContent = view.findViewById(R.id.tv_my_business_order_content);
            this.tvBusiness = view.findViewById(R.id.tv_my_business);
            this.tvBusinessActionLeft = view.findViewById(R.id.tv_my_business_action_left);
            this.tvBusinessActionRight = view.findViewById(R.id.tv_my_business_action_right);
            this.ctlMineUrlController = view.findViewById(R.id.ctl_mine_url_controller);
            this.ivMineUrl = view.findViewById(R.id.iv_mine_url);
            this.tvMineUrlTitle = view.findViewById(R.id.tv_mine_url_title);
            this.tvMineUrlContent = view.findViewById(R.id.tv_mine_url_content);
        }
    }

    /**
     * Holder for unknown and invalid rows; onBindViewHolder only makes its text view visible.
     */
    public class UnKnownMessageHolder extends BaseLifecycleViewHolder {
        private DrawableTextView tvUnKnownMessage;

        public static DrawableTextView getTvUnKnownMessage(UnKnownMessageHolder unKnownMessageHolder) {
            return unKnownMessageHolder.tvUnKnownMessage;
        }

        private UnKnownMessageHolder(View view) {
            super(view);
            this.tvUnKnownMessage = view.findViewById(R.id.tv_unknow_msg);
        }
    }

    /**
     * Caches every sub-view of the incoming bubble layout once. Compared with the outgoing holder
     * it adds the sender name, the unread dot, the audio source icon and the SOS panel, and it has
     * no send-status views.
     */
    public class OtherMessageHolder extends BaseLifecycleViewHolder {
        private ConstraintLayout ctlBusinessOrderAction;
        private ConstraintLayout ctlBusinessOrderController;
        private ConstraintLayout ctlOtherAudioMessageController;
        private ConstraintLayout ctlOtherChatMessageController;
        private ConstraintLayout ctlOtherFileMessageController;
        private ConstraintLayout ctlOtherLocationMessageController;
        private ConstraintLayout ctlOtherShareInfosController;
        private ConstraintLayout ctlOtherShareRoomController;
        private ConstraintLayout ctlOtherUrlController;
        private ConstraintLayout ctlSosMessageController;
        private ConstraintLayout ctlTaxiServiceController;
        private ImageView ivAudioSrcType;
        private ImageView ivBusiness;
        private ImageView ivBusinessOrder;
        private ImageView ivChatImageMessage;
        private ImageView ivFileIcon;
        private ImageView ivGrouperTag;
        private RoundedImageView ivOtherLocationMessageImage;
        private ImageView ivOtherUrl;
        private ImageView ivShareAvatar;
        private ImageView ivShareRoomAvatar;
        private TextView tvShareRoomName;
        private TextView tvShareRoomNum;
        private ImageView ivSpeechCorruption;
        private ImageView ivUserAvatar;
        private ImageView ivVideoTag;
        private TextView tvBusiness;
        private TextView tvBusinessActionLeft;
        private TextView tvBusinessActionRight;
        private TextView tvBusinessOrderContent;
        private TextView tvBusinessOrderTitle;
        private TextView tvFileName;
        private TextView tvFileSize;
        private TextView tvHardwareAddress;
        private TextView tvHardwareName;
        private TextView tvLocationAddress;
        private TextView tvLocationName;
        private TextView tvOtherAudioDuration;
        private TextView tvOtherTextMessage;
        private TextView tvOtherUrlContent;
        private TextView tvOtherUrlTitle;
        private TextView tvShareDesc;
        private TextView tvShareName;
        private TextView tvSosTime;
        private DrawableTextView tvTaxiCall;
        private TextView tvTaxiEndPoint;
        private TextView tvTaxiGroupName;
        private TextView tvTaxiOrderNumber;
        private TextView tvTaxiOrderTime;
        private TextView tvTaxiStartPoint;
        private TextView tvUserName;
        private ImageView viewOtherAudioPlayAnin;
        private View viewUnreadMessageTips;

        public static TextView getTvBusinessOrderTitle(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvBusinessOrderTitle;
        }

        public static TextView getTvFileName(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvFileName;
        }

        public static TextView getTvFileSize(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvFileSize;
        }

        public static TextView getTvHardwareAddress(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvHardwareAddress;
        }

        public static TextView getTvHardwareName(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvHardwareName;
        }

        public static TextView getTvLocationAddress(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvLocationAddress;
        }

        public static TextView getTvLocationName(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvLocationName;
        }

        public static TextView getTvOtherAudioDuration(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvOtherAudioDuration;
        }

        public static TextView getTvOtherTextMessage(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvOtherTextMessage;
        }

        public static TextView getTvOtherUrlContent(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvOtherUrlContent;
        }

        public static TextView getTvOtherUrlTitle(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvOtherUrlTitle;
        }

        public static TextView getTvShareDesc(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvShareDesc;
        }

        public static TextView getTvShareName(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvShareName;
        }

        public static TextView getTvSosTime(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvSosTime;
        }

        public static DrawableTextView getTvTaxiCall(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvTaxiCall;
        }

        public static TextView getTvTaxiEndPoint(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvTaxiEndPoint;
        }

        public static TextView getTvTaxiGroupName(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvTaxiGroupName;
        }

        public static TextView getTvTaxiOrderNumber(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvTaxiOrderNumber;
        }

        public static TextView getTvTaxiOrderTime(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvTaxiOrderTime;
        }

        public static TextView getTvTaxiStartPoint(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvTaxiStartPoint;
        }

        public static TextView getTvUserName(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvUserName;
        }

        public static ImageView getViewOtherAudioPlayAnin(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.viewOtherAudioPlayAnin;
        }

        public static View getViewUnreadMessageTips(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.viewUnreadMessageTips;
        }

        public static ConstraintLayout getCtlBusinessOrderController(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ctlBusinessOrderController;
        }

        public static ConstraintLayout getCtlOtherAudioMessageController(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ctlOtherAudioMessageController;
        }

        public static ConstraintLayout getCtlOtherChatMessageController(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ctlOtherChatMessageController;
        }

        public static ConstraintLayout getCtlOtherFileMessageController(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ctlOtherFileMessageController;
        }

        public static ConstraintLayout getCtlOtherLocationMessageController(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ctlOtherLocationMessageController;
        }

        public static ConstraintLayout getCtlOtherShareInfosController(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ctlOtherShareInfosController;
        }

        public static ConstraintLayout getCtlOtherShareRoomController(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ctlOtherShareRoomController;
        }

        public static ConstraintLayout getCtlOtherUrlController(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ctlOtherUrlController;
        }

        public static ConstraintLayout getCtlSosMessageController(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ctlSosMessageController;
        }

        public static ConstraintLayout getCtlTaxiServiceController(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ctlTaxiServiceController;
        }

        public static ImageView getIvAudioSrcType(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ivAudioSrcType;
        }

        public static ImageView getIvBusiness(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ivBusiness;
        }

        public static ImageView getIvBusinessOrder(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ivBusinessOrder;
        }

        public static ImageView getIvChatImageMessage(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ivChatImageMessage;
        }

        public static ImageView getIvFileIcon(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ivFileIcon;
        }

        public static ImageView getIvGrouperTag(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ivGrouperTag;
        }

        public static RoundedImageView getIvOtherLocationMessageImage(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ivOtherLocationMessageImage;
        }

        public static ImageView getIvOtherUrl(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ivOtherUrl;
        }

        public static ImageView getIvSpeechCorruption(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ivSpeechCorruption;
        }

        public static ImageView getIvUserAvatar(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ivUserAvatar;
        }

        public static ImageView getIvVideoTag(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.ivVideoTag;
        }

        public static TextView getTvBusiness(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvBusiness;
        }

        public static TextView getTvBusinessActionLeft(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvBusinessActionLeft;
        }

        public static TextView getTvBusinessActionRight(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvBusinessActionRight;
        }

        public static TextView getTvBusinessOrderContent(OtherMessageHolder otherMessageHolder) {
            return otherMessageHolder.tvBusinessOrderContent;
        }

        /**
         * The ids must exist in the incoming-message layout. Several ids, such as the file,
         * location, share and taxi ones, are the same as in the outgoing layout.
         */
        private OtherMessageHolder(View view) {
            super(view);
            this.ivUserAvatar = view.findViewById(R.id.iv_user_avatar);
            this.ivGrouperTag = view.findViewById(R.id.iv_grouper_tag);
            this.tvUserName = view.findViewById(R.id.tv_user_name);
            this.viewUnreadMessageTips = view.findViewById(R.id.view_unread_message_tips);
            this.ctlOtherChatMessageController = view.findViewById(R.id.ctl_other_chat_message_controller);
            this.ctlOtherAudioMessageController = view.findViewById(R.id.ctl_other_audio_message_controller);
            this.tvOtherAudioDuration = view.findViewById(R.id.tv_other_audio_duration);
            this.viewOtherAudioPlayAnin = view.findViewById(R.id.view_other_audio_play_anin);
            this.ivAudioSrcType = view.findViewById(R.id.iv_audio_src_type);
            this.ivSpeechCorruption = view.findViewById(R.id.iv_speech_corruption);
            this.ivChatImageMessage = view.findViewById(R.id.iv_chat_image_message);
            this.ivVideoTag = view.findViewById(R.id.iv_video_tag);
            this.tvOtherTextMessage = view.findViewById(R.id.tv_other_text_message);
            this.ctlOtherFileMessageController = view.findViewById(R.id.ctl_other_file_message_controller);
            this.ivFileIcon = view.findViewById(R.id.iv_file_icon);
            this.tvFileName = view.findViewById(R.id.tv_file_name);
            this.tvFileSize = view.findViewById(R.id.tv_file_size);
            this.ctlOtherLocationMessageController = view.findViewById(R.id.ctl_other_location_message_controller);
            this.ivOtherLocationMessageImage = view.findViewById(R.id.iv_other_location_message_image);
            this.tvLocationName = view.findViewById(R.id.tv_location_name);
            this.tvLocationAddress = view.findViewById(R.id.tv_location_address);
            this.ctlOtherShareInfosController = view.findViewById(R.id.ctl_other_share_infos_controller);
            this.tvShareName = view.findViewById(R.id.tv_share_name);
            this.tvShareDesc = view.findViewById(R.id.tv_share_desc);
            this.ivShareAvatar = view.findViewById(R.id.iv_share_avatar);
            this.ctlOtherShareRoomController = view.findViewById(R.id.ctl_other_share_room_controller);
            this.tvShareRoomName = view.findViewById(R.id.tv_share_room_name);
            this.tvShareRoomNum = view.findViewById(R.id.tv_share_room_num);
            this.ivShareRoomAvatar = view.findViewById(R.id.iv_share_room);
            this.ctlTaxiServiceController = view.findViewById(R.id.ctl_taxi_service_controller);
            this.tvTaxiGroupName = view.findViewById(R.id.tv_taxi_group_name);
            this.tvTaxiOrderTime = view.findViewById(R.id.tv_Taxi_order_time);
            this.tvTaxiOrderNumber = view.findViewById(R.id.tv_Taxi_order_number);
            this.tvTaxiStartPoint = view.findViewById(R.id.tv_taxi_start_point);
            this.tvTaxiEndPoint = view.findViewById(R.id.tv_taxi_end_point);
            this.tvTaxiCall = view.findViewById(R.id.tv_Taxi_call);
            this.ctlBusinessOrderController = view.findViewById(R.id.ctl_other_business_controller);
            this.ctlBusinessOrderAction = view.findViewById(R.id.layout_other_business_action);
            this.ivBusinessOrder = view.findViewById(R.id.iv_other_business_order);
            this.ivBusiness = view.findViewById(R.id.iv_other_business);
            this.tvBusinessOrderTitle = view.findViewById(R.id.tv_other_business_order_title);
            this.tvBusinessOrderContent = view.findViewById(R.id.tv_other_business_order_content);
            this.tvBusiness = view.findViewById(R.id.tv_other_business);
            this.tvBusinessActionLeft = view.findViewById(R.id.tv_other_business_action_left);
            this.tvBusinessActionRight = view.findViewById(R.id.tv_other_business_action_right);
            this.ctlSosMessageController = view.findViewById(R.id.ctl_sos_controller);
            this.tvHardwareName = view.findViewById(R.id.tv_hardware_name);
            this.tvHardwareAddress = view.findViewById(R.id.tv_hardware_address);
            this.tvSosTime = view.findViewById(R.id.tv_sos_time);
            this.ctlOtherUrlController = view.findViewById(R.id.ctl_other_url_controller);
            this.ivOtherUrl = view.findViewById(R.id.iv_other_url);
            this.tvOtherUrlTitle = view.findViewById(R.id.tv_other_url_title);
            this.tvOtherUrlContent = view.findViewById(R.id.tv_other_url_content);
        }
    }
}
