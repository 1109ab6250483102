package app.farm2;

import app.tech.TechPrefs;
import kotlin.Unit;

/**
 * Coroutine job that stores the given prefs in kvk4_tech_farmer.json through the core storage.
 */
public final class SavePrefsJob extends N1.j_2 implements U1.e_2 {
    
    public Object value;
    
    public SavePrefsJob(TechPrefs prefs, L1.d continuation) {
        super(2, continuation);
        this.prefs = prefs;
    }
    
    public final TechPrefs prefs;

    @Override
    public final Object g(Object scope, Object continuation) {
        f2.x_2 coroutineScope = (f2.x_2) scope;
        SavePrefsJob job = (SavePrefsJob) j((L1.d) continuation, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        job.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        SavePrefsJob job = new SavePrefsJob(prefs, continuation);
        job.value = value;
        return job;
    }
   
    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        f2.x_2 coroutineScope = (f2.x_2) this.value;
        TechPrefs prefs = this.prefs;
        // Errors are caught and logged, as FarmSlotsJob does, and their wrapped result is dropped.
        try {
            FarmerHub.requireCore().charCache.updateUiJson("kvk4_tech_farmer.json",
                    new PrefsWriter(prefs, 0));
        }
        catch (Throwable e) {
            FarmerLog.log("", "фермер: настройки не записаны: " + e.getMessage());
            j0.c_2.N(e);
        }
        return Unit.INSTANCE;
    }
}
