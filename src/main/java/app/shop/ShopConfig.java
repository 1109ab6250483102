package app.shop;

import java.util.HashMap;
import java.util.Map;

/**
 * The shop's drawing config (ShopParser.parseConfig): card and unaffordable-price colours, the cells by
 * kind, the quality, currency and star icons, and the nine-slice borders of the ui sprites.
 */
public final class ShopConfig implements ActionTarget {
    public final long cardColor;
    public final long priceUnaffordableColor;
    public final HashMap cells;
    public final Map qualityIcons;
    public final Map currencyIcons;
    public final Map starIcons;
    public final HashMap sliceMap;

    public ShopConfig(long cardColor, long priceUnaffordableColor, HashMap cells, Map qualityIcons, Map currencyIcons, Map starIcons, HashMap sliceMap) {
        this.cardColor = cardColor;
        this.priceUnaffordableColor = priceUnaffordableColor;
        this.cells = cells;
        this.qualityIcons = qualityIcons;
        this.currencyIcons = currencyIcons;
        this.starIcons = starIcons;
        this.sliceMap = sliceMap;
    }

    /** The cell of that kind (cell_spec.json "cells"). */
    public final ShopCell getCell(String kind) {
        return (ShopCell) this.cells.get(kind);
    }
}
