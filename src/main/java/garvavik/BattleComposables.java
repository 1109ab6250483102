package garvavik;

import animation.AnimatedValue;

import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import canvas.Shadow;


import app.core.TextStyle;

import app.farm.AllianceLogContent;
import app.farm.BotScreens;
import app.farm.DrawerContent;
import farm.IconContent;


import app.functional.BinaryFunction;
import app.functional.Function1;

import app.game.DeferredUiFunction;

import java.util.List;

import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.BoxLayout;
import app.compose.layout.ColumnLayout;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.RowMeasurePolicy;

import app.compose.layout.MeasurePolicy;


import app.persist.ComposableLambda;

import app.resources.LanguageRegistry;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.RecomposeScope;

import app.esb.ScreenSwitcher;

import shape.RoundedShapes;

import app.ui.AppTheme;
import app.ui.ComposeUtils;


import ui.UiModifier;
import ui.VerticalAlignment;

import app.union.ComposeActionLambda;
import app.union.GraphicsLayerBlock;

import androidx.compose.foundation.layout.FillElement;
import kotlin.Lazy;
import app.base.Pair;
import app.kvk.CharacterResetDialogKt;
import app.compose.lambda.ComposableLambdas;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.RowScope;
import app.compose.measure.BoxMeasurePolicy;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.ui.Alignment;
import app.compose.ui.BoxAlignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.farm.GameWidgets;
import app.farm.TextUnits;
import app.farm.UiStrings;
import app.functional.Function0;
import app.kvk3.AppUtils;
import app.material.BasicText;
import app.material.DialogComponent;
import app.messages.StatusText;
import app.shape.Shapes;
import app.shop.StateSetterAction;
import app.text.FontWeight;
import app.ui.GameScreenRenderer;
import app.ui.ThemeSettings;
import app.update.ParamActionInvoker;
import app.util.StringUtils;
import runtime.MutableState;
import java.util.ArrayList;
import java.util.Iterator;
import ui.text.BattleTips;
import runtime.MutableStateImpl;
import app.ui.DialogContent;
import app.ui.ComposableAction;
import app.calc.ComposableDispatchAction;
import app.calc.ComposableRequestAction;
import app.canvas.LoggerRef;
import app.farm.ImageConstants;
import app.game.ActionHandler;
import app.union.ScreenRouter;
import app.compose.layout.RowPolicy;
import app.compose.layout.Arrangements;
import app.compose.layout.TextTabPoolKt;
import app.compose.node.ComposeNodeFactory;
import app.compose.ui.Modifier2;
import app.compose.ui.Alignments;
import app.compose.ui.Alignment3;
import app.compose.text.FontWeights;
import app.compose.text.LetterSpacing;
import app.compose.unit.CornerShapes;
import app.persist.StateUtils;
import app.battle.BattleUtils;
import app.anim.DataSource;
import app.anim.Easings;
import A0.M_2;
import D.H0_2;
import G.Z_2;
import G.d1_2;
import G.s0_2;
import G.x0_2;
import Z.Q_2;
import app.update.ActionLambda;
import app.roster.MarchStatusContent;
import app.kvk2.TimedContinuation;
import app.farm.ShopComposables;
import app.kvk3.BatteryTips;
import app.tasks2.ValueMapper;
import app.shop.ShopMessenger;
import app.compose.layout.d0_2;
import app.compose.layout.e0_2;
import app.compose.layout.f0_2;
import app.compose.layout.g0_2;
import app.kvk2.DispatchLambda;
import app.farm.ColumnScope;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import anim.AnimatedState;
import anim.AnimatedValueFactory;
import farm.GameIcons;
import font.TextWeight;
import layout.Boxes;
import layout.ColumnPolicy;
import layout.RowLayout;
import layout.RowScopeImpl;
import layout.VerticalArrangement;
import runtime.LocalsMap;
import runtime.RestartScope;
import runtime.UiComposer;
import app.autopick.FortuneRecomposer;
import text.StyledText;
import ui.HorizontalAlignment;
import java.util.Collection;
import app.update.ActionDispatcher;
import app.farm.I_2;
import i18n.Strings;
import widgets.AssetImage;
import widgets.SpriteIcon;
import widgets.UiUnits;

public abstract class BattleComposables {
    public static final long colorNeutral = ColorUtils.fromArgb(4281948526L);
    public static final long titleColor = ColorUtils.fromArgb(4283261305L);
    public static final long colorAccent = ColorUtils.fromArgb(4282081962L);
    public static final long colorBackground = ColorUtils.fromArgb(4285891470L);
    public static final long bodyColor = ColorUtils.fromArgb(4286682023L);
    public static final long colorAccent2 = ColorUtils.fromArgb(4288696877L);
    public static final long colorAccent3 = ColorUtils.fromArgb(4289930782L);
    public static final long colorOwnAlliance = ColorUtils.fromArgb(4279599165L);
    /**
     * Shared text style whose only set field is a shadow in the shadow color. The header title
     * uses it.
     */
    public static final TextStyle defaultTextStyle = new TextStyle(0L, 0L, null, null, 0L, new Shadow(ColorValue.ShadowColor, 3.0F, 2), null, 0, 0L, null, 16769023);
    /** The same text style under the name the solvotix dialogs read. */
    public static final A0.M_2 style = defaultTextStyle;

    /**
     * Centers the content in a box whose graphics layer is driven by two animated values. Both
     * values are re-created each time key changes.
     */
    public static final void LabeledContainer(int index, int changed, Composer composer, ComposableLambda content, String key) {
        composer.startRestartGroup(881774015);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Skips only when key, index and content all report unchanged (bits 2, 16 and 128 set,
        // none of 4, 32 or 256) and bit 0 is clear. For example, a dirty value of 0x92 = 146 skips
        // while the composer is skipping.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-432538468);
            int keyBits = dirty & 0xe;
            // A changed key yields a fresh AnimatedValue starting at 0.2. It also resets the one
            // below, so each new key starts both animations from their initial values.
            int keyChanged = keyBits == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (keyChanged != 0 || remembered == empty) {
                remembered = animation.AnimatedValueFactory.create(0.2F);
                composer.updateRememberedValue(remembered);
            }
            AnimatedValue animatedValue = (AnimatedValue) remembered;
            composer.end(false);
            composer.startReplaceGroup(-432536838);
            int keyChanged2 = keyBits == 4 ? 1 : 0;
            Object remembered2 = composer.rememberedValue();
            if (keyChanged2 != 0 || remembered2 == empty) {
                remembered2 = animation.AnimatedValueFactory.create(0.0F);
                composer.updateRememberedValue(remembered2);
            }
            AnimatedValue animatedValue2 = (AnimatedValue) remembered2;
            composer.end(false);
            composer.startReplaceGroup(-432534794);
            // The effect lambda is rebuilt when the index bits say changed (32) or either animated
            // value instance is replaced. A stale lambda would keep driving old values or an old
            // index.
            boolean effectInputsChanged = (dirty & 0x70) == 32 | composer.changedInstance(animatedValue) | composer.changedInstance(animatedValue2);
            Object remembered3 = composer.rememberedValue();
            if (effectInputsChanged || remembered3 == empty) {
                remembered3 = new WarpSlot(index, animatedValue, animatedValue2, null);
                composer.updateRememberedValue(remembered3);
            }
            BinaryFunction effect = (BinaryFunction) remembered3;
            composer.end(false);
            // Restarts the animation whenever the key changes
            ComposerUtils.launchedEffect(composer, effect, key);
            ui.ModifierCompanion companion = ui.ModifierCompanion.INSTANCE;
            composer.startReplaceGroup(-432525886);
            // The layer block captures both animated values. It must be rebuilt whenever either is
            // re-created, or the layer would read values no longer animated.
            boolean layerInputsChanged = composer.changedInstance(animatedValue) | composer.changedInstance(animatedValue2);
            Object remembered4 = composer.rememberedValue();
            if (layerInputsChanged || remembered4 == empty) {
                remembered4 = new GraphicsLayerBlock(animatedValue, animatedValue2, 1);
                composer.updateRememberedValue(remembered4);
            }
            Function1 layerBlock = (Function1) remembered4;
            composer.end(false);
            UiModifier graphicsLayer = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(companion, layerBlock);
            MeasurePolicy measurePolicy = Box.measurePolicy(ui.Alignment.center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ui.ModifierLayout.materialize(composer, graphicsLayer);
            node.NodeConstructor constructor = node.ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, node.ComposeNodeKeys.setMeasurePolicy, measurePolicy);
            ComposerUtils.set(composer, node.ComposeNodeKeys.setCompositionContext, localMap);
            node.ComposeNodeUpdater setKeyHash = node.ComposeNodeKeys.setCompositeKeyHash;
            // The compound key hash is written only on insert or when the remembered hash differs.
            // This avoids rewriting the node on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(composer, node.ComposeNodeKeys.setModifier, materialized);
            // Shifts content's three change bits (bits 6 to 8) down into slot 0, since the lambda
            // sees content as its own first parameter.
            content.invoke(composer, dirty >> 6 & 0xe);
            composer.end(true);
        }
        // A null scope means nothing was read that can trigger recomposition, so no restart block
        // is needed.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original changed value, not dirty, so a restart
            // re-runs the comparisons itself.
            scope.block = new ComposeActionLambda(index, changed, (O.a_2) content, key);
        }
    }

    /**
     * Builds a column with a caption, an optional share row and a bordered message bubble showing
     * text.
     */
    public static final void ChatShareMessage(int changed, Composer composer, String text, String stationName, boolean showShare) {
        composer.startRestartGroup(478046801);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(showShare) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.changed(stationName) ? 256 : 128) : dirty;
        // Same skip rule as the other composables, over text, showShare and stationName together.
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.ModifierCompanion companion = ui.ModifierCompanion.INSTANCE;
            float outerPadding = 6;
            // Mask 13 leaves start, end and bottom at their defaults. Only the top padding of 6
            // applies.
            UiModifier columnModifier = androidx.compose.foundation.layout.PaddingKt.j(companion, 0.0F, outerPadding, 0.0F, 0.0F, 13);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, ui.Alignment.centerHorizontally, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ui.ModifierLayout.materialize(composer, columnModifier);
            node.NodeConstructor constructor = node.ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.ComposeNodeUpdater setMeasurePolicy = node.ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.set(composer, setMeasurePolicy, columnPolicy);
            node.ComposeNodeUpdater setLocalMap = node.ComposeNodeKeys.setCompositionContext;
            ComposerUtils.set(composer, setLocalMap, localMap);
            node.ComposeNodeUpdater setKeyHash = node.ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            node.ComposeNodeUpdater setModifier = node.ComposeNodeKeys.setModifier;
            ComposerUtils.set(composer, setModifier, materialized);
            List languages = LanguageRegistry.languages;
            String strTranslate = LanguageRegistry.translate("Так сообщение увидят в чате:");
            long captionSize = BotScreens.unpackPackedSp(11.5);
            BasicText.Text(strTranslate, null, bodyColor, captionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                    131058);
            // The replace group wraps the optional row, so group structure stays the same whether
            // showShare is true or false. It must close with end(false) after the branch.
            composer.startReplaceGroup(1701741336);
            if (showShare) {
                float shareTopPadding = 4;
                UiModifier sharePadding = androidx.compose.foundation.layout.PaddingKt.j(companion, 0.0F, shareTopPadding, 0.0F, 0.0F, 13);
                long shareBackground = ColorUtils.fromArgb(4293587449L);
                float cornerRadius = 8;
                UiModifier shareModifier = androidx.compose.foundation.layout.PaddingKt.i(AllianceLogContent.borderWithColor(androidx.compose.foundation.BackgroundKt.b(sharePadding, shareBackground,
                        RoundedShapes.rounded(cornerRadius)), 1, ColorUtils.fromArgb(4290366950L), RoundedShapes.rounded(cornerRadius)), cornerRadius, shareTopPadding, 10, shareTopPadding);
                VerticalAlignment centerVertically = ui.Alignment.centerVertically;
                RowMeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionContext rowLocalMap = composer.currentCompositionLocalMap();
                UiModifier rowMaterialized = ui.ModifierLayout.materialize(composer, shareModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, setMeasurePolicy, rowPolicy);
                ComposerUtils.set(composer, setLocalMap, rowLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeUtils.startNodeGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposerUtils.set(composer, setModifier, rowMaterialized);
                IconContent.Icon("ui", "", "ui_icon_map_castlemini_share", "", 26, false, 0.0F, composer, 28086, 96);
                // stationName must be non-null because its length is read. An empty name adds no
                // suffix, while "X" becomes " · X".
                String strDecorate = util.StringUtils.decorate(LanguageRegistry.translate("Поделились расположением замка"),
                        stationName.length() > 0 ? " · ".concat(stationName) : "");
                long labelSize = BotScreens.packFromInt(12);
                BasicText.Text(strDecorate, androidx.compose.foundation.layout.PaddingKt.j(companion, outerPadding, 0.0F, 0.0F, 0.0F, 14), titleColor, labelSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                // Closes the share row node. This must come before the replace group end above it
                // in nesting order.
                composer.end(true);
            }
            composer.end(false);
            UiModifier messagePadding = androidx.compose.foundation.layout.PaddingKt.j(companion, 0.0F, 4, 0.0F, 0.0F, 13);
            long messageBackground = ColorValue.ColorUnspecified;
            float bubbleRadius = 10;
            float tailRadius = 2;
            // Only the bottom-right corner uses the small radius of 2. The other three use 10,
            // which gives the bubble its tail.
            UiModifier messageModifier = androidx.compose.foundation.layout.PaddingKt.g(AllianceLogContent.borderWithColor(androidx.compose.foundation.BackgroundKt.b(messagePadding, messageBackground,
                    RoundedShapes.roundedCorners(bubbleRadius, bubbleRadius, bubbleRadius, tailRadius)), 1, ColorUtils.fromArgb(4290366950L), RoundedShapes.roundedCorners(bubbleRadius, bubbleRadius, bubbleRadius, tailRadius)), bubbleRadius, 5);
            MeasurePolicy boxPolicy = Box.measurePolicy(ui.Alignment.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionContext boxLocalMap = composer.currentCompositionLocalMap();
            UiModifier boxMaterialized = ui.ModifierLayout.materialize(composer, messageModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, setMeasurePolicy, boxPolicy);
            ComposerUtils.set(composer, setLocalMap, boxLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeUtils.startNodeGroup(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposerUtils.set(composer, setModifier, boxMaterialized);
            // Passes text's own change bits (dirty2 & 0xe) through as Text's first-parameter bits.
            // The fixed 0xd80 marks the remaining arguments as static.
            BasicText.Text(text, null, ColorUtils.fromArgb(4280300622L), BotScreens.unpackPackedSp(12.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty2 & 0xe | 0xd80, 0, 131058);
            // The first end closes the message box and the second closes the outer column.
            // Swapping or dropping either unbalances the node tree.
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the raw changed flags so the parameters are compared
            // again on restart.
            scope.block = new DeferredUiFunction(text, showShare, stationName, changed);
        }
    }

    /**
     * Lays out a row with a fixed-size bar image holding an icon and the bold title. An optional
     * hint follows to the right.
     */
    public static final void GarvaVikHeader(String title, String hint, Composer composer, int changed) {
        composer.startRestartGroup(1708650670);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changed(hint) ? 32 : 16) : dirty;
        // Two-parameter form of the skip test. 0x12 = 18 means title and hint both report
        // unchanged, so the whole header is skipped.
        if ((dirty2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.ModifierCompanion companion = ui.ModifierCompanion.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.PaddingKt.j(companion, 0.0F, 4, 0.0F, 0.0F, 13);
            VerticalAlignment centerVertically = ui.Alignment.centerVertically;
            HorizontalArrangement start = Arrangement.start;
            RowMeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ui.ModifierLayout.materialize(composer, rowModifier);
            node.NodeConstructor constructor = node.ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.ComposeNodeUpdater setMeasurePolicy = node.ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.set(composer, setMeasurePolicy, rowPolicy);
            node.ComposeNodeUpdater setLocalMap = node.ComposeNodeKeys.setCompositionContext;
            ComposerUtils.set(composer, setLocalMap, localMap);
            node.ComposeNodeUpdater setKeyHash = node.ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            node.ComposeNodeUpdater setModifier = node.ComposeNodeKeys.setModifier;
            ComposerUtils.set(composer, setModifier, materialized);
            // The bar box is 24 high with a minimum width of 120. Title rows longer than that
            // widen it.
            UiModifier barModifier = androidx.compose.foundation.layout.SizeKt.p(androidx.compose.foundation.layout.SizeKt.e(companion, 24), 120,
                    0.0F, 2);
            MeasurePolicy barPolicy = Box.measurePolicy(ui.Alignment.bottomCenter, false);
            int barKeyHash = composer.compoundKeyHash;
            CompositionContext barLocalMap = composer.currentCompositionLocalMap();
            UiModifier barMaterialized = ui.ModifierLayout.materialize(composer, barModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, setMeasurePolicy, barPolicy);
            ComposerUtils.set(composer, setLocalMap, barLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), barKeyHash)) {
                ComposeUtils.startNodeGroup(barKeyHash, composer, barKeyHash, setKeyHash);
            }
            ComposerUtils.set(composer, setModifier, barMaterialized);
            DrawerContent.Image("ui_img_common_bar_white_9ea1a6", androidx.compose.foundation.layout.b_2.a.a(), "king_war", null, composer,
                    390, 8);
            float titlePadding = 6;
            // Mask 10 leaves top and bottom at their defaults, so only start 6 and end 10 apply.
            UiModifier titleRowModifier = androidx.compose.foundation.layout.PaddingKt.j(companion, titlePadding, 0.0F, 10, 0.0F, 10);
            RowMeasurePolicy titleRowPolicy = BoxLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
            int titleKeyHash = composer.compoundKeyHash;
            CompositionContext titleLocalMap = composer.currentCompositionLocalMap();
            UiModifier titleMaterialized = ui.ModifierLayout.materialize(composer, titleRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, setMeasurePolicy, titleRowPolicy);
            ComposerUtils.set(composer, setLocalMap, titleLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                ComposeUtils.startNodeGroup(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            ComposerUtils.set(composer, setModifier, titleMaterialized);
            IconContent.Icon("king_war", "", "ui_icon_worldmap_search", "", 14, false, 18, composer, 1600950, 32);
            long textColor = ColorValue.ColorUnspecified;
            font.FontWeight bold = font.FontWeight.bold;
            long titleSize = BotScreens.unpackPackedSp(12.5);
            // Title is drawn bold with defaultTextStyle, which adds its shadow. Title's change
            // bits come from dirty2 & 0xe.
            BasicText.Text(title, androidx.compose.foundation.layout.PaddingKt.j(companion, titlePadding, 0.0F, 0.0F, 0.0F, 14), textColor, titleSize, null, bold, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, defaultTextStyle, composer, dirty2 & 0xe | 0x30db0, 1572864, 65488);
            // Closes the title row and then the bar box, innermost first.
            composer.end(true);
            composer.end(true);
            composer.startReplaceGroup(1346980184);
            // hint must be non-null. An empty hint emits no text, and the replace group still
            // keeps group structure stable.
            if (hint.length() > 0) {
                long hintColor = AppTheme.ColorOnBackground;
                long hintSize = BotScreens.packFromInt(12);
                // dirty2 >> 3 & 0xe moves hint's bits from slot 1 into slot 0, because hint is
                // Text's first parameter here.
                BasicText.Text(hint, androidx.compose.foundation.layout.PaddingKt.j(companion, 8, 0.0F, 0.0F, 0.0F, 14), hintColor, hintSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty2 >> 3 & 0xe | 0xc30, 0, 131056);
            }
            composer.end(false);
            // Closes the outer row opened at the start of the else branch.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenSwitcher(changed, 8, title, hint);
        }
    }

   // Title row with the win streak, then attack and defend scores, then the ratio bar.
   public static final void scoreSummary(GarvaVikInvasion invasion, Composer composer, int changed) {
      composer.startRestartGroup(1003378100);
      // Bits 1–2 of changed hold the invasion's state. When the caller left them at zero, the
      // composer compares the value itself: 4 means it differs and 2 means it is the same. The
      // body is skipped only when the value is the same, the force bit 0 is clear and the composer
      // allows skipping.
      if ((((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(invasion) : composer.changedInstance(invasion)) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ModifierCompanion modifier = ModifierCompanion.instance;
         Modifier columnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                 0.0F, 8, 0.0F, 0.0F, 13);
         MeasurePolicy2 columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
         int columnKey = composer.compoundKeyHash;
         CompositionContext columnLocals = composer.currentCompositionLocalMap();
         Modifier columnMaterialized = ModifierLayout.materialize(composer, columnModifier);
         NodeConstructor constructor = ComposeNodeKeys.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
         ComposerUtils.applyUpdate(composer, setMeasurePolicy, columnPolicy);
         ComposeNodeUpdater setLocals = ComposeNodeKeys.setCompositionLocalMap;
         ComposerUtils.applyUpdate(composer, setLocals, columnLocals);
         ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
         // The compound key hash is written only on first insertion or when the remembered key
         // differs, so an unchanged node is not rewritten on every recomposition.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
            ComposeUtils.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
         }
         ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
         ComposerUtils.applyUpdate(composer, setModifier, columnMaterialized);
         Modifier headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
         RowScope horizontal = Arrangement.start;
         app.compose.ui.VerticalAlignment centerVertically = Alignment.centerVertically;
         MeasurePolicy headerPolicy = BoxLayout.rowMeasurePolicy(horizontal, centerVertically, composer, 0);
         int headerKey = composer.compoundKeyHash;
         CompositionContext headerLocals = composer.currentCompositionLocalMap();
         Modifier headerMaterialized = ModifierLayout.materialize(composer, headerModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposerUtils.applyUpdate(composer, setMeasurePolicy, headerPolicy);
         ComposerUtils.applyUpdate(composer, setLocals, headerLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
            ComposeUtils.updateCompositeKeyHash(headerKey, composer, headerKey, setKeyHash);
         }
         ComposerUtils.applyUpdate(composer, setModifier, headerMaterialized);
         RowScope rowScope = RowScope.instance;
         List entries = LanguageRegistry.entries;
         String title = LanguageRegistry.translate("\u0421\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043e\u0447\u043a\u043e\u0432");
         FontWeight titleWeight = FontWeight.medium;
         long titleSize = TextUnits.spFromDouble(12.5);
         BasicText.text(title, rowScope.weight(modifier, 1.0F, true), titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                 200064, 0, 131024);
         int winStreak = invasion.winningStreak;
         String streakText;
         // A streak of zero or less gives an empty string, so the streak label is left out
         // entirely instead of showing a zero count.
         if (winStreak > 0) {
            streakText = LanguageRegistry.format("\u043f\u043e\u0431\u0435\u0434 \u043f\u043e\u0434\u0440\u044f\u0434: {0}", winStreak);
         } else {
            streakText = "";
         }
         // This replace group is opened and closed whether or not the streak text is drawn, so
         // later slots keep the same position when the streak appears or disappears.
         composer.startReplaceGroup(-16988882);
         if (streakText.length() > 0) {
            BasicText.text(streakText, null, AppTheme.ColorOnSurfaceVariant, TextUnits.spFromDouble(11.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131058);
         }
         // The first end closes the streak replace group and the second closes the header row
         // node. They must stay in this order.
         composer.end(false);
         composer.end(true);
         Modifier scoresModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                 0.0F, 2, 0.0F, 0.0F, 13);
         MeasurePolicy scoresPolicy = BoxLayout.rowMeasurePolicy(horizontal, centerVertically, composer, 0);
         int scoresKey = composer.compoundKeyHash;
         CompositionContext scoresLocals = composer.currentCompositionLocalMap();
         Modifier scoresMaterialized = ModifierLayout.materialize(composer, scoresModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposerUtils.applyUpdate(composer, setMeasurePolicy, scoresPolicy);
         ComposerUtils.applyUpdate(composer, setLocals, scoresLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), scoresKey)) {
            ComposeUtils.updateCompositeKeyHash(scoresKey, composer, scoresKey, setKeyHash);
         }
         ComposerUtils.applyUpdate(composer, setModifier, scoresMaterialized);
         String attackLabel = UiStrings.lookup("attack");
         Lazy formatter = StatusText.formatter;
         long attackScore = invasion.duelAttack;
         String attackText = StringUtils.concat(attackLabel, " ", StatusText.formatNumber(attackScore));
         long attackColor = ColorUtils.color(4280179640L);
         FontWeight scoreWeight = FontWeight.semiBold;
         long scoreSize = TextUnits.spFromInt(13);
         BasicText.text(attackText, rowScope.weight(modifier, 1.0F, true), attackColor, scoreSize, null, scoreWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                 200064, 0, 131024);
         long defendScore = invasion.duelDefense;
         BasicText.text(StringUtils.concat(StatusText.formatNumber(defendScore), " ", UiStrings.lookup("defend")), null, ColorUtils.color(4290263610L), TextUnits.spFromInt(13), null, scoreWeight, null,
                 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
         composer.end(true);
         // When both scores are zero or less, the bar is split evenly at 0.5 and no division
         // happens. Otherwise it shows the attack share, clamped to 0..1; for example, 300 attack
         // and 100 defend give 300 / 400 = 0.75.
         long total = attackScore + defendScore;
         // 432 sets both state bits for the image name and the height, so progressBar never
         // compares those two and decides to skip from the progress value alone.
         progressBar(total <= 0L ? 0.5 : CharacterResetDialogKt.coerceInDouble((double) attackScore / total, 0.0, 1.0), "ui_img_common_bar_6", 12, composer, 432);
         composer.end(true);
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps the caller's original changed flags, so a restarted call
         // re-checks invasion for itself.
         scope.block = new ActionDispatcher(invasion, changed, 26);
      }
   }

   public static final void tipButton(int changed, Composer composer, String text) {
      composer.startRestartGroup(-1343816506);
      int dirty;
      if ((changed & 6) == 0) {
         // The icon name is a constant, yet it still takes the first parameter slot, so text moves
         // to bits 4–5 (0x30).
         dirty = (composer.changed("ui_btn_common_tip3") ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int dirtyWithText = (changed & 0x30) == 0 ? dirty | (composer.changed(text) ? 32 : 16) : dirty;
      // Mask 0x13 with result 18 means the force bit is clear and both the icon slot and the text
      // slot report "same". Only then is the row skipped.
      if ((dirtyWithText & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ModifierCompanion modifier = ModifierCompanion.instance;
         Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
         float topPadding;
         // The top padding of the row and the end padding after the icon share the single value 6.
         float endPadding = topPadding = 6;
         Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
         MeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.start, Alignment.centerVertically, composer, 0);
         int rowKey = composer.compoundKeyHash;
         CompositionContext rowLocals = composer.currentCompositionLocalMap();
         Modifier rowMaterialized = ModifierLayout.materialize(composer, rowModifier);
         NodeConstructor constructor = ComposeNodeKeys.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
         ComposerUtils.applyUpdate(composer, setMeasurePolicy, rowPolicy);
         ComposeNodeUpdater setLocals = ComposeNodeKeys.setCompositionLocalMap;
         ComposerUtils.applyUpdate(composer, setLocals, rowLocals);
         ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
            ComposeUtils.updateCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
         }
         ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
         ComposerUtils.applyUpdate(composer, setModifier, rowMaterialized);
         RowScope rowScope = RowScope.instance;
         Modifier iconModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11);
         BoxMeasurePolicy iconPolicy = Box.measurePolicy(Alignment.centerStart, false);
         int iconKey = composer.compoundKeyHash;
         CompositionContext iconLocals = composer.currentCompositionLocalMap();
         Modifier iconMaterialized = ModifierLayout.materialize(composer, iconModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposerUtils.applyUpdate(composer, setMeasurePolicy, iconPolicy);
         ComposerUtils.applyUpdate(composer, setLocals, iconLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iconKey)) {
            ComposeUtils.updateCompositeKeyHash(iconKey, composer, iconKey, setKeyHash);
         }
         ComposerUtils.applyUpdate(composer, setModifier, iconMaterialized);
         // Shifting left by 6 moves the icon-name state from bits 1–3 into the 0x380 slot that
         // assetIcon reads for its third argument. 0x6c36 marks the other arguments as fixed.
         GameWidgets.assetIcon("king_war", "", "ui_btn_common_tip3", "", 18, false, 0.0F, composer, dirtyWithText << 6 & 0x380 | 0x6c36, 96);
         composer.end(true);
         long textSize = TextUnits.spFromInt(12);
         BasicText.text(text, rowScope.weight(modifier, 1.0F, true), titleColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                 dirtyWithText >> 3 & 0xe | 0xd80, 0, 131056);
         composer.end(true);
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ParamActionInvoker(changed, 18, text);
      }
   }

   /**
    * Progress is clamped to 0..1 before drawing, so values outside that range show an empty or a
    * full bar instead of overflowing the track.
    */
   public static final void progressBar(double progress, String barImage, float height, Composer composer, int changed) {
      composer.startRestartGroup(1138737291);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedDouble(progress) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(barImage) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedFloat(height) ? 256 : 128;
      }
      // Mask 0x93 with result 146 needs all three parameters reported as "same" and the force bit
      // clear. Callers that mark barImage and height as fixed, as scoreSummary does, make this
      // depend on progress alone.
      if ((dirty & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ModifierCompanion modifier = ModifierCompanion.instance;
         Modifier barModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier,
                 1.0F), 0.0F, 3, 0.0F, 0.0F, 13), height);
         BoxAlignment boxAlignment = Alignment.centerStart;
         BoxMeasurePolicy barPolicy = Box.measurePolicy(boxAlignment, false);
         int barKey = composer.compoundKeyHash;
         CompositionContext barLocals = composer.currentCompositionLocalMap();
         Modifier barMaterialized = ModifierLayout.materialize(composer, barModifier);
         NodeConstructor constructor = ComposeNodeKeys.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
         ComposerUtils.applyUpdate(composer, setMeasurePolicy, barPolicy);
         ComposeNodeUpdater setLocals = ComposeNodeKeys.setCompositionLocalMap;
         ComposerUtils.applyUpdate(composer, setLocals, barLocals);
         ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), barKey)) {
            ComposeUtils.updateCompositeKeyHash(barKey, composer, barKey, setKeyHash);
         }
         ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
         ComposerUtils.applyUpdate(composer, setModifier, barMaterialized);
         Modifier trackModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
         FillElement fillHeight = androidx.compose.foundation.layout.c_2.b;
         // The track image is drawn first at full width, so the fill box composed after it appears
         // above it.
         DrawerContent.image("ui_img_common_bar_4_232c7b", trackModifier.then(fillHeight), "king_war", null, composer, 438, 8);
         float fraction = (float) CharacterResetDialogKt.coerceInDouble(progress, 0.0, 1.0);
         // The fill box exists only while fraction > 0. Wrapping it in a replace group keeps slot
         // positions stable as the bar moves between empty and non-empty.
         composer.startReplaceGroup(1187776042);
         if (fraction > 0.0F) {
            // The fill box's width factor is the clamped fraction itself; for example, 0.75 gives
            // three quarters of the row.
            Modifier fillModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c(modifier, fraction)
                    .then(fillHeight), (float) 1.5);
            BoxMeasurePolicy fillPolicy = Box.measurePolicy(boxAlignment, false);
            int fillKey = composer.compoundKeyHash;
            CompositionContext fillLocals = composer.currentCompositionLocalMap();
            Modifier fillMaterialized = ModifierLayout.materialize(composer, fillModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            ComposerUtils.applyUpdate(composer, setMeasurePolicy, fillPolicy);
            ComposerUtils.applyUpdate(composer, setLocals, fillLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), fillKey)) {
               ComposeUtils.updateCompositeKeyHash(fillKey, composer, fillKey, setKeyHash);
            }
            ComposerUtils.applyUpdate(composer, setModifier, fillMaterialized);
            DrawerContent.image(barImage, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F).then(fillHeight), null, null, composer,
                    dirty >> 3 & 0xe | 0x30, 12);
            composer.end(true);
         }
         composer.end(false);
         composer.end(true);
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block stores changed, not dirty, so a restarted call compares its arguments
         // again.
         scope.block = new ProgressBarRestart(progress, barImage, height, changed);
      }
   }

   public static final void optionPicker(String label, ArrayList options, String selectedKey, Function1 onSelect, Composer composer, int changed) {
      composer.startRestartGroup(-234268804);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(options) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(selectedKey) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
      }
      // Mask 0x493 with result 1170 means all four arguments report "same" and the force bit is
      // clear. In every other case the picker is composed.
      if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
         // With no options nothing is drawn. The restart group is still ended and a restart block
         // registered before returning, so the start and end calls stay balanced and a later call
         // with options can recompose.
         if (options.isEmpty()) {
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.block = new ChannelInfo(label, options, selectedKey, onSelect, changed, 0);
            }
            return;
         }
         // The expanded flag is remembered inside its own replace group and starts as false. It
         // survives recomposition because the same slot is read back each time.
         composer.startReplaceGroup(-729035505);
         Object expandedValue = composer.rememberedValue();
         EmptyMarker empty = ComposerEmpty.empty;
         if (expandedValue == empty) {
            expandedValue = ComposerUtils.mutableStateOf(Boolean.FALSE, EmptyMarker.defaultPolicy);
            composer.updateRememberedValue(expandedValue);
         }
         MutableState expanded = (MutableState) expandedValue;
         composer.end(false);
         long labelColor = AppTheme.ColorOnSurfaceVariant;
         long labelSize = TextUnits.spFromInt(13);
         ModifierCompanion modifier = ModifierCompanion.instance;
         BasicText.text(label, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), labelColor, labelSize, null, null, null,
                 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc30, 0, 131056);
         Modifier boxModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
         BoxMeasurePolicy boxPolicy = Box.measurePolicy(Alignment.centerStart, false);
         int boxKey = composer.compoundKeyHash;
         CompositionContext boxLocals = composer.currentCompositionLocalMap();
         Modifier boxMaterialized = ModifierLayout.materialize(composer, boxModifier);
         NodeConstructor constructor = ComposeNodeKeys.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposerUtils.applyUpdate(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
         ComposerUtils.applyUpdate(composer, ComposeNodeKeys.setCompositionLocalMap, boxLocals);
         ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
            ComposeUtils.updateCompositeKeyHash(boxKey, composer, boxKey, setKeyHash);
         }
         ComposerUtils.applyUpdate(composer, ComposeNodeKeys.setModifier, boxMaterialized);
         // Find the option whose key matches the selection; fall back to the first option's text.
         Iterator iterator = options.iterator();
         Object candidate;
         do {
            if (!iterator.hasNext()) {
               candidate = null;
               break;
            }
            candidate = iterator.next();
         } while (!Intrinsics.areEqual(((Pair) candidate).first, selectedKey));
         Pair selected = (Pair) candidate;
         String selectedText;
         // The fallback also applies when the matching option's text is null. The early return
         // above guarantees at least one option, so the first one always exists here.
         if (selected == null || (selectedText = (String) selected.second) == null) {
            selectedText = (String) ((Pair) CollectionsKt.first(options)).second;
         }
         // The open action is created once and remembered. It captures the same remembered state
         // object, so later recompositions reuse it instead of creating a new lambda.
         composer.startReplaceGroup(-52821029);
         Object openAction = composer.rememberedValue();
         MutableState openState;
         if (openAction == empty) {
            openAction = new StateSetterAction(openState = expanded, 11);
            composer.updateRememberedValue(openAction);
         } else {
            openState = expanded;
         }
         Function0 onOpen = (Function0) openAction;
         composer.end(false);
         AppUtils.renderButton(selectedText, onOpen, null, null, false, null, composer, 48, 60);
         // The flag is read during composition, so changing it through the open or dismiss action
         // recomposes this picker with the dropdown shown or hidden.
         boolean isExpanded = (Boolean) openState.getValue();
         composer.startReplaceGroup(-52818660);
         Object dismissAction = composer.rememberedValue();
         MutableState dismissState;
         if (dismissAction == empty) {
            // Dismissing and the option list share dismissState, the same remembered flag that the
            // open action sets. All three therefore act on one state.
            dismissAction = new StateSetterAction(dismissState = openState, 12);
            composer.updateRememberedValue(dismissAction);
         } else {
            dismissState = openState;
         }
         Function0 onDismiss = (Function0) dismissAction;
         composer.end(false);
         DialogComponent.dropdown(isExpanded, onDismiss, null, 0L, null, null, Shapes.rounded(12), ThemeSettings.currentPalette().surface, 0.0F, 0.0F, GameWidgets.borderStroke(1, ThemeSettings.currentPalette().border),
                 ComposableLambdas.composableLambda(74080241, new GameScreenRenderer(options, onSelect, dismissState, 23), composer), composer, 48, 48, 828);
         // This end closes the box node opened for the button and dropdown, and it must come
         // before the restart group ends.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ChannelInfo(label, options, selectedKey, onSelect, changed, 1);
      }
   }

    public static final void drawClockIcon(final float size, Composer composer, final int changed) {
        int $dirty;
        composer.startRestartGroup(1439314192);
        // Two bits per argument tell whether it changed since the last composition
        if ((changed & 6) == 0) {
            $dirty = (composer.changed(size) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // With one argument, skipping needs its bits to read 2 (unchanged) with bit 0 (forced run)
        // clear, and the composer in skipping mode.
        if (($dirty & 3) != 2 || !composer.getSkipping()) {
            // Reading the animated value during composition subscribes this group. The body
            // therefore reruns on every frame of the 5500 ms linear 0 to 360 rotation.
            DataSource rotation = app.anim.AnimatedValueFactory.animateFloat(app.anim.AnimatedValueFactory.rememberTransition(0, composer, "clock"), 0.0f, 360.0f, app.anim.AnimatedValueFactory.repeatable(app.anim.AnimatedValueFactory.tween(5500, 0, Easings.LINEAR, 2), 0, 6), "hand", composer, 29112, 0);
            ModifierCompanion modifier = ModifierCompanion.ModifierCompanionInstance;
            ModifierCompanion modifier2 = modifier;
            Modifier2 modifierSize = androidx.compose.foundation.layout.c_2.k(modifier2, size);
            MeasurePolicy boxMeasurePolicy = Box.boxMeasurePolicy(Alignments.Center, false);
            int compositeKeyHash$iv = composer.compositeKeyHash;
            CompositionContext localMap$iv = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier$iv = ModifierLayout.materialize(composer, modifierSize);
            ComposeNodeFactory.Companion.getClass();
            NodeConstructor constructor$iv = ComposeNodeKeys.Constructor;
            // Every node started here must be balanced by composer.end(true). A node is created
            // only while inserting; otherwise the existing node at this slot is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy$iv = ComposeNodeKeys.SetMeasurePolicy;
            ComposerUtils.set(composer, setMeasurePolicy$iv, boxMeasurePolicy);
            ComposeNodeUpdater setLocalMap$iv = ComposeNodeKeys.SetResolvedCompositionLocals;
            ComposerUtils.set(composer, setLocalMap$iv, localMap$iv);
            ComposeNodeUpdater setCompositeKeyHash$iv = ComposeNodeKeys.CompositeKeyHash;
            // The key hash is written only for a new node or when it differs from the remembered
            // value, which avoids a redundant update on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv, composer, compositeKeyHash$iv, setCompositeKeyHash$iv);
            }
            ComposeNodeUpdater modifiers$iv = ComposeNodeKeys.SetModifier;
            ComposerUtils.set(composer, modifiers$iv, materializedModifier$iv);
            // Shifting by 12 moves the size bits (1 and 2) into bits 13 and 14, the slot of
            // drawImage's fifth argument, which is where size is passed; the mask keeps only that
            // slot.
            ImageConstants.drawImage("ui", "", "ui_img_battlepass_clock_1", "", size, false, 0.0f, composer, (($dirty << 12) & 57344) | 3510, 96);
            // Worked example for size 40: the hand box is pushed down by 4, and the hand image
            // gets 8 as its size and 20 as the later argument.
            Modifier2 modifierPadding2 = androidx.compose.foundation.layout.a_2.j(modifier2, 0.0f, size * 0.1f, 0.0f, 0.0f, 13);
            Modifier2 handModifier = BattleUtils.withElevation(modifierPadding2, ((Number) rotation.state.getValue()).floatValue());
            MeasurePolicy boxMeasurePolicy2 = Box.boxMeasurePolicy(Alignments.TopStart, false);
            int compositeKeyHash$iv2 = composer.compositeKeyHash;
            CompositionContext localMap$iv2 = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier$iv2 = ModifierLayout.materialize(composer, handModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, setMeasurePolicy$iv, boxMeasurePolicy2);
            ComposerUtils.set(composer, setLocalMap$iv, localMap$iv2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv2)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv2, composer, compositeKeyHash$iv2, setCompositeKeyHash$iv);
            }
            ComposerUtils.set(composer, modifiers$iv, materializedModifier$iv2);
            ImageConstants.drawImage("ui", "", "ui_img_battlepass_clock_2", "", size * 0.2f, false, size * 0.5f, composer, 3510, 32);
            // The first end closes the inner hand box and the second closes the outer clock box;
            // dropping either leaves the group stack unbalanced.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun block receives the caller's original changed value, not $dirty, so change
            // bits are recomputed on the next run.
            endRestartGroup.block = new ComposableAction(size, changed, 13);
        }
    }

    public static final void drawGarvaVikBanner(int changed, Composer composer) {
        int $dirty = changed;
        composer.startRestartGroup(-1452428769);
        // With no parameters, the body is skipped only when changed is 0 and the composer is
        // skipping.
        if ($dirty != 0 || !composer.getSkipping()) {
            ModifierCompanion modifier = ModifierCompanion.ModifierCompanionInstance;
            ModifierCompanion modifier2 = modifier;
            Modifier2 modifierHeight = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(modifier2, 1.0f), 46, 0.0f, 2);
            long colorBackground2 = ColorUtils.argb(3860870222L);
            Modifier2 modifierBackground = androidx.compose.foundation.a_2.b(modifierHeight, colorBackground2, CornerShapes.rounded(8.0f));
            MeasurePolicy boxMeasurePolicy = Box.boxMeasurePolicy(Alignments.TopStart, false);
            int compositeKeyHash$iv = composer.compositeKeyHash;
            CompositionContext localMap$iv = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier$iv = ModifierLayout.materialize(composer, modifierBackground);
            ComposeNodeFactory.Companion.getClass();
            NodeConstructor constructor$iv = ComposeNodeKeys.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy$iv = ComposeNodeKeys.SetMeasurePolicy;
            ComposerUtils.set(composer, setMeasurePolicy$iv, boxMeasurePolicy);
            ComposeNodeUpdater setLocalMap$iv = ComposeNodeKeys.SetResolvedCompositionLocals;
            ComposerUtils.set(composer, setLocalMap$iv, localMap$iv);
            ComposeNodeUpdater setCompositeKeyHash$iv = ComposeNodeKeys.CompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv, composer, compositeKeyHash$iv, setCompositeKeyHash$iv);
            }
            ComposeNodeUpdater modifiers$iv = ComposeNodeKeys.SetModifier;
            ComposerUtils.set(composer, modifiers$iv, materializedModifier$iv);
            Modifier2 modifierPadding = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(modifier2, 1.0f), 8.0f, 4.0f, 10.0f, 4.0f);
            Alignment3 alignment$iv = Alignments.CenterVertically;
            RowScope start$iv = Arrangements.Start;
            RowPolicy measurePolicy$iv = BoxLayout.layout(start$iv, alignment$iv, composer, 48);
            int compositeKeyHash$iv2 = composer.compositeKeyHash;
            CompositionContext localMap$iv2 = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier$iv2 = ModifierLayout.materialize(composer, modifierPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, setMeasurePolicy$iv, measurePolicy$iv);
            ComposerUtils.set(composer, setLocalMap$iv, localMap$iv2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv2)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv2, composer, compositeKeyHash$iv2, setCompositeKeyHash$iv);
            }
            ComposerUtils.set(composer, modifiers$iv, materializedModifier$iv2);
            RowScope rowScope = RowScope.INSTANCE;
            ImageConstants.drawImage("king_war", "", "ui_img_activity_icon_throne_war", "", 38, false, 0.0f, composer, 28086, 96);
            // The inner row takes the width left after the icon. Inside it, the two thin lines at
            // either end have equal weight and split the leftover width evenly, so the title sits
            // between equal spans.
            Modifier2 modifierPadding2 = androidx.compose.foundation.layout.a_2.j(rowScope.weight(modifier2, 1.0f, true), 8.0f, 0.0f, 0.0f, 0.0f, 14);
            RowPolicy measurePolicy$iv2 = BoxLayout.layout(start$iv, alignment$iv, composer, 48);
            int compositeKeyHash$iv3 = composer.compositeKeyHash;
            CompositionContext localMap$iv3 = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier$iv3 = ModifierLayout.materialize(composer, modifierPadding2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, setMeasurePolicy$iv, measurePolicy$iv2);
            ComposerUtils.set(composer, setLocalMap$iv, localMap$iv3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv3)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv3, composer, compositeKeyHash$iv3, setCompositeKeyHash$iv);
            }
            ComposerUtils.set(composer, modifiers$iv, materializedModifier$iv3);
            DrawerContent.drawImage("ui_evolution_line_00b7ff", androidx.compose.foundation.layout.c_2.e(rowScope.weight(modifier2, 1.0f, true), 4.0f), "king_war", null, composer, 390, 8);
            ImageConstants.drawImage("king_war", "", "ui_evolution_line02_00b7ff", "", 10.0f, false, 0.0f, composer, 28086, 96);
            List languages = LanguageRegistry.languages;
            String title = LanguageRegistry.translate("Межсерверное вторжение");
            long fontSize = BotScreens.packFromInt(16);
            ui.text.BasicText.drawText(title, androidx.compose.foundation.layout.a_2.h(modifier2, 8.0f, 0.0f, 2), ColorValue.ColorUnspecified, fontSize, null, FontWeights.NORMAL, null, 0L, null, new LetterSpacing(3), 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130512);
            ImageConstants.drawImage("king_war", "", "ui_evolution_line02_00b7ff", "", 10.0f, false, 0.0f, composer, 28086, 96);
            DrawerContent.drawImage("ui_evolution_line_00b7ff", androidx.compose.foundation.layout.c_2.e(rowScope.weight(modifier2, 1.0f, true), 4.0f), "king_war", null, composer, 390, 8);
            // At this point three nodes opened above are still open: the background box, the outer
            // row and the inner row.
            ComposeUtils.drawBannerEnd(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenRouter(changed, 2);
        }
    }

    public static final void drawLabeledValue(final String text, final int initialValue, final String value, final Function1 onClickListener, Composer composer, final int changed) {
        int $dirty1;
        composer.startRestartGroup(1120271596);
        // Each argument owns three bits of changed: text bits 0–2, initialValue 3–5, value 6–8,
        // onClickListener 9–11. Within a slot, 4 means changed and 2 means unchanged (32/16,
        // 256/128, 2048/1024 for the later slots).
        if ((changed & 6) == 0) {
            $dirty1 = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            $dirty1 = changed;
        }
        if ((changed & 48) == 0) {
            $dirty1 |= composer.changed(initialValue) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty1 |= composer.changed(value) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // changedInstance compares by reference, so a listener recreated on every parent
            // recomposition always counts as changed and defeats skipping.
            $dirty1 |= composer.changedInstance(onClickListener) ? 2048 : 1024;
        }
        int $dirty = $dirty1;
        // 1171 masks bit 0 plus the unchanged bit of all four arguments; 1170 = 2 + 16 + 128 +
        // 1024 means all four unchanged with no forced run.
        if (($dirty & 1171) != 1170 || !composer.getSkipping()) {
            composer.startReplaceGroup(-163437806);
            // The state is created anew whenever the value argument changed
            boolean valueChanged = ($dirty & 896) == 256;
            Object it = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.INSTANCE;
            if (valueChanged || it == empty) {
                // The state starts from the text form of initialValue, e.g. 42 becomes "42". Only
                // a change in value replaces it; a change in initialValue alone keeps the old
                // state.
                it = ComposerUtils.remember(String.valueOf(initialValue), EmptyMarker.INSTANCE);
                composer.updateRememberedValue(it);
            }
            MutableState state = (MutableStateImpl) it;
            // Closes the replace group opened for the remember above; the pair must stay balanced
            // so slot positions match on the next pass.
            composer.end(false);
            ModifierCompanion modifier = ModifierCompanion.ModifierCompanionInstance;
            ModifierCompanion modifier2 = modifier;
            Modifier2 modifierPadding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier2, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13);
            Alignment3 alignment$iv = Alignments.CenterVertically;
            RowPolicy rowMeasurePolicy = BoxLayout.layout(Arrangements.Start, alignment$iv, composer, 48);
            int compositeKeyHash$iv = composer.compositeKeyHash;
            CompositionContext localMap$iv = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier$iv = ModifierLayout.materialize(composer, modifierPadding);
            ComposeNodeFactory.Companion.getClass();
            NodeConstructor constructor$iv = ComposeNodeKeys.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy$iv = ComposeNodeKeys.SetMeasurePolicy;
            ComposerUtils.set(composer, setMeasurePolicy$iv, rowMeasurePolicy);
            ComposeNodeUpdater setLocalMap$iv = ComposeNodeKeys.SetResolvedCompositionLocals;
            ComposerUtils.set(composer, setLocalMap$iv, localMap$iv);
            ComposeNodeUpdater setCompositeKeyHash$iv = ComposeNodeKeys.CompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv, composer, compositeKeyHash$iv, setCompositeKeyHash$iv);
            }
            ComposeNodeUpdater modifiers$iv = ComposeNodeKeys.SetModifier;
            ComposerUtils.set(composer, modifiers$iv, materializedModifier$iv);
            RowScope rowScope = RowScope.INSTANCE;
            long textColor = AppTheme.ColorPrimary;
            long fontSize = BotScreens.packFromInt(13);
            ui.text.BasicText.drawText(text, rowScope.weight(modifier2, 1.0f, true), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ($dirty & 14) | 3072, 0, 131056);
            String str = (String) state.getValue();
            composer.startReplaceGroup(2119357993);
            // The non-short-circuit | makes composer.changed(state) run on every pass; calling it
            // only sometimes would shift the slots read after it.
            boolean callbackChanged = composer.changed(state) | ($dirty & 7168) == 2048;
            Object it2 = composer.rememberedValue();
            if (callbackChanged || it2 == empty) {
                // A new handler is built whenever the state object or the listener changes, so it
                // never keeps a stale one.
                it2 = new ActionHandler(onClickListener, 13, state);
                composer.updateRememberedValue(it2);
            }
            Function1 block = (Function1) it2;
            composer.end(false);
            // The input field shows the remembered state's text; edits go through the handler
            // built above.
            BattleTips.inputField(str, block, androidx.compose.foundation.layout.c_2.n(modifier2, 90), null, 3, false, false, false, 0.0f, false, false, composer, 24960, 0, 2024);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableDispatchAction(text, initialValue, value, (U1.c_2) onClickListener, changed);
        }
    }

    /**
     * Although text is the last parameter, its change bits occupy the lowest slot (bits 0–2) of
     * changed.
     */
    public static final void drawMailLine(int changed, Composer composer, final String text) {
        int $dirty = changed;
        composer.startRestartGroup(-187422306);
        if (($dirty & 6) == 0) {
            $dirty |= composer.changed(text) ? 4 : 2;
        }
        if (($dirty & 3) != 2 || !composer.getSkipping()) {
            ModifierCompanion modifier = ModifierCompanion.ModifierCompanionInstance;
            ModifierCompanion modifier2 = modifier;
            Modifier2 modifierPadding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier2, 1.0f), 0.0f, 12, 0.0f, 2, 5);
            RowPolicy rowMeasurePolicy = BoxLayout.layout(Arrangements.Start, Alignments.CenterVertically, composer, 48);
            int compositeKeyHash$iv = composer.compositeKeyHash;
            CompositionContext localMap$iv = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier$iv = ModifierLayout.materialize(composer, modifierPadding);
            ComposeNodeFactory.Companion.getClass();
            NodeConstructor constructor$iv = ComposeNodeKeys.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy$iv = ComposeNodeKeys.SetMeasurePolicy;
            ComposerUtils.set(composer, setMeasurePolicy$iv, rowMeasurePolicy);
            ComposeNodeUpdater setLocalMap$iv = ComposeNodeKeys.SetResolvedCompositionLocals;
            ComposerUtils.set(composer, setLocalMap$iv, localMap$iv);
            ComposeNodeUpdater setCompositeKeyHash$iv = ComposeNodeKeys.CompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv, composer, compositeKeyHash$iv, setCompositeKeyHash$iv);
            }
            ComposeNodeUpdater modifiers$iv = ComposeNodeKeys.SetModifier;
            ComposerUtils.set(composer, modifiers$iv, materializedModifier$iv);
            RowScope rowScope = RowScope.INSTANCE;
            ui.text.BasicText.drawText(text, null, AppTheme.ColorError, BotScreens.packFromInt(14), null, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ($dirty & 14) | 199680, 0, 131026);
            // The decorative line takes all row width left after the bold label.
            DrawerContent.drawImage("ui_mail_line_5d78a3", BotScreens.scaleModifier(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.j(rowScope.weight(modifier2, 1.0f, true), 10, 0.0f, 0.0f, 0.0f, 14), 2), 0.45f), "king_war", null, composer, 390, 8);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ParamActionInvoker(changed, 19, text);
        }
    }

    public static final void drawTabContent(final List tabs, final String selectedTab, final Function1 onTabSelect, final Function1 tabContent, final Function1 tabContent2, Composer composer, final int changed) {
        int $dirty1;
        composer.startRestartGroup(2003233318);
        if ((changed & 6) == 0) {
            // tabs is compared by reference, so a new list with equal elements still counts as
            // changed and forces the body to run.
            $dirty1 = (composer.changedInstance(tabs) ? 4 : 2) | changed;
        } else {
            $dirty1 = changed;
        }
        if ((changed & 48) == 0) {
            $dirty1 |= composer.changed(selectedTab) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty1 |= composer.changedInstance(onTabSelect) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty1 |= composer.changedInstance(tabContent) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty1 |= composer.changedInstance(tabContent2) ? 16384 : 8192;
        }
        int $dirty = $dirty1;
        // 9363 masks bit 0 plus the unchanged bit of all five arguments; 9362 = 2 + 16 + 128 +
        // 1024 + 8192.
        if (($dirty & 9363) != 9362 || !composer.getSkipping()) {
            ModifierCompanion modifier = ModifierCompanion.ModifierCompanionInstance;
            ModifierCompanion modifier2 = modifier;
            Modifier2 modifierPadding = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.j(modifier2, 0.0f, 4, 0.0f, 0.0f, 13), ColorUtils.argb(3861595238L), CornerShapes.rounded(8.0f)), 4);
            MeasurePolicy boxMeasurePolicy = Box.boxMeasurePolicy(Alignments.TopStart, false);
            int compositeKeyHash$iv = composer.compositeKeyHash;
            CompositionContext localMap$iv = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier$iv = ModifierLayout.materialize(composer, modifierPadding);
            ComposeNodeFactory.Companion.getClass();
            NodeConstructor constructor$iv = ComposeNodeKeys.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy$iv = ComposeNodeKeys.SetMeasurePolicy;
            ComposerUtils.set(composer, setMeasurePolicy$iv, boxMeasurePolicy);
            ComposeNodeUpdater setLocalMap$iv = ComposeNodeKeys.SetResolvedCompositionLocals;
            ComposerUtils.set(composer, setLocalMap$iv, localMap$iv);
            ComposeNodeUpdater setCompositeKeyHash$iv = ComposeNodeKeys.CompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv, composer, compositeKeyHash$iv, setCompositeKeyHash$iv);
            }
            ComposeNodeUpdater modifiers$iv = ComposeNodeKeys.SetModifier;
            ComposerUtils.set(composer, modifiers$iv, materializedModifier$iv);
            // All five arguments reach the tab view only through this DialogContent. The order
            // there differs from this method's parameter list: tabContent and tabContent2 come
            // before onTabSelect.
            TextTabPoolKt.drawTextTab(null, null, null, 0, 0, null, StateUtils.updateState(-791652015, new DialogContent(tabs, selectedTab, tabContent, tabContent2, onTabSelect, 8), composer), composer, 1572864, 63);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableRequestAction(tabs, selectedTab, (U1.c_2) onTabSelect, (U1.c_2) tabContent, (U1.c_2) tabContent2, changed);
        }
    }

    public static final void drawTitleWithSubtitle(final String title, final String subtitle, Composer composer, final int changed) {
        int $dirty;
        composer.startRestartGroup(-441781788);
        if ((changed & 6) == 0) {
            $dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        // Worked example: title unchanged gives 2 and subtitle unchanged gives 16, so the masked
        // value is 18. The body is then skipped if bit 0 is clear and the composer is skipping.
        if (($dirty & 19) != 18 || !composer.getSkipping()) {
            ModifierCompanion modifier = ModifierCompanion.ModifierCompanionInstance;
            ModifierCompanion modifier2 = modifier;
            Modifier2 modifierPadding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier2, 1.0f), 0.0f, 3, 0.0f, 0.0f, 13);
            RowPolicy rowMeasurePolicy = BoxLayout.layout(Arrangements.Start, Alignments.Bottom, composer, 0);
            int compositeKeyHash$iv = composer.compositeKeyHash;
            CompositionContext localMap$iv = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier$iv = ModifierLayout.materialize(composer, modifierPadding);
            ComposeNodeFactory.Companion.getClass();
            NodeConstructor constructor$iv = ComposeNodeKeys.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy$iv = ComposeNodeKeys.SetMeasurePolicy;
            ComposerUtils.set(composer, setMeasurePolicy$iv, rowMeasurePolicy);
            ComposeNodeUpdater setLocalMap$iv = ComposeNodeKeys.SetResolvedCompositionLocals;
            ComposerUtils.set(composer, setLocalMap$iv, localMap$iv);
            ComposeNodeUpdater setCompositeKeyHash$iv = ComposeNodeKeys.CompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv, composer, compositeKeyHash$iv, setCompositeKeyHash$iv);
            }
            ComposeNodeUpdater modifiers$iv = ComposeNodeKeys.SetModifier;
            ComposerUtils.set(composer, modifiers$iv, materializedModifier$iv);
            RowScope rowScope = RowScope.INSTANCE;
            long fontSizePacked = BotScreens.packFromDouble(12.5d);
            // Title is drawText's first argument as well, so ($dirty & 14) forwards its bits
            // without shifting.
            BasicText.drawText(title, rowScope.weight(modifier2, 1.0f, true), colorBackground, fontSizePacked, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ($dirty & 14) | 3456, 0, 131056);
            FontWeights subtitleWeight = FontWeights.BOLD;
            long fontSizePacked2 = BotScreens.packFromDouble(12.5d);
            Modifier2 subtitleModifier = androidx.compose.foundation.layout.a_2.j(modifier2, 8, 0.0f, 0.0f, 0.0f, 14);
            LetterSpacing subtitleSpacing = new LetterSpacing(6);
            // ($dirty >> 3) & 14 moves the subtitle bits from 4–6 down to 1–3, the slot of
            // drawText's first argument, where subtitle is passed.
            BasicText.drawText(subtitle, subtitleModifier, colorAccent, fontSizePacked2, null, subtitleWeight, null, 0L, null, subtitleSpacing, 0L, 0, false, 0, 0, null, null, composer, ($dirty >> 3) & 14 | 200112, 0, 130512);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenSwitcher(changed, 7, title, subtitle);
        }
    }

    /**
     * Draws the invasion settings card: a status block, built from state, then the editable modes
     * from inv. Edits are reported through onEdit. owner prefixes the keys of the number fields.
     * changed carries the caller's per-parameter change bits, three bits per parameter in argument
     * order.
     */
    public static final void InvasionSettings(
            GarvaVikPrefs2 inv,
            GarvaVikState state,
            long offsetSeconds,
            String owner,
            U1.e_2 onEdit,
            G.r_2 composer,
            int changed
    ) {
        composer.c0(-580243553);

        // Change flags of the parameters, used to skip or repeat the composition
        int dirty;
        // Each parameter has its own three-bit slot: inv at bits 1-3, state at 4-6, offsetSeconds
        // at 7-9, owner at 10-12, onEdit at 13-15. When the caller left a slot empty, it is filled
        // from the composer: the higher bit for changed (4, 32, 256, 2048, 16384), the lower bit
        // for same.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(inv) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // For state, bit 0x40 from the caller picks composer.i instead of composer.g for the
            // comparison.
            dirty |= ((changed & 0x40) == 0 ? composer.g(state) : composer.i(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(offsetSeconds) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(owner) ? 2048 : 1024;
        }
        int combinedState = (changed & 0x6000) == 0 ? dirty | (composer.i(onEdit) ? 16384 : 8192) : dirty;

        // Skip only when every parameter slot reports "same" and bit 0 is clear: the unchanged
        // bits are 2|16|128|1024|8192 = 9362, and the mask 0x2493 adds bit 0. One changed
        // parameter breaks the equality and forces a full pass.
        if ((combinedState & 0x2493) == 9362 && composer.E()) {
            composer.U();
        } else {
            GarvaVikInvasionLayout outerLayout = DrawerContent.invasionLayout(inv, state);
            GarvaVikInvasion koInv;
            // A null state or missing info falls back to an empty GarvaVikInvasion, so the reads of
            // koInv below need no null checks.
            if (state == null || (koInv = state.invasion) == null) {
                koInv = new GarvaVikInvasion();
            }
            // Times use the snapshot's own clock when there is a snapshot, otherwise wall-clock
            // seconds, plus the offset. For example, updatedAt 1000 and offset 30 give 1030.
            long nowSeconds = (state != null ? state.ts : System.currentTimeMillis() / 1000L) + offsetSeconds;

            S.n_2 modifier = S.n_2.a;
            S.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier);
            float cardPadding = 10;
            S.q_2 topPadded = androidx.compose.foundation.layout.a_2.j(fullWidth, 0.0F, cardPadding, 0.0F, 0.0F, 13);
            long cardColor = Z.p_2.d(4294966776L);
            float gap = 8;
            S.q_2 cardModifier = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.border(
                    androidx.compose.foundation.a_2.b(topPadded, cardColor, w.e_2.a(gap)), 1, Z.p_2.d(4292915232L),
                    w.e_2.a(gap)), cardPadding, cardPadding);
            r.c_2 columnArrangement = r.i_2.c;
            S.g_2 startAlignment = S.b_2.p;
            r.v_2 columnPolicy = r.t_2.a(columnArrangement, startAlignment, composer, 0);
            int compositeKeyHash = G.d.J(composer);
            s0_2 localMap = composer.A();
            S.q_2 columnModifier = S.a_2.d(composer, cardModifier);
            r0.i_2 nodeFactory = ComposeUtils.startLayoutNode(r0.k_2.c, composer);
            // The first branch runs when the node is being inserted. Otherwise the existing node
            // is kept.
            if (composer.D()) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            r0.h_2 composeNodeUpdater = ComposeUtils.applyColumnPolicy(composer, columnPolicy, composer, localMap);
            // The key hash is written on insertion, or when the stored value no longer matches
            // compositeKeyHash.
            if (composer.D() || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                ComposeUtils.setKeyHash(compositeKeyHash, composer, compositeKeyHash, composeNodeUpdater);
            }
            G.d.c0(composer, r0.j_2.d(), columnModifier);
            // This group stays open through the whole panel. Both branches of the peace check
            // close it: the empty branch with one u(), the other with the second of its two u()
            // calls. After that, t() closes the column.
            composer.a0(80841704);
            drawGarvaVikBanner(0, composer);
            List languages = LanguageRegistry.LANGUAGES;
            String langText = LanguageRegistry.translate("Режимы действуют только на стадии «Межсерверное Вторжение»; на других стадиях бот воюет обычными настройками ниже.");
            long colorVal = AppTheme.getColorOnBackground();
            long fontSize = BotScreens.packFromInt(12);
            float smallGap = 4;
            H0_2.b(langText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), colorVal,
                    fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);

            GarvaVikInvasionLayout stageLayout = DrawerContent.invasionLayout(inv, state);
            String previewText;
            // The preview only shows when a peace mode is chosen, it does not apply yet, and a
            // state exists to name the current stage.
            if (stageLayout.peace.length() > 0 && !stageLayout.applies && state != null) {
                List languages2 = LanguageRegistry.LANGUAGES;
                previewText = LanguageRegistry.format(
                        "Сейчас стадия «{0}» — режимы вторжения заработают на стадии «{1}», до неё бой идёт обычными настройками ниже.",
                        BotScreens.getBattleTitle(state.content),
                        BotScreens.getBattleTitle(2301));
            } else {
                previewText = "";
            }

            // This group wraps the optional line, so the calls that follow stay in step whether or
            // not the line is drawn.
            composer.a0(-1937051224);
            if (previewText.length() > 0) {
                long statusSize = BotScreens.packFromDouble(12.5);
                H0_2.b(previewText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13),
                        colorAccent2, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3504, 0, 131056);
            }
            composer.u();

            composer.a0(-1937046526);
            Z_2 emptyMarker = G.m_2.a;
            // Inside this block state is known to be non-null, which the later state.scoreKnown
            // read depends on.
            if (state != null && state.ok) {
                S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.d(modifier), 0.0F, gap, 0.0F, 0.0F, 13);
                S.h_2 rowAlignment = S.b_2.n;
                e0_2 rowPolicy = d0_2.b(r.i_2.a, rowAlignment, composer, 48);
                int rowKeyHash = G.d.J(composer);
                s0_2 compCtx = composer.A();
                S.q_2 rowMaterialized = S.a_2.d(composer, rowModifier);
                r0.i_2 rowCtor = r0.j_2.a();
                composer.e0();
                if (composer.D()) {
                    composer.m(rowCtor);
                } else {
                    composer.n0();
                }
                r0.h_2 rowUpdater = ComposeUtils.applyRowPolicy(composer, rowPolicy, composer, compCtx);
                if (composer.D() || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                    ComposeUtils.setKeyHash(rowKeyHash, composer, rowKeyHash, rowUpdater);
                }
                G.d.c0(composer, r0.j_2.d(), rowMaterialized);
                g0_2 rs = g0_2.b;
                // The role banner sits in the row ahead of the text column, and the column takes
                // the remaining width.
                showRoleBanner(koInv.role, koInv.homeServer, composer, 0);
                S.q_2 bannerPadded = androidx.compose.foundation.layout.a_2.j(f0_2.c(rs, modifier, 1.0F), gap, 0.0F,
                        0.0F, 0.0F, 14);
                r.v_2 innerCol = r.t_2.a(columnArrangement, startAlignment, composer, 0);
                int innerColKeyHash = G.d.J(composer);
                s0_2 innerCompCtx = composer.A();
                S.q_2 innerColModifier = S.a_2.d(composer, bannerPadded);
                r0.i_2 innerCtor = r0.j_2.a();
                composer.e0();
                if (composer.D()) {
                    composer.m(innerCtor);
                } else {
                    composer.n0();
                }
                r0.h_2 innerUpdater = ComposeUtils.applyColumnPolicy(composer, innerCol, composer, innerCompCtx);
                if (composer.D() || !Intrinsics.areEqual(composer.P(), innerColKeyHash)) {
                    ComposeUtils.setKeyHash(innerColKeyHash, composer, innerColKeyHash, innerUpdater);
                }
                G.d.c0(composer, r0.j_2.d(), innerColModifier);

                String roleText;
                // An unknown role, or an empty role string, falls back to the "not yet known"
                // text. Any role other than "attack" gets the defending wording.
                if (koInv.known && koInv.role.length() != 0) {
                    String role = koInv.role;
                    int homeServer = koInv.homeServer;
                    if (role.equals("attack")) {
                        int targetServer = koInv.targetServer;
                        // A target of 0 or less drops the server number from the sentence.
                        if (targetServer > 0) {
                            List languages2 = LanguageRegistry.LANGUAGES;
                            roleText = LanguageRegistry.format(
                                    "Наш сервер {0} — «{1}»: игра пускает наших игроков на чужой сервер {2}.",
                                    homeServer,
                                    ShopComposables.roleTitle(role),
                                    targetServer);
                        } else {
                            List languages2 = LanguageRegistry.LANGUAGES;
                            roleText = LanguageRegistry.format(
                                    "Наш сервер {0} — «{1}»: игра пускает наших игроков на чужой сервер.",
                                    homeServer,
                                    ShopComposables.roleTitle(role));
                        }
                    } else {
                        List languages2 = LanguageRegistry.LANGUAGES;
                        roleText = LanguageRegistry.format(
                                "Наш сервер {0} — «{1}»: на чужой сервер игра не пускает, Престол защищаем дома.",
                                homeServer,
                                ShopComposables.roleTitle(role));
                    }
                } else {
                    List languages2 = LanguageRegistry.LANGUAGES;
                    roleText = LanguageRegistry.translate("Роль нашего сервера ещё не известна — игра сообщит её в начале вторжения.");
                }

                long roleColor = AppTheme.getColorPrimary();
                long roleFontSize = BotScreens.packFromInt(13);
                H0_2.b(roleText, null, roleColor, roleFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131058);

                int attackSid = koInv.attackSid;
                int defenseSid;
                String dlText;
                // Both server ids must be positive. If either is 0, the attack/defend line is left
                // out.
                if (attackSid > 0 && (defenseSid = koInv.defenseSid) > 0) {
                    List languages2 = LanguageRegistry.LANGUAGES;
                    dlText = LanguageRegistry.format(
                            "{0}: сервер {1} · {2}: сервер {3}",
                            ShopComposables.roleTitle("attack"),
                            attackSid,
                            ShopComposables.roleTitle("defend"),
                            defenseSid);
                } else {
                    dlText = "";
                }

                composer.a0(1955555233);
                if (dlText.length() > 0) {
                    long dlColor = AppTheme.getColorOnBackground();
                    long dlFontSize = BotScreens.packFromInt(12);
                    H0_2.b(dlText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 2, 0.0F, 0.0F, 13), dlColor,
                            dlFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120,
                            0, 131056);
                }
                composer.u();
                // The two t() calls close the inner column and then the row, in that order.
                composer.t();
                composer.t();

                composer.a0(-1937029931);
                // The score summary appears only when at least one duel score is above zero.
                if (koInv.duelAttack > 0L || koInv.duelDefense > 0L) {
                    scoreSummary(koInv, composer, 8);
                }
                composer.u();

                composer.a0(-1937027310);
                Object keyFnObj = composer.P();
                // A new mapper is built only when P() returns the empty marker. Later passes reuse
                // the stored one.
                if (keyFnObj == emptyMarker) {
                    keyFnObj = new ValueMapper(8);
                    composer.k0(keyFnObj);
                }
                U1.c_2 keyFn = (U1.c_2) keyFnObj;
                composer.u();
                // The key prefix joins the mapped cross items with "|" and appends the run's
                // active flag. With items mapped to A and B and an active run, it is "A|B|true". A
                // change in either one changes every item key.
                String crossKeyPrefix = I1.n_2.l1(koInv.cross, "|", null, null, keyFn, 30) + "|"
                        + koInv.getRun().isModeSet();

                composer.a0(-1937025085);
                List crossList = koInv.cross;
                int crossIdx = 0;
                for (Object crossObj : crossList) {
                    int itemIndex = crossIdx;
                    crossIdx = crossIdx + 1;
                    // itemIndex can only go negative if the counter wraps past Integer.MAX_VALUE.
                    // That path ends in a throw.
                    if (itemIndex < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                    GarvaVikCross crossItem = (GarvaVikCross) crossObj;
                    LabeledContainer(itemIndex, 384, composer,
                            O.f.b(-1657095597, new MarchStatusContent(2, nowSeconds, crossItem), composer),
                            crossKeyPrefix);
                }
                composer.u();

                composer.a0(-1937022285);
                if (koInv.stageIsInvasion && state.scoreKnown) {
                    // Shifting by 3 moves the state slot (bits 4-6) down to bits 1-3, which are
                    // passed as ScoreSection's first slot, with bit 8 added.
                    ScoreSection(state, composer, (combinedState >> 3 & 14) | 8);
                }
                composer.u();

                if (koInv.getRun().isModeSet()) {
                    // The run entry takes index crossList.size(), so it comes after the cross
                    // items and never repeats one of their indexes.
                    LabeledContainer(crossList.size(), 384, composer,
                            O.f.b(226223070, new MarchStatusContent(3, offsetSeconds, koInv), composer),
                            crossKeyPrefix);
                }
            }

            composer.u();

            List languages2 = LanguageRegistry.LANGUAGES;
            drawMailLine(0, composer, LanguageRegistry.translate("Престол мирный?"));

            // There are three options, and the first is the empty string.
            List toggleOptions = CollectionsKt.listOf(new String[]{"", "1", "0"});
            composer.a0(-1937012960);
            Object peaceLabelObj = composer.P();
            if (peaceLabelObj == emptyMarker) {
                peaceLabelObj = new ValueMapper(11);
                composer.k0(peaceLabelObj);
            }
            U1.c_2 peaceLabel = (U1.c_2) peaceLabelObj;
            composer.u();
            composer.a0(-1937011648);
            Object attackLabelObj = composer.P();
            if (attackLabelObj == emptyMarker) {
                attackLabelObj = new ValueMapper(9);
                composer.k0(attackLabelObj);
            }
            U1.c_2 attackLabel = (U1.c_2) attackLabelObj;
            composer.u();

            composer.a0(-1937011295);
            // editFlag == 16384 means the onEdit slot reports a change, and invFlag == 4 means the
            // inv slot does. Either one forces every handler below to be rebuilt so it holds the
            // current onEdit and inv. Otherwise the stored handler is reused.
            int editFlag = 0xE000 & combinedState;
            int invFlag = combinedState & 14;
            int stateSafe = (editFlag == 16384 ? 1 : 0) | (invFlag == 4 ? 1 : 0);
            Object hasRoleAltObj = composer.P();
            // The last constructor argument differs for each control. Each AppContext below uses
            // its own value from 0 to 8.
            if (stateSafe != 0 || hasRoleAltObj == emptyMarker) {
                hasRoleAltObj = new AppContext(onEdit, inv, 0);
                composer.k0(hasRoleAltObj);
            }
            U1.c_2 hasRoleAlt = (U1.c_2) hasRoleAltObj;
            composer.u();

            drawTabContent(toggleOptions, outerLayout.peace, peaceLabel, attackLabel, hasRoleAlt, composer, 3462);

            String peace = outerLayout.peace;
            String peaceDesc = DrawerContent.peaceDescription(peace);
            long descColor = AppTheme.getColorOnBackground();
            long descFontSize = BotScreens.packFromDouble(12.5);
            H0_2.b(peaceDesc, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13),
                    descColor, descFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3120, 0, 131056);

            infoLine(6, composer, koInv.describeProtection(nowSeconds));

            // With no peace mode chosen, everything after the schedule line is hidden, and only
            // the open group is closed.
            if (peace.length() == 0) {
                composer.u();
            } else {
                composer.a0(-1937000829);
                boolean showSideGroup = outerLayout.showMode;
                String mode = outerLayout.mode;

                if (showSideGroup) {
                    drawMailLine(0, composer, LanguageRegistry.translate("Где стоит замок"));
                    List holdTimes = WarOptions.holdTimes;
                    List sides = WarOptions.sides;
                    composer.a0(-1936997729);
                    Object modeOptionsObj = composer.P();
                    if (modeOptionsObj == emptyMarker) {
                        modeOptionsObj = new ValueMapper(10);
                        composer.k0(modeOptionsObj);
                    }
                    U1.c_2 modeOptions = (U1.c_2) modeOptionsObj;
                    composer.u();

                    composer.a0(-1936996423);
                    // The castle label handler is rebuilt whenever outerLayout differs from the
                    // last pass, because it holds that layout.
                    boolean modeChanged = composer.i(outerLayout);
                    Object modeTab = composer.P();
                    if (modeChanged || modeTab == emptyMarker) {
                        modeTab = new ShopMessenger(1, outerLayout);
                        composer.k0(modeTab);
                    }
                    U1.c_2 castleLabel = (U1.c_2) modeTab;
                    composer.u();

                    composer.a0(-1936995296);
                    int castleExtra = (editFlag == 16384 ? 1 : 0) | (invFlag == 4 ? 1 : 0);
                    Object castlePosObj = composer.P();
                    if (castleExtra != 0 || castlePosObj == emptyMarker) {
                        castlePosObj = new AppContext(onEdit, inv, 1);
                        composer.k0(castlePosObj);
                    }
                    U1.c_2 castlePos = (U1.c_2) castlePosObj;
                    composer.u();

                    drawTabContent(sides, outerLayout.mode, modeOptions, castleLabel, castlePos, composer, 384);

                    String castleDesc;
                    // Any mode other than "away" gets the defend-at-home description.
                    if (mode.equals("away")) {
                        List languages3 = LanguageRegistry.LANGUAGES;
                        castleDesc = LanguageRegistry.translate("Отряды домой и на 100 %, переход на чужой сервер и посадка у чужого Престола; отряды остаются в замке, свитки — при первой возможности; раз в час — «Поделиться» замком и текст в чат, чтобы враги приходили бить (5 очков за 1000 урона). После боя замок возвращается на свой сервер.");
                    } else {
                        List languages3 = LanguageRegistry.LANGUAGES;
                        castleDesc = LanguageRegistry.translate("Перед боем замок летит к своему Престолу, отряды стоят в гарнизоне Престола (100 очков в секунду на отряд), погибшие восстанавливаются свитками и снова идут в Престол.");
                    }
                    long castleColor = AppTheme.getColorOnBackground();
                    long castleFontSize = BotScreens.packFromDouble(12.5);
                    H0_2.b(castleDesc, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13),
                            castleColor, castleFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3120, 0, 131056);

                    // When away is not allowed, a note is added under the description. The picker
                    // still lists the sides.
                    if (!outerLayout.awayAllowed) {
                        String awayLabel = DrawerContent.awayUnavailableNote();
                        long awayFontSize = BotScreens.packFromDouble(12.5);
                        H0_2.b(awayLabel, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13),
                                colorAccent2, awayFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3504, 0, 131056);
                    }
                }
                composer.u();

                drawMailLine(0, composer, LanguageRegistry.translate("Настройки режима"));

                String capturePicker = LanguageRegistry.translate("Захват Престола");
                Iterable captureOptions = outerLayout.captures;
                ArrayList captureList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(captureOptions, 10));
                for (String captureKey : (Iterable<String>) captureOptions) {
                    String capLabel;
                    // Any key other than "own" or "enemy" is labelled as no capture.
                    if (captureKey.equals("own")) {
                        List languages3 = LanguageRegistry.LANGUAGES;
                        capLabel = LanguageRegistry.translate("свой Престол: гарнизон и штурм, если им владеет чужой альянс");
                    } else if (captureKey.equals("enemy")) {
                        List languages3 = LanguageRegistry.LANGUAGES;
                        capLabel = LanguageRegistry.translate("чужой Престол (не проверено живьём)");
                    } else {
                        List languages3 = LanguageRegistry.LANGUAGES;
                        capLabel = LanguageRegistry.translate("не захватывать");
                    }
                    captureList.add(BatteryTips.pair(captureKey, capLabel));
                }

                composer.a0(-1936978044);
                int captureExtra = (editFlag == 16384 ? 1 : 0) | (invFlag == 4 ? 1 : 0);
                Object captureHandlerObj = composer.P();
                if (captureExtra != 0 || captureHandlerObj == emptyMarker) {
                    captureHandlerObj = new AppContext(onEdit, inv, 2);
                    composer.k0(captureHandlerObj);
                }
                U1.c_2 captureHandler = (U1.c_2) captureHandlerObj;
                composer.u();

                optionPicker(capturePicker, captureList, outerLayout.capture, captureHandler, composer, 0);

                composer.a0(-1936976075);
                // The extra warning appears only for the "enemy" capture choice.
                if (Intrinsics.areEqual(outerLayout.capture, "enemy")) {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    String captureNote = LanguageRegistry.translate("Не проверено живьём: отряды сверх «Всегда дома» идут на чужой Престол. Во вторжении все потери — гибель, госпиталь не помогает.");
                    long noteFontSize = BotScreens.packFromDouble(12.5);
                    H0_2.b(captureNote, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13),
                            colorAccent3, noteFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3504, 0, 131056);
                }
                composer.u();

                composer.a0(-1936961884);
                if (outerLayout.getShowTp()) {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    String tpLabel = LanguageRegistry.translate("Поставить замок у своего Престола к началу боя (перелёт сразу к Престолу, предмет «Продвинутый телепорт»)");
                    boolean tpChecked = inv.getInvTp();

                    composer.a0(-1936956377);
                    int tpExtra = (invFlag == 4 ? 1 : 0) | (editFlag == 16384 ? 1 : 0);
                    Object tpToggleObj = composer.P();
                    if (tpExtra != 0 || tpToggleObj == emptyMarker) {
                        tpToggleObj = new ChannelKinds(onEdit, inv, 0);
                        composer.k0(tpToggleObj);
                    }
                    U1.a_2 tpToggle = (U1.a_2) tpToggleObj;
                    composer.u();

                    BatteryTips.checkRow(tpLabel, tpChecked, tpToggle, null, false, composer, 0, 24);
                }
                composer.u();

                composer.a0(-1936954139);
                if (outerLayout.getShowReturn()) {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    String returnLabel = LanguageRegistry.translate("Возвращаться после выбивания замка");
                    boolean returnChecked = inv.getInvReturn();

                    composer.a0(-1936951505);
                    int returnExtra = (invFlag == 4 ? 1 : 0) | (editFlag == 16384 ? 1 : 0);
                    Object returnToggleObj = composer.P();
                    if (returnExtra != 0 || returnToggleObj == emptyMarker) {
                        returnToggleObj = new ChannelKinds(onEdit, inv, 1);
                        composer.k0(returnToggleObj);
                    }
                    U1.a_2 returnToggle = (U1.a_2) returnToggleObj;
                    composer.u();

                    BatteryTips.checkRow(returnLabel, returnChecked, returnToggle, null, false, composer, 0, 24);
                }
                composer.u();

                composer.a0(-1936949310);
                if (outerLayout.getShowReturnsMax()) {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    String returnsMaxLabel = LanguageRegistry.translate("Возвратов за бой, не больше (0 — без предела)");
                    int returnsMaxVal = inv.getInvReturnsMax();
                    // Field keys are scoped by owner, for example "main" gives "main:returns".
                    // owner must be non-null here, since concat is called on it.
                    String returnsMaxKey = owner.concat(":returns");

                    composer.a0(-1936945497);
                    int returnsMaxExtra = (invFlag == 4 ? 1 : 0) | (editFlag == 16384 ? 1 : 0);
                    Object returnsMaxObj = composer.P();
                    if (returnsMaxExtra != 0 || returnsMaxObj == emptyMarker) {
                        returnsMaxObj = new AppContext(onEdit, inv, 3);
                        composer.k0(returnsMaxObj);
                    }
                    U1.c_2 returnsMaxOnChange = (U1.c_2) returnsMaxObj;
                    composer.u();

                    drawLabeledValue(returnsMaxLabel, returnsMaxVal, returnsMaxKey, returnsMaxOnChange, composer, 0);
                }
                composer.u();

                composer.a0(-1936943629);
                if (outerLayout.getShowHome()) {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    String homeLabel = LanguageRegistry.translate("Всегда дома отрядов");
                    int homeVal = inv.getInvHome();
                    String homeKey = owner.concat(":home");

                    composer.a0(-1936941087);
                    int homeExtra = (editFlag == 16384 ? 1 : 0) | (invFlag == 4 ? 1 : 0);
                    Object homeObj = composer.P();
                    if (homeExtra != 0 || homeObj == emptyMarker) {
                        homeObj = new AppContext(onEdit, inv, 4);
                        composer.k0(homeObj);
                    }
                    U1.c_2 homeOnChange = (U1.c_2) homeObj;
                    composer.u();

                    drawLabeledValue(homeLabel, homeVal, homeKey, homeOnChange, composer, 0);
                }
                composer.u();

                composer.a0(-1936939089);
                if (outerLayout.getShowServer()) {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    String serverLabel = LanguageRegistry.translate("Чужой сервер (0 — по данным игры)");
                    int serverVal = inv.getInvServer();
                    String serverKey = owner.concat(":server");

                    composer.a0(-1936935773);
                    int serverExtra = (editFlag == 16384 ? 1 : 0) | (invFlag == 4 ? 1 : 0);
                    Object serverObj = composer.P();
                    if (serverExtra != 0 || serverObj == emptyMarker) {
                        serverObj = new AppContext(onEdit, inv, 5);
                        composer.k0(serverObj);
                    }
                    U1.c_2 serverOnChange = (U1.c_2) serverObj;
                    composer.u();

                    drawLabeledValue(serverLabel, serverVal, serverKey, serverOnChange, composer, 0);

                    int targetServer = koInv.targetServer;
                    String serverNoteText = targetServer > 0
                            ? LanguageRegistry.format("По данным игры: сервер {0}", Integer.valueOf(targetServer))
                            : LanguageRegistry.translate("По данным игры чужой сервер пока не известен");

                    long serverNoteColor = AppTheme.getColorOnBackground();
                    long serverNoteFontSize = BotScreens.packFromInt(12);
                    H0_2.b(serverNoteText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 2, 0.0F, 0.0F, 13),
                            serverNoteColor, serverNoteFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3120, 0, 131056);
                }
                composer.u();

                composer.a0(-1936923342);
                boolean showChat = outerLayout.getShowChat();
                String chatMode = inv.invChat;
                if (showChat) {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    drawMailLine(0, composer, LanguageRegistry.translate("Чат"));
                    String chatMethodLabel = LanguageRegistry.translate("Что отправлять");
                    List chatMethods = WarOptions.holdTimes;
                    Iterable chatOptions = WarOptions.getChatModes();
                    ArrayList chatMethodList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chatOptions, 10));
                    for (String chatOptKey : (Iterable<String>) chatOptions) {
                        String chatOptLabel;
                        if (chatOptKey.equals("text")) {
                            List languages4 = LanguageRegistry.LANGUAGES;
                            chatOptLabel = LanguageRegistry.translate("только текст");
                        } else if (chatOptKey.equals("off")) {
                            List languages4 = LanguageRegistry.LANGUAGES;
                            chatOptLabel = LanguageRegistry.translate("выключен");
                        } else {
                            List languages4 = LanguageRegistry.LANGUAGES;
                            chatOptLabel = LanguageRegistry.translate("«Поделиться» замком и текст");
                        }
                        chatMethodList.add(BatteryTips.pair(chatOptKey, chatOptLabel));
                    }

                    composer.a0(-1936919391);
                    int chatMethodExtra = (editFlag == 16384 ? 1 : 0) | (invFlag == 4 ? 1 : 0);
                    Object chatMethodObj = composer.P();
                    if (chatMethodExtra != 0 || chatMethodObj == emptyMarker) {
                        chatMethodObj = new AppContext(onEdit, inv, 6);
                        composer.k0(chatMethodObj);
                    }
                    U1.c_2 chatMethodSelect = (U1.c_2) chatMethodObj;
                    composer.u();

                    optionPicker(chatMethodLabel, chatMethodList, inv.invChat, chatMethodSelect, composer, 0);

                    composer.a0(-1936916357);
                    if (outerLayout.getShowChatDetails()) {
                        List languages4 = LanguageRegistry.LANGUAGES;
                        String shareMinutesLabel = LanguageRegistry.translate("Минут между сообщениями (не меньше 60)");
                        int shareMinutesVal = inv.getInvChatMinutes();
                        String shareMinutesKey = owner.concat(":minutes");

                        composer.a0(-1936913304);
                        int shareMinutesExtra = (editFlag == 16384 ? 1 : 0) | (invFlag == 4 ? 1 : 0);
                        Object shareMinutesObj = composer.P();
                        if (shareMinutesExtra != 0 || shareMinutesObj == emptyMarker) {
                            shareMinutesObj = new AppContext(onEdit, inv, 7);
                            composer.k0(shareMinutesObj);
                        }
                        U1.c_2 shareMinutesOnChange = (U1.c_2) shareMinutesObj;
                        composer.u();

                        drawLabeledValue(shareMinutesLabel, shareMinutesVal, shareMinutesKey, shareMinutesOnChange,
                                composer, 0);

                        String channelLabel = LanguageRegistry.translate("Канал");
                        List channelModes = WarOptions.holdTimes;
                        Iterable channelOptions = WarOptions.getChatChannels();
                        ArrayList channelList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channelOptions, 10));
                        for (Number channelNumber : (Iterable<Number>) channelOptions) {
                            int channelVal = channelNumber.intValue();
                            String channelValStr = String.valueOf(channelVal);
                            String channelName;
                            // Any channel value other than 1, 4 or 13 gets the auto label.
                            if (channelVal == 1) {
                                List languages5 = LanguageRegistry.LANGUAGES;
                                channelName = LanguageRegistry.translate("Королевство");
                            } else if (channelVal == 4) {
                                List languages5 = LanguageRegistry.LANGUAGES;
                                channelName = LanguageRegistry.translate("Мир");
                            } else if (channelVal == 13) {
                                List languages5 = LanguageRegistry.LANGUAGES;
                                channelName = LanguageRegistry.translate("Межсерверное вторжение");
                            } else {
                                List languages5 = LanguageRegistry.LANGUAGES;
                                channelName = LanguageRegistry.translate("авто — «Межсерверное вторжение», если открыт, иначе «Королевство»");
                            }
                            channelList.add(BatteryTips.pair(channelValStr, channelName));
                        }

                        // The stored channel is turned into a string so it matches the option keys
                        // built with String.valueOf above.
                        String chatChannel = String.valueOf(inv.getInvChatChannel());

                        composer.a0(-1936906657);
                        int channelChatExtra = (editFlag == 16384 ? 1 : 0) | (invFlag == 4 ? 1 : 0);
                        Object channelObj = composer.P();
                        if (channelChatExtra != 0 || channelObj == emptyMarker) {
                            channelObj = new AppContext(onEdit, inv, 8);
                            composer.k0(channelObj);
                        }
                        U1.c_2 channelOnChange = (U1.c_2) channelObj;
                        composer.u();

                        optionPicker(channelLabel, channelList, chatChannel, channelOnChange, composer, 0);

                        List languages5 = LanguageRegistry.LANGUAGES;
                        String introText = LanguageRegistry.translate("Свой текст ({x} {y} — координаты замка; пусто — готовый текст)");
                        long introColor = AppTheme.getColorOnBackground();
                        long introFontSize = BotScreens.packFromInt(13);
                        H0_2.b(introText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13),
                                introColor, introFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3120, 0, 131056);

                        composer.a0(-1936897173);
                        // The text state is reseeded from inv.getInvChatText() only when the owner
                        // slot reads 2048 (owner changed) or nothing is stored yet. A change to
                        // inv alone keeps the text being typed, so the field does not jump back
                        // while the user edits.
                        int freeTextExtra = (combinedState & 0x1C00) == 2048 ? 1 : 0;
                        Object freeTextObj = composer.P();
                        if (freeTextExtra != 0 || freeTextObj == emptyMarker) {
                            freeTextObj = G.d.S(inv.getInvChatText());
                            composer.k0(freeTextObj);
                        }
                        d1_2 freeTextState = (G.g0_2) freeTextObj;
                        composer.u();

                        String freeTextValue = (String) freeTextState.getValue();
                        composer.a0(-1936894327);
                        // The non-short-circuit | makes composer.g(freeTextState) run on every
                        // pass. Switching to || would skip that call whenever an earlier operand
                        // is true.
                        boolean freeTextChanged = composer.g(freeTextState) | editFlag == 16384 | invFlag == 4;
                        Object freeTextEditObj = composer.P();
                        if (freeTextChanged || freeTextEditObj == emptyMarker) {
                            freeTextEditObj = new ActionLambda(onEdit, inv, freeTextState, 17);
                            composer.k0(freeTextEditObj);
                        }
                        U1.c_2 freeTextOnChange = (U1.c_2) freeTextEditObj;
                        composer.u();

                        BatteryTips.textField(freeTextValue, freeTextOnChange,
                                androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), null,
                                0, false, false, false, 0.0F, false, false, composer, 196992, 0, 2008);

                        // The counter only shows the length against 200, for example "37 из 200
                        // знаков". Nothing here cuts the text.
                        String counterText = LanguageRegistry.format("{0} из {1} знаков",
                                ((String) freeTextState.getValue()).length(), 200);
                        long counterFontSize = BotScreens.packFromDouble(11.5);
                        H0_2.b(counterText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 2, 0.0F, 0.0F, 13),
                                bodyColor, counterFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3504, 0, 131056);

                        // The preview is built from the live field value, not from inv, so it
                        // follows typing before the edit is saved.
                        String customText = (String) freeTextState.getValue();
                        String previewMessage = DrawerContent.chatMessagePreview(koInv.getRun().pointX,
                                koInv.getRun().pointZ, customText, koInv.getRun().hasPoint);
                        boolean isCardText = Intrinsics.areEqual(chatMode, "card_text");
                        // The share link is passed only when the run shares the castle. Otherwise
                        // an empty string is passed.
                        ChatShareMessage(0, composer, previewMessage,
                                koInv.getRun().hasPoint ? koInv.describeCoordinates() : "", isCardText);
                    }
                    composer.u();

                    List languages4 = LanguageRegistry.LANGUAGES;
                    String queueNote = LanguageRegistry.translate("Персонажи одной лицензии пишут по очереди — не больше одного сообщения в час на чужой сервер и канал.");
                    long queueFontSize = BotScreens.packFromDouble(12.5);
                    H0_2.b(queueNote, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13),
                            colorAccent2, queueFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3504, 0, 131056);
                }
                composer.u();

                List languages3 = LanguageRegistry.LANGUAGES;
                drawMailLine(0, composer, LanguageRegistry.translate("Траты и риски"));
                iconNote("king_war", "ui_item_props_move0", "ui_bag_quality_orange",
                        LanguageRegistry.format(
                                "«{0}» — на каждую посадку у Престола и каждый возврат после выбивания, и у чужого, и у своего Престола. Нет предмета — бот ждёт 30 мин, самоцветы не тратит.",
                                LanguageRegistry.translate("Продвинутый телепорт")),
                        composer, 438);
                iconNote("king_war", "ui_item_props_restorepower_blue", "ui_bag_quality_blue",
                        LanguageRegistry.translate("Свитки «Восстановление Мощи» — без потолка, при первой возможности, как в KvK."),
                        composer, 438);
                iconNote("king_war", "ui_btn_common_tip3", "",
                        LanguageRegistry.translate("Потери во вторжении — гибель: лёгких ран нет, госпиталь не помогает, мощь отрядов возвращают только свитки."),
                        composer, 438);

                composer.a0(-1936839589);
                // The queue note repeats here only for the away mode with chat not turned off.
                if (Intrinsics.areEqual(mode, "away") && !Intrinsics.areEqual(chatMode, "off")) {
                    iconNote("ui", "ui_icon_map_castlemini_share", "",
                            LanguageRegistry.translate("Персонажи одной лицензии пишут по очереди — не больше одного сообщения в час на чужой сервер и канал."),
                            composer, 438);
                }
                composer.u();
                composer.u();
            }
            composer.t();
        }

        // Schedule a recomposition of this panel with the same arguments
        x0_2 restartScope = composer.v();
        // The restart passes the caller's original changed bits, not the bits computed above. When
        // v() returns null, nothing is scheduled.
        if (restartScope != null) {
            restartScope.f(new TimedContinuation(inv, state, offsetSeconds, owner, onEdit, changed));
        }
    }

    /** One row of the info panel: labeled icon texts followed by a description. */
    public static final void showInfoRow(final String str, final String str2, final String str3, final String str4, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(1710662568);
        // Each parameter owns a 3-bit slot in the change mask: str uses mask 6, str2 48, str3 384
        // and str4 3072. A zero slot means the caller did not say, so the composer is asked; 4 in
        // a slot means changed and 2 means unchanged.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(str) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(str3) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(str4) ? 2048 : 1024;
        }
        // 1171 tests bit 0 plus the "unchanged" bit of all four slots. The result 1170 (2 + 16 +
        // 128 + 1024) means every argument is reported unchanged and bit 0 is clear, so the whole
        // row may be skipped.
        if ((i2 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMaxWidth = a_2.j(c_2.c(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 6, 0.0f, 0.0f, 13);
            MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.createPolicy(Arrangement.start, Alignment.centerStart, composer, 48);
            int groupKey = composer.compoundKeyHash;
            CompositionContext currentCompositionContext = composer.currentCompositionContext();
            Modifier materializeModifier = ModifierLayout.materialize(composer, fillMaxWidth);
            ComposeNodeFactory.Companion.getClass();
            NodeConstructor constructorKey = ComposeNodeKeys.constructorKey;
            // A new node is created on first composition and reused on recomposition. Every set()
            // below must run in this fixed order on both paths.
            composer.closeOrReset();
            if (composer.inserting) {
                composer.createNode(constructorKey);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater measurePolicyKey = ComposeNodeKeys.measurePolicyKey;
            ComposerUtils.set(composer, measurePolicyKey, rememberBoxMeasurePolicy);
            ComposeNodeUpdater compositionKey = ComposeNodeKeys.compositionKey;
            ComposerUtils.set(composer, compositionKey, currentCompositionContext);
            ComposeNodeUpdater groupKeyUpdater = ComposeNodeKeys.groupKey;
            // The group key is only written when inserting or when it differs, so recompositions
            // do not rewrite it needlessly.
            if (composer.inserting || !Intrinsics.areEqual(composer.groupKey(), groupKey)) {
                ComposeUtils.startNodeGroup(groupKey, composer, groupKey, groupKeyUpdater);
            }
            ComposeNodeUpdater modifierKey = ComposeNodeKeys.modifierKey;
            ComposerUtils.set(composer, modifierKey, materializeModifier);
            RowScope rowScope = RowScope.INSTANCE;
            Modifier height = c_2.k(ModifierCompanion.INSTANCE, 34);
            BoxMeasurePolicy rememberBoxMeasurePolicy2 = Box.measurePolicy(Alignment.center, false);
            int groupKey2 = composer.compoundKeyHash;
            CompositionContext currentCompositionContext2 = composer.currentCompositionContext();
            Modifier materializeModifier2 = ModifierLayout.materialize(composer, height);
            composer.closeOrReset();
            if (composer.inserting) {
                composer.createNode(constructorKey);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, measurePolicyKey, rememberBoxMeasurePolicy2);
            ComposerUtils.set(composer, compositionKey, currentCompositionContext2);
            if (composer.inserting || !Intrinsics.areEqual(composer.groupKey(), groupKey2)) {
                ComposeUtils.startNodeGroup(groupKey2, composer, groupKey2, groupKeyUpdater);
            }
            ComposerUtils.set(composer, modifierKey, materializeModifier2);
            // An empty str3 drops the 34-size icon and shows only the str icon, at 24 instead of
            // 26.
            if (str3.length() > 0) {
                composer.startReplaceableGroup(-688519596);
                // Each argument's change bits are moved into the slot of the parameter it is
                // passed as. str3 already sits in slot three (896). str2 is shifted from mask 48
                // to mask 384 by << 3, and str stays in slot one (14).
                ColumnScope.labeledText("ui", "", str3, "", 34, false, 0.0f, composer, (i2 & 896) | 27702, 96);
                ColumnScope.labeledText(str, "", str2, "", 26, false, 0.0f, composer, (i2 & 14) | 27696 | ((i2 << 3) & 896), 96);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-437848233);
                ColumnScope.labeledText(str, "", str2, "", 24, false, 0.0f, composer, (i2 & 14) | 27696 | ((i2 << 3) & 896), 96);
                composer.endReplaceableGroup(false);
            }
            // The first call closes the 34-height box and the second closes the outer row. The
            // order must match the node starts above.
            composer.endReplaceableGroup(true);
            // (i2 >> 9) & 14 moves str4's slot, mask 3072, down to mask 6, since str4 is the first
            // argument of text.
            BasicText.text(str4, a_2.j(rowScope.rowChild(ModifierCompanion.INSTANCE, 1.0f, true), 8, 0.0f, 0.0f, 0.0f, 14), AppTheme.ColorOnBackground, BotScreens.packFromDouble(12.5d), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((i2 >> 9) & 14) | 3072, 0, 131056);
            composer.endReplaceableGroup(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the caller's original mask i, not i2, so a restarted
            // call recomputes the change bits itself.
            endRestartGroup.block = new DispatchLambda(str, str2, str3, str4, i, 2);
        }
    }

    /** Banner showing the role (attack/defend) and, when positive, the server number. */
    public static final void showRoleBanner(final String role, final int i, Composer composer, final int i2) {
        int i3;
        composer.startRestartGroup(-941621367);
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(role) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // 19 covers bit 0 and the "unchanged" bits of role and i. 18 means both are unchanged.
        if ((i3 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only "attack" and "defend" get the blue and red bars. Any other role falls back to
            // the server arrow image.
            String str = Intrinsics.areEqual(role, "attack") ? "ui_img_activity_bar_blue" : Intrinsics.areEqual(role, "defend") ? "ui_img_activity_bar_red" : "ui_activity_war_arrow_server";
            BoxMeasurePolicy rememberBoxMeasurePolicy = Box.measurePolicy(Alignment.topStart, false);
            int groupKey = composer.compoundKeyHash;
            CompositionContext currentCompositionContext = composer.currentCompositionContext();
            Modifier materializeModifier = ModifierLayout.materialize(composer, c_2.e(c_2.p(ModifierCompanion.INSTANCE, 132, 0.0f, 2), 36));
            ComposeNodeFactory.Companion.getClass();
            NodeConstructor constructorKey = ComposeNodeKeys.constructorKey;
            composer.closeOrReset();
            if (composer.inserting) {
                composer.createNode(constructorKey);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater measurePolicyKey = ComposeNodeKeys.measurePolicyKey;
            ComposerUtils.set(composer, measurePolicyKey, rememberBoxMeasurePolicy);
            ComposeNodeUpdater compositionKey = ComposeNodeKeys.compositionKey;
            ComposerUtils.set(composer, compositionKey, currentCompositionContext);
            ComposeNodeUpdater groupKeyUpdater = ComposeNodeKeys.groupKey;
            if (composer.inserting || !Intrinsics.areEqual(composer.groupKey(), groupKey)) {
                ComposeUtils.startNodeGroup(groupKey, composer, groupKey, groupKeyUpdater);
            }
            ComposeNodeUpdater modifierKey = ComposeNodeKeys.modifierKey;
            ComposerUtils.set(composer, modifierKey, materializeModifier);
            // The atlas is chosen with the same role test as the image above ("ui" for attack or
            // defend, "king_war" otherwise). Keep both tests in step.
            DrawerContent.drawIcon(str, c_2.c(ModifierCompanion.INSTANCE, 1.0f).align(c_2.b), (Intrinsics.areEqual(role, "attack") || Intrinsics.areEqual(role, "defend")) ? "ui" : "king_war", null, composer, 48, 8);
            Modifier padding = a_2.j(ModifierCompanion.INSTANCE, 10, 0.0f, 22, 0.0f, 10);
            MeasurePolicy2 columnPolicy = ColumnLayout.columnPolicy(Arrangement.top, Alignment.centerHorizontally, composer, 0);
            int groupKey2 = composer.compoundKeyHash;
            CompositionContext currentCompositionContext2 = composer.currentCompositionContext();
            Modifier materializeModifier2 = ModifierLayout.materialize(composer, padding);
            composer.closeOrReset();
            if (composer.inserting) {
                composer.createNode(constructorKey);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, measurePolicyKey, columnPolicy);
            ComposerUtils.set(composer, compositionKey, currentCompositionContext2);
            if (composer.inserting || !Intrinsics.areEqual(composer.groupKey(), groupKey2)) {
                ComposeUtils.startNodeGroup(groupKey2, composer, groupKey2, groupKeyUpdater);
            }
            ComposerUtils.set(composer, modifierKey, materializeModifier2);
            String str2;
            // role must be non-null here because equals is called on it directly.
            if (role.equals("attack")) {
                List languages = LanguageRegistry.languages;
                str2 = LanguageRegistry.translate("Вторжение");
            } else if (role.equals("defend")) {
                List languages = LanguageRegistry.languages;
                str2 = LanguageRegistry.translate("Защитник");
            } else {
                List languages = LanguageRegistry.languages;
                str2 = LanguageRegistry.translate("не определена");
            }
            long textColor = ColorValue.ColorUnspecified;
            app.font.FontWeight fontWeight = app.font.FontWeight.bold;
            app.text.BasicText.text(str2, null, textColor, BotScreens.packFromInt(13), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, defaultTextStyle, composer, 200064, 1572864, 65490);
            // The server line sits in its own replaceable group, so showing or hiding it does not
            // shift the slots of later content.
            composer.startReplaceableGroup(-1463755655);
            // A server number of zero or below hides the second line.
            if (i > 0) {
                List languages = LanguageRegistry.languages;
                app.text.BasicText.text(LanguageRegistry.format("сервер {0}", i), null, textColor, BotScreens.packFromDouble(10.5d), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, defaultTextStyle, composer, 3456, 1572864, 65522);
            }
            // This closes the conditional group and then the column and box nodes opened above,
            // innermost first.
            ComposeUtils.endGroups(composer, false, true, true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new app.kvk2.ActionDispatcher(i, i2, 2, role);
        }
    }

    /** King War castle card: a header, the current mode of the castle, a warning when the away mode
     *  could not be used, the position relative to the Throne and the counters (knockouts, returns,
     *  scrolls spent, chat messages, time to the next attempt). The icon pulses while the castle sits. */
    public static final void renderCastleStatus(final GarvaVikInvasion garvavikInvasion, final long currentTimeMs,
            UiComposer composer, int $changed) {
        // The group key must stay fixed. endRestartGroup at the bottom closes this group, and its
        // scope re-runs the method with the same arguments.
        composer.startRestartGroup(-795023788);
        int $dirty;
        // Bits 6 of $changed describe garvavikInvasion. If the caller did not settle them, compare
        // it here: 4 means changed, 2 means unchanged. Bit 8 switches to an instance comparison.
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? composer.changed(garvavikInvasion)
                    : composer.changedInstance(garvavikInvasion)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Bits 48 do the same for currentTimeMs: 32 means changed, 16 means unchanged.
        if (($changed & 48) == 0) {
            $dirty |= composer.changedLong(currentTimeMs) ? 32 : 16;
        }
        // The body is skipped only when both arguments are marked unchanged (2 and 16), bit 1 is
        // clear and the composer is skipping. A changed time alone forces a full rebuild.
        if (($dirty & 19) != 18 || !composer.isSkipping()) {
            ui.ModifierCompanion base = ui.ModifierCompanion.ModifierCompanionInstance;
            UiModifier cardModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(base, 1.0f),
                            0.0f, 8, 0.0f, 0.0f, 13),
                    ColorUtils.fromArgb(4292207851L), shapes.CornerShapes.rounded(8));
            VerticalArrangement columnArrangement = layout.Arrangements.columnArrangement;
            HorizontalAlignment columnMeasurePolicyA = ui.Alignments.columnAlignment;
            ColumnPolicy cardPolicy = ColumnLayout.columnPolicy(columnArrangement, columnMeasurePolicyA, composer, 0);
            int cardKeyHash = composer.compoundKeyHash;
            LocalsMap cardLocals = composer.currentLocals();
            UiModifier cardMaterialized = ui.ModifierLayout.materialize(composer, cardModifier);
            node.NodeConstructor nodeConstructor = node.ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            node.ComposeNodeUpdater setMeasurePolicy = node.ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.update(composer, setMeasurePolicy, cardPolicy);
            node.ComposeNodeUpdater setCompositionContext = node.ComposeNodeKeys.setCompositionContext;
            ComposerUtils.update(composer, setCompositionContext, cardLocals);
            node.ComposeNodeUpdater setCompositeKeyHash = node.ComposeNodeKeys.setCompositeKeyHash;
            // The composite key hash is written only for a new node or when the remembered value
            // differs, which avoids a rewrite on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(cardKeyHash))) {
                ComposeUtils.startNodeGroup(cardKeyHash, composer, cardKeyHash, setCompositeKeyHash);
            }
            node.ComposeNodeUpdater pushOrUpdate = node.ComposeNodeKeys.setModifier;
            ComposerUtils.update(composer, pushOrUpdate, cardMaterialized);
            UiModifier headerBackground = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c(base, 1.0f),
                    ColorUtils.fromArgb(4291089117L), shapes.CornerShapes.roundedTop(8, 8));
            UiModifier headerModifier = androidx.compose.foundation.layout.a_2.g(headerBackground, 10, 4);
            ui.BoxAlignment boxAlignment = ui.Alignments.boxAlignment;
            measure.BoxMeasurePolicy headerPolicy = Boxes.boxPolicy(boxAlignment, false);
            int headerKeyHash = composer.compoundKeyHash;
            LocalsMap headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = ui.ModifierLayout.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(composer, setMeasurePolicy, headerPolicy);
            ComposerUtils.update(composer, setCompositionContext, headerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                ComposeUtils.startNodeGroup(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.update(composer, pushOrUpdate, headerMaterialized);
            List languages = LanguageRegistry.languages;
            String title = LanguageRegistry.translate("Ход вторжения");
            TextWeight fontWeight = TextWeight.emphasis;
            long titleSize = BotScreens.packFromInt(13);
            long textColor = titleColor;
            StyledText.show(title, null, textColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 0, 131026);
            // Closes the header box. The card column stays open until the last end call.
            composer.end(true);
            UiModifier bodyModifier = androidx.compose.foundation.layout.a_2.i(base, 10, 4, 10, 8);
            ColumnPolicy bodyPolicy = ColumnLayout.columnPolicy(columnArrangement, columnMeasurePolicyA, composer, 0);
            int bodyKeyHash = composer.compoundKeyHash;
            LocalsMap bodyLocals = composer.currentLocals();
            UiModifier bodyMaterialized = ui.ModifierLayout.materialize(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(composer, setMeasurePolicy, bodyPolicy);
            ComposerUtils.update(composer, setCompositionContext, bodyLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(bodyKeyHash))) {
                ComposeUtils.startNodeGroup(bodyKeyHash, composer, bodyKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.update(composer, pushOrUpdate, bodyMaterialized);
            layout.RowPolicy rowPolicy = RowLayout.rowPolicy(layout.Arrangements.rowArrangement, ui.Alignments.rowAlignment, composer, 0);
            int rowKeyHash = composer.compoundKeyHash;
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ui.ModifierLayout.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(composer, setMeasurePolicy, rowPolicy);
            ComposerUtils.update(composer, setCompositionContext, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ComposeUtils.startNodeGroup(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.update(composer, pushOrUpdate, rowMaterialized);
            RowScopeImpl rowScope = RowScopeImpl.instance;
            // Pulses between 0.6 and 1.0 on a 1200 ms tween. It is created on every pass, so the
            // slot order stays the same whatever the phase.
            AnimatedState breathAnim = AnimatedValueFactory.animateFloat(
                    AnimatedValueFactory.infiniteTransition(0, composer, "castle"), 0.6f, 1.0f,
                    AnimatedValueFactory.repeating(AnimatedValueFactory.tween(1200, 0, null, 6), 2, 4),
                    "castleGlow", composer, 29112, 0);
            UiModifier iconPadding = androidx.compose.foundation.layout.a_2.j(base, 0.0f, 0.0f, 8, 0.0f, 11);
            GarvaVikInvRun inv = garvavikInvasion.run;
            // the castle icon pulses only while the castle sits at the foreign Throne
            UiModifier iconModifier = BotScreens.scaleModifier(iconPadding,
                    Intrinsics.areEqual(inv.state, "sit") ? ((Number) breathAnim.state.getValue()).floatValue() : 1.0f);
            measure.BoxMeasurePolicy iconPolicy = Boxes.boxPolicy(boxAlignment, false);
            int iconKeyHash = composer.compoundKeyHash;
            LocalsMap iconLocals = composer.currentLocals();
            UiModifier iconMaterialized = ui.ModifierLayout.materialize(composer, iconModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(composer, setMeasurePolicy, iconPolicy);
            ComposerUtils.update(composer, setCompositionContext, iconLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iconKeyHash))) {
                ComposeUtils.startNodeGroup(iconKeyHash, composer, iconKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.update(composer, pushOrUpdate, iconMaterialized);
            GameIcons.icon("ui", "", "ui_icon_map_castlemini_share", "", 30, false, 0.0f, composer, 28086, 96);
            composer.end(true);
            // Weight 1.0 lets the text column take the row width left after the icon.
            UiModifier textsModifier = rowScope.weight(base, 1.0f, true);
            ColumnPolicy textsPolicy = ColumnLayout.columnPolicy(columnArrangement, columnMeasurePolicyA, composer, 0);
            int textsKeyHash = composer.compoundKeyHash;
            LocalsMap textsLocals = composer.currentLocals();
            UiModifier textsMaterialized = ui.ModifierLayout.materialize(composer, textsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(composer, setMeasurePolicy, textsPolicy);
            ComposerUtils.update(composer, setCompositionContext, textsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(textsKeyHash))) {
                ComposeUtils.startNodeGroup(textsKeyHash, composer, textsKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.update(composer, pushOrUpdate, textsMaterialized);
            boolean remoteModeKnown = inv.isModeSet();
            String remoteMode = inv.mode;
            // This is empty until the mode is known. In away mode the phase decides the text
            // first. Then a targetServer of 0 or below means the foreign server is still unknown.
            // If it is known, matching servers mean the castle is being seated, and different ones
            // mean a transfer is being prepared.
            String statusText = remoteModeKnown
                    ? (Intrinsics.areEqual(remoteMode, "away")
                            ? (Intrinsics.areEqual(inv.state, "sit")
                                    ? LanguageRegistry.format("Замок у чужого Престола (сервер {0}) — отряды внутри, ждём атак.", Integer.valueOf(inv.server))
                                    : (Intrinsics.areEqual(inv.state, "done")
                                            ? LanguageRegistry.translate("Возвраты закончились — замок больше не возвращается к чужому Престолу.")
                                            : (inv.server <= 0
                                                    ? LanguageRegistry.translate("Жду данные события о чужом сервере.")
                                                    : (inv.onServer == inv.server
                                                            ? LanguageRegistry.format("Сажаю замок у чужого Престола (сервер {0}).", Integer.valueOf(inv.server))
                                                            : LanguageRegistry.format("Готовлю переход на сервер {0}: отряды домой и на 100 %.", Integer.valueOf(inv.server))))))
                            : (Intrinsics.areEqual(remoteMode, "defend")
                                    ? LanguageRegistry.translate("Защита своего замка — отряды дома, восстановление свитками.")
                                    : LanguageRegistry.translate("Замок у своего Престола — отряды в гарнизоне, погибшие восстанавливаются свитками.")))
                    : "";
            StyledText.show(statusText, null, textColor, BotScreens.packFromInt(13), null, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            // Shown only when away was wanted but the reported mode is something else.
            String awayWarning = inv.isModeSet()
                    ? ((Intrinsics.areEqual(inv.modeAsked, "away") && !Intrinsics.areEqual(remoteMode, "away"))
                            ? LanguageRegistry.translate("Игра не пустила на чужой сервер или возвраты закончились — бот работает у своего Престола.")
                            : "")
                    : "";
            // The fixed-key group keeps the slot layout the same whether or not the warning is
            // drawn. end(false) closes a plain group, not a node.
            composer.startReplaceGroup(1571355036);
            if (awayWarning.length() > 0) {
                long warningSize = BotScreens.packFromInt(12);
                StyledText.show(awayWarning, androidx.compose.foundation.layout.a_2.j(base, 0.0f, 2, 0.0f, 0.0f, 13),
                        colorAccent2, warningSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3504, 0, 131056);
            }
            composer.end(false);
            String position = garvavikInvasion.describeCoordinates();
            // This group is also conditional: no position row at all when positionText is empty.
            composer.startReplaceGroup(1571360522);
            if (position.length() > 0) {
                // The distance subtitle appears only for a positive cell count; otherwise an empty
                // string is passed.
                GarvaVikHeader(position, inv.ring > 0 ? LanguageRegistry.format("в {0} клетках от Престола", Integer.valueOf(inv.ring)) : "", composer, 0);
            }
            // Closes the position group, then the text column and the row. After this only the
            // body and card columns remain open, and the counters column below is a child of the
            // body.
            ComposeUtils.endGroups(composer, false, true, true);
            UiModifier countersModifier = androidx.compose.foundation.layout.a_2.j(base, 0.0f, 4, 0.0f, 0.0f, 13);
            ColumnPolicy countersPolicy = ColumnLayout.columnPolicy(columnArrangement, columnMeasurePolicyA, composer, 0);
            int countersKeyHash = composer.compoundKeyHash;
            LocalsMap countersLocals = composer.currentLocals();
            UiModifier countersMaterialized = ui.ModifierLayout.materialize(composer, countersModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(composer, setMeasurePolicy, countersPolicy);
            ComposerUtils.update(composer, setCompositionContext, countersLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(countersKeyHash))) {
                ComposeUtils.startNodeGroup(countersKeyHash, composer, countersKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.update(composer, pushOrUpdate, countersMaterialized);
            // The rows are built inside their own group, so their count may change between passes
            // without shifting later slots.
            composer.startReplaceGroup(55428454);
            Collection rows;
            if (!inv.isModeSet()) {
                // With no mode known, no counters are listed. The add calls below are reached only
                // in the else branch, where the list is mutable.
                rows = EmptyList.INSTANCE;
            } else {
                rows = CollectionsKt.mutableListOf(new kotlin.Pair[] {
                        new kotlin.Pair(
                                LanguageRegistry.translate("Замок выбит, раз"),
                                String.valueOf(inv.kicks)
                        ),
                        new kotlin.Pair(
                                LanguageRegistry.translate("Возвратов"),
                                inv.returnsMax > 0
                                        ? LanguageRegistry.format("{0} из {1}", Integer.valueOf(inv.returns), Integer.valueOf(inv.returnsMax))
                                        : LanguageRegistry.format("{0} (без предела)", Integer.valueOf(inv.returns))
                        ),
                        new kotlin.Pair(
                                LanguageRegistry.translate("Свитков потрачено"),
                                String.valueOf(inv.scrolls)
                        )
                });
                // The chat counter appears only in away mode, and only when chatMode is non-empty
                // and not "off".
                if (Intrinsics.areEqual(remoteMode, "away")) {
                    String chat = inv.chatMode;
                    if (chat.length() > 0 && !chat.equals("off")) {
                        // Negative times are clamped to 0 before the subtraction.
                        long elapsedMs = RangesKt.coerceAtLeast(currentTimeMs, 0L);
                        long nextMs = inv.chatNextInS;
                        // The wait is clamped at 0, so an overdue message shows zero rather than a
                        // negative duration. For example, nextChatAt 90_000 with the time at
                        // 60_000 gives 30_000 ms.
                        long untilMs = RangesKt.coerceAtLeast(nextMs - elapsedMs, 0L);
                        rows.add(new kotlin.Pair(
                                LanguageRegistry.translate("Сообщений в чат"),
                                (nextMs <= 0 && inv.chatSent == 0)
                                        ? LanguageRegistry.format("{0} · первое — сразу после посадки", Integer.valueOf(inv.chatSent))
                                        : LanguageRegistry.format("{0} · следующее через {1}", Integer.valueOf(inv.chatSent), StatusText.formatDuration(untilMs))
                        ));
                    }
                }
                long now = RangesKt.coerceAtLeast(currentTimeMs, 0L);
                // For example, nextAttemptAt 125_000 with the time at 120_000 gives 5_000 ms. At
                // or past the deadline the result is 0, and the row is left out.
                long retryFraction = RangesKt.coerceAtLeast(inv.retryInS - now, 0L);
                if (retryFraction > 0) {
                    rows.add(new kotlin.Pair(LanguageRegistry.translate("Следующая попытка через"), StatusText.formatDuration(retryFraction)));
                }
            }
            // Rows render in insertion order: knockouts, returns, scrolls, then the optional chat
            // and retry rows.
            Iterator it = rows.iterator();
            while (it.hasNext()) {
                kotlin.Pair pair = (kotlin.Pair) it.next();
                drawTitleWithSubtitle((String) pair.getFirst(), (String) pair.getSecond(), composer, 0);
            }
            // Closes the rows group, then the counters, body and card columns, in reverse order of
            // opening.
            composer.end(false);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            // Keeps the previous output when both inputs are unchanged.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original arguments and $changed, so a later
            // recomposition rebuilds this card with the same inputs.
            scope.block = new FortuneRecomposer(garvavikInvasion, currentTimeMs, $changed, 3);
        }
    }

    public static final void ScoreSection(final GarvaVikState state, G.r_2 composer, final int i) {
        int i2;
        composer.c0(191944475);
        // When the low bits of i are zero, the argument's change state is computed here, with 4
        // meaning changed and 2 unchanged. Bit 8 picks which comparison is used.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.g(state) : composer.i(state)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body is skipped only when the argument is marked unchanged and the composer allows
        // skipping.
        if ((i2 & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            S.n_2 modifier = S.n_2.a;
            S.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float spacing = 8;
            S.q_2 columnModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0F, spacing,
                    0.0F, 0.0F, 13), Z.p_2.d(4292207851L), w.e_2.a(spacing));
            r.c_2 top = r.i_2.c;
            S.g_2 start = S.b_2.p;
            r.v_2 columnPolicy = r.t_2.a(top, start, composer, 0);
            int compoundKeyHash = composer.P;
            s0_2 compositionLocalScope = composer.n();
            S.q_2 materialized = S.a_2.d(composer, columnModifier);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            // A fresh node is built only while inserting. Otherwise the existing node is reused
            // and its properties are updated below.
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            // These setters are reused for all three nodes in this section.
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, columnPolicy);
            r0.h_2 setCompositionContext = r0.j_2.e;
            G.d.c0(composer, setCompositionContext, compositionLocalScope);
            r0.h_2 setCompoundKey = r0.j_2.g;
            // The key is written only on insert or when it differs from the stored one.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compoundKeyHash)) {
                ComposeUtils.startNodeGroup(compoundKeyHash, composer, compoundKeyHash, setCompoundKey);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, materialized);

            // Header box with the player's own score
            S.q_2 headerBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                    Z.p_2.d(4291089117L), w.e_2.c(spacing, spacing));
            float horizontalPadding = 10;
            float verticalPadding = 4;
            S.q_2 headerModifier = androidx.compose.foundation.layout.a_2.g(headerBackground, horizontalPadding, verticalPadding);
            p0.F_2 boxPolicy = r.n_2.e(S.b_2.d, false);
            int compoundKeyHash2 = composer.P;
            s0_2 compositionLocalScope2 = composer.n();
            S.q_2 materialized2 = S.a_2.d(composer, headerModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, boxPolicy);
            G.d.c0(composer, setCompositionContext, compositionLocalScope2);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compoundKeyHash2)) {
                ComposeUtils.startNodeGroup(compoundKeyHash2, composer, compoundKeyHash2, setCompoundKey);
            }
            G.d.c0(composer, setModifier, materialized2);
            // A null state and a state with scoreKnown false both show the placeholder title
            // rather than a zero score.
            String title = (state == null || !state.scoreKnown) ? LanguageRegistry.translate("Мои очки: ещё нет данных") : LanguageRegistry.format("Мои очки: {0}", StatusText.groupThousands(state.scoreMy));
            H0_2.b(title, null, titleColor, I_2.a0(13), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200064, 0, 131026);
            composer.r(true);

            // Column with the score breakdown rows
            S.q_2 listModifier = androidx.compose.foundation.layout.a_2.g(modifier, horizontalPadding, verticalPadding);
            r.v_2 columnPolicy2 = r.t_2.a(top, start, composer, 0);
            int compoundKeyHash3 = composer.P;
            s0_2 compositionLocalScope3 = composer.n();
            S.q_2 materialized3 = S.a_2.d(composer, listModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, columnPolicy2);
            G.d.c0(composer, setCompositionContext, compositionLocalScope3);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compoundKeyHash3)) {
                ComposeUtils.startNodeGroup(compoundKeyHash3, composer, compoundKeyHash3, setCompoundKey);
            }
            G.d.c0(composer, setModifier, materialized3);
            composer.a0(-439705042);
            Iterable rows;
            // The three breakdown rows exist only for a known score. Otherwise the loop below
            // draws from the else-branch collection, and no pairs are built.
            if (state != null && state.scoreKnown) {
                H1.h_2[] pairs = new H1.h_2[3];
                pairs[0] = new H1.h_2(LanguageRegistry.translate("Атака Очки"), StatusText.groupThousands(state.scoreBuilding));
                pairs[1] = new H1.h_2(LanguageRegistry.translate("Очки Уничтожения"), StatusText.groupThousands(state.scorePlayers));
                pairs[2] = new H1.h_2(LanguageRegistry.translate("Очки Захвата"), StatusText.groupThousands(state.scoreGarrison));
                rows = CollectionsKt.listOf(pairs);
            } else {
                rows = EmptyList.INSTANCE;
            }
            for (H1.h_2 pair : (Iterable<H1.h_2>) rows) {
                drawTitleWithSubtitle((String) pair.d, (String) pair.e, composer, 0);
            }
            composer.r(false);
            // The help text always shows, whether or not the score is known.
            H0_2.b(LanguageRegistry.translate("Очки вторжения: 5 за 1000 урона на чужом сервере, 1 за 1000 урона на выжженных землях своего, 100 в секунду в гарнизоне Престола или башни; урон по игрокам своего сервера очков не даёт."),
                    androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, verticalPadding, 0.0F, 2, 5), bodyColor, I_2.Z(11.5),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
            composer.r(true);
            composer.r(true);
        }
        // The restart callback captures the same arguments, so a later pass redraws with the same
        // state and flags.
        x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionDispatcher(state, i, 27);
        }
    }

    public static final void BattleStatusBar(final GarvaVikCross marchInfo, G.r_2 composer, final int i) {
        int i2;
        composer.c0(1331299362);
        if ((i & 6) == 0) {
            i2 = (composer.g(marchInfo) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            // marchInfo is read without a null check, so callers must always pass a non-null
            // value.
            int i4 = marchInfo.status;
            long j = marchInfo.unionId;
            // A fight is going on, or the throne is held while no state is reported
            boolean z = i4 == 1 || (i4 == 0 && j != 0L);
            // The first colour is for an active fight, the second for state 2, and the third for
            // every other case, including state 3.
            long background = Z.p_2.d(z ? 3222281260L : i4 == 2 ? 4281240407L : 4285694877L);
            // The animation is called on every pass, even when no fight is shown, so the sequence
            // of calls stays the same between passes. Only its value is ignored when not fighting.
            // It runs from 0.55 to 1.0 over 800 ms.
            m.G_2 animateFloat = m.e_2.d(m.e_2.l(0, composer, "fight"), 0.55F, 1.0F, m.e_2.j(m.e_2.n(800, 0, null, 6), 2, 4), "glow",
                    composer, 29112, 0);
            S.n_2 modifier = S.n_2.a;
            float cornerRadius = 8;
            S.q_2 boxModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(modifier, background, w.e_2.a(cornerRadius)),
                    cornerRadius, 3);
            p0.F_2 boxPolicy = r.n_2.e(S.b_2.d, false);
            int compoundKeyHash = composer.P;
            s0_2 compositionLocalScope = composer.n();
            S.q_2 materialized = S.a_2.d(composer, boxModifier);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, boxPolicy);
            G.d.c0(composer, r0.j_2.e, compositionLocalScope);
            r0.h_2 setCompoundKey = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compoundKeyHash)) {
                ComposeUtils.startNodeGroup(compoundKeyHash, composer, compoundKeyHash, setCompoundKey);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            // Label order matters: states 1, 2 and 3 win first. Any other state with a nonzero
            // owner shows the fight label, and with owner 0 shows the free-throne label.
            String label = i4 == 1 ? LanguageRegistry.translate("Идёт Бой") : i4 == 2 ? LanguageRegistry.translate("Контроль получен") : i4 == 3 ? LanguageRegistry.translate("Бой окончен") : j != 0L ? LanguageRegistry.translate("Идёт Бой") : LanguageRegistry.translate("Престол свободен");
            long textColor = z ? Z.p_2.d(4294753843L) : Z.u_2.d_2;
            F0.k_2 fontWeight = F0.k_2.i;
            long fontSize = I_2.Z(12.5);
            M_2 textStyle = z ? defaultTextStyle : M_2.d;
            // The alpha is the animated value while fighting and a fixed 1.0 otherwise.
            H0_2.b(label,
                    I_2.J(androidx.compose.foundation.layout.c_2.p(modifier, 0.0F, 120, 1),
                    z ? ((Number) animateFloat.g.getValue()).floatValue() : 1.0F), textColor, fontSize, null, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composer, 199680, 0, 65488);
            composer.r(true);
        }
        x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionDispatcher(marchInfo, i, 28);
        }
    }

    public static final long textColor = Z.p_2.d(4281948526L);
    public static final long colorSlate = Z.p_2.d(4283261305L);
    public static final long colorBlue = Z.p_2.d(4282081962L);
    public static final long colorGrayBlue = Z.p_2.d(4286682023L);
    public static final long colorSienna = Z.p_2.d(4288696877L);
    public static final long colorRed = Z.p_2.d(4289930782L);


    public static final void drawThroneCard(GarvaVikCross march, long nowSec, G.r_2 $composer, int $changed) {
        $composer.c0(1626028796);

        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.g(march) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.f(nowSec) ? 32 : 16;
        }
        // Each argument has two bits in $changed: march uses mask 6 and nowSec uses mask 48. When
        // $changed leaves them unset, they are filled from the composer: 4/32 mean changed and
        // 2/16 mean unchanged. The body is skipped only when the bits under mask 19 are exactly
        // 18, meaning both arguments are unchanged and the low bit is clear, and the composer
        // check passes as well.
        if (($dirty & 19) != 18 || !$composer.E()) {
            S.n_2 companion = S.n_2.a;
            S.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            float spacing = 8;
            S.q_2 cardModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.a_2.j(fullWidth, 0.0F,
                    spacing, 0.0F, 0.0F, 13), 96, 0.0F, 2);
            // boxAlignment is shared with the tick box further down.
            S.i_2 boxAlignment = S.b_2.d;
            p0.F_2 cardPolicy = r.n_2.e(boxAlignment, false);
            int cardHash = $composer.P;
            s0_2 cardLocals = $composer.n();
            S.q_2 cardNodeModifier = S.a_2.d($composer, cardModifier);
            r0.i_2 constructor = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(constructor);
            } else {
                $composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0($composer, setMeasurePolicy, cardPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0($composer, setLocals, cardLocals);
            r0.h_2 setHash = r0.j_2.g;
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), cardHash)) {
                U2.g_2.x(cardHash, $composer, cardHash, setHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0($composer, setModifier, cardNodeModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            AssetImage.draw("ui_map_gather_bg2", boxScope.a(), "king_war", null, $composer, 390, 8);
            S.q_2 fill = boxScope.a();
            float smallSpacing = 6;
            // The throne icon is drawn at 0.17 opacity as a faint decoration over the card
            // background, before the content row. This keeps it behind the text.
            S.q_2 decorationModifier = UiUnits.alpha(androidx.compose.foundation.layout.a_2.j(fill, 0.0F, 0.0F, smallSpacing,
                    spacing, 3), 0.17F);
            p0.F_2 decorationPolicy = r.n_2.e(S.b_2.i, false);
            int decorationHash = $composer.P;
            s0_2 decorationLocals = $composer.n();
            S.q_2 decorationNodeModifier = S.a_2.d($composer, decorationModifier);
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(constructor);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, setMeasurePolicy, decorationPolicy);
            G.d.c0($composer, setLocals, decorationLocals);
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), decorationHash)) {
                U2.g_2.x(decorationHash, $composer, decorationHash, setHash);
            }
            G.d.c0($composer, setModifier, decorationNodeModifier);
            SpriteIcon.draw("ui", "", "icon_map_throne4", "", 104, false, 0.0F, $composer, 28086, 96);
            $composer.r(true);
            // The content row spans the full card width. It is padded 10 on the sides and by
            // spacing (8) on top.
            S.q_2 rowBase = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            float rowPadding = 10;
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.i(rowBase, rowPadding, spacing, rowPadding, 14);
            g0_2 rowArrangement = r.i_2.a;
            // rowArrangement is reused by the title row and the progress row below, so changing it
            // here moves all three rows.
            e0_2 rowPolicy = d0_2.b(rowArrangement, S.b_2.m, $composer, 0);
            int rowHash = $composer.P;
            s0_2 rowLocals = $composer.n();
            S.q_2 rowNodeModifier = S.a_2.d($composer, rowModifier);
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(constructor);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, setMeasurePolicy, rowPolicy);
            G.d.c0($composer, setLocals, rowLocals);
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), rowHash)) {
                U2.g_2.x(rowHash, $composer, rowHash, setHash);
            }
            G.d.c0($composer, setModifier, rowNodeModifier);
            g0_2 rowScope = g0_2.b;
            S.q_2 badgeModifier = androidx.compose.foundation.layout.c_2.k(companion, 66);
            p0.F_2 badgePolicy = r.n_2.e(S.b_2.h, false);
            int badgeHash = $composer.P;
            s0_2 badgeLocals = $composer.n();
            S.q_2 badgeNodeModifier = S.a_2.d($composer, badgeModifier);
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(constructor);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, setMeasurePolicy, badgePolicy);
            G.d.c0($composer, setLocals, badgeLocals);
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), badgeHash)) {
                U2.g_2.x(badgeHash, $composer, badgeHash, setHash);
            }
            G.d.c0($composer, setModifier, badgeNodeModifier);
            AssetImage.draw("ui_bg_common_6b91da", boxScope.a(), "king_war", null, $composer, 390, 8);
            SpriteIcon.draw("king_war", "", "ui_img_activity_icon_throne_war", "", 62, false, 0.0F, $composer, 28086, 96);
            $composer.r(true);
            // The info column takes the remaining row width after the 66-wide badge and is offset
            // from it by smallSpacing (6).
            S.q_2 infoModifier = androidx.compose.foundation.layout.a_2.h(rowScope.d(companion, 1.0F, true), smallSpacing, 0.0F, 2);
            r.c_2 columnArrangement = r.i_2.c;
            S.g_2 columnAlignment = S.b_2.p;
            r.v_2 infoPolicy = r.t_2.a(columnArrangement, columnAlignment, $composer, 0);
            int infoHash = $composer.P;
            s0_2 infoLocals = $composer.n();
            S.q_2 infoNodeModifier = S.a_2.d($composer, infoModifier);
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(constructor);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, setMeasurePolicy, infoPolicy);
            G.d.c0($composer, setLocals, infoLocals);
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), infoHash)) {
                U2.g_2.x(infoHash, $composer, infoHash, setHash);
            }
            G.d.c0($composer, setModifier, infoNodeModifier);
            S.h_2 verticalAlignment = S.b_2.n;
            e0_2 titleRowPolicy = d0_2.b(rowArrangement, verticalAlignment, $composer, 48);
            int titleRowHash = $composer.P;
            s0_2 titleRowLocals = $composer.n();
            S.q_2 titleRowNodeModifier = S.a_2.d($composer, companion);
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(constructor);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, setMeasurePolicy, titleRowPolicy);
            G.d.c0($composer, setLocals, titleRowLocals);
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), titleRowHash)) {
                U2.g_2.x(titleRowHash, $composer, titleRowHash, setHash);
            }
            G.d.c0($composer, setModifier, titleRowNodeModifier);
            List entries = Strings.ENTRIES;
            String title = Strings.format("\u041f\u0440\u0435\u0441\u0442\u043e\u043b {0}", march.serverId);
            // On the player's own server the title gets a " · " separator and a translated suffix.
            // Otherwise it is just the formatted throne title.
            String titleText = march.home
                    ? A.q_2.z(title, " \u00b7 ", Strings.tr("\u043d\u0430\u0448 \u0441\u0435\u0440\u0432\u0435\u0440")) : title;
            F0.k_2 titleWeight = F0.k_2.i;
            long titleSize = UiUnits.sp(14);
            long color = BattleComposables.textColor;
            H0_2.b(titleText, null, color, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 200064, 0, 131026);
            // The tick is emitted only for the player's own alliance. It is wrapped so the title
            // row keeps the same structure whether or not the tick is present.
            $composer.a0(103377522);
            boolean ownAlliance = march.ours;
            if (ownAlliance) {
                S.q_2 tickModifier = androidx.compose.foundation.layout.a_2.j(companion, smallSpacing, 0.0F, 0.0F, 0.0F, 14);
                p0.F_2 tickPolicy = r.n_2.e(boxAlignment, false);
                int tickHash = $composer.P;
                s0_2 tickLocals = $composer.n();
                S.q_2 tickNodeModifier = S.a_2.d($composer, tickModifier);
                $composer.e0();
                if ($composer.O_3) {
                    $composer.m(constructor);
                } else {
                    $composer.n0();
                }
                G.d.c0($composer, setMeasurePolicy, tickPolicy);
                G.d.c0($composer, setLocals, tickLocals);
                if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), tickHash)) {
                    U2.g_2.x(tickHash, $composer, tickHash, setHash);
                }
                G.d.c0($composer, setModifier, tickNodeModifier);
                SpriteIcon.draw("ui", "", "ui_img_common_tick", "", 18, false, 0.0F, $composer, 28086, 96);
                $composer.r(true);
            }
            $composer.r(false);
            $composer.r(true);
            String ownerText;
            // An ownerAllianceId of 0 gives empty owner text, and the check below then draws no
            // line at all. The tick beside the title depends only on ownAlliance, so it can show
            // even when there is no owner.
            if (march.unionId == 0L) {
                ownerText = "";
            } else if (ownAlliance) {
                ownerText = Strings.tr("\u0417\u0430\u0445\u0432\u0430\u0442\u0438\u0432\u0448\u0438\u0439: \u043d\u0430\u0448 \u0430\u043b\u044c\u044f\u043d\u0441");
            } else {
                ownerText = Strings.tr("\u0417\u0430\u0445\u0432\u0430\u0442\u0438\u0432\u0448\u0438\u0439: \u0447\u0443\u0436\u043e\u0439 \u0430\u043b\u044c\u044f\u043d\u0441");
            }
            // Empty owner text emits no text element. The condition and its wrapper must stay
            // together.
            $composer.a0(-2100334477);
            if (ownerText.length() > 0) {
                // Own-alliance owner text uses colorOwnAlliance. Every other owner line uses the
                // default textColor.
                long ownerColor = ownAlliance ? colorOwnAlliance : color;
                long ownerSize = UiUnits.sp(12.5);
                H0_2.b(ownerText, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 2, 0.0F, 0.0F, 13), ownerColor,
                        ownerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0, 131056);
            }
            $composer.r(false);
            S.q_2 progressRowModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 0.0F, smallSpacing, 0.0F, 0.0F, 13);
            e0_2 progressRowPolicy = d0_2.b(rowArrangement, verticalAlignment, $composer, 48);
            int progressRowHash = $composer.P;
            s0_2 progressRowLocals = $composer.n();
            S.q_2 progressRowNodeModifier = S.a_2.d($composer, progressRowModifier);
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(constructor);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, setMeasurePolicy, progressRowPolicy);
            G.d.c0($composer, setLocals, progressRowLocals);
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), progressRowHash)) {
                U2.g_2.x(progressRowHash, $composer, progressRowHash, setHash);
            }
            G.d.c0($composer, setModifier, progressRowNodeModifier);
            drawClockIcon(20, (Composer) $composer, 6);
            // The progress column fills the row space left after the 20-size icon and starts
            // smallSpacing (6) after it.
            S.q_2 progressColumnModifier = androidx.compose.foundation.layout.a_2.j(rowScope.d(companion, 1.0F, true),
                    smallSpacing, 0.0F, 0.0F, 0.0F, 14);
            r.v_2 progressColumnPolicy = r.t_2.a(columnArrangement, columnAlignment, $composer, 0);
            int progressColumnHash = $composer.P;
            s0_2 progressColumnLocals = $composer.n();
            S.q_2 progressColumnNodeModifier = S.a_2.d($composer, progressColumnModifier);
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(constructor);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, setMeasurePolicy, progressColumnPolicy);
            G.d.c0($composer, setLocals, progressColumnLocals);
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), progressColumnHash)) {
                U2.g_2.x(progressColumnHash, $composer, progressColumnHash, setHash);
            }
            G.d.c0($composer, setModifier, progressColumnNodeModifier);
            long controlAt = march.occupyEndTs;
            int state = march.status;
            double progress = 1.0;
            // State 2 keeps progress at 1.0 whatever controlAt says, so a gained throne always
            // shows a full bar.
            if (state != 2) {
                long remaining;
                if (controlAt > nowSec) {
                    remaining = controlAt - nowSec;
                } else {
                    remaining = 0L;
                }
                // Fills over the last 8 hours (28800 s) before control is gained.
                progress = remaining <= 0L ? 0.0 : a.a_2.j0(1.0 - (double) remaining / 28800L, 0.0, 1.0);
            }
            // The bar sprite follows ownAlliance, so own and foreign thrones differ by colour as
            // well as by the owner text.
            progressBar(progress, ownAlliance ? "ui_img_common_bar_2" : "ui_img_common_bar_6", 11, (Composer) $composer, 384);
            // Remaining is computed again here because the value above exists only for states
            // other than 2. The countdown text needs it for every state.
            long remaining;
            if (controlAt > nowSec) {
                remaining = controlAt - nowSec;
            } else {
                remaining = 0L;
            }
            String controlText;
            // A future controlAt wins over state 2, so a countdown still shows when state is 2.
            // "Gained" text appears only once the time has run out. In any other state with no
            // time left the text is empty and nothing is drawn.
            if (remaining > 0L) {
                controlText = Strings.format("\u041a\u043e\u043d\u0442\u0440\u043e\u043b\u044c \u0447\u0435\u0440\u0435\u0437 {0}",
                        StatusText.formatDuration(remaining));
            } else if (state == 2) {
                controlText = Strings.tr("\u041a\u043e\u043d\u0442\u0440\u043e\u043b\u044c \u043f\u043e\u043b\u0443\u0447\u0435\u043d");
            } else {
                controlText = "";
            }
            // The control line follows the same rule as the owner line: empty text adds no
            // element.
            $composer.a0(494688726);
            if (controlText.length() > 0) {
                long controlSize = UiUnits.sp(11.5);
                H0_2.b(controlText, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 2, 0.0F, 0.0F, 13), color,
                        controlSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3504, 0, 131056);
            }
            $composer.r(false);
            $composer.r(true);
            $composer.r(true);
            $composer.r(true);
            // Only march's bits (mask 0xe) are passed on, since the footer takes march alone. The
            // three closing calls above end the progress column, progress row and info column.
            // That puts the footer inside the outer row, after the info column. Changing the count
            // of closing calls on either side of this line changes that nesting.
            drawThroneFooter(march, $composer, $dirty & 0xe);
            $composer.r(true);
            $composer.r(true);
        } else {
            $composer.U();
        }

        x0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // This receives the caller's original $changed, not $dirty, together with the same
            // march and nowSec.
            endRestartGroup.d = new FortuneRecomposer(march, nowSec, $changed, 2);
        }
    }

    /**
     * A note with its item icon: the icon from category (on the frame sprite when one is named)
     * followed by the text.
     */
    public static final void iconNote(String category, String icon, String frame, String text, G.r_2 composer, int changed) {
        if (frame.length() > 0) {
            app.widgets.Widgets.assetImage(frame, null, category, null, composer, 0, 0);
        }
        app.widgets.Widgets.assetImage(icon, null, category, null, composer, 0, 0);
        app.widgets.Widgets.label(text, AppTheme.getColorOnBackground(), null, composer, 0, 0);
    }

    // One line of secondary text under a section.
    public static final void infoLine(int changed, G.r_2 composer, String text) {
        app.widgets.Widgets.label(text, AppTheme.getColorOnBackground(), null, composer, changed, 0);
    }

    // Footer of a throne card: whose throne it is and on which server.
    public static final void drawThroneFooter(GarvaVikCross march, G.r_2 composer, int changed) {
        String owner = march.home ? LanguageRegistry.translate("Свой Престол") : LanguageRegistry.translate("Чужой Престол");
        String server = march.serverId > 0 ? " · " + LanguageRegistry.format("сервер {0}", march.serverId) : "";
        app.widgets.Widgets.label(owner + server, AppTheme.getColorOnBackground(), null, composer, changed, 0);
    }
}
