/*
 * Lists group sessions in an AdapterView with letter section headers, and in selectable mode draws
 * a checkbox per row. getView compares each row's sort letter with the previous row's to decide
 * whether to show a header. Checked and disabled state live in two sets of session ids derived
 * from each session's key through SessionKeyBuilder.getSessionId. setMode, setChecked and
 * setDisabledIds change that state without redrawing. Taps open the chat for the session key in
 * either mode.
 */
package quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.PageJumpUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GroupSessionAdapter extends BaseAdapter implements SectionIndexer, AdapterView.OnItemClickListener {
    public static final int MODE_NORMAL = 0;
    /**
     * getView treats any mode other than MODE_NORMAL as selectable, not just 2.
     */
    public static final int MODE_SELECTABLE = 2;
    public Set<Long> checkedIds = new HashSet();
    public Set<Long> disabledIds = new HashSet();
    public int mode = 0;
    public Context context;
    public List<BaseSession> sessions = new ArrayList();

    /**
     * Copies the ids so later changes to the caller's set don't affect the rows.
     */
    public void setDisabledIds(Set<Long> disabledIds) {
        this.disabledIds.clear();
        this.disabledIds.addAll(disabledIds);
    }

    @Override
    public BaseSession getItem(int position) {
        // Negative positions clamp to 0, which lets the bind helpers ask for position - 1 on the
        // first row; row 0 then compares with itself.
        return this.sessions.get(position < 0 ? 0 : position);
    }

    /**
     * Returns the live set, so callers see, and can change, later selections.
     */
    public Set<Long> getCheckedIds() {
        return this.checkedIds;
    }

    public boolean isDisabled(long groupId) {
        return this.disabledIds.contains(groupId);
    }

    public boolean isChecked(long groupId) {
        return this.checkedIds.contains(groupId);
    }

    @Override
    public int getCount() {
        return this.sessions.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public GroupSessionAdapter(Context context) {
        this.context = context;
    }

    public void appendSessions(List<BaseSession> sessions) {
        // When every incoming session is already present, the call returns without notifying.
        // Otherwise the whole incoming list is appended, so with [A, B] held and [B, C] passed,
        // the list becomes [A, B, B, C].
        if (this.sessions.containsAll(sessions)) {
            return;
        }
        int size = sessions.size();
        if (size <= 0) {
            notifyDataSetChanged();
            return;
        }
        this.sessions.addAll(sessions);
        notifyDataSetChanged();
    }

    public class SessionViewHolder {
        public CheckBox checkBox;
        public View divider;
        public ImageView avatarView;
        public TextView nameView;
        public TextView sectionView;

        public SessionViewHolder(SessionViewHolderAccess access) {
            this();
        }

        public SessionViewHolder() {
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SessionViewHolder viewHolder;
        // Row views are inflated once and their children cached in a tag holder for reuse.
        if (convertView == null) {
            viewHolder = new SessionViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_groups, parent, false);
            viewHolder.nameView = convertView.findViewById(R.id.txt_group_name);
            viewHolder.sectionView = convertView.findViewById(R.id.txt_group_section);
            viewHolder.avatarView = convertView.findViewById(R.id.iv_group_avatar);
            viewHolder.checkBox = convertView.findViewById(R.id.checkbox_group);
            viewHolder.divider = convertView.findViewById(R.id.view_cut_off_line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SessionViewHolder) convertView.getTag();
        }
        BaseSession session = getItem(position);
        viewHolder.nameView.setText(session.getName());
        if (TextUtils.isEmpty(session.getAvatar())) {
            GlideUtils.showImage(viewHolder.avatarView, R.drawable.img_default_group_avatar);
        } else {
            GlideUtils.showImage(viewHolder.avatarView, session.getAvatar());
        }
        if (this.mode == MODE_NORMAL) {
            bindNormalView(viewHolder, session, position);
        } else {
            bindSelectView(viewHolder, session, position);
        }
        return convertView;
    }

    public final void bindNormalView(SessionViewHolder viewHolder, BaseSession session, int position) {
        // Every visibility is reset first because recycled rows may still show an earlier row's
        // header or checkbox.
        viewHolder.divider.setVisibility(View.VISIBLE);
        viewHolder.sectionView.setVisibility(View.GONE);
        viewHolder.checkBox.setVisibility(View.GONE);
        BaseSession previous = getItem(position - 1);
        // An empty sort letter groups under "#". With previous "A" and current "B", the header
        // shows "B" and the divider hides; the second of two consecutive "A" rows shows no header.
        String currentSection = TextUtils.isEmpty(session.getSortLetter()) ? "#" : session.getSortLetter();
        String previousSection = TextUtils.isEmpty(previous.getSortLetter()) ? "#" : previous.getSortLetter();
        // position == 0 forces a header on the first row, since getItem(-1) returned row 0 itself
        // and the letters would match.
        if (TextUtils.isEmpty(previousSection) || !previousSection.equals(currentSection) || position == 0) {
            viewHolder.sectionView.setVisibility(View.VISIBLE);
            viewHolder.sectionView.setText(currentSection);
            viewHolder.divider.setVisibility(View.GONE);
        }
    }

    public final void bindSelectView(SessionViewHolder viewHolder, BaseSession session, int position) {
        viewHolder.divider.setVisibility(View.VISIBLE);
        viewHolder.sectionView.setVisibility(View.GONE);
        viewHolder.checkBox.setVisibility(View.VISIBLE);
        BaseSession previous = getItem(position - 1);
        String currentSection = TextUtils.isEmpty(session.getSortLetter()) ? "#" : session.getSortLetter();
        String previousSection = TextUtils.isEmpty(previous.getSortLetter()) ? "#" : previous.getSortLetter();
        if (TextUtils.isEmpty(previousSection) || !previousSection.equals(currentSection) || position == 0) {
            viewHolder.sectionView.setVisibility(View.VISIBLE);
            viewHolder.sectionView.setText(currentSection);
            viewHolder.divider.setVisibility(View.GONE);
        }
        // Disabled rows get the img_no_select drawable and return before setChecked. Other rows
        // show the blue check selector and take their state from checkedIds.
        viewHolder.checkBox.setEnabled(true);
        if (isDisabled(SessionKeyBuilder.getSessionId(session.getSessionKey()))) {
            viewHolder.checkBox.setButtonDrawable(this.context.getResources().getDrawable(R.drawable.img_no_select));
            return;
        }
        viewHolder.checkBox.setButtonDrawable(this.context.getResources().getDrawable(R.drawable.selector_btn_check_blue));
        viewHolder.checkBox.setChecked(isChecked(SessionKeyBuilder.getSessionId(session.getSessionKey())));
    }

    @Override
    public int getPositionForSection(int section) {
        int index = 0;
        for (BaseSession session : this.sessions) {
            // Compares the raw key's first char, without the "#" substitution, and the first match
            // wins. An empty key is skipped.
            if (!TextUtils.isEmpty(session.getSortLetter()) && session.getSortLetter().charAt(0) == section) {
                return index;
            }
            index++;
        }
        // -1 when no session's sort letter starts with the section char.
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // No section table is kept: every position maps to section 0 and the section array is
        // empty.
        return 0;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    /**
     * Doesn't redraw; call notifyDataSetChanged after switching.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * The set ignores duplicate adds and absent removes, and no redraw follows.
     */
    public void setChecked(long groupId, boolean checked) {
        if (checked) {
            this.checkedIds.add(groupId);
        } else {
            this.checkedIds.remove(groupId);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BaseSession session = getItem(position);
        // Guards only against a null entry held in the list.
        if (session == null) {
            return;
        }
        // Runs in both modes and doesn't toggle checked state.
        PageJumpUtils.getInstance(this.context).openChatActivity(session.getSessionKey());
    }
}
