/*
 * Event that carries the amount requested for a refill linked to creating a vacancy. Unlike the
 * other events here, it does not extend DataEvent.
 */
package ru.wz.android.finances.refill.events;

public class VacancyCreateRefillRequestedEvent {

	private int amountForCreate;

	public VacancyCreateRefillRequestedEvent(int amountForCreate) {
		this.amountForCreate = amountForCreate;
	}
	
	public int getAmountForCreate() {
		return amountForCreate;
	}

}
