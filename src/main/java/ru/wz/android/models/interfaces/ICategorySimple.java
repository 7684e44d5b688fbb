package ru.wz.android.models.interfaces;

import android.net.Uri;

/**
 * Minimal category data: numeric id, icon address and display title.
 */
public interface ICategorySimple {
    int getId();

    Uri getIcon();

    String getTitle();
}
