/*
 * Realm model holding an integer price range. Every read and write of minPrice and maxPrice goes
 * through the realmGet$ and realmSet$ methods. When the object is a Realm proxy subclass, those
 * methods can be overridden, and both constructors first give the proxy its object context.
 */
package ru.wz.android.orders.createOrder.pages.pricePage;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_wz_android_orders_createOrder_pages_pricePage_PriceLimitRealmProxyInterface;

@RealmClass
public class PriceLimit implements RealmModel,
    ru_wz_android_orders_createOrder_pages_pricePage_PriceLimitRealmProxyInterface {
  int minPrice;
  int maxPrice;

  @Deprecated
  public static final int PRICE_FOR_NEWBIE_MIN = 100;
  @Deprecated
  public static final int PRICE_FOR_NEWBIE_MAX = 200;

  /**
   * Stores both bounds as given, without comparing them; PriceLimit(300, 500) yields getMinPrice()
   * 300 and getMaxPrice() 500.
   */
  public PriceLimit(final int minPrice, final int maxPrice) {
    super();
    // Realm proxies need their object context before any field access
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Setting through realmSet$ rather than the field lets a proxy override route the value to its
    // own storage.
    realmSet$minPrice(minPrice);
    realmSet$maxPrice(maxPrice);
  }

  /**
   * Realm needs a public no-argument constructor to create model instances. The bounds default to
   * 0 until set.
   */
  public PriceLimit() {
    super();
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Reads go through realmGet$ so a proxy can return its stored value; a plain instance returns
   * the field.
   */
  public int getMinPrice() {
    return realmGet$minPrice();
  }

  public int getMaxPrice() {
    return realmGet$maxPrice();
  }

  /**
   * Plain accessors backing the interface. A proxy can override them, so code should use these
   * rather than the raw fields.
   */
  @Override
  public int realmGet$maxPrice() {
    return this.maxPrice;
  }

  @Override
  public int realmGet$minPrice() {
    return this.minPrice;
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
