package ru.wz.android.utils.extensions

import android.view.View

import java.util.WeakHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

private val viewScopes = WeakHashMap<View, CoroutineScope>()

/**
 * A main-thread coroutine scope of the view, cancelled when the view is detached from its window;
 * the next use after that makes a new one.
 */
val View.viewScope: CoroutineScope
    get() = viewScopes.getOrPut(this) {
        val scope = MainScope()
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                viewScopes.remove(v)
                scope.cancel()
            }
        })
        scope
    }

@JvmName("viewScopeFun")
fun View.getViewScope(): CoroutineScope = viewScope
