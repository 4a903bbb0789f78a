/*
 * Marks a q0 as RandomAccess and passes all four constructor arguments to q0 unchanged.
 */
package quanemex.yd;

import java.util.List;
import java.util.RandomAccess;

public final class m0 extends q0 implements RandomAccess {
    public m0(r0 owner, Object key, List delegate, o0 ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
