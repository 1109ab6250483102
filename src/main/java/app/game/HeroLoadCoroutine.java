/*
 * Coroutine body that delegates to DeviceFeatureCache.load with the stored PageId and id, and
 * returns its result unchanged. g copies the coroutine through j with the new continuation and
 * runs the copy with Unit; only the three stored fields carry over into each copy.
 */
package app.game;

import kotlin.Unit;

public final class HeroLoadCoroutine extends N1.j_2 implements U1.e_2 {
    public final DeviceFeatureCache owner;
    public final PageId key;
    public final String id;

    public HeroLoadCoroutine(DeviceFeatureCache deviceFeatureCache, PageId pageId, String id, L1.d continuation) {
        super(2, continuation);
        this.owner = deviceFeatureCache;
        this.key = pageId;
        this.id = id;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((HeroLoadCoroutine) j((L1.d) obj2, (f2.x_2) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        PageId pageId = this.key;
        String str = this.id;
        return new HeroLoadCoroutine(this.owner, pageId, str, continuation);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        PageId pageId = this.key;
        String str = this.id;
        return this.owner.load(pageId, str);
    }
}
