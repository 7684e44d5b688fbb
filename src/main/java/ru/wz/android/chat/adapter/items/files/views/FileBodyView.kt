/*
 * Renders one file attachment and swaps its inner frame between an idle child and a progress child
 * according to states from its own FileBodyViewModel. setUrl hands the address to the view model.
 * Attaching to a window observes viewState through the view tree's lifecycle owner, and each state
 * fills the matching child. Taps come back through onClick and the progress child's button.
 */
package ru.wz.android.chat.adapter.items.files.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import ru.wz.android.R
import ru.wz.android.databinding.ViewFileBodyBinding
import ru.wz.android.utils.extensions.byClass.sizeToString
import ru.wz.android.utils.extensions.byFunction.getDp

class FileBodyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr), ViewModelStoreOwner {

    private val TAG = this::class.java.simpleName
    /**
     * The store is owned by this view itself, so each FileBodyView instance gets its own
     * FileBodyViewModel.
     */
    override val viewModelStore = ViewModelStore()
    private val viewModel by lazy {
        ViewModelProvider(this).get(FileBodyViewModel::class.java)
    }
    private val binding = ViewFileBodyBinding.inflate(LayoutInflater.from(context), this)
    @DrawableRes var statusDrawableRes: Int = 0
    private var showStatus: Boolean = false
    var time = 0L
        set(value) {
            field = value
            (this.binding.fileBodyFrame.getChildAt(0) as? FileBodyIdleView)?.apply { time = value }
        }
    private var url: String? = null

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.FileBodyView, 0, 0)

        try {
            showStatus = arr.getBoolean(R.styleable.FileBodyView_showStatus, false)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

        arr.recycle()
        // Pinning both the minimum and maximum fixes the height at 56dp.
        minHeight = 56.getDp()
        maxHeight = 56.getDp()
    }

    fun setUrl(url: String) {
        this.url = url
        viewModel.setUrl(url)
    }

    fun onClick(): Boolean {
        // When disabled, a tap is never handled; otherwise the view model decides, from the file's
        // status, whether it started a download.
        return if (isEnabled) viewModel.onClick() else false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
        lifecycleOwner?.let { p ->
            viewModel.viewState.observe(p) {
                updateViewState(it)
            }
        }
        // setUrl may have run before attachment. Passing the stored url again replaces the view
        // model's source, so the observer just added receives the current file.
        url?.let {
            viewModel.setUrl(it)
        }
    }

    override fun onDetachedFromWindow() {
        // Removing this owner's observers stops a detached view from receiving state updates.
        this.findViewTreeLifecycleOwner()?.let {
            viewModel.viewState.removeObservers(it)
        }
        super.onDetachedFromWindow()
    }

    private fun updateViewState(state: FileBodyViewState) {
        Log.v(TAG, "Update state: $state")
        when (state) {
            is FileBodyViewState.Error -> showError(state)
            is FileBodyViewState.NotLoaded -> showNotLoaded(state)
            is FileBodyViewState.Loaded -> showLoaded(state)
            is FileBodyViewState.Loading -> showLoading(state)
        }
    }

    private fun showError(state: FileBodyViewState.Error) {
        val v = setProgressView()
        v.name = v.resources.getString(R.string.file_error_downloading, state.name)
        v.buttonTextRes = R.string.request_action_retry
        v.hideProgress()
    }

    private fun showNotLoaded(state: FileBodyViewState.NotLoaded) {
        val v = setIdleView()
        v.name = state.name
        v.caption = v.resources.getString(R.string.file_not_loaded)
    }

    private fun showLoaded(state: FileBodyViewState.Loaded) {
        val v = setIdleView()
        v.name = state.name
        v.caption = state.size.sizeToString(v.resources)
    }

    private fun showLoading(state: FileBodyViewState.Loading) {
        val v = setProgressView()
        v.name = v.resources.getString(R.string.file_loading, state.name)
        v.setProgress(state.size, state.loaded)
        v.buttonTextRes = R.string.file_cancel
    }

    private fun setProgressView(): FileBodyProgressView {
        // An existing progress child is reused, so repeated Loading states only refresh its text
        // and bar. Any other child is cleared first.
        val v = binding.fileBodyFrame.getChildAt(0) as? FileBodyProgressView ?: run {
            binding.fileBodyFrame.removeAllViews()
            FileBodyProgressView(this.context).apply {
                Log.v(TAG, "New progress view")
                binding.fileBodyFrame.addView(this)
            }
        }
        v.setButtonClickListener {
            viewModel.onButtonClicked()
        }
        return v
    }

    private fun setIdleView(): FileBodyIdleView {
        // Unlike the progress path, a fresh idle view is always built here. The status flag, icon
        // and time are then copied in, since a new instance starts with defaults.
        binding.fileBodyFrame.removeAllViews()
        val v = FileBodyIdleView(this.context)
        binding.fileBodyFrame.addView(v)
        v.showStatus = showStatus
        v.statusDrawableRes = statusDrawableRes
        v.time = time
        return v
    }

}
