/*
 * Integer bit constants for session state; each is a distinct single bit, so several can be
 * combined in one int, with NONE as zero.
 */
package quanemex.session3;

public interface SessionFlags {
    int NONE = 0;
    int FLAG_PRIMARY = 0x00000001;
    int FLAG_SECONDARY = 0x00000002;
    int FLAG_FLAGGED = 0x00000004;
    int FLAG_MARKED = 0x00000008;
    int FLAG_PINNED_MODE = 0x00000100;
    int FLAG_HIDDEN = 0x00000200;
    int FLAG_LOCKED = 0x00000040;
    int FLAG_SILENT = 0x00000080;
    int FLAG_BADGED = 0x00000400;
    int FLAG_ARCHIVED = 0x00001000;
}
