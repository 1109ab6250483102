/*
 * Coroutine block that switches the holder's language to langCode and replaces its profile JSON
 * with wheel settings built from the preset. Nothing changes when that language is already
 * current. create copies the captured fields into a fresh instance for each run, and invoke runs
 * the body once, straight away.
 */
package app.game;

import app.battle.BattleUtils;
import coroutines.ContinuationHandle;
import app.functional.BinaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import suspend.SuspendBlock;

import java.util.List;

import org.json.JSONObject;

public final class SelectPresetJob extends SuspendBlock implements BinaryFunction {
    public final String langCode;
    public final JSONObject lang;
    public final GameStateHolder viewModel;

    public SelectPresetJob(GameStateHolder viewModel, String code, JSONObject preset, ContinuationHandle continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        langCode = code;
        lang = preset;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object value) {
        return new SelectPresetJob(viewModel, langCode, lang, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SelectPresetJob job = (SelectPresetJob) create((ContinuationHandle) continuation, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown first, so a failure never reaches the language or profile
        // update.
        BattleUtils.throwUnwrapped(result);
        // Comparing with the current value keeps a repeated selection from rebuilding the profile.
        if (!Intrinsics.areEqual(viewModel.currentLang.getValue(), langCode)) {
            viewModel.setCurrentLang(langCode);
            List presets = WheelUtils.optionKeys;
            // The language is set before the profile, so the profile update already sees the new
            // language.
            viewModel.setProfileJson(WheelUtils.buildWheelSettings(lang));
        }
        return Unit.INSTANCE;
    }
}
