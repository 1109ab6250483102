/*
 * Holds static keys, each built from a content object of ShopComposables or ShopScreenContent
 * together with false and a fixed number, plus five aliases for some of them. Loading this class
 * also loads ShopScreenContent, whose static block only constructs its instances, so none of these
 * keys is read before it is set.
 */
package app.shop;

public abstract class ShopComposables2 {
    public static final O.a_2 cartKey;
    public static final O.a_2 checkoutKey;
    public static final O.a_2 detailsKey;
    public static final O.a_2 filterKey;
    public static final O.a_2 helpKey;
    public static final O.a_2 historyKey;
    public static final O.a_2 inventoryKey;
    public static final O.a_2 ordersKey;
    public static final O.a_2 profileKey;
    public static final O.a_2 rewardsKey;
    public static final O.a_2 settingsKey;
    public static final O.a_2 sortKey;
    public static final O.a_2 summaryKey;

    static {
        historyKey = new O.a_2(ShopComposables.historyContent, false, -264224430);
        helpKey = new O.a_2(ShopScreenContent.footerContent, false, 2027462988);
        cartKey = new O.a_2(ShopComposables.cartContent, false, -1712231277);
        checkoutKey = new O.a_2(ShopScreenContent.dialogContent, false, 579456141);
        profileKey = new O.a_2(ShopComposables.profileContent, false, 1134729172);
        inventoryKey = new O.a_2(ShopScreenContent.sheetContent, false, -868550706);
        settingsKey = new O.a_2(ShopComposables.settingsContent, false, -587099078);
        rewardsKey = new O.a_2(ShopScreenContent.toolbarContent, false, -1575655628);
        ordersKey = new O.a_2(ShopComposables.ordersContent, false, -1481033989);
        detailsKey = new O.a_2(ShopScreenContent.headerContent, false, 1825376757);
        filterKey = new O.a_2(ShopComposables.filterContent, false, 1919998396);
        sortKey = new O.a_2(ShopScreenContent.bodyContent, false, 931441846);
        summaryKey = new O.a_2(ShopComposables.summaryContent, false, 1795355578);
    }

    // the help pages' example frames under the names ShopScreens reads them by
    public static final O.a_2 reasonKey = helpKey;
    /**
     * These aliases, like reasonKey above, read fields the static block has already set, because
     * Java runs static initializers in textual order; placed before the block, they would read
     * null.
     */
    public static final O.a_2 assembleKey = checkoutKey;
    public static final O.a_2 saveKey = inventoryKey;
    public static final O.a_2 purchaseKey = detailsKey;
    public static final O.a_2 autoBuyKey = sortKey;
}
