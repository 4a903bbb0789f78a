package quanemex.adapter;

// Marker type for the tagged constructor of GroupMemberAdapter.GroupMemberViewHolder.
public final class MemberViewHolderAccess {
}
