package app.roster;

import java.util.Map;

import org.json.JSONObject;

import app.bootstrap.AppComponents;
import app.kvk.CharacterResetDialogKt;
import app.kvk3.AppUtils;
import app.license.ServerResponses;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import runtime.MutableState;

/**
 * The submit buttons of the login form. Kind 0 (Continue): signs in with the pasted Facebook page
 * address. Kind 1 (Save): completes the sign-in with the code from the game's mail.
 */
public final class SubmitAction implements U1.a_2 {
    public final int kind;
    public final MutableState credential;
    public final MutableState isLoading;
    public final MutableState userData;
    public final MutableState email;
    public final MutableState code;
    public final MutableState statusMessage;
    public final MutableState error;
    public final MutableState addToBots;
    public final MutableState codeSent;
    public final boolean isUpdate;
    public final TextItem textItem;
    public final MainViewModel viewModel;
    public final AppComponents components;

    /** Kind 0: credential is the pasted address, userData the state token the link was made with. */
    public SubmitAction(MutableState credential, MutableState isLoading, MutableState userData, MutableState statusMessage,
            MutableState error, boolean isUpdate, TextItem textItem, MainViewModel viewModel, MutableState addToBots,
            AppComponents components) {
        this(0, credential, isLoading, userData, null, null, statusMessage, error, addToBots, null, isUpdate, textItem,
                viewModel, components);
    }

    /** Kind 1: the mail and the code sent to it. */
    public SubmitAction(MainViewModel viewModel, MutableState isLoading, MutableState email, MutableState code,
            MutableState statusMessage, MutableState error, MutableState addToBots, boolean isUpdate,
            AppComponents components, MutableState codeSent) {
        this(1, null, isLoading, null, email, code, statusMessage, error, addToBots, codeSent, isUpdate, null, viewModel,
                components);
    }

    private SubmitAction(int kind, MutableState credential, MutableState isLoading, MutableState userData,
            MutableState email, MutableState code, MutableState statusMessage, MutableState error,
            MutableState addToBots, MutableState codeSent, boolean isUpdate, TextItem textItem, MainViewModel viewModel,
            AppComponents components) {
        this.kind = kind;
        this.credential = credential;
        this.isLoading = isLoading;
        this.userData = userData;
        this.email = email;
        this.code = code;
        this.statusMessage = statusMessage;
        this.error = error;
        this.addToBots = addToBots;
        this.codeSent = codeSent;
        this.isUpdate = isUpdate;
        this.textItem = textItem;
        this.viewModel = viewModel;
        this.components = components;
    }

    @Override
    public final Object a() {
        if ((Boolean) this.isLoading.getValue()) {
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 0) {
            submitFacebook();
        } else {
            submitCode();
        }
        return kotlin.Unit.INSTANCE;
    }

    // The address holds access_token (or error) and state in its fragment; the state must be the one
    // the login link was made with, when there is one.
    private void submitFacebook() {
        String url = ((String) this.credential.getValue()).trim();
        Map params = AppUtils.parseQuery(AppUtils.extractFragment(url));
        String expected = (String) this.userData.getValue();
        String state = (String) params.get("state");
        if (expected != null && expected.length() > 0 && !expected.equals(state)) {
            fail(LanguageRegistry.translate("Адрес не от этого входа — нажмите Facebook ещё раз."));
            return;
        }
        String failure = (String) params.get("error");
        if (failure != null) {
            String description = (String) params.get("error_description");
            fail(LanguageRegistry.translate("Ошибка: ") + (description != null && description.length() > 0 ? description : failure));
            return;
        }
        String token = (String) params.get("access_token");
        if (token == null || token.length() == 0) {
            fail(LanguageRegistry.translate("В адресе нет access_token — скопируйте адрес страницы целиком."));
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("access_token", token);
            body.put("bots", (boolean) (Boolean) this.addToBots.getValue());
            body.put("update", this.isUpdate);
            if (this.textItem != null) {
                body.put("email", this.textItem.email);
            }
        } catch (Exception e) {
            fail(e.getMessage() == null ? "" : e.getMessage());
            return;
        }
        this.isLoading.setValue(Boolean.TRUE);
        CharacterResetDialogKt.setStateAndFlag(this.statusMessage, this.error, LanguageRegistry.translate("Вход через Facebook…"), false);
        TextItem account = this.textItem != null ? this.textItem : new TextItem("");
        MainViewModel model = this.viewModel;
        AppComponents components = this.components;
        boolean isUpdate = this.isUpdate;
        androidx.compose.runtime.MutableState message = (androidx.compose.runtime.MutableState) this.statusMessage;
        androidx.compose.runtime.MutableState errorFlag = (androidx.compose.runtime.MutableState) this.error;
        androidx.compose.runtime.MutableState loading = (androidx.compose.runtime.MutableState) this.isLoading;
        // linkFacebookAccountLambda reports into the message and clears the loading flag itself.
        f2.z_2.t(androidx.lifecycle.N_2.g(model), null, null, (Function2) (coroutineScope, continuation) ->
                LinkFacebookAccountLambdaKt.linkFacebookAccountLambda(model, isUpdate, components, body, account, message,
                        errorFlag, loading, (Continuation) continuation), 3);
    }

    // Sends the mail and code to /accounts/complete; on success the request closes and the account's
    // characters connect again.
    private void submitCode() {
        String mail = ((String) this.email.getValue()).trim();
        String mailCode = ((String) this.code.getValue()).trim();
        if (mail.length() == 0 || mailCode.length() == 0) {
            fail(LanguageRegistry.translate("Введите почту и код из письма."));
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("email", mail);
            body.put("code", mailCode);
            body.put("bots", (boolean) (Boolean) this.addToBots.getValue());
            body.put("update", this.isUpdate);
        } catch (Exception e) {
            fail(e.getMessage() == null ? "" : e.getMessage());
            return;
        }
        this.isLoading.setValue(Boolean.TRUE);
        CharacterResetDialogKt.setStateAndFlag(this.statusMessage, this.error, LanguageRegistry.translate("Проверяю код…"), false);
        MainViewModel model = this.viewModel;
        f2.z_2.t(androidx.lifecycle.N_2.g(model), kotlinx.coroutines.Dispatchers.getIO(), null, (Function2) (coroutineScope, continuation) -> {
            try {
                JSONObject answer = (JSONObject) new CompleteAccountContinuation(this.components, body, null).invokeSuspend(kotlin.Unit.INSTANCE);
                if (answer.optBoolean("ok", false)) {
                    this.codeSent.setValue(Boolean.FALSE);
                    this.code.setValue("");
                    CharacterResetDialogKt.setStateAndFlag(this.statusMessage, this.error, LanguageRegistry.translate(this.isUpdate ? "Вход обновлён." : "Аккаунт сохранён."), false);
                    AccountState.setAuthRequest(null);
                    MailCharacterSync.startRelogin(model, mail, this.isUpdate);
                } else {
                    String reason = ServerResponses.firstString(answer, "error");
                    fail(LanguageRegistry.translate("Ошибка: ") + (reason.length() == 0 ? LanguageRegistry.translate("код не принят") : reason));
                }
            } catch (Exception e) {
                fail(e.getMessage() == null ? "" : e.getMessage());
            } finally {
                CharacterResetDialogKt.clearFlag(this.isLoading);
            }
            return kotlin.Unit.INSTANCE;
        }, 2);
    }

    private void fail(String text) {
        CharacterResetDialogKt.setStateAndFlag(this.statusMessage, this.error, text, true);
    }
}
