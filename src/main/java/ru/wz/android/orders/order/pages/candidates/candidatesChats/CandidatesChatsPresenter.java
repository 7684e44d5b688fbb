package ru.wz.android.orders.order.pages.candidates.candidatesChats;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.data.messages.models.ChatMeta;
import ru.wz.android.events.NetworkStateChangedDataEvent;
import ru.wz.android.events.OrderDataEvent;
import ru.wz.android.mainUserScreens.abstractOrderLists.events.OrderViewsEvent;
import ru.wz.android.models.CandidatesQueueStatus;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderViews;
import ru.wz.android.models.candidate.Candidate;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.order.events.CandidatesDataEvent;
import ru.wz.android.orders.order.events.OrderNavigationEvent;
import ru.wz.android.orders.order.pages.candidates.candidatesChats.interfaces.ICandidatesChatsInteractor;
import ru.wz.android.orders.order.pages.candidates.candidatesChats.interfaces.ICandidatesChatsNavigator;
import ru.wz.android.orders.order.pages.candidates.candidatesChats.interfaces.ICandidatesChatsPresenter;
import ru.wz.android.orders.order.pages.candidates.candidatesChats.interfaces.ICandidatesChatsView;
import ru.wz.android.orders.order.pages.candidates.candidatesList.CandidatesListBottomSheet;
import ru.wz.android.roster.events.OnlineRosterDataEvent;
import ru.wz.android.roster.models.OnlineRosterItem;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.PrimitiveUtils;
import ru.wz.android.utils.realm.RealmFineGrain;

@Interactor(CandidatesChatsInteractor.class)
public class CandidatesChatsPresenter extends BasePresenter<ICandidatesChatsNavigator,
        ICandidatesChatsInteractor, ICandidatesChatsView> implements ICandidatesChatsPresenter {

    private static final String TAG = CandidatesChatsPresenter.class.getSimpleName();

    private static final String STATE_ACTIVE_CANDIDATE_ID = "STATE_ACTIVE_CANDIDATE_ID";

    private static final int UNDEFINED_ID = -1;

    protected int orderId;
    protected List<Candidate> candidates;
    protected OrderPublic order;
    private OrderViews orderViews;

    private CandidatesQueueStatus candidatesQueueStatus;

    private int activeCandidateId = UNDEFINED_ID;
    private SparseIntArray onlineStatuses = new SparseIntArray();

    private List<ChatMeta> chatMetas = new ArrayList<>();
    private LiveData<List<ChatMeta>> chatMetasLiveData;

    private boolean canAccept;

    public CandidatesChatsPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override public void onResume() {
        super.onResume();
        order = interactor.getLocalOrder(orderId);
        getCandidates();
        orderViews = interactor.getOrderViews(orderId);
        if (chatMetasLiveData != null) {
            chatMetasLiveData.removeObservers((LifecycleOwner) view);
        }
        chatMetasLiveData = interactor.getChatMetasLiveData();
        chatMetasLiveData.observe((LifecycleOwner) view, metas -> {
            chatMetas = metas;
            view.updateUnreadMessages(metas);
        });
        updateOrderViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        view.onLoadingStart();
        view.hideCandidateFromToolbar();
    }

    @Override
    public void onPause() {
        view.hideSwipeTutorial();
        super.onPause();
    }

    @Override
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void getCandidates() {
        Log.v(TAG, "Request candidates");
        interactor.getCandidates(orderId);
    }

    @Override public void setActiveCandidateId(int activeCandidateId) {
        Log.v(TAG, "set active candidate id: " + activeCandidateId);
        this.activeCandidateId = activeCandidateId;
        if (onlineStatuses.get(activeCandidateId, UNDEFINED_ID) != UNDEFINED_ID) {
            view.setOnlineStatus(onlineStatuses.get(this.activeCandidateId));
        }
    }

    @Override public void swipeTutorialCompleted() {
        interactor.setNeedShowTutorial(false);
        view.hideSwipeTutorial();
    }

    @Override
    public void onConcealChanged(boolean listConceal) {
        if (listConceal) {
            //show active candidate in the toolbar
            Candidate activeCandidate = getActiveCandidate();
            if (activeCandidate == null) return;
            view.showCandidateInToolbar(activeCandidate);
            if (onlineStatuses.get(activeCandidateId, UNDEFINED_ID) != UNDEFINED_ID) {
                view.setOnlineStatus(onlineStatuses.get(activeCandidateId));
            }
        } else {
            view.hideCandidateFromToolbar();
        }
    }

    @Override public void onQueueClicked() {
        view.showCandidatesList(new CandidatesListBottomSheet.CandidatesData(
                    candidates,
                    chatMetas,
                    candidatesQueueStatus,
                    canAccept));
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_ACTIVE_CANDIDATE_ID, activeCandidateId);
        Log.v(TAG, "Saved active candidate " + activeCandidateId);
        super.onSaveInstanceState(outState);
    }

    @Override public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        activeCandidateId = savedInstanceState.getInt(STATE_ACTIVE_CANDIDATE_ID, UNDEFINED_ID);
        Log.v(TAG, "Restored active candidate " + activeCandidateId);
    }

    @Override public void onRefillClicked() {
        view.showLackMoneyBottomSheet(orderId, order.getLackMoney());
    }

    @Override public void onCandidateClicked(int candidateId) {
        Log.v(TAG, "Clicked candidate: " + candidateId);
        if (activeCandidateId != candidateId) {
            onCandidateUpdate(candidateId);
        }
    }

    private void onCandidateUpdate(int newActiveCandidateId) {
        activeCandidateId = newActiveCandidateId;
        view.showChat(orderId, activeCandidateId);
    }

    @Override public void onCandidateInfoClicked(int candidateId) {
        navigator.gotoCandidateInfo(candidateId);
    }

    // pushes the new candidates list to the view and keeps a valid active candidate
    private void onCandidatesListChanged() {
        Log.v(TAG, "On candidates list changed.");
        view.updateCandidates(new CandidatesListBottomSheet.CandidatesData(candidates, chatMetas, candidatesQueueStatus, canAccept), orderId);
        if (!candidates.isEmpty()) {
            boolean activeCandidateExists = getActiveCandidate() != null;
            if (activeCandidateId == UNDEFINED_ID || !activeCandidateExists) {
                activeCandidateId = candidates.get(0).getUser().getId();
            }
            onCandidateUpdate(activeCandidateId);
        }
    }

    @Override public void onCandidateAcceptClicked(Candidate candidate, String candidateMsg) {
        Log.v(TAG, "Candidate accept clicked: " + candidate.getUser().getFullTitle());
        navigator.showAcceptCandidateDialog(candidate, candidateMsg);
    }

    @Override public void onCandidateDeclineClicked(Candidate candidate, String candidateMsg) {
        Log.v(TAG, "Candidate decline clicked: " + candidate.getUser().getFullTitle());
        if (order.getPersonalToId() != 0) {
            navigator.showDeclinePersonalDialog(candidate, candidateMsg);
        } else {
            navigator.showDeclineCandidateDialog(candidate, candidateMsg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedCandidates(CandidatesDataEvent event) {
        if (event.getOrderId() != orderId) {
            return;
        }
        List<Candidate> received = event.getCandidates();
        Log.v(TAG, "Received candidates: " + received.size());

        if (received.isEmpty()) {
            candidates = Collections.emptyList();
        } else {
            candidatesQueueStatus = event.getCandidatesQueueStatus();
            if (PrimitiveUtils.isListEmpty(candidates)) {
                candidates = new ArrayList<>(received);
                onCandidatesListChanged();
            } else {
                if (RealmFineGrain.generateGrained(candidates, received).hasChanges()) {
                    Log.v(TAG, "Detected changes in candidates list");
                    candidates = new ArrayList<>(received);
                    onCandidatesListChanged();
                } else {
                    Log.v(TAG, "No changes in candidates list");
                }
            }
        }
        updateViewsVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedOrder(OrderDataEvent event) {
        if (event.getOrder().getId() != orderId) {
            return;
        }
        order = event.getOrder();
        Log.v(TAG, "Received order: " + order);

        boolean canAcceptNew = order.getPrice() > 0;
        if (canAcceptNew != canAccept) {
            canAccept = order.getPrice() > 0;
            if (candidates != null && !candidates.isEmpty()) {
                view.updateCandidates(new CandidatesListBottomSheet.CandidatesData(candidates, chatMetas, candidatesQueueStatus, canAccept), orderId);
            }
        }

        updateViewsVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedOnlineRoster(OnlineRosterDataEvent event) {
        Log.v(TAG, "Received online roster");
        for (OnlineRosterItem onlineRosterItem : event.getRoster()) {
            onlineStatuses.put(onlineRosterItem.getUserId(), onlineRosterItem.getStatus());
        }
        if (order == null) return;
        if (activeCandidateId != 0 && onlineStatuses.get(activeCandidateId, UNDEFINED_ID) != UNDEFINED_ID) {
            view.setOnlineStatus(onlineStatuses.get(activeCandidateId));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedOrderViews(OrderViewsEvent event) {
        if (event.getOrderViews().getOrderId() != orderId) {
            return;
        }
        Log.v(TAG, "Received order views");
        orderViews = event.getOrderViews();
        updateOrderViews();
    }

    private void updateOrderViews() {
        if (orderViews == null || order == null) return;
        if (order.getLackMoney() > 0) {
            view.showStubNoMoney(order.getLackMoney(), orderViews.getCandidates(), order.getPersonalToId() != 0);
            view.updateOrderViewsIfNoMoney(orderViews);
        } else if (order.getPersonalToId() == 0) {
            view.updateOrderViews(orderViews);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void networkStateChanged(NetworkStateChangedDataEvent event) {
        if (event.isConnected()) {
            getCandidates();
        }
    }

    private void updateViewsVisibility() {
        if (order == null || candidates == null) return;

        view.onLoadingStop();

        if (order.getLackMoney() > 0) {
            view.showStubNoMoney(order.getLackMoney(), candidates.size(), order.getPersonalToId() != 0);
        } else if (candidates.isEmpty()) {
            view.hideCandidatesList();
            if (order != null) {
                if (order.getPersonalToId() != 0) {
                    view.showStubNoCandidatesPersonal();
                } else {
                    view.showStubNoCandidates();
                    if (orderViews != null) view.updateOrderViews(orderViews);
                }
            }
        } else {
            view.showChats();
            if (order.getPersonalToId() != 0) {
                view.showPersonalOrderCandidate(candidates.get(0));
            }
            if (candidates.size() > 1 && interactor.isNeedShowTutorial()) {
                view.showSwipeTutorial();
            }
        }

        if (candidates.size() == 3 && candidatesQueueStatus.getCandidatesInQueue() > 0) {
            view.updateQueue(candidatesQueueStatus);
        } else {
            view.hideQueue();
        }
    }

    @Nullable
    private Candidate getActiveCandidate() {
        if (candidates == null) return null;
        for (Candidate candidate : candidates) {
            if (candidate.getUser().getId() == activeCandidateId) {
                return candidate;
            }
        }
        return null;
    }

    private void sendNavigationEvent(OrderNavigationEvent event) {
        OrderNavigationEvent stickyEvent = EBusUtil.getSticky(OrderNavigationEvent.class);
        if (stickyEvent != null) {
            EBusUtil.consume(stickyEvent);
        }
        EBusUtil.postSticky(event);
    }
}
