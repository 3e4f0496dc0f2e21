/*
 * Formats amounts as strings. Each method rounds half-up when isQuery is true and floors
 * otherwise, and falls back to String.valueOf if formatting throws.
 */
package com.zalrobex.pass.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * @ 类描述 ：格式化价钱
 */
public class FormatPriceUtil {

    /*****
     * 格式化费用
     * 最多保留4位小数
     ***/
    public static String formatPrice(double quantity, boolean isQuery) {
        try {
            // Uses the default-locale format, with grouping and up to four decimals. For example,
            // 1234.56789 gives 1,234.5679 half-up or 1,234.5678 floored in an English locale.
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(4);
            df.setGroupingSize(3);
            df.setRoundingMode(isQuery ? RoundingMode.HALF_UP : RoundingMode.FLOOR);
            return df.format(quantity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(quantity);
    }

    /*****
     * 格式化费用
     * 0.00
     ***/
    public static String formatPrice2(double quantity, boolean isQuery) {
        try {
            // Locale.ROOT keeps the decimal point a dot on any device, and there are always two
            // decimals: 3.146 gives 3.15 half-up or 3.14 floored.
            DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
            df.setMaximumFractionDigits(2);
            df.setGroupingSize(3);
            df.setRoundingMode(isQuery ? RoundingMode.HALF_UP : RoundingMode.FLOOR);
            return df.format(quantity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(quantity);
    }

    /*****
     * 格式化费用
     * #,##0.00
     ***/
    public static String formatPrice3(double quantity, boolean isQuery) {
        try {
            // Groups thousands using the default locale's symbols and always shows two decimals,
            // e.g. 1234567.5 gives 1,234,567.50.
            DecimalFormat df = new DecimalFormat(",###,##0.00");
            df.setMaximumFractionDigits(2);
            df.setGroupingSize(3);
            df.setRoundingMode(isQuery ? RoundingMode.HALF_UP : RoundingMode.FLOOR);
            return df.format(quantity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(quantity);
    }
}
