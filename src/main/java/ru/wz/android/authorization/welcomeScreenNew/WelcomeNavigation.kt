package ru.wz.android.authorization.welcomeScreenNew

/**
 * Where the welcome screen goes next.
 */
sealed class WelcomeNavigation {
    object GoHome : WelcomeNavigation()
    object OpenLoginOrRegistration : WelcomeNavigation()
    object OpenLogin : WelcomeNavigation()
    object OpenRegistration : WelcomeNavigation()
}
