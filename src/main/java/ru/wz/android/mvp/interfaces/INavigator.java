/*
 * Empty interface, the type IPresenter.setNavigator takes.
 */
package ru.wz.android.mvp.interfaces;

public interface INavigator {

}
