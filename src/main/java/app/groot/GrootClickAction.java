package app.groot;

import app.game.ActionHandler;
import app.license.GameCharacter;
import app.license.PlayerStore;
import app.ui.MainViewModel;

import runtime.MutableState;

/**
 * The "work in the background on schedule" checkbox of the Groot screen: flips armed and writes it to the
 * character's groot_prefs.json; the screen's prefs change only after the write went through.
 */
public final class GrootClickAction implements app.functional.Action0 {
    public final MutableState prefs;
    public final MainViewModel model;
    public final MutableState message;
    public final MutableState sessionActive;

    public GrootClickAction(MutableState prefs, MainViewModel model, MutableState message, MutableState sessionActive) {
        this.prefs = prefs;
        this.model = model;
        this.message = message;
        this.sessionActive = sessionActive;
    }

    @Override
    public final Object invoke() {
        GameCharacter character = this.model.currentPlayer();
        if (character == null) {
            return H1.o_2.a;
        }
        boolean armed = !((GrootPrefs) this.prefs.getValue()).armed;
        U1.c_2 update = new U1.c_2() {
            @Override
            public Object h(Object stored) {
                // Only armed changes; recall minutes and the schedule stay as stored.
                return GrootPrefs.copy((GrootPrefs) stored, armed, 0, null, null, null, 0x1e);
            }
        };
        PlayerStore files = this.model.container.charCache;
        V1.t_2 saved = new V1.t_2();
        if (files.updatePlayerJson(character.email, character.playerId, "groot_prefs.json", new ActionHandler(update, 6, saved)) && saved.d != null) {
            this.prefs.setValue(saved.d);
        }
        return H1.o_2.a;
    }
}
