package app.shop;

import java.util.Map;

/**
 * The shop's look from shop/config.json and its extras: card and unaffordable-price colours, the
 * cell layouts by kind, and the sprite names for qualities, currencies, stars and nine-slice borders.
 */
public final class ShopConfig {
    public final long cardColor;
    public final long priceUnaffordableColor;
    public final Map cells;
    public final Map qualityIcons;
    public final Map currencyIcons;
    public final Map starIcons;
    public final Map sliceMap;

    public ShopConfig(long cardColor, long priceUnaffordableColor, Map cells, Map qualityIcons, Map currencyIcons, Map starIcons, Map sliceMap) {
        this.cardColor = cardColor;
        this.priceUnaffordableColor = priceUnaffordableColor;
        this.cells = cells;
        this.qualityIcons = qualityIcons;
        this.currencyIcons = currencyIcons;
        this.starIcons = starIcons;
        this.sliceMap = sliceMap;
    }

    /** The cell layout of this kind, or null when the config has none. */
    public final ShopCell getCell(String kind) {
        return (ShopCell) this.cells.get(kind);
    }
}
