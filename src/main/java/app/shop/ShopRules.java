package app.shop;

/**
 * Rules over a shop's daily or weekly auto-buy settings.
 */
public final class ShopRules {

    private ShopRules() {
    }

    /** Auto-buy runs only when it is switched on and at least one item is selected. */
    public static boolean isAutoBuyActive(KindState state) {
        return state != null && state.autoBuy && !state.selected.isEmpty();
    }
}
