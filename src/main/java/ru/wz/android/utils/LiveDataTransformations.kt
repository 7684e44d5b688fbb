/*
 * Builds MediatorLiveData wrappers that pass on only the first non-null values of a source and
 * then stop observing it.
 */
package ru.wz.android.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object LiveDataTransformations {

    /**
     *  Just obtain single update of source
     *
     */
    fun <T> waitForSingleValue(source: LiveData<out T>): LiveData<T> {
        return MediatorLiveData<T>().also { result ->
            result.addSource(source) { arg ->
                if (arg != null) {
                    result.value = arg
                    result.removeSource(source)
                }
            }
        }
    }

    /**
     *  Just get first quantity of source updates
     *
     */
    fun <T> getSeveralValues(quantity: Int, source: LiveData<out T>): LiveData<T> {
        return MediatorLiveData<T>().also { result ->
            var counter = 0
            // Null values are skipped and not counted. With quantity 2 and updates a, null, b, the
            // result gets a and b and then detaches. A quantity of 0 or less never matches the
            // counter, so the source is never removed.
            result.addSource(source) { arg ->
                if (arg != null) {
                    result.value = arg
                    counter++
                    if (counter == quantity) {
                        result.removeSource(source)
                    }
                }
            }
        }
    }
}
