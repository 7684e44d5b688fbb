/*
 * Realm-stored text of one title sample, the element type of SubCategory's title sample list.
 */
package ru.wz.android.models;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class SampleTitle implements RealmModel {
    private String text;

    public SampleTitle() {
    }

    public SampleTitle(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
