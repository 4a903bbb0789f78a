/*
 * An empty final class: no fields or methods, and it cannot be subclassed.
 */
package quanemex.login;

public final class StubA {
}
