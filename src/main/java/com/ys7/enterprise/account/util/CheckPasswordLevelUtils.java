/*
 * Static text checks used for account input. Four regex predicates test for lowercase, uppercase,
 * digit and other characters; countCharTypes adds them up, and isValidPassword requires a length
 * of 8 to 16 with at least three of those types. Further helpers compare a password with an
 * account, directly or reversed, compare its MD5 (or reversed MD5) with a given string, and check
 * an email shape.
 */
package com.ys7.enterprise.account.util;

import android.text.TextUtils;

import com.ys7.enterprise.core.util.MD5Util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CheckPasswordLevelUtils {

    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    private static final String PASSWORD_PATTERN =
            "^(?![A-Za-z]+$)(?![A-Z0-9]+$)(?![a-z0-9]+$)(?![a-z\\W]+$)(?![A-Z\\W]+$)(?![0-9\\W]+$)[a-zA-Z0-9\\W]{8,16}$";

    /**
     * 判断字符串中是否包含数字
     *
     * @param password
     * @return 包含返回true
     */
    public static boolean hasDigit(String password) {
        // Each call compiles a new Pattern. matches() must cover the whole string, which is why
        // the class is wrapped in .* on both sides.
        Pattern p = Pattern.compile(".*\\d+.*");
        Matcher m = p.matcher(password);
        return m.matches();
    }

    //判断字符串中是否包含大写字母
    public static boolean hasUpperCase(String password) {
        Pattern p = Pattern.compile(".*[A-Z].*");
        Matcher m = p.matcher(password);
        return m.matches();
    }

    //判断字符串中是否包含小写字母
    public static boolean hasLowerCase(String password) {
        Pattern p = Pattern.compile(".*[a-z].*");
        Matcher m = p.matcher(password);
        return m.matches();
    }

    //判断字符串中是否包含非数字和字母
    public static boolean hasSpecialChar(String password) {
        // Counts any character other than ASCII letters and digits, including spaces and non-ASCII
        // letters.
        Pattern p = Pattern.compile(".*[^a-zA-Z0-9].*");
        Matcher m = p.matcher(password);
        return m.matches();
    }

    /**
     * For account "abc123", both "abc123" and "321cba" return true. An empty or null account
     * leaves reversed null, so only the direct comparison can match.
     */
    public static boolean matchesOrReversed(String password, String account) {
        String reversed = null;
        if (!TextUtils.isEmpty(account)) {
            reversed = new StringBuffer(account).reverse().toString();
        }

        return TextUtils.equals(password, account) || TextUtils.equals(password, reversed);
    }


    //判断密码的MD5值或其逆序是否与给定字符串相同
    public static boolean isMd5Match(String password, String account) {
        // Compares the given string with the MD5 text and with that text reversed, so the given
        // string must use the same format as MD5Util's output.
        String md5Password = MD5Util.getMD5String(password);

        if (TextUtils.equals(md5Password, account)) {

            return true;
        }

        String reversed = null;
        if (!TextUtils.isEmpty(md5Password)) {
            reversed = new StringBuffer(md5Password).reverse().toString();
        }

        return TextUtils.equals(reversed, account);
    }

    public static boolean isValidEmail(String text) {
        Pattern pattern = Pattern.compile("^([A-Z0-9a-z._%+-])+@([A-Za-z0-9.-])+(\\.[A-Za-z]{2,4})+$");
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }

    /**
     * Returns 0 to 4. For example, "Abc12345" has lowercase, uppercase and digit, which gives 3.
     */
    public static int countCharTypes(String pwd) {
        int count = 0;
        if (hasLowerCase(pwd)) {
            count++;
        }
        if (hasUpperCase(pwd)) {
            count++;
        }
        if (hasDigit(pwd)) {
            count++;
        }
        if (hasSpecialChar(pwd)) {
            count++;
        }
        return count;
    }

    /**
     * 校验密码是否合法
     * 1.必须8位以上。
     * 2.必须16位以内。
     * 3.必须包含大写字母、小写字母、特殊字符和数字中的任意3种以上组合；
     *
     * @param password
     * @return
     */
    public static boolean isValidPassword(String password) {
        // The null check runs first so the later calls never get null. "Abcdefg1" (length 8, 3
        // types) passes; "abcdefg1" (2 types) fails.
        if (password == null || CheckPasswordLevelUtils.countCharTypes(password) < 3 || password.length() < 8 || password.length() > 16) {
            return false;
        }
        return true;
    }


}
