/*
 * Read-only view of a subcategory: numeric id, title, and a flag for whether a city is required.
 */
package ru.wz.android.models.interfaces;

public interface ISubcategory {

    int getId();

    String getTitle();

    boolean isNeedCity();

}
