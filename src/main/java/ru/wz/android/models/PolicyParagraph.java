/*
 * Realm record for one paragraph holding a header and a data string, both read through getters
 * only. Field names the stored fields for queries.
 */
package ru.wz.android.models;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class PolicyParagraph implements RealmModel {

    public interface Field {
        String DATA = "data";
        String HEADER = "header";
    }

    String header;
    String data;

    public PolicyParagraph() {}

    public String getHeader() {
        return header;
    }

    public String getData() {
        return data;
    }
}
