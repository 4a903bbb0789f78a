package quanemex.adapter;

// Marker type for the tagged constructor of GroupSessionAdapter.SessionViewHolder.
public final class SessionViewHolderAccess {
}
