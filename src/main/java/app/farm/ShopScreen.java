package app.farm;

import app.license.GameCharacter;
import app.resources.LanguageRegistry;
import app.ui.FarmerState;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import java.util.List;
import kotlin.Unit;

/**
 * Pieces of the farmer's screens: the column shown until a character is picked, the character's
 * results, its status card and the button back to the farm.
 */
public final class ShopScreen {
    private ShopScreen() {
    }

    /** The selected character's name, or a hint to pick one. */
    public static void placeholderColumn(MainViewModel host, Object $composer, int $changed) {
        GameCharacter character = host.findSelectedPlayer();
        if (character == null) {
            Widgets.drawHint(LanguageRegistry.translate("Выберите персонажа"), 0L, null, $composer, 0, 6);
            return;
        }
        Widgets.sectionTitle(character.name, null, $composer, 0, 2);
    }

    /** The selected character's story lines (what its runs came to), newest last; none gives a note. */
    public static void WarResultsList(MainViewModel host, Object $composer, int $changed) {
        List<String> lines = host.getStoryLines();
        if (lines.isEmpty()) {
            Widgets.label(LanguageRegistry.translate("Пока нет результатов"), 0L, null, $composer, 0, 6);
        }
        for (String line : lines) {
            Widgets.label(line, 0L, null, $composer, 0, 6);
        }
    }

    /** The status of the selected character's session: its text and detail. */
    public static void CourseCard(MainViewModel host, Object $composer, int $changed) {
        Widgets.panel(host.getStatusText(), host.getStatusDetail(), null, null, $composer, 0, 0);
    }

    /** Back to the farm screen. */
    public static void navButton(MainViewModel host, Object $composer, int $changed) {
        Widgets.actionButton(LanguageRegistry.translate("Назад"), (kotlin.jvm.functions.Function0<Object>) () -> {
            host.setScreen(FarmerState.FARM);
            return Unit.INSTANCE;
        }, null, null, true, null, $composer, 0, 0);
    }
}
