/*
 * Draws the body of a shop sub-panel in Compose. It shows the title, an "updating" row with a
 * progress indicator while history rows are still loading, a row with the history and help
 * buttons, and then ShopScreens2.shopSection for the chosen preferences and period. Its fields are
 * captured once and read on each composition. Lambdas passed to buttons and the period switch are
 * remembered in composer slots, so recompositions reuse them. The int period state decides both
 * the "weekly"/"daily" key and the value handed to the section.
 */
package app.shop;

import app.bootstrap.AppComponents;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.layout.MeasurePolicy;
import app.farm.BotScreens;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.ui.ComposeUtils;
import app.ui.ValueSetter;
import androidx.compose.foundation.layout.PaddingKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import text.BasicText;
import modifier.Alignment;
import modifier.Alignment3;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierLayout;
import java.util.List;
import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableIntState;
import runtime.MutableState;

/**
 * Содержимое подпанели магазина: заголовок, индикатор обновления,
 * кнопки «История»/«Справка» и секция магазина для выбранного периода.
 */
public final class ShopSettingsPanel implements TernaryFunction {
    public final String title;
    public final long timeoutMs;
    public final boolean showHistory;
    /**
     * Must be non-null whenever showHistory is true, because the loading check asserts it.
     */
    public final ActionUtils rows;
    /**
     * Despite the name, this chooses which preferences feed the section: true gives mithril, false
     * gives alliance.
     */
    public final boolean showHelp;
    public final PaneData settings;
    public final ShopKind status;
    public final AppComponents cache;
    public final ShopTarget state;
    public final ShopConfigLoader menu;
    public final ShopState buttons;
    public final LiveSnap leftPadding;
    public final LiveSnap rightPadding;
    public final long lastUpdated;
    /**
     * Value 1 selects "weekly". Every other value, 0 included, selects "daily".
     */
    public final MutableIntState period;
    public final Function0 onRefresh;
    public final MutableState historyState;
    public final MutableState helpState;

    public ShopSettingsPanel(String title, long timeoutMs, boolean showHistory, ActionUtils rows,
                              boolean showHelp, PaneData settings, ShopKind status, AppComponents cache,
                              ShopTarget state, ShopConfigLoader menu, ShopState buttons,
                              LiveSnap leftPadding, LiveSnap rightPadding, long lastUpdated,
                              MutableIntState period, Function0 onRefresh,
                              MutableState historyState, MutableState helpState) {
        this.title = title;
        this.timeoutMs = timeoutMs;
        this.showHistory = showHistory;
        this.rows = rows;
        this.showHelp = showHelp;
        this.settings = settings;
        this.status = status;
        this.cache = cache;
        this.state = state;
        this.menu = menu;
        this.buttons = buttons;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.lastUpdated = lastUpdated;
        this.period = period;
        this.onRefresh = onRefresh;
        this.historyState = historyState;
        this.helpState = helpState;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        CardScope subPanelScope = (CardScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(subPanelScope, "$this$SubPanel");
        // Bit 0 clear and bit 4 set in changed, together with a composer that allows skipping,
        // means the whole body is skipped and the previous output kept.
        if ((changed & 17) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            long titleSize = BotScreens.packFromInt(14);
            BasicText.render(this.title, null, this.timeoutMs, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // This group wraps the optional loading row, so the group structure stays the same
            // whether or not the row is emitted. endGroup(false) after the if closes it.
            composer.startReplaceableGroup(-991311904);
            ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
            if (this.showHistory) {
                ActionUtils rows = this.rows;
                Intrinsics.checkNotNull(rows);
                // The indicator row appears only while rows.loaded is false. After loading nothing
                // is emitted here.
                if (!rows.loaded) {
                    // Строка «Обновляем…» с индикатором, пока данные не загружены
                    Alignment3 vertical = Alignment.centerVertically;
                    Modifier rowModifier = PaddingKt.padding(companion, 0.0f, 6, 0.0f, 0.0f, 13);
                    MeasurePolicy measurePolicy = BoxLayout.rowMeasurePolicy(Arrangement.START, vertical, composer, 48);
                    int keyHash = composer.currentCompoundKeyHash;
                    CompositionContext localMap = composer.buildContext();
                    Modifier materialized = ModifierLayout.materialize(composer, rowModifier);
                    NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                    // Node emission follows a fixed order: start the node, create it on first
                    // insert or reuse it otherwise, then set the measure policy, locals, key hash
                    // and modifier before the children. endGroup(true) closes the node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy);
                    ComposerUtils.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
                    ComposeNodeUpdater keyHashUpdate = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
                    // The composite key hash is written only on first insert or when the
                    // remembered hash differs, which avoids redundant updates on recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeUtils.startNodeGroup(keyHash, composer, keyHash, keyHashUpdate);
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
                    BatteryTips.progressIndicator(0, 0, 1, composer);
                    List languages = LanguageRegistry.LANGUAGES;
                    String updatingText = LanguageRegistry.translate("\u041e\u0431\u043d\u043e\u0432\u043b\u044f\u0435\u043c\u2026");
                    long updatingSize = BotScreens.packFromInt(14);
                    BasicText.render(updatingText, PaddingKt.padding(companion, 8, 0.0f, 0.0f, 0.0f, 14), this.timeoutMs, updatingSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    composer.endGroup(true);
                }
            }
            composer.endGroup(false);
            // The same 8 is used as the top padding and as the gap between the two buttons.
            float spacing = 8;
            Modifier buttonsModifier = PaddingKt.padding(companion, 0.0f, spacing, 0.0f, 0.0f, 13);
            MeasurePolicy buttonsPolicy = BoxLayout.rowMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.top, composer, 6);
            int buttonsKeyHash = composer.currentCompoundKeyHash;
            CompositionContext buttonsLocalMap = composer.buildContext();
            Modifier buttonsMaterialized = ModifierLayout.materialize(composer, buttonsModifier);
            NodeConstructor buttonsConstructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(buttonsConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, buttonsPolicy);
            ComposerUtils.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, buttonsLocalMap);
            ComposeNodeUpdater buttonsKeyHashUpdate = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(buttonsKeyHash))) {
                ComposeUtils.startNodeGroup(buttonsKeyHash, composer, buttonsKeyHash, buttonsKeyHashUpdate);
            }
            ComposerUtils.set(composer, ComposeNodeKeys.SET_MODIFIER, buttonsMaterialized);
            List buttonLanguages = LanguageRegistry.LANGUAGES;
            String historyKey = LanguageRegistry.translate("\u0418\u0441\u0442\u043e\u0440\u0438\u044f");
            composer.startReplaceableGroup(-432951035);
            Object historyRemembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.INSTANCE;
            // The StateClickAction is built only when the slot is still empty, so each
            // recomposition passes the same instance to the button. Later changes to
            // historyState's identity are not picked up.
            if (historyRemembered == empty) {
                historyRemembered = new StateClickAction(this.historyState, 4);
                composer.updateRememberedValue(historyRemembered);
            }
            Function0 onHistoryClick = (Function0) historyRemembered;
            composer.endGroup(false);
            BatteryTips.ActionButton(historyKey, onHistoryClick, null, null, false, null, composer, 48, 60);
            String helpKey = LanguageRegistry.translate("\u0421\u043f\u0440\u0430\u0432\u043a\u0430");
            composer.startReplaceableGroup(-432949214);
            Object helpRemembered = composer.rememberedValue();
            if (helpRemembered == empty) {
                helpRemembered = new StateClickAction(this.helpState, 5);
                composer.updateRememberedValue(helpRemembered);
            }
            Function0 onHelpClick = (Function0) helpRemembered;
            composer.endGroup(false);
            BatteryTips.ActionButton(helpKey, onHelpClick, null, null, false, null, composer, 48, 60);
            composer.endGroup(true);
            PaneData paneData = this.settings;
            // The choice is made on every recomposition, so toggling showHelp in a new instance
            // switches the prefs source.
            KindPrefs kp = this.showHelp ? paneData.mithril : paneData.alliance;
            MutableIntState periodState = this.period;
            String periodKey;
            // The period is read twice in this composition: here for the key and below as
            // periodInt. Both come from the same state object.
            if (periodState.getIntValue() == 1) {
                periodKey = "weekly";
            } else {
                periodKey = "daily";
            }
            KindState perKind = kp.prefsFor(periodKey);
            int periodInt = periodState.getIntValue();
            composer.startReplaceableGroup(-991288188);
            // Unlike the button lambdas, the setter is rebuilt when composer.changed reports a
            // different period state, so it always writes to the current state.
            boolean stateValChanged = composer.changed(periodState);
            Object periodRemembered = composer.rememberedValue();
            if (stateValChanged || periodRemembered == empty) {
                periodRemembered = new ValueSetter(periodState, 10);
                composer.updateRememberedValue(periodRemembered);
            }
            Function1 onPeriodChange = (Function1) periodRemembered;
            composer.endGroup(false);
            ShopParser parser = ShopParser.instance;
            // Both periodKey and periodInt are passed. For a period of 1 the section receives
            // "weekly" and 1, and for 0 it receives "daily" and 0.
            ShopScreens2.shopSection(this.status, periodKey, this.cache, this.state, perKind, this.menu, this.buttons, this.leftPadding, this.rightPadding, this.lastUpdated, periodInt, onPeriodChange, this.onRefresh, composer, 153387520, 0);
        }
        return Unit.INSTANCE;
    }
}
