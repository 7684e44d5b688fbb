/*
 * Closed set of dialog events, so a when over it needs no else branch.
 */
package ru.wz.android.profile.personalData

sealed interface PersonalDataDialogsState {

    object CloseDialog: PersonalDataDialogsState
    object FillHintDialog: PersonalDataDialogsState
}
