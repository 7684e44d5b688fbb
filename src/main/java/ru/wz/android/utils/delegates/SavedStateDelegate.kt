/*
 * Property delegate that stores a ViewModel property in SavedStateHandle under the key "<ViewModel
 * simple class name>-<property name>". It returns defaultValue when that key is missing or holds
 * null.
 */
package ru.wz.android.utils.delegates

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlin.reflect.KProperty

class SavedStateDelegate<T>(
    private val state: SavedStateHandle,
    private val defaultValue: T
) {
    operator fun getValue(thisRef: ViewModel, property: KProperty<*>): T {
        return state[thisRef.javaClass.simpleName + "-" + property.name] ?: defaultValue
    }

    operator fun setValue(thisRef: ViewModel, property: KProperty<*>, value: T) {
        return state.set(thisRef.javaClass.simpleName + "-" + property.name, value)
    }
}
