/*
 * Shows a file that is downloading or has failed: a name line, one action button whose label and
 * click handler the caller supplies, and a progress bar with a loaded-of-total text. setProgress
 * reveals both progress widgets and hideProgress removes them, so whichever was called last
 * decides whether progress is visible.
 */
package ru.wz.android.chat.adapter.items.files.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.wz.android.R
import ru.wz.android.databinding.ViewFileBodyProgressBinding
import ru.wz.android.utils.extensions.byClass.setLoadingProgress
import ru.wz.android.utils.extensions.byClass.sizeToString

class FileBodyProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val TAG = this::class.java.simpleName

    private val binding = ViewFileBodyProgressBinding.inflate(LayoutInflater.from(context), this)

    var name = ""
        set(value) {
            field = value
            binding.fileBodyNameTV.text = value
        }

    /**
     * The setter runs only on assignment, so this default label reaches the button only once a
     * caller assigns the property.
     */
    @StringRes var buttonTextRes = R.string.file_cancel
        set(value) {
            field = value
            binding.fileBodyCancelBtn.setText(value)
        }

    fun setButtonClickListener(listener: View.OnClickListener) {
        binding.fileBodyCancelBtn.setOnClickListener(listener)
    }

    fun setProgress(size: Long, loaded: Long) {
        binding.fileBodyProgressTV.visibility = View.VISIBLE
        binding.fileBodyProgressTV.text = resources.getString(R.string.size_loading, loaded.sizeToString(resources), size.sizeToString(resources))
        binding.fileBodyProgress.visibility = View.VISIBLE
        // A size of 0 or less means the total is unknown, so the bar turns indeterminate instead
        // of computing a ratio. The text still shows both values.
        if (size > 0)
            binding.fileBodyProgress.setLoadingProgress(size, loaded)
        else
            binding.fileBodyProgress.isIndeterminate = true
    }

    fun hideProgress() {
        binding.fileBodyProgress.visibility = View.GONE
        binding.fileBodyProgressTV.visibility = View.GONE
    }

}
