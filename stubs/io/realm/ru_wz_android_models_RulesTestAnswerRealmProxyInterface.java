// Stand-in for the accessor interface Realm's processor generates for RulesTestAnswer (in-memory Realm stand-in).
package io.realm;

public interface ru_wz_android_models_RulesTestAnswerRealmProxyInterface {
    int realmGet$answerId();

    String realmGet$answer();

    void realmSet$answerId(int answerId);

    void realmSet$answer(String answer);
}
