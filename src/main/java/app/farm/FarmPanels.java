package app.farm;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

/**
 * Panels of the farm and squad dialogs: a reward's icon, the AP panel, the trio picker and one saved
 * squad build. Each emits its nodes through app.widgets.Widgets.
 */
public final class FarmPanels {
    private FarmPanels() {
    }

    /** A reward's icon with its count ("x5") as label; the icon is its "icon", else its "id". */
    public static void rewardIcon(JSONObject data, float size, Object $composer, int $changed) {
        String id = data.optString("id", "");
        String icon = data.optString("icon", id);
        long count = data.optLong("count", 0L);
        Widgets.assetIcon("reward", id, icon, null, size, true, size, $composer, 0, 0);
        if (count > 0) {
            Widgets.label("x" + count, 0L, null, $composer, 0, 4);
        }
    }

    /**
     * The character's AP with the flasks in stock by size; "Использовать банки" opens the AP dialog
     * with the sizes in stock.
     */
    public static void PhyPowerPanel(FarmViewModel model, PhyPower power, Object $composer, int $changed) {
        Widgets.sectionTitle(power.label(), null, $composer, 0, 2);
        ArrayList<Integer> inStock = new ArrayList<>();
        for (Map.Entry<Integer, Long> flask : power.flasks.entrySet()) {
            if (flask.getValue() != null && flask.getValue() > 0) {
                inStock.add(flask.getKey());
                Widgets.label(LanguageRegistry.format("Банка {0}: {1} шт.", flask.getKey(), flask.getValue()), 0L, null, $composer, 0, 6);
            }
        }
        Function0<Unit> onUse = () -> {
            model.apConfirm = inStock;
            model.notifyChanged();
            return Unit.INSTANCE;
        };
        Widgets.actionButton(LanguageRegistry.translate("Использовать банки"), onUse, null, null, model.canUseAp() && !inStock.isEmpty(), null, $composer, 0, 36);
    }

    /** The trio being picked: one chip per slot (the cursor's is selected; a tap moves the cursor there), then the status line. */
    public static void ChoicePanel(SquadViewModel model, ChoiceState choice, Object $composer, int $changed) {
        for (int slot = 0; slot < choice.slots.length; slot++) {
            int index = slot;
            int heroId = choice.slots[slot];
            String text = LanguageRegistry.format("Слот {0}: {1}", slot + 1, heroId > 0 ? String.valueOf(heroId) : "—");
            Function0<Unit> onPick = () -> {
                choice.cursor = index;
                model.refresh();
                return Unit.INSTANCE;
            };
            Widgets.chip(text, choice.cursor == slot, onPick, null, true, null, null, $composer, 0, 8);
        }
        if (choice.status.length() > 0) {
            Widgets.label(choice.status, 0L, null, $composer, 0, 6);
        }
    }

    /** One saved build: its title and heroes; "Выбрать" puts it into the draft of the dialog's squad. */
    public static void ScriptConfigPanel(SquadViewModel model, PresetSquad preset, Object $composer, int $changed) {
        StringBuilder heroes = new StringBuilder();
        for (int heroId : preset.heroIds) {
            if (heroes.length() > 0) {
                heroes.append(", ");
            }
            heroes.append(heroId > 0 ? String.valueOf(heroId) : "—");
        }
        Widgets.panel(preset.title, heroes.toString(), null, null, $composer, 0, 12);
        Function0<Unit> onSelect = () -> {
            model.selectSquad(preset.id, model.squad);
            return Unit.INSTANCE;
        };
        Widgets.actionButton(LanguageRegistry.translate("Выбрать"), onSelect, null, null, model.selectedId != preset.id, null, $composer, 0, 36);
    }
}
