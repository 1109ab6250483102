/*
 * A suspendable job that writes one cache entry through DeviceFeatureCache.writeCache, using the
 * stored page, item id, payload, title and subtitle. g copies the job via j for the given
 * continuation and runs l on the copy, whose return value is writeCache's result.
 */
package app.game;

import kotlin.Unit;
import org.json.JSONObject;

public final class RepositorySaveJob extends N1.j_2 implements U1.e_2 {
    public final DeviceFeatureCache repository;
    public final PageId source;
    public final String itemId;
    public final JSONObject payload;
    public final String title;
    public final String subtitle;

    public RepositorySaveJob(DeviceFeatureCache snapshotRepository, PageId pageId, String str, JSONObject jSONObject, String str2, String str3, L1.d continuation) {
        super(2, continuation);
        this.repository = snapshotRepository;
        this.source = pageId;
        this.itemId = str;
        this.payload = jSONObject;
        this.title = str2;
        this.subtitle = str3;
    }

    @Override // U1.e_2
    public final Object g(Object obj, Object obj2) {
        f2.x_2 coroutineScope = (f2.x_2) obj;
        // Each call builds a fresh job from the same fields via j and runs it with Unit.INSTANCE; this
        // instance is not reused.
        return ((RepositorySaveJob) j((L1.d) obj2, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override // N1.j_2
    public final L1.d j(L1.d continuation, Object obj) {
        // The second argument is ignored; only the continuation differs from this job, and the
        // five fields are passed by reference.
        return new RepositorySaveJob(this.repository, this.source, this.itemId, this.payload, this.title, this.subtitle, continuation);
    }

    @Override // N1.j_2
    public final Object l(Object obj) {
        // obj goes to j0.c_2.q0 before the write; a throw there ends l before writeCache runs.
        j0.c_2.q0(obj);
        // writeCache's return value is returned unchanged as the job's result.
        return this.repository.writeCache(this.source, this.itemId, this.payload, this.title, this.subtitle);
    }
}
