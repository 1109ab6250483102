package app.shop;

/** The shop tab held in ShopScreens2.selectedTier, under the name some handlers read it by. */
public interface TierSelection {
}
