package app.ui;

import app.battle.BattleUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutines.jvm.SuspendLambda;
import app.functional.BinaryFunction;
import app.lang.Unit;
import app.license.Contact;
import app.license.LicenseManager;
import app.license.SendResult;
import app.license.TrialApi;
import app.resources.LanguageRegistry;
import app.text.RegexPattern;

/**
 * Coroutine body that posts the extra license request for the current account, contact and
 * language.
 */
public final class LicenseRequestJob extends SuspendLambda implements BinaryFunction {
    public final MainViewModel viewModel;
    public final Contact profile;

    public LicenseRequestJob(MainViewModel _this, Contact contact, Continuation cont) {
        super(2, cont);
        this.viewModel = _this;
        this.profile = contact;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        CoroutineScope scope = (CoroutineScope) p;
        return ((LicenseRequestJob) create((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new LicenseRequestJob(this.viewModel, this.profile, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed incoming result is rethrown before any request is made.
        BattleUtils.throwUnwrapped($result);
        RegexPattern regexPattern = TrialApi.USERNAME_PATTERN;
        MainViewModel viewModel = this.viewModel;
        LicenseManager lm = viewModel.container.getLicenseManager();
        String hwid = viewModel.getAccountName();
        Contact profile = this.profile;
        String lang = LanguageRegistry.current;
        // Loaded before the account id is read for the request.
        lm.ensureRegistered();
        SendResult result = TrialApi.postExtraRequest(TrialApi.buildRequestJson(LicenseManager.getAccountId(lm), hwid, profile, lang));
        // An unknown account is registered once and the request is sent again
        if (result.code.equals("unknown_account")) {
            // A failure to register is converted and discarded. The request is still sent a second
            // time, and only that second result is returned.
            try {
                lm.register();
            } catch (Throwable th) {
                BattleUtils.toFailure(th);
            }
            // The account id is read again after registering, and only one retry happens.
            result = TrialApi.postExtraRequest(TrialApi.buildRequestJson(LicenseManager.getAccountId(lm), hwid, profile, lang));
        }
        return result;
    }
}
