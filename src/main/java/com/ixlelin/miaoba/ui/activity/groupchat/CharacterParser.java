package com.ixlelin.miaoba.ui.activity.groupchat;

import java.nio.charset.Charset;

/**
 * Spells a name for sorting: each common Chinese character (GB2312 level 1, which is ordered by
 * pinyin) becomes the upper-case initial of its pinyin; other characters stay as they are.
 */
class CharacterParser {
    /** First GB2312 code of each initial, in order; the last entry ends level 1. */
    private static final int[] STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    String getSelling(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            out.append(initial(text.charAt(i)));
        }
        return out.toString();
    }

    private static char initial(char c) {
        if (c < 0x80) {
            return c;
        }
        try {
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            if (bytes.length == 2) {
                int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
                for (int i = 0; i < INITIALS.length(); i++) {
                    if (code >= STARTS[i] && code < STARTS[i + 1]) {
                        return INITIALS.charAt(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c;
    }
}
