package com.ys7.enterprise.account.util;

import android.text.TextUtils;

import com.ys7.enterprise.account.contant.Constants;

/**
 * 手机号工具类
 */
public class PhoneUtil {

    /**
     * True for exactly Constants.PHONE_NUMBER_LENGTH (11) digits; null and empty give false.
     */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.length() == Constants.PHONE_NUMBER_LENGTH
                && TextUtils.isDigitsOnly(phone);
    }

    /**
     * A login name: a phone number or an account name, non-empty and without spaces.
     */
    public static boolean isValidUsername(String username) {
        return username != null && username.matches("\\S+");
    }
}
