/*
 * Realm-stored answer with an int primary key and a required (non-null) text. Reads and writes go
 * through the realmGet$/realmSet$ accessors, so a Realm proxy subclass can send them to the
 * database while a plain instance uses its own fields. The nested Field constants give the stored
 * field names for building queries.
 */
package ru.wz.android.models;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_wz_android_models_RulesTestAnswerRealmProxyInterface;

@RealmClass
public class RulesTestAnswer implements RealmModel, ru_wz_android_models_RulesTestAnswerRealmProxyInterface {
    @PrimaryKey
    int answerId;
    @Required
    String answer;

    /**
     * These strings must match the field names above, so renaming a field means changing its
     * constant too.
     */
    public interface Field {
        String ID = "answerId";
        String ANSWER = "answer";
    }

    public RulesTestAnswer() {
        // Only a proxy instance made by Realm gets an object context; an instance built with new
        // skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getAnswerId() {
        return realmGet$answerId();
    }

    public void setAnswerId(int answerId) {
        realmSet$answerId(answerId);
    }

    public String getAnswer() {
        return realmGet$answer();
    }

    public void setAnswer(String answer) {
        realmSet$answer(answer);
    }

    @Override
    public String realmGet$answer() {
        return answer;
    }

    @Override
    public int realmGet$answerId() {
        return answerId;
    }

    @Override
    public void realmSet$answer(String answer) {
        this.answer = answer;
    }

    @Override
    public void realmSet$answerId(int answerId) {
        this.answerId = answerId;
    }
}
