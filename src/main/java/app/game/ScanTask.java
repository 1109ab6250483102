/*
 * Click action whose behavior is fixed by kind. Kind 0 starts a map scan through the view model.
 * Kind 1 and any other value hand a status message and a SwitchLambda variant to
 * AllianceBuildings.requestOperation together with busy, characterId, state and viewModel.
 */
package app.game;

import app.functional.Function0;
import kotlin.Unit;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import kotlin.text.StringsKt;

public final class ScanTask implements U1.a_2 {
    public final int kind;
    public final boolean busy;
    public final String characterId;
    public final ConstructionState state;
    public final MainViewModel viewModel;

    public ScanTask(boolean busy, String characterId, ConstructionState state, MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.busy = busy;
        this.characterId = characterId;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // While busy, kind 0 does nothing at all. With a blank character id, it only sets
                // a prompt to choose a connected character and expands the state.
                if (!this.busy) {
                    if (StringsKt.isBlank(this.characterId)) {
                        this.state.setTitle(LanguageRegistry.translate("Выберите подключённого персонажа."));
                        this.state.setExpanded(true);
                    } else {
                        // The scan runs as a view-model action under the key "home_land:scan",
                        // with a MapScanJob bound to this state and character.
                        this.viewModel.launchAction("home_land:scan", new MapScanJob(null, this.viewModel, this.state, this.characterId));
                    }
                }
                return unit;
            case 1:
                // Kind 1 shows a message about reading nests and boosted buildings from the game,
                // paired with SwitchLambda(14).
                AllianceBuildings.requestOperation(this.busy, this.characterId, this.state, this.viewModel, LanguageRegistry.translate("Читаем у игры гнёзда и здания с усилением…"), new SwitchLambda(14));
                return unit;
            default:
                // Every kind other than 0 and 1 falls through here: a message about collecting
                // territory resource output, paired with SwitchLambda(13).
                AllianceBuildings.requestOperation(this.busy, this.characterId, this.state, this.viewModel, LanguageRegistry.translate("Забираем выход ресурсов территории…"), new SwitchLambda(13));
                return unit;
        }
    }
}
