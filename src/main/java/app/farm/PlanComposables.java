package app.farm;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;

/**
 * Pieces of the licence plan dialog: the chip of one payment mode.
 */
public class PlanComposables extends app.farm.TrialInfoSections {
    private PlanComposables() {
    }

    /** The chip of a payment mode ("solo", "multi", "pack15", "pack30", "pack60"); selected marks the chosen one. */
    public static void modeChip(int $changed, Object $composer, Object modifier, Object onClick, String mode, boolean selected) {
        String label;
        switch (mode) {
            case "solo": label = LanguageRegistry.translate("Соло"); break;
            case "multi": label = LanguageRegistry.translate("Мульти"); break;
            case "pack15": label = LanguageRegistry.format("Пакет {0}", 15); break;
            case "pack30": label = LanguageRegistry.format("Пакет {0}", 30); break;
            case "pack60": label = LanguageRegistry.format("Пакет {0}", 60); break;
            default: label = mode; break;
        }
        Widgets.chip(label, selected, onClick, modifier, true, null, null, $composer, $changed, 0);
    }
}
