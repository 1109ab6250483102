package app.kvk2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The garrison screen's saved state (which of its sections are open) and the footer of its cards.
 */
public final class GarrisonComposables {

    private GarrisonComposables() {
    }

    /** Puts prefs into the state and saves them to prefsFile as their JSON. */
    public static void setPrefs(File prefsFile, runtime.MutableState state, KvkGarrisonPrefs prefs) {
        state.setValue(prefs);
        try {
            Files.write(prefsFile.toPath(), prefs.toJson().toString().getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            j0.c_2.N(t);
        }
    }

    /** The footer of a garrison card: the button that opens or closes the card's details; onToggle gets the site id. */
    public static void renderGarrisonCard(int siteId, boolean expanded, Function1 onToggle, Object composer, int changed) {
        Function0<Object> toggle = () -> {
            onToggle.invoke(Integer.valueOf(siteId));
            return Unit.INSTANCE;
        };
        Widgets.actionButton(expanded ? LanguageRegistry.translate("Свернуть") : LanguageRegistry.translate("Подробнее"), toggle, null, null, true, null, composer, 0, 0);
    }
}
