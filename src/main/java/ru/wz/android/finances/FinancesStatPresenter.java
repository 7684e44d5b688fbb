/*
 * Keeps the chosen statistics period, asks the interactor for totals over the matching window, and
 * turns the resulting event into five labelled, formatted rows for the view. The period survives
 * recreation through the saved-state Bundle, and onStart re-applies it, which issues a fresh
 * request. Results arrive separately on the main thread through the event-bus subscription rather
 * than as a return value.
 */
package ru.wz.android.finances;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.data.finances.models.TransactionsSummary;
import ru.wz.android.finances.events.MoneyStatisticEvent;
import ru.wz.android.finances.interfaces.IFinancesNavigator;
import ru.wz.android.finances.interfaces.IFinancesStatInteractor;
import ru.wz.android.finances.interfaces.IFinancesStatPresenter;
import ru.wz.android.finances.interfaces.IFinancesStatView;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.DateUtils;
import ru.wz.android.utils.FinanceUtil;
import ru.wz.android.utils.MVPUtil;

@Interactor(FinancesStatInteractor.class)
public class FinancesStatPresenter extends BasePresenter<IFinancesNavigator, IFinancesStatInteractor, IFinancesStatView> implements IFinancesStatPresenter {

    static final String TAG = FinancesStatPresenter.class.getSimpleName();

    private static final String ARG_PERIOD = "period";

    public static final long PERIOD_WEEK = TimeUnit.DAYS.toMillis(7);
    public static final long PERIOD_30DAYS = TimeUnit.DAYS.toMillis(30);
    /**
     * Negative marker, not a length: requestStatistic turns it into the start of the current day.
     */
    public static final long PERIOD_DAY = -1;

    public static final DecimalFormat MONEY_AMOUNT_FORMAT = FinanceUtil.getDecimalFormatter();

    /**
     * Holds a window length in milliseconds, PERIOD_DAY, or the wall-clock time at which "all" was
     * selected; 0 means nothing has been chosen yet.
     */
    long statisticPeriod;

    public FinancesStatPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh presenter (0) defaults to a week; any value other than the three constants must
        // be an "all" timestamp, so "all" is selected again with a new current time.
        if(statisticPeriod == 0 || statisticPeriod == PERIOD_WEEK){
            selectPeriodWeek();
        }else if(statisticPeriod == PERIOD_DAY){
            selectPeriodToday();
        }else if(statisticPeriod == PERIOD_30DAYS){
            selectPeriod30Days();
        }else{
            selectPeriodAll();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // When the key is missing, the period falls back to a week.
        statisticPeriod = savedInstanceState.getLong(MVPUtil.stateTagForClass(this) + ARG_PERIOD, PERIOD_WEEK);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(MVPUtil.stateTagForClass(this) + ARG_PERIOD, statisticPeriod);
    }

    @Override
    public void selectPeriodToday() {
        statisticPeriod = PERIOD_DAY;
        requestStatistic();
    }

    @Override
    public void selectPeriodWeek() {
        statisticPeriod = PERIOD_WEEK;
        requestStatistic();
    }

    @Override
    public void selectPeriod30Days() {
        statisticPeriod = PERIOD_30DAYS;
        requestStatistic();
    }

    @Override
    public void selectPeriodAll() {
        // Storing the current time makes to - statisticPeriod in requestStatistic come out near
        // zero: selected at T and requested at T+5 gives from = 5, so the window starts at the
        // epoch.
        statisticPeriod = System.currentTimeMillis();
        requestStatistic();
    }

    @Override
    public void refillClicked() {
        navigator.gotoRefill();
    }

    private void requestStatistic(){
        Log.v(TAG, "Request finances statistic for period: " + statisticPeriod);
        long to = System.currentTimeMillis();
        // For a week, to = 1,000,000,000 gives from = 1,000,000,000 - 604,800,000 = 395,200,000.
        long from = statisticPeriod == PERIOD_DAY ? DateUtils.getTodayStartTime().getTime() : to - statisticPeriod;
        // The view receives the raw stored value, which may be the -1 marker or the "all"
        // timestamp.
        view.showSelectedPeriod(statisticPeriod);
        interactor.getStatistic(from, to);
    }

    /**
     * Delivered on the main thread, so the view can be updated directly; the rows always appear in
     * this fixed order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void receivedStatistic(MoneyStatisticEvent event) {
        TransactionsSummary moneyStat = event.getMoneyStat();
        List<Pair<Integer, String>> value = new ArrayList<>();
        value.add(new Pair<>(R.string.statistic_title_deposits, MONEY_AMOUNT_FORMAT.format(moneyStat.getDeposits())));
        value.add(new Pair<>(R.string.statistic_title_withdrawn, MONEY_AMOUNT_FORMAT.format(moneyStat.getWithdrawn())));
        value.add(new Pair<>(R.string.statistic_title_earned, MONEY_AMOUNT_FORMAT.format(moneyStat.getEarned())));
        value.add(new Pair<>(R.string.statistic_title_paid, MONEY_AMOUNT_FORMAT.format(moneyStat.getPaid())));
        value.add(new Pair<>(R.string.statistic_title_referrer, MONEY_AMOUNT_FORMAT.format(moneyStat.getReferral())));
        view.showStatistic(value);
    }
}
