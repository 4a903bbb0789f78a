/*
 * Wraps one row of a list as a type code plus an optional SessionItem. The factories give header
 * and footer rows a null session and session rows the given item. TYPE_EMPTY has no factory and
 * must be built through the constructor.
 */
package quanemex.recentsession;

/**
 *底部菜单、顶部菜单、列表项
 */

public class ListItem {
    public static int TYPE_HEADER = 1;
    public static int TYPE_FOOTER = 2;
    public static int TYPE_SESSION = 0;
    public static int TYPE_EMPTY = 3;
    public final int type;
    public final SessionItem session;

    /**
     * Nothing ties type to session here, so any pairing a caller passes is kept.
     */
    public ListItem(int type, SessionItem session) {
        this.type = type;
        this.session = session;
    }

    public static ListItem createHeader() {
        return new ListItem(TYPE_HEADER, null);
    }

    public static ListItem createFooter() {
        return new ListItem(TYPE_FOOTER, null);
    }

    public static ListItem createSession(SessionItem session) {
        return new ListItem(TYPE_SESSION, session);
    }

    public SessionItem getSession() {
        return session;
    }

    public int getType() {
        return type;
    }
}
