package app.farm2;

/**
 * Group a farmer script belongs to in the ShopType catalogue.
 */
public enum GameState {
    COLLECT,
    ECO,
    FIGHT,
    KVK
}
