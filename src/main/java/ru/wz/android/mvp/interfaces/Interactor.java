/*
 * Empty interface with no members, separate from the Interactor annotation.
 */
package ru.wz.android.mvp.interfaces;

public interface Interactor {

}
