/*
 * Extends DataEvent without adding fields or behaviour; its only member is a no-argument
 * constructor.
 */
package ru.wz.android.events;

import ru.wz.android.mvp.DataEvent;

public class AuthenticationWithdrawEvent extends DataEvent {

    public AuthenticationWithdrawEvent(){}

}
