package com.zalvenix.barreled_water_sbs.utils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Splits text into lines for the GBK receipt printer.
 */
public class SubByteString {

    /**
     * Cuts string into pieces of at most length GBK bytes each (a Chinese character takes 2), never
     * inside a character; an empty string gives one empty piece.
     */
    public static String[] getSubedStrings(String string, int length) {
        Charset gbk = Charset.forName("GBK");
        List<String> pieces = new ArrayList<>();
        StringBuilder piece = new StringBuilder();
        int bytes = 0;
        for (int i = 0; i < string.length(); i++) {
            String ch = String.valueOf(string.charAt(i));
            // Each char is measured alone. A char GBK cannot encode becomes '?' and counts 1 byte.
            int size = ch.getBytes(gbk).length;
            // The length check keeps a char wider than length in a piece of its own. E.g. "ab中文"
            // with length 3 gives "ab", "中", "文".
            if (bytes + size > length && piece.length() > 0) {
                pieces.add(piece.toString());
                piece.setLength(0);
                bytes = 0;
            }
            piece.append(ch);
            bytes += size;
        }
        pieces.add(piece.toString());
        return pieces.toArray(new String[0]);
    }
}
