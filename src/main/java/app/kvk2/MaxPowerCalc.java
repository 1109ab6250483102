package app.kvk2;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import java.util.List;

/**
 * Pieces of the alliance card: the sort keys of the member table, in chip order, and a stat cell
 * (a label over its value; no value shows a dash).
 */
public final class MaxPowerCalc {
    public static final List<String> headers = List.of("rank", "maxPower", "pvp", "damage", "level");

    private MaxPowerCalc() {
    }

    public static void showStatRow(String label, String value, Object modifier, Object $composer, int $changed) {
        Widgets.label(label, AccessState.mutedColor, modifier, $composer, 0, 0);
        Widgets.label(value == null || value.length() == 0 ? "—" : value, AccessState.labelColor, modifier, $composer, 0, 0);
    }

    /** The member table of the alliance card: one row per member, rank and nickname over the stat cells. */
    public static void HistoryList(List members, Object $composer, int $changed) {
        for (Object item : members) {
            AllianceMember member = (AllianceMember) item;
            Widgets.label(member.rank + ". " + member.nickname + (member.rankName.length() > 0 ? " · " + member.rankName : ""), member.active ? AccessState.labelColor : AccessState.mutedColor, null, $composer, 0, 0);
            showStatRow(LanguageRegistry.translate("сила"), member.maxPowerText, null, $composer, 0);
            showStatRow("PvP", member.pvpRate, null, $composer, 0);
            showStatRow(LanguageRegistry.translate("урон"), member.pvpDamageText, null, $composer, 0);
            showStatRow(LanguageRegistry.translate("уровень"), member.levelText, null, $composer, 0);
        }
    }
}
