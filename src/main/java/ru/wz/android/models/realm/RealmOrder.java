/*
 * Declares an empty class with no fields or methods.
 */
package ru.wz.android.models.realm;

public class RealmOrder
{
}
