/*
 * Plain holder for a login string; it does not extend DataEvent.
 */
package ru.wz.android.authorization.login.events;

public class LoginEvent {
    private String login;

    public LoginEvent(String login) {
        this.login = login;
    }

    public String getLogin() {
        return login;
    }
}
