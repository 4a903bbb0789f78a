package com.melvabex.quanemex.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入校验：mobile numbers and the four-digit group password.
 */
public class Validitor {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern FOUR_PWD = Pattern.compile("^\\d{4}$");

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    public static boolean isMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    public static boolean isFourPwd(String pwd) {
        return !TextUtils.isEmpty(pwd) && FOUR_PWD.matcher(pwd).matches();
    }
}
