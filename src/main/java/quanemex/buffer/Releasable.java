/*
 * Lets an object free its own resources; releaseBuffer calls this.
 */
package quanemex.buffer;

public interface Releasable {
    void release();
}
