package ru.wz.android.mainUserScreens.employer;

import android.util.SparseIntArray;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.mainUserScreens.AbstractUserPresenter;
import ru.wz.android.mainUserScreens.UserInteractor;
import ru.wz.android.mainUserScreens.UserNavigation;
import ru.wz.android.mainUserScreens.employer.interfaces.IEmployerNavigator;
import ru.wz.android.mainUserScreens.employer.interfaces.IEmployerPresenter;
import ru.wz.android.mainUserScreens.employer.interfaces.IEmployerView;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.createOrder.events.OrderCreationFinishedEvent;
import ru.wz.android.orders.order.events.OrderNavigationEvent;
import ru.wz.android.utils.EBusUtil;

@Interactor(UserInteractor.class)
public class EmployerPresenter extends AbstractUserPresenter<
        IEmployerNavigator,
        IEmployerView
        > implements IEmployerPresenter {

    private static final String TAG = "EmployerPresenter";

    public EmployerPresenter(IView view, INavigator router) {
        super(view, router);
    }

    @Override
    public void onStart() {
        // Read before super.onStart(), so the saved tab is restored only on a start that finds the
        // presenter not yet inited.
        boolean started = inited;
        super.onStart();
        if (started) return;
        view.switchToPage(currentTab);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A finished order creation takes precedence. Any navigation event then stays sticky until
        // a later resume.
        OrderCreationFinishedEvent orderCreationFinishedEvent = EBusUtil.getSticky(OrderCreationFinishedEvent.class);
        if (orderCreationFinishedEvent != null) {
            onOrderCreated(orderCreationFinishedEvent);
        } else {
            OrderNavigationEvent orderNavigationEvent = EBusUtil.getSticky(OrderNavigationEvent.class);
            if (orderNavigationEvent != null) {
                // Consumed so the same navigation is not applied again on the next resume.
                EBusUtil.consume(orderNavigationEvent);

                String activeNavigation = orderNavigationEvent.getNavigation();
                // History maps to page 2 and draft to page 1. Anything else, including null, maps
                // to page 0.
                if (UserNavigation.HISTORY.toString().equals(activeNavigation)) {
                    view.switchToPage(2);
                } else if (UserNavigation.DRAFT.toString().equals(activeNavigation)) {
                    view.switchToPage(1);
                } else {
                    view.switchToPage(0);
                }

                // disable auto navigation
                isFirstTabSelection = false;
            }
        }
    }

    @Override
    public void updateUnreadMessagesNotifications(SparseIntArray unreadCounts) {
        // Missing keys read as 0.
        int active      = unreadCounts.get(0, 0);
        int closed      = unreadCounts.get(1, 0);
        int unconfirmed = unreadCounts.get(2, 0);
        // Closed and unconfirmed share the badge on tab 2. For example, 3 closed and 1 unconfirmed
        // shows 4.
        int mine = closed + unconfirmed;

        view.setTabBadge(0, active);
        view.setTabBadge(2, mine);

        // Only the first update may auto-select a tab, preferring 0 over 2. The flag clears even
        // when both counts are zero.
        if (isFirstTabSelection) {
            isFirstTabSelection = false;
            if (active > 0) {
                view.switchToPage(0);
            } else if (mine > 0) {
                view.switchToPage(2);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCreated(OrderCreationFinishedEvent orderCreated) {
        // Consumed so the sticky lookup in onResume does not handle it again.
        EBusUtil.consume(orderCreated);

        // An explicit switch here overrides later automatic selection from unread counts.
        isFirstTabSelection = false;
        if (orderCreated.isDraft()) {
            view.switchToPage(1);
        } else {
            view.switchToPage(0);
        }
    }
}
