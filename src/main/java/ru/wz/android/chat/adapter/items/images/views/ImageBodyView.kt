/*
 * A chat image bubble view that owns its own ViewModelStore, so each instance gets a private
 * ImageBodyViewModel. setData stores the full and preview urls and hands them to the view model.
 * onAttachedToWindow then observes viewState through the view tree lifecycle owner and pushes the
 * stored urls again. Each state sets the download or error icon, the progress group and the dim
 * tint, then calls setImage. setImage loads the picture with Glide through the bubble-shaped
 * transformation. onDetachedFromWindow drops the observers, so urls set while detached only render
 * after the next attach.
 */
package ru.wz.android.chat.adapter.items.images.views

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import ru.wz.android.R
import ru.wz.android.chat.adapter.items.BubblePath
import ru.wz.android.databinding.ViewImageBodyBinding
import ru.wz.android.utils.extensions.byClass.setLoadingProgress

class ImageBodyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
),
    ViewModelStoreOwner {

    private val TAG = this::class.java.simpleName

    /**
     * Because this view is the store owner, ViewModelProvider(this) scopes the view model to this
     * view instance rather than to the hosting screen.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()
    /**
     * Lazy, so the provider is created on first use, after init has finished.
     */
    private val viewModel: ImageBodyViewModel by lazy {
        ViewModelProvider(this)[ImageBodyViewModel::class.java]
    }

    private val transformation: ImageTransformation
    private val binding: ViewImageBodyBinding

    /**
     * The url last handed to Glide. setImage compares against it, so repeated states with the same
     * url, such as Loading progress ticks, don't restart the load.
     */
    private var displayedUrl: String? = null
    /**
     * url and previewUrl are kept so onAttachedToWindow can resubscribe with them after a detach.
     */
    private var url: String? = null
    private var previewUrl: String? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageBodyView, 0, 0)
        val arrowSide = try {
            // The attribute is read as an ArrowSide ordinal; an out-of-range value throws and
            // falls back to LEFT.
            BubblePath.ArrowSide.values()[typedArray.getInt(R.styleable.ImageBodyView_arrowSide, 0)]
        } catch (e: Exception) {
            e.printStackTrace()
            BubblePath.ArrowSide.LEFT
        }

        // Built once from the arrow side and reused for every Glide load of this view.
        transformation = ImageTransformation(
            arrowSide
        )

        // Recycled only after the last attribute read, since the TypedArray can't be used
        // afterwards.
        typedArray.recycle()
        // The two-argument inflate adds the layout's children directly to this ConstraintLayout.
        binding =
            ViewImageBodyBinding
                .inflate(LayoutInflater.from(context), this)
        // Caps the image at 80% of the screen width; on a 1080 px wide screen that is 864 px.
        binding.imageBodyIV.maxWidth = (resources.displayMetrics.widthPixels * 0.8f).toInt()
    }

    /**
     * Can be called before attach. The view model starts working at once, but the state is only
     * drawn once the observer is registered in onAttachedToWindow.
     */
    fun setData(url: String, previewUrl: String?) {
        Log.v(TAG, "Set data: url=$url, previewUrl=$previewUrl")
        this.url = url
        this.previewUrl = previewUrl
        viewModel.setUrls(url, previewUrl)
    }

    /**
     * Returns whatever the view model reports: true only when a click started a download.
     */
    fun onClick(): Boolean {
        return viewModel.onClick()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // If no lifecycle owner is found in the view tree, nothing is observed and the view keeps
        // its current look.
        this.findViewTreeLifecycleOwner()?.let {
            viewModel.viewState.observe(it) { state -> updateViewState(state) }
        }

        // Re-sending the stored urls gives the view model a fresh repository source on each
        // attach, for example when a recycled view comes back on screen.
        url?.let {
            viewModel.setUrls(it, previewUrl)
        }
    }

    override fun onDetachedFromWindow() {
        // Removes every observer tied to this owner, so repeated attach and detach cycles don't
        // stack observers on viewState.
        this.findViewTreeLifecycleOwner()?.let {
            viewModel.viewState.removeObservers(it)
        }
        super.onDetachedFromWindow()
    }

    private fun updateViewState(viewState: ImageBodyViewState) {
        Log.v(TAG, "Update state: $viewState")

        when (viewState) {
            is ImageBodyViewState.Loaded -> showLoaded(viewState)
            is ImageBodyViewState.Loading -> showLoading(viewState)
            is ImageBodyViewState.NotLoaded -> showNotLoaded(viewState)
            is ImageBodyViewState.Error -> showError(viewState)
        }
    }

    /**
     * Error and NotLoaded differ only in the overlay icon; both keep the image tinted with the
     * loading background colour.
     */
    private fun showError(state: ImageBodyViewState.Error) {
        binding.imageBodyDownloadIV.visibility = View.VISIBLE
        binding.imageBodyLoadingGroup.visibility = View.GONE
        binding.imageBodyDownloadIV.setImageResource(R.drawable.ic_chat_error)
        binding.imageBodyIV.setColorFilter(resources.getColor(R.color.chat_image_loading_bg))
        setImage(state.url)
    }

    private fun showNotLoaded(state: ImageBodyViewState.NotLoaded) {
        binding.imageBodyDownloadIV.visibility = View.VISIBLE
        binding.imageBodyLoadingGroup.visibility = View.GONE
        binding.imageBodyDownloadIV.setImageResource(R.drawable.ic_download)
        binding.imageBodyIV.setColorFilter(resources.getColor(R.color.chat_image_loading_bg))
        setImage(state.url)
    }

    private fun showLoaded(state: ImageBodyViewState.Loaded) {
        binding.imageBodyDownloadIV.visibility = View.GONE
        binding.imageBodyLoadingGroup.visibility = View.GONE
        binding.imageBodyIV.clearColorFilter()
        setImage(state.url)
    }

    /**
     * The cancel listener is re-set on every Loading state, and the progress drawable is tinted
     * white before the sizes are applied.
     */
    private fun showLoading(state: ImageBodyViewState.Loading) {
        binding.imageBodyDownloadIV.visibility = View.GONE
        binding.imageBodyLoadingGroup.visibility = View.VISIBLE
        binding.imageBodyCancelBtn.setOnClickListener { viewModel.onCancelClicked() }
        binding.imageBodyProgress.progressDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        binding.imageBodyProgress.setLoadingProgress(state.size, state.loaded)
        binding.imageBodyIV.setColorFilter(resources.getColor(R.color.chat_image_loading_bg))
        setImage(state.url)
    }

    // Skips reloading when the same url is already displayed
    private fun setImage(url: String) {
        val imageView = binding.imageBodyIV
        if (displayedUrl == url) return
        displayedUrl = url

        Log.v(TAG, "Set image: $url")

        // Clears the old picture first, so the previous url's image isn't shown while the new one
        // loads.
        imageView.setImageDrawable(null)

        // Nothing is written to Glide's disk cache, but the memory cache stays on. Hardware
        // bitmaps are disallowed so the transformation can draw on them. AT_LEAST downsampling
        // keeps the decoded image no smaller than the target view.
        Glide
            .with(imageView.context)
            .load(url)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(false)
            .disallowHardwareConfig()
            .downsample(DownsampleStrategy.AT_LEAST)
            .transform(transformation)
            .into(imageView)
    }

}
