/*
 * Declares an empty final class with no fields or methods.
 */
package quanemex.adapter;

public final class AccessTokenU {
}
