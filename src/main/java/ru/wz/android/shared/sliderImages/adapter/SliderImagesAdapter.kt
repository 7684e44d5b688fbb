/*
 * Supplies the slider pager with one SlideImageFragment per Image and passes the same public flag
 * to every page. FragmentStateAdapter creates each page when it is needed.
 */
package ru.wz.android.shared.sliderImages.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.wz.android.shared.sliderImages.Image
import ru.wz.android.shared.sliderImages.adapter.slideImage.SlideImageFragment

class SliderImagesAdapter(
    activity: FragmentActivity,
    private val images: List<Image>,
    private val isImagesPublic: Boolean
) : FragmentStateAdapter(activity) {

    override fun getItemCount() = images.size

    override fun createFragment(position: Int): Fragment {
        return SlideImageFragment.newInstance(images[position], isImagesPublic)
    }

}
