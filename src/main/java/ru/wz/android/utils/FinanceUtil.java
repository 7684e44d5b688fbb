/*
 * Builds a price formatter whose symbols follow the default locale, except for the decimal
 * separator.
 */
package ru.wz.android.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class FinanceUtil {
    /**
     * @return Форматировальщик цен, разделитель ','
     */
    public static DecimalFormat getDecimalFormatter() {
        final DecimalFormatSymbols decimalSymbols = DecimalFormatSymbols.getInstance();
        decimalSymbols.setDecimalSeparator(',');
        // The pattern 0.00 keeps exactly two fraction digits and no grouping, so 1234.5 prints as
        // 1234,50.
        return new DecimalFormat("0.00", decimalSymbols);
    }
}
