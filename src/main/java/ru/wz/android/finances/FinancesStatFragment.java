/*
 * Shows finance statistics for a period chosen in a spinner. Choosing an entry calls the
 * presenter's matching select method. The presenter answers through showStatistic with the rows to
 * list and through showSelectedPeriod with the period length. showSelectedPeriod moves the spinner
 * to the matching entry when it differs. Saved state travels in the arguments under STATE and
 * replaces savedInstanceState when the base fragment is set up.
 */
package ru.wz.android.finances;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.finances.adapters.StatisticAdapter;
import ru.wz.android.finances.interfaces.IFinancesNavigator;
import ru.wz.android.finances.interfaces.IFinancesStatPresenter;
import ru.wz.android.finances.interfaces.IFinancesStatView;
import ru.wz.android.mvp.BaseMVPFragment;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;

@Presenter(FinancesStatPresenter.class)
@Navigator(FinancesNavigator.class)
public class FinancesStatFragment
        extends BaseMVPFragment<IFinancesStatPresenter, IFinancesNavigator>
        implements  IFinancesStatView {


    static final String TAG = FinancesStatFragment.class.getSimpleName();

    private final static String STATE = "state";


    @BindView(R.id.frag_finances_stat_recycler)
    RecyclerView statisticRecycler;
    @BindView(R.id.frag_finances_period_spinner)
    Spinner periodSpinner;


    @Override
    public String getTitle() {
        return WZApplication.getAppContext().getString(R.string.finances_stat_title);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_finances;
    }

    /**
     * An empty arguments bundle is set so the getArguments() call in onViewCreated does not get
     * null arguments.
     */
    public static FinancesStatFragment newInstance(){
        Bundle bundle = new Bundle();

        FinancesStatFragment fragment = new FinancesStatFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Returns Fragment rather than FinancesStatFragment; the state is stored under STATE for
     * onViewCreated.
     */
    public static Fragment newInstance(Bundle state){
        Bundle bundle = new Bundle();
        bundle.putBundle(STATE, state);

        FinancesStatFragment fragment = new FinancesStatFragment();
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // With the no-argument factory the STATE key is absent, so null is passed up.
        super.onViewCreated(view, getArguments().getBundle(STATE));

        statisticRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        statisticRecycler.addItemDecoration(
                new DividerItemDecoration(
                        getActivity(),
                        DividerItemDecoration.VERTICAL));

        // Entries come from R.array.statistic_periods in order, so spinner positions 0 to 3 follow
        // that array; the listener and showSelectedPeriod both rely on this order.
        ArrayAdapter<CharSequence> thisAdapter = ArrayAdapter.createFromResource(
                new ContextThemeWrapper(getActivity(), R.style.AppTheme),
                R.array.statistic_periods,
                R.layout.item_dropdown);
        thisAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        periodSpinner.setAdapter(thisAdapter);

        periodSpinner.setOnItemSelectedListener(onPeriodSpinnerItemSelected);

        // The custom spinner background is only set on API level 19 and above; older versions keep
        // the default.
        if(Build.VERSION.SDK_INT >= 19) {
            periodSpinner.setBackgroundResource(R.drawable.bg_spinner);
        }
    }


    @Override
    public void showStatistic(List<Pair<Integer, String>> statistic) {
        StatisticAdapter statisticAdapter = new StatisticAdapter(statistic);
        // A new adapter is built for every result; passing false to swapAdapter keeps the current
        // item views instead of recycling them all.
        statisticRecycler.swapAdapter(statisticAdapter, false);
    }

    @Override
    public void showSelectedPeriod(long from) {
        // The value is taken as milliseconds and truncated to whole days: up to 1 day selects
        // entry 0, exactly 7 entry 1, exactly 30 entry 2, anything else entry 3. Example:
        // 604800000 ms is 7 days, so index 1; 7.5 days also truncates to 7; 3 days falls through
        // to index 3.
        long fromDays = TimeUnit.MILLISECONDS.toDays(from);
        int index;
        if(fromDays <= 1) {
            index = 0;
        } else if(fromDays == 7) {
            index = 1;
        } else if(fromDays == 30) {
            index = 2;
        } else {
            index = 3;
        }

        // setSelection runs only when the index differs; a new selection reaches the listener,
        // which calls the presenter's select method for that entry.
        if (periodSpinner.getSelectedItemPosition() != index) {
            periodSpinner.setSelection(index);
        }
    }

    @Override
    public String getAnalyticsLabel() {
        return "finance_statistics";
    }

/**
 * Positions map in order to today, week, 30 days and all; any other position is only logged as an
 * error.
 */
private AdapterView.OnItemSelectedListener onPeriodSpinnerItemSelected = new AdapterView.OnItemSelectedListener() {
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (position) {
            case 0:
                Log.v(TAG, "Today selected");
                presenter.selectPeriodToday();
                break;
            case 1:
                Log.v(TAG, "Week selected");
                presenter.selectPeriodWeek();
                break;
            case 2:
                Log.v(TAG, "30 days selected");
                presenter.selectPeriod30Days();
                break;
            case 3:
                Log.v(TAG, "All selected");
                presenter.selectPeriodAll();
                break;
            default:
                Log.e(TAG, "Unhandled period selected!");
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
};


}
