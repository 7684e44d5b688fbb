/*
 * Base fragment for the orders screen: a tabbed pager whose adapter comes from subclasses and
 * whose page changes are reported to the presenter. Back presses go through a SimpleBackStack over
 * the pager. Tab badges show unread counts. The app bar is kept from being dragged by touch.
 */
package ru.wz.android.mainUserScreens;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.mainUserScreens.interfaces.IUserNavigator;
import ru.wz.android.mainUserScreens.interfaces.IUserPresenter;
import ru.wz.android.mainUserScreens.interfaces.IUserView;
import ru.wz.android.mvp.BaseMVPFragment;
import ru.wz.android.shared.BackPressedAwareFragment;
import ru.wz.android.utils.MessagesUtils;
import ru.wz.android.utils.SimpleBackStack;
import ru.wz.android.utils.SliderImages.views.CustomViewPager;

public abstract class AbstractUserFragment<P extends IUserPresenter, N extends IUserNavigator>
        extends BaseMVPFragment<P, N>
        implements IUserView, BackPressedAwareFragment {

    private SimpleBackStack backStack = new SimpleBackStack();

    @BindView(R.id.frag_orders_pager)
    CustomViewPager pager;

    @BindView(R.id.frag_orders_tabs)
    protected TabLayout tabLayout;

    @BindView(R.id.appbar)
    protected AppBarLayout appBarLayout;

    @Override
    public String getTitle() {
        return WZApplication.getAppContext().getString(R.string.orders_title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pager.setAdapter(getPagerAdapter());
        // The presenter is cast to a page listener, so any presenter used here must implement
        // ViewPager.OnPageChangeListener or this line throws ClassCastException.
        pager.addOnPageChangeListener((ViewPager.OnPageChangeListener) presenter);
        // Turns off paging in the custom pager; switchToPage and tab clicks still move pages
        // through setCurrentItem.
        pager.setPagingEnabled(false);

        // Runs after setAdapter, so the tabs are built from the adapter's page count and page
        // titles.
        tabLayout.setupWithViewPager(pager);

        disableAppBarSelfScrolling();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_orders;
    }

    @Override
    public boolean onBackPressed() {
        // The result comes straight from SimpleBackStack.goBack applied to the pager.
        return backStack.goBack(pager);
    }

    @Override
    public void switchToPage(int page) {
        pager.setCurrentItem(page);
    }

    @Override
    public void setTabBadge(int tabIndex, int count) {
        TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
        // The tab at tabIndex must exist and carry a custom view containing tab_notification. Tabs
        // created by setupWithViewPager have no custom view, so one has to be set on them first.
        TextView notificationTab = tab.getCustomView().findViewById(R.id.tab_notification);
        // Only positive counts show the badge, with text formatted by MessagesUtils; 3 shows the
        // badge, while 0 or a negative count hides it.
        if (count > 0) {
            notificationTab.setVisibility(View.VISIBLE);
            notificationTab.setText(MessagesUtils.formatUnreadNotificationCount(count));
        } else {
            notificationTab.setVisibility(View.GONE);
        }
    }

    protected abstract PagerAdapter getPagerAdapter();

    public AppBarLayout getAppBar() {
        return appBarLayout;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    // Prevents the app bar from being dragged by touch
    private void disableAppBarSelfScrolling() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        // An anonymous subclass creates a fresh behavior instance that the drag callback can be
        // attached to before it replaces the layout's behavior.
        AppBarLayout.Behavior appBarLayoutBehaviour = new AppBarLayout.Behavior() {};
        appBarLayoutBehaviour.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                // Returning false for every drag request stops touches on the app bar itself from
                // moving it.
                return false;
            }
        });
        params.setBehavior(appBarLayoutBehaviour);
    }
}
