/*
 * Base view model for complaint sheets. It exposes observable state, checks the description's
 * minimum length and leaves submission to subclasses.
 */
package ru.wz.android.views.complain

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

abstract class IComplainViewModel : ViewModel() {
    abstract val viewState: MediatorLiveData<ComplainViewState>

    /**
     * Empty text always fails. Otherwise the length must reach minTextLength, which is 20 unless a
     * subclass changes it.
     */
    fun isSendEnabled(text: String): Boolean = text.isNotEmpty() && text.length >= minTextLength

    abstract fun complainOrder(typeId: Int, text: String)

    protected var minTextLength: Int = 20
}
