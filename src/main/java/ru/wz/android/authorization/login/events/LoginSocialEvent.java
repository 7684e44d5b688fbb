/*
 * DataEvent carrying one network identifier string, set in the constructor and exposed read-only
 * through its getter.
 */
package ru.wz.android.authorization.login.events;

import ru.wz.android.mvp.DataEvent;

public class LoginSocialEvent extends DataEvent {
    private String networkId;

    public LoginSocialEvent(String networkId){
        this.networkId = networkId;
    }

    public String getNetworkId(){
        return networkId;
    }
}
