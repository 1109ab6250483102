package kvk;

import androidx.compose.runtime.MutableState;
import app.ui.MainViewModel;
import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Job body of a map object rule's removal (job key "kvkobj:remove:" plus its id): drops the rule
 * from the rules file and the rules state. The job key stays pending while it runs, which locks
 * the row's buttons.
 */
public final class RemoveObjectCoroutine extends N1.j_2 implements Function2 {
    public final MainViewModel model;
    public final MapObjectRule rule;
    public final File rulesFile;
    public final MutableState rules;
    public int label;

    public RemoveObjectCoroutine(MainViewModel model, MapObjectRule rule, File rulesFile, MutableState rules, Continuation continuation, int label) {
        super(2, continuation);
        this.model = model;
        this.rule = rule;
        this.rulesFile = rulesFile;
        this.rules = rules;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((RemoveObjectCoroutine) j((Continuation) obj2, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new RemoveObjectCoroutine(this.model, this.rule, this.rulesFile, this.rules, continuation, 0);
    }

    @Override
    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        MapObjectRules.remove(this.rulesFile, this.rules, this.rule.id);
        return Unit.INSTANCE;
    }
}
