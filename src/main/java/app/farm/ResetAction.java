package app.farm;

import java.util.Arrays;
import kotlin.Unit;

/**
 * The buttons of the squad dialog, chosen by kind. "Close" (3) drops the unsaved draft, so the squad's
 * current heroes and an empty status line are shown again; "Применить" (4) makes the draft the squad
 * and saves its heroes as the character's squad_N_heroes setting, which the engine applies in the game;
 * "В сборку" (5) puts the selected saved build into the draft.
 */
public final class ResetAction implements U1.a_2 {
    public final SquadViewModel model;
    public final int kind;

    public ResetAction(SquadViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        SquadViewModel model = this.model;
        if (this.kind == 4) {
            StringBuilder heroes = new StringBuilder();
            for (int heroId : model.draft) {
                heroes.append(heroes.length() > 0 ? "," : "").append(heroId);
            }
            model.files.saveSetting(model.email, model.playerId, "squad_" + model.squad + "_heroes", heroes.toString());
            model.current = new PresetSquad(0, model.title, Arrays.copyOf(model.draft, model.draft.length));
            model.status = app.resources.LanguageRegistry.format("Отряд {0}: состав сохранён.", model.squad);
            model.notifyChanged();
            return Unit.INSTANCE;
        }
        if (this.kind == 5) {
            model.selectSquad(model.selectedId, model.squad);
            return Unit.INSTANCE;
        }
        model.draft = Arrays.copyOf(model.current.heroIds, model.current.heroIds.length);
        model.selectedId = 0;
        model.status = "";
        model.notifyChanged();
        return Unit.INSTANCE;
    }
}
