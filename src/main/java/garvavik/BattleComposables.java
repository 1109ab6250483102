package garvavik;

import animation.AnimatedValue;
import animation.AnimatedValueFactory;

import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import canvas.Shadow;

import app.check.Intrinsics;

import app.core.TextStyle;

import app.farm.AllianceLogContent;
import app.farm.BotScreens;
import app.farm.DrawerContent;
import farm.IconContent;

import font.FontWeight;

import app.functional.BinaryFunction;
import app.functional.Function1;

import app.game.DeferredUiFunction;

import java.util.List;

import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.BoxLayout;
import app.compose.layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.RowMeasurePolicy;

import app.compose.layout.MeasurePolicy;

import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;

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

import text.BasicText;

import ui.Alignment;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import ui.UiModifier;
import ui.VerticalAlignment;

import app.union.ComposeActionLambda;
import app.union.GraphicsLayerBlock;

import util.StringUtils;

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
                remembered = AnimatedValueFactory.create(0.2F);
                composer.updateRememberedValue(remembered);
            }
            AnimatedValue animatedValue = (AnimatedValue) remembered;
            composer.end(false);
            composer.startReplaceGroup(-432536838);
            int keyChanged2 = keyBits == 4 ? 1 : 0;
            Object remembered2 = composer.rememberedValue();
            if (keyChanged2 != 0 || remembered2 == empty) {
                remembered2 = AnimatedValueFactory.create(0.0F);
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
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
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
            MeasurePolicy measurePolicy = Box.measurePolicy(Alignment.center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierLayout.materialize(composer, graphicsLayer);
            NodeConstructor constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
            ComposerUtils.set(composer, ComposeNodeKeys.setCompositionContext, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            // The compound key hash is written only on insert or when the remembered hash differs.
            // This avoids rewriting the node on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(composer, ComposeNodeKeys.setModifier, materialized);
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
            scope.block = new ComposeActionLambda(index, changed, content, key);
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
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            float outerPadding = 6;
            // Mask 13 leaves start, end and bottom at their defaults. Only the top padding of 6
            // applies.
            UiModifier columnModifier = androidx.compose.foundation.layout.PaddingKt.j(companion, 0.0F, outerPadding, 0.0F, 0.0F, 13);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.centerHorizontally, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierLayout.materialize(composer, columnModifier);
            NodeConstructor constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.set(composer, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeKeys.setCompositionContext;
            ComposerUtils.set(composer, setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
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
                VerticalAlignment centerVertically = Alignment.centerVertically;
                RowMeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionContext rowLocalMap = composer.currentCompositionLocalMap();
                UiModifier rowMaterialized = ModifierLayout.materialize(composer, shareModifier);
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
                String strDecorate = StringUtils.decorate(LanguageRegistry.translate("Поделились расположением замка"),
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
            MeasurePolicy boxPolicy = Box.measurePolicy(Alignment.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionContext boxLocalMap = composer.currentCompositionLocalMap();
            UiModifier boxMaterialized = ModifierLayout.materialize(composer, messageModifier);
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
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.PaddingKt.j(companion, 0.0F, 4, 0.0F, 0.0F, 13);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            HorizontalArrangement start = Arrangement.start;
            RowMeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierLayout.materialize(composer, rowModifier);
            NodeConstructor constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.set(composer, setMeasurePolicy, rowPolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeKeys.setCompositionContext;
            ComposerUtils.set(composer, setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
            ComposerUtils.set(composer, setModifier, materialized);
            // The bar box is 24 high with a minimum width of 120. Title rows longer than that
            // widen it.
            UiModifier barModifier = androidx.compose.foundation.layout.SizeKt.p(androidx.compose.foundation.layout.SizeKt.e(companion, 24), 120,
                    0.0F, 2);
            MeasurePolicy barPolicy = Box.measurePolicy(Alignment.bottomCenter, false);
            int barKeyHash = composer.compoundKeyHash;
            CompositionContext barLocalMap = composer.currentCompositionLocalMap();
            UiModifier barMaterialized = ModifierLayout.materialize(composer, barModifier);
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
            UiModifier titleMaterialized = ModifierLayout.materialize(composer, titleRowModifier);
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
            FontWeight bold = FontWeight.bold;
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
}
