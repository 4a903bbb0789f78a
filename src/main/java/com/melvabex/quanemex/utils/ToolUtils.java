/*
 * Turns an integer result code into a message for the user by reading a string resource through
 * the supplied Context, then appends the code itself in parentheses so the raw value is always
 * visible. Callers reach the class through the shared instance that getInstance creates on first
 * use, and analyzeResultCode is its only operation. The class keeps no state between calls apart
 * from that instance. Every branch, the fallback included, reads resources through the Context, so
 * a null Context throws NullPointerException before any text is returned. Codes with no case fall
 * back to a generic formatted message that receives the code as its argument.
 */
package com.melvabex.quanemex.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.melvabex.quanemex.R;

/**
 * Holds no per-call data; the one static field exists so that callers share a single object
 * instead of constructing their own.
 */
public class ToolUtils {

    /**
     * Set by the first getInstance call that finds it null, and never cleared or replaced anywhere
     * in this class.
     */
    private static ToolUtils instance;

    /**
     * Creates the object lazily. A call that sees the field still null builds it, and once the
     * field is set every later call returns that same object without taking the lock.
     */
    public static ToolUtils getInstance() {
        // The null test sits outside the synchronized block, so the class lock is taken only while
        // the field is unset.
        if (instance == null) {
            // Locks on the class object itself around the assignment.
            synchronized (ToolUtils.class) {
                instance = new ToolUtils();
            }
        }
        // Hands back whatever object the field holds at this point; the method never returns null,
        // because a null field is filled just above.
        return instance;
    }

    /**
     * Turns off lint's StringFormatMatches check for this method. That check compares the
     * arguments passed to getString with the format specifiers in the resource, and the default
     * branch passes resultCode as a format argument.
     */
    @SuppressLint("StringFormatMatches")
    public String analyzeResultCode(Context mContext, int resultCode) {
        // Starts empty, but every case and the default branch assign it, so the empty value never
        // reaches the return. For example, resultCode 0 selects tv_success, and the method returns
        // that text followed by "(0)".
        String errorMsg = "";
        // The case labels are not in numeric order; 1 and 2, for instance, follow -119. A switch
        // matches by value, so the order has no effect, and a new code can go anywhere provided
        // its label is not already used, because a duplicate label fails to compile.
        switch (resultCode) {
            // Zero is the only code mapped to tv_success, and it still gets the "(0)" suffix like
            // any error.
            case 0:
                errorMsg = mContext.getString(R.string.tv_success);
                break;
            // 7 uses tv_version_too_old, while 10024 further down uses the separate resource
            // tv_service_result_version_too_old, so the two can be worded differently.
            case 7:
                errorMsg = mContext.getString(R.string.tv_version_too_old);
                break;
            // The negative codes run from -99 down to -137 with no cases for -117, -120, -121 and
            // -122, so those reach the default branch. For example, -120 gives the
            // tv_unknown_net_error text formatted with -120, followed by "(-120)".
            case -99:
                errorMsg = mContext.getString(R.string.tv_not_login_error);
                break;
            // This resource, tv_unkonw_error, is separate from tv_unknown_net_error used by
            // default, so -100 and an unlisted code can show different text.
            case -100:
                errorMsg = mContext.getString(R.string.tv_unkonw_error);
                break;
            // -101 to -103 pick connection-related resources by name: a failed connect, a
            // timed-out connect and an unsupported protocol type.
            case -101:
                errorMsg = mContext.getString(R.string.tv_connect_network_fail);
                break;
            case -102:
                errorMsg = mContext.getString(R.string.tv_connect_network_outtime);
                break;
            case -103:
                errorMsg = mContext.getString(R.string.tv_not_support_protocal_type);
                break;
            // -104 to -110 map to resources named for file upload, limits, favourites sync,
            // expiry, size, absence and record timeout. Each code has its own resource.
            case -104:
                errorMsg = mContext.getString(R.string.tv_upload_file_fail);
                break;
            case -105:
                errorMsg = mContext.getString(R.string.tv_max_limit);
                break;
            case -106:
                errorMsg = mContext.getString(R.string.tv_sync_favorite_room);
                break;
            case -107:
                errorMsg = mContext.getString(R.string.tv_file_be_overdue);
                break;
            case -108:
                errorMsg = mContext.getString(R.string.tv_file_to_large);
                break;
            case -109:
                errorMsg = mContext.getString(R.string.tv_file_not_exist);
                break;
            case -110:
                errorMsg = mContext.getString(R.string.tv_record_time_out);
                break;
            case -111:
                errorMsg = mContext.getString(R.string.tv_req_msg_address_failed);
                break;
            // -112 and -113 separate client-side and service-side resources (tv_oss_client_error
            // and tv_oss_service_error), so the two sides can be worded apart.
            case -112:
                errorMsg = mContext.getString(R.string.tv_oss_client_error);
                break;
            case -113:
                errorMsg = mContext.getString(R.string.tv_oss_service_error);
                break;
            case -114:
                errorMsg = mContext.getString(R.string.sync_data_error);
                break;
            case -115:
                errorMsg = mContext.getString(R.string.tv_parse_data_error);
                break;
            case -116:
                errorMsg = mContext.getString(R.string.tv_has_get_code_task);
                break;
            // -118 directly follows -116 because -117 has no case and falls to default.
            case -118:
                errorMsg = mContext.getString(R.string.tv_cereate_database_error);
                break;
            case -119:
                errorMsg = mContext.getString(R.string.tv_get_device_error);
                break;
            // The positive codes 0 through 48 form an unbroken run of cases, even though 1 and 2
            // are listed here, after the negative codes.
            case 1:
                errorMsg = mContext.getString(R.string.tv_no_msg_service);
                break;
            case 2:
                errorMsg = mContext.getString(R.string.tv_msg_service_overload);
                break;
            // -123 and 10034 resolve to the same resource, tv_service_result_request_timeout, so
            // the two read the same to the user and differ only in the number appended at the end.
            case -123:
                errorMsg = mContext.getString(R.string.tv_service_result_request_timeout);
                break;
            case -124:
                errorMsg = mContext.getString(R.string.tv_account_login_in_elsewhere);
                break;
            // -125 and 31 both use tv_param_invalid; only the "(-125)" or "(31)" suffix tells them
            // apart.
            case -125:
                errorMsg = mContext.getString(R.string.tv_param_invalid);
                break;
            case -126:
                errorMsg = mContext.getString(R.string.tv_work_corp_not_exists);
                break;
            case -127:
                errorMsg = mContext.getString(R.string.tv_rf_channel_already_present);
                break;
            case -128:
                errorMsg = mContext.getString(R.string.tv_operation_cancelled);
                break;
            case -129:
                errorMsg = mContext.getString(R.string.tv_account_disabled);
                break;
            // -129 and -130 use different resources (tv_account_disabled and tv_account_closed),
            // although both concern the account.
            case -130:
                errorMsg = mContext.getString(R.string.tv_account_closed);
                break;
            case -131:
                errorMsg = mContext.getString(R.string.tv_server_error);
                break;
            case -132:
                errorMsg = mContext.getString(R.string.tv_server_timeout);
                break;
            // -133 to -135 cover resources named for an unknown host, a refused connection and an
            // SSL handshake error.
            case -133:
                errorMsg = mContext.getString(R.string.tv_unknow_host);
                break;
            case -134:
                errorMsg = mContext.getString(R.string.tv_connect_refuse);
                break;
            case -135:
                errorMsg = mContext.getString(R.string.tv_ssl_handshake_error);
                break;
            // -136 and -137 separate file storage from database storage, using
            // tv_files_storage_insufficient and tv_db_storage_insufficient.
            case -136:
                errorMsg = mContext.getString(R.string.tv_files_storage_insufficient);
                break;
            case -137:
                errorMsg = mContext.getString(R.string.tv_db_storage_insufficient);
                break;
            // 3, 4, 5 and 6 are separate cases with identical bodies, all using
            // tv_server_is_error, so changing that text for one code means splitting it out, and
            // changing the shared resource affects all four.
            case 3:
                errorMsg = mContext.getString(R.string.tv_server_is_error);
                break;
            case 4:
                errorMsg = mContext.getString(R.string.tv_server_is_error);
                break;
            case 5:
                errorMsg = mContext.getString(R.string.tv_server_is_error);
                break;
            case 6:
                errorMsg = mContext.getString(R.string.tv_server_is_error);
                break;
            // 8 to 30 pick resources named for verification codes, binding, ownership, groups,
            // passwords, cards and topics. Each code maps to one resource.
            case 8:
                errorMsg = mContext.getString(R.string.tv_vercode_error);
                break;
            case 9:
                errorMsg = mContext.getString(R.string.tv_has_bind);
                break;
            case 10:
                errorMsg = mContext.getString(R.string.tv_bind_reject);
                break;
            case 11:
                errorMsg = mContext.getString(R.string.tv_bind_exist);
                break;
            case 12:
                errorMsg = mContext.getString(R.string.tv_nobind);
                break;
            case 13:
                errorMsg = mContext.getString(R.string.tv_hardware_binding);
                break;
            case 14:
                errorMsg = mContext.getString(R.string.tv_you_are_not_owner);
                break;
            case 15:
                errorMsg = mContext.getString(R.string.tv_group_invalid);
                break;
            case 16:
                errorMsg = mContext.getString(R.string.tv_more_times_password_error);
                break;
            case 17:
                errorMsg = mContext.getString(R.string.tv_user_or_password_error);
                break;
            case 18:
                errorMsg = mContext.getString(R.string.tv_card_invalid);
                break;
            case 19:
                errorMsg = mContext.getString(R.string.tv_sn_incalid);
                break;
            case 20:
                errorMsg = mContext.getString(R.string.tv_topic_num_use_up);
                break;
            case 21:
                errorMsg = mContext.getString(R.string.tv_member_upper_limited);
                break;
            case 22:
                errorMsg = mContext.getString(R.string.tv_kickout_limited);
                break;
            case 23:
                errorMsg = mContext.getString(R.string.tv_topic_not_exist);
                break;
            case 24:
                errorMsg = mContext.getString(R.string.tv_num_limited);
                break;
            case 25:
                errorMsg = mContext.getString(R.string.tv_request_invalid);
                break;
            case 26:
                errorMsg = mContext.getString(R.string.tv_group_num_use_up);
                break;
            case 27:
                errorMsg = mContext.getString(R.string.tv_group_broadcast_exist);
                break;
            case 28:
                errorMsg = mContext.getString(R.string.tv_group_broadcast_no_exist);
                break;
            case 29:
                errorMsg = mContext.getString(R.string.tv_group_password_error);
                break;
            case 30:
                errorMsg = mContext.getString(R.string.tv_not_admin);
                break;
            // Shares tv_param_invalid with -125, so a wording change to that resource shows up for
            // both codes.
            case 31:
                errorMsg = mContext.getString(R.string.tv_param_invalid);
                break;
            // 32 to 37 are room cases that parallel 10900 to 10904 in name but read their own
            // tv_room_ resources, so the two sets can be worded apart.
            case 32:
                errorMsg = mContext.getString(R.string.tv_room_has_exist);
                break;
            case 33:
                errorMsg = mContext.getString(R.string.tv_room_not_exist);
                break;
            case 34:
                errorMsg = mContext.getString(R.string.tv_room_lock);
                break;
            case 35:
                errorMsg = mContext.getString(R.string.tv_room_someone_speaking);
                break;
            case 36:
                errorMsg = mContext.getString(R.string.tv_room_not_allow_charge);
                break;
            case 37:
                errorMsg = mContext.getString(R.string.tv_room_has_vistor_not_allow_change_charge);
                break;
            case 38:
                errorMsg = mContext.getString(R.string.tv_lack_balance);
                break;
            case 39:
                errorMsg = mContext.getString(R.string.tv_num_use_up);
                break;
            case 40:
                errorMsg = mContext.getString(R.string.tv_request_limited);
                break;
            case 41:
                errorMsg = mContext.getString(R.string.tv_request_no_cache_server);
                break;
            case 42:
                errorMsg = mContext.getString(R.string.tv_request_cache_failed);
                break;
            case 43:
                errorMsg = mContext.getString(R.string.tv_no_cache_data);
                break;
            case 44:
                errorMsg = mContext.getString(R.string.tv_you_are_not_guest);
                break;
            case 45:
                errorMsg = mContext.getString(R.string.tv_request_frequently);
                break;
            case 46:
                errorMsg = mContext.getString(R.string.tv_room_not_entry);
                break;
            case 47:
                errorMsg = mContext.getString(R.string.tv_you_are_guset);
                break;
            case 48:
                errorMsg = mContext.getString(R.string.tv_guest_upper_limited);
                break;
            // Codes from 10001 upward use resources prefixed tv_service_result_ and come in
            // blocks: 10001–10007, 10010–10013, 10020–10043, 10100–10105, 10110–10117,
            // 10200–10204, 10300–10303, 10400–10424, 10500–10502, 10900–10908, 11000–11005 and
            // 11020–11025. Values in the gaps, such as 10008 or 10106, reach default.
            case 10001:
                // 业务错误
                errorMsg = mContext.getString(R.string.tv_service_result_falure);
                break;
            case 10002:
                // 无消息连接
                errorMsg = mContext.getString(R.string.tv_service_result_disconnect);
                break;
            case 10003:
                // 无消息后端服务
                errorMsg = mContext.getString(R.string.tv_service_result_no_msg_server);
                break;
            case 10004:
                // 无数据库服务
                errorMsg = mContext.getString(R.string.tv_service_result_no_db_server);
                break;
            case 10005:
                // 无缓存服务
                errorMsg = mContext.getString(R.string.tv_service_result_no_cache_server);
                break;
            case 10006:
                // 无登录服务
                errorMsg = mContext.getString(R.string.tv_service_result_no_login_server);
                break;
            case 10007:
                // 无路由服务
                errorMsg = mContext.getString(R.string.tv_service_result_no_route_server);
                break;
            case 10010:
                // 数据库出现异常
                errorMsg = mContext.getString(R.string.tv_service_result_db_exception);
                break;
            case 10011:
                // 缓存出现异常
                errorMsg = mContext.getString(R.string.tv_service_result_cache_exception);
                break;
            case 10012:
                // 服务器维护
                errorMsg = mContext.getString(R.string.tv_service_result_server_maintenance);
                break;
            case 10013:
                // 服务器异常
                errorMsg = mContext.getString(R.string.tv_service_result_server_exception);
                break;
            case 10020:
                // 非法参数
                errorMsg = mContext.getString(R.string.tv_service_result_param_invalid);
                break;
            case 10021:
                // 不支持的请求
                errorMsg = mContext.getString(R.string.tv_service_result_request_not_support);
                break;
            case 10022:
                // 请求受限
                errorMsg = mContext.getString(R.string.tv_service_result_request_limited);
                break;
            case 10023:
                // 无效请求
                errorMsg = mContext.getString(R.string.tv_service_result_request_invalid);
                break;
            // Separate from code 7's tv_version_too_old, so two codes with a similar note can show
            // different text.
            case 10024:
                // 版本太旧
                errorMsg = mContext.getString(R.string.tv_service_result_version_too_old);
                break;
            case 10025:
                // 填入黑名单
                errorMsg = mContext.getString(R.string.tv_service_result_blacklist_limited);
                break;
            case 10026:
                // 鉴权失败
                errorMsg = mContext.getString(R.string.tv_service_result_auth_invalid);
                break;
            case 10027:
                // 权限受限
                errorMsg = mContext.getString(R.string.tv_service_result_permit_limited);
                break;
            case 10028:
                // 数据不存在
                errorMsg = mContext.getString(R.string.tv_service_result_data_not_exist);
                break;
            case 10029:
                // 数据无效
                errorMsg = mContext.getString(R.string.tv_service_result_data_invalid);
                break;
            case 10030:
                // 验证码错误
                errorMsg = mContext.getString(R.string.tv_service_result_verification_code_error);
                break;
            case 10031:
                // 令牌失效
                errorMsg = mContext.getString(R.string.tv_service_result_token_invalid);
                break;
            case 10032:
                // 请求太过频繁
                errorMsg = mContext.getString(R.string.tv_service_result_request_frequently);
                break;
            case 10033:
                // 数字资源耗尽
                errorMsg = mContext.getString(R.string.tv_service_result_number_resource_use_up);
                break;
            case 10034:
                // 请求超时
                errorMsg = mContext.getString(R.string.tv_service_result_request_timeout);
                break;
            case 10035:
                // 转发超时
                errorMsg = mContext.getString(R.string.tv_service_result_transmit_timeout);
                break;
            // 10036 through 10041 are six cases with identical bodies, all returning
            // tv_service_result_app_illegal; only 10041 carries a note, but the note applies
            // equally to the five above it.
            case 10036:
                errorMsg = mContext.getString(R.string.tv_service_result_app_illegal);
                break;
            case 10037:
                errorMsg = mContext.getString(R.string.tv_service_result_app_illegal);
                break;
            case 10038:
                errorMsg = mContext.getString(R.string.tv_service_result_app_illegal);
                break;
            case 10039:
                errorMsg = mContext.getString(R.string.tv_service_result_app_illegal);
                break;
            case 10040:
                errorMsg = mContext.getString(R.string.tv_service_result_app_illegal);
                break;
            case 10041:
                // 非法应用
                errorMsg = mContext.getString(R.string.tv_service_result_app_illegal);
                break;
            // 10042 and 10043 are the last cases in the first block; values from 10044 up to 10099
            // have no case.
            case 10042:
                errorMsg = mContext.getString(R.string.tv_service_result_content_audit_block);
                break;
            case 10043:
                errorMsg = mContext.getString(R.string.tv_service_result_balance_insufficient);
                break;
            case 10100:
                // 登录 IP被禁止
                errorMsg = mContext.getString(R.string.tv_service_result_login_forbid_ip);
                break;
            case 10101:
                // 用户被禁止
                errorMsg = mContext.getString(R.string.tv_service_result_login_forbid_user);
                break;
            case 10102:
                // 登录密码错误次数过多
                errorMsg = mContext.getString(R.string.tv_service_result_login_password_error_too_times);
                break;
            case 10103:
                // 系统不可用（如服务已满）
                errorMsg = mContext.getString(R.string.tv_service_result_login_system_full);
                break;
            // 10104 and 10105 have no note, but their resources fall in the same login-prefixed
            // family as 10100 to 10103.
            case 10104:
                errorMsg = mContext.getString(R.string.tv_service_result_login_verifycode_invalid);
                break;
            case 10105:
                errorMsg = mContext.getString(R.string.tv_service_result_login_account_or_passwd_error);
                break;
            case 10110:
                // 分机已经绑定
                errorMsg = mContext.getString(R.string.tv_service_result_login_extension_has_bind);
                break;
            case 10111:
                // 分机正在被绑定
                errorMsg = mContext.getString(R.string.tv_service_result_login_extension_binding);
                break;
            case 10112:
                // 分机未绑定
                errorMsg = mContext.getString(R.string.tv_service_result_login_extension_not_bind);
                break;
            case 10113:
                // 分机不合法
                errorMsg = mContext.getString(R.string.tv_service_result_login_extension_lawlessness);
                break;
            case 10114:
                // 分机超过授权数限制
                errorMsg = mContext.getString(R.string.tv_service_result_login_extension_license_limited);
                break;
            case 10115:
                // 错误的分机账号
                errorMsg = mContext.getString(R.string.tv_service_result_login_extension_account_error);
                break;
            // 10116 has no note, but its resource sits among the other extension login resources
            // between 10115 and 10117.
            case 10116:
                errorMsg = mContext.getString(R.string.tv_service_result_login_extension_password_error);
                break;
            case 10117:
                // 分机已下线
                errorMsg = mContext.getString(R.string.tv_service_result_login_extension_offline);
                break;
            // 10200 to 10204 form the user block; 10205 to 10299 fall to default.
            case 10200:
                // 用户不存在
                errorMsg = mContext.getString(R.string.tv_service_result_user_not_exist);
                break;
            case 10201:
                // 用户未授权足够的外设
                errorMsg = mContext.getString(R.string.tv_service_result_user_peripheral_unauthorized);
                break;
            case 10202:
                // 外设重复
                errorMsg = mContext.getString(R.string.tv_service_result_user_peripheral_replicated);
                break;
            case 10203:
                // 多外设导致状态异常
                errorMsg = mContext.getString(R.string.tv_service_result_user_peripheral_multidevice);
                break;
            case 10204:
                // 用户处于离线状态
                errorMsg = mContext.getString(R.string.tv_service_result_user_offline);
                break;
            // 10300 to 10303 form the friend block, using resources prefixed
            // tv_service_result_friend_.
            case 10300:
                // 非好友
                errorMsg = mContext.getString(R.string.tv_service_result_friend_not_friend);
                break;
            case 10301:
                // 好友邀请不存在
                errorMsg = mContext.getString(R.string.tv_service_result_friend_invite_not_exist);
                break;
            case 10302:
                // 被加入黑名单
                errorMsg = mContext.getString(R.string.tv_service_result_friend_is_blacklist);
                break;
            case 10303:
                // 开启朋友圈屏蔽
                errorMsg = mContext.getString(R.string.tv_service_result_friend_shield_open);
                break;
            // 10400 to 10424 form the largest continuous block, all using resources with group in
            // their names.
            case 10400:
                // 群组不存在
                errorMsg = mContext.getString(R.string.tv_service_result_group_not_exist);
                break;
            case 10401:
                // 群组权限受限
                errorMsg = mContext.getString(R.string.tv_service_result_group_access_limited);
                break;
            case 10402:
                // 用户不是群创建者
                errorMsg = mContext.getString(R.string.tv_service_result_group_you_are_not_owner);
                break;
            case 10403:
                // 用户不是群管理者
                errorMsg = mContext.getString(R.string.tv_service_result_group_you_are_not_admin);
                break;
            case 10404:
                // 群成员达到上限
                errorMsg = mContext.getString(R.string.tv_service_result_group_members_full);
                break;
            case 10405:
                // 群数资源占用
                errorMsg = mContext.getString(R.string.tv_service_result_group_number_useup);
                break;
            case 10406:
                // 群广播成员已存在
                errorMsg = mContext.getString(R.string.tv_service_result_group_broadcast_exist);
                break;
            case 10407:
                // 群广播成员不存在
                errorMsg = mContext.getString(R.string.tv_service_result_group_broadcast_noexist);
                break;
            case 10408:
                // 群密码错误
                errorMsg = mContext.getString(R.string.tv_service_result_group_password_error);
                break;
            case 10409:
                // 群创建者个数达到上限
                errorMsg = mContext.getString(R.string.tv_service_result_group_owner_full);
                break;
            case 10410:
                // session 或者任务已处在 占用 状态
                errorMsg = mContext.getString(R.string.tv_service_result_group_burst_occupy);
                break;
            case 10411:
                errorMsg = mContext.getString(R.string.tv_service_result_group_user_not_member);
                break;
            // 10404 and 10412 carry the same note but use different resources, group_members_full
            // and group_member_limit_max, so the text shown for them can differ.
            case 10412:
                // 群成员达到上限
                errorMsg = mContext.getString(R.string.tv_service_result_group_member_limit_max);
                break;
            case 10413:
                // 群成员已经是管理员
                errorMsg = mContext.getString(R.string.tv_service_result_group_member_is_admin);
                break;
            case 10414:
                // 用户已经在群组的黑名单中
                errorMsg = mContext.getString(R.string.tv_service_result_group_user_in_blacklist);
                break;
            case 10415:
                // 群创建者不能退群
                errorMsg = mContext.getString(R.string.tv_service_result_croup_owner_cannot_exit);
                break;
            // 10416 to 10424 have no notes; their meaning is given only by the resource names they
            // select.
            case 10416:
                errorMsg = mContext.getString(R.string.tv_service_result_group_you_are_shutup);
                break;
            case 10417:
                errorMsg = mContext.getString(R.string.tv_service_result_group_member_shutup);
                break;
            case 10418:
                errorMsg = mContext.getString(R.string.tv_service_result_group_member_is_owner);
                break;
            case 10419:
                errorMsg = mContext.getString(R.string.tv_service_result_group_burst_revoke);
                break;
            case 10420:
                errorMsg = mContext.getString(R.string.tv_service_result_group_member_is_extension);
                break;
            case 10421:
                errorMsg = mContext.getString(R.string.tv_service_result_group_count_limit);
                break;
            case 10422:
                errorMsg = mContext.getString(R.string.tv_service_result_group_member_has_extension);
                break;
            case 10423:
                errorMsg = mContext.getString(R.string.tv_service_result_group_owner_cannot_extension);
                break;
            case 10424:
                errorMsg = mContext.getString(R.string.tv_service_result_group_sub_user_group_limit);
                break;
            // 10500 to 10502 form the session block; 10503 to 10899 have no case.
            case 10500:
                errorMsg = mContext.getString(R.string.tv_service_result_session_burst_monitor);
                break;
            case 10501:
                // voip繁忙
                errorMsg = mContext.getString(R.string.tv_service_result_session_voip_busy);
                break;
            case 10502:
                errorMsg = mContext.getString(R.string.tv_service_result_session_voip_interrupt);
                break;
            // 10900 to 10908 parallel the room codes 32 to 37 and 44 to 48 in name but read their
            // own tv_service_result_room_ resources.
            case 10900:
                errorMsg = mContext.getString(R.string.tv_service_result_room_has_exist);
                break;
            case 10901:
                errorMsg = mContext.getString(R.string.tv_service_result_room_not_exist);
                break;
            case 10902:
                errorMsg = mContext.getString(R.string.tv_service_result_room_lock);
                break;
            case 10903:
                errorMsg = mContext.getString(R.string.tv_service_result_room_speaking);
                break;
            case 10904:
                errorMsg = mContext.getString(R.string.tv_service_result_room_change_charge_limited);
                break;
            case 10905:
                errorMsg = mContext.getString(R.string.tv_service_result_room_honored_guest_permit);
                break;
            case 10906:
                errorMsg = mContext.getString(R.string.tv_service_result_room_not_entry);
                break;
            case 10907:
                errorMsg = mContext.getString(R.string.tv_service_result_room_you_are_honored_guest);
                break;
            case 10908:
                errorMsg = mContext.getString(R.string.tv_service_result_room_honored_guest_full);
                break;
            // 11000 to 11005 and 11020 to 11025 are the two business blocks; 11006 to 11019 and
            // anything above 11025 fall to default.
            case 11000:
                // 业务服务已关闭
                errorMsg = mContext.getString(R.string.tv_service_result_business_service_closed);
                break;
            case 11001:
                // 用户并非是管理员
                errorMsg = mContext.getString(R.string.tv_service_result_business_staff_not_admin);
                break;
            case 11002:
                // 非法的客服
                errorMsg = mContext.getString(R.string.tv_service_result_business_staff_invalid);
                break;
            case 11003:
                // 所选择的客服未在线
                errorMsg = mContext.getString(R.string.tv_service_result_business_staff_not_online);
                break;
            case 11004:
                // 所选择的客服繁忙
                errorMsg = mContext.getString(R.string.tv_service_result_business_staff_busy);
                break;
            case 11005:
                // 重复添加客服
                errorMsg = mContext.getString(R.string.tv_service_result_business_staff_duplicate);
                break;
            case 11020:
                // 会话记录不存在
                errorMsg = mContext.getString(R.string.tv_service_result_business_session_not_exist);
                break;
            case 11021:
                // 会话正在被处理
                errorMsg = mContext.getString(R.string.tv_service_result_business_session_processing);
                break;
            case 11022:
                // 无效的会话客服
                errorMsg = mContext.getString(R.string.tv_service_result_business_session_staff_invalid);
                break;
            case 11023:
                // 接单客服无法移除自身
                errorMsg = mContext.getString(R.string.tv_service_result_business_session_remove_self_limit);
                break;
            case 11024:
                // 该会话所关联的服务订单不存在
                errorMsg = mContext.getString(R.string.tv_service_result_business_order_not_exist);
                break;
            case 11025:
                // 该会话服务订单状态异常
                errorMsg = mContext.getString(R.string.tv_service_result_business_order_invalid);
                break;
            // Reached by any value without a case, for example 49, anything above 11025, anything
            // below -137, and the gaps listed above. Here getString formats tv_unknown_net_error
            // with resultCode, and the return still appends the suffix, so the number may appear
            // twice. For example, 49 gives the formatted text followed by "(49)".
            default:
                errorMsg = mContext.getString(R.string.tv_unknown_net_error, resultCode);
                break;
        }
        // Plain concatenation with no space before the parenthesis, so -101 gives the
        // tv_connect_network_fail text immediately followed by "(-101)".
        return errorMsg + "(" + resultCode + ")";
    }

}
