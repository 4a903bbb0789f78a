/*
 * Shows a grid of contacts identified by session key strings, and fills each cell from group or
 * user LiveData obtained from VIMManager. updateItems copies the given keys into the adapter's own
 * list and redraws the grid. For each cell, getView decodes the key's session type and id,
 * detaches whatever LiveData the reused cell was observing, then observes the new LiveData with
 * the hosting context as lifecycle owner and sets the name and avatar on each emission. The holder
 * keeps each LiveData together with its observer, so the next bind can remove exactly that
 * observer.
 */
package quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class GridContactAdapter extends BaseAdapter {
    public Logger logger = Logger.getLogger(GridContactAdapter.class);
    public Context context;
    /**
     * Owned by the adapter: updateItems copies into it, so later edits to the caller's list are
     * not seen.
     */
    public List<String> items = new ArrayList<>();

    public GridContactAdapter(Context mContext) {
        this.context = mContext;
    }

    public void updateItems(List<String> lst) {
        // Clearing first makes the grid show exactly lst, with nothing left from an earlier call.
        items.clear();
        items.addAll(lst);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String sessionKey = items.get(position);
        GridContactViewHolder viewHolder = null;
        if(convertView == null) {
            // Passing the parent with attachToRoot false applies the layout's params for the grid
            // cell without adding the view yet.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_grid_contact, parent, false);
            viewHolder = new GridContactViewHolder();
            viewHolder.avatar = convertView.findViewById(R.id.img_contact);
            viewHolder.nameText = convertView.findViewById(R.id.txt_contact_name);
            convertView.setTag(viewHolder);
        } else{
            viewHolder = (GridContactViewHolder) convertView.getTag();
        }
        // Drop the observers of the key this cell showed before.
        clearObservers(viewHolder);
        // session type 2: group, 1: single user
        if (SessionKeyBuilder.getSessionType(sessionKey) == 2) {
            // For a type 2 key, the decoded id is a group id.
            long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
            // Copied into an effectively final local so the anonymous observer can capture it.
            GridContactViewHolder finalViewHolder = viewHolder;
            finalViewHolder.groupLiveData = VIMManager.instance().getGroupData().getGroup(sessionId);
            finalViewHolder.groupObserver = new Observer<VIMGroup>() {
                @Override
                public void onChanged(VIMGroup group) {
                    // A null emission leaves the cell's current name and avatar as they are.
                    if (group == null) {
                        return;
                    }
                    finalViewHolder.nameText.setText(group.getGroupName());
                    if (!TextUtils.isEmpty(group.getAvatar())) {
                        GlideUtils.showImage(finalViewHolder.avatar, group.getAvatar());
                    } else {
                        GlideUtils.showImage(finalViewHolder.avatar, R.drawable.img_default_group_avatar);
                    }
                }
            };
            // The cell's context is cast to LifecycleOwner, so the grid must sit in a
            // lifecycle-owning host, or the cast throws ClassCastException; observation ends when
            // that host is destroyed or when clearObservers runs on a rebind.
            finalViewHolder.groupLiveData.observe((LifecycleOwner) convertView.getContext(), finalViewHolder.groupObserver);
        } else if (SessionKeyBuilder.getSessionType(sessionKey) == 1) {
            long userId = SessionKeyBuilder.getSessionId(sessionKey);
            GridContactViewHolder finalViewHolder1 = viewHolder;
            // The id is narrowed to int for loadUser, so only its low 32 bits are passed.
            finalViewHolder1.userLiveData = VIMManager.instance().getUserData().loadUser((int) userId);
            finalViewHolder1.userObserver = new Observer<VIMUser>() {
                @Override
                public void onChanged(VIMUser VIMUser) {
                    if (VIMUser == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(VIMUser.getAvatar())) {
                        GlideUtils.showImage(finalViewHolder1.avatar, VIMUser.getAvatar());
                    } else {
                        GlideUtils.showImage(finalViewHolder1.avatar, R.drawable.ic_avatar_default);
                    }
                    finalViewHolder1.nameText.setText(VIMUser.getNick());
                }
            };
            finalViewHolder1.userLiveData.observe((LifecycleOwner) convertView.getContext(), finalViewHolder1.userObserver);
        }
        return convertView;
    }

    /**
     * Removes only the observer stored with each LiveData, then nulls the reference, so a second
     * call does nothing.
     */
    private void clearObservers(GridContactViewHolder holder) {
        if (holder.groupLiveData != null) {
            holder.groupLiveData.removeObserver(holder.groupObserver);
            holder.groupLiveData = null;
        }
        if (holder.userLiveData != null) {
            holder.userLiveData.removeObserver(holder.userObserver);
            holder.userLiveData = null;
        }
    }

    public class GridContactViewHolder{
        public ImageView avatar;
        public TextView nameText;
        /**
         * Set in getView and read by clearObservers to undo that binding.
         */
        LiveData<VIMGroup> groupLiveData;
        Observer<VIMGroup> groupObserver;
        LiveData<VIMUser> userLiveData;
        Observer<VIMUser> userObserver;
    }
}
