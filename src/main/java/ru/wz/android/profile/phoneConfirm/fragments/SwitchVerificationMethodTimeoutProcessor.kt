/*
 * Tracks when the user may switch verification method. process turns the settings' timeout into an
 * absolute deadline and starts a coroutine in the caller's scope that runs onTimeout after that
 * deadline. isTimeOut checks the same deadline on demand. A repeated call restarts the timer, and
 * null settings or a null timeout leave everything unchanged.
 */
package ru.wz.android.profile.phoneConfirm.fragments

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.wz.android.models.PhoneSettings

/**
 * Если в настройках телефона указано время ожидания смены способа подтверждения,
 * то запускается таймер на это время и по его окончании вызывается действие.
 * Этот класс содержит логику этих таймаутов.
 */
class SwitchVerificationMethodTimeoutProcessor {

    /**
     * Deadline in epoch milliseconds, shared by isTimeOut and process, and null until process sees
     * a timeout.
     */
    private var showAnotherMethodTime: Long? = null
    private var showAnotherMethodTimeoutJob: Job? = null

    private val TAG = this::class.java.simpleName

    internal fun isTimeOut(): Boolean {
        // A null deadline becomes Long.MAX_VALUE, so the remainder stays positive and the result
        // is false; with deadline 10000 and now 9000 it is 1000, also false.
        val remainedTime = (showAnotherMethodTime ?: Long.MAX_VALUE) - System.currentTimeMillis()
        Log.v(TAG, "remainedTime = $remainedTime  ($showAnotherMethodTime - ${System.currentTimeMillis()})")

        return remainedTime <= 0
    }

    internal fun process(phoneSettings: PhoneSettings?, coroutineScope: CoroutineScope, onTimeout: () -> Unit) {
        phoneSettings?.switchVerificationMethodTimeout?.let { switchVerMethodTimeout ->
            showAnotherMethodTime = System.currentTimeMillis() + switchVerMethodTimeout
            // Cancelling the old job keeps a single timer, so a callback from an earlier call
            // cannot fire after a restart.
            showAnotherMethodTimeoutJob?.cancel()
            showAnotherMethodTimeoutJob = coroutineScope.launch {
                Log.v(TAG, "Start timer: ${switchVerMethodTimeout}ms")
                // Waiting 100 ms past the deadline makes isTimeOut already return true when
                // onTimeout runs.
                delay(switchVerMethodTimeout + 100)
                Log.v(TAG, "End timer: ${switchVerMethodTimeout}ms")
                onTimeout.invoke()
            }
        }
    }
}
