/*
 * Presents a window of size elements, starting at offset, inside another ReadOnlyList and shares
 * its backing array. Indices are checked against this window and then shifted by offset into the
 * parent.
 */
package quanemex.mlkit.logging;

import javax.annotation.CheckForNull;

public final class ImmutableSubList extends ReadOnlyList {

    public final ReadOnlyList list;

    public final transient int offset;

    public final transient int size;

    public ImmutableSubList(ReadOnlyList list, int offset, int size) {
        this.list = list;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final int arrayEnd() {
        // Positions are relative to the parent's own start, so nested windows add up: a parent
        // start of 4, offset 2 and size 3 give a start of 6 and an end of 9.
        return list.arrayStart() + offset + size;
    }

    @Override
    public final int arrayStart() {
        return list.arrayStart() + offset;
    }

    @Override
    @CheckForNull
    public final Object[] backingArray() {
        return list.backingArray();
    }

    @Override
    public final ReadOnlyList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size);
        int offset = this.offset;
        // Shifting both bounds by offset maps, for example, subList(0, 2) with offset 2 to the
        // parent's range 2 to 4.
        return list.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, size, "index");
        // With offset 2, get(1) reads the parent's element at index 3.
        return list.get(index + offset);
    }

    @Override
    public final int size() {
        return size;
    }
}
