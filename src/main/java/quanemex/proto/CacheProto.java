package quanemex.proto;

import quanemex.settings.keys.SettingHandler;
import quanemex.settings.keys.SettingKey;
import quanemex.settings.slots.SettingSlot;

/**
 * Holds only static members; the class is final, so it cannot be subclassed. Every final
 * SettingKey field here must be assigned exactly once while the class initializes and cannot
 * change afterwards.
 */
public final class CacheProto {
    /**
     * Not final, so any code may replace this handler at any time; readers get whatever was stored
     * last.
     */
    public static SettingHandler primaryHandler;
    public static final SettingKey friendInfoType;
    /**
     * Like every SettingSlot field here, this is mutable static state shared by all callers.
     * Reassigning it affects every reader at once, and it is not bound to the neighbouring key by
     * the language.
     */
    public static SettingSlot friendInfoFields;
    public static final SettingKey userInfoType;
    public static SettingSlot userInfoFields;
    public static final SettingKey fileDescriptor;
    public static SettingSlot entryAccessorTable;
    public static final SettingKey codeDescriptor;
    public static SettingSlot PAGE_LIST;
    public static final SettingKey listType;
    public static SettingSlot listFields;
    public static final SettingKey itemType;
    public static SettingSlot itemFields;
    public static final SettingKey footerType;
    public static SettingSlot footerAccessor;
    public static final SettingKey recordType;
    public static SettingSlot recordFields;
    public static final SettingKey inviteListType;
    public static SettingSlot inviteDetailFields;
    public static final SettingKey inviteDetailType;
    public static SettingSlot blockAccessorTable;
    public static final SettingKey emptyRequestType;
    public static SettingSlot emptyRequestFields;
    public static final SettingKey itemDescriptor;
    public static SettingSlot inviteStatusFields;
    public static final SettingKey statusDescriptor;
    public static SettingSlot emptyRequestFields2;
    public static final SettingKey emptyRequestType2;
    public static SettingSlot requestFields;
    public static final SettingKey cacheCodec;
    public static SettingSlot cacheFields;
    public static final SettingKey friendPairType;
    public static SettingSlot timeAccessor;
    public static final SettingKey timeType;
    public static SettingSlot emptyRequestFields3;
    public static final SettingKey emptyRequestType3;
    public static SettingSlot emptyFieldTable;
    public static final SettingKey flagDescriptor;
    public static SettingSlot nameHolder;
    public static final SettingKey emptyRequestType4;
    public static SettingSlot emptyRequestFields4;
    public static final SettingKey nodeType;
    public static SettingSlot nodeFields;
    public static final SettingKey batchType;
    public static SettingSlot batchTable;
    public static final SettingKey countDescriptor;
    public static SettingSlot batchAccessorTable;
    public static final SettingKey tableType;
    public static SettingSlot tableFields;
    public static final SettingKey countFieldTable;
    public static SettingSlot emptyRequestFields5;
    public static final SettingKey emptyRequestType5;
    public static SettingSlot emptyRequestFields6;
    public static final SettingKey emptyRequestType6;
    public static SettingSlot idAccessor;
    public static final SettingKey entryDescriptor;
    public static SettingSlot limitedIdsFields;
    public static final SettingKey limitedIdsType;
    public static SettingSlot friendListUpdateFields;
    public static final SettingKey friendListUpdateType;
    public static SettingSlot codeFieldAccessors;
    public static final SettingKey friendServiceType;
    public static SettingSlot friendServiceFields;
}
