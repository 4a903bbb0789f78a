/*
 * Reports the outcome of account flows such as registration, password reset and phone or email
 * binding, pairing an event kind with a server error code. An event built without a code keeps
 * errorCode 0 and so counts as success. getErrorMessage turns a code into a localized string for
 * display and needs no event instance.
 */
package com.brivazo.tt.imservice.event;

import android.content.Context;

import com.brivazo.tt.R;

public class AuthEvent {
    /**
     * Matches the zero that isSuccess tests for.
     */
    public static int successCode = 0;
    /**
     * Same code that getErrorMessage maps to the system-busy string.
     */
    public static int systemBusyCode = 20010;
    public enum Event {
        REGIST_VERCODE_REQ,
        REGIST_VERCODE_RSP,
        REGIST_RSP,

        RESET_PASSWORD_VERCODE_REQ,
        RESET_PASSWORD_VERCODE_RSP,
        RESET_PASSWORD_RSP,

        REGIST_EMAIL_VERCODE_RSP,
        REGIST_EMAIL_RSP,
        REGIST_OK,

        RESET_PASSWORD_EMAIL_VERCODE_RSP,
        RESET_PASSWORD_EMAIL_RSP,
        RESET_PASSWORD_OK,

        UNBIND_PHONE_VERCODE_RSP,
        UNBIND_PHONE_VERCODE_REQ,
        UNBIND_PHONE_RSP,

        UNBIND_EMAIL_VERCODE_RSP,
        UNBIND_EMAIL_RSP,

        BIND_PHONE_VERCODE_RSP,
        BIND_PHONE_VERCODE_REQ,
        BIND_PHONE_RSP,

        BIND_EMAIL_VERCODE_RSP,
        BIND_EMAIL_RSP,
    }

    private Event event;
    private int errorCode;

    /**
     * errorCode stays 0 here, so isSuccess returns true for events made this way.
     */
    public AuthEvent(Event event){
        this.event = event;
    }

    /**
     * A nonzero errorCode passed here makes isSuccess return false.
     */
    public AuthEvent(Event event, int errorCode){
        this.event = event;
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess(){
        // Compares against the literal 0, the same value successCode holds.
        return errorCode == 0;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public static String getErrorMessage(Context ctx, int errorCode){
        // Starts from the generic failure text, which is returned for any code not matched below,
        // including 0 and 20001.
        String message = ctx.getString(R.string.user_auth_error_failed);
        // Codes 20002 through 20018 each pick one specific string; for example 20003 yields the
        // password-error text and 20010 the system-busy text.
        if(errorCode == 20002){
            message = ctx.getString(R.string.user_auth_error_user_not_exist);
        }else if(errorCode == 20003){
            message = ctx.getString(R.string.user_auth_error_password_error);
        }else if(errorCode == 20004){
            message = ctx.getString(R.string.user_auth_error_nick_overflow);
        }else if(errorCode == 20005){
            message = ctx.getString(R.string.user_auth_error_name_format_error);
        }else if(errorCode == 20006){
            message = ctx.getString(R.string.user_auth_error_name_not_allow_change);
        }else if(errorCode == 20007){
            message = ctx.getString(R.string.user_auth_error_vercode_check_failure);
        }else if(errorCode == 20008){
            message = ctx.getString(R.string.user_auth_error_phone_has_regist);
        }else if(errorCode == 20009){
            message = ctx.getString(R.string.user_auth_error_phone_not_regist);
        }else if(errorCode == 20010){
            message = ctx.getString(R.string.user_auth_error_system_busy);
        }else if(errorCode == 20011) {
            message = ctx.getString(R.string.user_auth_error_email_overflow);
        }else if(errorCode == 20012) {
            message = ctx.getString(R.string.user_auth_error_email_format_error);
        }else if(errorCode == 20013) {
            message = ctx.getString(R.string.user_auth_error_email_has_regist);
        }else if(errorCode == 20014) {
            message = ctx.getString(R.string.user_auth_error_email_not_regist);
        }else if(errorCode == 20015){
            message = ctx.getString(R.string.user_auth_error_group_name_overflow);
        }else if(errorCode == 20016) {
            message = ctx.getString(R.string.user_auth_error_group_not_exist);
        }else if(errorCode == 20017) {
            message = ctx.getString(R.string.user_auth_error_phone_formate_error);
        }else if(errorCode == 20018) {
            message = ctx.getString(R.string.user_auth_error_vercode_send_fail);
        }
        return message;
    }
}
