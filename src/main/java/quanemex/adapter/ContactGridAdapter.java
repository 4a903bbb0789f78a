/*
 * Feeds a grid-style AdapterView with users, each shown as an avatar and a nickname. setUserList
 * replaces the whole list and notifies the view. getView inflates a cell only when no recycled
 * view is passed, and keeps the cell's child views in a holder stored as the view's tag. Avatars
 * come from the user's avatar address when it is present, otherwise from a default drawable.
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

import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class ContactGridAdapter extends BaseAdapter {
    public Context context;
    public Logger logger = Logger.getLogger(ContactGridAdapter.class);
    public List<VIMUser> userList = new ArrayList();

    public ContactGridAdapter(Context context) {
        this.context = context;
    }

    public void setUserList(List<VIMUser> list) {
        this.userList.clear();
        // list must not be null: addAll on null throws, after the old entries have already been
        // cleared.
        this.userList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        List<VIMUser> list = this.userList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        List<VIMUser> list = this.userList;
        if (list != null) {
            return list.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ContactGridHolder contactGridHolder;
        View itemView;
        VIMUser user = this.userList.get(i);
        if (view == null) {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.item_chat_grid_contact, viewGroup, false);
            contactGridHolder = new ContactGridHolder();
            contactGridHolder.avatarView = itemView.findViewById(R.id.img_contact);
            contactGridHolder.nameView = itemView.findViewById(R.id.txt_contact_name);
            // userId is set only here, when the holder is created; it is not updated when the view
            // is reused for another position.
            contactGridHolder.userId = user.getUserId();
            itemView.setTag(contactGridHolder);
        } else {
            contactGridHolder = (ContactGridHolder) view.getTag();
            itemView = view;
        }
        // The image and name are set on every call, reused views included, so a recycled cell is
        // redrawn for the current user.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            GlideUtils.showImage(contactGridHolder.avatarView, user.getAvatar());
        } else {
            GlideUtils.showImage(contactGridHolder.avatarView, R.drawable.ic_avatar_default);
        }
        contactGridHolder.nameView.setText(user.getNick());
        return itemView;
    }

    public class ContactGridHolder {
        public ImageView avatarView;
        public TextView nameView;
        public int userId;

        public ContactGridHolder() {
        }
    }
}
