/*
 * Feeds rules pages to a ViewPager, creating one page fragment per container and handing it that
 * container's page. A null list counts as zero pages.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.pages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import ru.wz.android.models.RulesReadPage;
import ru.wz.android.orders.createOrder.Page;

public class RulesReadPagerAdapter extends FragmentPagerAdapter {
    private List<RulesReadPageContainer> pages;

    public RulesReadPagerAdapter(FragmentManager fm, List<RulesReadPageContainer> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        RulesReadPageFragment fragment = new RulesReadPageFragment();
        fragment.setPage(pages.get(position).getPage());
        return fragment;
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids mix this adapter's own hash with the position, so a new adapter gets new ids and
        // FragmentPagerAdapter builds new fragments rather than reusing the ones the
        // FragmentManager keeps. The sum is computed as an int before it is widened.
        return this.hashCode() + position;
    }

    public static class RulesReadPageContainer extends Page {
        private RulesReadPage page;

        public RulesReadPageContainer(RulesReadPage page) {
            this.page = page;
        }

        public RulesReadPage getPage() {
            return page;
        }
    }
}
