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
}
