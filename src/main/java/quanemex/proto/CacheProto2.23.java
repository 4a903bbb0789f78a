package quanemex.proto;
import java.util.List;

public final class CacheProto2 {
    public static final quanemex.rh.k.b entryDescriptor;
    public static quanemex.rh.q.l batchAccessorTable;
    public static quanemex.rh.q.l emptyRequestFields6;
    public static final quanemex.rh.k.b cacheCodec;
    public static final quanemex.rh.k.b DESCRIPTOR_G;
    public static quanemex.rh.q.l TABLE_B;

    /**
     * Each entry can be read as ChatProto.UserInfo or as ChatProto.UserInfoOrBuilder, either by
     * index or as a whole list.
     */
    public interface ItemListOrBuilder extends quanemex.rh.c0 {
        ChatProto.UserInfo getEntryAt(int i);

        ChatProto.UserInfoOrBuilder getEntryItem(int i);

        List<ChatProto.UserInfo> getEntries();

        /**
         * The wildcard lets implementations return a list of any UserInfoOrBuilder subtype, so
         * callers can read from it but cannot add elements other than null.
         */
        List<? extends ChatProto.UserInfoOrBuilder> getEntryItemList();

        int count();
    }

    public interface TextOrBuilder extends quanemex.rh.c0 {
        String getName4();

        quanemex.rh.g getNameBytes();

        int getSize();

        String getLabel();

        int getCount();

        quanemex.rh.g getLabelBytes();

        int getLimit();

        boolean hasCode();

        boolean hasLabel();

        int getFlagCount();

        boolean hasDepth();

        boolean hasSize();

        boolean hasIndex();

        int getDepth();

        boolean hasExtra();

        boolean hasLabel2();

        int getIndex();

        boolean hasLimit();

        int getCode();

        boolean hasFlag();
    }

    public interface TimeOrBuilder extends quanemex.rh.c0 {
        boolean hasMore();

        long getTimestamp();
    }

    /**
     * Declares no accessors of its own; it offers only what it inherits from quanemex.rh.c0.
     */
    public interface EmptyOrBuilder2 extends quanemex.rh.c0 {
    }
}
