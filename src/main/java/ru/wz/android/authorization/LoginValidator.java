/*
 * Accepts a non-empty login made only of ASCII letters, digits, underscore, dot and hyphen.
 */
package ru.wz.android.authorization;

import java.util.regex.Pattern;

public class LoginValidator {

    private static Pattern loginPattern = Pattern.compile("[a-zA-Z0-9_.-]+");

    public static boolean isLoginValid(String login) {
        return !login.isEmpty() && login.matches(loginPattern.pattern());
    }
}
