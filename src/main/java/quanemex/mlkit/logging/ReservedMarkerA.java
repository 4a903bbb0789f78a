/*
 * Empty final class declaring no fields, methods or constructors.
 */
package quanemex.mlkit.logging;

public final class ReservedMarkerA {
}
