package ru.wz.android.utils;

/**
 * Annotation whose defaults are no clear launch and one attempt needed to pass.
 */
public @interface GlassTest {

    boolean needClearLaunch() default false;

    int minAttemptsToPass() default 1;

}
