/*
 * Composable content that draws the war section's throne view. Invoked with a Composer, it calls
 * AllianceLogContent.ThroneContent with the view model, save callback and layout it was built
 * with. Each kind makes the same call. It passes on the change flags captured when the object was
 * made, with the lowest bit set and run through updateChangedFlags.
 */
package garvavik;

import app.farm.AllianceLogContent;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerUtils;

public final class WarSectionContent implements Function2 {
    public final int kind;
    public final MainViewModel session;
    public final Function0 onSave;
    public final GarvaVikInvasionLayout state;
    /**
     * Change flags taken from the caller when the content was made, reused on each recomposition.
     */
    public final int flags;

    public WarSectionContent(MainViewModel apiClient, Function0 function0, GarvaVikInvasionLayout garvaVikState, int flags, int kind) {
        this.kind = kind;
        this.session = apiClient;
        this.onSave = function0;
        this.state = garvaVikState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int n = this.kind;
        Composer $composer = (Composer)((Object)p0);
        ((Number)p1).intValue();
        switch (n) {
            case 0: {
                // The lowest bit is set before updateChangedFlags, so ThroneContent always gets
                // that bit whatever the captured flags held.
                int $changed = ComposerUtils.updateChangedFlags(this.flags | 1);
                Function0 function0 = this.onSave;
                GarvaVikInvasionLayout garvaVikState = this.state;
                AllianceLogContent.ThroneContent(this.session, function0, garvaVikState, $composer, $changed);
                return Unit.INSTANCE;
            }
            // Covers every kind other than 0 and makes the same ThroneContent call.
            default: {
                int $changed = ComposerUtils.updateChangedFlags(this.flags | 1);
                GarvaVikInvasionLayout garvaVikState = this.state;
                AllianceLogContent.ThroneContent(this.session, this.onSave, garvaVikState, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
