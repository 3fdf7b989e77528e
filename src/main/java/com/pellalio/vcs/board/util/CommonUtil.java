/*
 * Builds a decimal digit string from the absolute value of a SecureRandom long.
 */
package com.pellalio.vcs.board.util;

import java.security.SecureRandom;

public class CommonUtil {

    // 随机数字字符串
    public static String getRandomStr(){
        //得到一个计算机认可的随机数
        String id="";
        SecureRandom secureRandom = new SecureRandom();
        long i = secureRandom.nextLong();
        id+= Math.abs(i);
        return id;
    }
}
