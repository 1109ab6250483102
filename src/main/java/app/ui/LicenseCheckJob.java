package app.ui;

import app.license.LicenseManager;
import app.resources.LanguageRegistry;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

/**
 * Launch block of the recovery form: moves the licence to this device with the game email and the
 * code word. The reply is verified and stored like every licence reply; on success access is
 * checked again and onDone runs. onResult gets null on success, else the error text.
 */
public final class LicenseCheckJob extends N1.j_2 implements Function2 {
    public final MainViewModel model;
    public final U1.a_2 onDone;
    public final U1.c_2 onResult;
    public final String email;
    public final String code;

    public LicenseCheckJob(MainViewModel model, U1.a_2 onDone, U1.c_2 onResult, String email, String code, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.onDone = onDone;
        this.onResult = onResult;
        this.email = email;
        this.code = code;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LicenseCheckJob) j((Continuation) obj2, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new LicenseCheckJob(this.model, this.onDone, this.onResult, this.email, this.code, continuation);
    }

    @Override
    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        LicenseManager license = this.model.container.license;
        String error;
        this.model.updateLoading(true);
        try {
            JSONObject body = new JSONObject().put("email", this.email.trim().toLowerCase(Locale.ROOT)).put("code", this.code.trim());
            JSONObject reply = license.verifyAndStore(LicenseManager.request("POST", "/v1/recovery/login", body));
            this.model.applyLicense(reply);
            error = null;
        } catch (Exception e) {
            String message = e.getMessage();
            error = message != null && message.length() > 0 ? message : LanguageRegistry.translate("Почта или кодовое слово не подходят");
        } finally {
            this.model.updateLoading(false);
        }
        this.onResult.invoke(error);
        if (error == null) {
            this.model.startAccessCheck();
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
