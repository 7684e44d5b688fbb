package ru.wz.android.mainUserScreens.employer;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import it.sephiroth.android.library.tooltip.Tooltip;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.AbstractUserFragment;
import ru.wz.android.mainUserScreens.employer.interfaces.IEmployerPresenter;
import ru.wz.android.mainUserScreens.employer.interfaces.IEmployerView;
import ru.wz.android.mainUserScreens.interfaces.IUserNavigator;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;

@Navigator(EmployerNavigator.class)
@Presenter(EmployerPresenter.class)
public class EmployerFragment extends AbstractUserFragment<
        IEmployerPresenter,
        IUserNavigator
        > implements IEmployerView {
    private static final String TAG = "EmployerFragment";
    public static EmployerFragment newInstance() {
        final EmployerFragment employerFragment = new EmployerFragment();
        // An empty bundle keeps getArguments() non-null for later reads.
        employerFragment.setArguments(new Bundle());
        return employerFragment;
    }

    @Override
    protected PagerAdapter getPagerAdapter() {
        return new EmployerPagerAdapter(getChildFragmentManager());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tabs 0 and 2 get the badge layout because the presenter sets badges only on them. The
        // adapter must supply at least three tabs.
        tabLayout.getTabAt(0).setCustomView(R.layout.layout_tab_with_badge);
        tabLayout.getTabAt(2).setCustomView(R.layout.layout_tab_with_badge);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tooltips tied to the activity are removed when the fragment pauses.
        Tooltip.removeAll(getActivity());
    }
}
