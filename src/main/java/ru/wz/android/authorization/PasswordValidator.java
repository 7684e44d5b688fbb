/*
 * Accepts passwords of 6 to 256 ASCII letters or digits. matches needs the whole string to fit, so
 * "abc12" (5 characters) fails.
 */
package ru.wz.android.authorization;

import java.util.regex.Pattern;

public class PasswordValidator {

    public static final int MIN_LENGTH = 6;

    private static Pattern passwordPattern = Pattern.compile("[a-zA-Z0-9]{" + MIN_LENGTH + ",256}");

    public static boolean isPasswordValid(String password) {
        return !password.isEmpty() && password.matches(passwordPattern.pattern());
    }
}
