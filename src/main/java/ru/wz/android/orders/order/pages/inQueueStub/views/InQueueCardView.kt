/*
 * A rounded light-green card that inflates its own layout as its children and forwards clicks on
 * the inner button to the optional buttonClickListener callback.
 */
package ru.wz.android.orders.order.pages.inQueueStub.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import ru.wz.android.R
import ru.wz.android.databinding.ViewInQueueCardBinding
import ru.wz.android.utils.extensions.byFunction.getDp

class InQueueCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    var buttonClickListener: (() -> Unit)? = null

    private val TAG = this::class.java.simpleName
    private lateinit var binding: ViewInQueueCardBinding

    init {
        setCardBackgroundColor(resources.getColor(R.color.light_green_20))
        radius = getDp(12).toFloat()
        binding = ViewInQueueCardBinding.inflate(LayoutInflater.from(context), this)
        binding.inQueueCardButton.setOnClickListener {
            Log.v(TAG, "On button clicked")
            // invoke() returns Unit, so the error log runs only when no listener is set; a click
            // before assignment is logged and otherwise ignored.
            buttonClickListener?.invoke() ?: Log.e(TAG, "buttonClickListener is null")
        }
    }
}
