/*
 * Realm-stored price suggestion holding a description and an integer price, exposed as title and
 * value through IPopularPrice.
 */
package ru.wz.android.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import ru.wz.android.models.interfaces.IPopularPrice;

public class PopularPriceModel extends RealmObject implements IPopularPrice {


    /**
     * Gson maps this field to the JSON key "Description" and value to "Price". Renaming the Java
     * fields therefore leaves the JSON keys unchanged.
     */
    @SerializedName("Description")
    private String title;

    @SerializedName("Price")
    private int value;

    public PopularPriceModel() {}

    public PopularPriceModel(String title, int value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
