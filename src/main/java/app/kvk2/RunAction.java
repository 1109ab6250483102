package app.kvk2;

import app.kvk.CharacterResetDialogKt;
import app.resources.LanguageRegistry;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * The next-step button of a selected KvK control run ("ready" or "start"): builds the run request
 * and asks for confirmation by placing a ControlAsk into confirm; the confirmed ask sends it. While
 * loading nothing happens. A request that can't be built puts its reason in the status line instead.
 */
public final class RunAction implements U1.a_2 {
    public final KvkControlRun run;
    public final String stepLabel;
    public final String step;
    public final boolean readyThrone;
    public final G.o0 activePlan;
    public final boolean loading;
    public final U1.c_2 nameLookup;
    public final LinkedHashMap sessions;
    public final G.o0 statusText;
    public final G.o0 errorFlag;
    public final G.g0_2 confirm;

    public RunAction(KvkControlRun run, String stepLabel, String step, boolean readyThrone, G.o0 activePlan, boolean loading, U1.c_2 nameLookup,
            LinkedHashMap sessions, G.o0 statusText, G.o0 errorFlag, G.g0_2 confirm) {
        this.run = run;
        this.stepLabel = stepLabel;
        this.step = step;
        this.readyThrone = readyThrone;
        this.activePlan = activePlan;
        this.loading = loading;
        this.nameLookup = nameLookup;
        this.sessions = sessions;
        this.statusText = statusText;
        this.errorFlag = errorFlag;
        this.confirm = confirm;
    }

    @Override
    public final Object invoke() {
        if (this.loading) {
            return Unit.INSTANCE;
        }
        KvkControlRun run = this.run;
        String step = this.step;
        kotlin.jvm.functions.Function0 task = () -> KvkMessagesKt.buildRunRequest(step, run.runId, run.mode);
        JSONObject request = CharacterResetDialogKt.runOrLocalizeError(this.nameLookup, this.sessions, this.statusText, this.errorFlag, task);
        if (request != null) {
            String body = Intrinsics.areEqual(run.mode, "throne") ? KvkMessagesKt.helpText()
                    : LanguageRegistry.format("{0} · {1}?", CharacterResetDialogKt.getModeTitle(run.mode), this.stepLabel);
            this.confirm.setValue(new ControlAsk(CharacterResetDialogKt.getModeTitle(run.mode), body, this.stepLabel, request));
        }
        return Unit.INSTANCE;
    }
}
