/*
 * Runs, as a one-argument suspend block, the redemption of drugCode and giftCode through the
 * model's repository and returns one status text for the user. invoke makes a fresh copy bound to
 * the given continuation and runs invokeSuspend on it at once. invokeSuspend tries each non-blank
 * code on its own and collects one localized line per attempt, whether it succeeded or failed,
 * then joins the lines with newlines. When both codes are blank nothing is tried, and a localized
 * prompt is returned instead.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import app.battle.BattleUtils;
import app.functional.Function1;
import app.resources.Language;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import collections.CollectionUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ActivationCodeCheck extends SuspendLambda implements U1.c_2 {
    public final String drugCode;
    public final MainViewModel model;
    public final String giftCode;

    /**
     * The 1 passed to the superclass matches invoke taking a single argument, the continuation.
     */
    public ActivationCodeCheck(Continuation continuation, MainViewModel model, String drugCode, String giftCode) {
        super(1, continuation);
        this.drugCode = drugCode;
        this.model = model;
        this.giftCode = giftCode;
    }

    @Override
    public final Object invoke(Object p1) {
        Continuation c = (Continuation) p1;
        // A new instance is built on each call, so the captured codes are reused but no state from
        // an earlier run carries over.
        return new ActivationCodeCheck(c, model, drugCode, giftCode).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // This check runs before any repository work, so the resumed value is examined ahead of
        // both codes.
        BattleUtils.throwOnFailure($result);
        ArrayList<String> results = new ArrayList<>();
        // The two codes are handled independently: a failure for drugCode is caught and recorded,
        // and giftCode is still tried.
        if (!StringUtils.isBlank(drugCode)) {
            try {
                // If attachReferral throws, the success line is skipped and the catch block
                // records the exception message instead.
                model.container.repository.attachReferral(drugCode);
                List<Language> langs = LanguageRegistry.LANGUAGES;
                CharSequence trimmed = StringUtils.trim(drugCode);
                // The code is echoed back trimmed and upper-cased with Locale.ROOT, so " ab12 " is
                // shown as AB12 whatever the device locale.
                String upper = trimmed.toString().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                String msg = LanguageRegistry.format("\u041a\u043e\u0434 \u0434\u0440\u0443\u0433\u0430 \u043f\u0440\u0438\u0432\u044f\u0437\u0430\u043d: {0}", upper);
                results.add(msg);
            } catch (Exception e) {
                List<Language> langs = LanguageRegistry.LANGUAGES;
                String exMsg = e.getMessage();
                // A null exception message becomes the empty string, so the template still gets an
                // argument.
                if (exMsg == null) exMsg = "";
                String msg = LanguageRegistry.format("\u041a\u043e\u0434 \u0434\u0440\u0443\u0433\u0430: {0}", exMsg);
                results.add(msg);
            }
        }
        if (!StringUtils.isBlank(giftCode)) {
            try {
                // redeemPromo receives giftCode untrimmed, unlike the trimmed copy of drugCode
                // that is shown back to the user.
                model.container.repository.redeemPromo(giftCode);
                List<Language> langs = LanguageRegistry.LANGUAGES;
                // translate is used instead of format because this success line shows no code
                // value.
                String msg = LanguageRegistry.translate("\u041f\u043e\u0434\u0430\u0440\u043e\u0447\u043d\u044b\u0439 \u043a\u043e\u0434 \u0430\u043a\u0442\u0438\u0432\u0438\u0440\u043e\u0432\u0430\u043d");
                results.add(msg);
            } catch (Exception e) {
                List<Language> langs = LanguageRegistry.LANGUAGES;
                String exMsg = e.getMessage();
                if (exMsg == null) exMsg = "";
                String msg = LanguageRegistry.format("\u041f\u043e\u0434\u0430\u0440\u043e\u0447\u043d\u044b\u0439 \u043a\u043e\u0434: {0}", exMsg);
                results.add(msg);
            }
        }
        String text = CollectionUtils.joinToString(results, "\n", null, null, null, 62);
        // Every attempt adds one line, so the text is empty when both codes were blank; a
        // localized prompt for a code then replaces it.
        if (StringUtils.isBlank(text)) {
            List<Language> langs = LanguageRegistry.LANGUAGES;
            text = LanguageRegistry.translate("\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u043e\u0434 \u0434\u0440\u0443\u0433\u0430 \u0438\u043b\u0438 \u043f\u043e\u0434\u0430\u0440\u043e\u0447\u043d\u044b\u0439 \u043a\u043e\u0434");
        }
        return text;
    }
}
