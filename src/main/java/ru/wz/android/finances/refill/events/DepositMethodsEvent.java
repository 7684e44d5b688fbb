/*
 * Event that carries the result of a deposit methods load: the recommended amounts, the available
 * deposit methods, and whether a bonus can be received.
 * IFinancesRefillPresenter.receivedDepositMethods takes it.
 */
package ru.wz.android.finances.refill.events;

import java.util.List;

import ru.wz.android.models.DepositMethod;
import ru.wz.android.mvp.DataEvent;

public class DepositMethodsEvent extends DataEvent {

	List<Integer> recommendedPrices;
	List<DepositMethod> depositMethods;
	boolean canGetBonus;

	public DepositMethodsEvent(List<Integer> recommendedPrices, List<DepositMethod> depositMethods, boolean canGetBonus) {
		// The lists are stored as given, so any later change made by the caller shows through the
		// getters.
		this.recommendedPrices = recommendedPrices;
		this.depositMethods = depositMethods;
		this.canGetBonus = canGetBonus;
	}

	public List<Integer> getRecommendedPrices() {
		return recommendedPrices;
	}

	public List<DepositMethod> getDepositMethods() {
		return depositMethods;
	}
	
	public boolean isCanGetBonus() { return canGetBonus; }

}
