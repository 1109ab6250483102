/*
 * Coroutine body that saves the captured KvkWarSettings as JSON to kvk_war_form.json in uiDir.
 * invoke makes a new instance with create for the caller's continuation and runs it once. It
 * returns Unit regardless of the body's result.
 */
package app.kvk2;

import app.battle.BattleUtils;
import app.license.BotDataUtils;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class KvkWarFormWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File uiDir;
    public final KvkWarSettings warForm;

    public KvkWarFormWriter(File file, KvkWarSettings kvkWarSettings, Continuation continuation) {
        super(2, continuation);
        this.uiDir = file;
        this.warForm = kvkWarSettings;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        KvkWarFormWriter writer = (KvkWarFormWriter) create(scope, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new KvkWarFormWriter(this.uiDir, this.warForm, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BattleUtils.throwUnwrapped(result);
        File uiDir = this.uiDir;
        Intrinsics.checkNotNullParameter(uiDir, "uiDir");
        KvkWarSettings warForm2 = this.warForm;
        // Any throwable from building the JSON or writing the file is caught and discarded, so a
        // failed save is not reported to the caller.
        try {
            File resolveFile = new File(uiDir, "kvk_war_form.json");
            String jSONObject = warForm2.toJson().toString(1);
            Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
            BotDataUtils.writeText(resolveFile, jSONObject);
        } catch (Throwable th) {
            BattleUtils.toFailure(th);
        }
        return Unit.INSTANCE;
    }
}
