/*
 * Renders the per-account settings stored under the bounty_* keys: which kinds and rewards to
 * pursue, a daily order limit, a reserve to keep, and an optional daily gem budget.
 * renderBountyScreen reads each value for one email and accountId from prefs.store into remembered
 * state. It builds change handlers that capture prefs, email, accountId and that state, then
 * passes values and handlers to renderBountyKindsAndItems, which ends by drawing
 * renderDailyLimitPanel. Each function packs per-parameter change bits into int masks, skips its
 * body when all inputs are reported unchanged, and rebuilds remembered handlers only when a value
 * they capture changes. The three item helpers draw one Rule as an icon over a quality frame, as a
 * label, or as a selectable row.
 */
package app.tasks2;

import app.ui.AppTheme;
import app.ui.ThemeSettings;
import app.ui.ComposeUtils;
import app.ui.IntSetterAction;
import app.ui.FloatArgComposable;
import app.farm.AllianceLogContent;

import app.calc.ValueTransformer;
import app.calc.SettingsLambda;

import app.farm.RallyActionLambda;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm.Borders;
import app.farm.GameIcons;

import app.game.ComposableDispatcher;

import app.mithril.ToggleAction;
import app.shop.MultiActionLambda;
import app.update.ActionDispatcher;
import app.roster.ActionRunner;
import app.kvk3.BatteryTips;
import app.ui2.BotUiHelpers;
import app.farm2.FarmerRequester;
import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.text.NumberParser2;
import app.functional.NoArgFunction;
import app.functional.OneArgFunction;
import app.collections.IterableHelpers;
import app.modifier.Alignments;
import app.modifier.EmptyModifier;
import app.modifier.HorizontalAlignment;
import app.modifier.ModifierMaterializer;
import app.modifier.UiModifier;
import app.modifier.VerticalAlignment;
import app.layout.Arrangements;
import app.layout.BoxPolicies;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.layout.FlowRows;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.layout.RowScopeHolder;
import app.layout.SpacedArrangement;
import app.layout.Spacers;
import app.layout.VerticalArrangement;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.UiNodeSetters;
import app.material.Palette;
import app.material.Texts;
import app.font.Weights;
import app.lambdas.ComposableBlock;
import app.lambdas.ComposableLambdas;
import app.measure.LayoutPolicy;
import app.shapes.RoundedShape;
import app.shapes.Shapes;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.LocalValuesMap;
import runtime.ObservableIntState;
import runtime.ObservableState;
import runtime.RestartScope;
import runtime.UiComposer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Only holds static members, so nothing is ever created from it; abstract keeps it from being
 * instantiated.
 */
public abstract class BountyPanelsKt {

    /**
     * Shared colour for the bold one-line summaries: the gem status line in renderDailyLimitPanel
     * and the expected-orders line in renderBountyKindsAndItems.
     */
    public static final long SUMMARY_COLOR = ColorUtils.fromArgb(4289755154L);

    /* Daily gem spending panel: toggle, per-day limit stepper and preset chips. */
    public static final void renderDailyLimitPanel(boolean gemsEnabled, int gemLimit, boolean enabled,
            OneArgFunction onGems, OneArgFunction onGemLimit, UiComposer composer, int changed) {
        // The key identifies this group in the composer. Incoming changed carries caller-known
        // change bits per parameter; dirty merges those with the composer's own comparisons for
        // parameters the caller left open.
        composer.startRestartGroup(-409406952);
        int dirty;
        // Parameter i owns three bits starting at bit 3*i+1. Within that slot, 2 means compared
        // and unchanged and 4 means changed. If the caller already set either bit, the composer
        // comparison is skipped and the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(gemsEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(gemLimit) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onGems) ? 2048 : 1024;
        }
        // onGemLimit is the fifth parameter, so its slot starts at bit 13: 8192 means unchanged
        // and 16384 means changed.
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onGemLimit) ? 16384 : 8192) : dirty;
        // 0x2493 tests bit 0 plus the low "unchanged" bit of each of the five slots, and 9362
        // requires every one of them to read unchanged with bit 0 clear. Example: if only gemLimit
        // changed, its slot holds 32 instead of 16. The masked value then lacks 16 and no longer
        // equals 9362, so the body runs again.
        if ((flags & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The header is a full-width row holding the gem icon, an 8-unit spacer and a weighted
            // text column with the check box and its explanation.
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier headerModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 14, 0.0F, 0.0F, 13);
            VerticalAlignment top = Alignments.top;
            RowScopeHolder start = Arrangements.start;
            RowPolicy headerPolicy = RowPolicies.rowPolicy(start, top, composer, 48);
            int headerHash = composer.compoundKeyHash;
            LocalValuesMap headerLocals = composer.currentLocalMap();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            NodeFactory factory = UiNodeSetters.factory;
            // Every layout node here follows the same steps. Open a reusable node, create it on
            // first insertion or reuse the existing one, then push measure policy, local map, key
            // hash and modifier through the UiNodeSetters setters. A matching composer.end(true)
            // closes the node later.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
            ComposerUtils.updateNode(composer, setPolicy, headerPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocalMap;
            ComposerUtils.updateNode(composer, setLocals, headerLocals);
            NodeSetter setHash = UiNodeSetters.setKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs, so
            // unchanged recompositions skip that setter.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                ComposeUtils.applyKeyHash(headerHash, composer, headerHash, setHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposerUtils.updateNode(composer, setModifier, headerMaterialized);
            RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            GameIcons.icon("item", "11151002", "", LanguageRegistry.translate("\u0421\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b"), 30,
                    false, 0.0F, composer, 25014, 96);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, 8));
            // Weight 1 with fill true lets the text column take all width left after the icon and
            // spacer.
            UiModifier textWeight = rowScope.weight(modifier, 1.0F, true);
            VerticalArrangement topArrangement = Arrangements.top;
            HorizontalAlignment startAlignment = Alignments.start;
            ColumnPolicy textPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0);
            int textHash = composer.compoundKeyHash;
            LocalValuesMap textLocals = composer.currentLocalMap();
            UiModifier textMaterialized = ModifierMaterializer.materialize(composer, textWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, setPolicy, textPolicy);
            ComposerUtils.updateNode(composer, setLocals, textLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textHash)) {
                ComposeUtils.applyKeyHash(textHash, composer, textHash, setHash);
            }
            ComposerUtils.updateNode(composer, setModifier, textMaterialized);
            String noOrdersLabel = LanguageRegistry.translate("\u041d\u0435\u0442 \u043e\u0440\u0434\u0435\u0440\u043e\u0432 \u2014 \u043e\u0431\u043d\u043e\u0432\u043b\u044f\u0442\u044c \u0437\u0430 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b");
            // Each remembered handler sits in its own replace group, so its slot is found at the
            // same place on every pass.
            composer.startReplaceGroup(-798305380);
            // Combines the slots of enabled, onGems and gemsEnabled; the value is 1 if any of them
            // reads changed (4 in its slot). These are the three values ToggleAction captures.
            int toggleChanged = ((flags & 0x380) == 256 ? 1 : 0) | ((flags & 0x1c00) == 2048 ? 1 : 0) | ((flags & 0xe) == 4 ? 1 : 0);
            Object toggle = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            // The empty marker means nothing is remembered yet, as on first composition. Otherwise
            // the old ToggleAction is reused, so the check box receives the same instance while
            // its inputs are unchanged.
            if (toggleChanged != 0 || toggle == empty) {
                toggle = new ToggleAction(enabled, (U1.c_2) onGems, gemsEnabled, 1);
                composer.updateRememberedValue(toggle);
            }
            NoArgFunction onToggle = (NoArgFunction) toggle;
            composer.end(false);
            // Moves gemsEnabled's slot from bits 1-3 to bits 4-6 (checkboxRow's second parameter).
            // It also moves enabled's slot from bits 7-9 to bits 13-15 (its fifth parameter), so
            // checkboxRow can skip on the same change knowledge.
            BatteryTips.checkboxRow(noOrdersLabel, gemsEnabled, onToggle, null, enabled, composer, flags << 3 & 0x70 | flags << 6 & 0xe000, 8);
            Texts.text(LanguageRegistry.translate("\u0411\u0435\u0437 \u00ab\u0421\u0435\u043a\u0440\u0435\u0442\u043d\u043e\u0433\u043e \u043e\u0440\u0434\u0435\u0440\u0430\u00bb \u0438\u0433\u0440\u0430 \u0431\u0435\u0440\u0451\u0442 100 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432 \u0437\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0434\u043e\u0441\u043a\u0438 (\u00ab\u041f\u043e\u0442\u0440\u0430\u0442\u0438\u0442\u044c \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b \u043d\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435?\u00bb). \u0421 \u0433\u0430\u043b\u043e\u0447\u043a\u043e\u0439 \u0431\u043e\u0442 \u0442\u0430\u043a \u0438 \u0434\u0435\u043b\u0430\u0435\u0442, \u043a\u043e\u0433\u0434\u0430 \u043e\u0440\u0434\u0435\u0440\u043e\u0432 \u0432 \u0441\u0443\u043c\u043a\u0435 \u043d\u0435\u0442, \u2014 \u0432 \u0442\u0435\u0445 \u0436\u0435 \u0441\u043b\u0443\u0447\u0430\u044f\u0445, \u0447\u0442\u043e \u0437\u0430 \u043e\u0440\u0434\u0435\u0440, \u2014 \u0438 \u0442\u0440\u0430\u0442\u0438\u0442 \u043d\u0435 \u0431\u043e\u043b\u044c\u0448\u0435 \u0437\u0430\u0434\u0430\u043d\u043d\u043e\u0433\u043e \u043d\u0438\u0436\u0435 \u0437\u0430 \u0441\u0443\u0442\u043a\u0438 (UTC). \u041f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u043e."),
                    null, ColorValue.withAlpha(0.7F, AppTheme.textColor), BotScreens.sp(12), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058);
            // These two ends close the text column and then the header row, in reverse order of
            // opening.
            composer.end(true);
            composer.end(true);
            boolean limitEnabled;
            // The limit controls are active only while the panel is enabled and gem spending is
            // switched on; either one off dims the section to alpha 0.6.
            if (enabled && gemsEnabled) {
                limitEnabled = true;
            } else {
                limitEnabled = false;
            }
            UiModifier limitWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float smallGap = 4;
            UiModifier limitModifier = BotScreens.alpha(
                    androidx.compose.foundation.layout.a_2.j(limitWidth, 24, smallGap, 0.0F, 0.0F, 12),
                    limitEnabled ? 1.0F : 0.6F);
            // This column holds the stepper row and the preset chips and stays open until the
            // final composer.end(true) of the body, so the alpha above covers both.
            ColumnPolicy limitPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0);
            int limitHash = composer.compoundKeyHash;
            LocalValuesMap limitLocals = composer.currentLocalMap();
            UiModifier limitMaterialized = ModifierMaterializer.materialize(composer, limitModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, setPolicy, limitPolicy);
            ComposerUtils.updateNode(composer, setLocals, limitLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), limitHash)) {
                ComposeUtils.applyKeyHash(limitHash, composer, limitHash, setHash);
            }
            ComposerUtils.updateNode(composer, setModifier, limitMaterialized);
            RowPolicy stepperRowPolicy = RowPolicies.rowPolicy(start, Alignments.centerVertically, composer, 48);
            int stepperRowHash = composer.compoundKeyHash;
            LocalValuesMap stepperRowLocals = composer.currentLocalMap();
            UiModifier stepperRowMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, setPolicy, stepperRowPolicy);
            ComposerUtils.updateNode(composer, setLocals, stepperRowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), stepperRowHash)) {
                ComposeUtils.applyKeyHash(stepperRowHash, composer, stepperRowHash, setHash);
            }
            ComposerUtils.updateNode(composer, setModifier, stepperRowMaterialized);
            GameIcons.icon("item", "11151002", "", LanguageRegistry.translate("\u0421\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b"), 22,
                    false, 0.0F, composer, 25014, 96);
            float gap = 6;
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, gap));
            UiModifier stepperWeight = rowScope.weight(modifier, 1.0F, true);
            LayoutPolicy stepperBoxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false);
            int stepperBoxHash = composer.compoundKeyHash;
            LocalValuesMap stepperBoxLocals = composer.currentLocalMap();
            UiModifier stepperBoxMaterialized = ModifierMaterializer.materialize(composer, stepperWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, setPolicy, stepperBoxPolicy);
            ComposerUtils.updateNode(composer, setLocals, stepperBoxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), stepperBoxHash)) {
                ComposeUtils.applyKeyHash(stepperBoxHash, composer, stepperBoxHash, setHash);
            }
            ComposerUtils.updateNode(composer, setModifier, stepperBoxMaterialized);
            String perDayLabel = LanguageRegistry.translate("\u0421\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432 \u0432 \u0441\u0443\u0442\u043a\u0438:");
            composer.startReplaceGroup(-738134519);
            // Despite its name, this is the slot of onGemLimit (fifth parameter, bits 13-15), not
            // of gemLimit. Both the stepper handler and every preset handler depend on it.
            int gemLimitChanged = flags & 0xe000;
            int limitHandlerChanged = gemLimitChanged == 16384 ? 1 : 0;
            Object limitHandler = composer.rememberedValue();
            if (limitHandlerChanged != 0 || limitHandler == empty) {
                // Wraps onGemLimit for the stepper. It is rebuilt only when onGemLimit itself
                // reports changed, since that is the only value it captures here.
                limitHandler = new ValueTransformer(9, (U1.c_2) onGemLimit);
                composer.updateRememberedValue(limitHandler);
            }
            OneArgFunction onLimitValue = (OneArgFunction) limitHandler;
            composer.end(false);
            // The current gemLimit is passed along with the literals 100, 100000 and 100. All five
            // presets lie between the first two. flags & 0x70 hands over gemLimit's slot unchanged
            // because it is the second parameter in both functions.
            BotUiHelpers.numberStepper(perDayLabel, gemLimit, 100, 100000, 100, limitEnabled, null, onLimitValue, composer,
                    flags & 0x70 | 0x6d80, 64);
            // Closes the stepper box and then the stepper row; the limit column stays open for the
            // presets and texts.
            composer.end(true);
            composer.end(true);
            UiModifier presetsModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, gap, 0.0F, 0.0F, 13);
            // The chip row spaces children 6 units apart, the same gap used for the spacer and the
            // status text padding.
            RowPolicy presetsPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(gap), top, composer, 6);
            int presetsHash = composer.compoundKeyHash;
            LocalValuesMap presetsLocals = composer.currentLocalMap();
            UiModifier presetsMaterialized = ModifierMaterializer.materialize(composer, presetsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, setPolicy, presetsPolicy);
            ComposerUtils.updateNode(composer, setLocals, presetsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), presetsHash)) {
                ComposeUtils.applyKeyHash(presetsHash, composer, presetsHash, setHash);
            }
            ComposerUtils.updateNode(composer, setModifier, presetsMaterialized);
            // The whole preset loop sits in one replace group, and each chip's handler has its own
            // nested group inside it.
            composer.startReplaceGroup(-798259455);
            // The presets are fixed, so the loop always yields five chips in this order.
            Iterator presets = ArraysKt.asList(new Integer[]{500, 1000, 2000, 5000, 10000}).iterator();
            while (presets.hasNext()) {
                int preset = ((Number) presets.next()).intValue();
                String presetLabel = String.valueOf(preset);
                // A chip shows as selected only on exact equality; a limit such as 1500 set with
                // the stepper leaves every chip unselected.
                boolean selected = gemLimit == preset;
                composer.startReplaceGroup(-738124499);
                // Non-short-circuit | makes changedInt(preset) run on every pass, keeping the
                // composer's comparisons in the same order. The handler is rebuilt when onGemLimit
                // changes or the stored preset differs.
                boolean presetChanged = gemLimitChanged == 16384 | composer.changedInt(preset);
                Object presetHandler = composer.rememberedValue();
                if (presetChanged || presetHandler == empty) {
                    // Captures this chip's preset and onGemLimit. Clicking a chip sets the limit
                    // to exactly that number.
                    presetHandler = new IntSetterAction(preset, 14, (app.functional.Function1) onGemLimit);
                    composer.updateRememberedValue(presetHandler);
                }
                NoArgFunction onPreset = (NoArgFunction) presetHandler;
                composer.end(false);
                // Every chip gets weight 1 in the row, so the five chips share its width equally
                // whatever their label lengths.
                BatteryTips.choiceChip(presetLabel, selected, onPreset, rowScope.weight(modifier, 1.0F, true), limitEnabled, null, null,
                        composer, 0, 96);
            }
            composer.end(false);
            composer.end(true);
            String status;
            // With gem spending on, the status line shows gemLimit / 100 using integer division.
            // For example, 1000 gives 10 and 1050 gives 10, because the remainder is dropped. With
            // it off, a fixed translated text is shown instead.
            if (gemsEnabled) {
                status = LanguageRegistry.format("\u042d\u0442\u043e \u0434\u043e {0} \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0439 \u0434\u043e\u0441\u043a\u0438 \u0432 \u0441\u0443\u0442\u043a\u0438.",
                        gemLimit / 100);
            } else {
                status = LanguageRegistry.translate("\u0412\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u043e \u2014 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b \u0431\u043e\u0442 \u043d\u0435 \u0442\u0440\u0430\u0442\u0438\u0442, \u043a\u0430\u043a \u0440\u0430\u043d\u044c\u0448\u0435.");
            }
            long statusSize = BotScreens.sp(12);
            Weights semiBold = Weights.semiBold;
            Texts.text(status, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13), SUMMARY_COLOR, statusSize,
                    null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
            String note = LanguageRegistry.translate("\u041a\u0430\u0436\u0434\u043e\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0431\u043e\u0442 \u0441\u0432\u0435\u0440\u044f\u0435\u0442 \u0441 \u0441\u0443\u043c\u043a\u043e\u0439: \u0438\u0433\u0440\u0430 \u0441\u043f\u0438\u0441\u0430\u043b\u0430 \u0431\u043e\u043b\u044c\u0448\u0435 100, \u0441\u0443\u043c\u043a\u0430 \u043d\u0435 \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u043b\u0430\u0441\u044c \u0438\u043b\u0438 \u00ab\u041d\u0435\u0434\u043e\u0441\u0442\u0430\u0442\u043e\u0447\u043d\u043e \u0421\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432\u00bb \u2014 \u0434\u043e 00:00 UTC \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u0435 \u0442\u0440\u0430\u0442\u0438\u0442. \u041f\u043e\u043a\u0430 \u0432 \u0441\u0443\u043c\u043a\u0435 \u0435\u0441\u0442\u044c \u043e\u0440\u0434\u0435\u0440 (\u0432 \u0442\u043e\u043c \u0447\u0438\u0441\u043b\u0435 \u0437\u0430\u043f\u0430\u0441), \u0438\u0433\u0440\u0430 \u0431\u0435\u0440\u0451\u0442 \u0435\u0433\u043e, \u0430 \u043d\u0435 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b. \u0421\u043a\u043e\u043b\u044c\u043a\u043e \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432 \u0443\u0448\u043b\u043e \u2014 \u0432 \u043b\u0435\u043d\u0442\u0435 \u0441\u043e\u0431\u044b\u0442\u0438\u0439.");
            long noteColor = ColorValue.withAlpha(0.7F, AppTheme.textColor);
            long noteSize = BotScreens.sp(12);
            Texts.text(note, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), noteColor, noteSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            // Closes the limit column opened before the stepper row.
            composer.end(true);
        }
        // endRestartGroup returns null when nothing in this group can be restarted. Otherwise the
        // block stores the same arguments and the original changed mask, so a restart reruns with
        // identical inputs.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RallyActionLambda(gemsEnabled, gemLimit, enabled, onGems, onGemLimit, changed);
        }
    }

    /* Loads the bounty settings of an account into state and wires each change back to the store. */
    public static final void renderBountyScreen(boolean enabled, TaskService prefs, String email, String accountId,
            UiComposer composer, int changed) {
        // Only prefs and email are checked here; accountId is passed on to isBlank and store.fetch
        // as is.
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(email, "email");
        composer.startRestartGroup(1091415804);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(prefs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(email) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.changed(accountId) ? 2048 : 1024) : dirty;
        // 0x493 covers bit 0 and the unchanged bit of the four parameter slots. 1170 means all
        // four compared as unchanged, so the six states and handlers are kept as they are.
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Six remembered states follow, one per stored setting. Each lives in its own replace
            // group and is read from the store only on first composition or when accountId's slot
            // reports a change.
            composer.startReplaceGroup(1441560754);
            // accountId's slot (bits 10-12). Only this slot decides whether the six states are
            // read again: a change of email or prefs alone keeps the values already loaded.
            int accountChanged = flags & 0x1c00;
            // Stays true; it is used only in the gem-limit handler's dependency check, where it
            // makes that term equal accountChanged == 2048.
            boolean alwaysTrue = true;
            int kindsChanged = accountChanged == 2048 ? 1 : 0;
            Object kindsValue = composer.rememberedValue();
            // Serves as the default for kinds and as the starting value for rewards. The rewards
            // block replaces it with the parsed set only when the account is not blank.
            Object initialSet = EmptySet.INSTANCE;
            EmptyMarker empty = ComposerEmpty.empty;
            FarmerRequester store = prefs.store;
            // The same state policy is passed to every mutableStateOf call in this method.
            EmptyMarker policy = EmptyMarker.structuralPolicy;
            if (kindsChanged != 0 || kindsValue == empty) {
                Object storedKinds;
                // A blank accountId skips the store and starts with an empty kind set.
                if (StringUtils.isBlank(accountId)) {
                    storedKinds = initialSet;
                } else {
                    storedKinds = BountyTable.parseKinds(store.fetch(email, accountId, "bounty_kinds"));
                }
                kindsValue = ComposerUtils.mutableStateOf(storedKinds, policy);
                composer.updateRememberedValue(kindsValue);
            }
            ObservableState kindsState = (ObservableState) kindsValue;
            composer.end(false);
            composer.startReplaceGroup(1441563348);
            int rewardsChanged = accountChanged == 2048 ? 1 : 0;
            Object rewardsValue = composer.rememberedValue();
            if (rewardsChanged != 0 || rewardsValue == empty) {
                // Reassigns the shared initialSet, so with a blank account the rewards state
                // starts from the same empty set as kinds.
                if (!StringUtils.isBlank(accountId)) {
                    initialSet = BountyTable.parseRewards(store.fetch(email, accountId, "bounty_rewards"));
                }
                rewardsValue = ComposerUtils.mutableStateOf(initialSet, policy);
                composer.updateRememberedValue(rewardsValue);
            }
            ObservableState rewardsState = (ObservableState) rewardsValue;
            composer.end(false);
            composer.startReplaceGroup(1441566010);
            int limitChanged = accountChanged == 2048 ? 1 : 0;
            Object limitValue = composer.rememberedValue();
            if (limitChanged != 0 || limitValue == empty) {
                boolean blank = StringUtils.isBlank(accountId);
                // 30 is used both for a blank account and as the fallback parseIntOr receives for
                // the stored order limit.
                int storedLimit = 30;
                if (!blank) {
                    storedLimit = BountyTable.parseIntOr(store.fetch(email, accountId, "bounty_order_limit"), 30);
                }
                limitValue = ComposerUtils.mutableIntStateOf(storedLimit);
                composer.updateRememberedValue(limitValue);
            }
            ObservableIntState limitState = (ObservableIntState) limitValue;
            composer.end(false);
            composer.startReplaceGroup(1441568825);
            int keepChanged = accountChanged == 2048 ? 1 : 0;
            Object keepValue = composer.rememberedValue();
            if (keepChanged != 0 || keepValue == empty) {
                int storedKeep;
                if (StringUtils.isBlank(accountId)) {
                    storedKeep = 0;
                } else {
                    // The keep count defaults to 0 for a blank account and is the parse fallback
                    // otherwise.
                    storedKeep = BountyTable.parseIntOr(store.fetch(email, accountId, "bounty_order_keep"), 0);
                }
                keepValue = ComposerUtils.mutableIntStateOf(storedKeep);
                composer.updateRememberedValue(keepValue);
            }
            ObservableIntState keepState = (ObservableIntState) keepValue;
            composer.end(false);
            composer.startReplaceGroup(1441571601);
            int gemsChanged = accountChanged == 2048 ? 1 : 0;
            Object gemsValue = composer.rememberedValue();
            if (gemsChanged != 0 || gemsValue == empty) {
                boolean storedGems;
                if (!StringUtils.isBlank(accountId)) {
                    // The stored flag is trimmed first. Only "1" or "true" in any letter case turn
                    // gems on, so " TRUE " counts but "yes" or an empty value gives false.
                    String gemsFlag = StringUtils.trim(store.fetch(email, accountId, "bounty_gems")).toString();
                    if (Intrinsics.areEqual(gemsFlag, "1") || NumberParser2.equalsIgnoreCase(gemsFlag, "true")) {
                        storedGems = true;
                    } else {
                        storedGems = false;
                    }
                } else {
                    storedGems = false;
                }
                gemsValue = ComposerUtils.mutableStateOf(storedGems, policy);
                composer.updateRememberedValue(gemsValue);
            }
            ObservableState gemsState = (ObservableState) gemsValue;
            composer.end(false);
            composer.startReplaceGroup(1441574264);
            int gemLimitChanged = accountChanged == 2048 ? 1 : 0;
            Object gemLimitValue = composer.rememberedValue();
            if (gemLimitChanged != 0 || gemLimitValue == empty) {
                int storedGemLimit;
                if (StringUtils.isBlank(accountId)) {
                    // 1000 is the gem limit for a blank account. For a real account, parseGemLimit
                    // decides both the parsing and any fallback.
                    storedGemLimit = 1000;
                } else {
                    storedGemLimit = BountyTable.parseGemLimit(store.fetch(email, accountId, "bounty_gem_limit"));
                }
                gemLimitValue = ComposerUtils.mutableIntStateOf(storedGemLimit);
                composer.updateRememberedValue(gemLimitValue);
            }
            ObservableIntState gemLimitState = (ObservableIntState) gemLimitValue;
            composer.end(false);
            // Plain values are read from the states here and passed down; the handlers below
            // receive the state objects themselves.
            Set kinds = (Set) kindsState.getValue();
            Set rewards = (Set) rewardsState.getValue();
            int orderLimit = limitState.getIntValue();
            int keep = keepState.getIntValue();
            composer.startReplaceGroup(1441581543);
            // The kinds handler must be rebuilt when prefs, email, accountId or the state object
            // changes, because SettingsConsumer captures all four.
            boolean kindsStateChanged = composer.changed(kindsState);
            int prefsChanged = flags & 0x70;
            int emailChanged = flags & 0x380;
            // Boolean | evaluates every operand, so composer.changed(kindsState) runs on each pass
            // whatever the other terms are.
            boolean kindsDeps = prefsChanged == 32 | kindsStateChanged | emailChanged == 256 | accountChanged == 2048;
            Object kindsHandler = composer.rememberedValue();
            if (kindsDeps || kindsHandler == empty) {
                // The last argument selects what SettingsConsumer handles: 0 here for kinds, 1
                // below for rewards, with their own states.
                SettingsConsumer consumer = new SettingsConsumer(prefs, email, accountId, kindsState, 0);
                composer.updateRememberedValue(consumer);
                kindsHandler = consumer;
            }
            OneArgFunction onKinds = (OneArgFunction) kindsHandler;
            // This call takes the place of the end and start replace-group pair and of
            // composer.changed(rewardsState) used by the other blocks. The single
            // composer.end(false) after the rewards block shows that it also closes the kinds
            // group.
            boolean rewardsDeps = ComposeUtils.endGroupAndCheck(composer, false, 1441583849, rewardsState) | prefsChanged == 32
                    | emailChanged == 256 | accountChanged == 2048;
            Object rewardsHandler = composer.rememberedValue();
            if (rewardsDeps || rewardsHandler == empty) {
                SettingsConsumer consumer = new SettingsConsumer(prefs, email, accountId, rewardsState, 1);
                composer.updateRememberedValue(consumer);
                rewardsHandler = consumer;
            }
            OneArgFunction onItems = (OneArgFunction) rewardsHandler;
            composer.end(false);
            composer.startReplaceGroup(1441586220);
            boolean limitDeps = composer.changed(limitState) | prefsChanged == 32 | emailChanged == 256 | accountChanged == 2048;
            Object limitHandler = composer.rememberedValue();
            if (limitDeps || limitHandler == empty) {
                // LimitSettingsConsumer takes 0 for the order limit, 1 for the keep count and 2
                // for the gem limit, each paired with its own int state.
                LimitSettingsConsumer consumer = new LimitSettingsConsumer(prefs, email, accountId, limitState, 0);
                composer.updateRememberedValue(consumer);
                limitHandler = consumer;
            }
            OneArgFunction onLimit = (OneArgFunction) limitHandler;
            composer.end(false);
            composer.startReplaceGroup(1441588650);
            boolean keepDeps = composer.changed(keepState) | prefsChanged == 32 | emailChanged == 256 | accountChanged == 2048;
            Object keepHandler = composer.rememberedValue();
            if (keepDeps || keepHandler == empty) {
                LimitSettingsConsumer consumer = new LimitSettingsConsumer(prefs, email, accountId, keepState, 1);
                composer.updateRememberedValue(consumer);
                keepHandler = consumer;
            }
            OneArgFunction onKeep = (OneArgFunction) keepHandler;
            composer.end(false);
            boolean gemsEnabled = (Boolean) gemsState.getValue();
            int gemLimit = gemLimitState.getIntValue();
            composer.startReplaceGroup(1441592842);
            // The gems handler also captures gemLimitState, so a new limit state object rebuilds
            // it as well.
            boolean gemsDeps = composer.changed(gemsState) | prefsChanged == 32 | emailChanged == 256 | accountChanged == 2048
                    | composer.changed(gemLimitState);
            Object gemsHandler = composer.rememberedValue();
            if (gemsDeps || gemsHandler == empty) {
                MultiActionLambda action = new MultiActionLambda(prefs, email, accountId, gemsState, gemLimitState, 1);
                composer.updateRememberedValue(action);
                gemsHandler = action;
            }
            OneArgFunction onGems = (OneArgFunction) gemsHandler;
            composer.end(false);
            composer.startReplaceGroup(1441602285);
            boolean gemLimitDeps = composer.changed(gemLimitState) | prefsChanged == 32 | emailChanged == 256
                    | (accountChanged != 2048 ? false : alwaysTrue);
            Object gemLimitHandler = composer.rememberedValue();
            if (gemLimitDeps || gemLimitHandler == empty) {
                LimitSettingsConsumer consumer = new LimitSettingsConsumer(prefs, email, accountId, gemLimitState, 2);
                composer.updateRememberedValue(consumer);
                gemLimitHandler = consumer;
            }
            OneArgFunction onGemLimit = (OneArgFunction) gemLimitHandler;
            composer.end(false);
            // Only enabled's slot is forwarded: shifting by 12 moves bits 1-3 to bits 13-15, the
            // fifth parameter of the callee. The values taken from the states carry no known bits,
            // so the callee compares them itself.
            renderBountyKindsAndItems(kinds, rewards, orderLimit, keep, enabled, onKinds, onItems, onLimit, onKeep, gemsEnabled,
                    gemLimit, onGems, onGemLimit, composer, flags << 12 & 0xe000, 0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores all four arguments and the original mask so a restart of this group reruns
            // with the same inputs.
            scope.block = new app.ui.ComposableCallLambda(enabled, prefs, email, accountId, changed);
        }
    }

    /* Kind and reward selection with order limits and the expected daily order estimate. */
    public static final void renderBountyKindsAndItems(Set kinds, Set items, int orderLimit, int keep, boolean enabled,
            OneArgFunction onKinds, OneArgFunction onItems, OneArgFunction onLimit, OneArgFunction onKeep,
            boolean gemsEnabled, int gemLimit, OneArgFunction onGems, OneArgFunction onGemLimit, UiComposer composer,
            int changed, int changed1) {
        // Only the two sets and the four list handlers are checked; onGems and onGemLimit are
        // passed on without a check.
        Intrinsics.checkNotNullParameter(kinds, "kinds");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onKinds, "onKinds");
        Intrinsics.checkNotNullParameter(onItems, "onItems");
        Intrinsics.checkNotNullParameter(onLimit, "onLimit");
        Intrinsics.checkNotNullParameter(onKeep, "onKeep");
        // With thirteen value parameters, changed covers the first ten slots and changed1 covers
        // gemLimit, onGems and onGemLimit as slots 0-2.
        composer.startRestartGroup(-2053328068);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(kinds) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Reused as the "unchanged" values for slots 1 and 2 of the second mask (16 and 128).
        int unchangedLow = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(items) ? 32 : 16;
        }
        int unchangedHigh = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(orderLimit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(keep) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onKinds) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onItems) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onLimit) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onKeep) ? 67108864 : 33554432;
        }
        // gemsEnabled is the tenth parameter, so its slot sits at bits 28-30: 268435456 means
        // unchanged and 536870912 means changed.
        int flags = (0x30000000 & changed) == 0 ? dirty | (composer.changedBoolean(gemsEnabled) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInt(gemLimit) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onGems) ? 32 : unchangedLow;
        }
        int flags1 = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(onGemLimit) ? 256 : unchangedHigh) : dirty1;
        // The body runs unless all ten slots in flags and all three in flags1 read unchanged with
        // their bit 0 clear and the composer allows skipping. The skip branch is the else at the
        // end.
        if ((flags & 0x12492493) != 306783378 || (flags1 & 0x93) != 146 || !composer.getSkipping()) {
            EmptyMarker empty = ComposerEmpty.empty;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // A full-width header row with a 28-unit item icon, an 8-unit spacer and a semi-bold
            // title, closed right after the text.
            UiModifier headerModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 14, 0.0F, 0.0F, 13);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy headerPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int headerHash = composer.compoundKeyHash;
            LocalValuesMap headerLocals = composer.currentLocalMap();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            NodeFactory headerFactory = UiNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, UiNodeSetters.setMeasurePolicy, headerPolicy);
            ComposerUtils.updateNode(composer, UiNodeSetters.setLocalMap, headerLocals);
            NodeSetter headerSetHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                ComposeUtils.applyKeyHash(headerHash, composer, headerHash, headerSetHash);
            }
            ComposerUtils.updateNode(composer, UiNodeSetters.setModifier, headerMaterialized);
            GameIcons.icon("item", "10936801", "",
                    LanguageRegistry.translate("\u0421\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u0439 \u043e\u0440\u0434\u0435\u0440"),
                    28, false, 0.0F, composer, 25014, 96);
            float gap = 8;
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, gap));
            Texts.text(LanguageRegistry.translate("\u0412\u0438\u0434\u044b \u0438 \u043d\u0430\u0433\u0440\u0430\u0434\u044b SSR"), null,
                    AppTheme.textColor, BotScreens.sp(13), null, Weights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            composer.end(true);
            BatteryTips.hint(LanguageRegistry.translate("\u041e\u0442\u043c\u0435\u0442\u044c\u0442\u0435 \u0432\u0438\u0434 \u0446\u0435\u043b\u0438\u043a\u043e\u043c \u0438\u043b\u0438 \u043d\u0443\u0436\u043d\u044b\u0435 \u043d\u0430\u0433\u0440\u0430\u0434\u044b \u043f\u043e\u0434 \u043d\u0438\u043c: \u0431\u043e\u0442 \u043a\u0440\u0443\u0442\u0438\u0442 \u0434\u043e\u0441\u043a\u0443 \u00ab\u0421\u0435\u043a\u0440\u0435\u0442\u043d\u044b\u043c \u043e\u0440\u0434\u0435\u0440\u043e\u043c\u00bb, \u043f\u043e\u043a\u0430 \u043d\u0435 \u0432\u044b\u043f\u0430\u0434\u0435\u0442 SSR \u043e\u0442\u043c\u0435\u0447\u0435\u043d\u043d\u043e\u0433\u043e \u0432\u0438\u0434\u0430 \u0438\u043b\u0438 \u0441 \u043e\u0442\u043c\u0435\u0447\u0435\u043d\u043d\u043e\u0439 \u043d\u0430\u0433\u0440\u0430\u0434\u043e\u0439, \u0441\u0440\u0430\u0437\u0443 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0435\u0442 \u0435\u0433\u043e \u0438 \u043a\u0440\u0443\u0442\u0438\u0442 \u0434\u0430\u043b\u044c\u0448\u0435, \u043f\u043e\u043a\u0430 \u043d\u0435 \u0438\u0441\u0447\u0435\u0440\u043f\u0430\u043d \u043f\u0440\u0435\u0434\u0435\u043b \u043d\u0438\u0436\u0435. \u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043e\u0442\u043c\u0435\u0447\u0435\u043d\u043e \u2014 \u043b\u044e\u0431\u043e\u0439 \u0432\u0438\u0434, \u043a\u0430\u043a \u0440\u0430\u043d\u044c\u0448\u0435. \u041e\u0441\u043e\u0431\u044b\u0435 (\u2605) \u0443\u0445\u043e\u0434\u044f\u0442 \u0432\u0441\u0435\u0433\u0434\u0430."),
                    0L, null, composer, 0, 6);
            // The kind loop sits in one replace group, so rows are matched to kinds by their
            // iteration order in BountyTable.KINDS.
            composer.startReplaceGroup(-739471597);
            Iterator kindIterator = BountyTable.KINDS.iterator();
            HorizontalAlignment start;
            while (true) {
                // start is assigned on each pass, including the final one that breaks, so it is
                // always set when the limits column uses it after the loop.
                boolean hasNext = kindIterator.hasNext();
                start = Alignments.start;
                if (!hasNext) {
                    break;
                }
                BountyEntry kind = (BountyEntry) kindIterator.next();
                // Only an explicit kind selection counts here; selecting rewards of a kind does
                // not tick the kind's check box.
                boolean contains = kinds.contains(kind.id);
                UiModifier rowModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 6, 0.0F, 0.0F, 13);
                VerticalAlignment top = Alignments.top;
                RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, top, composer, 48);
                int rowHash = composer.compoundKeyHash;
                LocalValuesMap rowLocals = composer.currentLocalMap();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                NodeFactory rowFactory = UiNodeSetters.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
                ComposerUtils.updateNode(composer, setPolicy, rowPolicy);
                NodeSetter setLocals = UiNodeSetters.setLocalMap;
                ComposerUtils.updateNode(composer, setLocals, rowLocals);
                NodeSetter setHash = UiNodeSetters.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    ComposeUtils.applyKeyHash(rowHash, composer, rowHash, setHash);
                }
                NodeSetter setModifier = UiNodeSetters.setModifier;
                ComposerUtils.updateNode(composer, setModifier, rowMaterialized);
                RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
                // The icon name is built from a fixed prefix and kind.id - 1000. For example, a
                // kind id of 1003 passes 3 to withNumber.
                String iconName = ComposeUtils.withNumber("ui_bountyunion_icon_event", kind.id - 1000);
                // title is invoked twice: once for the icon's description and again for the check
                // box label.
                NoArgFunction title = kind.title;
                GameIcons.icon("ui", iconName, "", (String) title.invoke(), 40, false, 0.0F, composer, 24966, 96);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, gap));
                UiModifier textWeight = rowScope.weight(modifier, 1.0F, true);
                ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, start, composer, 0);
                int columnHash = composer.compoundKeyHash;
                LocalValuesMap columnLocals = composer.currentLocalMap();
                UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, textWeight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.updateNode(composer, setPolicy, columnPolicy);
                ComposerUtils.updateNode(composer, setLocals, columnLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                    ComposeUtils.applyKeyHash(columnHash, composer, columnHash, setHash);
                }
                ComposerUtils.updateNode(composer, setModifier, columnMaterialized);
                String kindTitle = (String) title.invoke();
                composer.startReplaceGroup(679546309);
                int enabledChanged = flags & 0xe000;
                // The toggle captures onKinds, kinds, kind and contains. It must be
                // rebuilt whenever any of them changes, or a click would act on a stale selection.
                boolean toggleChanged = enabledChanged == 16384 | (flags & 0x70000) == 131072 | composer.changedBoolean(contains)
                        | composer.changedInstance(kinds) | composer.changedInstance(kind);
                Object toggle = composer.rememberedValue();
                boolean checked;
                BountyEntry rememberedKind;
                // On both paths checked equals contains and rememberedKind equals kind; the branch
                // only decides whether a new ActionRunner is stored.
                if (!toggleChanged && toggle != empty) {
                    checked = contains;
                    rememberedKind = kind;
                } else {
                    ActionRunner task = new ActionRunner((U1.c_2) onKinds, checked = contains, kinds, rememberedKind = kind, 8);
                    composer.updateRememberedValue(task);
                    toggle = task;
                }
                NoArgFunction onToggle = (NoArgFunction) toggle;
                composer.end(false);
                // enabledChanged is enabled's slot at bits 13-15, which is also checkboxRow's
                // fifth parameter, so it is passed unshifted.
                BatteryTips.checkboxRow(kindTitle, checked, onToggle, null, enabled, composer, enabledChanged, 8);
                // The rewards of this kind are laid out in a flow row spaced 10 apart.
                // SettingsLambda captures onItems, items, the kind, whether the kind is checked,
                // and enabled, so the reward rows react to the kind's own check state.
                FlowRows.flowRow(null, Arrangements.spacedBy(10), null, 0, 0, null,
                        ComposableLambdas.create(-1199040656, new SettingsLambda(onItems, items, rememberedKind, checked, enabled), composer),
                        composer, 1572912, 61);
                composer.end(true);
                composer.end(true);
            }
            // Closes the loop's replace group after the last kind row.
            composer.end(false);
            UiModifier hintsWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float indent;
            // The 24-unit indent is shared by the hint row, both notes and the limits column, so
            // they line up under the kind rows.
            float textIndent = indent = 24;
            UiModifier hintsModifier = androidx.compose.foundation.layout.a_2.j(hintsWidth, indent, gap, 0.0F, 0.0F, 12);
            SpacedArrangement hintsSpacing = Arrangements.spacedBy(10);
            ComposableBlock hintsContent = HintsComposableHolder.hintsContent;
            float fullAlpha = 1.0F;
            // hintsContent is a fixed composable from HintsComposableHolder and depends on no
            // parameter of this function.
            FlowRows.flowRow(hintsModifier, hintsSpacing, null, 0, 0, null, hintsContent, composer, 1572918, 60);
            String levelsNote = LanguageRegistry.translate("\u0427\u0438\u0441\u043b\u0430 \u2014 \u043f\u043e \u0441\u043b\u043e\u0436\u043d\u043e\u0441\u0442\u0438 \u0434\u043e\u0441\u043a\u0438 \u26051\u2026\u26055: \u043e\u043d\u0430 \u0440\u0430\u0441\u0442\u0451\u0442 \u0441 \u0443\u0440\u043e\u0432\u043d\u0435\u043c \u0437\u0430\u043c\u043a\u0430.");
            long textColor = AppTheme.textColor;
            long levelsNoteColor = ColorValue.withAlpha(0.7F, textColor);
            long levelsNoteSize = BotScreens.sp(12);
            float noteGap = 2;
            Texts.text(levelsNote, androidx.compose.foundation.layout.a_2.j(modifier, textIndent, noteGap, 0.0F, 0.0F, 12), levelsNoteColor,
                    levelsNoteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            String rewardsNote = LanguageRegistry.translate("\u041d\u0430\u0433\u0440\u0430\u0434\u0430 SSR \u0437\u0430\u0432\u0438\u0441\u0438\u0442 \u043e\u0442 \u0441\u043b\u043e\u0436\u043d\u043e\u0441\u0442\u0438 \u0434\u043e\u0441\u043a\u0438: \u00ab\u0421\u0430\u043c\u043e\u0432\u044b\u0431\u043e\u0440 \u041a\u0430\u0440\u0442\u0430 \u0413\u0435\u0440\u043e\u044f\u00bb \u0431\u044b\u0432\u0430\u0435\u0442 \u0442\u043e\u043b\u044c\u043a\u043e \u043d\u0430 \u0434\u043e\u0441\u043a\u0430\u0445 \u26054\u20135. \u0415\u0441\u043b\u0438 \u043d\u0430 \u0434\u043e\u0441\u043a\u0435 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u043e\u0442\u043c\u0435\u0447\u0435\u043d\u043d\u043e\u0439 \u043d\u0430\u0433\u0440\u0430\u0434\u044b \u043d\u0435 \u0431\u044b\u0432\u0430\u0435\u0442, \u0431\u043e\u0442 \u043e\u0440\u0434\u0435\u0440\u0430 \u043d\u0430 \u043d\u0435\u0451 \u043d\u0435 \u0442\u0440\u0430\u0442\u0438\u0442 \u0438 \u043f\u0438\u0448\u0435\u0442 \u043e\u0431 \u044d\u0442\u043e\u043c \u0432 \u043b\u0435\u043d\u0442\u0435. \u00ab\u0427\u0430\u0441\u0442\u044c \u0443\u0441\u0438\u043b\u0435\u043d\u0438\u044f\u00bb \u0432\u043c\u0435\u0441\u0442\u043e \u043a\u043d\u0438\u0433 \u0434\u0430\u0451\u0442 \u00ab\u0420\u0430\u0441\u043a\u0440\u043e\u0439\u0442\u0435 \u0438\u0441\u0442\u0438\u043d\u0443\u00bb \u043d\u0430 \u0447\u0430\u0441\u0442\u0438 \u043d\u043e\u0432\u044b\u0445 \u0441\u0435\u0440\u0432\u0435\u0440\u043e\u0432 (\u0441 2759).");
            long rewardsNoteColor = ColorValue.withAlpha(0.7F, textColor);
            long rewardsNoteSize = BotScreens.sp(12);
            Texts.text(rewardsNote, androidx.compose.foundation.layout.a_2.j(modifier, textIndent, noteGap, 0.0F, 0.0F, 12), rewardsNoteColor,
                    rewardsNoteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            UiModifier limitsWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float smallGap = 4;
            // The limits column dims to 0.6 alpha only when the whole screen is disabled; its
            // content still varies with the selection.
            UiModifier limitsModifier = BotScreens.alpha(
                    androidx.compose.foundation.layout.a_2.j(limitsWidth, textIndent, smallGap, 0.0F, 0.0F, 12), !enabled ? 0.6F : fullAlpha);
            ColumnPolicy limitsPolicy = ColumnPolicies.columnPolicy(Arrangements.top, start, composer, 0);
            int limitsHash = composer.compoundKeyHash;
            LocalValuesMap limitsLocals = composer.currentLocalMap();
            UiModifier limitsMaterialized = ModifierMaterializer.materialize(composer, limitsModifier);
            NodeFactory columnFactory = UiNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, UiNodeSetters.setMeasurePolicy, limitsPolicy);
            ComposerUtils.updateNode(composer, UiNodeSetters.setLocalMap, limitsLocals);
            NodeSetter limitsSetHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), limitsHash)) {
                ComposeUtils.applyKeyHash(limitsHash, composer, limitsHash, limitsSetHash);
            }
            ComposerUtils.updateNode(composer, UiNodeSetters.setModifier, limitsMaterialized);
            // Selected kinds that exist, plus the kinds of the selected rewards.
            ArrayList validKinds = new ArrayList<>();
            for (Object kindId : kinds) {
                if (BountyTable.kindById(((Number) kindId).intValue()) != null) {
                    validKinds.add(kindId);
                }
            }
            ArrayList rewardKinds = new ArrayList<>();
            // Each selected reward contributes the id of its kind; rewards whose kind is unknown
            // contribute nothing.
            for (Object rewardId : items) {
                BountyEntry rewardKind = BountyTable.kindOfReward(((Number) rewardId).intValue());
                Integer kindId;
                if (rewardKind != null) {
                    kindId = rewardKind.id;
                } else {
                    kindId = null;
                }
                if (kindId != null) {
                    rewardKinds.add(kindId);
                }
            }
            // size counts distinct kinds across both lists. Example: kinds {A} plus rewards from A
            // and B gives [A] + [A, B], which becomes the set {A, B} and size 2. A reward of an
            // already selected kind adds nothing.
            int size = CollectionsKt.toSet(IterableHelpers.plus(validKinds, rewardKinds)).size();
            String ordersLabel = LanguageRegistry.translate("\u041e\u0440\u0434\u0435\u0440\u043e\u0432 \u043d\u0430 \u0434\u043e\u043a\u0440\u0443\u0442\u043a\u0443 \u0432 \u0441\u0443\u0442\u043a\u0438:");
            // The daily order stepper is active only when at least one kind is covered; the keep
            // stepper below depends on enabled alone.
            boolean limitEnabled = enabled && size > 0;
            composer.startReplaceGroup(223484803);
            // onLimit's slot is at bits 22-24; 8388608 means it reported changed, which rebuilds
            // the ValueTransformer wrapping it.
            int limitChanged = (flags & 0x1c00000) == 8388608 ? 1 : 0;
            Object limitHandler = composer.rememberedValue();
            if (limitChanged != 0 || limitHandler == empty) {
                limitHandler = new ValueTransformer(10, (U1.c_2) onLimit);
                composer.updateRememberedValue(limitHandler);
            }
            OneArgFunction onLimitValue = (OneArgFunction) limitHandler;
            composer.end(false);
            // flags >> 3 & 0x70 moves orderLimit's slot from bits 7-9 to bits 4-6, the stepper's
            // second parameter. The literals 0, 9999 and 5 are passed as they stand.
            BotUiHelpers.numberStepper(ordersLabel, orderLimit, 0, 9999, 5, limitEnabled, null, onLimitValue, composer,
                    flags >> 3 & 0x70 | 0x6d80, 64);
            String keepLabel = LanguageRegistry.translate("\u0417\u0430\u043f\u0430\u0441 \u043e\u0440\u0434\u0435\u0440\u043e\u0432 \u2014 \u043d\u0435 \u0442\u0440\u043e\u0433\u0430\u0442\u044c:");
            composer.startReplaceGroup(223494050);
            // onKeep's slot at bits 25-27; 67108864 means changed.
            int keepChanged = (flags & 0xe000000) == 67108864 ? 1 : 0;
            Object keepHandler = composer.rememberedValue();
            if (keepChanged != 0 || keepHandler == empty) {
                keepHandler = new ValueTransformer(11, (U1.c_2) onKeep);
                composer.updateRememberedValue(keepHandler);
            }
            OneArgFunction onKeepValue = (OneArgFunction) keepHandler;
            composer.end(false);
            int shifted;
            // shifted moves keep's slot (bits 10-12) to bits 4-6. flags << 3 & 0x70000 moves
            // enabled's slot (bits 13-15) to bits 16-18, the stepper's sixth parameter. shifted is
            // reused for the final panel call.
            BotUiHelpers.numberStepper(keepLabel, keep, 0, 9999, 5, enabled, null, onKeepValue, composer,
                    (shifted = flags >> 6) & 0x70 | 0x6d80 | flags << 3 & 0x70000, 64);
            // Expected orders per day: sum of per-refresh hit chances until they become negligible.
            double chance;
            // The factor uses size clamped to 1..5, and size 0 uses 5 as well: factor = 1 -
            // s*0.09/5. Example: s=1 gives 0.982 and s=5 gives 0.91. The first round's chance
            // equals this factor.
            double chanceStep = chance = 1.0 - (size > 0 && size <= 5 ? size : 5) * 0.09 / 5.0;
            double expected = 0.0;
            // Each round adds the probability that at least one of 10 independent tries hits: 1 -
            // (1 - chance)^10. For s=5 the first round adds 1 - 0.09^10, which is almost exactly
            // 1.
            for (int round = 0; round < 100000; round++) {
                double hit = 1.0 - Math.pow(1.0 - chance, 10);
                expected += hit;
                // Once a round adds less than 1e-6, roughly when chance falls below 1e-7, the rest
                // is negligible. That takes about 171 rounds for factor 0.91 and about 888 for
                // 0.982, far below the 100000 cap.
                if (hit < 1e-06) {
                    break;
                }
                // Multiplying by the same factor makes the chance in round r equal factor^(r+1), a
                // geometric decline.
                chance *= chanceStep;
            }
            // The rounded sum is the order count shown in every summary variant; the literal 10
            // passed with it matches the exponent above.
            int average = BotUiHelpers.roundToInt(expected);
            String summary;
            pick: {
                // Four summaries are possible. No kinds covered; some selected reward outside the
                // ticked kinds; all covered kinds equal the whole table; or a partial set, which
                // also shows size.
                if (size == 0) {
                    summary = LanguageRegistry.format("\u0412\u0438\u0434\u044b \u043d\u0435 \u043e\u0442\u043c\u0435\u0447\u0435\u043d\u044b \u2014 \u043f\u0440\u0435\u0434\u0435\u043b\u0430 \u043d\u0435\u0442, \u043a\u0430\u043a \u0440\u0430\u043d\u044c\u0448\u0435. \u0412 \u0441\u0440\u0435\u0434\u043d\u0435\u043c \u043d\u0430 \u0434\u043e\u0441\u043a\u0443 \u0438\u0437 {0} \u043c\u0435\u0441\u0442 SSR \u043b\u044e\u0431\u043e\u0433\u043e \u0432\u0438\u0434\u0430 \u2014 \u043e\u043a\u043e\u043b\u043e {1} \u043e\u0440\u0434\u0435\u0440\u043e\u0432 \u0432 \u0441\u0443\u0442\u043a\u0438.",
                            10, average);
                } else {
                    Iterable rewardIds = items;
                    allCovered: {
                        // An empty collection of rewards skips the scan and counts as fully
                        // covered, falling through to the size comparison.
                        if (!(rewardIds instanceof Collection) || !((Collection) rewardIds).isEmpty()) {
                            Iterator rewardIterator = rewardIds.iterator();
                            BountyEntry rewardKind;
                            do {
                                if (!rewardIterator.hasNext()) {
                                    break allCovered;
                                }
                                int rewardId = ((Number) rewardIterator.next()).intValue();
                                rewardKind = BountyTable.kindOfReward(rewardId);
                            } while (kinds.contains(rewardKind != null ? rewardKind.id : 0));
                            // Reached at the first reward whose kind is not ticked, for example
                            // kinds {A} with a reward from B.
                            summary = LanguageRegistry.format("\u0412 \u0441\u0440\u0435\u0434\u043d\u0435\u043c \u043d\u0430 \u0434\u043e\u0441\u043a\u0443 \u0438\u0437 {0} \u043c\u0435\u0441\u0442 SSR \u043e\u0442\u043c\u0435\u0447\u0435\u043d\u043d\u044b\u0445 \u0432\u0438\u0434\u043e\u0432 \u0438 \u043d\u0430\u0433\u0440\u0430\u0434 \u2014 \u043e\u043a\u043e\u043b\u043e {1} \u043e\u0440\u0434\u0435\u0440\u043e\u0432 \u0432 \u0441\u0443\u0442\u043a\u0438.",
                                    10, average);
                            break pick;
                        }
                    }
                    // For example, with two kinds in the table, ticking A and B, or ticking A plus
                    // a reward of B, reaches this branch only if no reward lies outside the ticked
                    // kinds.
                    if (size == BountyTable.KINDS.size()) {
                        summary = LanguageRegistry.format("\u0412 \u0441\u0440\u0435\u0434\u043d\u0435\u043c \u043d\u0430 \u0434\u043e\u0441\u043a\u0443 \u0438\u0437 {0} \u043c\u0435\u0441\u0442 SSR \u043b\u044e\u0431\u043e\u0433\u043e \u0432\u0438\u0434\u0430 \u2014 \u043e\u043a\u043e\u043b\u043e {1} \u043e\u0440\u0434\u0435\u0440\u043e\u0432 \u0432 \u0441\u0443\u0442\u043a\u0438.",
                                10, average);
                    } else {
                        summary = LanguageRegistry.format("\u0412 \u0441\u0440\u0435\u0434\u043d\u0435\u043c \u043d\u0430 \u0434\u043e\u0441\u043a\u0443 \u0438\u0437 {0} \u043c\u0435\u0441\u0442 SSR \u043e\u0442\u043c\u0435\u0447\u0435\u043d\u043d\u044b\u0445 \u0432\u0438\u0434\u043e\u0432 ({1}) \u2014 \u043e\u043a\u043e\u043b\u043e {2} \u043e\u0440\u0434\u0435\u0440\u043e\u0432 \u0432 \u0441\u0443\u0442\u043a\u0438.",
                                10, size, average);
                    }
                }
            }
            long summarySize = BotScreens.sp(12);
            Weights semiBold = Weights.semiBold;
            Texts.text(summary, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), SUMMARY_COLOR, summarySize,
                    null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
            String fallbackNote = LanguageRegistry.translate("\u041f\u0440\u0435\u0434\u0435\u043b \u0438\u0441\u0447\u0435\u0440\u043f\u0430\u043d, \u043e\u0441\u0442\u0430\u043b\u0441\u044f \u0442\u043e\u043b\u044c\u043a\u043e \u0437\u0430\u043f\u0430\u0441 \u0438\u043b\u0438 \u043e\u0440\u0434\u0435\u0440\u043e\u0432 \u043d\u0435\u0442 \u2014 \u043a\u0430\u043a \u0440\u0430\u043d\u044c\u0448\u0435: SSR \u043b\u044e\u0431\u043e\u0433\u043e \u0432\u0438\u0434\u0430 \u0443\u0445\u043e\u0434\u044f\u0442, R/SR \u2014 \u043a\u043e\u0433\u0434\u0430 \u043a\u0440\u0443\u0442\u0438\u0442\u044c \u043d\u0435\u0447\u0435\u043c. \u0421\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b \u2014 \u0442\u043e\u043b\u044c\u043a\u043e \u0441 \u0433\u0430\u043b\u043e\u0447\u043a\u043e\u0439 \u043d\u0438\u0436\u0435. \u0421\u043a\u043e\u043b\u044c\u043a\u043e \u043e\u0440\u0434\u0435\u0440\u043e\u0432 \u0443\u0448\u043b\u043e \u0438 \u043a\u0430\u043a\u0438\u0435 SSR \u0432\u044b\u043f\u0430\u043b\u0438 \u2014 \u0432 \u043b\u0435\u043d\u0442\u0435 \u0441\u043e\u0431\u044b\u0442\u0438\u0439.");
            long fallbackColor = ColorValue.withAlpha(0.7F, AppTheme.textColor);
            long fallbackSize = BotScreens.sp(12);
            Texts.text(fallbackNote, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), fallbackColor,
                    fallbackSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            // Closes the limits column; the gem panel is drawn below it as a sibling.
            composer.end(true);
            int shifted1 = flags1 << 6;
            // Remaps slots into the panel's order. enabled goes from bits 13-15 to bits 7-9 via
            // shifted, gemsEnabled from bits 28-30 to bits 1-3, gemLimit from changed1 bits 1-3 to
            // bits 4-6, and onGems and onGemLimit from changed1 bits 4-9 to bits 10-15.
            renderDailyLimitPanel(gemsEnabled, gemLimit, enabled, onGems, onGemLimit, composer,
                    shifted & 0x380 | (flags >> 27 & 0xe | flags1 << 3 & 0x70) | shifted1 & 0x1c00 | shifted1 & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores every argument and both original masks so a restart of this group reruns with
            // the same inputs.
            scope.block = new BountyUpdater(kinds, items, orderLimit, keep, enabled, (U1.c_2) onKinds, (U1.c_2) onItems, (U1.c_2) onLimit, (U1.c_2) onKeep, gemsEnabled,
                    gemLimit, (U1.c_2) onGems, (U1.c_2) onGemLimit, changed, changed1);
        }
    }

    /**
     * Draws a Rule as a 26-unit framed icon followed by its name and level label in one centred
     * row.
     */
    public static final void renderItemLabel(Rule rule, UiComposer composer, int changed) {
        composer.startRestartGroup(-1813148899);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of the rule's slot selects the comparison: without it composer.changed is
            // used, with it composer.changedInstance.
            dirty = (((changed & 8) == 0 ? composer.changed(rule) : composer.changedInstance(rule)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only one parameter is tracked, so the body is skipped when the rule's slot reads
        // unchanged with bit 0 clear.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 2, 0.0F, 0.0F, 13);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            LocalValuesMap rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory factory = UiNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
            ComposerUtils.updateNode(composer, UiNodeSetters.setLocalMap, rowLocals);
            NodeSetter setHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeUtils.applyKeyHash(rowHash, composer, rowHash, setHash);
            }
            ComposerUtils.updateNode(composer, UiNodeSetters.setModifier, rowMaterialized);
            // Keeps the rule's slot bits and adds 0x38. That sets bit 8, so renderItemIcon
            // compares the rule with changedInstance, and sets bits 16 and 32, so it skips its own
            // changedFloat check on the constant size and treats the size as unchanged.
            renderItemIcon(rule, 26, composer, dirty & 0xe | 0x38);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, 4));
            Object name = rule.name.invoke();
            // The level label is built by BountyTable from rule.level and joined to the name with
            // a single space.
            String levels = BountyTable.levelsLabel(rule.level);
            Texts.text(name + " " + levels, null, AppTheme.textColor, BotScreens.sp(12), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the rule and the original mask so a restart reruns with the same inputs.
            scope.block = new ActionDispatcher(rule, changed, 24);
        }
    }

    /* Item icon drawn over its quality frame. */
    public static final void renderItemIcon(Rule rule, float size, UiComposer composer, int changed) {
        // The size parameter is the frame's side; the item icon inside is drawn 4 units smaller.
        composer.startRestartGroup(-2080007045);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(rule) : composer.changedInstance(rule)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(size) ? 32 : 16;
        }
        // 0x13 tests bit 0 and the unchanged bits of the rule and size slots; 18 means both
        // compared unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both icons sit in one square box of side size, centred, so the smaller item icon
            // lies on top of the frame.
            UiModifier boxModifier = androidx.compose.foundation.layout.c_2.k(EmptyModifier.INSTANCE, size);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
            int boxHash = composer.compoundKeyHash;
            LocalValuesMap boxLocals = composer.currentLocalMap();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeFactory factory = UiNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
            ComposerUtils.updateNode(composer, UiNodeSetters.setLocalMap, boxLocals);
            NodeSetter setHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeUtils.applyKeyHash(boxHash, composer, boxHash, setHash);
            }
            ComposerUtils.updateNode(composer, UiNodeSetters.setModifier, boxMaterialized);
            // Quality picks the frame resource: 1 green, 2 blue, 3 purple, 4 orange, and any other
            // value, including 0 or negatives, the gray frame.
            int quality = rule.quality;
            // dirty << 9 & 0xe000 moves the size slot from bits 4-6 to bits 13-15, the icon call's
            // fifth parameter, which receives size.
            GameIcons.icon("ui", "",
                    quality != 1
                    ? quality != 2
                    ? quality != 3 ? quality != 4 ? "ui_bag_quality_gray" : "ui_bag_quality_orange" : "ui_bag_quality_purple"
                    : "ui_bag_quality_blue" : "ui_bag_quality_green", "", size, false, 0.0F, composer,
                    dirty << 9 & 0xe000 | 0x30c36, 64);
            // Drawn after the frame so it sits on top. Example: size 26 frames a 22-unit item
            // icon, leaving 2 units of frame on each side.
            GameIcons.icon("item", String.valueOf(rule.itemId), "", (String) rule.name.invoke(), size - 4, false, 0.0F, composer, 196998, 64);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores rule, size and the original mask so a restart reruns with the same inputs.
            scope.block = new FloatArgComposable(rule, size, changed, 2);
        }
    }

    /* Clickable item row with a check box, icon and label. */
    public static final void renderSelectableItem(Rule rule, boolean checked, boolean enabled, NoArgFunction onClick,
            UiComposer composer, int changed) {
        // The row draws its own check box rather than reusing checkboxRow, so the box, the item
        // icon and the label sit in one line.
        composer.startRestartGroup(-2011679975);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(rule) : composer.changedInstance(rule)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
        // 0x493 with 1170 requires all four slots to read unchanged with bit 0 clear before the
        // row is skipped.
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The check box uses a radius of 5, while the row itself is clipped with a radius of
            // 8.
            RoundedShape boxShape = Shapes.rounded(5);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            float vertical = 2;
            // Padding is applied and the row is clipped before enabled and onClick are handed to
            // a_2.f. The whole row then drops to 0.6 alpha when disabled.
            UiModifier rowModifier = BotScreens.alpha(androidx.compose.foundation.a_2.f(AppUtils.clip(
                    androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, vertical, 0.0F, 0.0F, 13), Shapes.rounded(8)),
                    enabled, null, null, onClick, 6), enabled ? 1.0F : 0.6F);
            float horizontal = 4;
            // Extra padding of 2 and 4 units is added inside the clipped area set up above.
            UiModifier paddedModifier = androidx.compose.foundation.layout.a_2.g(rowModifier, vertical, horizontal);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            LocalValuesMap rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, paddedModifier);
            NodeFactory factory = UiNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
            ComposerUtils.updateNode(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocalMap;
            ComposerUtils.updateNode(composer, setLocals, rowLocals);
            NodeSetter setHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeUtils.applyKeyHash(rowHash, composer, rowHash, setHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposerUtils.updateNode(composer, setModifier, rowMaterialized);
            // A 20-unit square clipped to the box shape; the fill and border below use the same
            // shape.
            UiModifier checkBoxModifier = AppUtils.clip(androidx.compose.foundation.layout.c_2.k(modifier, 20), boxShape);
            long boxColor;
            // A checked box fills with the theme accent; an unchecked one fills with the muted
            // colour of the current theme settings.
            if (checked) {
                boxColor = AppTheme.accent;
            } else {
                Palette palette = AppTheme.palette;
                boxColor = ThemeSettings.current().muted;
            }
            // The 1.5-unit border is drawn in one fixed colour whether or not the box is checked.
            UiModifier borderedBox = Borders.border(androidx.compose.foundation.a_2.b(checkBoxModifier, boxColor, ColorUtils.rectangle),
                    (float) 1.5, ColorUtils.fromArgb(4279065558L), boxShape);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
            int boxHash = composer.compoundKeyHash;
            LocalValuesMap boxLocals = composer.currentLocalMap();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, borderedBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, setPolicy, boxPolicy);
            ComposerUtils.updateNode(composer, setLocals, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeUtils.applyKeyHash(boxHash, composer, boxHash, setHash);
            }
            ComposerUtils.updateNode(composer, setModifier, boxMaterialized);
            // The check mark sits in its own replace group because it is present only when
            // checked, which keeps the group layout stable when checked flips.
            composer.startReplaceGroup(1616137596);
            if (checked) {
                long markColor = ColorValue.white;
                Weights bold = Weights.bold;
                Texts.text("\u2713", null, markColor, BotScreens.sp(13), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 200070, 0, 131026);
            }
            composer.end(false);
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, 6));
            // Passes the rule's slot with 0x38, so renderItemIcon uses instance comparison for the
            // rule and treats the constant 30-unit size as unchanged.
            renderItemIcon(rule, 30, composer, flags & 0xe | 0x38);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, horizontal));
            Object name = rule.name.invoke();
            String levels = BountyTable.levelsLabel(rule.level);
            // Same name and level label as renderItemLabel, built with BountyTable.levelsLabel and
            // a single space.
            Texts.text(name + " " + levels, null, AppTheme.textColor, BotScreens.sp(12), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores rule, checked, enabled, onClick and the original mask so a restart reruns
            // with the same inputs.
            scope.block = new ComposableDispatcher(rule, checked, enabled, onClick, changed, 2);
        }
    }
}
