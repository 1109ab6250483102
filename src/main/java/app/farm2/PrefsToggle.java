package app.farm2;

import app.tech.TechPrefs;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class PrefsToggle implements U1.a_2 {

    public final TechPrefs prefs;
    
    public final int kind;
    
    public PrefsToggle(TechPrefs prefs, int kind) {
        this.kind = kind;
        this.prefs = prefs;
    }
    
    

    /**
     * kind 0 flips auto. kind 1 replaces the alliance list with EmptyList.INSTANCE, and every other kind
     * replaces the personal list with it. Each result goes through FarmState.setPrefs.
     */
    @Override
    public final Object a() {
        if (kind == 0) {
            FarmState.setPrefs(TechPrefs.copy$default(prefs, !
                    prefs.auto, null, null, false, false, 0, 0, false, false, 510));
        }
        else if (kind == 1) {
            FarmState.setPrefs(TechPrefs.copy$default(prefs, false, null, EmptyList.INSTANCE, false
                    , false, 0, 0, false, false, 507));
        }
        else {
            FarmState.setPrefs(TechPrefs.copy$default(prefs, false, EmptyList.INSTANCE, null, false
                    , false, 0, 0, false, false, 509));
        }
        return Unit.INSTANCE;
    }
}
