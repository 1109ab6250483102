package app.union;

import static app.union.AllianceUiKt.remember;

import app.canvas.ColorUtils;
import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.Unit;

/**
 * Pieces of the event signup screens: their colours, the signup tick, the panel around a slot and
 * the register button.
 */
public final class SignupScreensKt {
    /** One hour cell of a signup grid: the hour (UTC) as a chip, picked when selected, with a tick once signed up. */
    public static void ListBackground(String label, int tod, boolean selected, boolean signedUp, boolean enabled, java.time.Instant deadline, float size, U1.a_2 onClick, Object composer, int changed) {
        Widgets.chip(ScheduleTime.twoDigit(tod) + ":00", selected, onClick, null, enabled, null, null, composer, 0, 0);
        if (signedUp) {
            SignupTick(0, composer);
        }
    }


    public static final int ZERO = 0;

    public static final int defaultFlag = 0;

    public static final long BTN_LABEL = ColorUtils.ofArgb(0xFF2F6FE0L);

    public static final long colorSlate = ColorUtils.ofArgb(0xFF5A6B85L);

    public static final long colorRed = ColorUtils.ofArgb(0xFFD64545L);

    public static final long colorBlueGrey = ColorUtils.ofArgb(0xFF78909CL);

    public static final long colorWhite = ColorUtils.ofArgb(0xFFFFFFFFL);

    public static final long colorOrange = ColorUtils.ofArgb(0xFFE7A21CL);

    public static final long colorHint = ColorUtils.ofArgb(0xFF9E9E9EL);

    public static final long colorGreen = ColorUtils.ofArgb(0xFF3FA34DL);

    private static final long accentColor = ColorUtils.ofArgb(0xFF1B2A41L);

    private SignupScreensKt() {
    }

    public static long getAccentColor() {
        return accentColor;
    }

    /**
     * The event signup screen of the selected character's session: the signups are read when the
     * session changes (off the main thread), then a row per event kind (SignupRequests.wrapRequest: its
     * hours, register and second action; a picked hour is saved through PickStore), the message and the
     * reload button. An action asks first: its question in a dialog, and Да sends it (/kgai/r5/signup).
     */
    public static void SignupContent(app.ui.MainViewModel model, Object composer, int changed) {
        runtime.Composer c = (runtime.Composer) composer;
        app.license.GameCharacter character = model.findSelectedPlayer();
        app.license.GameSession session = model.getSelectedStatus();
        if (character == null || session == null) {
            Widgets.label(LanguageRegistry.translate("Выберите персонажа"), colorHint, null, composer, 0, 6);
            return;
        }
        String sid = session.id;
        boolean online = session.connected;
        G.g0_2 busy = (G.g0_2) remember(c, -862110001, () -> G.d.mutableStateOf(Boolean.FALSE));
        G.g0_2 response = (G.g0_2) remember(c, -862110002, () -> G.d.mutableStateOf(null));
        G.g0_2 message = (G.g0_2) remember(c, -862110003, () -> G.d.mutableStateOf(""));
        G.m0_2 shownAt = (G.m0_2) remember(c, -862110004, () -> G.d.longStateOf(0L));
        G.g0_2 confirm = (G.g0_2) remember(c, -862110005, () -> G.d.mutableStateOf(null));
        G.l0_2 selection = (G.l0_2) remember(c, -862110006, () -> G.d.mutableIntStateOf(0));
        G.g0_2 picks = (G.g0_2) remember(c, -862110007, () -> G.d.mutableStateOf(new java.util.LinkedHashMap()));
        java.util.function.Consumer<Runnable> start = work -> new Thread(work, "signup").start();
        kotlin.jvm.functions.Function2<Object, Object, Object> load = (scope, continuation) -> {
            start.accept(() -> submitSignup(model, sid, busy, response, message, shownAt, false, null));
            return Unit.INSTANCE;
        };
        G.d.launchedEffect(sid, load, c);
        boolean locked = ((Boolean) busy.getValue()).booleanValue() || !online;
        EventResponse answer = (EventResponse) response.getValue();
        PickStore onSave = new PickStore(model, picks, model.container.charCache, character.email, character.playerId);
        long now = System.currentTimeMillis();
        int slot = 0;
        for (String kind : EventSlots.kinds) {
            Panel(slot, SignupRequests.wrapRequest(slot, now, confirm, selection, onSave, sid, kind, (java.util.Map) picks.getValue(), answer, locked, false, online), composer, 0);
            slot++;
        }
        String text = (String) message.getValue();
        if (text.length() > 0) {
            Widgets.label(text, colorOrange, null, composer, 0, 6);
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> reload = () -> {
            start.accept(() -> submitSignup(model, sid, busy, response, message, shownAt, true, null));
            return Unit.INSTANCE;
        };
        Widgets.actionButton(LanguageRegistry.translate("Обновить"), reload, null, null, !locked, null, composer, 0, 0);
        RawReply question = (RawReply) confirm.getValue();
        if (question != null) {
            kotlin.jvm.functions.Function0<kotlin.Unit> dismiss = () -> {
                confirm.setValue(null);
                return Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0<kotlin.Unit> send = () -> {
                confirm.setValue(null);
                app.game.SettingsSyncJob job = new app.game.SettingsSyncJob(model, "", new org.json.JSONObject(), true, new app.ui.ScreenState(), "", "");
                start.accept(() -> {
                    try {
                        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                                job.signup(question, (androidx.compose.runtime.MutableState) message, (standin.AllLongState) shownAt,
                                        (androidx.compose.runtime.MutableState) response, (kotlin.coroutines.Continuation) continuation));
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                });
                return Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> buttons = (bc, bch) -> {
                Widgets.actionButton(LanguageRegistry.translate("Да"), send, null, null, true, null, bc, 0, 0);
                Widgets.actionButton(LanguageRegistry.translate("Отмена"), dismiss, null, null, true, null, bc, 0, 0);
                return Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> body = (bc, bch) -> {
                Widgets.label(question.message, 0L, null, bc, 0, 6);
                return Unit.INSTANCE;
            };
            Widgets.dialog(LanguageRegistry.translate("Подтверждение"),
                    dismiss, 0L, buttons, false, body, composer, 0, 0);
        }
    }

    /** The tick of a signed-up slot. */
    public static void SignupTick(int changed, Object composer) {
        Widgets.assetImage("ui_img_common_tick", null, "icon", null, composer, 0, 0);
    }

    /** The panel a slot is drawn in, with its content. */
    public static void Panel(int slot, Object content, Object composer, int changed) {
        Widgets.panel(null, null, null, content, composer, 0, 0);
    }

    /** The register button of an event; the signed-up count shows beside it once the event answered. */
    public static void RegisterButton(EventResponse response, boolean enabled, String label, U1.a_2 onAction, Object composer, int changed) {
        Widgets.actionButton(label, onAction, null, null, enabled, null, composer, 0, 0);
        if (response != null && response.total > 0) {
            Widgets.label(LanguageRegistry.format("Записано: {0}/{1}", response.count, response.total), colorSlate, null, composer, 0, 6);
        }
    }

    /**
     * The signup row of one event kind (slot: its place on the screen): its title, the error and hint of
     * its state, the window picker (onSelectWindow gets the index into EventSlots.hours), the hour cells
     * (a tap toggles the hour in the pick and hands the new pick to onSave with the setting it is saved
     * under), the register button (onAction with false) and, when the kind allows it, the second action
     * (onAction with true: change or cancel).
     */
    public static void TimeSlotRow(EventResponse response, String kind, int slot, UnionSignupPick pick, boolean locked, boolean signedUpOnly,
                                   long now, int selectedWindow, app.functional.Function1 onSelectWindow, app.functional.TernaryFunction onSave,
                                   app.functional.Function1 onAction, Object composer, int changed, int changed1) {
        ButtonState state = EventSlots.buildSlotState(response, kind, (java.util.List<Integer>) pick.tods, pick.invTod);
        Widgets.sectionTitle(EventSlots.titleFor(kind), null, composer, 0, 2);
        if (state.error.length() > 0) {
            Widgets.label(state.error, colorRed, null, composer, 0, 6);
        }
        if (state.hint.length() > 0) {
            Widgets.drawHint(state.hint, colorHint, null, composer, 0, 6);
        }
        for (int index = 0; index < EventSlots.hours.size(); index++) {
            int window = index;
            kotlin.jvm.functions.Function0<Object> select = () -> onSelectWindow.invoke(Integer.valueOf(window));
            Widgets.chip(EventSlots.label(EventSlots.hours.get(index)), index == selectedWindow, select, null, !locked, null, null, composer, 0, 0);
        }
        ProfileSpec spec = response != null ? response.eventFor(kind) : null;
        boolean signedUp = spec != null && spec.strict;
        for (int hour = 0; hour < 24; hour++) {
            Integer tod = Integer.valueOf(hour * 3600);
            boolean picked = pick.tods.contains(tod);
            U1.a_2 toggle = new U1.a_2() {
              @Override
              public Object invoke() {
                java.util.ArrayList<Integer> tods = new java.util.ArrayList<>((java.util.List<Integer>) pick.tods);
                if (!tods.remove(tod)) {
                    tods.add(tod);
                }
                java.util.Collections.sort(tods);
                StringBuilder value = new StringBuilder();
                for (Integer each : tods) {
                    value.append(value.length() > 0 ? "," : "").append(EventSlots.formatClock(each.intValue()));
                }
                onSave.invoke(UnionSignupPick.copy(pick, 0, 0, tods, 0, 0, 27), "signup_" + kind + "_tods", value.toString());
                return Unit.INSTANCE;
              }
            };
            if (!signedUpOnly || picked) {
                ListBackground(EventSlots.titleFor(kind), hour, picked, picked && signedUp, !locked, null, 0.0f, toggle, composer, 0);
            }
        }
        RegisterButton(response, !locked && state.primaryEnabled, state.label, new U1.a_2() {
            @Override
            public Object invoke() {
                return onAction.invoke(Boolean.FALSE);
            }
        }, composer, 0);
        if (state.secondaryAllowed && state.subtitle.length() > 0) {
            kotlin.jvm.functions.Function0<Object> second = () -> onAction.invoke(Boolean.TRUE);
            Widgets.actionButton(state.subtitle, second, null, null, !locked && state.secondaryEnabled, null, composer, 0, 0);
        }
    }

    /** A framed picture (the image name, stretched by its insets at scale) with the content drawn over it. */
    public static void FeatureImage(String image, int[] insets, float scale, Object modifier, Object content, Object composer, int changed) {
        Widgets.assetImage(image, modifier, "ui", null, composer, 0, 0);
        standin.Fn.call(content, composer, Integer.valueOf(0));
    }

    /**
     * Reads the event signups of sid (refresh asks the engine to read the game again) into response; a
     * refusal, or no answer to a refresh, is shown in message with its time in shownAt. busy is set while
     * it runs. It blocks instead of suspending, so the continuation is not kept; run it off the main thread.
     */
    public static Object submitSignup(app.ui.MainViewModel model, String sid, G.g0_2 busy, G.g0_2 response, G.g0_2 message, G.m0_2 shownAt, boolean refresh, Object continuation) {
        busy.setValue(Boolean.TRUE);
        try {
            EventResponse answer = GameDataParser.parseEventsState(model.container.getLazyCache().get(EventSlots.buildSignupUrl(sid, refresh), refresh ? 15L : 10L));
            response.setValue(answer);
            if (answer.error.trim().length() > 0) {
                message.setValue(EventSlots.errorMessage(answer.error, answer.count));
                shownAt.g(System.currentTimeMillis());
            }
        } catch (Exception e) {
            if (refresh) {
                message.setValue(LanguageRegistry.translate("Сервер не ответил — попробуйте ещё раз."));
                shownAt.g(System.currentTimeMillis());
            }
        } finally {
            busy.setValue(Boolean.FALSE);
        }
        return "";
    }
}
