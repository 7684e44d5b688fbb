/*
 * Realm model holding a minimum and a maximum price as ints. Both constructors first let a Realm
 * proxy subclass attach its object context. The two-argument constructor then stores the limits
 * through the realmSet$ methods, so a managed proxy can redirect the writes. The getters read back
 * through realmGet$ for the same reason. Nothing ties minPrice to maxPrice, so a minimum above the
 * maximum is accepted as given.
 */
package ru.wz.android.orders.createOrder.pages.selectPrice;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_wz_android_orders_createOrder_pages_selectPrice_PriceLimitRealmProxyInterface;

// Модель для лимитов цены
@RealmClass
public class PriceLimit implements RealmModel,
        ru_wz_android_orders_createOrder_pages_selectPrice_PriceLimitRealmProxyInterface {
    @Deprecated
    public final static int PRICE_FOR_NEWBIE_MIN = 100;
    @Deprecated
    public final static int PRICE_FOR_NEWBIE_MAX = 200;

    int minPrice;
    int maxPrice;

    public PriceLimit(int minPrice, int maxPrice) {
        // For a plain instance this test is false and nothing happens; only a proxy subclass gets
        // its context injected.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$minPrice(minPrice);
        realmSet$maxPrice(maxPrice);
    }

    public PriceLimit() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getMinPrice() {
        // For example, new PriceLimit(100, 200).getMinPrice() returns 100 by way of
        // realmGet$minPrice.
        return realmGet$minPrice();
    }

    public int getMaxPrice() {
        return realmGet$maxPrice();
    }

    @Override
    public int realmGet$maxPrice() {
        return maxPrice;
    }

    @Override
    public int realmGet$minPrice() {
        return minPrice;
    }

    @Override
    public void realmSet$maxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    @Override
    public void realmSet$minPrice(int minPrice) {
        this.minPrice = minPrice;
    }
}
