/*
 * Gives whatever implements it a string id, and nothing else.
 */
package quanemex.location7;

/**
 * Identifiable
 */
public interface LocationIdentifiable {
    String getId();
}
