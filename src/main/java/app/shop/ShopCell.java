package app.shop;

import java.util.List;

/**
 * Size and offsets of one shop grid cell kind (cell_spec.json), with the layers drawn in it.
 */
public final class ShopCell {
    public final float width;
    public final float height;
    public final float offsetX;
    public final float offsetY;
    public final List layers;

    public ShopCell(float width, float height, float offsetX, float offsetY, List layers) {
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.layers = layers;
    }
}
