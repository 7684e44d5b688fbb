/*
 * Contract for starting a remote configuration load through start().
 */
package ru.wz.android.remoteConfig

interface IRemoteConfigProvider {
    fun start()
}
