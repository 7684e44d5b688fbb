/*
 * Supplies the access token, user id, email and social type fields.
 */
package ru.wz.android.authorization;

public interface IAccessTokenFieldProvider {

    String getAccessToken();

    String getUserId();

    String getEmail();

    String getSocialType();
}
