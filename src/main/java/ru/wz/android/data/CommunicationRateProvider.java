/*
 * Records in a local Realm database which order and partner pairs have already had their
 * communication rated, and answers whether a pair has such a record. Both methods open their own
 * Realm through the static RealmProvider.getRealm and close it in a finally block before
 * returning.
 */
package ru.wz.android.data;

import io.realm.Realm;

import ru.wz.android.models.OrderCommunicateRated;
import ru.wz.android.network.NetworkProvider;

/**
 * Класс для работы с рейтингом общения
 */
public class CommunicationRateProvider {
	NetworkProvider networkProvider;
	protected final RealmProvider realmProvider;

	public CommunicationRateProvider(RealmProvider realmProvider, NetworkProvider networkProvider) {
		this.networkProvider = networkProvider;
		this.realmProvider = realmProvider;
	}

	public boolean isOrderCommunicateRated(int orderId, int partnerId) {
        Realm realm = RealmProvider.getRealm();
        try {
			OrderCommunicateRated orderRate = realm.where(OrderCommunicateRated.class)
					.equalTo("orderId", orderId).and()
					.equalTo("partnerId", partnerId)
					.findFirst();
			// Any stored record matching both ids counts as rated. With no match the method falls
			// through to false.
			if (orderRate != null) {
				return true;
			}
        } finally {
        	realm.close();
        }

		return false;
	}

	public void saveOrderCommunicateRated(int orderId, int partnerId) {
		OrderCommunicateRated orderCommunicationRate = new OrderCommunicateRated();
		orderCommunicationRate.setOrderId(orderId);
		orderCommunicationRate.setPartnerId(partnerId);

		Realm realm = RealmProvider.getRealm();
		try {
			realm.beginTransaction();
			// Inserts the record, or overwrites an existing one with the same primary key.
			realm.copyToRealmOrUpdate(orderCommunicationRate);
			realm.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			realm.close();
		}
	}
}
