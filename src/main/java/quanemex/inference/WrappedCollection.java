/*
 * Exposes one key's values in a MapBasedMultimap as a live collection: operations refresh the
 * delegate before using it and keep the owner's total size and map entry in step. A wrapper
 * without a parent owns the map entry, adding it when the collection turns non-empty and removing
 * it when it empties; a wrapper with a parent passes those map updates upward and fails if the
 * parent's delegate has been replaced.
 */
package quanemex.inference;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

/**
 * Collection of the values that a {@link MapBasedMultimap} holds for one key. A wrapper with a
 * parent passes map updates on to that parent and checks that the parent's delegate is unchanged.
 */
public class WrappedCollection extends AbstractCollection {
  public final Object key;
  public Collection delegate;
  public final MapBasedMultimap owner;
  public final @CheckForNull WrappedCollection parentWrapper;
  public final @CheckForNull Collection ancestorDelegate;

  public WrappedCollection(
      MapBasedMultimap owner,
      Object key,
      Collection delegate,
      @CheckForNull WrappedCollection parentWrapper) {
    this.owner = owner;
    this.key = key;
    this.delegate = delegate;
    this.parentWrapper = parentWrapper;
    // Snapshot of the parent's delegate at construction; refreshDelegate compares against it to
    // detect that the parent switched collections.
    this.ancestorDelegate = (parentWrapper == null) ? null : parentWrapper.delegate;
  }

  /** If the delegate collection is empty, but we can come up with a fresher one, use it. */
  public final void refreshDelegate() {
    // With a parent, only the chain above is refreshed and checked; this wrapper's own delegate is
    // never swapped.
    if (parentWrapper != null) {
      parentWrapper.refreshDelegate();
      if (parentWrapper.delegate != ancestorDelegate) {
        throw new ConcurrentModificationException();
      }
    } else if (delegate.isEmpty()) {
      // Since the delegate is empty, we will check if there is a more appropriate mapping available
      // to use instead of the empty collection.
      Collection newDelegate = (Collection) MapBasedMultimap.getMap(owner).get(key);
      if (newDelegate != null) {
        delegate = newDelegate;
      }
    }
  }

  public final void putDelegateIntoMap() {
    if (parentWrapper != null) {
      parentWrapper.putDelegateIntoMap();
    } else {
      // Without a parent, the owner's map holds this delegate directly under the key.
      MapBasedMultimap.getMap(owner).put(key, delegate);
    }
  }

  @Override
  public final boolean add(Object value) {
    refreshDelegate();
    // wasEmpty must be read before adding: a delegate that was empty may be missing from the map,
    // so the first value added also puts it there; e.g. adding to an empty key raises the total
    // size from 4 to 5 and creates the entry.
    boolean wasEmpty = delegate.isEmpty();
    boolean changed = delegate.add(value);
    if (changed) {
      MapBasedMultimap.setTotalSize(owner, MapBasedMultimap.getTotalSize(owner) + 1);
      if (wasEmpty) {
        putDelegateIntoMap();
      }
    }
    return changed;
  }

  @Override
  public final boolean addAll(Collection collection) {
    if (collection.isEmpty()) {
      return false;
    }
    int oldSize = size(); // calls refreshDelegate
    // The total moves by the actual growth, not by collection.size(); e.g. a set of 2 receiving 3
    // values, one a duplicate, ends at 4 and adds 2 to the total.
    boolean changed = delegate.addAll(collection);
    if (changed) {
      int newSize = delegate.size();
      MapBasedMultimap.setTotalSize(owner, MapBasedMultimap.getTotalSize(owner) + (newSize - oldSize));
      if (oldSize == 0) {
        putDelegateIntoMap();
      }
    }
    return changed;
  }

  @Override
  public final void clear() {
    int oldSize = size(); // calls refreshDelegate
    // An empty collection returns early, leaving the total size and the map untouched.
    if (oldSize == 0) {
      return;
    }
    delegate.clear();
    MapBasedMultimap.setTotalSize(owner, MapBasedMultimap.getTotalSize(owner) - oldSize);
    removeDelegateIfEmpty();
  }

  @Override
  public final boolean contains(@CheckForNull Object o) {
    refreshDelegate();
    return delegate.contains(o);
  }

  @Override
  public final boolean containsAll(Collection c) {
    refreshDelegate();
    return delegate.containsAll(c);
  }

  @Override
  public final boolean equals(@CheckForNull Object object) {
    // The identity check returns before any refresh, so comparing a wrapper with itself never
    // throws ConcurrentModificationException.
    if (object == this) {
      return true;
    }
    refreshDelegate();
    return delegate.equals(object);
  }

  @Override
  public final int hashCode() {
    refreshDelegate();
    return delegate.hashCode();
  }

  @Override
  public final Iterator iterator() {
    refreshDelegate();
    return new WrappedIterator(this);
  }

  public final void removeDelegateIfEmpty() {
    if (parentWrapper != null) {
      parentWrapper.removeDelegateIfEmpty();
    } else if (delegate.isEmpty()) {
      // Only a parentless wrapper removes the key, and only while its delegate is empty.
      MapBasedMultimap.getMap(owner).remove(key);
    }
  }

  @Override
  public final boolean remove(@CheckForNull Object o) {
    refreshDelegate();
    boolean changed = delegate.remove(o);
    if (changed) {
      MapBasedMultimap.setTotalSize(owner, MapBasedMultimap.getTotalSize(owner) - 1);
      removeDelegateIfEmpty();
    }
    return changed;
  }

  @Override
  public final boolean removeAll(Collection c) {
    if (c.isEmpty()) {
      return false;
    }
    int oldSize = size(); // calls refreshDelegate
    boolean changed = delegate.removeAll(c);
    if (changed) {
      int newSize = delegate.size();
      // The difference is negative here, e.g. removing 2 of 5 values gives 3 - 5 = -2.
      MapBasedMultimap.setTotalSize(owner, MapBasedMultimap.getTotalSize(owner) + (newSize - oldSize));
      removeDelegateIfEmpty();
    }
    return changed;
  }

  @Override
  public final boolean retainAll(Collection c) {
    // The null check comes before size(), so a null argument throws NullPointerException without
    // refreshing the delegate.
    Objects.requireNonNull(c);
    int oldSize = size(); // calls refreshDelegate
    boolean changed = delegate.retainAll(c);
    if (changed) {
      int newSize = delegate.size();
      MapBasedMultimap.setTotalSize(owner, MapBasedMultimap.getTotalSize(owner) + (newSize - oldSize));
      removeDelegateIfEmpty();
    }
    return changed;
  }

  @Override
  public final int size() {
    refreshDelegate();
    return delegate.size();
  }

  @Override
  public final String toString() {
    refreshDelegate();
    return delegate.toString();
  }
}
