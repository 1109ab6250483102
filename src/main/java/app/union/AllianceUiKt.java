package app.union;

import app.license.PlayerStore;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.text.StringUtils;
import app.widgets.Widgets;
import java.util.HashMap;

/**
 * The alliance screens' widgets (recruiting, applications, challenge slots, quest panel) and the
 * colours and brushes they share. Composables take the composer and its changed flags the way
 * their callers pass them; each shows what it is given and wires the handlers it is given.
 */
public final class AllianceUiKt {
    public static final long colorPower = Z.p_2.d(4294955594L);
    public static final long colorInfo = Z.p_2.d(4286558207L);
    public static final long colorMuted = Z.p_2.d(4281743672L);
    public static final long colorSuccess = Z.p_2.d(4283215696L);
    public static final long colorHighlight = Z.p_2.d(4294948685L);
    public static final long accentColor = Z.p_2.d(4294951175L);
    public static final long positiveColor = Z.p_2.d(4282622023L);
    public static final long TextMuted = Z.p_2.d(4288585374L);
    public static final long cardBackground = Z.p_2.d(4280166968L);
    public static final long cardBorder = Z.p_2.d(4281999966L);
    /** Castle banner fill, gold to brown from top to bottom. */
    public static final Z.F_2 castleGradient = C2.l_2.r(new H1.h_2[]{new H1.h_2(Float.valueOf(0.0F), new Z.u_2(Long.valueOf(Z.p_2.d(4294955594L)))), new H1.h_2(Float.valueOf(1.0F), new Z.u_2(Long.valueOf(Z.p_2.d(4286138393L))))});
    /** Panel fill, dark blue from top to bottom. */
    public static final Z.F_2 panelStyle = C2.l_2.r(new H1.h_2[]{new H1.h_2(Float.valueOf(0.0F), new Z.u_2(Long.valueOf(Z.p_2.d(4280166968L)))), new H1.h_2(Float.valueOf(1.0F), new Z.u_2(Long.valueOf(Z.p_2.d(4279310114L))))});
    /** Feature icons loaded once per name (FeatureIconLoader); a failed load is kept as null. */
    public static final HashMap resultCache = new HashMap();

    /** Shows notice in the status line and stamps the time it was shown. */
    public static void storeNoticeAndTime(runtime.MutableState status, runtime.MessageSink shownAt, String notice) {
        status.setValue(notice);
        shownAt.send(System.currentTimeMillis());
    }

    /**
     * Stores one recruiting setting of the player (key = value) and, online, asks the engine to take the
     * settings again (SettingsSyncJob), on the IO dispatcher outside the composition, so it finishes even
     * when the screen closes. reason is the session id.
     */
    public static void launchApply(MainViewModel model, PlayerStore store, String email, String playerId, boolean online, String reason, String key, String value) {
        SettingsSyncJob job = new SettingsSyncJob(store, email, playerId, key, value, online, model, reason);
        f2.z_2.t(androidx.lifecycle.N_2.g(model), kotlinx.coroutines.Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> job.run((kotlin.coroutines.Continuation) continuation), 2);
    }

    public static void SectionTitle(int changed, Object composer, String text) {
        Widgets.sectionTitle(text, null, composer, changed, 0);
    }

    public static void panelTitle(int changed, Object composer, String text) {
        Widgets.sectionTitle(text, null, composer, changed, 0);
    }

    public static void EvolutionLine(int changed, Object composer, String text) {
        Widgets.label(text, 0L, null, composer, changed, 0);
    }

    public static void StatusText(String text, Object size, Object modifier, long color, Object composer, int changed, int defaults) {
        Widgets.label(text, color, modifier, composer, changed, 0);
    }

    public static void TitleText(String text, Object size, Object modifier, long color, Object composer, int changed, int defaults) {
        Widgets.sectionTitle(text, modifier, composer, changed, 0);
    }

    public static void WarLabel(int server, Object composer, int changed) {
        Widgets.label(LanguageRegistry.format("Сервер {0}", server), 0L, null, composer, changed, 0);
    }

    public static void AssetIcon(String name, Object width, Object height, Object modifier, boolean framed, Object tint, boolean dim, Object composer, int changed, int defaults) {
        Widgets.assetImage(name, modifier, null, tint, composer, changed, 0);
    }

    public static void assetIcon(String name, Object width, Object height, Object modifier, boolean framed, Object tint, boolean dim, Object composer, int changed, int defaults) {
        Widgets.assetImage(name, modifier, null, tint, composer, changed, 0);
    }

    public static void CastleImage(String name, Object width, Object height, Object modifier, boolean framed, Object tint, boolean dim, Object composer, int changed, int defaults) {
        Widgets.assetImage(name, modifier, null, tint, composer, changed, 0);
    }

    public static void Avatar(String avatar, Object size, Object composer, int changed) {
        Widgets.assetImage(avatar, null, "avatar", null, composer, changed, 0);
    }

    public static void HeadPortrait(String avatar, Object size, Object composer, int changed) {
        Widgets.assetImage(avatar, null, "avatar", null, composer, changed, 0);
    }

    public static void GlowBadge(int changed, Object composer) {
        Widgets.assetImage("ui/ui_img_common_glow", null, null, null, composer, changed, 0);
    }

    public static void RecruitGlow(int changed, Object composer) {
        Widgets.assetImage("r5_apply/recruit_glow", null, null, null, composer, changed, 0);
    }

    public static void recruitButton(String cooldownLine, boolean canRecruit, boolean enabled, Object onClick, Object composer, int changed) {
        Widgets.actionButton(LanguageRegistry.translate("Нанять"), onClick, null, null, canRecruit && enabled, null, composer, changed, 0);
        Widgets.label(cooldownLine, 0L, null, composer, changed, 0);
    }

    /** One keyed slot of a list: the entry box (BattleComposables.LabeledContainer) around its content. */
    public static void ChallengeSlot(int index, int changed, Object composer, Object content, Object key) {
        garvavik.BattleComposables.LabeledContainer(index, changed, (runtime.Composer) composer, (app.persist.ComposableLambda) content, (String) key);
    }

    /** The recruit announcement preview, keyed by its card: the same entry box. */
    public static void previewCard(int index, int changed, Object composer, Object content, Object key) {
        ChallengeSlot(index, changed, composer, content, key);
    }

    /** A tab's button: its label, enabled state and click. */
    public static void renderTabInner(String label, boolean enabled, Object content, Object composer, int changed) {
        Widgets.actionButton(label, content, null, null, enabled, null, composer, 0, 0);
    }

    /** The alliance as the recruit announcement shows it: [tag] name, members of the limit and power. */
    public static void RecruitCardView(Object card, Object composer, int changed) {
        RecruitCard recruit = (RecruitCard) card;
        Widgets.label("[" + recruit.tag + "] " + recruit.name, colorPower, null, composer, 0, 4);
        Widgets.label(LanguageRegistry.format("Участники: {0}/{1}", recruit.members >= 0 ? String.valueOf(recruit.members) : "?", recruit.max), 0L, null, composer, 0, 4);
        Widgets.label(StringUtils.concat(LanguageRegistry.translate("Мощь:"), " ", GameDataParser.formatNumber(recruit.power)), 0L, null, composer, 0, 4);
    }

    // A value kept in its own group across recompositions, made by init the first time.
    public static Object remember(runtime.Composer composer, int key, java.util.function.Supplier<Object> init) {
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        if (value == runtime.ComposerEmpty.value) {
            value = init.get();
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        return value;
    }

    private static boolean isOn(String raw) {
        return java.util.Arrays.asList("1", "true", "yes", "on").contains(raw.trim().toLowerCase());
    }

    /**
     * The R5 applications screen of the selected character: its apply state (/kgai/r5/apply, read again every
     * 10 s by monitorLoop while online), the decisions and invites sent through TechDispatchLambda, the auto
     * decision settings of the character and the recruit button; a message stays 90 s.
     */
    public static void ApplyScreen(Object host, Object composer, int changed) {
        runtime.Composer c = (runtime.Composer) composer;
        MainViewModel model = (MainViewModel) host;
        app.license.GameSession status = model.getSelectedStatus();
        app.license.GameCharacter player = model.findSelectedPlayer();
        if (status == null || player == null) {
            Widgets.label(LanguageRegistry.translate("Выберите персонажа"), 0L, null, composer, 0, 6);
            return;
        }
        String sid = status.id;
        boolean online = status.connected && !kotlin.text.StringsKt.isBlank(sid);
        PlayerStore store = model.container.charCache;
        String email = player.email;
        String playerId = player.playerId;
        c.startReplaceGroup(playerId.hashCode());
        G.g0_2 state = (G.g0_2) remember(c, -1331000001, () -> G.d.mutableStateOf(null));
        G.g0_2 busy = (G.g0_2) remember(c, -1331000002, () -> G.d.mutableStateOf(Boolean.FALSE));
        G.g0_2 message = (G.g0_2) remember(c, -1331000003, () -> G.d.mutableStateOf(""));
        standin.AllLongState shownAt = (standin.AllLongState) remember(c, -1331000004, () -> G.d.longStateOf(0L));
        G.g0_2 auto = (G.g0_2) remember(c, -1331000005, () -> G.d.mutableStateOf(isOn(store.getExtra(email, playerId, "union_apply_auto"))));
        G.g0_2 power = (G.g0_2) remember(c, -1331000006, () -> G.d.mutableStateOf(store.getExtra(email, playerId, "union_apply_power")));
        G.g0_2 castle = (G.g0_2) remember(c, -1331000007, () -> G.d.mutableStateOf(store.getExtra(email, playerId, "union_apply_castle")));
        G.g0_2 refuse = (G.g0_2) remember(c, -1331000008, () -> G.d.mutableStateOf(isOn(store.getExtra(email, playerId, "union_apply_refuse"))));
        G.g0_2 cross = (G.g0_2) remember(c, -1331000009, () -> G.d.mutableStateOf(isOn(store.getExtra(email, playerId, "union_apply_cross"))));
        c.end(false);
        if (online) {
            // The first read asks the game again ("1"), an open cross-server event is read once ("cross").
            G.d.launchedEffect(sid, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
                kotlin.jvm.internal.Ref.BooleanRef fresh = new kotlin.jvm.internal.Ref.BooleanRef();
                kotlin.jvm.internal.Ref.BooleanRef crossOnce = new kotlin.jvm.internal.Ref.BooleanRef();
                fresh.element = true;
                crossOnce.element = true;
                return MonitorLoopKt.monitorLoop(fresh, crossOnce, (androidx.compose.runtime.MutableState) state, sid, model,
                        (androidx.compose.runtime.MutableState) busy, (androidx.compose.runtime.MutableState) message, shownAt, (kotlin.coroutines.Continuation) continuation);
            }, c);
        }
        // The typed thresholds are saved once they stay unchanged for 900 ms.
        G.d.launchedEffect(power.getValue(), (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                UnionApplyPowerUpdaterKt.updatePowerState(store, email, playerId, (runtime.MutableState) power, model, online, sid, (kotlin.coroutines.Continuation) continuation), c);
        G.d.launchedEffect(castle.getValue(), (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                UnionApplyCastleUpdaterKt.updateCastleState(store, email, playerId, (runtime.MutableState) castle, model, online, sid, (kotlin.coroutines.Continuation) continuation), c);
        String taskKey = "r5:apply:" + playerId;
        boolean sending = model.getRunningTasks().contains(taskKey);
        long now = app.ui2.BotUiHelpers.rememberNowMillis(1000L, composer, 0, 0);
        String shown = !online ? GameDataParser.describeRefusal("offline", 0)
                : sending || now - shownAt.getLongValue() < 90000L ? (String) message.getValue() : "";
        TechDispatchLambda events = new TechDispatchLambda(model, taskKey, online, sid, message, shownAt, state, busy);
        U1.a_2 refresh = new TechActionLambda(model, taskKey, sid, busy, state, message, shownAt, 2);
        U1.a_2 refreshCross = new TechActionLambda(model, taskKey, sid, busy, state, message, shownAt, 3);
        U1.a_2 recruit = new U1.a_2() {
            public Object a() {
                RecruitApplyJob job = new RecruitApplyJob(online, model, sid, message, shownAt, state, busy, message, shownAt);
                model.launchAction(taskKey, (scope, continuation) -> job.run(continuation));
                return kotlin.Unit.INSTANCE;
            }
        };
        U1.c_2 setPower = new U1.c_2() {
            public Object h(Object text) {
                power.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
        };
        U1.c_2 setCastle = new U1.c_2() {
            public Object h(Object text) {
                castle.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
        };
        ApplyPanel((R5ApplyState) state.getValue(), online, (Boolean) busy.getValue(), sending, shown, now,
                (Boolean) auto.getValue(), (String) power.getValue(), (String) castle.getValue(), (Boolean) refuse.getValue(), (Boolean) cross.getValue(),
                refresh, refreshCross, events,
                new UnionApplyAction(auto, model, store, email, playerId, online, sid, 0), setPower, setCastle,
                new UnionApplyAction(refuse, model, store, email, playerId, online, sid, 1), new UnionApplyAction(cross, model, store, email, playerId, online, sid, 2),
                shown, recruit, setPower, composer, 0, 0, 0);
    }

    /**
     * An application row: the applicant's card (ItemActionsScreen) whose accept and refuse hand the player id on,
     * enabled while nothing is being sent.
     */
    public static void ApplyCard(R5ApplyRow row, R5ApplyState state, int index, long now, boolean busy, Object onAccept, Object onRefuse, Object composer, int changed) {
        U1.c_2 accept = new U1.c_2() {
            public Object h(Object applicant) {
                return ((kotlin.jvm.functions.Function1) onAccept).invoke(((R5ApplyRow) applicant).id);
            }
        };
        U1.c_2 refuse = new U1.c_2() {
            public Object h(Object applicant) {
                return ((kotlin.jvm.functions.Function1) onRefuse).invoke(((R5ApplyRow) applicant).id);
            }
        };
        new app.roster.ItemActionsScreen(row, state, accept, true, busy, refuse).g(composer, 0);
    }

    /**
     * The invite panel (AllianceScreen): recommended players (onInviteList asks for them), invite all, and one
     * invite per player, which sends its id through onSend.
     */
    public static void ActionBar(Object state, boolean enabled, boolean reset, Object onInviteList, Object onSend, Object onInviteAll, Object composer, int changed) {
        U1.c_2 invite = new U1.c_2() {
            public Object h(Object row) {
                return ((kotlin.jvm.functions.Function1) onSend).invoke(((R5ApplyRow) row).id);
            }
        };
        Widgets.panel(null, null, null, new app.ui.AllianceScreen((R5ApplyState) state, (app.functional.Function0) onInviteList, enabled, reset,
                (kotlin.jvm.internal.Lambda) onInviteAll, invite, 4), composer, 0, 0);
    }

    /** The cross-server applications of the event (AllianceScreen variant 3): refresh, accept and refuse per row. */
    public static void ActionPanel(Object state, boolean isOwner, boolean onTime, Object onCheck, Object first, Object second, Object composer, int changed) {
        Widgets.panel(null, null, null, new app.ui.AllianceScreen((R5ApplyState) state, (app.functional.Function0) onCheck, isOwner, onTime,
                (kotlin.jvm.internal.Lambda) first, (app.functional.Function1) second, 3), composer, 0, 0);
    }

    /** The applications panel (AllianceApplicationsPanel) of the state. */
    public static void ActionDialog(Object state, boolean enabled, boolean selected, boolean flag, Object text, Object timeout, Object onConfirm, Object content, Object actions, Object composer, int changed) {
        Widgets.panel(null, null, null, new AllianceApplicationsPanel((R5ApplyState) state, (String) text, enabled, selected, (U1.a_2) onConfirm, flag,
                ((Number) timeout).longValue(), (U1.c_2) content, (U1.c_2) actions), composer, 0, 0);
    }

    /**
     * The automatic decisions of the character: decide by itself, the power and castle thresholds, refuse who
     * does not fit, cross-server applications; each switch saves its setting.
     */
    public static void ConfirmDialog(boolean visible, Object title, Object subtitle, boolean locked, boolean expanded, Object onPrimary, Object second, Object third, Object fourth, Object onDismiss, Object composer, int changed) {
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, ch) -> {
            Widgets.switchRow(LanguageRegistry.translate("Решать заявки автоматически"), visible, onPrimary, null, true, c, 0, 16);
            Widgets.renderTextField((String) title, second, null, LanguageRegistry.translate("Мощь:"), 2, false, false, false, 14f, false, false, c, 0, 0, 0);
            Widgets.renderTextField((String) subtitle, third, null, LanguageRegistry.translate("Уровень замка"), 2, false, false, false, 14f, false, false, c, 0, 0, 0);
            Widgets.switchRow(LanguageRegistry.translate("Отклонять ниже порога"), locked, fourth, null, true, c, 0, 16);
            Widgets.switchRow(LanguageRegistry.translate("Заявки на перенос сервера"), expanded, onDismiss, null, true, c, 0, 16);
            return kotlin.Unit.INSTANCE;
        };
        Widgets.panel(LanguageRegistry.translate("Автоматические решения"), null, null, content, composer, 0, 0);
    }

    /** The recruit panel (QuestPanelContent): open the recruit now, its cooldown and the announcement preview. */
    public static void RecruitSection(Object state, Object durationMillis, boolean enabled, boolean checked, Object text, Object onClick, Object composer, int changed) {
        Widgets.panel(null, null, null, new QuestPanelContent((R5ApplyState) state, enabled, checked, (String) text, ((Number) durationMillis).longValue(),
                (app.functional.Function0) onClick), composer, 0, 0);
    }

    /**
     * The R5 applications screen's body, as ScaffoldLambda replays it: the applications and the cross-server
     * ones (GrootSummonPanelContent, with the confirm of a cross-server decision), then the automatic
     * decisions, the invite panel and the recruit (PanelContent).
     */
    public static void ApplyPanel(Object... args) {
        R5ApplyState state = (R5ApplyState) args[0];
        boolean online = (Boolean) args[1];
        boolean busy = (Boolean) args[2];
        boolean sending = (Boolean) args[3];
        String message = (String) args[4];
        long now = (Long) args[5];
        U1.f events = (U1.f) args[13];
        runtime.Composer c = (runtime.Composer) args[22];
        G.g0_2 prompt = (G.g0_2) remember(c, -1331000010, () -> G.d.mutableStateOf(null));
        new GrootSummonPanelContent(state, online, busy, sending, message, now, (U1.a_2) args[11], events, (U1.a_2) args[12], prompt).g(c, 0);
        new PanelContent((Boolean) args[6], (String) args[7], (String) args[8], (Boolean) args[9], (Boolean) args[10], (U1.a_2) args[14],
                (U1.c_2) args[15], (U1.c_2) args[16], (U1.a_2) args[17], (U1.a_2) args[18], state, online, busy || sending, events, now,
                (String) args[19], (U1.a_2) args[20]).g(c, 0);
        H1.h_2 pending = (H1.h_2) prompt.getValue();
        if (pending != null) {
            kotlin.jvm.functions.Function0<Object> dismiss = () -> {
                prompt.setValue(null);
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0<Object> confirm = () -> {
                prompt.setValue(null);
                return ((kotlin.jvm.functions.Function0) pending.b()).invoke();
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> buttons = (cc, ch) -> {
                Widgets.actionButton(LanguageRegistry.translate("Подтвердить"), confirm, null, null, true, null, cc, 0, 0);
                Widgets.actionButton(LanguageRegistry.translate("Отмена"), dismiss, null, null, true, null, cc, 0, 0);
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> body = (cc, ch) -> {
                Widgets.label((String) pending.a(), 0L, null, cc, 0, 4);
                return kotlin.Unit.INSTANCE;
            };
            Widgets.dialog(LanguageRegistry.translate("Подтверждение"), dismiss, 0L, buttons, false, body, c, 0, 0);
        }
    }
}
