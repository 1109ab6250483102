/*
 * Immutable cell contents: nickname, power text, pvp text and an empty flag. The no-argument
 * constructor builds a placeholder with three empty strings and empty set to true. All four fields
 * take part in equals, hashCode and toString.
 */
package app.kvk2;

import kotlin.jvm.internal.Intrinsics;
import strings.LocaleStrings;
import util.StringUtils;

public final class TopCell {
    public final String nickname;
    public final String powerText;
    public final String pvpText;
    public final boolean empty;

    public TopCell() {
        this("", "", "", true);
    }

    /**
     * All three strings must be non-null. empty is set independently, so a cell with text can
     * still be flagged empty.
     */
    public TopCell(String nickname, String powerText, String pvpText, boolean empty) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(powerText, "powerText");
        Intrinsics.checkNotNullParameter(pvpText, "pvpText");
        this.nickname = nickname;
        this.powerText = powerText;
        this.pvpText = pvpText;
        this.empty = empty;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TopCell)) return false;
        TopCell topCell = (TopCell) obj;
        if (!Intrinsics.areEqual(this.nickname, topCell.nickname)) return false;
        if (!Intrinsics.areEqual(this.powerText, topCell.powerText)) return false;
        if (!Intrinsics.areEqual(this.pvpText, topCell.pvpText)) return false;
        return this.empty == topCell.empty;
    }

    @Override
    public final int hashCode() {
        // The nickname hash times 31 is folded with powerText and pvpText at multiplier 31, then
        // Boolean.hashCode(empty) is added: 1231 for true, 1237 for false.
        return Boolean.hashCode(this.empty) + StringUtils.hashString(StringUtils.hashString(this.nickname.hashCode() * 31, 31, this.powerText), 31, this.pvpText);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TopCell(nickname=");
        sb.append(this.nickname);
        sb.append(", powerText=");
        sb.append(this.powerText);
        sb.append(", pvpText=");
        sb.append(this.pvpText);
        sb.append(", empty=");
        // Prints all four fields in declaration order inside TopCell(...).
        return LocaleStrings.finishBoolean(sb, this.empty, ")");
    }
}
