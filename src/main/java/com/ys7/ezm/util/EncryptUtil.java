/*
 * Computes HMAC-SHA1 signatures over UTF-8 text and returns them as lowercase hex, and holds a
 * public signKey constant.
 */
package com.ys7.ezm.util;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {



    public static final String signKey = "YOUR_SIGN_KEY";

    /**
     * 根据源字符串和密钥，HMAC-SHA1加密，并生成hex字符串
     */
    public static String hmacSha1Hex(String value, String encryptKey) {
        // Any failure, such as a null value or key, returns an empty string instead of throwing.
        try {
            byte[] keyBytes;
            keyBytes = encryptKey.getBytes("UTF-8");
            SecretKeySpec signingKey = new SecretKeySpec(keyBytes, "HmacSHA1");
            javax.crypto.Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(value.getBytes("UTF-8"));
            return toHexString(rawHmac);
        }
        catch (Exception e) {
            return "";
        }
    }

    /**
     * 字节转换成Hex字符串
     */
    private static String toHexString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        int tmp;
        for (int i = 0; b != null && i < b.length; i++) {
            // Masking turns each signed byte into 0-255, and single digits get a leading zero,
            // e.g. -1 gives "ff" and 10 gives "0a", so 20 HMAC bytes give 40 characters.
            tmp = b[i] & 0xff;
            String s1 = Integer.toHexString(tmp);

            if (s1.length() == 1) {
                sb.append('0');
            }
            sb.append(s1);
        }
        return sb.toString().toLowerCase();
    }
}
