// Stand-in for the accessor interface Realm's processor generates for PriceLimit (in-memory Realm stand-in).
package io.realm;

public interface ru_wz_android_orders_createOrder_pages_pricePage_PriceLimitRealmProxyInterface {
    int realmGet$minPrice();

    int realmGet$maxPrice();

    void realmSet$minPrice(int minPrice);

    void realmSet$maxPrice(int maxPrice);
}
