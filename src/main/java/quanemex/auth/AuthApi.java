package quanemex.auth;

/**
 * The sign-in manager as the SDK service hands it out. The program calls nothing on it beyond the
 * service's lifecycle.
 */
public interface AuthApi {
}
