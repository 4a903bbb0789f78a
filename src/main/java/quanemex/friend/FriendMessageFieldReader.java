/*
 * Returns one field of a CacheProto2.Request2, chosen by a data-type category and a field number,
 * or null when no pair matches or the chosen field is absent. MessageDispatcher.isTypeOne and
 * isTypeTwo decide the category. Each field number maps to a fixed getter for each category. Every
 * read is guarded by the matching has-check, so an unset field yields null rather than a default
 * value.
 */
package quanemex.friend;

import quanemex.message2.MessageDispatcher;
import quanemex.proto.CacheProto2;

public class FriendMessageFieldReader {
    /**
     * The checks run in order and the first match wins. Field numbers 0, 1, 2, 8, 9 and 10 exist
     * only for type one, and 5 only for type two. Numbers 3, 4, 6 and 7 have a getter for each
     * category, and if both predicates held, the type-one branch would come first. For example, a
     * type-two data type with field 0 falls through to null, as does any field number above 10.
     */
    public static Object getFriendMessageValue(int dataType, int messageField, CacheProto2.Request2 friend) {
        if (MessageDispatcher.isTypeOne(dataType) && messageField == 0 && friend.hasTypeOneField0()) {
            return friend.getTypeOneField0();
        }
        if (MessageDispatcher.isTypeOne(dataType) && messageField == 1 && friend.hasExtra()) {
            return friend.getExtra();
        }
        if (MessageDispatcher.isTypeOne(dataType) && messageField == 2 && friend.hasTypeOneField2()) {
            return friend.getTypeOneField2();
        }
        if (MessageDispatcher.isTypeOne(dataType) && messageField == 3 && friend.hasTypeOneField3()) {
            return friend.getTypeOneField3();
        }
        if (MessageDispatcher.isTypeTwo(dataType) && messageField == 3 && friend.hasTypeTwoField3()) {
            return friend.getTypeTwoField3();
        }
        if (MessageDispatcher.isTypeOne(dataType) && messageField == 4 && friend.hasTypeOneField4()) {
            return friend.getTypeOneField4();
        }
        if (MessageDispatcher.isTypeTwo(dataType) && messageField == 4 && friend.hasTypeTwoField4()) {
            return friend.getTypeTwoField4();
        }
        if (MessageDispatcher.isTypeTwo(dataType) && messageField == 5 && friend.hasRef()) {
            return friend.getRef();
        }
        if (MessageDispatcher.isTypeOne(dataType) && messageField == 6 && friend.hasFeature()) {
            return friend.getFeature();
        }
        if (MessageDispatcher.isTypeTwo(dataType) && messageField == 6 && friend.hasTypeTwoField6()) {
            return friend.getTypeTwoField6();
        }
        if (MessageDispatcher.isTypeOne(dataType) && messageField == 7 && friend.hasTypeOneField7()) {
            return friend.getTypeOneField7();
        }
        if (MessageDispatcher.isTypeTwo(dataType) && messageField == 7 && friend.hasTypeTwoField7()) {
            return friend.getTypeTwoField7();
        }
        if (MessageDispatcher.isTypeOne(dataType) && messageField == 8 && friend.hasTypeOneField8()) {
            return friend.getTypeOneField8();
        }
        if (MessageDispatcher.isTypeOne(dataType) && messageField == 9 && friend.hasSubtitle()) {
            return friend.getSubtitle();
        }
        if (MessageDispatcher.isTypeOne(dataType) && messageField == 10 && friend.hasGroupRef()) {
            return friend.getGroupRef();
        }
        return null;
    }

}
