/*
 * Read-only map that keeps keys and values in one alternating array, each key at an even slot with
 * its value right after it, plus a separate open-addressing table of key slot positions. create
 * builds the table once and folds duplicate keys together, and get walks the same probe sequence
 * to find a key. Maps of zero or one entry built by create have no table; larger ones get a
 * byte[], short[] or int[] table chosen by table size, so entries and table must always change
 * together.
 */
package quanemex.mlkit.logging;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class ImmutableHashMap extends CacheProto {

    /**
     * create returns this one object whenever size is 0, so it has no table and no pairs.
     */
    public static final CacheProto EMPTY = new ImmutableHashMap(null, new Object[0], 0);

    /**
     * Null for maps of zero or one entry; otherwise each bucket holds the even index in entries of
     * a key, or the all-ones marker (-1, read as 255 or 65535) for an empty bucket.
     */
    @CheckForNull
    public final transient Object table;

    /**
     * May be longer than 2 × count, because create keeps the caller's array when no duplicate was
     * found, so only the first count pairs are live.
     */
    public final transient Object[] entries;

    public final transient int count;

    public ImmutableHashMap(@CheckForNull Object table, Object[] entries, int count) {
        this.table = table;
        this.entries = entries;
        this.count = count;
    }

    /**
     * Builds a map from the first size pairs of alternatingKeysAndValues and rejects null keys or
     * values. The caller's array is reused and rewritten in place: a later duplicate's value
     * replaces the earlier one and the pairs after it slide down. With a null builder a duplicate
     * key throws; otherwise the last duplicate is recorded on the builder and the map keeps only
     * the distinct keys.
     */
    public static ImmutableHashMap create(int size, Object[] alternatingKeysAndValues, MapBuilder builder) {
        Object hashTable;
        int tableSize;
        Object[] keysAndValues = alternatingKeysAndValues;
        int entryCount = size;
        if (entryCount == 0) {
            CacheProto empty = EMPTY;
            return (ImmutableHashMap) empty;
        } else if (entryCount == 1) {
            Object key = keysAndValues[0];
            Objects.requireNonNull(key);
            Object value = keysAndValues[1];
            Objects.requireNonNull(value);
            CollectPreconditions.checkEntryNotNull(key, value);
            return new ImmutableHashMap(null, keysAndValues, 1);
        } else {
            Preconditions.checkPositionIndex(entryCount, keysAndValues.length >> 1, "index");
            int max = Math.max(entryCount, 2);
            // Smallest power of two that keeps the load factor at or below 0.7.
            if (max < 751619276) {
                // Example: size 3 gives max 3 and highestOneBit(2) = 2. Doubled to 4 it fails,
                // since 2.8 < 3; doubled to 8 it passes with 5.6 >= 3, so tableSize is 8. Size 2
                // ends at 4, because 2 × 0.7 = 1.4 < 2.
                int highestOneBit = Integer.highestOneBit(max - 1);
                while (true) {
                    int doubled = highestOneBit + highestOneBit;
                    if (((double) doubled) * 0.7d >= ((double) max)) {
                        tableSize = doubled;
                        break;
                    }
                    highestOneBit = doubled;
                }
            } else {
                // 751619276 is 0.7 of 1073741824 rounded down, so from there on the table stays at
                // 2^30 buckets and only sizes of 2^30 or more are refused.
                tableSize = 1073741824;
                if (max >= 1073741824) {
                    throw new IllegalArgumentException("collection too large");
                }
            }
            if (entryCount == 1) {
                Object key = keysAndValues[0];
                Objects.requireNonNull(key);
                Object value = keysAndValues[1];
                Objects.requireNonNull(value);
                CollectPreconditions.checkEntryNotNull(key, value);
                hashTable = null;
            } else {
                // tableSize is a power of two, so hash & mask always gives a bucket from 0 to
                // tableSize - 1, and probing wraps around.
                int mask = tableSize - 1;
                DuplicateKey duplicateKey = null;
                // A table of at most 128 buckets holds at most 89 entries (128 × 0.7 = 89.6), so
                // key slots stay at or below 176 and fit an unsigned byte, which leaves 255 free
                // as the empty marker.
                if (tableSize <= 128) {
                    byte[] byteTable = new byte[tableSize];
                    Arrays.fill(byteTable, (byte) -1);
                    int unique = 0;
                    // unique counts the distinct keys seen so far, and each new key's pair moves
                    // to slot 2 × unique. That slot never passes the source slot, so compacting in
                    // place never overwrites a pair that is still to be read.
                    for (int index = 0; index < entryCount; index++) {
                        int targetIndex = unique + unique;
                        int sourceIndex = index + index;
                        Object key = keysAndValues[sourceIndex];
                        Objects.requireNonNull(key);
                        // sourceIndex is even, so ^ 1 points at the value slot right after it.
                        Object value = keysAndValues[sourceIndex ^ 1];
                        Objects.requireNonNull(value);
                        CollectPreconditions.checkEntryNotNull(key, value);
                        int hash = HashMixer.mix(key.hashCode());
                        while (true) {
                            // Linear probing: an occupied bucket holding a different key sends the
                            // search to the next bucket, and the mask wraps it around.
                            int bucket = hash & mask;
                            int keyIndex = byteTable[bucket] & 255;
                            if (keyIndex == 255) {
                                byteTable[bucket] = (byte) targetIndex;
                                if (unique < index) {
                                    keysAndValues[targetIndex] = key;
                                    keysAndValues[targetIndex ^ 1] = value;
                                }
                                unique++;
                                break;
                            } else {
                                // For a duplicate key the newer value overwrites the stored one,
                                // unique does not grow, and duplicateKey keeps only the latest
                                // conflict. Example: pairs A1, B2, A3, C4 end as A3, B2, C4 with
                                // unique 3.
                                if (key.equals(keysAndValues[keyIndex])) {
                                    int valueIndex = keyIndex ^ 1;
                                    Object previousValue = keysAndValues[valueIndex];
                                    Objects.requireNonNull(previousValue);
                                    DuplicateKey conflict = new DuplicateKey(key, value, previousValue);
                                    keysAndValues[valueIndex] = value;
                                    duplicateKey = conflict;
                                    break;
                                } else {
                                    hash = bucket + 1;
                                }
                            }
                        }
                    }
                    // Any duplicate leaves unique below entryCount; the table is then wrapped
                    // together with the distinct count and the conflict, so the code after the
                    // three branches can react.
                    if (unique == entryCount) {
                        hashTable = byteTable;
                    } else {
                        hashTable = new Object[]{byteTable, Integer.valueOf(unique), duplicateKey};
                    }
                } else if (tableSize <= 32768) {
                    short[] shortTable = new short[tableSize];
                    Arrays.fill(shortTable, (short) -1);
                    int unique = 0;
                    for (int index = 0; index < entryCount; index++) {
                        int targetIndex = unique + unique;
                        int sourceIndex = index + index;
                        Object key = keysAndValues[sourceIndex];
                        Objects.requireNonNull(key);
                        Object value = keysAndValues[sourceIndex ^ 1];
                        Objects.requireNonNull(value);
                        CollectPreconditions.checkEntryNotNull(key, value);
                        int hash = HashMixer.mix(key.hashCode());
                        while (true) {
                            int bucket = hash & mask;
                            // The char cast reads the short as unsigned, so the stored -1 compares
                            // as 65535.
                            char keyIndex = (char) shortTable[bucket];
                            if (keyIndex == 65535) {
                                shortTable[bucket] = (short) targetIndex;
                                if (unique < index) {
                                    keysAndValues[targetIndex] = key;
                                    keysAndValues[targetIndex ^ 1] = value;
                                }
                                unique++;
                                break;
                            } else {
                                if (key.equals(keysAndValues[keyIndex])) {
                                    int valueIndex = keyIndex ^ 1;
                                    Object previousValue = keysAndValues[valueIndex];
                                    Objects.requireNonNull(previousValue);
                                    DuplicateKey conflict = new DuplicateKey(key, value, previousValue);
                                    keysAndValues[valueIndex] = value;
                                    duplicateKey = conflict;
                                    break;
                                } else {
                                    hash = bucket + 1;
                                }
                            }
                        }
                    }
                    if (unique == entryCount) {
                        hashTable = shortTable;
                    } else {
                        hashTable = new Object[]{shortTable, Integer.valueOf(unique), duplicateKey};
                    }
                } else {
                    // Larger tables store plain int positions, with -1 as the empty marker.
                    int[] intTable = new int[tableSize];
                    Arrays.fill(intTable, -1);
                    int unique = 0;
                    for (int index = 0; index < entryCount; index++) {
                        int targetIndex = unique + unique;
                        int sourceIndex = index + index;
                        Object key = keysAndValues[sourceIndex];
                        Objects.requireNonNull(key);
                        Object value = keysAndValues[sourceIndex ^ 1];
                        Objects.requireNonNull(value);
                        CollectPreconditions.checkEntryNotNull(key, value);
                        int hash = HashMixer.mix(key.hashCode());
                        while (true) {
                            int bucket = hash & mask;
                            int keyIndex = intTable[bucket];
                            if (keyIndex == -1) {
                                intTable[bucket] = targetIndex;
                                if (unique < index) {
                                    keysAndValues[targetIndex] = key;
                                    keysAndValues[targetIndex ^ 1] = value;
                                }
                                unique++;
                                break;
                            } else {
                                if (key.equals(keysAndValues[keyIndex])) {
                                    int valueIndex = keyIndex ^ 1;
                                    Object previousValue = keysAndValues[valueIndex];
                                    Objects.requireNonNull(previousValue);
                                    DuplicateKey conflict = new DuplicateKey(key, value, previousValue);
                                    keysAndValues[valueIndex] = value;
                                    duplicateKey = conflict;
                                    break;
                                } else {
                                    hash = bucket + 1;
                                }
                            }
                        }
                    }
                    if (unique == entryCount) {
                        hashTable = intTable;
                    } else {
                        hashTable = new Object[]{intTable, Integer.valueOf(unique), duplicateKey};
                    }
                }
            }
            int resultSize = entryCount;
            Object resultTable = hashTable;
            // A table wrapped with its unique count and the duplicate key means duplicates were found.
            if (resultTable instanceof Object[]) {
                Object[] withDuplicates = (Object[]) resultTable;
                DuplicateKey duplicate = (DuplicateKey) withDuplicates[2];
                // Without a builder there is nowhere to report the conflict, so a duplicate
                // throws; the caller's array has already been rewritten by then.
                if (builder == null) {
                    throw duplicate.exception();
                }
                builder.duplicateKey = duplicate;
                Object trimmedTable = withDuplicates[0];
                int uniqueCount = ((Integer) withDuplicates[1]).intValue();
                // Only the distinct pairs are kept. The table, sized for entryCount, is reused as
                // it is and simply holds fewer keys.
                keysAndValues = Arrays.copyOf(keysAndValues, uniqueCount + uniqueCount);
                resultTable = trimmedTable;
                resultSize = uniqueCount;
            }
            return new ImmutableHashMap(resultTable, keysAndValues, resultSize);
        }
    }

    @Override
    public final ImmutableCollection createValues() {
        // Values sit at the odd slots of entries, so this list gets 1 where the key set's list
        // gets 0.
        return new KeysOrValuesList(this.entries, 1, this.count);
    }

    @Override
    public final ImmutableSet createEntrySet() {
        return new EntrySet(this, this.entries, 0, this.count);
    }

    @Override
    public final ImmutableSet createKeySet() {
        return new KeySet(this, new KeysOrValuesList(this.entries, 0, this.count));
    }

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object key) {
        Object result = null;
        boolean hasKey = key != null;
        int size = size();
        if (hasKey) {
            Object[] keysAndValues = this.entries;
            if (size == 1) {
                Object onlyKey = keysAndValues[0];
                Objects.requireNonNull(onlyKey);
                if (onlyKey.equals(key)) {
                    Object onlyValue = keysAndValues[1];
                    Objects.requireNonNull(onlyValue);
                    return onlyValue;
                }
            } else {
                Object hashTable = this.table;
                // A null table with a size other than 1 means the empty map, so the result stays
                // null.
                if (hashTable != null) {
                    if (hashTable instanceof byte[]) {
                        byte[] byteTable = (byte[]) hashTable;
                        int mask = byteTable.length - 1;
                        int hash = HashMixer.mix(key.hashCode());
                        while (true) {
                            int bucket = hash & mask;
                            // & 255 undoes sign extension, so stored positions read as 0 to 254
                            // and the filled -1 reads as 255.
                            int keyIndex = byteTable[bucket] & 255;
                            // An empty bucket ends the search as a miss. The table always has more
                            // buckets than keys, so such a bucket exists and the loop stops.
                            if (keyIndex == 255) {
                                break;
                            } else if (key.equals(keysAndValues[keyIndex])) {
                                result = keysAndValues[keyIndex ^ 1];
                                break;
                            } else {
                                hash = bucket + 1;
                            }
                        }
                    } else if (hashTable instanceof short[]) {
                        short[] shortTable = (short[]) hashTable;
                        int mask = shortTable.length - 1;
                        int hash = HashMixer.mix(key.hashCode());
                        while (true) {
                            int bucket = hash & mask;
                            char keyIndex = (char) shortTable[bucket];
                            if (keyIndex == 65535) {
                                break;
                            } else if (key.equals(keysAndValues[keyIndex])) {
                                result = keysAndValues[keyIndex ^ 1];
                                break;
                            } else {
                                hash = bucket + 1;
                            }
                        }
                    } else {
                        int[] intTable = (int[]) hashTable;
                        int mask = intTable.length - 1;
                        int hash = HashMixer.mix(key.hashCode());
                        while (true) {
                            int bucket = hash & mask;
                            int keyIndex = intTable[bucket];
                            if (keyIndex == -1) {
                                break;
                            } else if (key.equals(keysAndValues[keyIndex])) {
                                result = keysAndValues[keyIndex ^ 1];
                                break;
                            } else {
                                hash = bucket + 1;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
