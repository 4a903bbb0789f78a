/*
 * A read-only set of map entries held as an element array with a stored size; iteration and array
 * copying go through asList(), while membership is checked against the owning map.
 */
package quanemex.inference;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class ImmutableEntryList extends ImmutableSetBase {
  public final transient ImmutableMapBase map;
  public final transient Object[] elements;
  public final transient int size;

  public ImmutableEntryList(ImmutableMapBase map, Object[] elements, int offset, int size) {
    this.map = map;
    this.elements = elements;
    // The entry count is taken from size; offset is not read.
    this.size = size;
  }

  public static int sizeOf(ImmutableEntryList list) {
    return list.size;
  }

  public static Object[] elementsOf(ImmutableEntryList list) {
    return list.elements;
  }

  @Override
  public final int copyIntoArray(Object[] dst, int offset) {
    return asList().copyIntoArray(dst, offset);
  }

  @Override
  public final boolean contains(@CheckForNull Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) object;
      Object key = entry.getKey();
      Object value = entry.getValue();
      // An entry counts only when the map gives an equal value for its key, so a null-valued entry
      // is never contained; e.g. (k, v) matches when map.get(k) equals v.
      return (value != null && value.equals(map.get(key)));
    }
    return false;
  }

  @Override
  public final ImmutableIterator iteratorImpl() {
    // Both iterator methods start a list iterator at index 0 over the same view.
    return asList().listIterator(0);
  }

  @Override
  public final ImmutableListBase createAsList() {
    return new EntryListView(this);
  }

  @Override
  public final Iterator iterator() {
    return asList().listIterator(0);
  }

  @Override
  public final int size() {
    return size;
  }
}
