/*
 * Immutable description of one layer inside a shop cell, as parseConfig builds it from a layer
 * JSON object. It holds an optional sprite and text, a box at x, y with width and height, colors,
 * drawing flags and the whenAll list of condition strings. Equality, hashing and the text dump
 * cover the fifteen constructor values; the three alias fields only mirror size, fit and slice.
 */
package app.shop;

import java.util.ArrayList;

import app.locale.LocaleStrings;
import app.text.StringUtils;
import app.ui.ComposeUtils;

public final class ShopLayer {
    public final long tint;
    public final String id;
    public final long color;
    public final String text;
    public final String sprite;
    public final boolean outline;
    /**
     * Condition strings that the parser keeps only when they are non-empty. The list is held as
     * passed, and its order matters for equals.
     */
    public final ArrayList whenAll;
    public final boolean strike;
    public final boolean fit;
    public final boolean slice;
    public final float x;
    public final float y;
    public final float size;
    public final float width;
    public final float height;
    // the same values under the names the cell drawing reads
    public final float fontSize;
    public final boolean keepAspect;
    public final boolean nineSlice;

    /**
     * Nothing is null-checked here, yet equals calls id, sprite, text and whenAll directly, so all
     * four must be non-null; parseConfig supplies strings from optString and a fresh list.
     */
    public ShopLayer(String id, String sprite, String text, float x, float y, float width, float height, long tint, boolean slice, boolean fit, ArrayList whenAll, float size, long color, boolean outline, boolean strike) {
        this.id = id;
        this.sprite = sprite;
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.tint = tint;
        this.slice = slice;
        this.fit = fit;
        this.whenAll = whenAll;
        this.size = size;
        this.color = color;
        this.outline = outline;
        this.strike = strike;
        // The aliases are copied once into final fields, so they equal size, fit and slice for the
        // object's whole life.
        this.fontSize = size;
        this.keepAspect = fit;
        this.nineSlice = slice;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopLayer)) {
            return false;
        }
        ShopLayer shopLayer = (ShopLayer) obj;
        // Floats go through Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        return this.id.equals(shopLayer.id) && this.sprite.equals(shopLayer.sprite) && this.text.equals(shopLayer.text) && Float.compare(this.x, shopLayer.x) == 0 && Float.compare(this.y, shopLayer.y) == 0 && Float.compare(this.width, shopLayer.width) == 0 && Float.compare(this.height, shopLayer.height) == 0 && this.tint == shopLayer.tint && this.slice == shopLayer.slice && this.fit == shopLayer.fit && this.whenAll.equals(shopLayer.whenAll) && Float.compare(this.size, shopLayer.size) == 0 && this.color == shopLayer.color && this.outline == shopLayer.outline && this.strike == shopLayer.strike;
    }

    public final int hashCode() {
        // Runs the fields through the hashing helpers with 31 in equals order, from id first to
        // strike added last.
        return Boolean.hashCode(this.strike) + LocaleStrings.hashBoolean(LocaleStrings.hashLong(ComposeUtils.hashFloat(this.size, (this.whenAll.hashCode() + LocaleStrings.hashBoolean(LocaleStrings.hashBoolean(LocaleStrings.hashLong(ComposeUtils.hashFloat(this.height, ComposeUtils.hashFloat(this.width, ComposeUtils.hashFloat(this.y, ComposeUtils.hashFloat(this.x, StringUtils.hashString(StringUtils.hashString(this.id.hashCode() * 31, 31, this.sprite), 31, this.text), 31), 31), 31), 31), 31, this.tint), 31, this.slice), 31, this.fit)) * 31, 31), 31, this.color), 31, this.outline);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ShopLayer(id=");
        sb2.append(this.id);
        sb2.append(", sprite=");
        sb2.append(this.sprite);
        sb2.append(", text=");
        sb2.append(this.text);
        sb2.append(", x=");
        sb2.append(this.x);
        sb2.append(", y=");
        sb2.append(this.y);
        // Width and height print under the short labels w and h, the same keys the parser reads.
        sb2.append(", w=");
        sb2.append(this.width);
        sb2.append(", h=");
        sb2.append(this.height);
        sb2.append(", tint=");
        sb2.append(this.tint);
        sb2.append(", slice=");
        sb2.append(this.slice);
        sb2.append(", fit=");
        sb2.append(this.fit);
        sb2.append(", whenAll=");
        sb2.append(this.whenAll);
        sb2.append(", size=");
        sb2.append(this.size);
        sb2.append(", color=");
        sb2.append(this.color);
        sb2.append(", outline=");
        sb2.append(this.outline);
        sb2.append(", strike=");
        return LocaleStrings.appendBoolean(sb2, this.strike, ")");
    }
}
