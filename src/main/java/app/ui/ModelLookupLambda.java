package app.ui;

import app.kvk2.KvkScriptRunner;
import app.license.GameCharacter;

/**
 * Name of a character by its player id, from the model's characters; null when none matches.
 * variant is the one the caller passes.
 */
public final class ModelLookupLambda implements U1.c_2 {
    public final MainViewModel model;
    public final int variant;

    public ModelLookupLambda(MainViewModel model, int variant) {
        this.model = model;
        this.variant = variant;
    }

    @Override
    public final Object h(Object pid) {
        GameCharacter character = KvkScriptRunner.findArmy(this.model, (String) pid);
        return character != null ? character.name : null;
    }
}
