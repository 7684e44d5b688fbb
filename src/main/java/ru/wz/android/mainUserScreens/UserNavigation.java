/*
 * Names four navigation targets: open, current, draft and history.
 */
package ru.wz.android.mainUserScreens;

public enum UserNavigation {
    OPEN,
    CURRENT,
    DRAFT,
    HISTORY
}
