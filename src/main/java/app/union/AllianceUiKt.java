package app.union;

import app.license.PlayerStore;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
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

    // One node named after the widget, holding the texts and handlers it was given and its content.
    private static void show(String name, Object... args) {
        standin.Ui.call("app.union.AllianceUiKt." + name, args);
    }

    /** Shows notice in the status line and stamps the time it was shown. */
    public static void storeNoticeAndTime(runtime.MutableState status, runtime.MessageSink shownAt, String notice) {
        status.setValue(notice);
        shownAt.send(System.currentTimeMillis());
    }

    /**
     * Stores one recruiting setting of the player (key = value) on the IO dispatcher, outside the
     * composition, so the write finishes even when the screen closes.
     */
    public static void launchApply(MainViewModel model, PlayerStore store, String email, String playerId, boolean online, String reason, String key, String value) {
        f2.z_2.t(androidx.lifecycle.N_2.g(model), kotlinx.coroutines.Dispatchers.getIO(), null, new SaveExtraTask(store, email, playerId, key, value), 2);
    }

    /** The setting write of launchApply. */
    public static final class SaveExtraTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final PlayerStore store;
        public final String email;
        public final String playerId;
        public final String key;
        public final String value;

        public SaveExtraTask(PlayerStore store, String email, String playerId, String key, String value) {
            this.store = store;
            this.email = email;
            this.playerId = playerId;
            this.key = key;
            this.value = value;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            this.store.setExtra(this.email, this.playerId, this.key, this.value);
            return kotlin.Unit.INSTANCE;
        }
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

    public static void ChallengeSlot(int index, int changed, Object composer, Object content, Object key) {
        show("ChallengeSlot", index, content, composer, changed);
    }

    public static void previewCard(int index, int changed, Object composer, Object content, Object key) {
        show("previewCard", index, content, composer, changed);
    }

    public static void renderTabInner(String label, boolean enabled, Object content, Object composer, int changed) {
        show("renderTabInner", label, enabled, content, composer, changed);
    }

    public static void RecruitCardView(Object card, Object composer, int changed) {
        show("RecruitCardView", String.valueOf(card), composer, changed);
    }

    public static void ApplyScreen(Object host, Object composer, int changed) {
        show("ApplyScreen", composer, changed);
    }

    public static void ApplyCard(R5ApplyRow row, R5ApplyState state, int index, long now, boolean busy, Object onAccept, Object onRefuse, Object composer, int changed) {
        show("ApplyCard", row.name, row.why, onAccept, onRefuse, composer, changed);
    }

    public static void ActionBar(Object state, boolean enabled, boolean reset, Object onInviteList, Object onSend, Object onInviteAll, Object composer, int changed) {
        show("ActionBar", enabled, onInviteList, onSend, onInviteAll, composer, changed);
    }

    public static void ActionPanel(Object state, boolean isOwner, boolean onTime, Object onCheck, Object first, Object second, Object composer, int changed) {
        show("ActionPanel", isOwner, onCheck, first, second, composer, changed);
    }

    public static void ActionDialog(Object state, boolean enabled, boolean selected, boolean flag, Object text, Object timeout, Object onConfirm, Object content, Object actions, Object composer, int changed) {
        show("ActionDialog", enabled, text, onConfirm, content, actions, composer, changed);
    }

    public static void ConfirmDialog(boolean visible, Object title, Object subtitle, boolean locked, boolean expanded, Object onPrimary, Object second, Object third, Object fourth, Object onDismiss, Object composer, int changed) {
        show("ConfirmDialog", visible, title, subtitle, onPrimary, second, third, fourth, onDismiss, composer, changed);
    }

    public static void RecruitSection(Object state, Object durationMillis, boolean enabled, boolean checked, Object text, Object onClick, Object composer, int changed) {
        show("RecruitSection", text, enabled, checked, onClick, composer, changed);
    }

    public static void ApplyPanel(Object... args) {
        show("ApplyPanel", args);
    }
}
