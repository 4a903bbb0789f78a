/*
 * Integer role codes stored on SessionItem and compared by ChatItem.
 */
package quanemex.session3;

public interface UserRoles {
    int ROLE_NONE = 0;
    int ROLE_MEMBER = 1;
    int ROLE_ADMIN = 2;
    int ROLE_OWNER = 16;
}
