/*
 * Returns the MD5 digest of a string, encoded in the platform default charset, as 32 lowercase hex
 * digits. It returns an empty string if the MD5 algorithm is unavailable.
 */
package com.zalvenix.barreled_water_sbs.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MYMD5 {
    public static String md5(String pwd) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(pwd.getBytes());
            byte[] bytes = digest.digest();
            StringBuilder sb = new StringBuilder(0);
            int temp;
            for (int i = 0; i < bytes.length; i++) {
                // Java bytes are signed, so adding 256 maps them to 0..255. For example, byte -1
                // becomes 255 and prints as "ff".
                temp = bytes[i];
                if (temp < 0) {
                    temp += 256;
                }
                // Values below 16 give a single hex digit, so a leading zero keeps two characters
                // per byte. For example, 10 becomes "0a".
                if (temp < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(temp)); //将十进制转化成16进制,每转化完一个就拼接到sb上
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
