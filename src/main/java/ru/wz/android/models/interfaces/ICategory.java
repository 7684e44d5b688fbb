/*
 * Category model that adds a description and a large icon URI to ICategorySimple.
 */
package ru.wz.android.models.interfaces;

import android.net.Uri;

public interface ICategory extends ICategorySimple {
    String getDescription();

    Uri getIconBig();
}
