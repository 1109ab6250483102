package app.shop;

/**
 * Composable singletons of the shop dialogs: purchasedContent is the body of ShopDialogs.purchasedDialog (ShopRoutes.shopKey:
 * a check mark and «Куплено»).
 */
public final class BountyItem {
    public static final O.a_2 purchasedContent = ShopRoutes.shopKey;
}
