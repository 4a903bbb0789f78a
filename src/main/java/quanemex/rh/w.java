package quanemex.rh;

import com.google.protobuf.ByteString;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;

import java.util.AbstractList;

/**
 * The list behind a repeated string field (the protobuf runtime's LazyStringArrayList), handing
 * its work to {@link com.google.protobuf.LazyStringArrayList}.
 */
public class w extends AbstractList<String> implements x {

    /**
     * The empty, read-only list.
     */
    public static final x b = new w(LazyStringArrayList.emptyList());

    private final LazyStringList list;

    public w() {
        this(new LazyStringArrayList());
    }

    /**
     * A modifiable copy of other.
     */
    public w(x other) {
        this(new LazyStringArrayList());
        for (int index = 0; index < other.size(); index++) {
            list.add(other.I1(index));
        }
    }

    private w(LazyStringList list) {
        this.list = list;
    }

    @Override
    public String get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public String set(int index, String value) {
        return list.set(index, value);
    }

    @Override
    public void add(int index, String value) {
        list.add(index, value);
        modCount++;
    }

    @Override
    public String remove(int index) {
        modCount++;
        return list.remove(index);
    }

    @Override
    public ByteString I1(int index) {
        return list.getByteString(index);
    }

    @Override
    public void t1(ByteString value) {
        list.add(value);
        modCount++;
    }

    @Override
    public x x4() {
        return new w(list.getUnmodifiableView());
    }
}
