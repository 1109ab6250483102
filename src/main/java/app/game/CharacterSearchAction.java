/*
 * Defines a no-argument action that starts a read task for a character string, in one of two modes
 * fixed by which constructor built it. Mode 0 does nothing on a blank string, while mode 1 shows a
 * translated prompt in the board's message instead. Otherwise both modes pass runTaskOnce a key
 * made of "alliance:read:" plus the string, together with a new SearchQueryTask. Before starting
 * the task, mode 1 also clears the selected slot and shows a translated progress message.
 */
package app.game;

import app.resources.LanguageRegistry;
import app.ui.MainViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class CharacterSearchAction implements U1.a_2 {
    /**
     * 0 when built by the constructor that takes the view model second, 1 when built by the one
     * that takes the state second; a() treats any value other than 0 like 1.
     */
    public final int kind;
    public final String _char;
    public final MainViewModel requests;
    public final BoardState state;

    public CharacterSearchAction(String name, MainViewModel requests, BoardState state) {
        this.kind = 0;
        this._char = name;
        this.requests = requests;
        this.state = state;
    }

    public CharacterSearchAction(String _char, BoardState state, MainViewModel requests) {
        this.kind = 1;
        this._char = _char;
        this.state = state;
        this.requests = requests;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        Object message;
        BoardState state = this.state;
        MainViewModel viewModel = this.requests;
        String _char = this._char;
        switch (this.kind) {
            case 0:
                // When StringsKt.isBlank holds for the name, nothing is started and the board is left
                // unchanged.
                if (StringsKt.isBlank(_char)) {
                    return unit;
                }

                String strConcat = "alliance:read:".concat(_char);

                viewModel.runTaskOnce(strConcat, new SearchQueryTask(viewModel, state, _char, null, 1));
                return unit;
            default:
                if (StringsKt.isBlank(_char)) {
                    List list = LanguageRegistry.LANGUAGES;
                    message = LanguageRegistry.translate("Выберите подключённого персонажа.");
                    state.message.setValue(message);
                } else {
                    state.selectedSlot.setValue(null);
                    List list2 = LanguageRegistry.LANGUAGES;
                    message = LanguageRegistry.translate("Поиск…");
                    state.message.setValue(message);
                    String readKey = "alliance:read:".concat(_char);
                    viewModel.runTaskOnce(readKey, new SearchQueryTask(null, viewModel, state, _char));
                }
                return unit;
        }
    }
}
