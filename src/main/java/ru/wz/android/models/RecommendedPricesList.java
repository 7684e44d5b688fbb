/*
 * Realm record wrapping a list of integer prices. Both constructors leave prices non-null, and the
 * second copies the given list's elements into a new RealmList.
 */
package ru.wz.android.models;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.util.List;

@RealmClass
public class RecommendedPricesList implements RealmModel {

    private RealmList<Integer> prices;

    public RecommendedPricesList() {
        prices = new RealmList<>();
    }

    public RecommendedPricesList(List<Integer> prices) {
        this.prices = new RealmList<>();
        this.prices.addAll(prices);
    }

    public List<Integer> getPrices() {
        return prices;
    }

    @Override
    public String toString() {
        // The element text comes from RealmList's own toString.
        return "RecommendedPrices{" +
                "prices=" + prices +
                '}';
    }
}
