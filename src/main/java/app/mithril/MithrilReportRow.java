/*
 * One row of a mithril report: five strings for time text, alliance, player name, player id and
 * result, compared field by field and printed in data-class form.
 */
package app.mithril;

import app.ui.ComposeUtils;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

/**
 * Строка отчёта по мифрилу.
 */
public final class MithrilReportRow {
    public final String timeText;

    public final String alliance;

    public final String playerName;

    public final String playerId;

    public final String result;

    public MithrilReportRow(String timeText, String alliance, String playerName, String playerId, String result) {
        this.timeText = timeText;
        this.alliance = alliance;
        this.playerName = playerName;
        this.playerId = playerId;
        this.result = result;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MithrilReportRow)) {
            return false;
        }
        MithrilReportRow mithrilReportRow = (MithrilReportRow) other;
        // Equality tolerates nulls through Intrinsics.areEqual and compares all five fields in
        // declaration order.
        return Intrinsics.areEqual(this.timeText, mithrilReportRow.timeText) && Intrinsics.areEqual(this.alliance, mithrilReportRow.alliance) && Intrinsics.areEqual(this.playerName, mithrilReportRow.playerName) && Intrinsics.areEqual(this.playerId, mithrilReportRow.playerId) && Intrinsics.areEqual(this.result, mithrilReportRow.result);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing calls timeText.hashCode() and result.hashCode() directly, so those two must be
        // non-null to hash. The timeText hash times 31 is combined with alliance, playerName and
        // playerId in turn, and then the result hash is added.
        return this.result.hashCode() + StringUtils.combineHash(StringUtils.combineHash(StringUtils.combineHash(this.timeText.hashCode() * 31, 31, this.alliance), 31, this.playerName), 31, this.playerId);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder append = new StringBuilder("MithrilReportRow(timeText=").append(this.timeText).append(", alliance=").append(this.alliance).append(", playerName=").append(this.playerName).append(", playerId=").append(this.playerId).append(", result=");
        // result is appended, followed by the closing parenthesis.
        return ComposeUtils.appendTwoStrings(append, this.result, ")");
    }
}
