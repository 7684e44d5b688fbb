/*
 * DataEvent carrying an error string set in the constructor, plus a social flag that defaults to
 * false.
 */
package ru.wz.android.authorization.login.events;

import ru.wz.android.mvp.DataEvent;

public class AuthFailDataEvent extends DataEvent {
    private String error;
    private boolean isSocial;

    public AuthFailDataEvent(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }

    /**
     * setIsSocial and setSocial both write the same isSocial field, so either one has the same
     * effect.
     */
    public void setIsSocial(boolean isSocial) {
        this.isSocial = isSocial;
    }

    public boolean isSocial() {
        return isSocial;
    }

    public void setSocial(boolean isSocial) {
        this.isSocial = isSocial;
    }
}
