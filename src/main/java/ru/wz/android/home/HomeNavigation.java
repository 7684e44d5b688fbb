/*
 * Lists the home screen's sections, with UNSET as a placeholder, and checks whether a string
 * exactly names a real section.
 */
package ru.wz.android.home;

/**
 * Возможные экраны приложения
 */
public enum HomeNavigation {

    UNSET,
    ORDERS,
    MESSAGES,
    PROFILE,
    FINANCES;

    public static boolean inSet(String name) {
        for (HomeNavigation navi : HomeNavigation.values()) {
            // Skipping UNSET means inSet("UNSET") is false, like inSet("orders") or inSet(null),
            // while inSet("ORDERS") is true.
            if (navi == UNSET) {
                continue;
            }
            if (navi.toString().equals(name)) {
                return true;
            }
        }
        return false;
    }

}
