/*
 * Realm object wrapping one integer price, with an empty constructor and one that sets the value.
 */
package ru.wz.android.models;

import io.realm.RealmObject;

public class RecommendedPrice extends RealmObject {

    private int value;

    public RecommendedPrice() {}

    public RecommendedPrice(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
