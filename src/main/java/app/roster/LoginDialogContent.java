/*
 * Draws the scrollable body of the account login dialog inside a card and wires each button and
 * text field to the shared MutableState objects passed in at construction. The three booleans
 * fixed at construction choose which sections appear. showQuickLogin adds the Facebook area, which
 * grows a credential paste row while requiresSocialFlow holds true. The email field is always
 * present. readOnly hides the target chips, the code row and the save button, and isUpdate swaps
 * texts and locks the email field. Each handler or action object is cached in a composer slot and
 * rebuilt only when its combined checks report a change or the slot is empty. isLoading feeds
 * nearly every control's enabled flag, so one loading flag locks the whole dialog.
 */
package app.roster;

import android.content.Context;

import java.util.List;

import app.dispatch.ActionRunner;
import app.bootstrap.AppComponents;
import app.compose.font.FontWeight;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.RowScope;
import app.compose.layout.Spacer;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.text.BasicText;
import app.farm.BotScreens;
import app.farm.ScrollModifiers;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.input.CodeChangeHandler;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.state.StateFlags;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.LocalValueMap;
import runtime.MutableState;
import runtime.State;

/**
 * Content of the account login dialog.
 */
public final class LoginDialogContent implements TernaryFunction {

    // ===== Properties =====
    public final boolean isUpdate;
    /**
     * When true, invoke draws the quick-login area: the Facebook button, the optional credential
     * paste row and, for new accounts, the muted separator text before the email section.
     */
    public final boolean showQuickLogin;
    /**
     * Read as a Boolean by most controls; a null value would throw NullPointerException wherever
     * the code unboxes it directly.
     */
    public final MutableState isLoading;
    public final MutableState userData;
    /**
     * Checked by the Facebook area to decide whether the credential field and the Paste, Continue
     * and copy-link buttons appear; it must hold a non-null Boolean.
     */
    public final MutableState requiresSocialFlow;
    public final MutableState credential;
    public final Context context;
    public final MutableState statusMessage;
    public final MutableState error;
    public final ActionRunner actionHandler;
    public final MutableState email;
    /**
     * When true, invoke skips the target chips, the code row with its send button, and the save
     * button, leaving only the hint, the quick-login area and the email field plus any status
     * text.
     */
    public final boolean readOnly;
    public final MutableState code;
    public final MutableState addToBots;
    public final MainViewModel viewModel;
    public final AppComponents components;
    public final MutableState codeSent;
    public final MutableState provider;
    /**
     * Passed only to the ExchangeAction built for the Paste button; nothing in invoke reads it
     * directly.
     */
    public final MutableState updateState;
    /**
     * Handed to both credential-flow actions, ExchangeAction and the credential SubmitAction, and
     * included in their rebuild checks.
     */
    public final TextItem textItem;

    // ===== Constructors =====
    public LoginDialogContent(boolean isUpdate, boolean showQuickLogin, MutableState isLoading, MutableState userData,
            MutableState requiresSocialFlow, MutableState credential, Context context, MutableState statusMessage,
            MutableState error, ActionRunner actionHandler, MutableState email, boolean readOnly, MutableState code,
            MutableState addToBots, MainViewModel viewModel, AppComponents components, MutableState codeSent,
            MutableState provider, MutableState updateState, TextItem textItem) {
        // Every argument is stored as the reference given, so the MutableState objects held here
        // are the same instances that invoke later hands to each action and handler it builds.
        this.isUpdate = isUpdate;
        this.showQuickLogin = showQuickLogin;
        this.isLoading = isLoading;
        this.userData = userData;
        this.requiresSocialFlow = requiresSocialFlow;
        this.credential = credential;
        this.context = context;
        this.statusMessage = statusMessage;
        this.error = error;
        this.actionHandler = actionHandler;
        this.email = email;
        this.readOnly = readOnly;
        this.code = code;
        this.addToBots = addToBots;
        this.viewModel = viewModel;
        this.components = components;
        this.codeSent = codeSent;
        this.provider = provider;
        this.updateState = updateState;
        this.textItem = textItem;
    }

    // ===== Functions =====
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Expects the dialog's CardScope, a Composer and a Number mask. Any other argument types
        // fail with ClassCastException. The method always returns Unit.INSTANCE.
        CardScope cardScope = (CardScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The card scope is the receiver of the dialog content; a null receiver throws
        // NullPointerException here before any layout is emitted.
        Intrinsics.checkNotNullParameter(cardScope, "$this$KgDialog");
        // Nothing changed and the composer allows skipping: reuse the previous content.
        if ((changed & 0x11) == 16 && composer.E()) {
            // On this path only U is called, so no text, field, button or action object is created
            // or replaced.
            composer.U();
        } else {
            S.n_2 modifierCompanion = S.n_2.a;
            // The vertical scroll modifier wraps the whole column, so the long hint and the
            // stacked fields stay reachable inside a card of limited height.
            S.q_2 scrollModifier = ScrollModifiers.verticalScroll(modifierCompanion,
                    ScrollModifiers.rememberScrollState(composer));
            MeasurePolicy2 columnPolicy = ColumnLayout.measurePolicy(Arrangement.c, S.b_2.p, composer, 0);
            // keyHash is read from P before e0 and is used later for the comparison that decides
            // whether setKeyHash is applied.
            int keyHash = composer.P;
            LocalValueMap localMap = composer.n();
            S.q_2 columnModifier = S.a_2.d(composer, scrollModifier);
            NodeConstructor nodeConstructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.e0();
            // O_3 selects between m with the node constructor and n0; the same four setters follow
            // either way.
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposerUtils.set(composer, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
            ComposerUtils.set(composer, setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            // The key hash is written when O_3 is true or when P() returns something other than
            // keyHash; with O_3 false and an equal value the write is skipped.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposerUtils.set(composer, setModifier, columnModifier);
            boolean isUpdate = this.isUpdate;
            String str;
            // New accounts always get one fixed hint. Updates pick a hint by provider value: for
            // example "vk" takes the third branch, and a null or unknown provider falls through to
            // the last one, since areEqual returns false against each literal.
            if (!isUpdate) {
                List list = LanguageRegistry.LANGUAGES;
                str = LanguageRegistry.translate("\u0412\u0445\u043e\u0434 \u0447\u0435\u0440\u0435\u0437 Google \u0438 VK \u043f\u043e\u043a\u0430 \u0442\u043e\u043b\u044c\u043a\u043e \u0432 \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u0435 \u0434\u043b\u044f Windows. \u041d\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0435 \u2014 Facebook \u0438\u043b\u0438 \u043f\u043e\u0447\u0442\u0430 \u0438 \u043a\u043e\u0434 \u0438\u0437 \u043f\u0438\u0441\u044c\u043c\u0430.");
            } else {
                State provider = this.provider;
                // The provider value is cast to String, so it must hold a String or null; any
                // other type throws ClassCastException here.
                if (Intrinsics.areEqual((String) provider.getValue(), "googleplusv3")) {
                    List list = LanguageRegistry.LANGUAGES;
                    str = LanguageRegistry.translate("\u042d\u0442\u043e\u0442 \u0430\u043a\u043a\u0430\u0443\u043d\u0442 \u0432\u0445\u043e\u0434\u0438\u043b \u0447\u0435\u0440\u0435\u0437 Google. \u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0435\u0433\u043e \u0432\u0445\u043e\u0434 \u0438\u0437 \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u044b \u043d\u0435\u043b\u044c\u0437\u044f.");
                } else if (Intrinsics.areEqual((String) provider.getValue(), "facebook")) {
                    List list = LanguageRegistry.LANGUAGES;
                    str = LanguageRegistry.translate("\u041d\u0430\u0436\u043c\u0438\u0442\u0435 Facebook \u0438 \u0432\u043e\u0439\u0434\u0438\u0442\u0435 \u0432 \u0442\u043e\u0442 \u0436\u0435 \u0430\u043a\u043a\u0430\u0443\u043d\u0442 Facebook.");
                } else if (Intrinsics.areEqual((String) provider.getValue(), "vk")) {
                    List list = LanguageRegistry.LANGUAGES;
                    str = LanguageRegistry.translate("\u042d\u0442\u043e\u0442 \u0430\u043a\u043a\u0430\u0443\u043d\u0442 \u0432\u0445\u043e\u0434\u0438\u043b \u0447\u0435\u0440\u0435\u0437 VK. \u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0435\u0433\u043e \u0432\u0445\u043e\u0434 \u043d\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0435 \u043f\u043e\u043a\u0430 \u043d\u0435\u043b\u044c\u0437\u044f \u2014 \u0432\u043e\u0439\u0434\u0438\u0442\u0435 \u0432 \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u0435 \u0434\u043b\u044f Windows.");
                } else {
                    List list = LanguageRegistry.LANGUAGES;
                    str = LanguageRegistry.translate("\u041a\u043e\u0434 \u0441 \u043f\u043e\u0447\u0442\u044b \u043f\u0435\u0440\u0435\u0437\u0430\u043f\u0438\u0448\u0435\u0442 \u0432\u0445\u043e\u0434. \u041f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0438 \u0432 \u0441\u043f\u0438\u0441\u043a\u0435 \u043e\u0441\u0442\u0430\u043d\u0443\u0442\u0441\u044f.");
                }
            }
            // Exactly one of the five translated texts reaches this call on any pass, because
            // every branch above assigns str.
            BatteryTips.hint(str, 0L, null, composer, 0, 6);
            composer.a0(1864646925);
            RowScope rowScope = RowScope.b;
            S.h_2 verticalAlignment = S.b_2.m;
            ButtonStyle accent = ButtonStyle.ACCENT;
            // These locals are captured by the action constructors below and by the change checks,
            // so each object is built from the same references the checks compare.
            boolean showQuickLogin = this.showQuickLogin;
            MutableState isLoading = this.isLoading;
            MutableState statusMessage = this.statusMessage;
            MutableState error = this.error;
            MutableState addToBots = this.addToBots;
            MainViewModel viewModel = this.viewModel;
            AppComponents components = this.components;
            // The whole quick-login area, including the separator text for new accounts, sits
            // inside this branch and the a0 group opened just above.
            if (showQuickLogin) {
                List list2 = LanguageRegistry.LANGUAGES;
                BatteryTips.sectionTitle(LanguageRegistry.translate("\u0411\u042b\u0421\u0422\u0420\u042b\u0419 \u0412\u0425\u041e\u0414"), null, composer, 0, 2);
                composer.a0(1864649252);
                MutableState userData = this.userData;
                State requiresSocialFlow = this.requiresSocialFlow;
                MutableState credential = this.credential;
                Context context = this.context;
                ActionRunner actionHandler = this.actionHandler;
                // The non-short-circuit | runs every g and i call in order even once one returns
                // true, so the sequence of calls on the composer is the same on each pass.
                boolean facebookInvalid = composer.g(isLoading) | composer.g(userData) | composer.g(requiresSocialFlow)
                        | composer.g(credential) | composer.i(context) | composer.g(statusMessage) | composer.g(error)
                        | composer.i(actionHandler);
                Object facebookAction = composer.P();
                // A cached action is reused only while every check is false and the slot already
                // holds an object; the first pass always sees ComposerEmpty.EMPTY and builds one.
                if (facebookInvalid || facebookAction == ComposerEmpty.EMPTY) {
                    // This StatefulTask constructor takes the context and action runner first with
                    // a trailing 0, unlike the eight-argument form used later for sending the
                    // code.
                    facebookAction = new StatefulTask(context, actionHandler, isLoading, userData, requiresSocialFlow,
                            credential, statusMessage, error, 0);
                    composer.k0(facebookAction);
                }
                composer.r(false);
                // The Facebook label is passed untranslated, and the button is enabled only while
                // StateFlags.isSet reports isLoading as unset.
                BatteryTips.button("Facebook", (Function0) facebookAction,
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), null,
                        !StateFlags.isSet(isLoading), 2130968635, composer, 390, 8);
                composer.a0(1864656944);
                // Unboxing the requiresSocialFlow value means it must hold a non-null Boolean;
                // when it is true, the title, long hint, credential field, button row and
                // copy-link button are all drawn.
                if ((Boolean) requiresSocialFlow.getValue()) {
                    BatteryTips.sectionTitle(LanguageRegistry.translate("\u0410\u0414\u0420\u0415\u0421 \u0421\u0422\u0420\u0410\u041d\u0418\u0426\u042b \u0418\u0417 \u0411\u0420\u0410\u0423\u0417\u0415\u0420\u0410 (FACEBOOK)"), null, composer, 0, 2);
                    BatteryTips.hint(LanguageRegistry.translate("\u041f\u043e\u0441\u043b\u0435 \u0432\u0445\u043e\u0434\u0430 \u0431\u0440\u0430\u0443\u0437\u0435\u0440 \u043f\u043e\u043a\u0430\u0436\u0435\u0442 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0443 Facebook \u00abSuccess\u00bb. \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u043d\u0430 \u0430\u0434\u0440\u0435\u0441\u043d\u0443\u044e \u0441\u0442\u0440\u043e\u043a\u0443 \u0438 \u0441\u043a\u043e\u043f\u0438\u0440\u0443\u0439\u0442\u0435 \u0430\u0434\u0440\u0435\u0441 \u0446\u0435\u043b\u0438\u043a\u043e\u043c (https://www.facebook.com/connect/login_success.html#access_token=\u2026): \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u0430 \u043f\u043e\u0434\u0445\u0432\u0430\u0442\u0438\u0442 \u0435\u0433\u043e, \u043a\u043e\u0433\u0434\u0430 \u0432\u044b \u0432\u0435\u0440\u043d\u0451\u0442\u0435\u0441\u044c, \u0438\u043b\u0438 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c\u00bb. \u0411\u0440\u0430\u0443\u0437\u0435\u0440 \u043d\u0435 \u043e\u0442\u043a\u0440\u044b\u043b \u0432\u0445\u043e\u0434 \u2014 \u00ab\u0421\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u0441\u0441\u044b\u043b\u043a\u0443 \u0432\u0445\u043e\u0434\u0430\u00bb \u0438 \u0432\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u0435\u0451 \u0432 \u0431\u0440\u0430\u0443\u0437\u0435\u0440."), 0L, null, composer, 0, 6);
                    String credentialValue = (String) credential.getValue();
                    composer.a0(1864672541);
                    boolean credentialInvalid = composer.g(isLoading) | composer.g(credential);
                    Object credentialHandler = composer.P();
                    if (credentialInvalid || credentialHandler == ComposerEmpty.EMPTY) {
                        // The credential field's handler gets isLoading and credential, so edits
                        // go through it instead of writing the state directly.
                        credentialHandler = new TextChangeHandler(0, isLoading, credential);
                        composer.k0(credentialHandler);
                    }
                    composer.r(false);
                    boolean loading = (Boolean) isLoading.getValue();
                    // The same argument position later receives isUpdate || loading for the email
                    // field and !codeSent || loading for the code field; here it gets only the
                    // current loading value.
                    BatteryTips.textField(credentialValue, (Function1) credentialHandler, null,
                            "https://www.facebook.com/connect/login_success.html#access_token=\u2026", 0, false, false,
                            loading, 0.0F, false, false, composer, 3072, 0, 1908);
                    // The value 8 serves both as the gap between the row's two buttons and as the
                    // row's top padding.
                    float spacing = 8;
                    S.q_2 rowPadding = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, spacing, 0.0F,
                            0.0F, 13);
                    MeasurePolicy rowPolicy = BoxLayout.measurePolicy(Arrangement.g(spacing), verticalAlignment,
                            composer, 6);
                    int rowKeyHash = composer.P;
                    LocalValueMap rowLocalMap = composer.n();
                    S.q_2 rowModifier = S.a_2.d(composer, rowPadding);
                    // The row node opened here stays open through the Paste and Continue buttons
                    // and is closed by r(true) before the copy-link button.
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    ComposerUtils.set(composer, setMeasurePolicy, rowPolicy);
                    ComposerUtils.set(composer, setLocalMap, rowLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                        ComposeUtils.updateCompositeKey(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposerUtils.set(composer, setModifier, rowModifier);
                    String pasteLabel = LanguageRegistry.translate("\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c");
                    composer.a0(-1870978173);
                    MutableState updateState = this.updateState;
                    TextItem textItem = this.textItem;
                    // Paste depends on twelve values, more than any other control here, so a
                    // change in any of them, including isUpdate through h, replaces the
                    // ExchangeAction.
                    boolean pasteInvalid = composer.g(isLoading) | composer.i(actionHandler) | composer.g(statusMessage)
                            | composer.g(error) | composer.g(updateState) | composer.g(credential)
                            | composer.g(userData) | composer.g(addToBots) | composer.h(isUpdate)
                            | composer.g(textItem) | composer.i(viewModel) | composer.i(components);
                    Object pasteAction = composer.P();
                    if (pasteInvalid || pasteAction == ComposerEmpty.EMPTY) {
                        pasteAction = new ExchangeAction(isLoading, actionHandler, statusMessage, error, updateState,
                                credential, userData, isUpdate, textItem, viewModel, addToBots, components);
                        composer.k0(pasteAction);
                    }
                    composer.r(false);
                    // Paste and Continue get the same rowScope.d modifier, which gives both
                    // buttons the same settings in the row.
                    BatteryTips.button(pasteLabel, (Function0) pasteAction, rowScope.d(modifierCompanion, 1.0F, true),
                            null, !(Boolean) isLoading.getValue(), null, composer, 0, 40);
                    String continueLabel = LanguageRegistry.translate("\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c");
                    composer.a0(-1870972788);
                    // The credential SubmitAction takes the credential first; the later save
                    // button uses a different SubmitAction constructor that takes the view model
                    // first.
                    boolean continueInvalid = composer.g(isLoading) | composer.g(userData) | composer.g(statusMessage)
                            | composer.g(error) | composer.g(addToBots) | composer.h(isUpdate) | composer.g(textItem)
                            | composer.i(viewModel) | composer.i(components) | composer.g(credential);
                    Object continueAction = composer.P();
                    if (continueInvalid || continueAction == ComposerEmpty.EMPTY) {
                        continueAction = new SubmitAction(credential, isLoading, userData, statusMessage, error,
                                isUpdate, textItem, viewModel, addToBots, components);
                        composer.k0(continueAction);
                    }
                    composer.r(false);
                    // Continue needs both conditions: nothing is loading, and StringUtils.isBlank
                    // reports the credential as not blank; either one failing disables it.
                    BatteryTips.button(continueLabel, (Function0) continueAction,
                            rowScope.d(modifierCompanion, 1.0F, true), accent,
                            !(Boolean) isLoading.getValue() && !StringUtils.isBlank((String) credential.getValue()),
                            null, composer, 3072, 32);
                    // Closing the row node here places the copy-link button below the row as its
                    // own full-width control.
                    composer.r(true);
                    String copyLabel = LanguageRegistry.translate("\u0421\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u0441\u0441\u044b\u043b\u043a\u0443 \u0432\u0445\u043e\u0434\u0430");
                    composer.a0(1864700999);
                    boolean copyInvalid = composer.g(userData) | composer.g(requiresSocialFlow)
                            | composer.i(actionHandler) | composer.g(statusMessage) | composer.g(error);
                    Object copyAction = composer.P();
                    if (copyInvalid || copyAction == ComposerEmpty.EMPTY) {
                        // ActionTask is given the runner, the user data, the social-flow flag and
                        // the two message states, plus the trailing 2.
                        copyAction = new app.license.ActionTask(actionHandler, userData, requiresSocialFlow, statusMessage,
                                error, 2);
                        composer.k0(copyAction);
                    }
                    composer.r(false);
                    // Same 8 top padding as the row above, applied to a full-width modifier.
                    BatteryTips.button(copyLabel, (Function0) copyAction,
                            androidx.compose.foundation.layout.a_2.j(
                                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 0.0F, spacing,
                                    0.0F, 0.0F, 13),
                            null, !(Boolean) isLoading.getValue(), null, composer, 384, 40);
                }
                // Closes the a0 group opened before the requiresSocialFlow check, whether or not
                // that branch ran.
                composer.r(false);
                // The separator text appears only for new accounts because updates never offer
                // switching to email; it uses the muted color at 13 sp with extra top padding of
                // 14.
                if (!isUpdate) {
                    String orEmail = LanguageRegistry.translate("\u0438\u043b\u0438 \u043f\u043e\u0447\u0442\u0430");
                    long mutedColor = AppTheme.mutedColor;
                    long fontSize = BotScreens.sp(13);
                    FontWeight fontWeight = FontWeight.h;
                    BasicText.b(orEmail,
                            androidx.compose.foundation.layout.a_2.j(
                                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 0.0F, 14, 0.0F,
                                    0.0F, 13),
                            mutedColor, fontSize, null, fontWeight, null, 0L, null, new L0.g_2(3), 0L, 0, false,
                            0, 0, null, null, composer, 199728, 0, 130512);
                }
            }
            // Closes the group opened at the start of the quick-login block, on both the shown and
            // hidden paths.
            composer.r(false);
            List list3 = LanguageRegistry.LANGUAGES;
            // The email section is outside every flag check, so it is drawn even for read-only
            // dialogs.
            BatteryTips.sectionTitle(LanguageRegistry.translate("\u041f\u041e\u0427\u0422\u0410"), null, composer, 0, 2);
            MutableState email = this.email;
            String emailValue = (String) email.getValue();
            composer.a0(1864723463);
            boolean emailInvalid = composer.h(isUpdate) | composer.g(isLoading) | composer.g(email);
            Object emailHandler = composer.P();
            if (emailInvalid || emailHandler == ComposerEmpty.EMPTY) {
                // The email handler also receives isUpdate, and the h(isUpdate) check means
                // toggling it rebuilds the handler.
                emailHandler = new ScriptListProcessor(isUpdate, isLoading, email);
                composer.k0(emailHandler);
            }
            composer.r(false);
            // For updates the field is drawn at 0.6 alpha and gets true in the locking slot. For
            // example, isUpdate = true gives 0.6F and true, while isUpdate = false with nothing
            // loading gives 1.0F and false.
            BatteryTips.textField(emailValue, (Function1) emailHandler,
                    BotScreens.alpha(modifierCompanion, isUpdate ? 0.6F : 1.0F), null, 6, false, false,
                    isUpdate || StateFlags.isSet(isLoading), 0.0F, false, false, composer, 24576, 0, 1896);
            composer.a0(1864731824);
            boolean readOnly = this.readOnly;
            MutableState code = this.code;
            MutableState codeSent = this.codeSent;
            // Everything down to the closing r(true) of the code row belongs to editable dialogs
            // only.
            if (!readOnly) {
                composer.a0(1864732169);
                // Target chips appear only for new accounts; an update keeps the account where it
                // is.
                if (!isUpdate) {
                    BatteryTips.sectionTitle(LanguageRegistry.translate("\u041a\u0423\u0414\u0410 \u0414\u041e\u0411\u0410\u0412\u0418\u0422\u042c"), null, composer, 0, 2);
                    MeasurePolicy targetPolicy = BoxLayout.measurePolicy(Arrangement.g(8), verticalAlignment, composer,
                            6);
                    int targetKeyHash = composer.P;
                    LocalValueMap targetLocalMap = composer.n();
                    S.q_2 targetModifier = S.a_2.d(composer, modifierCompanion);
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    ComposerUtils.set(composer, setMeasurePolicy, targetPolicy);
                    ComposerUtils.set(composer, setLocalMap, targetLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), targetKeyHash)) {
                        ComposeUtils.updateCompositeKey(targetKeyHash, composer, targetKeyHash, setKeyHash);
                    }
                    ComposerUtils.set(composer, setModifier, targetModifier);
                    String mainLabel = LanguageRegistry.translate("\u041e\u0441\u043d\u043e\u0432\u043d\u044b\u0435");
                    // The main chip shows the negation of addToBots and the bots chip the value
                    // itself, so with a Boolean stored exactly one chip is selected: for example,
                    // false selects the main chip.
                    boolean mainSelected = !(Boolean) addToBots.getValue();
                    composer.a0(-1870924213);
                    boolean mainInvalid = composer.g(isLoading) | composer.g(addToBots);
                    Object mainAction = composer.P();
                    if (mainInvalid || mainAction == ComposerEmpty.EMPTY) {
                        // Both chips use ToggleAction and differ only in the leading 0 or 1, and
                        // each has its own cached slot.
                        mainAction = new ToggleAction(0, isLoading, addToBots);
                        composer.k0(mainAction);
                    }
                    composer.r(false);
                    BatteryTips.chip(mainLabel, mainSelected, (Function0) mainAction, null, false, null, null,
                            composer, 0, 120);
                    String botsLabel = LanguageRegistry.translate("\u0411\u043e\u0442\u044b");
                    boolean botsSelected = (Boolean) addToBots.getValue();
                    composer.a0(-1870921750);
                    boolean botsInvalid = composer.g(isLoading) | composer.g(addToBots);
                    Object botsAction = composer.P();
                    if (botsInvalid || botsAction == ComposerEmpty.EMPTY) {
                        botsAction = new ToggleAction(1, isLoading, addToBots);
                        composer.k0(botsAction);
                    }
                    composer.r(false);
                    BatteryTips.chip(botsLabel, botsSelected, (Function0) botsAction, null, false, null, null,
                            composer, 0, 120);
                    // Closes the chip row node; the surrounding a0 group is closed by the r(false)
                    // that follows, whether or not the chips were drawn.
                    composer.r(true);
                }
                composer.r(false);
                BatteryTips.sectionTitle(LanguageRegistry.translate("\u041a\u041e\u0414"), null, composer, 0, 2);
                S.h_2 centerAlignment = S.b_2.n;
                // The code field and the send button share this row, laid out with Arrangement.a
                // and the S.b_2.n alignment.
                MeasurePolicy codePolicy = BoxLayout.measurePolicy(Arrangement.a, centerAlignment, composer, 48);
                int codeKeyHash = composer.P;
                LocalValueMap codeLocalMap = composer.n();
                S.q_2 codeModifier = S.a_2.d(composer, modifierCompanion);
                composer.e0();
                if (composer.O_3) {
                    composer.m(nodeConstructor);
                } else {
                    composer.n0();
                }
                ComposerUtils.set(composer, setMeasurePolicy, codePolicy);
                ComposerUtils.set(composer, setLocalMap, codeLocalMap);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), codeKeyHash)) {
                    ComposeUtils.updateCompositeKey(codeKeyHash, composer, codeKeyHash, setKeyHash);
                }
                ComposerUtils.set(composer, setModifier, codeModifier);
                String codeValue = (String) code.getValue();
                composer.a0(-1870913342);
                boolean codeInvalid = composer.g(codeSent) | composer.g(isLoading) | composer.g(code);
                Object codeHandler = composer.P();
                if (codeInvalid || codeHandler == ComposerEmpty.EMPTY) {
                    // CodeChangeHandler is given codeSent as well as the code state and isLoading,
                    // and it is rebuilt when any of the three changes.
                    codeHandler = new CodeChangeHandler(codeSent, isLoading, code, 2);
                    composer.k0(codeHandler);
                }
                composer.r(false);
                // Before a code is sent the field is drawn at 0.6 alpha and the locking slot is
                // true regardless of loading; once codeSent is true it shows at full alpha and
                // locks only while loading.
                BatteryTips.textField(codeValue, (Function1) codeHandler,
                        BotScreens.alpha(rowScope.d(modifierCompanion, 1.0F, true),
                                ((Boolean) codeSent.getValue()).booleanValue() ? 1.0F : 0.6F),
                        null, 3, false, false, !(Boolean) codeSent.getValue() || StateFlags.isSet(isLoading), 0.0F,
                        false, false, composer, 24576, 0, 1896);
                // An 8-unit spacer keeps the field and the send button apart inside the row.
                Spacer.b(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 8));
                String sendLabel = LanguageRegistry.translate("\u0412\u044b\u0441\u043b\u0430\u0442\u044c \u043a\u043e\u0434");
                composer.a0(-1870901954);
                boolean sendInvalid = composer.g(isLoading) | composer.g(email) | composer.g(statusMessage)
                        | composer.g(error) | composer.g(addToBots) | composer.i(viewModel) | composer.i(components)
                        | composer.g(codeSent);
                Object sendAction = composer.P();
                if (sendInvalid || sendAction == ComposerEmpty.EMPTY) {
                    // This StatefulTask form is given email, addToBots and codeSent, so sending
                    // the code can change the state that later unlocks the code field and the save
                    // button.
                    sendAction = new StatefulTask(viewModel, isLoading, email, statusMessage, error, addToBots,
                            components, codeSent);
                    composer.k0(sendAction);
                }
                composer.r(false);
                // Send is enabled whenever nothing is loading; it does not check the email value.
                BatteryTips.button(sendLabel, (Function0) sendAction, null, null, !StateFlags.isSet(isLoading), null,
                        composer, 0, 44);
                composer.r(true);
            }
            // The helper is given the composer, false, a group key and statusMessage, and its
            // result is cast to String; text is drawn only when that string is not blank.
            if (!StringUtils.isBlank((String) ComposeUtils.readAfterGroupSwitch(composer, false, 1864763124,
                    statusMessage))) {
                String message = (String) statusMessage.getValue();
                // The error flag only picks the color, error color or normal text color, for the
                // same message at 13 sp.
                long messageColor = ((Boolean) error.getValue()).booleanValue() ? AppTheme.textError
                        : AppTheme.textColor;
                long messageSize = BotScreens.sp(13);
                BasicText.b(message, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 10, 0.0F, 0.0F,
                        13), messageColor, messageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3120, 0, 131056);
            }
            // Closes the group around the status message, whether or not the text was drawn.
            composer.r(false);
            composer.a0(1864768935);
            if (!readOnly) {
                // The save label depends only on isUpdate; both texts go through translate like
                // the other labels.
                String saveLabel = LanguageRegistry.translate(isUpdate
                        ? "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0432\u0445\u043e\u0434"
                        : "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0430\u043a\u043a\u0430\u0443\u043d\u0442");
                composer.a0(1864773275);
                boolean saveInvalid = composer.g(isLoading) | composer.g(email) | composer.g(code)
                        | composer.g(statusMessage) | composer.g(error) | composer.g(addToBots)
                        | composer.i(viewModel) | composer.i(components) | composer.h(isUpdate)
                        | composer.g(codeSent);
                Object saveAction = composer.P();
                if (saveInvalid || saveAction == ComposerEmpty.EMPTY) {
                    // This SubmitAction constructor takes the view model, email, code and
                    // codeSent, unlike the credential-based one used by Continue.
                    saveAction = new SubmitAction(viewModel, isLoading, email, code, statusMessage, error, addToBots,
                            isUpdate, components, codeSent);
                    composer.k0(saveAction);
                }
                composer.r(false);
                // Save is enabled only when nothing is loading and codeSent is true. For example,
                // isLoading false with codeSent false keeps it disabled until some action sets
                // codeSent.
                BatteryTips.button(saveLabel, (Function0) saveAction,
                        androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 0.0F, 10, 0.0F,
                                0.0F, 13),
                        accent, !StateFlags.isSet(isLoading) && (Boolean) codeSent.getValue(), null, composer, 3456,
                        32);
            }
            composer.r(false);
            // Closes the scrolling column node opened by e0 at the top of the non-skipped path.
            composer.r(true);
        }
        // Both the skip path and the full drawing path end here with Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
