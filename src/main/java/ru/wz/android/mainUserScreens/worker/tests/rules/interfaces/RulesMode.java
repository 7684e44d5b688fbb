package ru.wz.android.mainUserScreens.worker.tests.rules.interfaces;

/**
 * Modes are plain ints so they fit in Bundles. The read fragment reserves -1 to mean absent.
 */
public interface RulesMode {
    /** before start worker must read rules and answer checkboxes */
    int READ_MANDATORY = 0;
    /** already read rules, can read optionally */
    int READ_OPTIONAL = 1;
    /** need to take test */
    int TEST = 2;
}
