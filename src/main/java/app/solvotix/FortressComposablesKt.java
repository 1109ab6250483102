package app.solvotix;

import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dragon Valley map pieces: the tower markers, the spawn choice and the towers to take.
 */
public final class FortressComposablesKt {
    /** Size of a tower marker on the map. */
    public static final float iconSize = 28;
    /** Width of the tower's label under its marker. */
    public static final float panelHeight = 64;

    /**
     * A tower on the map at (x, y): a button with its number (and owner, when it has one), marked when
     * selected. A tower that is not visible draws nothing.
     */
    public static final void FortressMarker(Tower tower, int index, boolean enabled, boolean selected, boolean visible, float x, float y, Object onClick, Object composer, int changed) {
        if (!visible) {
            return;
        }
        String label = tower.owner.length() > 0 ? LanguageRegistry.format("№{0} · {1}", tower.no, tower.owner) : LanguageRegistry.format("№{0}", tower.no);
        Widgets.chip(label, selected, onClick, null, enabled, null, null, composer, 0, 0);
    }

    /** Where the squads spawn: one choice per option of DragonValleyPrefs.towerOptions, the current one marked. */
    public static final void PhaseDropdown(String spawn, Object onSelect, Object composer, int changed) {
        for (Object option : DragonValleyPrefs.towerOptions) {
            String value = (String) option;
            Function0<Unit> pick = () -> {
                ((Function1) onSelect).invoke(value);
                return Unit.INSTANCE;
            };
            Widgets.chip(spawnLabel(value), value.equals(spawn), pick, null, true, null, null, composer, 0, 0);
        }
    }

    static String spawnLabel(String option) {
        switch (option) {
            case "towers":
                return LanguageRegistry.translate("У башен");
            case "center":
                return LanguageRegistry.translate("В центре");
            default:
                return LanguageRegistry.translate("Как в игре");
        }
    }

    /**
     * The towers to take, one toggle per tower of TowerUtils.towers (onToggleTower gets its number),
     * and, when showSpawn is set, the spawn choice (onSpawn gets the option).
     */
    public static final void TowerSelectionPanel(MainViewModel model, String spawn, boolean enabled, List towers, boolean showSpawn, Object onToggleTower, Object onSpawn, Object composer, int changed) {
        Widgets.sectionTitle(LanguageRegistry.translate("Башни"), null, composer, 0, 2);
        for (Object item : TowerUtils.towers) {
            Integer number = ((Tower) item).no;
            Function0<Unit> toggle = () -> {
                ((Function1) onToggleTower).invoke(number);
                return Unit.INSTANCE;
            };
            Widgets.chip(LanguageRegistry.format("№{0}", number), towers.contains(number), toggle, null, enabled, null, null, composer, 0, 0);
        }
        if (showSpawn) {
            Widgets.sectionTitle(LanguageRegistry.translate("Появление"), null, composer, 0, 2);
            PhaseDropdown(spawn, onSpawn, composer, 0);
        }
    }
}
