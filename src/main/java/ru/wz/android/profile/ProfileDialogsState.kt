/*
 * Dialogs the profile screen can be asked to show, each a stateless singleton.
 */
package ru.wz.android.profile

sealed interface ProfileDialogsState {
    object CheckDataDialog : ProfileDialogsState
    object BadMiddleNameDialog : ProfileDialogsState
    object EmptyMiddleNameDialog : ProfileDialogsState
}
