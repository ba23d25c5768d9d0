package com.sysato.lingmao.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtils {

    /**
     * a / b rounded half up to scale decimals, as a plain string.
     */
    public static String div(String a, String b, int scale) {
        return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The integer part of a decimal string.
     */
    public static int getIntPart(String number) {
        return new BigDecimal(number).intValue();
    }
}
