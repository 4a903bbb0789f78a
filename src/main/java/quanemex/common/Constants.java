/*
 * Declares an empty final class; it holds no constants or other members.
 */
package quanemex.common;

public final class Constants {
}
