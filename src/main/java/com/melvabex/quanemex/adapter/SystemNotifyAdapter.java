/*
 * Shows system notifications in a list, each bound into one shared row layout whose visible
 * widgets depend on the notification type. bindItem writes the creation time and stores the
 * notification as the row's tag, then dispatches on the numeric type to one bind method. That
 * method casts the item to its concrete subclass and fills the avatar, title and description. Most
 * bind methods first call hideAllViews and then reveal only the buttons they need, while the
 * invite binding draws its answer state through updateButtons. The holder's click handlers read
 * the tag back and hand that notification to the listener field.
 */
package com.melvabex.quanemex.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMConstants;
import com.melvabex.sdk.api.system.GeofenceNotification;
import com.melvabex.sdk.api.system.PowerNotification;
import com.melvabex.sdk.api.system.ReminderNotification;
import com.melvabex.sdk.api.system.ReviewNotification;
import com.melvabex.sdk.api.system.SOSNotification;
import com.melvabex.sdk.api.system.SubUserFriendInvite;
import com.melvabex.sdk.api.system.SystemNotice;
import com.melvabex.sdk.api.system.SystemNotification;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;

public class SystemNotifyAdapter extends BaseDataAdapter<SystemNotification> {

    /**
     * Receives agree, refuse and detail taps from every row. It may be null, in which case the
     * holder's click handlers do nothing. Set it directly or through setListener.
     */
    public NotifyActionListener listener;

    /**
     * The owner goes to the base adapter, and each SystemHolder later passes getLifecycleOwner()
     * to its own base constructor.
     */
    public SystemNotifyAdapter(LifecycleOwner activityOrFragment) {
        super(activityOrFragment);
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every notification type gets the same layout and per-type
        // differences come only from visibility changes made while binding.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_system_notification_message, viewGroup, false);
        return new SystemHolder(itemView);
    }

    @Override
    public LiveData<SystemNotification> liveDataOf(@NonNull SystemNotification systemNotification) {
        return null;
    }

    @Override
    public boolean areItemsTheSame(SystemNotification oldItem, SystemNotification newItem) {
        return true;
    }

    /**
     * Drives the diff: a row is redrawn when type, creation time, read status, answer status or
     * content differ. Content goes through Objects.equals, so null content on either side compares
     * without throwing.
     */
    @Override
    public boolean areContentsTheSame(SystemNotification oldItem, SystemNotification newItem) {
        return oldItem.getType() == newItem.getType()
                && oldItem.getCreatedTime() == newItem.getCreatedTime()
                && oldItem.getReadStatus() == newItem.getReadStatus()
                && oldItem.getAnswerStatus() == newItem.getAnswerStatus()
                && Objects.equals(oldItem.getContent(), newItem.getContent());
    }


    @Override public void bindItem(@NonNull BaseLifecycleViewHolder viewHolder, @NonNull SystemNotification item) {
        // The cast holds because onCreateViewHolder only ever creates SystemHolder instances.
        SystemHolder holder = (SystemHolder) viewHolder;
        // The holder's click handlers read this tag at tap time, so a recycled row always reports
        // the notification most recently bound to it.
        holder.itemView.setTag(item);
        SystemHolder.getTvTime(holder).setText(DateUtil.getStringDate(item.getCreatedTime()));
        // Types map to bindings as follows: 1 SOS, 2 geofence, 3 friend invite, 4 power, 5 system
        // notice, 6 review, 13 reminder. For any other value only the time text above is
        // refreshed, and the rest of the row keeps what it showed before.
        int type = item.getType();
        if (type == 2) {
            bindGeofenceNotification(holder, item);
        } else if (type == 1) {
            bindSosNotification(holder, item);
        } else if (type == 3) {
            bindFriendInvite(holder, item);
        } else if (type == 4) {
            bindPowerNotification(holder, item);
        } else if (type == 5) {
            bindSystemNotice(holder, item);
        }else if (type == 6) {
            bindReviewNotification(holder, item);
        }else if (type == 13) {
            bindReminderNotification(holder, item);
        }
    }



    /**
     * Reminders always use the launcher icon rather than a user avatar and a fixed title string.
     */
    private void bindReminderNotification(SystemHolder holder, SystemNotification item) {
        ReminderNotification reminderNotification = (ReminderNotification) item;
        hideAllViews(holder);
        GlideUtils.showImage(SystemHolder.getImgAvatar(holder), R.mipmap.ic_launcher);
        SystemHolder.getTvName(holder).setText(holder.itemView.getContext().getText(R.string.tv_reminder));
        // TextUtils.isEmpty covers both null and the empty string, so a missing reminder name
        // gives an empty description rather than passing null to setText.
        SystemHolder.getTvDesc(holder).setText(
                TextUtils.isEmpty(reminderNotification.getName())?"":reminderNotification.getName());
    }

    /**
     * A review shows the detail button. The avatar falls back to the default drawable when the URL
     * is null or empty, and the title and description come straight from the review.
     */
    private void bindReviewNotification(SystemHolder holder, SystemNotification item) {
        ReviewNotification reviewNotification = (ReviewNotification) item;
        hideAllViews(holder);
        // This must come after hideAllViews, which has just set the detail button to GONE.
        SystemHolder.getTvCheckDetail(holder).setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(reviewNotification.getAvatar())) {
            GlideUtils.showImage(SystemHolder.getImgAvatar(holder), R.drawable.ic_avatar_default);
        } else {
            GlideUtils.showImage(SystemHolder.getImgAvatar(holder), reviewNotification.getAvatar());
        }
        SystemHolder.getTvName(holder).setText(reviewNotification.getTitle());
        SystemHolder.getTvDesc(holder).setText(reviewNotification.getDescribe());
    }

    /**
     * Same shape as the review binding, but it reads the notice's user avatar, title and notice
     * text.
     */
    private void bindSystemNotice(SystemHolder holder, SystemNotification item) {
        SystemNotice systemNotice = (SystemNotice) item;
        hideAllViews(holder);
        SystemHolder.getTvCheckDetail(holder).setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(systemNotice.getUserAvatar())) {
            GlideUtils.showImage(SystemHolder.getImgAvatar(holder), R.drawable.ic_avatar_default);
        } else {
            GlideUtils.showImage(SystemHolder.getImgAvatar(holder), systemNotice.getUserAvatar());
        }
        SystemHolder.getTvName(holder).setText(systemNotice.getTitle());
        SystemHolder.getTvDesc(holder).setText(systemNotice.getNotice());
    }


    /**
     * A power notification offers no detail button, and the explicit GONE repeats what
     * hideAllViews already set. The name comes from the user's display name and the description
     * from the power info text.
     */
    private void bindPowerNotification(SystemHolder holder, SystemNotification item) {
        PowerNotification powerNotification = (PowerNotification) item;
        hideAllViews(holder);
        SystemHolder.getTvCheckDetail(holder).setVisibility(View.GONE);
        if (TextUtils.isEmpty(powerNotification.getUserAvatar())) {
            GlideUtils.showImage(SystemHolder.getImgAvatar(holder), R.drawable.ic_avatar_default);
        } else {
            GlideUtils.showImage(SystemHolder.getImgAvatar(holder), powerNotification.getUserAvatar());
        }
        SystemHolder.getTvName(holder).setText(powerNotification.getUserDisplayName());
        SystemHolder.getTvDesc(holder).setText(powerNotification.getInfo());
    }


    /**
     * Does not call hideAllViews. Visibility is set only for the detail button here and for the
     * four agree/refuse views in updateButtons.
     */
    private void bindFriendInvite(SystemHolder holder, SystemNotification item) {
        SubUserFriendInvite inviteNotification = (SubUserFriendInvite) item;
        SystemHolder.getTvCheckDetail(holder).setVisibility(View.GONE);

        // The answer status decides whether the pending agree/refuse buttons or a finished label
        // is shown.
        updateButtons(holder, item.getAnswerStatus());


        String inviteeNickName = inviteNotification.getInviteeDisplayName();
        String inviterNickName = inviteNotification.getInviterDisplayName();
        if (TextUtils.isEmpty(inviteNotification.getInviterAvatar())) {
            GlideUtils.showImage(SystemHolder.getImgAvatar(holder), R.drawable.ic_avatar_default);
        } else {
            GlideUtils.showImage(SystemHolder.getImgAvatar(holder), inviteNotification.getInviterAvatar());
        }

        SystemHolder.getTvName(holder).setText(holder.itemView.getContext()
                .getText(R.string.sub_user_friend_invitee_notification_title));
        // Format arguments are invitee first, then inviter. With invitee "Ann" and inviter "Bo"
        // the call is getString(res, "Ann", "Bo"), and the resource decides where each name
        // appears.
        String content = holder.itemView.getContext()
                .getString(R.string.sub_user_be_invitee_notify_content, inviteeNickName, inviterNickName);
        SystemHolder.getTvDesc(holder).setText(content);
    }

    private void bindGeofenceNotification(SystemHolder holder, SystemNotification item) {
        GeofenceNotification geofenceNotification = (GeofenceNotification) item;
        hideAllViews(holder);
        SystemHolder.getTvCheckDetail(holder).setVisibility(View.VISIBLE);
        String userNickName = geofenceNotification.getUserDisplayName();
        // Falls back to the geofence id as text when the name is null or empty. For example, id 42
        // with no name shows as "42".
        String geofenceName = TextUtils.isEmpty(geofenceNotification.getGeofenceName()) ?
                String.valueOf(geofenceNotification.getGeofenceId()) : geofenceNotification.getGeofenceName();
        // Enter is tested before exit. If neither flag is set, the state passed to the format
        // below is null.
        String geofenceState = geofenceNotification.isEnterGeofence() ?
                holder.itemView.getContext().getString(R.string.tv_enter) :
                geofenceNotification.isExitGeofence() ? holder.itemView.getContext().getString(R.string.tv_exit) : null;

        if (TextUtils.isEmpty(geofenceNotification.getUserAvatar())) {
            GlideUtils.showImage(SystemHolder.getImgAvatar(holder), R.drawable.ic_avatar_default);
        } else {
            GlideUtils.showImage(SystemHolder.getImgAvatar(holder), geofenceNotification.getUserAvatar());
        }
        SystemHolder.getTvName(holder).setText(holder.itemView.getContext()
                .getText(R.string.sub_user_geofence_alarm_notification_title));
        // Argument order is user name, enter/exit word, geofence name.
        String content = holder.itemView.getContext()
                .getString(R.string.sub_user_geofence_alarm_notification,userNickName,geofenceState,geofenceName);
        SystemHolder.getTvDesc(holder).setText(content);

    }

    private void bindSosNotification(SystemHolder holder, SystemNotification item) {
        SOSNotification sosNotification = (SOSNotification) item;
        hideAllViews(holder);
        SystemHolder.getTvCheckDetail(holder).setVisibility(View.VISIBLE);
        String userNickName = sosNotification.getUserDisplayName();
        // The alarm time is the notification's creation time, formatted the same way as the row's
        // time label.
        String alarmTime = DateUtil.getStringDate(item.getCreatedTime());
        String address;
        // Address priority: a non-empty address wins. Otherwise a non-empty longitude yields a
        // coordinate string built from longitude then latitude. Otherwise the address is empty.
        // Only longitude is tested before both values are formatted.
        if (!TextUtils.isEmpty(sosNotification.getAddress())) {
            address = sosNotification.getAddress();
        } else if (!TextUtils.isEmpty(sosNotification.getLongitude())) {
            address = holder.itemView.getContext().getString(R.string.tv_sub_user_lat_lng, sosNotification.getLongitude(), sosNotification.getLatitude());
        } else {
            address = "";
        }

        if (TextUtils.isEmpty(sosNotification.getUserAvatar())) {
            GlideUtils.showImage(SystemHolder.getImgAvatar(holder), R.drawable.ic_avatar_default);
        } else {
            GlideUtils.showImage(SystemHolder.getImgAvatar(holder), sosNotification.getUserAvatar());
        }

        SystemHolder.getTvName(holder).setText(holder.itemView.getContext()
                .getText(R.string.sub_user_sos_alarm_notification_title));

        String content = "";

        // An empty address selects the two-argument message, so no location slot is formatted.
        // Otherwise the three-argument message adds the address after the name and time.
        if (TextUtils.isEmpty(address)) {
            content = holder.itemView.getContext()
                    .getString(R.string.sub_user_sos_alarm_notification_without_address,
                            userNickName,alarmTime);
        } else {
            content = holder.itemView.getContext()
                    .getString(R.string.sub_user_sos_alarm_notification,
                            userNickName,alarmTime,address);
        }

        SystemHolder.getTvDesc(holder).setText(content);

    }


    /**
     * Looks up the row's views once per inflated row and wires three of them (agree, refuse,
     * detail) to the adapter's listener. The static getters are how the outer adapter reaches
     * these private fields.
     */
    public class SystemHolder extends BaseLifecycleViewHolder {

        private ImageView imgAvatar;
        private TextView tvName;
        private TextView tvDesc;
        private TextView tvTime;
        private LinearLayout llBtn;
        private TextView tvAgree;
        private TextView tvHasAgree;
        private TextView tvRefuse;
        private TextView tvHasRefuse;
        private TextView tvWaitForAudit;
        private TextView tvBeRejected;
        private TextView tvCheckDetail;
        private TextView tvOtherAdminAgree;
        private TextView tvOtherAdminRefuse;

        public SystemHolder(View itemView) {
            // Uses the lifecycle owner the adapter was constructed with.
            super(itemView,getLifecycleOwner());
            imgAvatar = itemView.findViewById(R.id.img_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvTime = itemView.findViewById(R.id.tv_time);
            llBtn = itemView.findViewById(R.id.ll_btn);
            tvAgree = itemView.findViewById(R.id.tv_agree);
            tvHasAgree= itemView.findViewById(R.id.tv_has_agree);
            tvRefuse= itemView.findViewById(R.id.tv_refuse);
            tvHasRefuse= itemView.findViewById(R.id.tv_has_refuse);
            tvWaitForAudit= itemView.findViewById(R.id.tv_wait_for_audit);
            tvBeRejected= itemView.findViewById(R.id.tv_be_rejected);
            tvCheckDetail= itemView.findViewById(R.id.tv_check_detail);
            tvOtherAdminAgree = itemView.findViewById(R.id.tv_other_admin_agree);
            tvOtherAdminRefuse=itemView.findViewById(R.id.tv_other_admin_refuse);



            // The listener is read at click time, not when the holder is built, so setting it
            // after rows exist still takes effect. The tag is the notification stored by bindItem.
            tvAgree.setOnClickListener(v -> {
                if (listener!=null){
                    listener.onBtnAgreeClick((SystemNotification) itemView.getTag());
                }
            });

            tvRefuse.setOnClickListener(v -> {
                if (listener!=null){
                    listener.onBtnRefuseClick((SystemNotification) itemView.getTag());
                }
            });


            tvCheckDetail.setOnClickListener(v -> {
                if (listener!=null){
                    listener.onBtnDetailClick((SystemNotification) itemView.getTag());
                }
            });


        }

        public static ImageView getImgAvatar(SystemHolder holder) {
            return holder.imgAvatar;
        }

 public static TextView getTvAgree(SystemHolder holder) {
            return holder.tvAgree;
        }

        public static TextView getTvDesc(SystemHolder holder) {
            return holder.tvDesc;
        }

 public static TextView getTvHasAgree(SystemHolder holder) {
            return holder.tvHasAgree;
        }

        public static TextView getTvHasRefuse(SystemHolder holder) {
            return holder.tvHasRefuse;
        }

 public static TextView getTvName(SystemHolder holder) {
            return holder.tvName;
        }

        public static TextView getTvRefuse(SystemHolder holder) {
            return holder.tvRefuse;
        }

        public static TextView getTvTime(SystemHolder holder) {
            return holder.tvTime;
        }

        public static TextView getTvWaitForAudit(SystemHolder holder) {
            return holder.tvWaitForAudit;
        }

        public static TextView getTvBeRejected(SystemHolder holder) {
            return holder.tvBeRejected;
        }

        public static TextView getTvCheckDetail(SystemHolder holder) {
            return holder.tvCheckDetail;
        }

        public static TextView getTvOtherAdminAgree(SystemHolder holder) {
            return holder.tvOtherAdminAgree;
        }


        public static TextView getTvOtherAdminRefuse(SystemHolder holder) {
            return holder.tvOtherAdminRefuse;
        }
    }

    // 1: agreed, 2: refused, otherwise still awaiting an answer
    private void updateButtons(SystemHolder holder,int answerStatus) {

        // Each branch sets all four views, so the result never depends on what a recycled row
        // showed before. Accept leaves only the agreed label, reject only the refused label, and
        // any other value shows both buttons.
        if (answerStatus==VIMConstants.ANSWER_STATUS_ACCEPT){
            SystemHolder.getTvHasAgree(holder).setVisibility(View.VISIBLE);
            SystemHolder.getTvAgree(holder).setVisibility(View.GONE);
            SystemHolder.getTvRefuse(holder).setVisibility(View.GONE);
            SystemHolder.getTvHasRefuse(holder).setVisibility(View.GONE);
        }else if (answerStatus==VIMConstants.ANSWER_STATUS_REJECT){
            SystemHolder.getTvHasAgree(holder).setVisibility(View.GONE);
            SystemHolder.getTvAgree(holder).setVisibility(View.GONE);
            SystemHolder.getTvRefuse(holder).setVisibility(View.GONE);
            SystemHolder.getTvHasRefuse(holder).setVisibility(View.VISIBLE);
        }else {
            SystemHolder.getTvHasAgree(holder).setVisibility(View.GONE);
            SystemHolder.getTvAgree(holder).setVisibility(View.VISIBLE);
            SystemHolder.getTvRefuse(holder).setVisibility(View.VISIBLE);
            SystemHolder.getTvHasRefuse(holder).setVisibility(View.GONE);
        }

    }


    /**
     * Replaces any earlier listener. Passing null turns the button callbacks off.
     */
    public void setListener(NotifyActionListener listener) {
        this.listener = listener;
    }

    /**
     * Sets every optional widget to GONE so a recycled row drawn for one type carries no buttons
     * or labels into another. Callers then turn on what they need. The avatar, name, description
     * and time are not touched here.
     */
    private void hideAllViews(SystemHolder holder) {
        SystemHolder.getTvAgree(holder).setVisibility(View.GONE);
        SystemHolder.getTvHasAgree(holder).setVisibility(View.GONE);
        SystemHolder.getTvRefuse(holder).setVisibility(View.GONE);
        SystemHolder.getTvHasRefuse(holder).setVisibility(View.GONE);
        SystemHolder.getTvCheckDetail(holder).setVisibility(View.GONE);
        SystemHolder.getTvBeRejected(holder).setVisibility(View.GONE);
        SystemHolder.getTvWaitForAudit(holder).setVisibility(View.GONE);
        SystemHolder.getTvOtherAdminAgree(holder).setVisibility(View.GONE);
        SystemHolder.getTvOtherAdminRefuse(holder).setVisibility(View.GONE);
    }

    /**
     * Callbacks receive the notification taken from the row's tag rather than an adapter position.
     */
    public interface NotifyActionListener{

        void onBtnAgreeClick(SystemNotification notification);

        void onBtnRefuseClick(SystemNotification notification);

        void onBtnDetailClick(SystemNotification notification);
    }
}
