package com.zalvenix.barreled_water_sbs.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic in decimal, free of binary rounding errors.
 */
public class DoubleUtil {

    /**
     * v1 - v2.
     */
    public static double sub(double v1, double v2) {
        // valueOf goes through the double's shortest decimal text, so 0.3 - 0.1 gives 0.2 rather
        // than 0.19999999999999998.
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * The value rounded half up to two decimals, as plain text that parses back, e.g. 3.005 gives
     * "3.01" and 2 gives "2.00".
     */
    public static String round2point(double value) {
        // HALF_UP rounds away from zero on a tie, e.g. -2.345 gives "-2.35".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
