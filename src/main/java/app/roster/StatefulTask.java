package app.roster;

import app.bootstrap.AppComponents;
import app.esb.EsbScreenKt;
import app.esb.ScriptLauncher2;
import app.esb.SetEsbChestsCoroutine;
import app.license.GameSession;
import app.shop.Offer;
import app.shop.PickRequest;
import app.shop.ShopActionTask;
import app.shop.ShopKind;
import app.shop.ShopScreens2;
import app.shop.ShopTarget;
import app.shop.VipBuild;
import app.shop.VipBuildItem;
import app.shop.VipSlot;
import app.ui.MainViewModel;
import app.util.heap.AppScope;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Click actions that act on the states they capture; the constructor picks the kind. Kind 0 saves
 * the auto-buy dialog, kind 1 switches the titan battle between chests and boss fights, kind 4
 * selects every offer of a shop cell, kind 5 saves the VIP build being edited. Kind 2 starts the
 * Facebook sign-in of the login form, kind 3 sends the mail code.
 */
public final class StatefulTask implements U1.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /** Kind 0: the auto-buy dialog's save, with its extra check (null: none) and the edited states. */
    public StatefulTask(Boolean confirmed, U1.c_2 onConfirmed, U1.f onSave, G.g0_2 confirmedState, G.g0_2 enabledState,
            G.l0_2 weekdayState, G.l0_2 hourState, G.l0_2 minuteState) {
        this(0, confirmed, onConfirmed, onSave, confirmedState, enabledState, weekdayState, hourState, minuteState);
    }

    /** Kind 1: the titan battle's "chests instead of bosses" switch for one character (accountKey only keys the screen). */
    public StatefulTask(MainViewModel model, GameSession session, G.g0_2 chestsState, String email, String playerId,
            String accountKey, G.g0_2 targetState, G.g0_2 levelState) {
        this(1, model, session, chestsState, email, playerId, accountKey, targetState, levelState);
    }

    /**
     * Kind 2: the login form's Facebook button (variant is the form's index of the task and is not
     * kept).
     */
    public StatefulTask(android.content.Context context, app.dispatch.ActionRunner clipboard, runtime.MutableState isLoading,
            runtime.MutableState userData, runtime.State requiresSocialFlow, runtime.MutableState credential,
            runtime.MutableState statusMessage, runtime.MutableState error, int variant) {
        this(2, context, clipboard, isLoading, userData, requiresSocialFlow, credential, statusMessage, error);
    }

    /** Kind 3: the login form's "send code" to the mail. */
    public StatefulTask(MainViewModel viewModel, runtime.MutableState isLoading, runtime.MutableState email,
            runtime.MutableState statusMessage, runtime.MutableState error, runtime.MutableState addToBots,
            AppComponents components, runtime.MutableState codeSent) {
        this(3, viewModel, isLoading, email, statusMessage, error, addToBots, components, codeSent);
    }

    /** Kind 4: the shop cell's "select all". */
    public StatefulTask(Object offers, U1.c_2 onSelectionChange, AppScope scope, U1.a_2 onChanged, AppComponents components,
            ShopTarget target, String profileKey, ShopKind kind, int variant) {
        this(variant, offers, onSelectionChange, scope, onChanged, components, target, profileKey, kind);
    }

    /** Kind 5: the VIP build editor's save (the picked slots with their quantities). */
    public StatefulTask(ArrayList picked, PickRequest request, AppScope scope, runtime.MutableState quantities, app.functional.Function0 onBack,
            AppComponents components, ShopTarget target, String profileId) {
        this(5, picked, request, scope, quantities, onBack, components, target, profileId);
    }

    private StatefulTask(int kind, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh, Object eighth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The extra check is reported only when the dialog shows one.
                if (this.first != null) {
                    ((U1.c_2) this.second).h(((G.g0_2) this.fourth).getValue());
                }
                // Saved as the kind's auto-buy: on/off, weekday and "HH:MM".
                String time = String.format(java.util.Locale.ROOT, "%02d:%02d", ((G.l0_2) this.seventh).f(), ((G.l0_2) this.eighth).f());
                ((U1.f) this.third).e(((G.g0_2) this.fifth).getValue(), Integer.valueOf(((G.l0_2) this.sixth).f()), time);
                return unit;
            }
            case 1: {
                MainViewModel model = (MainViewModel) this.first;
                G.g0_2 chestsState = (G.g0_2) this.third;
                boolean chests = !EsbScreenKt.isRunning((runtime.MutableState) chestsState);
                chestsState.setValue(Boolean.valueOf(chests));
                f2.x_2 scope = androidx.lifecycle.N_2.g(model);
                f2.z_2.t(scope, m2.d.f, null, new SetEsbChestsCoroutine(null, model, (String) this.fourth, (String) this.fifth, chests), 2);
                // A battle that is running switches at once: the script restarts in the new mode.
                GameSession session = (GameSession) this.second;
                if (session != null && session.connected && ("esb".equals(session.script) || "esb_chests".equals(session.script))) {
                    ScriptLauncher2 launcher = new ScriptLauncher2(model);
                    String script = chests ? "esb_chests" : "esb";
                    String playerId = (String) this.fifth;
                    runtime.MutableState target = (runtime.MutableState) this.seventh;
                    runtime.MutableState level = (runtime.MutableState) this.eighth;
                    f2.z_2.t(scope, null, null, (Function2) (coroutineScope, continuation) ->
                            launcher.startEsbScript(script, playerId, target, level, (Continuation) continuation), 3);
                }
                return unit;
            }
            case 2: {
                runtime.MutableState isLoading = (runtime.MutableState) this.third;
                if ((Boolean) isLoading.getValue()) {
                    return unit;
                }
                // The state token is made once per form; the pasted address must carry it back.
                runtime.MutableState userData = (runtime.MutableState) this.fourth;
                String state = (String) userData.getValue();
                if (state == null || state.length() == 0) {
                    byte[] bytes = new byte[16];
                    new java.security.SecureRandom().nextBytes(bytes);
                    state = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
                    userData.setValue(state);
                }
                ((runtime.MutableState) this.fifth).setValue(Boolean.TRUE);
                ((runtime.MutableState) this.sixth).setValue("");
                String url = app.auth.LoginLinks.facebookLoginUrl(state);
                runtime.MutableState message = (runtime.MutableState) this.seventh;
                runtime.MutableState error = (runtime.MutableState) this.eighth;
                try {
                    android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((android.content.Context) this.first).startActivity(intent);
                    app.kvk.CharacterResetDialogKt.setStateAndFlag(message, error, app.resources.LanguageRegistry.translate("Войдите в Facebook в браузере, затем вернитесь с адресом страницы «Success»."), false);
                } catch (Exception e) {
                    // No browser took the link: it goes to the clipboard instead.
                    if (this.second != null) {
                        ((app.dispatch.ActionRunnerImpl) (app.dispatch.ActionRunner) this.second).dispatch(url);
                    }
                    app.kvk.CharacterResetDialogKt.setStateAndFlag(message, error, app.resources.LanguageRegistry.translate("Браузер не открылся — ссылка входа скопирована, вставьте её в адресную строку браузера."), true);
                }
                return unit;
            }
            case 3: {
                runtime.MutableState isLoading = (runtime.MutableState) this.second;
                runtime.MutableState message = (runtime.MutableState) this.fourth;
                runtime.MutableState error = (runtime.MutableState) this.fifth;
                if ((Boolean) isLoading.getValue()) {
                    return unit;
                }
                String email = ((String) ((runtime.MutableState) this.third).getValue()).trim();
                if (email.length() == 0) {
                    app.kvk.CharacterResetDialogKt.setStateAndFlag(message, error, app.resources.LanguageRegistry.translate("Введите почту."), true);
                    return unit;
                }
                org.json.JSONObject body = new org.json.JSONObject();
                try {
                    body.put("email", email);
                    body.put("bots", (boolean) (Boolean) ((runtime.MutableState) this.sixth).getValue());
                } catch (Exception e) {
                    return unit;
                }
                isLoading.setValue(Boolean.TRUE);
                app.kvk.CharacterResetDialogKt.setStateAndFlag(message, error, app.resources.LanguageRegistry.translate("Отправляю код…"), false);
                AppComponents components = (AppComponents) this.seventh;
                runtime.MutableState codeSent = (runtime.MutableState) this.eighth;
                // On success the code field opens; the answer's error is shown otherwise.
                f2.z_2.t(androidx.lifecycle.N_2.g((MainViewModel) this.first), kotlinx.coroutines.Dispatchers.getIO(), null, (Function2) (coroutineScope, continuation) -> {
                    try {
                        org.json.JSONObject answer = (org.json.JSONObject) new SendCodeLambda(components, body, null).invokeSuspend(Unit.INSTANCE);
                        if (answer.optBoolean("ok", false)) {
                            codeSent.setValue(Boolean.TRUE);
                            app.kvk.CharacterResetDialogKt.setStateAndFlag(message, error, app.resources.LanguageRegistry.translate("Код отправлен на почту."), false);
                        } else {
                            String reason = app.license.ServerResponses.firstString(answer, "error");
                            app.kvk.CharacterResetDialogKt.setStateAndFlag(message, error, app.resources.LanguageRegistry.translate("Ошибка: ") + (reason.length() == 0 ? app.resources.LanguageRegistry.translate("код не отправлен") : reason), true);
                        }
                    } catch (Exception e) {
                        app.kvk.CharacterResetDialogKt.setStateAndFlag(message, error, e.getMessage() == null ? "" : e.getMessage(), true);
                    } finally {
                        app.kvk.CharacterResetDialogKt.clearFlag(isLoading);
                    }
                    return Unit.INSTANCE;
                }, 2);
                return unit;
            }
            case 5: {
                // One item per picked slot: its stored quantity when it lies between 0 and the
                // slot's limit, else the limit (1 for a slot without one).
                Map quantities = (Map) ((runtime.MutableState) this.fourth).getValue();
                ArrayList items = new ArrayList();
                for (Object element : (ArrayList) this.first) {
                    VipSlot slot = (VipSlot) element;
                    Integer stored = (Integer) quantities.get(Integer.valueOf(slot.slotId));
                    int quantity = stored != null ? stored.intValue() : 0;
                    if (quantity <= 0 || slot.limit > 0 && quantity >= slot.limit) {
                        quantity = slot.limit > 0 ? slot.limit : 1;
                    }
                    items.add(new VipBuildItem(slot.slotId, slot.goodId, quantity, slot.price));
                }
                PickRequest request = (PickRequest) this.second;
                // The edited build keeps its name and auto-buy settings; a new one is added as "Сборка".
                app.functional.Function1 edit = builds -> {
                    ArrayList list = (ArrayList) builds;
                    for (int i = 0; i < list.size(); i++) {
                        VipBuild build = (VipBuild) list.get(i);
                        if (build.id.equals(request.editId)) {
                            list.set(i, new VipBuild(build.id, build.name, items, build.autoBuy, build.autoDow, build.autoTime, build.lastFiredKey));
                            return Unit.INSTANCE;
                        }
                    }
                    list.add(new VipBuild(java.util.UUID.randomUUID().toString().replace("-", ""), "Сборка", items, false, 1, "00:05", ""));
                    return Unit.INSTANCE;
                };
                ShopActionTask save = new ShopActionTask((AppComponents) this.sixth, (ShopTarget) this.seventh, (String) this.eighth, edit);
                app.functional.Function0 onBack = (app.functional.Function0) this.fifth;
                f2.z_2.t((AppScope) this.third, kotlinx.coroutines.Dispatchers.getIO(), null, (Function2) (coroutineScope, continuation) -> {
                    save.invoke();
                    onBack.invoke();
                    return Unit.INSTANCE;
                }, 2);
                return unit;
            }
            default: {
                List offers = (List) this.first;
                LinkedHashSet slots = new LinkedHashSet();
                for (Object offer : offers) {
                    slots.add(Integer.valueOf(((Offer) offer).slot));
                }
                ((U1.c_2) this.second).h(slots);
                ShopScreens2.launchBuySelection(offers, (AppScope) this.third, (U1.a_2) this.fourth, (AppComponents) this.fifth,
                        (ShopTarget) this.sixth, (String) this.seventh, (ShopKind) this.eighth, slots);
                return unit;
            }
        }
    }
}
