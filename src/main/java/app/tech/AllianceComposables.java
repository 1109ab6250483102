package app.tech;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.jvm.functions.Function0;
import standin.Fn;

/**
 * Parts of the tech-tree screen.
 */
public final class AllianceComposables {

    /** Tabs for the alliance and the personal tech tree, the current scope marked; a tap hands its scope to onSelect. */
    public static void TabChip(TechScope scope, Object onSelect, Object modifier, Object $composer, int $changed) {
        Widgets.chip(LanguageRegistry.translate("Альянс"), scope == TechScope.ALLIANCE, (Function0<Object>) () -> Fn.call(onSelect, TechScope.ALLIANCE), modifier, true, null, null, $composer, 0, 0);
        Widgets.chip(LanguageRegistry.translate("Личные"), scope == TechScope.PERSONAL, (Function0<Object>) () -> Fn.call(onSelect, TechScope.PERSONAL), modifier, true, null, null, $composer, 0, 0);
    }
}
