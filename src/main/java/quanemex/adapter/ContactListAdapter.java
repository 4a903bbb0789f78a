/*
 * Lists sessions as contacts under letter headers, in a normal mode or in a selection mode with
 * check boxes. setSessions replaces the rows. getView reuses or inflates a row, then hands it to
 * bindItem when mode is 0 and to bindSelectableItem otherwise. Checked user ids live in selectIds:
 * setChecked changes them, and isChecked reads them both when rows are drawn and when
 * loadContactUsers gathers checked friends. Ids in disabledIds, and selfUserId, get a no-select
 * box image.
 */
package quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.user.VIMFriend;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ContactListAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * getView compares mode with 0 directly, so any value other than MODE_NORMAL, not only
     * MODE_SELECT, draws the selectable layout.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_SELECT = 2;
    public Context context;
    /**
     * User ids whose check box is drawn as not selectable; setDisabledIds replaces the whole set.
     */
    public Set<Integer> disabledIds = new HashSet();
    public Logger logger = Logger.getLogger(ContactListAdapter.class);
    public int mode = 0;
    /**
     * Stays 0 when the one-argument constructor is used; setChecked ignores this id, and
     * selectable rows draw it as not selectable.
     */
    public int selfUserId;
    /**
     * getCheckedIds hands out this same set, so changes the caller makes to it are seen here as
     * well.
     */
    public Set<Integer> selectIds = new HashSet();
    public List<BaseSession> sessions = new ArrayList();

    public Set<Integer> getCheckedIds() {
        return this.selectIds;
    }

    public ContactListAdapter(Context context) {
        this.context = context;
    }

    public ContactListAdapter(Context context, int selfUserId) {
        this.context = context;
        this.selfUserId = selfUserId;
    }

    public void setSessions(List<BaseSession> list) {
        this.sessions.clear();
        // A null list clears the rows and still refreshes.
        if (list == null) {
            notifyDataSetChanged();
            return;
        }
        this.sessions.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * set must not be null. No refresh is triggered, so the change only shows when rows are next
     * drawn.
     */
    public void setDisabledIds(Set<Integer> set) {
        this.disabledIds.clear();
        this.disabledIds.addAll(set);
    }

    /**
     * Scans rows in order and returns the index of the first whose sort letter starts with the
     * character whose code is i; for example, i = 'B' (66) gives the first row sorted under a
     * letter beginning with B. When nothing matches, an empty list included, it logs and returns
     * -1.
     */
    @Override
    public int getPositionForSection(int i) {
        int index = 0;
        for (BaseSession session : this.sessions) {
            if (!TextUtils.isEmpty(session.getSortLetter()) && session.getSortLetter().charAt(0) == i) {
                return index;
            }
            index++;
        }
        this.logger.e("getPositionForSection can't find such section:%d", i);
        return -1;
    }

    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public BaseSession getItem(int i) {
        // A negative position is clamped to 0; the binders rely on this at position 0, where
        // getItem(i - 1) yields the first row itself.
        if (i < 0) {
            i = 0;
        }
        return this.sessions.get(i);
    }

    @Override
    public int getCount() {
        return this.sessions.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public boolean isDisabled(int userId) {
        return this.disabledIds.contains(userId);
    }

    public boolean isChecked(int userId) {
        return this.selectIds.contains(userId);
    }

    /**
     * The self id is never added or removed, so checking oneself has no effect; being a set, each
     * id is stored at most once.
     */
    public void setChecked(int userId, boolean checked) {
        if (userId != this.selfUserId) {
            if (checked) {
                this.selectIds.add(userId);
            } else {
                this.selectIds.remove(userId);
            }
        }
    }

    /**
     * The returned list is filled by LiveData observers, after this method returns. Each
     * friend-list change empties it; then each friend's user, as it is delivered, is copied in
     * when checked and other than self. The context must be a LifecycleOwner.
     */
    public List<VIMUser> loadContactUsers() {
        final List<VIMUser> checkedUsers = new ArrayList<>();
        VIMManager.instance().getUserData().loadFriends().observe((LifecycleOwner) this.context, new Observer<List<VIMFriend>>() {
            @Override
            public void onChanged(List<VIMFriend> list) {
                if (list != null) {
                    checkedUsers.clear();
                    Iterator<VIMFriend> it = list.iterator();
                    while (it.hasNext()) {
                        VIMFriend friend = it.next();
                        final LiveData<VIMUser> userData = VIMManager.instance().getUserData().loadUser(friend.getUserId());
                        userData.observe((LifecycleOwner) ContactListAdapter.this.context, new Observer<VIMUser>() {
                            @Override
                            public void onChanged(VIMUser user) {
                                // Only the first value is taken: a later change of the user adds
                                // no second copy, and observers do not pile up.
                                userData.removeObserver(this);
                                // The checked state is read when each user arrives, not when
                                // loadContactUsers was called, so boxes changed in between are
                                // counted.
                                if (user != null && ContactListAdapter.this.isChecked(user.getUserId()) && user.getUserId() != ContactListAdapter.this.selfUserId) {
                                    checkedUsers.add(user);
                                }
                            }
                        });
                    }
                }
            }
        });
        return checkedUsers;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ContactViewHolder contactViewHolder;
        View itemView;
        this.logger.d("getView#the position is : %s", i);
        BaseSession item = getItem(i);
        if (view == null) {
            contactViewHolder = new ContactViewHolder();
            itemView = LayoutInflater.from(this.context).inflate(R.layout.item_contact, viewGroup, false);
            contactViewHolder.cutLineView = itemView.findViewById(R.id.view_cut_off_line);
            contactViewHolder.sectionView = itemView.findViewById(R.id.txt_contact_section);
            contactViewHolder.checkBox = itemView.findViewById(R.id.checkbox_contact);
            contactViewHolder.avatarView = itemView.findViewById(R.id.iv_contact_avatar);
            contactViewHolder.nameView = itemView.findViewById(R.id.txt_contact_name);
            contactViewHolder.descView = itemView.findViewById(R.id.txt_desc);
            itemView.setTag(contactViewHolder);
        } else {
            itemView = view;
            contactViewHolder = (ContactViewHolder) view.getTag();
        }
        // mode is read on every draw; setMode does not refresh, so the caller must notify the
        // adapter for rows to change layout.
        if (this.mode == 0) {
            bindItem(contactViewHolder, item, i);
        } else {
            bindSelectableItem(contactViewHolder, item, i);
        }
        return itemView;
    }

    public final void bindItem(ContactViewHolder contactViewHolder, BaseSession baseSession, int i) {
        String letter;
        // Defaults for a row inside a section: divider shown, header and check box hidden. The
        // letter test below may switch the row to a header.
        contactViewHolder.cutLineView.setVisibility(View.VISIBLE);
        contactViewHolder.sectionView.setVisibility(View.GONE);
        contactViewHolder.checkBox.setVisibility(View.GONE);
        // Rows without a sort letter go under "#".
        if (TextUtils.isEmpty(baseSession.getSortLetter())) {
            letter = "#";
        } else {
            letter = baseSession.getSortLetter();
        }
        String previousLetter = "#";
        // At i = 0 the clamped getItem returns this same row, so the letters match and only the i
        // == 0 test shows the header.
        BaseSession item = getItem(i - 1);
        if (!TextUtils.isEmpty(item.getSortLetter())) {
            previousLetter = item.getSortLetter();
        }
        // The letters are compared as whole strings. For example, sort letters "A", "A", "B" put
        // headers on rows 0 and 2 and a divider on row 1.
        if (TextUtils.isEmpty(previousLetter) || !previousLetter.equals(letter) || i == 0) {
            contactViewHolder.sectionView.setVisibility(View.VISIBLE);
            contactViewHolder.sectionView.setText(letter);
            contactViewHolder.cutLineView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(baseSession.getAvatar())) {
            GlideUtils.showImage(contactViewHolder.avatarView, baseSession.getAvatar());
        } else {
            GlideUtils.showImage(contactViewHolder.avatarView, R.drawable.ic_avatar_default);
        }
        contactViewHolder.nameView.setText(baseSession.getName());
    }

    public final void bindSelectableItem(ContactViewHolder contactViewHolder, BaseSession baseSession, int i) {
        String letter;
        contactViewHolder.cutLineView.setVisibility(View.VISIBLE);
        contactViewHolder.sectionView.setVisibility(View.GONE);
        // Same header logic as bindItem; the only difference is that every row shows a check box.
        contactViewHolder.checkBox.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(baseSession.getSortLetter())) {
            letter = "#";
        } else {
            letter = baseSession.getSortLetter();
        }
        String previousLetter = "#";
        BaseSession item = getItem(i - 1);
        if (!TextUtils.isEmpty(item.getSortLetter())) {
            previousLetter = item.getSortLetter();
        }
        if (TextUtils.isEmpty(previousLetter) || !previousLetter.equals(letter) || i == 0) {
            contactViewHolder.sectionView.setVisibility(View.VISIBLE);
            contactViewHolder.sectionView.setText(letter);
            contactViewHolder.cutLineView.setVisibility(View.GONE);
        }
        // Boxes are always enabled; disabled rows and the self row are told apart only by the
        // no-select drawable.
        contactViewHolder.checkBox.setEnabled(true);
        // The id from the session key is cast to int to match the integer user ids held in
        // disabledIds and selectIds.
        if (isDisabled((int) SessionKeyBuilder.getSessionId(baseSession.getSessionKey())) || SessionKeyBuilder.getSessionId(baseSession.getSessionKey()) == this.selfUserId) {
            contactViewHolder.checkBox.setButtonDrawable(this.context.getResources().getDrawable(R.drawable.img_no_select));
        } else {
            contactViewHolder.checkBox.setButtonDrawable(this.context.getResources().getDrawable(R.drawable.selector_btn_check_blue));
            contactViewHolder.checkBox.setChecked(isChecked((int) SessionKeyBuilder.getSessionId(baseSession.getSessionKey())));
        }
        if (!TextUtils.isEmpty(baseSession.getAvatar())) {
            GlideUtils.showImage(contactViewHolder.avatarView, baseSession.getAvatar());
        } else {
            GlideUtils.showImage(contactViewHolder.avatarView, R.drawable.ic_avatar_default);
        }
        contactViewHolder.nameView.setText(baseSession.getName());
    }

    /**
     * Holds a row's child views; it is stored as the row's tag, so findViewById runs only when a
     * row is inflated.
     */
    public static class ContactViewHolder {
        public ImageView avatarView;
        public CheckBox checkBox;
        public View cutLineView;
        public TextView descView;
        public TextView nameView;
        public TextView sectionView;

        public ContactViewHolder() {
        }
    }
}
