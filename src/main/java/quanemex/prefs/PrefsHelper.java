/*
 * Declares an empty final class with no fields or methods.
 */
package quanemex.prefs;

public final class PrefsHelper {
}
