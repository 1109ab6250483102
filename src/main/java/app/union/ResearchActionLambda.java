/*
 * Tap handler for a UnionTechGroup that sends one request per tap through
 * MainViewModel.runTaskOnce under the stored key. kind picks the request: 0 sends research for the
 * group id, and any other value toggles the group's recommendation. Both paths pass the same flag,
 * source and two page/params pairs to SendRequestCoroutine.
 */
package app.union;

import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResearchActionLambda implements U1.c_2 {
    public final int kind;
    public final MainViewModel client;
    public final String key;
    public final boolean flag;
    public final String source;
    public final G.g0_2 primaryPage;
    public final G.m0_2 primaryParams;
    public final G.g0_2 secondaryPage;
    public final G.m0_2 secondaryParams;


    public ResearchActionLambda(MainViewModel mainViewModel, String key, boolean flag, String source, G.g0_2 primaryPage, G.m0_2 primaryParams, G.g0_2 secondaryPage, G.m0_2 secondaryParams, int kind) {
        this.kind = kind;
        this.client = mainViewModel;
        this.key = key;
        this.flag = flag;
        this.source = source;
        this.primaryPage = primaryPage;
        this.primaryParams = primaryParams;
        this.secondaryPage = secondaryPage;
        this.secondaryParams = secondaryParams;

    }

    @Override
    public final Object h(Object obj) {
        // Only kind 0 has a case here; every other value falls through to the toggle below.
        switch (kind) {
            case 0:
                UnionTechGroup g = (UnionTechGroup) obj;
                Intrinsics.checkNotNullParameter(g, "g");
                this.client.runTaskOnce(key, new SendRequestCoroutine(flag, this.client, source, "research", g.id, null, primaryPage, primaryParams, secondaryPage, secondaryParams, null));
                return Unit.INSTANCE;

        }

        UnionTechGroup g = (UnionTechGroup) obj;
        Intrinsics.checkNotNullParameter(g, "g");
        // The action is the opposite of the current state. A group with recommend true sends
        // unrecommend with value false, and one with recommend false sends recommend with true.
        // Research sends null instead.
        String action = g.recommend ? "unrecommend" : "recommend";
        Boolean bool = !g.recommend;

        this.client.runTaskOnce(key, new SendRequestCoroutine(flag, this.client, source, action, g.id, bool, primaryPage, primaryParams, secondaryPage, secondaryParams, null));
        return Unit.INSTANCE;
    }


}
