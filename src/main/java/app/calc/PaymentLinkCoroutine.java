/*
 * Coroutine body that builds a payment page link for the current account. It first tries to make
 * sure the repository is registered, then orders the two service hosts by comparing the clock with
 * BotDataUtils.lastSync. It appends the URL-encoded account id and a two-letter language code
 * derived from the server language. Any throwable, checked or not, leaves l unchanged through
 * sneakyThrow.
 */
package app.calc;

import app.battle.BattleUtils;
import app.license.BotDataUtils;
import app.license.LicenseManager;
import app.resources.LanguageRegistry;
import app.ui.ComposeUtils;
import app.util.StringUtils;
import java.net.URLEncoder;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PaymentLinkCoroutine extends N1.j_2 implements Function2 {
    public Object scope;
    public final GameState host;

    public PaymentLinkCoroutine(GameState calcViewModel, Continuation continuation) {
        super(2, continuation);
        this.host = calcViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PaymentLinkCoroutine) j((Continuation) continuation, (CoroutineScope) scope)).l(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object scope) {
        // Each start gets a new instance that carries the launching scope in its scope field.
        PaymentLinkCoroutine paymentLinkCoroutine = new PaymentLinkCoroutine(this.host, continuation);
        paymentLinkCoroutine.scope = scope;
        return paymentLinkCoroutine;
    }

    @Override
    public final Object l(Object result) {
        try {
            BattleUtils.throwUnwrapped(result);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            GameState calcViewModel = this.host;
            try {
                // A failure here is passed to BattleUtils.toFailure, and the link is still built.
                calcViewModel.model.container.repository.ensureRegistered();
            } catch (Throwable th) {
                BattleUtils.toFailure(th);
            }
            // withPrefix joins its parts in order, so the scheme goes first.
            String withPrefix = StringUtils.withPrefix("https://", I1.n_2.f1(System.currentTimeMillis() < BotDataUtils.lastSync ? I1.o_2.J0(new String[]{"eu.service.example", "service.example"}) : I1.o_2.J0(new String[]{"service.example", "eu.service.example"})));
            // Encoding keeps characters such as & or spaces in the account id from splitting the
            // query.
            String encode = URLEncoder.encode(LicenseManager.getAccountId(this.host.model.container.repository), "UTF-8");
            String serverLanguage = LanguageRegistry.getServerLanguage();
            // A missing language becomes "", which then falls back to "ru" below.
            if (serverLanguage == null) {
                serverLanguage = "";
            }
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            String lowerCase = d2.l_2.a1(serverLanguage).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Example: "CN" lowercases to "cn" and is sent as "zh", while "" is sent as "ru".
            // Other values are passed through as they are.
            if (lowerCase.equals("")) {
                lowerCase = "ru";
            } else if (lowerCase.equals("cn")) {
                lowerCase = "zh";
            }
            return ComposeUtils.concatFive(withPrefix, "/pay?account=", encode, "&lang=", URLEncoder.encode(lowerCase, "UTF-8"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as UnsupportedEncodingException unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
