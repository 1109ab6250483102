/*
 * Immutable value holding a site id, four box edges, a text size, a padding and a list of pills.
 * It has field-by-field equals, hashCode and a readable toString. Floats are compared with
 * Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. The pills list takes part through
 * its own equals and hashCode.
 */
package app.kvk2;

import helpers.StringUtils;
import app.ui.ComposeUtils;

import java.util.ArrayList;

public final class KvkBadgeBox {
    public final int siteId;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float textSize;
    public final float pad;
    /**
     * Compared and hashed through the list's own methods, so both contents and order count. A null
     * list makes equals and hashCode throw NullPointerException.
     */
    public final ArrayList pills;

    public KvkBadgeBox(int siteId, float left, float top, float right, float bottom, float textSize, float pad, ArrayList pills) {
        this.siteId = siteId;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.textSize = textSize;
        this.pad = pad;
        this.pills = pills;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KvkBadgeBox)) {
            return false;
        }
        KvkBadgeBox that = (KvkBadgeBox) other;
        if (this.siteId != that.siteId) {
            return false;
        }
        // Uses Float.compare rather than ==, so a NaN edge still lets two boxes compare equal.
        if (Float.compare(this.left, that.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, that.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, that.right) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, that.bottom) != 0) {
            return false;
        }
        if (Float.compare(this.textSize, that.textSize) != 0) {
            return false;
        }
        if (Float.compare(this.pad, that.pad) != 0) {
            return false;
        }
        if (!this.pills.equals(that.pills)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built inside-out. It starts from siteId * 31 (62 for siteId 2), folds in
        // left, top, right, bottom, textSize and pad through hashFloat with multiplier 31, and
        // adds the pills hash last.
        return this.pills.hashCode() + ComposeUtils.hashFloat(this.pad, ComposeUtils.hashFloat(this.textSize, ComposeUtils.hashFloat(this.bottom, ComposeUtils.hashFloat(this.right, ComposeUtils.hashFloat(this.top, ComposeUtils.hashFloat(this.left, Integer.hashCode(this.siteId) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("KvkBadgeBox(siteId=");
        sb2.append(this.siteId);
        sb2.append(", left=");
        sb2.append(this.left);
        sb2.append(", top=");
        sb2.append(this.top);
        sb2.append(", right=");
        sb2.append(this.right);
        sb2.append(", bottom=");
        sb2.append(this.bottom);
        sb2.append(", textSize=");
        sb2.append(this.textSize);
        sb2.append(", pad=");
        sb2.append(this.pad);
        sb2.append(", pills=");
        // appendList writes the pills and the closing parenthesis.
        return StringUtils.appendList(sb2, this.pills, ")");
    }
}
