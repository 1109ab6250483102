package app.farm2;

import java.time.format.DateTimeFormatter;
import java.util.List;

import app.license.GameCharacter;
import app.license.PlayerStore;
import app.roster.ScriptListProcessor;
import kotlin.Unit;

/**
 * Coroutine job that updates farm_slots.json of the target player through ScriptListProcessor with
 * marker, kinds and enabled.
 */
public final class FarmSlotsJob extends N1.j_2 implements U1.e_2 {

    public Object result;
    
    public FarmSlotsJob(PlayerStore client, GameCharacter target, String marker, List<String> kinds
            , boolean enabled, L1.d continuation) {
        super(2, continuation);
        this.client = client;
        this.target = target;
        this.marker = marker;
        this.kinds = kinds;
        this.enabled = enabled;
    }
    
    
    public final boolean enabled;
    public final PlayerStore client;
    public final GameCharacter target;
    public final String marker;
    public final List<String> kinds;

    @Override
    public final Object g(Object scope, Object continuation) {
        f2.x_2 coroutineScope = (f2.x_2) scope;
        FarmSlotsJob job = (FarmSlotsJob) j((L1.d) continuation, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        job.l(unit);
        return unit;
    }

    /**
     * Each launch gets a fresh instance carrying the same arguments, so one job object is not
     * reused between runs.
     */
    @Override
    public final L1.d j(L1.d continuation, Object result) {
        String marker = this.marker;
        FarmSlotsJob job = new FarmSlotsJob(client, target, marker, kinds, enabled, continuation);
        job.result = result;
        return job;
    }
    
    @Override
    public final Object l(Object obj) {
        GameCharacter target = this.target;
        
        j0.c_2.q0(obj);
        f2.x_2 coroutineScope = (f2.x_2) this.result;
        PlayerStore client = this.client;
        String marker = this.marker;
        List<String> kinds = this.kinds;
        Object updateResult;
        try {
            updateResult = client.updatePlayerJson(target.email, 
                    target.playerId, "farm_slots.json", 
                    new ScriptListProcessor(marker, kinds, this.enabled));
        }
        catch (Throwable e) {
            updateResult = j0.c_2.N(e);
        }
        // A failure is only logged under the target's playerId with its message. The job still
        // returns normally and nothing is retried.
        Throwable failure = H1.k_2.a(updateResult);
        if (failure != null) {
            DateTimeFormatter dateTimeFormatter = FarmerLog.TIMESTAMP_FORMAT;
            FarmerLog.log(target.playerId, "фермер: память фермера не записана: " + 
                    failure.getMessage());
        }
        return Unit.INSTANCE;
    }
}
