/*
 * Reads the bundled asset features/manifest.json and returns the background name set for one
 * dragon research stage, or the fallback string. invoke makes a fresh copy through create and runs
 * its invokeSuspend with Unit, so each run has its own receiver. The path is
 * native_scenes.dragon_research.stages.<stage>.background. Only values shaped like ui/<name> are
 * accepted, and only the part after the slash is returned. A missing or unreadable manifest, a
 * missing entry, a rejected value and a stage of 0 or below all end in the fallback.
 */
package app.cultivate;

import android.content.Context;

import kotlin.Result.Failure;

import app.battle.BattleUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.functional.BinaryFunction;


import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;

import suspending.SuspendTask;

import kotlin.text.Charsets;
import text.StringUtils;

import app.ui2.BotUiHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class BackgroundLoader extends SuspendTask implements U1.e_2 {

    /**
     * Set by create to the scope the run was started with; invokeSuspend casts it back to
     * CoroutineScope.
     */
    public Object receiver;

    /**
     * Used as the string key under stages; 0 or below skips the manifest lookup entirely.
     */
    public final int stage;

    public final Context context;

    /**
     * Returned whenever the looked-up background is blank, including every failure path.
     */
    public final String fallback;

    public BackgroundLoader(int stage, Continuation continuation, Context context, String fallback) {
        super(2, continuation);
        this.stage = stage;
        this.context = context;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // The copy, not this instance, does the work, so receiver here stays unset.
        return ((BackgroundLoader) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // Copies only the constructor values; receiver is attached to the new instance alone.
        BackgroundLoader loader = new BackgroundLoader(this.stage, continuation, this.context, this.fallback);
        loader.receiver = receiver;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BattleUtils.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.receiver;
        Context context = this.context;
        try {
            // Decoded as UTF-8 with an 8192-char buffer; if the asset is missing, open throws and
            // the outer catch handles it.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open("features/manifest.json"), Charsets.UTF_8), 8192);
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(BotUiHelpers.readFully(bufferedReader));
            } catch (Throwable readError) {
                // A read or parse error closes the reader with that error attached, then rethrows
                // it to the outer catch.
                CloseableKt.closeFinally(bufferedReader, readError);
                throw readError;
            }
            CloseableKt.closeFinally(bufferedReader, null);
            obj = jsonObject;
        } catch (Throwable th) {
            // Any throwable, such as a missing asset or malformed JSON, becomes a failure value
            // instead of escaping the task.
            obj = BattleUtils.createFailure(th);
        }
        // A failure is treated as no manifest, which leads below to the fallback.
        JSONObject manifest = (JSONObject) (obj instanceof Failure ? null : obj);
        String background = "";
        if (this.stage > 0) {
            JSONObject scenes;
            JSONObject research;
            JSONObject stages;
            JSONObject stageEntry;
            String str;
            // optJSONObject gives null for a missing key or a non-object value, and the first null
            // ends the chain; stage 3 reads stages."3".
            if (manifest == null || (scenes = manifest.optJSONObject("native_scenes")) == null || (research = scenes.optJSONObject("dragon_research")) == null || (stages = research.optJSONObject("stages")) == null || (stageEntry = stages.optJSONObject(String.valueOf(this.stage))) == null) {
                str = null;
            } else {
                // org.json optString returns "" when the key is absent, which later counts as
                // blank.
                str = stageEntry.optString("background");
            }
            if (str == null) {
                str = "";
            }
            // matches() needs the whole string to fit, so "ui/egg_1" passes while "ui/a/b" or
            // "x/ui/egg" fail, since the class has no slash.
            Pattern compile = Pattern.compile("ui/[A-Za-z0-9_-]+");
            String str2 = null;
            if (compile.matcher(str).matches()) {
                str2 = str;
            }
            // Keeps the text after the last slash: "ui/egg_1" becomes "egg_1".
            str2 = str2 != null ? StringUtils.substringAfterLast(str2, '/', str2) : str2;
            if (str2 != null) {
                background = str2;
            }
        }
        // Blank here covers stage 0 or below, missing entries and rejected values.
        return StringUtils.isBlank(background) ? this.fallback : background;
    }
}
