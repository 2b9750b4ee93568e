/*
 * Hashes text with MD5 and writes the 16-byte digest as hex text.
 */
package com.ixlelin.miaoba.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * @return the MD5 digest of the UTF-8 text, as 32 lower-case hex digits
     */
    public static String MD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two digits, the high nibble then the low one. The 0xf mask drops
                // the sign bits, so byte 0xA3 (-93) gives "a" then "3".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // The Java platform requires MD5 support, so this is not an expected path.
            throw new IllegalStateException(e);
        }
    }
}
