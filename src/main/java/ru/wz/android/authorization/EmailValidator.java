/*
 * Checks email strings in two separate ways: isEmailValid matches the whole string against one
 * address pattern, and isDomainKnown looks up the part after the last @ in a fixed set of mail
 * services, without checking the address format.
 */
package ru.wz.android.authorization;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public class EmailValidator {

    private static Pattern emailPattern = Pattern.compile(
            "[a-zA-Z0-9+._%'-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9-]{0,25})+");

    /**
     * Mail services whose web or app inbox the user can be sent to.
     */
    private static final Set<String> knownDomains = new HashSet<>(Arrays.asList(
            "gmail.com", "googlemail.com", "mail.ru", "inbox.ru", "list.ru", "bk.ru",
            "yandex.ru", "ya.ru", "yandex.com", "rambler.ru", "outlook.com", "hotmail.com",
            "live.com", "yahoo.com", "icloud.com"));

    public static boolean isEmailValid(String email) {
        return email != null && !email.isEmpty() && email.matches(emailPattern.pattern());
    }

    public static boolean isDomainKnown(String email) {
        if (email == null) {
            return false;
        }
        int at = email.lastIndexOf('@');
        return at >= 0 && knownDomains.contains(email.substring(at + 1).toLowerCase(Locale.ROOT));
    }
}
