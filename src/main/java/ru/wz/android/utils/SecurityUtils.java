package ru.wz.android.utils;

import android.util.Log;

import java.lang.reflect.Field;

/**
 * Reflection helpers for framework internals that have no public access.
 */
public class SecurityUtils {
    private static final String TAG = SecurityUtils.class.getSimpleName();

    /**
     * The field declared in clazz under fieldName, made accessible; null when there is none.
     */
    public static Field makeFieldAccessible(Class<?> clazz, String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            Log.e(TAG, "No field " + fieldName + " in " + clazz.getName());
            return null;
        }
    }
}
