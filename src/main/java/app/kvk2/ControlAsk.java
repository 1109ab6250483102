/*
 * Holds four final fields (title, text, yes and a JSONObject body) and gives them field-by-field
 * equals, hashCode and toString, so two instances with equal fields compare equal.
 */
package app.kvk2;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import util.StringUtils;

public final class ControlAsk {
    public final String title;
    public final String text;
    public final String yes;
    public final JSONObject body;

    /**
     * Only text is checked, so a null text throws during construction; title, yes and body may be
     * null.
     */
    public ControlAsk(String title, String text, String yes, JSONObject body) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.text = text;
        this.yes = yes;
        this.body = body;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ControlAsk)) return false;
        ControlAsk that = (ControlAsk) other;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        if (!Intrinsics.areEqual(this.yes, that.yes)) return false;
        if (!Intrinsics.areEqual(this.body, that.body)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null title or body contributes 0. The title hash times 31 is folded with text and then
        // yes through mixHash, and the body hash is added last, so the same four fields that
        // equals compares are covered.
        return (this.body == null ? 0 : this.body.hashCode()) + StringUtils.mixHash(StringUtils.mixHash((this.title == null ? 0 : this.title.hashCode()) * 31, 31, this.text), 31, this.yes);
    }

    @Override
    public final String toString() {
        return "ControlAsk(title=" + this.title + ", text=" + this.text + ", yes=" + this.yes + ", body=" + this.body + ")";
    }
}
