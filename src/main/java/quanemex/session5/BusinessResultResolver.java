/*
 * Picks one payload out of a CacheProto.Settings2 message based on a frame type and a command id,
 * and returns it as an Object, or null when no branch applies. Each branch needs three tests to
 * pass: a MessageDispatcher type check (isTypeOne or isTypeTwo), a cid equal to one
 * BusinessCommand number, and a presence or flag check on the message. The branches form one
 * else-if chain, so the first branch whose three tests all pass decides the result and later ones
 * are never evaluated.
 */
package quanemex.session5;

import quanemex.proto.CacheProto;
import quanemex.message2.MessageDispatcher;

public class BusinessResultResolver {

    /**
     * The message is only read after a branch's type and cid tests pass. A null businessMessage
     * therefore returns null when no type and cid pair matches, but throws NullPointerException
     * once one does.
     */
    public static Object resolveBusinessResult(int type, int cid, CacheProto.Settings2 businessMessage) {
        // A branch whose payload is absent falls through to the following checks.
        Object messageIdObj = null;
        // COMMON_SESSION_CHANGE is matched only for type two, so a type-one frame with that
        // command passes through every branch and yields null.
        if (MessageDispatcher.isTypeTwo(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_COMMON_SESSION_CHANGE.getNumber()
                && businessMessage.hasName()) {
            messageIdObj = businessMessage.getFileDesc();
        } else if (MessageDispatcher.isTypeOne(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_COMMON_GET_SESSION.getNumber()
                && businessMessage.hasSyntax()) {
            // GET_SESSION, GET_STAFF_INVITE, STAFF_EXIT, STAFF_DELETE, SEARCH_STAFFS and
            // CUSTOMER_ACTIVE_SESSION have only a type-one branch, so a type-two frame for any of
            // them returns null.
            messageIdObj = businessMessage.getFieldDesc();
        } else if (MessageDispatcher.isTypeOne(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_COMMON_STAFF_INVITE.getNumber()
                && businessMessage.hasRequired()) {
            // Commands with two branches use the frame type to pick between two different fields.
            // For example, a type-one STAFF_INVITE frame with hasRequired false moves on to the
            // next branch, which needs type two and also fails; no later branch tests
            // STAFF_INVITE, so the method returns null.
            messageIdObj = businessMessage.getEnums();
        } else if (MessageDispatcher.isTypeTwo(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_COMMON_STAFF_INVITE.getNumber()
                && businessMessage.isRepeated()) {
            // Each branch's gate is its own check, here isRepeated rather than a has-method, and
            // it cannot be inferred from the getter it guards; changing a getter means checking
            // its gate separately.
            messageIdObj = businessMessage.getBodyBlock();
        } else if (MessageDispatcher.isTypeOne(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_COMMON_ANSWER_STAFF_INVITE.getNumber()
                && businessMessage.isOptionalFlag()) {
            messageIdObj = businessMessage.getCounts();
        } else if (MessageDispatcher.isTypeTwo(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_COMMON_ANSWER_STAFF_INVITE.getNumber()
                && businessMessage.hasMetaBlock()) {
            messageIdObj = businessMessage.getOwner();
        } else if (MessageDispatcher.isTypeOne(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_COMMON_GET_STAFF_INVITE.getNumber()
                && businessMessage.hasLinkBlock()) {
            messageIdObj = businessMessage.getExtensionDesc();
        } else if (MessageDispatcher.isTypeOne(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_COMMON_STAFF_EXIT.getNumber()
                && businessMessage.isExtensionRange()) {
            messageIdObj = businessMessage.getStringFlags();
        } else if (MessageDispatcher.isTypeOne(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_COMMON_STAFF_DELETE.getNumber()
                && businessMessage.hasBodyBlock()) {
            messageIdObj = businessMessage.getDefaultValue();
        } else if (MessageDispatcher.isTypeOne(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_ACCEPT_SESSION.getNumber()
                && businessMessage.isRepeatedFlag()) {
            messageIdObj = businessMessage.getEnumValueDesc();
        } else if (MessageDispatcher.isTypeTwo(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_ACCEPT_SESSION.getNumber()
                && businessMessage.hasExtensionFlag()) {
            messageIdObj = businessMessage.getDeprecatedOptions();
        } else if (MessageDispatcher.isTypeOne(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_EXIT_SESSION.getNumber()
                && businessMessage.hasFooterBlock()) {
            messageIdObj = businessMessage.getLocation();
        } else if (MessageDispatcher.isTypeTwo(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_EXIT_SESSION.getNumber()
                && businessMessage.hasScriptBlock()) {
            messageIdObj = businessMessage.getExtraBlock();
        } else if (MessageDispatcher.isTypeOne(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_CLOSE_SESSION.getNumber()
                && businessMessage.isProto3()) {
            // For STAFF_CLOSE_SESSION, type one is gated by isProto3 and type two by isMapField,
            // each reading a different field.
            messageIdObj = businessMessage.getCloseSessionResult();
        } else if (MessageDispatcher.isTypeTwo(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_CLOSE_SESSION.getNumber()
                && businessMessage.isMapField()) {
            messageIdObj = businessMessage.getLabel();
        } else if (MessageDispatcher.isTypeOne(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_SESSION_INVITE.getNumber()
                && businessMessage.isLazy()) {
            messageIdObj = businessMessage.getMapEntryDesc();
        } else if (MessageDispatcher.isTypeTwo(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_SESSION_INVITE.getNumber()
                && businessMessage.hasOptional()) {
            messageIdObj = businessMessage.getReserved();
        } else if (MessageDispatcher.isTypeOne(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_ANSWER_SESSION_INVITE.getNumber()
                && businessMessage.hasTypeName()) {
            messageIdObj = businessMessage.getSourceDesc();
        } else if (MessageDispatcher.isTypeTwo(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_ANSWER_SESSION_INVITE.getNumber()
                && businessMessage.hasAnswerSessionInviteNtf()) {
            // For STAFF_ANSWER_SESSION_INVITE, the type-two gate is hasAnswerSessionInviteNtf,
            // while type one uses hasTypeName.
            messageIdObj = businessMessage.getFieldsDesc();
        } else if (MessageDispatcher.isTypeOne(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_REMOVE_SESSION_STAFFS.getNumber()
                && businessMessage.hasInitialized()) {
            messageIdObj = businessMessage.getUnknown();
        } else if (MessageDispatcher.isTypeTwo(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_REMOVE_SESSION_STAFFS.getNumber()
                && businessMessage.hasBitOne()) {
            messageIdObj = businessMessage.getOneofs();
        } else if (MessageDispatcher.isTypeOne(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_SEARCH_STAFFS.getNumber()
                && businessMessage.hasPackage()) {
            messageIdObj = businessMessage.getOptions();
        } else if (MessageDispatcher.isTypeOne(type)
                && cid == CacheProto.BusinessCommand.BUSINESS_COMMAND_CUSTOMER_ACTIVE_SESSION.getNumber()
                && businessMessage.hasCType()) {
            // The last branch; a frame that fails it keeps the initial null.
            messageIdObj = businessMessage.getOptionalBlock();
        }
        // A null result does not tell an unknown command apart from a known one whose gate was
        // false; both end here with messageIdObj unset.
        return messageIdObj;
    }
}
