/*
 * Converts byte counts to megabytes (as a float) and gigabytes (as two-decimal text) using binary
 * units. BigDecimal division keeps two decimals with ROUND_UP, so any fraction pushes the last
 * digit up.
 */
package com.lanletro.www.bailitopnews.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 功能：文件大小转换类
 */

public class FileSizeUtils {

    public static float toMegabytes(long length) {
        BigDecimal result1 = new BigDecimal(length);
        BigDecimal result2 = new BigDecimal(1024 * 1024);
        // Example: 1,500,000 / 1,048,576 is 1.4305..., which rounds up to 1.44.
        return result1.divide(result2, 2, BigDecimal.ROUND_UP).floatValue();
    }

    public static String formatGigabytes(long length) {
        BigDecimal result1 = new BigDecimal(length);
        // 1024^3 is 1,073,741,824, which still fits in an int.
        BigDecimal result2 = new BigDecimal(1024 * 1024 * 1024);
        float returnValue = result1.divide(result2, 2, BigDecimal.ROUND_UP).floatValue();
        // The 0.00 pattern always prints two decimals, so 0 bytes gives 0.00.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(returnValue);
    }

}
