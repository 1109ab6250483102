package kvk;

import app.kvk2.KvkScriptRunner;
import app.ui.MainViewModel;

/**
 * Whether a character runs an action at the panel's tick: its castle runs the script or it was
 * started within the cooldown.
 */
public final class onImageStickerBy implements U1.e_2 {
    public final MainViewModel model;
    public final long now;

    public onImageStickerBy(MainViewModel model, long now) {
        this.model = model;
        this.now = now;
    }

    @Override
    public final Object g(Object characterId, Object action) {
        return Boolean.valueOf(KvkScriptRunner.isCoolingDown(this.model, (String) characterId, (String) action, this.now));
    }
}
