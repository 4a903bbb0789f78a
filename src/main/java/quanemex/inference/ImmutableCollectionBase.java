/*
 * Base for read-only collections: add, addAll, clear, remove, removeAll and retainAll are final
 * and throw UnsupportedOperationException, iteration comes from the subclass's iteratorImpl, and
 * toArray either copies a range of a backing array or has copyIntoArray fill one. The j$ streams
 * come from the _2 methods and are wrapped for java.util callers, so overriding stream_2 or
 * parallelStream_2 also changes stream and parallelStream.
 */
package quanemex.inference;

import j$.lang.Iterable$_CC;
import j$.util.Collection;
import j$.util.Collection$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.Spliterators;
import j$.util.stream.Stream$Wrapper;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.annotation.CheckForNull;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable, Collection {
    /**
     * Shared zero-length array; toArray() passes it, so an empty collection gets this same array
     * back and a non-empty one gets a new Object[] of exact size.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract ImmutableIterator iteratorImpl();

    public int copyIntoArray(Object[] dst, int offset) {
        throw null;
    }

    /**
     * A null result sends toArray down the copyIntoArray path; a subclass that returns its backing
     * array must also override startOffset and endOffset, which toArray then reads.
     */
    public @CheckForNull Object[] internalArray() {
        return null;
    }

    public int startOffset() {
        throw new UnsupportedOperationException();
    }

    public int endOffset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void forEach(Consumer action) {
        Iterable$_CC.$default$forEach(this, action);
    }

    @Override
    public Iterator iterator() {
        return iteratorImpl();
    }

    @Override
    public Stream parallelStream() {
        return Stream$Wrapper.convert(parallelStream_2());
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    @Override
    public Spliterator spliterator() {
        return Spliterator$Wrapper.convert(spliterator_2());
    }

    @Override
    public Stream stream() {
        return Stream$Wrapper.convert(stream_2());
    }

    @Override
    public Object[] toArray(IntFunction value) {
        return Collection$_CC.$default$toArray(this, value);
    }

    public j$.util.stream.Stream parallelStream_2() {
        return Collection$_CC.$default$parallelStream(this);
    }

    public final j$.util.Spliterator spliterator_2() {
        return Spliterators.spliterator(this, 1296);
    }

    public j$.util.stream.Stream stream_2() {
        return Collection$_CC.$default$stream(this);
    }

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(@CheckForNull Object obj);

    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Objects.requireNonNull(objArr);
        int size = size();
        int length = objArr.length;
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                // The result takes the runtime type of objArr, so a String[] argument yields a
                // String[] holding the elements from startOffset up to endOffset.
                return Arrays.copyOfRange(internalArray, startOffset(), endOffset(), objArr.getClass());
            }
            // Shrinking to length 0 and then growing to size gives a new all-null array of the
            // caller's component type for copyIntoArray to fill; e.g. a String[2] with size 5
            // becomes a fresh String[5].
            if (length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (length > size) {
            // A larger array gets null just after the last element, as the Collection.toArray
            // contract asks; with length 5 and size 3, slots 0 to 2 are filled, slot 3 is null and
            // slot 4 keeps its old value.
            objArr[size] = null;
        }
        copyIntoArray(objArr, 0);
        return objArr;
    }
}
