/*
 * Holds one static key that wraps ShopComposables.purchasedDialog with false and a fixed number.
 */
package app.shop;

public abstract class ShopRoutes {
    public static final O.a_2 shopKey = new O.a_2(ShopComposables.purchasedDialog, false, 598575577);
}
