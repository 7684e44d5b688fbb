/*
 * Shows one image of a slider in a fragment. A Hilt-created view model is built from the image and
 * the public flag, which are stored as fragment arguments, and it publishes view states that the
 * fragment renders. While a state is in progress only a spinner shows. Otherwise Glide loads the
 * state's URL as a bitmap limited to the display size, and the target downscales bitmaps above a
 * byte budget, retrying with a smaller budget after an OutOfMemoryError, before handing the result
 * to the zoomable image view. Zoom changes go to the hosting activity, and the last loaded URL and
 * name feed shareImage.
 */
package ru.wz.android.shared.sliderImages.adapter.slideImage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.core.graphics.BitmapCompat
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

import kotlin.math.sqrt

import ru.wz.android.databinding.FragSliderImageBinding
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.shared.sliderImages.Image
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.shareFileImage

@AndroidEntryPoint(BaseFragment::class)
class SlideImageFragment : Hilt_SlideImageFragment<INavigator>() {
    private var _binding: FragSliderImageBinding? = null
    private val TAG = "SlideImageFragment"
    var image: Image? by FragmentArgumentDelegate()
    var isImagePublic: Boolean? by FragmentArgumentDelegate()
    /**
     * The assisted factory gets image and isImagePublic through creation extras and force-unwraps
     * both, so they must be set, as newInstance does, before viewModel is first read in
     * onViewCreated.
     */
    private val viewModel by viewModels<SlideImageViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SlideImageViewModel.Factory> { factory ->
                factory.create(
                    image!!,
                    isImagePublic!!
                )
            }
        }
    )
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * url and name copy the last state that was not in progress, so shareImage can use them; they
     * stay null until such a state arrives.
     */
    var url: String? = null
    var name: String? = null
    /**
     * Byte budgets compared against getAllocationByteCount. Above MAX_BITMAP_SIZE the bitmap is
     * scaled toward that size, and FALLBACK_BITMAP_SIZE, ten times smaller, is the target after an
     * OutOfMemoryError.
     */
    private val MAX_BITMAP_SIZE = 8.0e7f
    private val  FALLBACK_BITMAP_SIZE = 8.0e6f

    companion object {
        fun newInstance(image: Image, isImagePublic: Boolean): SlideImageFragment {
            return SlideImageFragment().apply {
                this.image = image
                this.isImagePublic = isImagePublic

            }
        }
    }

    override fun getTitle(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragSliderImageBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.slideImageIV.zoomedListener = ::onZoomed

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // updateState does not run after _binding is cleared.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            updateState(state)
        }
    }

    private fun onZoomed(zoomed: Boolean) {
        Log.v(TAG, "zoomed: $zoomed")
        (activity as? IPagingEnableListener)?.setPagingEnabled(!zoomed)
    }

    private fun updateState(state: SlideImageViewState) {
        Log.v(TAG, "View state: $state")
        if (state.inProgress) {
            binding.slideImageProgress.visibility = View.VISIBLE
        } else {
            binding.slideImageProgress.visibility = View.GONE

            url = state.url
            name = state.name
            with(binding) {
                // MATRIX leaves positioning and scaling of the bitmap to the image view's own
                // matrix.
                slideImageIV.scaleType = ImageView.ScaleType.MATRIX
                slideImageIV.tag = state.name


                // The display size in pixels is the override size for Glide, so decoding is
                // limited to it, and it is also passed to setInfoForLog.
                val windowManager =
                    requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                val displayWidth = size.x
                val displayHeight = size.y

                Glide.with(slideImageIV.context)
                    .asBitmap()
                    .load(state.url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(displayWidth, displayHeight)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val width = resource.width
                            val height = resource.height
                            var bitmap = resource
                            // Allocation in bytes; for an ARGB_8888 bitmap that is width times
                            // height times 4, so 4000x5000 gives 8e7, which equals MAX_BITMAP_SIZE
                            // and is not downscaled because the test is strictly greater.
                            var bitmapSize = BitmapCompat.getAllocationByteCount(resource).toFloat()
                            var isValid = true
                            // Downscale oversized bitmaps; on OOM retry with a smaller fallback size
                            if (bitmapSize > MAX_BITMAP_SIZE) {
                                // The square root of the byte ratio scales each side, so the area
                                // drops by the byte ratio. For 1.6e8 bytes the coefficient is about
                                // 0.71 and the bitmap ends up near 8e7 bytes, MAX_BITMAP_SIZE.
                                val coefficient = sqrt(MAX_BITMAP_SIZE / bitmapSize)
                                // If scaling throws OutOfMemoryError, isValid becomes false and
                                // the fallback branch below runs with the smaller budget.
                                isValid = try {
                                    bitmap = Bitmap.createScaledBitmap(
                                        resource,
                                        (width * coefficient).toInt(),
                                        (height * coefficient).toInt(),
                                        true
                                    )
                                    true
                                } catch (ex: OutOfMemoryError) {
                                    false
                                }

                                if (isValid) {
                                    try {
                                        bitmapSize = BitmapCompat.getAllocationByteCount(bitmap).toFloat()
                                    } catch (ex: OutOfMemoryError) {
                                        isValid = false
                                    }
                                }

                                if (!isValid) {
                                    // bitmapSize still holds the unscaled byte count here, because
                                    // it is only updated after a successful scale. For 1.6e8 bytes
                                    // this gives about 0.22 per side.
                                    val fallbackCoefficient = sqrt(FALLBACK_BITMAP_SIZE / bitmapSize)
                                    // If this scale fails too, isValid stays false, bitmap is
                                    // still the unscaled resource, and nothing is shown.
                                    try {
                                        bitmap = Bitmap.createScaledBitmap(
                                            resource,
                                            (width * fallbackCoefficient).toInt(),
                                            (height * fallbackCoefficient).toInt(),
                                            true
                                        )
                                        isValid = true
                                    } catch (ex: OutOfMemoryError) {
                                    }

                                    if (isValid) {
                                        try {
                                            bitmapSize = BitmapCompat.getAllocationByteCount(bitmap).toFloat()
                                        } catch (ex: OutOfMemoryError) {
                                            isValid = false
                                        }
                                    }
                                }
                            }

                            // The callback can arrive after the fragment is detached or its view
                            // destroyed, so these checks keep it away from a missing binding. The
                            // logged width and height are the unscaled sizes, while bitmapSize is
                            // the count after any scaling.
                            if (isValid && isAdded && _binding != null) {
                                binding.slideImageIV.setInfoForLog(
                                    state.url!!.trim(),
                                    displayWidth,
                                    displayHeight,
                                    width,
                                    height,
                                    bitmapSize.toLong()
                                )
                                // This branch only runs for states whose inProgress was false when
                                // updateState checked it.
                                binding.slideImageIV.isZoomEnabled = !state.inProgress
                                binding.slideImageIV.setImageBitmap(bitmap)
                            }
                        }

                        // Glide calls this when the request is cleared; the null-checked access to
                        // _binding avoids touching a view that is already gone.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            Log.e(TAG, "On load cleared")
                            _binding?.slideImageIV?.setImageDrawable(placeholder)
                        }
                    })
            }
        }
    }


    /**
     * Does nothing until a state has supplied a URL; requireContext throws if the fragment is not
     * attached.
     */
    fun shareImage() {
        url?.let {
            requireContext().shareFileImage(it, name)
        }
    }

    /**
     * Implemented by the hosting activity to receive the paging toggles sent from onZoomed.
     */
    interface IPagingEnableListener {
        fun setPagingEnabled(isEnabled: Boolean)
    }


}
