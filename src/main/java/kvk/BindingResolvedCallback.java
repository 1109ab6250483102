package kvk;

import app.kvk2.KvkControlRuns;
import app.kvk2.KvkMessagesKt;
import app.kvk2.SessionManager;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.update.LookupMapper;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when the missing bindings of a march plan are resolved: with every plan character bound,
 * KvK control starts as it does when nothing was missing; otherwise the banner says how many are
 * still unbound.
 */
public final class BindingResolvedCallback implements U1.c_2 {
    public final MainViewModel model;
    public final MarchPlan plan;
    public final Function1 onDone;
    public final boolean sent;
    public final List missing;

    public BindingResolvedCallback(MainViewModel model, MarchPlan plan, Function1 onDone, boolean sent, List missing) {
        this.model = model;
        this.plan = plan;
        this.onDone = onDone;
        this.sent = sent;
        this.missing = missing;
    }

    @Override
    public final Object h(Object obj) {
        LinkedHashMap bound = (LinkedHashMap) obj;
        LinkedHashMap byId = new LinkedHashMap();
        for (GameSession session : this.model.sessions().values()) {
            byId.put(session.id, session);
        }
        byId.putAll(bound);
        List stillMissing = KvkBindings.findMissing(this.missing, new LookupMapper(4, byId));
        if (!stillMissing.isEmpty()) {
            StatusBanner.show(LanguageRegistry.format("Не привязано персонажей: {0}.", stillMissing.size()), true);
            return Unit.INSTANCE;
        }
        String url = KvkMessagesKt.sessionKeyFor(SessionManager.getSnapshot(), SessionManager.getSessionKey());
        KvkControlRuns.start(this.model, this.plan, url, byId, this.sent, this.onDone, "");
        return Unit.INSTANCE;
    }
}
