package panels;

import app.mithril.MithrilFieldTile;
import app.mithril.MithrilScreenKt;
import app.resources.LanguageRegistry;
import app.roster.RosterParser;
import app.ui.AppTheme;
import app.widgets.Widgets;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.functions.Function3;

/**
 * Body of the squad card of a field tile: who holds it, power, its heroes, when gathering started
 * and how far it got, and the amount it gathers.
 */
public final class SquadCardContent implements Function3 {
    public final MithrilFieldTile squad;
    public final long doTime;
    public final File gameData;

    public SquadCardContent(MithrilFieldTile squad, long doTime, File gameData) {
        this.squad = squad;
        this.doTime = doTime;
        this.gameData = gameData;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        MithrilFieldTile tile = this.squad;
        long color = AppTheme.textPrimary;
        String holder = MithrilScreenKt.tileLabel(tile);
        if (!tile.self && tile.union.length() > 0) {
            holder = "[" + tile.union + "] " + holder;
        }
        Widgets.label(holder, color, null, composer, 0, 4);
        if (tile.server > 0) {
            Widgets.label(LanguageRegistry.format("сервер {0}", tile.server), color, null, composer, 0, 4);
        }
        if (tile.power > 0L) {
            Widgets.label(LanguageRegistry.format("сила {0}", RosterParser.formatCompactCount(tile.power)), color, null, composer, 0, 4);
        }
        if (tile.startTsMs > 0L) {
            String since = new SimpleDateFormat("HH:mm", Locale.ROOT).format(new Date(tile.startTsMs));
            long passed = Math.max(0L, Math.min(this.doTime - tile.startTsMs, tile.gatherTimeS * 1000L));
            Widgets.label(LanguageRegistry.format("с {0}", since) + " · "
                    + LanguageRegistry.format("{0} / 12ч", MithrilScreenKt.formatDuration(passed)), color, null, composer, 0, 4);
        }
        // The heroes of the squad, each by its icon from the game data.
        for (Object hero : tile.heroes) {
            app.mithril.SquadComponents.drawIcon(this.gameData, ((Number) hero).intValue(), 40.0F, "", 0.5,
                    (runtime.Composer) composer, 0, 0);
        }
        if (tile.gatherAmount > 0L) {
            Widgets.label(LanguageRegistry.format("добыча {0}", RosterParser.formatCompactCount(tile.gatherAmount)), color, null, composer, 0, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
