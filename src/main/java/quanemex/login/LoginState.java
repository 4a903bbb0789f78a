package quanemex.login;

/**
 * Steps of an automatic login: the application is initialising, then logging in, and ends in
 * success, a refused or missing login, or a failed initialisation.
 */
public enum LoginState {
    INITIALIZING,
    LOGGING_IN,
    LOGIN_SUCCESS,
    LOGIN_FAILED,
    INIT_FAILED
}
