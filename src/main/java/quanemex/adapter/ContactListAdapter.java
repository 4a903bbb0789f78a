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

/**
 * Alphabetical contact list with section headers. In any mode other than 0, rows show checkboxes
 * for selection. Selection and disabled state are keyed by user id.
 */
public class ContactListAdapter extends BaseAdapter implements SectionIndexer {
    public static final int MODE_NORMAL = 0;
    public static final int MODE_SELECT = 2;
    public Context context;
    public Set<Integer> disabledIds = new HashSet();
    public Logger logger = Logger.getLogger(ContactListAdapter.class);
    public int mode = 0;
    public int selfUserId;
    public Set<Integer> selectIds = new HashSet();
    public List<BaseSession> sessions = new ArrayList();

    /**
     * Returns the live set, so changes made by callers affect which rows show as checked.
     */
    public Set<Integer> getCheckedIds() {
        return this.selectIds;
    }

    public ContactListAdapter(Context context2) {
        this.context = context2;
    }

    /**
     * selfUserId can never be added to the selection. With the one-argument constructor it stays
     * 0.
     */
    public ContactListAdapter(Context context2, int i) {
        this.context = context2;
        this.selfUserId = i;
    }

    public void setSessions(List<BaseSession> list) {
        this.sessions.clear();
        if (list == null) {
            notifyDataSetChanged();
            return;
        }
        this.sessions.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Does not notify, and a null set makes addAll throw.
     */
    public void setDisabledIds(Set<Integer> set) {
        this.disabledIds.clear();
        this.disabledIds.addAll(set);
    }

    @Override
    public int getPositionForSection(int i) {
        int i2 = 0;
        for (BaseSession session : this.sessions) {
            if (!TextUtils.isEmpty(session.getSortLetter()) && session.getSortLetter().charAt(0) == i) {
                return i2;
            }
            i2++;
        }
        this.logger.e("getPositionForSection can't find such section:%d", i);
        return -1;
    }

    /**
     * No section table is provided: getSections is empty, and every position maps to section 0.
     */
    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }

    public void setMode(int i) {
        this.mode = i;
    }

    @Override
    public BaseSession getItem(int i) {
        // Negative positions are clamped to 0, which lets the binders look up the previous row at
        // position 0 without an index error.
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
        return (long) i;
    }

    public boolean isDisabled(int i) {
        return this.disabledIds.contains(Integer.valueOf(i));
    }

    public boolean isChecked(int i) {
        return this.selectIds.contains(Integer.valueOf(i));
    }

    public void setChecked(int i, boolean z) {
        // The own user id is ignored silently, for both checking and unchecking.
        if (i != this.selfUserId) {
            if (z) {
                this.selectIds.add(Integer.valueOf(i));
            } else {
                this.selectIds.remove(Integer.valueOf(i));
            }
        }
    }

    /**
     * The returned list is filled by LiveData observers, possibly after this method returns. Each
     * friend-list change scans only the users already delivered into arrayList2 at that moment,
     * and copies only checked ones other than self. The context must be a LifecycleOwner.
     */
    public List<VIMUser> loadContactUsers() {
        final List<VIMUser> arrayList = new ArrayList<>();
        final List<VIMUser> arrayList2 = new ArrayList<>();
        VIMManager.instance().getUserData().loadFriends().observe((LifecycleOwner) this.context, new Observer<List<VIMFriend>>() {
            @Override
            public void onChanged(List<VIMFriend> list) {
                if (list != null) {
                    Iterator<VIMFriend> it = list.iterator();
                    while (it.hasNext()) {
                        VIMFriend next = it.next();
                        VIMManager.instance().getUserData().loadUser(next.getUserId()).observe((LifecycleOwner) ContactListAdapter.this.context, new Observer<VIMUser>() {
                            @Override
                            public void onChanged(VIMUser vIMUser) {
                                if (vIMUser != null) {
                                    arrayList2.add(vIMUser);
                                }
                            }
                        });
                    }
                    for (VIMUser vIMUser : arrayList2) {
                        if (ContactListAdapter.this.isChecked(vIMUser.getUserId()) && vIMUser.getUserId() != ContactListAdapter.this.selfUserId) {
                            arrayList.add(vIMUser);
                        }
                    }
                }
            }
        });
        return arrayList;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ContactViewHolder contactViewHolder;
        View view2;
        this.logger.d("getView#the position is : %s", i);
        BaseSession item = getItem(i);
        if (view == null) {
            contactViewHolder = new ContactViewHolder();
            view2 = LayoutInflater.from(this.context).inflate(R.layout.item_contact, viewGroup, false);
            contactViewHolder.cutLineView = view2.findViewById(R.id.view_cut_off_line);
            contactViewHolder.sectionView = (TextView) view2.findViewById(R.id.txt_contact_section);
            contactViewHolder.checkBox = (CheckBox) view2.findViewById(R.id.checkbox_contact);
            contactViewHolder.avatarView = (ImageView) view2.findViewById(R.id.iv_contact_avatar);
            contactViewHolder.nameView = (TextView) view2.findViewById(R.id.txt_contact_name);
            contactViewHolder.descView = (TextView) view2.findViewById(R.id.txt_desc);
            view2.setTag(contactViewHolder);
        } else {
            view2 = view;
            contactViewHolder = (ContactViewHolder) view.getTag();
        }
        // Mode 0 binds plain rows; any other value binds selectable rows.
        if (this.mode == 0) {
            bindItem(contactViewHolder, item, i);
        } else {
            bindSelectableItem(contactViewHolder, item, i);
        }
        return view2;
    }

    public final void bindItem(ContactViewHolder contactViewHolder, BaseSession baseSession, int i) {
        String str;
        // Visibility is reset first because rows are reused; the header step below may then
        // override it.
        contactViewHolder.cutLineView.setVisibility(0);
        contactViewHolder.sectionView.setVisibility(8);
        contactViewHolder.checkBox.setVisibility(8);
        if (TextUtils.isEmpty(baseSession.getSortLetter())) {
            str = "#";
        } else {
            str = baseSession.getSortLetter();
        }
        String str2 = "#";
        // At i == 0 this reads item 0 itself, so the i == 0 test is what forces the first header.
        // Empty sort letters are grouped under "#". For example, previous "A" and current "B"
        // shows a "B" header and hides the divider line.
        BaseSession item = getItem(i - 1);
        if (!TextUtils.isEmpty(item.getSortLetter())) {
            str2 = item.getSortLetter();
        }
        if (TextUtils.isEmpty(str2) || !str2.equals(str) || i == 0) {
            contactViewHolder.sectionView.setVisibility(0);
            contactViewHolder.sectionView.setText(str);
            contactViewHolder.cutLineView.setVisibility(8);
        }
        if (!TextUtils.isEmpty(baseSession.getAvatar())) {
            GlideUtils.showImage(contactViewHolder.avatarView, baseSession.getAvatar());
        } else {
            GlideUtils.showImage(contactViewHolder.avatarView, R.drawable.ic_avatar_default);
        }
        contactViewHolder.nameView.setText(baseSession.getName());
    }

    public final void bindSelectableItem(ContactViewHolder contactViewHolder, BaseSession baseSession, int i) {
        String str;
        contactViewHolder.cutLineView.setVisibility(0);
        contactViewHolder.sectionView.setVisibility(8);
        contactViewHolder.checkBox.setVisibility(0);
        if (TextUtils.isEmpty(baseSession.getSortLetter())) {
            str = "#";
        } else {
            str = baseSession.getSortLetter();
        }
        String str2 = "#";
        BaseSession item = getItem(i - 1);
        if (!TextUtils.isEmpty(item.getSortLetter())) {
            str2 = item.getSortLetter();
        }
        if (TextUtils.isEmpty(str2) || !str2.equals(str) || i == 0) {
            contactViewHolder.sectionView.setVisibility(0);
            contactViewHolder.sectionView.setText(str);
            contactViewHolder.cutLineView.setVisibility(8);
        }
        contactViewHolder.checkBox.setEnabled(true);
        // Session ids are narrowed to int to match the user id sets. Disabled rows and the user's
        // own row get the no-select drawable, and their checked state is not refreshed.
        if (isDisabled((int) SessionKeyBuilder.getSessionId(baseSession.getSessionKey())) || SessionKeyBuilder.getSessionId(baseSession.getSessionKey()) == ((long) this.selfUserId)) {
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
