package com.melvabex.quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvabex.common.VIMConstants;
import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.group.VIMGroupNotify;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

import quanemex.prefs.AccountManager;
import quanemex.prefs.PrefsManager;

/**
 * Lists group notifications. Type 1 is an invitation. Type 2 is a join request, and it is drawn
 * differently depending on whether the current account sent it. Row views are recycled, so every
 * bind path starts from resetItemViews.
 */
public class GroupNotificationAdapter extends BaseLifeCycleAdapter implements View.OnClickListener {

    public Logger logger = Logger.getLogger(GroupNotificationAdapter.class);
    public ArrayList<VIMGroupNotify> notifies = new ArrayList<>();
    public AgreeRefuseListener agreeRefuseListener;
    public CheckGroupListener checkGroupListener;
    public RecyclerViewItemClick.OnItemClickListener recyclerItemClickListener;
    public RecyclerViewItemClick.OnLongClickListener recyclerLongClickListener;

    public Context context;

    public GroupNotificationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The size is never negative, so this always equals notifies.size().
        return Math.max(notifies.size(), 0);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLifecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The same position tag goes on the row and on the three buttons. The click handlers cast
        // it back with (Integer), so any view given a listener must be tagged here first. The tag
        // keeps the position from the last bind.
        holder.itemView.setTag(position);
        GroupHolder groupHolder = (GroupHolder) holder;
        GroupHolder.getTvAgree(groupHolder).setTag(position);
        GroupHolder.getTvRefuse(groupHolder).setTag(position);
        GroupHolder.getTvCheckGroupInfo(groupHolder).setTag(position);
        VIMGroupNotify notify = notifies.get(position);
        // Only types 1 and 2 are bound. Any other type changes no view, so the recycled holder
        // keeps what its previous item showed.
        if (notify.getType() == 1) {
            bindInvitedNotify(notify, groupHolder);
        } else if (notify.getType() == 2) {
            // If the current account started the request, the row shows that request's outcome.
            // Otherwise it is someone else's request, which this user may answer. This assumes
            // getCurrentAccount() is non-null while rows are bound.
            if (notify.getInitiatorId() == AccountManager.getInstance().getCurrentAccount().getUserId()) {
                bindGroupNotify(notify, groupHolder);
            } else {
                bindRequestNotify(notify, groupHolder);
            }
        }
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_notification_message, viewGroup, false);
        GroupHolder holder = new GroupHolder(view);
        // Listeners are attached once per holder, not per bind. The adapter itself handles the
        // three buttons and dispatches them by view id in onClick.
        GroupHolder.getTvAgree(holder).setOnClickListener(this);
        GroupHolder.getTvRefuse(holder).setOnClickListener(this);
        GroupHolder.getTvCheckGroupInfo(holder).setOnClickListener(this);
        holder.itemView.setOnLongClickListener(viewLongClickListener);
        return holder;
    }

    public void setCheckGroupListener(CheckGroupListener checkGroupListener) {
        this.checkGroupListener = checkGroupListener;
    }

    public void setAgreeRefuseListener(AgreeRefuseListener agreeRefuseListener) {
        this.agreeRefuseListener = agreeRefuseListener;
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the elements are copied into the
     * adapter's own list, so later changes to the caller's list do not affect it. Every row is
     * then redrawn.
     */
    public void setNotifies(List<VIMGroupNotify> notifies) {
        if (notifies == null) {
            return;
        }
        this.notifies.clear();
        this.notifies.addAll(notifies);
        notifyDataSetChanged();
    }

    /**
     * An out-of-range position returns null instead of throwing.
     */
    public VIMGroupNotify getNotify(int position) {
        if (position >= 0 && position < notifies.size()) {
            VIMGroupNotify notify = notifies.get(position);
            if (notify == null) {
                return null;
            }
            return notify;
        }
        return null;
    }

    public final void bindRequestNotify(VIMGroupNotify notify, GroupHolder holder) {
        if (notify == null) {
            return;
        }
        // This reset must run before any status view is shown, because each branch below only
        // turns views on.
        resetItemViews(holder);
        // Status 1 is agreed and 2 is refused. If a different user gave the answer, only a label
        // naming that outcome is shown. If the current user answered, or nothing is answered yet,
        // the buttons follow the status. The user id here comes from PrefsManager, whereas
        // onBindViewHolder uses AccountManager.
        if (notify.getAnswerStatus() == VIMConstants.ANSWER_STATUS_ACCEPT && notify.getAnswerId() != PrefsManager.getInstance().getUserId()) {
            GroupHolder.getTvOtherAdminAgree(holder).setVisibility(View.VISIBLE);
        } else if (notify.getAnswerStatus() == VIMConstants.ANSWER_STATUS_REJECT && notify.getAnswerId() != PrefsManager.getInstance().getUserId()) {
            GroupHolder.getTvOtherAdminRefuse(holder).setVisibility(View.VISIBLE);
        } else {
            updateButtonsByStatus(holder, notify.getAnswerStatus());
        }
        VIMUser sendUser = notify.getSendUser();
        Group group = notify.getGroup();
        if (sendUser == null || TextUtils.isEmpty(sendUser.getAvatar())) {
            GroupHolder.getImgAvatar(holder).setImageResource(R.drawable.ic_avatar_default);
        } else {
            loadAvatar(GroupHolder.getImgAvatar(holder), sendUser.getAvatar());
        }
        // If the sender is not loaded, the initiator's numeric id stands in as the name and the
        // number is blank.
        String fullName = String.valueOf(notify.getInitiatorId());
        String phoneNumber = "";
        if (sendUser != null) {
            fullName = sendUser.getDisplayName();
            phoneNumber = sendUser.getNumber();
        }
        GroupHolder.getTvName(holder).setText(fullName);
        GroupHolder.getTvNumber(holder).setText(phoneNumber);
        GroupHolder.getTvTime(holder).setText(DateUtil.getStringDate(notify.getCreateTime()));
        if (group != null) {
            GroupHolder.getTvDesc(holder).setText(context.getString(R.string.user_request_reason_join_group_notification, fullName, group.getGroupName(), notify.getDetail()));
        } else {
            GroupHolder.getTvDesc(holder).setText(context.getString(R.string.user_request_reason_join_group_notification_without_group_name, fullName, notify.getDetail()));
        }
    }

    /**
     * Hides every status and action view so that a recycled row never shows buttons left over from
     * another item.
     */
    public final void resetItemViews(GroupHolder holder) {
        GroupHolder.getTvAgree(holder).setVisibility(View.GONE);
        GroupHolder.getTvHasAgree(holder).setVisibility(View.GONE);
        GroupHolder.getTvRefuse(holder).setVisibility(View.GONE);
        GroupHolder.getTvHasRefuse(holder).setVisibility(View.GONE);
        GroupHolder.getTvCheckGroupInfo(holder).setVisibility(View.GONE);
        GroupHolder.getTvBeRejected(holder).setVisibility(View.GONE);
        GroupHolder.getTvWaitForAudit(holder).setVisibility(View.GONE);
        GroupHolder.getTvOtherAdminAgree(holder).setVisibility(View.GONE);
        GroupHolder.getTvOtherAdminRefuse(holder).setVisibility(View.GONE);
    }

    /**
     * Status 1 shows only the agreed label, and 2 shows only the refused label. Any other value
     * counts as unanswered and shows both the agree and refuse buttons.
     */
    public final void updateButtonsByStatus(GroupHolder holder, int answerStatus) {
        if (answerStatus == VIMConstants.ANSWER_STATUS_ACCEPT) {
            GroupHolder.getTvHasAgree(holder).setVisibility(View.VISIBLE);
            GroupHolder.getTvAgree(holder).setVisibility(View.GONE);
            GroupHolder.getTvRefuse(holder).setVisibility(View.GONE);
            GroupHolder.getTvHasRefuse(holder).setVisibility(View.GONE);
        } else if (answerStatus == VIMConstants.ANSWER_STATUS_REJECT) {
            GroupHolder.getTvHasAgree(holder).setVisibility(View.GONE);
            GroupHolder.getTvAgree(holder).setVisibility(View.GONE);
            GroupHolder.getTvRefuse(holder).setVisibility(View.GONE);
            GroupHolder.getTvHasRefuse(holder).setVisibility(View.VISIBLE);
        } else {
            GroupHolder.getTvHasAgree(holder).setVisibility(View.GONE);
            GroupHolder.getTvAgree(holder).setVisibility(View.VISIBLE);
            GroupHolder.getTvRefuse(holder).setVisibility(View.VISIBLE);
            GroupHolder.getTvHasRefuse(holder).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the result of the current user's own join request. The row represents the group, not a
     * person.
     */
    public final void bindGroupNotify(VIMGroupNotify notify, GroupHolder holder) {
        resetItemViews(holder);
        Group group = notify.getGroup();
        // With no group, only the status views are reset. Avatar, name, number, time and
        // description keep the previous binding's values.
        if (group == null) {
            return;
        }
        if (!TextUtils.isEmpty(group.getAvatar())) {
            loadAvatar(GroupHolder.getImgAvatar(holder), group.getAvatar());
        } else {
            GroupHolder.getImgAvatar(holder).setImageResource(R.drawable.img_default_group_avatar);
        }
        GroupHolder.getTvTime(holder).setText(DateUtil.getStringDate(notify.getCreateTime()));
        String groupName = group.getGroupName();
        GroupHolder.getTvName(holder).setText(groupName);
        GroupHolder.getTvNumber(holder).setText(context.getString(R.string.tv_group_account, group.getNumber()));
        // Status 2 means the request was rejected and 1 means it was accepted. Anything else is
        // still waiting for review.
        if (notify.getAnswerStatus() == VIMConstants.ANSWER_STATUS_REJECT) {
            GroupHolder.getTvBeRejected(holder).setVisibility(View.VISIBLE);
            GroupHolder.getTvDesc(holder).setText(context.getString(R.string.user_refuse_join_group_notification, groupName));
        } else if (notify.getAnswerStatus() == VIMConstants.ANSWER_STATUS_ACCEPT) {
            GroupHolder.getTvDesc(holder).setText(context.getString(R.string.user_already_join_group_notification, groupName));
        } else {
            GroupHolder.getTvWaitForAudit(holder).setVisibility(View.VISIBLE);
            GroupHolder.getTvDesc(holder).setText(context.getString(R.string.user_request_join_group_notification_is_on_judge, groupName));
        }
    }

    /**
     * An empty URL falls back to the default person avatar. The bind methods check for empty
     * before calling, so this fallback only matters to other callers.
     */
    public final void loadAvatar(ImageView iv, String avatar) {
        if (!TextUtils.isEmpty(avatar)) {
            GlideUtils.showImage(iv, avatar);
        } else {
            GlideUtils.showImage(iv, R.drawable.ic_avatar_default);
        }
    }

    public final void bindInvitedNotify(VIMGroupNotify notify, GroupHolder holder) {
        if (notify == null) {
            return;
        }
        resetItemViews(holder);
        // Both answer buttons follow the status, and the check-group button is shown for every
        // invitation.
        updateButtonsByStatus(holder, notify.getAnswerStatus());
        GroupHolder.getTvTime(holder).setText(DateUtil.getStringDate(notify.getCreateTime()));
        GroupHolder.getTvCheckGroupInfo(holder).setVisibility(View.VISIBLE);
        // Once accepted, the same button is relabelled to open the group chat. The click still
        // reaches onCheckGroupClickListener.
        if (notify.getAnswerStatus() == VIMConstants.ANSWER_STATUS_ACCEPT) {
            GroupHolder.getTvCheckGroupInfo(holder).setText(R.string.tv_go_to_group_chat);
        } else {
            GroupHolder.getTvCheckGroupInfo(holder).setText(R.string.tv_check_group_info);
        }
        VIMUser sendUser = notify.getSendUser();
        Group group = notify.getGroup();
        if (sendUser == null || TextUtils.isEmpty(sendUser.getAvatar())) {
            GroupHolder.getImgAvatar(holder).setImageResource(R.drawable.ic_avatar_default);
        } else {
            loadAvatar(GroupHolder.getImgAvatar(holder), sendUser.getAvatar());
        }
        String fullName = String.valueOf(notify.getInitiatorId());
        String phoneNumber = "";
        if (sendUser != null) {
            fullName = sendUser.getDisplayName();
            phoneNumber = sendUser.getNumber();
        }
        GroupHolder.getTvName(holder).setText(fullName);
        GroupHolder.getTvNumber(holder).setText(phoneNumber);
        // If a group is present but its name is empty, the description is left as it was from the
        // previous binding.
        if (group == null) {
            GroupHolder.getTvDesc(holder).setText(String.format(context.getString(R.string.tv_invited_join_group), fullName));
        } else {
            if (!TextUtils.isEmpty(group.getGroupName())) {
                GroupHolder.getTvDesc(holder).setText(String.format(context.getString(R.string.tv_invited_join_group_name), fullName, group.getGroupName()));
            }
        }
    }

    public View.OnClickListener viewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (recyclerItemClickListener != null) {
                // This assumes the clicked view carries an Integer tag. Unboxing a missing tag
                // throws.
                recyclerItemClickListener.onItemClick(v, (Integer) v.getTag());
            }
        }
    };

    public View.OnLongClickListener viewLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (recyclerLongClickListener != null) {
                recyclerLongClickListener.onLongClick(v, (Integer) v.getTag());
            }
            // Returning false leaves the long press unconsumed, so the view may still deliver its
            // normal click when the finger lifts.
            return false;
        }
    };

    /**
     * Routes by view id. The position passed on is the tag written in onBindViewHolder.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_agree) {
            if (agreeRefuseListener != null) {
                agreeRefuseListener.onAgreeClickListener(view, (Integer) view.getTag());
            }
        } else if (viewId == R.id.tv_refuse) {
            if (agreeRefuseListener != null) {
                agreeRefuseListener.onRefuseClickListener(view, (Integer) view.getTag());
            }
        } else if (viewId == R.id.tv_check_group_info) {
            if (checkGroupListener != null) {
                checkGroupListener.onCheckGroupClickListener(view, (Integer) view.getTag());
            }
        }
    }

    /**
     * Looks up the row's views once at creation. Binding code reaches them only through the static
     * getters below.
     */
    public class GroupHolder extends BaseLifecycleViewHolder {

        public GroupHolder(View itemView) {
            super(itemView);
            imgAvatar = itemView.findViewById(R.id.img_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvTime = itemView.findViewById(R.id.tv_time);
            llBtn = itemView.findViewById(R.id.ll_btn);
            tvAgree = itemView.findViewById(R.id.tv_agree);
            tvHasAgree = itemView.findViewById(R.id.tv_has_agree);
            tvRefuse = itemView.findViewById(R.id.tv_refuse);
            tvHasRefuse = itemView.findViewById(R.id.tv_has_refuse);
            tvWaitForAudit = itemView.findViewById(R.id.tv_wait_for_audit);
            tvBeRejected = itemView.findViewById(R.id.tv_be_rejected);
            tvCheckGroupInfo = itemView.findViewById(R.id.tv_check_group_info);
            tvOtherAdminAgree = itemView.findViewById(R.id.tv_other_admin_agree);
            tvOtherAdminRefuse = itemView.findViewById(R.id.tv_other_admin_refuse);
        }

        private ImageView imgAvatar;
        private TextView tvNumber;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvDesc;
        private LinearLayout llBtn;
        private TextView tvAgree;
        private TextView tvHasAgree;
        private TextView tvRefuse;
        private TextView tvHasRefuse;
        private TextView tvWaitForAudit;
        private TextView tvBeRejected;
        private TextView tvCheckGroupInfo;
        private TextView tvOtherAdminAgree;
        private TextView tvOtherAdminRefuse;

        static public ImageView getImgAvatar(GroupHolder holder) {
            return holder.imgAvatar;
        }

        static public TextView getTvNumber(GroupHolder holder) {
            return holder.tvNumber;
        }

        static public TextView getTvName(GroupHolder holder) {
            return holder.tvName;
        }

        static public TextView getTvTime(GroupHolder holder) {
            return holder.tvTime;
        }

        static public TextView getTvDesc(GroupHolder holder) {
            return holder.tvDesc;
        }

        static public TextView getTvAgree(GroupHolder holder) {
            return holder.tvAgree;
        }

        static public TextView getTvHasAgree(GroupHolder holder) {
            return holder.tvHasAgree;
        }

        static public TextView getTvRefuse(GroupHolder holder) {
            return holder.tvRefuse;
        }

        static public TextView getTvHasRefuse(GroupHolder holder) {
            return holder.tvHasRefuse;
        }

        static public TextView getTvWaitForAudit(GroupHolder holder) {
            return holder.tvWaitForAudit;
        }

        static public TextView getTvBeRejected(GroupHolder holder) {
            return holder.tvBeRejected;
        }

        static public TextView getTvCheckGroupInfo(GroupHolder holder) {
            return holder.tvCheckGroupInfo;
        }

        static public TextView getTvOtherAdminAgree(GroupHolder holder) {
            return holder.tvOtherAdminAgree;
        }

        static public TextView getTvOtherAdminRefuse(GroupHolder holder) {
            return holder.tvOtherAdminRefuse;
        }
    }

    public void setOnItemClickListener(RecyclerViewItemClick.OnItemClickListener listener) {
        this.recyclerItemClickListener = listener;
    }

    public void setOnLongClickListener(RecyclerViewItemClick.OnLongClickListener listener) {
        this.recyclerLongClickListener = listener;
    }

    /**
     * The position is the one tagged at the last bind. Look it up with getNotify, which returns
     * null when the position is out of range.
     */
    public interface AgreeRefuseListener {
        void onAgreeClickListener(View view, int position);

        void onRefuseClickListener(View view, int position);
    }

    public interface CheckGroupListener {
        void onCheckGroupClickListener(View view, int position);
    }
}
