/*
 * Realm record for one policy chapter: a header, a menu string and an ordered list of
 * PolicyParagraph entries. Only getters are defined, and Field names the stored fields for
 * queries.
 */
package ru.wz.android.models;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.util.List;

@RealmClass
public class PolicyChapter implements RealmModel {

    public interface Field {
        String CONTENT = "content";
        String HEADER = "header";
        String MENU = "menu";
    }

    String header;
    String menu;
    RealmList<PolicyParagraph> content;

    public PolicyChapter() {}

    public String getHeader() {
        return header;
    }

    public String getMenu() {
        return menu;
    }

    public List<PolicyParagraph> getContent() {
        return content;
    }
}
