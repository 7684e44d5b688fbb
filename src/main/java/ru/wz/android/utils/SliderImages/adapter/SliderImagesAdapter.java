package ru.wz.android.utils.SliderImages.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.utils.SliderImages.adapter.slideImage.SlideImageFragment;

/**
 * Builds one page fragment per image message, passing the order id and that message's id.
 */
public class SliderImagesAdapter extends FragmentPagerAdapter {

    private final static String TAG = "ImageViewPage";

    private List<ChatMessage> mResources;
    private int orderId;

    public SliderImagesAdapter(FragmentManager fm, Context context, List<ChatMessage> resources, int orderId) {
        super(fm);
        this.mResources = resources;
        this.orderId = orderId;
    }

    @Override
    public int getCount() {
        return mResources.size();
    }

    @Override
    public Fragment getItem(int position) {
        return SlideImageFragment.newInstance(orderId, mResources.get(position).getId());
    }

    @Override
    public long getItemId(int position) {
        // Item ids are offset by this adapter's hash code. FragmentPagerAdapter finds existing
        // fragments by item id, so a new adapter from updatePagerAdapter usually gets new ids and
        // fresh fragments instead of pages left by the old one.
        return this.hashCode() + position;
    }
}
