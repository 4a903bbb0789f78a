/*
 * Holds the program's integer result codes as compile-time constants in three ranges: 0 and the
 * small positive codes 1 to 48, the negative codes -1 and -99 to -137, and codes built as
 * SERVICE_RESULT_BASE (10000) plus an offset. The ranges do not overlap, so the sign and size of a
 * value tell which set it belongs to; the one value shared between sets is 0, used by both SUCCESS
 * and SERVICE_RESULT_SUCCESS. Every field is a static final int with a constant initializer, so
 * callers compile the numbers in directly and can use them as switch labels. Renumbering a field
 * therefore changes nothing in a caller until that caller is recompiled.
 */
package com.melvabex.common;

/**
 * 错误码
 */
public class ErrorCode {

    /**
     * NONE is -1, apart from both 0 and the negative block that starts at -99, so it never equals
     * another code here; -2 to -98 hold no code.
     */
    public static final int NONE = -1;

    /**
     * SUCCESS and SERVICE_RESULT_SUCCESS are both 0, so a single switch cannot list both as case
     * labels (duplicate label compile error), and a test against either one also accepts the
     * other.
     */
    public static final int SUCCESS = 0;
    /**
     * 未找到消息服务器IP/FORCE
     */
    public static final int NO_MSG_SERVER = 1;
    /**
     * 服务器已满
     */
    public static final int MSG_SERVER_FULL = 2;
    /**
     * 未找到数据库服务IP/FORCE
     */
    public static final int NO_DB_SERVER = 3;
    /**
     * 未找到登录服IP/FORCE
     */
    public static final int NO_LOGIN_SERVER = 4;
    /**
     * 未找到路由服IP/FORCE
     */
    public static final int NO_ROUTE_SERVER = 5;
    /**
     * 本地数据库验证错误
     */
    public static final int DB_VALIDATE_FAILED = 6;
    /**
     * 版本过低
     */
    public static final int VERSION_TOO_OLD = 7;


    /**
     * 验证码错误
     */
    public static final int VERCODE_ERROR = 8;

    /**
     * 已绑定过
     */
    public static final int HAS_BIND = 9;

    /**
     * 当前企业已绑定过该硬件
     */
    public static final int BIND_REJECT = 10;

    /**
     * 已由其他企业绑定
     */
    public static final int BIND_EXIST = 11;

    /**
     * 当前企业没有绑定该硬件
     */
    public static final int NOBIND_HARDWARE = 12;

    /**
     * 正在绑定中,请稍后
     */
    public static final int HARDWARE_BINDING = 13;

    /**
     * YOU_ARE_NOT_OWNER (14) keeps the small positive numbering unbroken from 1 to 48;
     * SERVICE_RESULT_GROUP_YOU_ARE_NOT_OWNER is a different value (10402), so the two never
     * compare equal.
     */
    public static final int YOU_ARE_NOT_OWNER = 14;

    /**
     * 群不存在
     */
    public static final int GROUP_INVALID = 15;

    /**
     * 主题群密码错误次数过多
     */
    public static final int MORE_TIMES_PASSWD_ERROR = 16;


    /**
     * 用户号码或密码(验证码)错误
     */
    public static final int USER_OR_PASSWD_ERROR = 17;

    /**
     * 硬件卡号非法
     */
    public static final int CARD_INVALID = 18;

    /**
     * 非法硬件设备
     */
    public static final int SN_INVALID = 19;

    /**
     * 硬件号已满
     */
    public static final int TOPICNUM_USEUP = 20;

    /**
     * 主题群成员数已达最大限制
     */
    public static final int MEMBER_UPPER_LIMITED = 21;

    /**
     * 超出用户踢人频率限制
     */
    public static final int KICKOUT_LIMITED = 22;

    /**
     * 主题群不存在
     */
    public static final int TOPIC_NOT_EXIST = 23;

    /**
     * 超出限制
     */
    public static final int NUMBER_LIMITED = 24;

    /**
     * 请求内容非法
     */
    public static final int REQUEST_INVALID = 25;

    /**
     * 使用数量达到上限
     */
    public static final int GROUPNUM_USEUP = 26;

    /**
     * 广播主题已经存在
     */
    public static final int GROUP_BROADCAST_EXIST = 27;

    /**
     * 广播主题不存在
     */
    public static final int GROUP_BROADCAST_NOEXIST = 28;

    /**
     * 密码错误
     */
    public static final int GROUP_PASSWORD_ERROR = 29;

    /**
     * 非群管理员
     */
    public static final int NOT_ADMIN = 30;

    /**
     * 非法参数
     */
    public static final int PARAM_INVALID = 31;

    /**
     * 房间已经存在
     */
    public static final int ROOM_HAS_EXIST = 32;

    /**
     * 房间不存在
     */
    public static final int ROOM_NOT_EXIST = 33;

    /**
     * 房间已上锁
     */
    public static final int ROOM_LOCK = 34;

    /**
     * 有人正在发言
     */
    public static final int ROOM_SOMEONE_SPEAKING = 35;

    /**
     * 房间未上锁，不允许修改收费
     */
    public static final int ROOM_NOTLOCK_NOT_ALLOW_CHANGE_CHARGE = 36;

    /**
     * 房间有贵宾，不允许修改收费
     */
    public static final int ROOM_HAS_VISITOR_NOT_ALLOW_CHANGE_CHARGE = 37;

    /**
     * 余额不足
     */
    public static final int LACK_BALANCE = 38;

    /**
     * 使用数量达到上限
     */
    public static final int NUMBER_USEUP = 39;

    /**
     * 请求频率过快
     */
    public static final int REQUEST_LIMITED = 40;

    /**
     * 服务器没有缓存服务器
     */
    public static final int REQUEST_NO_CACHE_SERVER = 41;

    /**
     * 请求缓存服务器失败
     */
    public static final int REQUEST_CACHE_FAILED = 42;

    /**
     * 没有缓存数据
     */
    public static final int NO_CACHE_DATA = 43;

    /**
     * 不是贵宾
     */
    public static final int YOU_ARE_NOT_GUEST = 44;

    /**
     * 请求过于频繁
     */
    public static final int REQUEST_FREQUENTLY = 45;

    /**
     * 未进入房间
     */
    public static final int ROOM_NOT_ENTRY = 46;

    /**
     * 你是贵宾
     */
    public static final int YOU_ARE_GUEST = 47;

    /**
     * 贵宾座满
     */
    public static final int GUEST_UPPER_LIMITED = 48;


    /**
     * The second negative block runs downward by one from NOT_LOGIN_ERROR (-99) to
     * DB_STORAGE_INSUFFICIENT (-137) with no gaps, so the next unused value below it is -138.
     */
    public static final int NOT_LOGIN_ERROR = -99;

    /**
     * ERROR is -100 and SERVICE_RESULT_FALURE is 10001; they are separate values, so a comparison
     * with one never matches the other.
     */
    public static final int ERROR = -100;

    public static final int SOCKET_FAILED = -101;

    /**
     * The timeout codes each hold their own value: SOCKET_TIME_OUT -102, RECORD_TIME_OUT -110,
     * TIME_OUT -123, SERVER_TIMEOUT -132 and SERVICE_RESULT_REQUEST_TIMEOUT 10034, so code that
     * handles every timeout the same way has to test each one.
     */
    public static final int SOCKET_TIME_OUT = -102;

    public static final int NOT_SUPPORT_PROTOCOL = -103;

    /**
     * UPLOAD_FILE_FAILED (-104) and the file codes -107 to -109 are separate from
     * FILES_STORAGE_INSUFFICIENT, which sits at -136 near the end of the block.
     */
    public static final int UPLOAD_FILE_FAILED = -104;

    public static final int MAX_LIMIT = -105;

    public static final int SYNC_FAVORITE_ROOM = -106;

    public static final int FILE_BE_OVERDUE = -107;

    public static final int FILE_TOO_LARGE = -108;

    public static final int FILE_NOT_EXISTS = -109;

    public static final int RECORD_TIME_OUT = -110;

    public static final int REQ_MSG_ADDRESS_FAILED = -111;

    public static final int OSS_CLIENT_ERROR = -112;

    public static final int OSS_SERVICE_ERROR = -113;

    public static final int SYNC_DATA_ERROR = -114;

    public static final int PARSE_DATA_ERROR = -115;

    public static final int HAS_GET_CODE_TASK = -116;

    public static final int HARDWARE_NON_WORKING = -117;

    public static final int CREATE_DATABASE_ERROR = -118;

    public static final int GET_DEVICE_ERROR = -119;

    public static final int PROCESSING = -120;

    public static final int SEND_VR_CODE_FAILED = -121;

    /**
     * SEND_VR_CODE_FAILED (-121) and CANNOT_SEND_VR_CORD (-122) are distinct values, and
     * SERVICE_RESULT_SEND_VERIFICATION_CODE_FAIL (10041) is a third.
     */
    public static final int CANNOT_SEND_VR_CORD = -122;

    public static final int TIME_OUT = -123;

    /**
     * ACCOUNT_LOGIN_SOMEWHERE (-124) is followed directly by PARAM_ERROR (-125), which differs
     * from both PARAM_INVALID (31) and SERVICE_RESULT_PARAM_INVALID (10020).
     */
    public static final int ACCOUNT_LOGIN_SOMEWHERE = -124;


    //参数错误
    public static final int PARAM_ERROR = -125;

    //企业不存在
    public static final int WORK_CORP_NOT_EXISTS = -126;

    /**
     * 频道已存在
     */
    public static final int RF_CHANNEL_ALREADY_PRESENT = -127;

    /**
     * 操作取消
     */
    public static final int OPERATION_CANCELLED = -128;

    /**
     * 该账号已禁用，请联系客服
     */
    public static final int ACCOUNT_DISABLED = -129;

    /**
     * 该账号已注销
     */
    public static final int ACCOUNT_CLOSED = -130;

    /**
     * 服务器异常
     */
    public static final int SERVER_ERROR = -131;

    /**
     * 服务器请求超时
     */
    public static final int SERVER_TIMEOUT = -132;

    /**
     * 连接HOST失败
     */
    public static final int SOCKET_HOST_EXCEPTION = -133;

    /**
     * 连接异常
     */
    public static final int SOCKET_CONNECT_EXCEPTION = -134;

    /**
     * SSL异常
     */
    public static final int SOCKET_SSL_EXCEPTION = -135;

    /**
     * 本地文件存储空间不足
     */
    public static final int FILES_STORAGE_INSUFFICIENT = -136;

    /**
     * 消息存储空间不足
     */
    public static final int DB_STORAGE_INSUFFICIENT = -137;

    /**
     * Each SERVICE_RESULT_ failure code is SERVICE_RESULT_BASE plus an offset, grouped by
     * hundreds; for example SERVICE_RESULT_GROUP_NOT_EXIST is 10000 + 400 = 10400. The sum is
     * still a constant expression, so these fields also work as switch labels, and changing the
     * base moves every code in the range at once.
     */
    public static final int SERVICE_RESULT_BASE = 10000;

    /**
     * SERVICE_RESULT_SUCCESS is the literal 0, not SERVICE_RESULT_BASE + 0, so success in this
     * range equals SUCCESS while every failure in it is 10001 or more.
     */
    public static final int SERVICE_RESULT_SUCCESS = 0;

    /**
     * Offsets 1 to 7 run without gaps, giving 10001 to 10007.
     */
    public static final int SERVICE_RESULT_FALURE = SERVICE_RESULT_BASE + 1;

    public static final int SERVICE_RESULT_DISCONNECT = SERVICE_RESULT_BASE + 2;

    public static final int SERVICE_RESULT_NO_MSG_SERVER = SERVICE_RESULT_BASE + 3;

    public static final int SERVICE_RESULT_NO_DB_SERVER = SERVICE_RESULT_BASE + 4;

    public static final int SERVICE_RESULT_NO_CACHE_SERVER = SERVICE_RESULT_BASE + 5;

    public static final int SERVICE_RESULT_NO_LOGIN_SERVER = SERVICE_RESULT_BASE + 6;

    public static final int SERVICE_RESULT_NO_ROUTE_SERVER = SERVICE_RESULT_BASE + 7;

    /**
     * Offsets jump from 7 to 10 here, leaving 10008 and 10009 unused; the next run covers 10010 to
     * 10013.
     */
    public static final int SERVICE_RESULT_DB_EXCEPTION = SERVICE_RESULT_BASE + 10;

    public static final int SERVICE_RESULT_CACHE_EXCEPTION = SERVICE_RESULT_BASE + 11;

    public static final int SERVICE_RESULT_SERVER_MAINTENANCE = SERVICE_RESULT_BASE + 12;

    public static final int SERVICE_RESULT_SERVER_EXCEPTION = SERVICE_RESULT_BASE + 13;

    /**
     * Offsets jump from 13 to 20, leaving 10014 to 10019 unused; from here offsets 20 to 43 run
     * without gaps up to 10043.
     */
    public static final int SERVICE_RESULT_PARAM_INVALID = SERVICE_RESULT_BASE + 20;

    public static final int SERVICE_RESULT_REQUEST_NOT_SUPPORT = SERVICE_RESULT_BASE + 21;

    /**
     * SERVICE_RESULT_REQUEST_LIMITED (10022) and SERVICE_RESULT_REQUEST_FREQUENTLY (10032) are
     * distinct, as are REQUEST_LIMITED (40) and REQUEST_FREQUENTLY (45) in the small range.
     */
    public static final int SERVICE_RESULT_REQUEST_LIMITED = SERVICE_RESULT_BASE + 22;

    public static final int SERVICE_RESULT_REQUEST_INVALID = SERVICE_RESULT_BASE + 23;

    public static final int SERVICE_RESULT_VERSION_TOO_OLD = SERVICE_RESULT_BASE + 24;

    public static final int SERVICE_RESULT_BLACKLIST_LIMITED = SERVICE_RESULT_BASE + 25;

    public static final int SERVICE_RESULT_AUTH_INVALID = SERVICE_RESULT_BASE + 26;

    public static final int SERVICE_RESULT_PERMIT_LIMITED = SERVICE_RESULT_BASE + 27;

    public static final int SERVICE_RESULT_DATA_NOT_EXIST = SERVICE_RESULT_BASE + 28;

    public static final int SERVICE_RESULT_DATA_INVALID = SERVICE_RESULT_BASE + 29;

    public static final int SERVICE_RESULT_VERIFICATION_CODE_ERROR = SERVICE_RESULT_BASE + 30;

    public static final int SERVICE_RESULT_TOKEN_INVALID = SERVICE_RESULT_BASE + 31;

    public static final int SERVICE_RESULT_REQUEST_FREQUENTLY = SERVICE_RESULT_BASE + 32;

    public static final int SERVICE_RESULT_NUMBER_RESOURCE_USE_UP = SERVICE_RESULT_BASE + 33;

    public static final int SERVICE_RESULT_REQUEST_TIMEOUT = SERVICE_RESULT_BASE + 34;

    public static final int SERVICE_RESULT_TRANSMIT_TIMEOUT = SERVICE_RESULT_BASE + 35;

    public static final int SERVICE_RESULT_APP_ILLEGAL = SERVICE_RESULT_BASE + 36;

    public static final int SERVICE_RESULT_PHONE_DUPLICATE = SERVICE_RESULT_BASE + 37;

    public static final int SERVICE_RESULT_PHONE_INVALID = SERVICE_RESULT_BASE + 38;

    public static final int SERVICE_RESULT_PHONE_HAS_BEEN_BANNED = SERVICE_RESULT_BASE + 39;

    /**
     * SERVICE_RESULT_PASSWORD_ERROR (10040) differs from SERVICE_RESULT_GROUP_PASSWORD_ERROR
     * (10408), SERVICE_RESULT_LOGIN_EXTENSION_PASSWORD_ERROR (10116) and GROUP_PASSWORD_ERROR
     * (29); each password failure has its own value.
     */
    public static final int SERVICE_RESULT_PASSWORD_ERROR = SERVICE_RESULT_BASE + 40;

    public static final int SERVICE_RESULT_SEND_VERIFICATION_CODE_FAIL = SERVICE_RESULT_BASE + 41;

    public static final int SERVICE_RESULT_CONTENT_AUDIT_BLOCK = SERVICE_RESULT_BASE + 42;

    /**
     * SERVICE_RESULT_BALANCE_INSUFFICIENT (10043) is the highest general offset; 10044 to 10099
     * hold no code before the login group at 10100.
     */
    public static final int SERVICE_RESULT_BALANCE_INSUFFICIENT = SERVICE_RESULT_BASE + 43;

    //登录请求

    public static final int SERVICE_RESULT_LOGIN_FORBID_IP = SERVICE_RESULT_BASE + 100;

    /**
     * The login group covers 10100 to 10105 with no gaps; 10106 to 10109 are unused before the
     * group that starts at 10110.
     */
    public static final int SERVICE_RESULT_LOGIN_FORBID_USER = SERVICE_RESULT_BASE + 101;

    public static final int SERVICE_RESULT_LOGIN_PASSWORD_ERROR_TOO_TIMES = SERVICE_RESULT_BASE + 102;

    public static final int SERVICE_RESULT_LOGIN_SYSTEM_FULL = SERVICE_RESULT_BASE + 103;

    public static final int SERVICE_RESULT_LOGIN_VERIFYCODE_INVALID = SERVICE_RESULT_BASE + 104;

    public static final int SERVICE_RESULT_LOGIN_ACCOUNT_OR_PASSWD_ERROR = SERVICE_RESULT_BASE + 105;

    //失联请求

    public static final int SERVICE_RESULT_LOGIN_EXTENSION_HAS_BIND = SERVICE_RESULT_BASE + 110;

    /**
     * This group covers 10110 to 10117 without gaps, counting on from
     * SERVICE_RESULT_LOGIN_EXTENSION_HAS_BIND at 10110.
     */
    public static final int SERVICE_RESULT_LOGIN_EXTENSION_BINDING = SERVICE_RESULT_BASE + 111;

    public static final int SERVICE_RESULT_LOGIN_EXTENSION_NOT_BIND = SERVICE_RESULT_BASE + 112;

    public static final int SERVICE_RESULT_LOGIN_EXTENSION_LAWLESSNESS = SERVICE_RESULT_BASE + 113;

    public static final int SERVICE_RESULT_LOGIN_EXTENSION_LICENSE_LIMITED = SERVICE_RESULT_BASE + 114;

    public static final int SERVICE_RESULT_LOGIN_EXTENSION_ACCOUNT_ERROR = SERVICE_RESULT_BASE + 115;

    public static final int SERVICE_RESULT_LOGIN_EXTENSION_PASSWORD_ERROR = SERVICE_RESULT_BASE + 116;

    public static final int SERVICE_RESULT_LOGIN_EXTENSION_OFFLINE = SERVICE_RESULT_BASE + 117;

    //用户请求
    public static final int SERVICE_RESULT_USER_NOT_EXIST = SERVICE_RESULT_BASE + 200;

    /**
     * The user group runs 10200 to 10204 without gaps, so any other value from 10205 to 10299
     * matches no field here.
     */
    public static final int SERVICE_RESULT_USER_PERIPHERAL_UNAUTHORIZED = SERVICE_RESULT_BASE + 201;

    public static final int SERVICE_RESULT_USER_PERIPHERAL_REPLICATED = SERVICE_RESULT_BASE + 202;

    public static final int SERVICE_RESULT_USER_PERIPHERAL_MULTIDEVICE = SERVICE_RESULT_BASE + 203;

    public static final int SERVICE_RESULT_USER_OFFLINE = SERVICE_RESULT_BASE + 204;

    //好友请求
    public static final int SERVICE_RESULT_FRIEND_NOT_FRIEND = SERVICE_RESULT_BASE + 300;

    /**
     * The friend group runs 10300 to 10303 without gaps.
     */
    public static final int SERVICE_RESULT_FRIEND_INVITE_NOT_EXIST = SERVICE_RESULT_BASE + 301;

    public static final int SERVICE_RESULT_FRIEND_IS_BLACKLIST = SERVICE_RESULT_BASE + 302;

    public static final int SERVICE_RESULT_FRIEND_SHIELD_OPEN = SERVICE_RESULT_BASE + 303;

    //群组请求
    public static final int SERVICE_RESULT_GROUP_NOT_EXIST = SERVICE_RESULT_BASE + 400;

    /**
     * The group block is the largest: offsets 400 to 424 run without gaps, so
     * SERVICE_RESULT_GROUP_SUB_USER_GROUP_COUNT_LIMIT is 10424 and the next free value in the
     * block is 10425.
     */
    public static final int SERVICE_RESULT_GROUP_ACCESS_LIMITED = SERVICE_RESULT_BASE + 401;

    public static final int SERVICE_RESULT_GROUP_YOU_ARE_NOT_OWNER = SERVICE_RESULT_BASE + 402;

    public static final int SERVICE_RESULT_GROUP_YOU_ARE_NOT_ADMIN = SERVICE_RESULT_BASE + 403;

    public static final int SERVICE_RESULT_GROUP_MEMBERS_FULL = SERVICE_RESULT_BASE + 404;

    public static final int SERVICE_RESULT_GROUP_NUMBER_USEUP = SERVICE_RESULT_BASE + 405;

    public static final int SERVICE_RESULT_GROUP_BROADCAST_EXIST = SERVICE_RESULT_BASE + 406;

    public static final int SERVICE_RESULT_GROUP_BROADCAST_NOEXIST = SERVICE_RESULT_BASE + 407;

    public static final int SERVICE_RESULT_GROUP_PASSWORD_ERROR = SERVICE_RESULT_BASE + 408;

    public static final int SERVICE_RESULT_GROUP_OWNER_FULL = SERVICE_RESULT_BASE + 409;

    public static final int SERVICE_RESULT_GROUP_BURST_OCCUPY = SERVICE_RESULT_BASE + 410;

    public static final int SERVICE_RESULT_GROUP_USER_NOT_MEMBER = SERVICE_RESULT_BASE + 411;

    public static final int SERVICE_RESULT_GROUP_MEMBER_LIMIT_MAX = SERVICE_RESULT_BASE + 412;

    public static final int SERVICE_RESULT_GROUP_MEMBER_IS_ADMIN = SERVICE_RESULT_BASE + 413;

    public static final int SERVICE_RESULT_GROUP_USER_IN_BLACKLIST = SERVICE_RESULT_BASE + 414;

    public static final int SERVICE_RESULT_CROUP_OWNER_CANNOT_EXIT = SERVICE_RESULT_BASE + 415;

    public static final int SERVICE_RESULT_GROUP_YOU_ARE_SHUTUP = SERVICE_RESULT_BASE + 416;

    public static final int SERVICE_RESULT_GROUP_MEMBER_SHUTUP = SERVICE_RESULT_BASE + 417;

    public static final int SERVICE_RESULT_GROUP_MEMBER_IS_OWNER = SERVICE_RESULT_BASE + 418;

    public static final int SERVICE_RESULT_GROUP_BURST_REVOKE = SERVICE_RESULT_BASE + 419;

    public static final int SERVICE_RESULT_GROUP_MEMBER_IS_EXTENSION = SERVICE_RESULT_BASE + 420;

    public static final int SERVICE_RESULT_GROUP_COUNT_LIMIT = SERVICE_RESULT_BASE + 421;

    public static final int SERVICE_RESULT_GROUP_MEMBER_HAS_EXTENSION = SERVICE_RESULT_BASE + 422;

    public static final int SERVICE_RESULT_GROUP_OWNER_CANNOT_EXTENSION = SERVICE_RESULT_BASE + 423;

    public static final int SERVICE_RESULT_GROUP_SUB_USER_GROUP_COUNT_LIMIT = SERVICE_RESULT_BASE + 424;


    //房间请求
    public static final int SERVICE_RESULT_ROOM_HAS_EXIST = SERVICE_RESULT_BASE + 900;

    /**
     * The room group (10900 to 10908) is declared before the session group (10500 to 10502), so
     * declaration order does not follow numeric order; by value the groups go login 101xx, user
     * 102xx, friend 103xx, group 104xx, session 105xx, room 109xx, business 110xx.
     */
    public static final int SERVICE_RESULT_ROOM_NOT_EXIST = SERVICE_RESULT_BASE + 901;

    public static final int SERVICE_RESULT_ROOM_LOCK = SERVICE_RESULT_BASE + 902;

    public static final int SERVICE_RESULT_ROOM_SPEAKING = SERVICE_RESULT_BASE + 903;

    public static final int SERVICE_RESULT_ROOM_CHANGE_CHARGE_LIMITED = SERVICE_RESULT_BASE + 904;

    public static final int SERVICE_RESULT_ROOM_HONORED_GUEST_PERMIT = SERVICE_RESULT_BASE + 905;

    public static final int SERVICE_RESULT_ROOM_NOT_ENTRY = SERVICE_RESULT_BASE + 906;

    public static final int SERVICE_RESULT_ROOM_YOU_ARE_HONORED_GUEST = SERVICE_RESULT_BASE + 907;

    public static final int SERVICE_RESULT_ROOM_HONORED_GUEST_FULL = SERVICE_RESULT_BASE + 908;


    //会话请求
    public static final int SERVICE_RESULT_SESSION_BURST_MONITOR = SERVICE_RESULT_BASE + 500;

    /**
     * Session codes run 10500 to 10502; 10503 to 10899 hold no code before the room group.
     */
    public static final int SERVICE_RESULT_SESSION_VOIP_BUSY = SERVICE_RESULT_BASE + 501;

    public static final int SERVICE_RESULT_SESSION_VOIP_INTERRUPT = SERVICE_RESULT_BASE + 502;


    //企业请求

    public static final int SERVICE_RESULT_BUSINESS_SERVICE_CLOSED = SERVICE_RESULT_BASE + 1000;

    /**
     * The business codes come in two runs, 11000 to 11005 and 11020 to 11025, with 11006 to 11019
     * unused between them.
     */
    public static final int SERVICE_RESULT_BUSINESS_STAFF_NOT_ADMIN = SERVICE_RESULT_BASE + 1001;

    public static final int SERVICE_RESULT_BUSINESS_STAFF_INVALID = SERVICE_RESULT_BASE + 1002;

    public static final int SERVICE_RESULT_BUSINESS_STAFF_NOT_ONLINE = SERVICE_RESULT_BASE + 1003;

    public static final int SERVICE_RESULT_BUSINESS_STAFF_BUSY = SERVICE_RESULT_BASE + 1004;

    public static final int SERVICE_RESULT_BUSINESS_STAFF_DUPLICATE = SERVICE_RESULT_BASE + 1005;


    /**
     * The second business run starts at offset 1020, that is 10000 + 1020 = 11020.
     */
    public static final int SERVICE_RESULT_BUSINESS_SESSION_NOT_EXIST = SERVICE_RESULT_BASE + 1020;

    public static final int SERVICE_RESULT_BUSINESS_SESSION_PROCESSING = SERVICE_RESULT_BASE + 1021;

    public static final int SERVICE_RESULT_BUSINESS_SESSION_STAFF_INVALID = SERVICE_RESULT_BASE + 1022;

    public static final int SERVICE_RESULT_BUSINESS_SESSION_REMOVE_SELF_LIMIT = SERVICE_RESULT_BASE + 1023;

    public static final int SERVICE_RESULT_BUSINESS_ORDER_NOT_EXIST = SERVICE_RESULT_BASE + 1024;

    /**
     * At 10000 + 1025 = 11025 this is the largest code in the class.
     */
    public static final int SERVICE_RESULT_BUSINESS_ORDER_INVALID = SERVICE_RESULT_BASE + 1025;
}
