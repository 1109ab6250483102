package app.farm;

import app.license.GameCharacter;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

/** The selected character's recent log, the character picker and the paused features. */
public final class HopeBattlesScreen {
    private HopeBattlesScreen() {
    }

    /** The last 20 log lines of the selected character, oldest first. */
    public static void WarTimelineSection(MainViewModel host, Object $composer, int $changed) {
        List<String> logs = host.getLogs();
        for (String line : logs.subList(Math.max(0, logs.size() - 20), logs.size())) {
            Widgets.label(line, 0L, null, $composer, 0, 6);
        }
    }

    /** One chip per character, the selected one marked; a tap selects the character. */
    public static void TopicListView(MainViewModel host, Object $composer, int $changed) {
        GameCharacter selected = host.findSelectedPlayer();
        for (GameCharacter character : host.getPlayers()) {
            Widgets.chip(character.name, selected != null && selected.key.equals(character.key), (kotlin.jvm.functions.Function0<Object>) () -> {
                host.selectPlayer(character);
                return Unit.INSTANCE;
            }, null, true, null, null, $composer, 0, 0);
        }
    }

    /** The features paused now, when there are any. */
    public static void TopicPickerSheet(MainViewModel host, Object $composer, int $changed) {
        Set<String> paused = host.getPausedFeatures();
        if (paused.isEmpty()) {
            return;
        }
        Widgets.label(LanguageRegistry.format("Приостановлено: {0}", String.join(", ", paused)), 0L, null, $composer, 0, 6);
    }
}
