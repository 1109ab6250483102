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
    // Tech tree layout: the height of one node row and the gap under each node card, in dp.
    public static final float thumbnailSize = 96.0F;
    public static final float gapSize = 12.0F;
    // Links between nodes: reached green, not yet reached grey.
    public static final long colorPositive = Z.p_2.d(4281298912L);
    public static final long colorDisabled = Z.p_2.d(4291416024L);

    public static void TabChip(TechScope scope, Object onSelect, Object modifier, Object $composer, int $changed) {
        Widgets.chip(LanguageRegistry.translate("Альянс"), scope == TechScope.ALLIANCE, (Function0<Object>) () -> Fn.call(onSelect, TechScope.ALLIANCE), modifier, true, null, null, $composer, 0, 0);
        Widgets.chip(LanguageRegistry.translate("Личные"), scope == TechScope.PERSONAL, (Function0<Object>) () -> Fn.call(onSelect, TechScope.PERSONAL), modifier, true, null, null, $composer, 0, 0);
    }
}
