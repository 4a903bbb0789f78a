package quanemex.message;

/**
 * What the chat list shows about one sender in one session: display name, avatar, role in the
 * group (16 owner, 2 administrator) and whether the member is blocked or preferred to listen.
 */
public class SessionState {

    public static final int ROLE_OWNER = 16;
    public static final int ROLE_ADMIN = 2;

    private final String sessionKey;
    private final int userId;
    private String name;
    private String avatarUrl;
    private int status = 1;
    private boolean blocked;
    private boolean preferredToListen;

    public SessionState(String sessionKey, int userId) {
        this.sessionKey = sessionKey;
        this.userId = userId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isPreferredToListen() {
        return preferredToListen;
    }

    public void setPreferredToListen(boolean preferredToListen) {
        this.preferredToListen = preferredToListen;
    }
}
