/*
 * Holds two static keys that wrap ShopComposables.chestIconRow and ShopComposables.iconRow, each
 * with false and a fixed number.
 */
package app.shop;

public abstract class ShopToggleKeys {
    public static final O.a_2 primaryKey;
    public static final O.a_2 secondaryKey;

    static {
        primaryKey = new O.a_2(ShopComposables.chestIconRow, false, -379290756);
        secondaryKey = new O.a_2(ShopComposables.iconRow, false, -767145725);
    }
}
