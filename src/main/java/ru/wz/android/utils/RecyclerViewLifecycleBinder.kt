/*
 * Ties the unregistering of a RecyclerView's holders from EBusUtil to the view leaving its window.
 * After bind, a detach hands this object as the IAction to allVisibleHolder, and execute
 * unregisters each holder it receives. Attaching does nothing.
 */
package ru.wz.android.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.utils.extensions.byClass.allVisibleHolder

class RecyclerViewLifecycleBinder : View.OnAttachStateChangeListener, IAction {
    private val TAG = RecyclerViewLifecycleBinder::class.java.name

    fun bind(view: RecyclerView) {
        view.addOnAttachStateChangeListener(this)
    }

    fun unbind(view: RecyclerView) {
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewAttachedToWindow(v: View) {
    }


    /**
     * The cast assumes only RecyclerViews are ever bound to this listener.
     */
    override fun onViewDetachedFromWindow(v: View) {
        (v as RecyclerView).allVisibleHolder(this)
    }

    override fun execute(holder: RecyclerView.ViewHolder) {
        EBusUtil.unregister(holder)
    }
}
