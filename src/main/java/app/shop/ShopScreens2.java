package app.shop;

import java.util.List;

/**
 * Shop screen state and labels: the tab picked last (kept across screens), the week-day chips of the
 * auto-buy editor, and the titles and names the shop screens show.
 */
public class ShopScreens2 extends app.shop.ShopSelections {
    /** The shop tab picked last; ResetShopCoroutine stores it when the shop screen leaves. */
    public static ShopTab selectedTier = ShopTab.VIP;

    /** Week-day chips, Monday first: the day number computePeriodBoundary takes (0 is Sunday) and its label. */
    public static final List weekDays = java.util.Arrays.asList(
            new H1.h_2(1, "Пн"), new H1.h_2(2, "Вт"), new H1.h_2(3, "Ср"), new H1.h_2(4, "Чт"),
            new H1.h_2(5, "Пт"), new H1.h_2(6, "Сб"), new H1.h_2(0, "Вс"));

    private ShopScreens2() {
    }

    /** Title of a shop's help and screens: "Магазин" and the shop's name. */
    public static String shopTitle(ShopKind kind) {
        return app.resources.LanguageRegistry.translate("Магазин " + SHOP_NAMES[kind.ordinal()]);
    }

    // the shops' names in ShopKind order, as ShopManager.shopTitle gives them
    private static final String[] SHOP_NAMES = {"VIP", "мифрила", "альянса", "королевства", "самоцветов", "арены",
            "Расколотой земли", "Долины драконов", "сезона", "Превосходного"};

    public static String title(ShopKind kind) {
        return shopTitle(kind);
    }

    /** A slot's name, or "#slot" when the game gave none. */
    public static String slotName(String name, int slot) {
        return name == null || name.trim().isEmpty() ? "#" + slot : name;
    }

    public static String slotLabel(String title, int slotId) {
        return slotName(title, slotId);
    }

    public static String itemName(String rawName, int id) {
        return slotName(rawName, id);
    }

    /** An inventory item's title: its name in the current language ("#id" until the catalogue is loaded); a category other than items shows "category #id". */
    public static String itemTitle(String category, int itemId) {
        return category == null || category.isEmpty() || category.equals("item") ? app.messages.NestMessages.itemName(String.valueOf(itemId)) : category + " #" + itemId;
    }

    /** A text chip of an item; a locked item is greyed. */
    public static void ItemChip(String text, boolean locked, long color, Object $composer, int $changed) {
        app.widgets.Widgets.chip(text, false, null, null, !locked, null, null, $composer, 0, 0);
    }

    /**
     * The character's shop pane, read from its files: VIP level, the gems, coins (mithril shop) and silver (alliance
     * shop) balances of the last shop loads (-1 while not loaded), the VIP builds, the mithril and alliance settings,
     * and for each seasonal shop its balance (when loaded) and its daily settings.
     */
    public static PaneData fetchPaneData(app.bootstrap.AppComponents components, app.license.GameCharacter character) {
        app.license.PlayerStore files = components.charCache;
        String email = character.email;
        String playerId = character.playerId;
        java.util.LinkedHashMap balances = new java.util.LinkedHashMap();
        java.util.LinkedHashMap seasonal = new java.util.LinkedHashMap();
        for (ShopKind kind : ShopKind.values()) {
            if (kind.isSeasonal()) {
                LiveSnap cache = ShopManager.INSTANCE.getCache(playerId, kind);
                if (cache != null) {
                    balances.put(kind, Long.valueOf(cache.balance));
                }
                seasonal.put(kind, ShopBuildStore.loadSettings(files, email, playerId, kind).daily);
            }
        }
        return new PaneData(ShopBuildStore.loadVipLevel(files, email, playerId), cachedBalance(playerId, ShopKind.VIP),
                cachedBalance(playerId, ShopKind.MITHRIL), cachedBalance(playerId, ShopKind.ALLIANCE),
                ShopBuildStore.loadVipBuilds(files, email, playerId), ShopBuildStore.loadSettings(files, email, playerId, ShopKind.MITHRIL),
                ShopBuildStore.loadSettings(files, email, playerId, ShopKind.ALLIANCE), balances, seasonal);
    }

    // the balance of the shop's last load, -1 while it was not loaded
    private static long cachedBalance(String playerId, ShopKind kind) {
        LiveSnap cache = ShopManager.INSTANCE.getCache(playerId, kind);
        return cache == null ? -1L : cache.balance;
    }
}
