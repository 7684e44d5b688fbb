/*
 * Maps each tab position of the employer's orders screen to a freshly made list fragment. Position
 * 1 gives drafts, 2 gives history, and anything else gives the current orders.
 */
package ru.wz.android.mainUserScreens.employer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.wz.android.mainUserScreens.AbstractOrdersPagerAdapter;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.EmplCurrOrdersListFragment;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerDraft.EmplDraftOrdersListFragment;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerHistory.EmplHistOrdersListFragment;

/**
 * The employer's order lists: current (0), drafts (1) and history (2), the pages EmployerPresenter
 * switches to.
 */
public class EmployerPagerAdapter extends AbstractOrdersPagerAdapter {

    public EmployerPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new EmplDraftOrdersListFragment();
            case 2:
                return new EmplHistOrdersListFragment();
            // Position 0 and any out-of-range position, such as 3 or -1, fall to the current
            // orders list, so getItem never returns null.
            default:
                return new EmplCurrOrdersListFragment();
        }
    }
}
