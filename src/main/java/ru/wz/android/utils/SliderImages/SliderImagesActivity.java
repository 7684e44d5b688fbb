/*
 * Shows a chat's image messages as a swipeable full-screen pager that opens at a chosen message.
 * start packs the order, chat and message ids into the launch intent, and onCreate hands them to
 * the presenter. The presenter later calls back with a list and a start index, and
 * updatePagerAdapter rebuilds the pager from them. Page selections flow back to the presenter, and
 * zoom state arrives from it through setPagedEnabled.
 */
package ru.wz.android.utils.SliderImages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.mvp.BaseMVPActivity;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;
import ru.wz.android.utils.SliderImages.adapter.SliderImagesAdapter;
import ru.wz.android.utils.SliderImages.interfaces.ISliderImagesNavigator;
import ru.wz.android.utils.SliderImages.interfaces.ISliderImagesPresenter;
import ru.wz.android.utils.SliderImages.interfaces.ISliderImagesView;
import ru.wz.android.utils.SliderImages.views.CustomViewPager;

@Navigator(SliderImagesNavigator.class)
@Presenter(SliderImagesPresenter.class)
public class SliderImagesActivity extends BaseMVPActivity<ISliderImagesPresenter, ISliderImagesNavigator> implements ISliderImagesView {

    static final String TAG = "SliderImagesActivity";

    /**
     * Intent extra keys shared by start and onCreate; each holds an int, and onCreate falls back
     * to -1 when one is absent.
     */
    static final String ARG_ORDER_ID = "ARG_ORDER_ID";
    static final String ARG_CHAT_ID = "ARG_CHAT_ID";
    static final String ARG_MESSAGE_ID = "ARG_MESSAGE_ID";

    @BindView(R.id.act_slider_img_pager) CustomViewPager viewPager;

    /**
     * currentImageId is stored under the message key because the presenter picks the starting page
     * by matching message ids, not by list position.
     */
    public static void start(Context context, int orderId, int chatId, int currentImageId) {
        Intent intent = new Intent(context, SliderImagesActivity.class);
        intent.putExtra(ARG_ORDER_ID, orderId);
        intent.putExtra(ARG_CHAT_ID, chatId);
        intent.putExtra(ARG_MESSAGE_ID, currentImageId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_slider_img;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is blanked so the bar shows only the Up arrow over the images.
        setTitle("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int orderId = getIntent().getIntExtra(ARG_ORDER_ID, -1);
        int chatId = getIntent().getIntExtra(ARG_CHAT_ID, -1);
        int currentImageId = getIntent().getIntExtra(ARG_MESSAGE_ID, -1);

        // The presenter reads chatId when its onStart asks for messages, so these setters run here
        // in onCreate first.
        presenter.setOrderId(orderId);
        presenter.setChatId(chatId);
        presenter.setMessageId(currentImageId);

        // Only page selection matters: each selected position is reported so the presenter
        // remembers which message is on screen and a later list refresh can reopen at that image.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                presenter.onUpdateCurrentMessage(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) { }

            @Override
            public void onPageScrollStateChanged(int arg0) { }
        });
    }

    @Override
    public void updatePagerAdapter(int orderId, List<ChatMessage> data, int startItem) {
        // Message events can still arrive while the activity is closing; returning early avoids
        // attaching a new adapter and its fragments to a finishing activity.
        if(isFinishing()){
            return;
        }
        // A new adapter is built for every update instead of mutating the old one; setCurrentItem
        // then restores the page the presenter computed.
        SliderImagesAdapter adapter = new SliderImagesAdapter(getSupportFragmentManager(), this, data, orderId);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(startItem);
    }

    @Override
    public void setPagedEnabled(boolean isEnabled) {
        // The presenter passes false while an image is zoomed, so swipes pan the image instead of
        // turning pages.
        viewPager.setPagingEnabled(isEnabled);
    }
}
