/*
 * Shows a swipeable pager of images, one SlideImageFragment per page, opened through the
 * companion's start helpers. startWithFiles keeps only image files and finds the active file's
 * index. start packs the list, index and public flag into Intent extras, and onCreate reads them
 * back to build the SliderImagesAdapter. The toolbar title follows the selected page, the share
 * menu item is passed to the current page fragment, and page fragments can turn swiping off
 * through setPagingEnabled.
 */
package ru.wz.android.shared.sliderImages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlin.jvm.JvmStatic
import ru.wz.android.R
import ru.wz.android.databinding.ActSliderImgBinding
import ru.wz.android.models.WZFile
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.shared.sliderImages.adapter.SliderImagesAdapter
import ru.wz.android.shared.sliderImages.adapter.slideImage.SlideImageFragment
import ru.wz.android.utils.extensions.byClass.getCurrentFragment

@AndroidEntryPoint(BaseActivity::class)
class SliderImagesActivity : Hilt_SliderImagesActivity<INavigator>(), SlideImageFragment.IPagingEnableListener {

    /**
     * Extra keys written by start and read back in onCreate.
     */
    companion object {
        const val ARG_IMAGES = "ARG_IMAGES"
        const val ARG_POSITION = "ARG_POSITION"
        const val ARG_IS_PUBLIC = "ARG_IS_PUBLIC"


        fun startWithFiles(context: Context, files: List<WZFile>, activeFile: WZFile, isImagesPublic: Boolean) {
            // Keeps only image files, in their order; a file without a URL becomes an Image with
            // an empty url.
            val images = files
                .mapNotNull { file ->
                    if (file.isImage) {
                        Image(file.url ?: "", file.previewUrl)
                    } else {
                        null
                    }
                }
            // With no images nothing is started. Example: files [document, A, B] with active B
            // give images [A, B] and index 1.
            if (images.isNotEmpty()) {
                val index = images.indexOfFirst { it.url == activeFile.url }
                start(context, images, index, isImagesPublic)
            }
        }

        @JvmStatic
        fun start(context: Context, images: List<Image>, activePosition: Int, isImagesPublic: Boolean) {
            val starter = Intent(context, SliderImagesActivity::class.java).apply {
                // The list travels as one Serializable extra and is cast back to ArrayList<Image>
                // in onCreate, so it must be an ArrayList at runtime.
                putExtra(ARG_IMAGES, images as Serializable)
                putExtra(ARG_POSITION, activePosition)
                putExtra(ARG_IS_PUBLIC, isImagesPublic)
            }
            context.startActivity(starter)
        }
    }

    override fun getBindingToolbar(): Toolbar {
        return binding.toolbar
    }

    val TAG = this.javaClass.simpleName
    private lateinit var binding: ActSliderImgBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActSliderImgBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val images = intent.getSerializableExtra(ARG_IMAGES) as ArrayList<Image>
        // Position defaults to 0 and the public flag to false when these extras are absent.
        val initialPosition: Int = intent.getIntExtra(ARG_POSITION, 0)
        val isImagesPublic: Boolean = intent.getBooleanExtra(ARG_IS_PUBLIC, false)
        // Keeps one neighbouring page on each side of the current one created.
        binding.sliderImagesPager.offscreenPageLimit = 1
        binding.sliderImagesPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so page 0 of 3 images reads "1 / 3".
                supportActionBar?.title = "${(position + 1)} / ${images.size}"
            }
        })
        updatePagerAdapter(images, initialPosition, isImagesPublic)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_action_share -> {
                Log.v(TAG, "Share clicked")
                // Only a current page that is a SlideImageFragment is asked to share; the super
                // result is returned either way.
                val currentFragment = binding.sliderImagesPager.getCurrentFragment(supportFragmentManager)
                if (currentFragment is SlideImageFragment) {
                    currentFragment.shareImage()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updatePagerAdapter(images: List<Image>, currentItem: Int, isImagesPublic: Boolean) {
        // Skips building the adapter while the activity is already finishing.
        if (isFinishing) {
            return
        }
        binding.sliderImagesPager.adapter = SliderImagesAdapter(this, images, isImagesPublic)
        // Jumps to the start page without a smooth-scroll animation.
        binding.sliderImagesPager.setCurrentItem(currentItem, false)
    }

    override fun setPagingEnabled(isEnabled: Boolean) {
        // Page fragments call this through IPagingEnableListener; false blocks user swipes between
        // pages, while page changes made in code still work.
        binding.sliderImagesPager.isUserInputEnabled = isEnabled
    }

    override fun initToolbar() {
        super.initToolbar()
        // Shows the up arrow and starts with an empty title.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""
    }
}
