/*
 * Base adapter for a fragment pager with exactly three pages. It records which fragment the pager
 * last made primary and uses each page fragment's getTitle as the tab title. Subclasses supply
 * getItem. Because of the behavior flag passed to the superclass, only the current fragment is
 * resumed.
 */
package ru.wz.android.mainUserScreens;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ru.wz.android.mvp.BaseMVPFragment;

public abstract class AbstractOrdersPagerAdapter extends FragmentStatePagerAdapter {

    private BaseMVPFragment currentFragment;

    public AbstractOrdersPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Compares by reference, so the field is reassigned only when the primary page changes,
        // and each page object must be a BaseMVPFragment for the cast.
        if (getCurrentFragment() != object) {
            currentFragment = ((BaseMVPFragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    /**
     * Get the current fragment
     *
     * @return the fragment last set as primary item
     */
    public BaseMVPFragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        BaseMVPFragment fragment = (BaseMVPFragment) getItem(position);
        return fragment.getTitle();
    }

    @Override
    public int getCount() {
        // The count is fixed, so subclasses must return a fragment for each of positions 0, 1 and
        // 2.
        return 3;
    }
}
