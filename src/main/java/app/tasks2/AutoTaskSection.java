/*
 * Draws the body of the auto-task card each time it is composed. It shows an auto-run checkbox and
 * its hint, and a two-tab chooser tied to queuedState. When the section is enabled and the slot is
 * not blocked, it adds a row with a refresh button and an optional run-all button. It ends with a
 * help-response checkbox and the slot's handshake status. Each click handler is read back from the
 * composer with P() and rebuilt only when a value it captures has changed or the cached entry is
 * the empty marker. Each keyed a0 call is closed by a later r(false) on every path, and the row
 * node is closed by r(true), so the calls stay balanced whichever branches run.
 */
package app.tasks2;

import app.bootstrap.AppComponents;
import app.calc.ActionTask;
import app.game.StateUpdater;
import app.kvk3.BatteryTips;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.PlayerStore;
import app.resources.LanguageRegistry;
import app.shop.ShopActionTask;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui2.BotUiHelpers;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Автозадания: переключатель автозапуска, вкладки «Доступные» / «Выполненные»,
 * кнопки «Обновить» и «Выполнить все», переключатель рукопожатия.
 */
public final class AutoTaskSection implements U1.f {
    public final G.g0_2 enabledState;
    public final PlayerStore files;
    public final String tag;
    public final String title;
    /**
     * Backs both the tab selection (read through NoticeSaver.readFlag) and the run-all handler, so
     * the chosen tab and the run-all action share one state.
     */
    public final G.g0_2 queuedState;
    public final boolean enabled;
    /**
     * Snapshot of the execution slot: isBlocked() hides the action row, busy disables refresh, and
     * handshakeStatus is shown at the bottom.
     */
    public final SlotView slot;
    /**
     * Its size decides whether run-all and the hint label appear and whether the button text
     * carries a count.
     */
    public final ArrayList actions;
    public final G.g0_2 helpEnabled;
    public final AppComponents components;
    public final GameCharacter store;
    public final GameSession cache;
    /**
     * Passed only to the run-all handler.
     */
    public final G.g0_2 limit;

    public AutoTaskSection(G.g0_2 mutableState, PlayerStore playerStore, String str, String str2, G.g0_2 mutableState2, boolean z2, SlotView slotView, ArrayList arrayList, G.g0_2 mutableState3, AppComponents appComponents, GameCharacter gameCharacter, GameSession gameSession, G.g0_2 mutableState4) {
        this.enabledState = mutableState;
        this.files = playerStore;
        this.tag = str;
        this.title = str2;
        this.queuedState = mutableState2;
        this.enabled = z2;
        this.slot = slotView;
        this.actions = arrayList;
        this.helpEnabled = mutableState3;
        this.components = appComponents;
        this.store = gameCharacter;
        this.cache = gameSession;
        this.limit = mutableState4;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        r.w_2 cardScope = (r.w_2) obj;
        G.r_2 composer = (G.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$SectionHero");
        // The body is skipped only when the low bit of changed is clear, bit 16 is set and
        // composer.E() is true. For example, changed = 16 gives 16 and may skip, while changed =
        // 17 gives 17 and always recomposes.
        if ((changed & 17) == 16 && composer.E()) {
            composer.U();
        } else {
            String autoRunLabel = LanguageRegistry.translate("Запускать автоматически");
            G.g0_2 enabledState = this.enabledState;
            boolean autoRun = (Boolean) enabledState.getValue();
            composer.a0(731711474);
            // The bitwise | runs every change check instead of stopping at the first true one. The
            // cached handler is replaced when any captured value changed or when nothing was
            // stored yet.
            boolean autoRunChanged = composer.g(enabledState) | composer.i(this.files) | composer.g(this.tag) | composer.g(this.title);
            Object onAutoRunToggle = composer.P();
            G.Z_2 emptyMarker = G.m_2.a;
            if (autoRunChanged || onAutoRunToggle == emptyMarker) {
                onAutoRunToggle = new ShopActionTask(this.files, this.tag, this.title, enabledState, 3);
                // Storing the handler with k0 makes the next P() at this position return it, so
                // recomposition reuses the same handler object.
                composer.k0(onAutoRunToggle);
            }
            composer.r(false);
            BatteryTips.CheckboxRow(autoRunLabel, autoRun, (U1.a_2) onAutoRunToggle, null, false, composer, 0, 24);
            BatteryTips.Label(LanguageRegistry.translate("Включено — бот сам берётся за открытые задания, соблюдая суточные и недельные лимиты. Выключено — только вручную."), 0L, null, composer, 0, 6);
            // The tab values are Boolean.FALSE for available tasks and Boolean.TRUE for completed
            // ones, and the current choice comes from queuedState.
            List options = CollectionsKt.listOf(new H1.h_2[]{new H1.h_2(Boolean.FALSE, LanguageRegistry.translate("Доступные")), new H1.h_2(Boolean.TRUE, LanguageRegistry.translate("Выполненные"))});
            G.g0_2 mutableState = this.queuedState;
            Boolean showDone = NoticeSaver.readFlag(mutableState);
            S.n_2 modifierCompanion = S.n_2.a;
            S.q_2 tabsModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13);
            composer.a0(731724004);
            boolean tabStateChanged = composer.g(mutableState);
            Object onTabSelected = composer.P();
            if (tabStateChanged || onTabSelected == emptyMarker) {
                // Rebuilt only when queuedState itself changes, because the handler captures
                // nothing else.
                onTabSelected = new StateUpdater(mutableState, 18);
                composer.k0(onTabSelected);
            }
            composer.r(false);
            BotUiHelpers.SingleChoiceList(options, showDone, tabsModifier, true, (U1.c_2) onTabSelected, composer, 3456, 0);
            composer.a0(731725719);
            GameCharacter gameCharacter = this.store;
            AppComponents appComponents = this.components;
            GameSession gameSession = this.cache;
            // For example, a busy slot in check-only mode, or an idle slot held for sync that has
            // not synced yet, hides both buttons and the hint label. The help checkbox below still
            // shows.
            if (this.enabled && !this.slot.isBlocked()) {
                S.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                r.e0_2 measurePolicy = r.d0_2.b(r.i_2.g(8), S.b_2.m, composer, 6);
                int compositeKeyHash = composer.P;
                G.s0_2 localMap = composer.n();
                S.q_2 materializedModifier = S.a_2.d(composer, rowModifier);
                r0.k_2.c.getClass();
                r0.i_2 nodeConstructor = r0.j_2.b;
                // Emits the row node inline. On insertion (O_3 true) a new node is created with
                // nodeConstructor; otherwise the existing node is reused, and the measure policy,
                // locals and modifier are then written to it.
                composer.e0();
                if (composer.O_3) {
                    composer.m(nodeConstructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, measurePolicy);
                G.d.c0(composer, r0.j_2.e, localMap);
                r0.h_2 setKeyHash = r0.j_2.g;
                // The key hash is written only on insertion or when the stored value differs from
                // compositeKeyHash.
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                    ComposeUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                }
                G.d.c0(composer, r0.j_2.d, materializedModifier);
                r.g0_2 rowScope = r.g0_2.b;
                String refreshLabel = LanguageRegistry.translate("Обновить");
                composer.a0(-998255324);
                boolean refreshChanged = composer.i(appComponents) | composer.i(gameCharacter) | composer.i(gameSession);
                Object onRefresh = composer.P();
                if (refreshChanged || onRefresh == emptyMarker) {
                    onRefresh = new RefreshAction(appComponents, gameCharacter, gameSession, 0);
                    composer.k0(onRefresh);
                }
                composer.r(false);
                // Both buttons take weight 1 with fill, so when run-all is present the two split
                // the row width equally.
                S.q_2 refreshModifier = rowScope.d(modifierCompanion, 1.0f, true);
                // Refresh is clickable only while the slot is not busy.
                boolean notBusy = !this.slot.busy;
                BatteryTips.ActionButton(refreshLabel, (U1.a_2) onRefresh, refreshModifier, null, notBusy, null, composer, 0, 40);
                composer.a0(-998251432);
                final ArrayList arrayList = this.actions;
                if (!arrayList.isEmpty()) {
                    // For example, three actions give the translated prefix followed by "3)",
                    // while a single action gives the plain translated label without a count.
                    String runAllLabel = arrayList.size() > 1 ? LanguageRegistry.translate("Выполнить все (").concat(arrayList.size() + ")") : LanguageRegistry.translate("Выполнить все");
                    composer.a0(-998245571);
                    G.g0_2 mutableState3 = this.queuedState;
                    boolean runAllChanged = composer.g(mutableState3) | composer.i(arrayList) | composer.i(appComponents) | composer.i(gameCharacter) | composer.i(gameSession);
                    Object onRunAll = composer.P();
                    if (runAllChanged || onRunAll == emptyMarker) {
                        onRunAll = new ActionTask(arrayList, mutableState3, appComponents, gameCharacter, gameSession, this.limit, 8);
                        composer.k0(onRunAll);
                    }
                    composer.r(false);
                    S.q_2 runAllModifier = rowScope.d(modifierCompanion, 1.0f, true);
                    ButtonStyle buttonStyle = ButtonStyle.ACCENT;
                    BatteryTips.ActionButton(runAllLabel, (U1.a_2) onRunAll, runAllModifier, buttonStyle, false, null, composer, 3072, 48);
                }
                composer.r(false);
                composer.r(true);
                if (!arrayList.isEmpty()) {
                    // Uses the queue wording while the slot is busy or grootHolds is set, and the
                    // run-in-order wording otherwise.
                    BatteryTips.Label(LanguageRegistry.translate((this.slot.busy || this.slot.grootHolds) ? "Поставить оставшиеся отмеченные задания в очередь" : "Запустить все отмеченные задания по очереди"), 0L, null, composer, 0, 6);
                }
            }
            composer.r(false);
            String handshakeLabel = LanguageRegistry.translate("Рукопожатие: отвечать на запросы помощи от альянса каждые 3 минуты (не путать с запросом своей помощи).");
            G.g0_2 helpEnabled = this.helpEnabled;
            boolean helpOn = (Boolean) helpEnabled.getValue();
            composer.a0(731760440);
            // The toggle handler captures the help flag together with components, character and
            // session, so a change to any of them rebuilds it.
            boolean helpChanged = composer.g(helpEnabled) | composer.i(appComponents) | composer.i(gameCharacter) | composer.i(gameSession);
            Object onHelpToggle = composer.P();
            if (helpChanged || onHelpToggle == emptyMarker) {
                onHelpToggle = new ShopActionTask(appComponents, gameCharacter, gameSession, helpEnabled, 4);
                composer.k0(onHelpToggle);
            }
            composer.r(false);
            BatteryTips.CheckboxRow(handshakeLabel, helpOn, (U1.a_2) onHelpToggle, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), false, composer, 3072, 16);
            String handshakeStatus = this.slot.handshakeStatus;
            // The status line appears only when the slot reports non-empty text.
            if (handshakeStatus.length() > 0) {
                BatteryTips.Label(handshakeStatus, 0L, null, composer, 0, 6);
            }
        }
        return Unit.INSTANCE;
    }
}
