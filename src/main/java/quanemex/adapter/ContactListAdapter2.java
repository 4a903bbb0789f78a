/*
 * Feeds a list of sessions to a ListView and draws each one either as a contact row with an
 * alphabetic section header or as a group row; the mode chosen in the constructor decides which
 * for the whole list. Row views are inflated once and reused through a holder kept in the view's
 * tag. A contact row shows a header when its sort letter differs from the previous row's, so the
 * list must already be sorted by sort letter for each letter to head one block.
 * getPositionForSection lets an index bar jump to the first session of a letter, while the other
 * SectionIndexer methods return fixed values.
 */
package quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter2 extends BaseAdapter implements SectionIndexer {
    /**
     * Mode values: any mode other than TYPE_GROUP renders contact rows.
     */
    public final static int TYPE_CONTACT = 0;
    public final static int TYPE_GROUP = 1;
    public Logger logger = Logger.getLogger(ContactListAdapter2.class);
    public Context context;
    public List<BaseSession> sessions = new ArrayList<>();
    public int mode;

    public ContactListAdapter2(Context context, List<BaseSession> data, int mode) {
        this.context = context;
        // The caller's list replaces the initial empty list by reference, so later edits to it
        // show on the next redraw.
        this.sessions = data;
        this.mode = mode;
    }

    public BaseSession getItem(int i) {
        return sessions.get(i);
    }

    @Override
    public int getCount() {
        return sessions.size();
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids do not stay stable when the list changes.
        return i;
    }

    /**
     * Returns the index of the first session whose sort letter starts with the character equal to section,
     * or -1 if none does. Sessions with an empty sort letter are skipped.
     */
    @Override
    public int getPositionForSection(int section) {
        int i = 0;
        for (BaseSession session : sessions) {
            // The section is compared as a character code; for example, section 65 matches a sort
            // letter that starts with 'A'.
            if (!TextUtils.isEmpty(session.getSortLetter()) && session.getSortLetter().charAt(0) == section) {
                return i;
            } else {
                i = i + 1;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns section 0 for every position.
        return 0;
    }


    @Override
    public Object[] getSections() {
        // No section labels are supplied.
        return new Object[0];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (mode == TYPE_GROUP) {
            return getGroupView(position, convertView, parent);
        } else {
            return getContactView(position, convertView, parent);
        }
    }

    public final View getContactView(int position, View convertView, ViewGroup parent) {
        ContactViewHolder viewHolder = null;
        // With no view to reuse, a new row is inflated and its holder is cached in the tag;
        // otherwise the cached holder is read back.
        if (convertView == null) {
            viewHolder = new ContactViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contacts_list, null);
            viewHolder.avatar = convertView.findViewById(R.id.iv_user_avatar);
            viewHolder.nameText = convertView.findViewById(R.id.tv_user_name);
            viewHolder.sectionLabel = convertView.findViewById(R.id.tv_contact_list_section);
            viewHolder.divider = convertView.findViewById(R.id.list_divider);
            convertView.setTag(viewHolder);
        } else {
            // Assumes the recycled view came from contact mode, since its tag is cast to the
            // contact holder.
            viewHolder = (ContactViewHolder) convertView.getTag();
        }
        BaseSession tsession = sessions.get(position);
        String newCatalog = tsession.getSortLetter();
        // The first row compares against "#", but the position == 0 check shows its header anyway.
        String oldCatalog = "#";
        if (position > 0) {
            oldCatalog = sessions.get(position - 1).getSortLetter();
        }
        // A header is shown when this row's sort letter differs from the previous row's, when the previous
        // value is empty, or on the first row.
        if (TextUtils.isEmpty(oldCatalog) || !oldCatalog.equals(newCatalog)
                || position == 0) {
            // Example: with sort letters A, A, B, rows 0 and 2 show headers A and B, and row 1
            // hides its header.
            viewHolder.sectionLabel.setVisibility(View.VISIBLE);
            viewHolder.sectionLabel.setText(newCatalog);
        } else {
            // GONE removes the header's space, so rows in the same block sit together.
            viewHolder.sectionLabel.setVisibility(View.GONE);
        }
        viewHolder.nameText.setText(tsession.getName());
        // An empty avatar falls back to the default avatar drawable.
        if (!TextUtils.isEmpty(tsession.getAvatar())) {
            GlideUtils.showImage(viewHolder.avatar, tsession.getAvatar());
        } else {
            GlideUtils.showImage(viewHolder.avatar, R.drawable.ic_avatar_default);
        }
        return convertView;
    }

    public final View getGroupView(int position, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contacts_list_group, null);
            groupViewHolder.avatar = convertView.findViewById(R.id.iv_normal_group_avatar);
            groupViewHolder.nameText = convertView.findViewById(R.id.tv_group_name);
            convertView.setTag(groupViewHolder);
        } else {
            // Assumes the recycled view came from group mode, since its tag is cast to the group
            // holder.
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        BaseSession tsession = sessions.get(position);
        groupViewHolder.nameText.setText(tsession.getName());
        if (!TextUtils.isEmpty(tsession.getAvatar())) {
            GlideUtils.showImage(groupViewHolder.avatar, tsession.getAvatar());
        } else {
            // Groups fall back to a group-specific default image instead of the contact avatar.
            GlideUtils.showImage(groupViewHolder.avatar, R.drawable.img_default_group_avatar);
        }

        return convertView;
    }

    public class GroupViewHolder {
        public ImageView avatar;
        public TextView nameText;
    }

    public class ContactViewHolder {
        public ImageView avatar;
        public TextView nameText;
        public TextView sectionLabel;
        public View divider;
    }
}
