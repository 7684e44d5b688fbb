/*
 * Static helpers that strip a phone string down to digits and mask its last four digits.
 */
package ru.wz.android.profile;

public class PhoneFormatter {
    /**
     * Скрывает телефон
     */
    public static String formatPhoneSecure(final String phone) {
        // With fewer than four digits the original input is returned, formatting included.
        String formatted = phone;

        final String clearPhone = getCleanPhoneNumber(phone);
        if (clearPhone.length() >= 4) {
            // Example: "+7 (912) 345-67-89" cleans to "79123456789" and becomes "7912345....";
            // exactly four digits yield just the dots.
            formatted = clearPhone.substring(0, clearPhone.length() - 4) + "....";
        }

        return formatted;
    }

    /**
     * Возвращает телефон без лишних знаков
     */
    public static String getCleanPhoneNumber(final String phone) {
        // Throws on null; input with no digits gives an empty string.
        return phone.replaceAll("[^0-9]", "");
    }
}
