package app.mithril;

import app.ui.ComposeUtils;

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
        return V1.i_2.a(this.timeText, mithrilReportRow.timeText) && V1.i_2.a(this.alliance, mithrilReportRow.alliance) && V1.i_2.a(this.playerName, mithrilReportRow.playerName) && V1.i_2.a(this.playerId, mithrilReportRow.playerId) && V1.i_2.a(this.result, mithrilReportRow.result);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.result.hashCode() + StringUtils.combineHash(StringUtils.combineHash(StringUtils.combineHash(this.timeText.hashCode() * 31, 31, this.alliance), 31, this.playerName), 31, this.playerId);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder append = new StringBuilder("MithrilReportRow(timeText=").append(this.timeText).append(", alliance=").append(this.alliance).append(", playerName=").append(this.playerName).append(", playerId=").append(this.playerId).append(", result=");
        return ComposeUtils.appendTwoStrings(append, this.result, ")");
    }
}
