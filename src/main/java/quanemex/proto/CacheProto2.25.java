package quanemex.proto;
import java.util.List;

public final class CacheProto2 {

    /**
     * Each constant carries two numbers: its declaration position (index) and its wire number
     * (value). They are equal for 0 to 10 only, so the two must never be used in place of each
     * other.
     */
    public enum FriendCommand implements quanemex.rh.f0 {
        FRIEND_COMMAND_GET_FRIENDINFO(0, 0),
        FRIEND_COMMAND_GET_FRIEND_USERINFO(1, 1),
        FRIEND_COMMAND_GET_FRIEND_INVITEINFO(2, 2),
        FRIEND_COMMAND_FRIEND_INVITE(3, 3),
        FRIEND_COMMAND_ANSWER_FRIEND_INVITE(4, 4),
        FRIEND_COMMAND_NEW_FRIEND(5, 5),
        FRIEND_COMMAND_DELETE_FRIEND(6, 6),
        FRIEND_COMMAND_CHANGE_FRIENDINFO(7, 7),
        FRIEND_COMMAND_GET_BLACKLIST(8, 8),
        FRIEND_COMMAND_CHANGE_BLACKLIST(9, 9),
        FRIEND_COMMAND_GET_ONLINE_FRIEND(10, 10),
        /**
         * Here the position and the wire number part ways: this constant sits at index 11 but is
         * sent as 64.
         */
        FRIEND_EMBEDDED_COMMAND_GET_FRIENDINFO(11, 64),
        ;

        /**
         * Each constant must equal the second constructor argument of its command and the matching
         * forNumber case. A new command needs all three updated together.
         */
        public static final int GET_FRIENDINFO_VALUE = 0;
        public static final int GET_FRIEND_USERINFO_VALUE = 1;
        public static final int GET_FRIEND_INVITEINFO_VALUE = 2;
        public static final int FRIEND_INVITE_VALUE = 3;
        public static final int ANSWER_FRIEND_INVITE_VALUE = 4;
        public static final int NEW_FRIEND_VALUE = 5;
        public static final int DELETE_FRIEND_VALUE = 6;
        public static final int CHANGE_FRIENDINFO_VALUE = 7;
        public static final int GET_BLACKLIST_VALUE = 8;
        public static final int CHANGE_BLACKLIST_VALUE = 9;
        public static final int GET_ONLINE_FRIEND_VALUE = 10;
        public static final int EMBEDDED_GET_FRIENDINFO_VALUE = 64;

        /**
         * Returns the wire number, so FRIEND_EMBEDDED_COMMAND_GET_FRIENDINFO gives 64, not 11.
         */
        @Override
        public final int C() {
            return value;
        }

        // Maps a wire number to its command; unknown numbers give null.
        public static FriendCommand forNumber(int value) {
            // The cases are keyed by wire number, not position. That is why 64 maps to a command
            // while 11 through 63 do not.
            switch (value) {
                case 0: return FRIEND_COMMAND_GET_FRIENDINFO;
                case 1: return FRIEND_COMMAND_GET_FRIEND_USERINFO;
                case 2: return FRIEND_COMMAND_GET_FRIEND_INVITEINFO;
                case 3: return FRIEND_COMMAND_FRIEND_INVITE;
                case 4: return FRIEND_COMMAND_ANSWER_FRIEND_INVITE;
                case 5: return FRIEND_COMMAND_NEW_FRIEND;
                case 6: return FRIEND_COMMAND_DELETE_FRIEND;
                case 7: return FRIEND_COMMAND_CHANGE_FRIENDINFO;
                case 8: return FRIEND_COMMAND_GET_BLACKLIST;
                case 9: return FRIEND_COMMAND_CHANGE_BLACKLIST;
                case 10: return FRIEND_COMMAND_GET_ONLINE_FRIEND;
                case 64: return FRIEND_EMBEDDED_COMMAND_GET_FRIENDINFO;
                default: return null;
            }
        }

        public static quanemex.rh.s.b<FriendCommand> internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Delegates to forNumber, so lookups through this map give the same results, including
         * null for unknown numbers.
         */
        public static quanemex.rh.s.b<FriendCommand> internalValueMap = new quanemex.rh.s.b<FriendCommand>() {
            @Override
            public FriendCommand b(int number) {
                return FriendCommand.forNumber(number);
            }
        };

        @Override
        public final quanemex.rh.k.f a() {
            // Looks up by index, not value. This holds only while the entries from p() are in the
            // same order as the constants are declared.
            return (quanemex.rh.k.f) getDescriptor().p().get(index);
        }
        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }
        public static final quanemex.rh.k.e getDescriptor() {
            // Takes entry 0, so this enum must stay first in that list.
            return (quanemex.rh.k.e) CacheProto2.descriptorPage().t().get(0);
        }

        /**
         * Filled once from values(), so VALUES[i] is the constant declared at position i.
         */
        public static final FriendCommand[] VALUES = values();

        public static FriendCommand valueOf(quanemex.rh.k.f desc) {
            // A descriptor of another type is rejected before the array lookup. Otherwise its
            // position could silently pick an unrelated constant.
            if (desc.m() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Indexes by position: the embedded command needs i() to be 11. Any position outside 0
            // to 11 throws ArrayIndexOutOfBoundsException.
            return VALUES[desc.i()];
        }

        public final int index;
        public final int value;

        private FriendCommand(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public interface AccessorRecord extends
            quanemex.rh.c0 {
        boolean hasUrl();
        quanemex.rh.g getDataBytes();

        boolean hasOwner();
        quanemex.rh.g getPayloadBytes();
        String getPayloadText();

        boolean hasNote();
        int getSize();

        int getCount();

        int getLimit();

        boolean hasCode();

        int getCode();

        quanemex.rh.g getAliasBytes2();

        boolean hasFlag();

        int getFlagCount();

        boolean hasName();
        quanemex.rh.g getOptions();

        boolean hasLimit();
        String getMemo();

        String getName();

        boolean hasExtra();

        String getSubtitle();

        boolean hasSize();
    }

    public interface TextOrBuilder extends
            quanemex.rh.c0 {
        String getName4();

        quanemex.rh.g getNameBytes();

        String getLabel();

        int getIndex();


        quanemex.rh.g getLabelBytes();

        boolean hasLabel();
        boolean hasIndex();

        boolean hasLabel2();

        int getSize();

        int getCount();

        int getDepth();

        int getLimit();

        boolean hasCode();

        int getCode();

        boolean hasFlag();

        int getFlagCount();

        boolean hasDepth();

        boolean hasLimit();

        boolean hasExtra();

        boolean hasSize();
    }

    public interface TimeOrBuilder extends
            quanemex.rh.c0 {

        boolean hasMore();

        long getTimestamp();
    }

    public interface ItemListOrBuilder extends
            quanemex.rh.c0 {

        quanemex.proto.ChatProto.UserInfoOrBuilder getEntryItem(
                int index);

        quanemex.proto.ChatProto.UserInfo getEntryAt(int index);
        int count();

        List<quanemex.proto.ChatProto.UserInfo> getEntries();
        List<? extends quanemex.proto.ChatProto.UserInfoOrBuilder>
                getEntryItemList();
    }

    public interface FriendSummary extends
            quanemex.rh.c0 {
        String getName5();

        boolean hasName4();

        quanemex.rh.g getNameBytes3();

        int getStatus();

        boolean hasMin();

        boolean hasName();
        quanemex.rh.g getOptions();

        String getName();
    }

    public interface EmptyOrBuilder2 extends
            quanemex.rh.c0 {
    }

    public interface CodeOrBuilder extends
            quanemex.rh.c0 {

        int getStatus();

        boolean hasMin();

        boolean hasCode();

        int getCode();
    }

    public interface FlagOrBuilder extends
            quanemex.rh.c0 {

        boolean hasFlag();

        int getFlagCount();
    }

    public interface IntListOrBuilder2 extends
            quanemex.rh.c0 {


        int getCount3();

        List<Integer> getItemsList();

        int getLimit4();

        boolean hasMore();

        long getTimestamp();
        int getItem(int index);

        boolean hasFlag2();
    }

    public interface MarkerOrBuilder extends
            quanemex.rh.c0 {
    }

    public static final quanemex.rh.k.b
            entryDescriptor;
    public static quanemex.rh.q.l
            entryAccessorTable;
    public static final quanemex.rh.k.b
            cacheCodec;
    public static quanemex.rh.q.l
            codeFieldAccessors;
    public static final quanemex.rh.k.b
            emptyRequestType2;
    public static quanemex.rh.q.l
            emptyRequestFields2;
    public static final quanemex.rh.k.b
            DESCRIPTOR_G;
    public static quanemex.rh.q.l
            emptyRequestFields6;
    public static quanemex.rh.q.l
            RECORD_B;
    public static quanemex.rh.q.l
            footerAccessor;
    public static quanemex.rh.q.l
            TABLE_B;
    public static final quanemex.rh.k.b
            fileDescriptor;
}
