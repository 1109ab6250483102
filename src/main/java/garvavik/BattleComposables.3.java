package garvavik;

import app.core.TextStyle;

import ui.text.BasicText;
import ui.text.BattleTips;

import runtime.EmptyMarker;
import runtime.CompositionContext;
import runtime.RecomposeScope;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.MutableState;
import runtime.MutableStateImpl;

import app.update.ParamActionInvoker;

import app.ui.DialogContent;
import app.ui.AppTheme;
import app.ui.ComposableAction;
import app.ui.ComposeUtils;

import app.calc.ComposableDispatchAction;
import app.calc.ComposableRequestAction;

import app.canvas.LoggerRef;
import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.farm.DrawerContent;
import app.farm.BotScreens;
import app.farm.ImageConstants;
import app.game.ActionHandler;
import java.util.List;
import app.union.ScreenRouter;

import app.compose.layout.BoxLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.RowPolicy;
import app.compose.layout.RowScope;
import app.compose.layout.Arrangements;
import app.compose.layout.Box;
import app.compose.layout.TextTabPoolKt;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeFactory;

import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.Alignments;
import app.compose.ui.Alignment3;

import app.compose.text.FontWeights;
import app.compose.text.LetterSpacing;
import app.compose.unit.CornerShapes;

import app.resources.LanguageRegistry;
import app.functional.Function1;
import app.check.Intrinsics;
import app.persist.StateUtils;
import app.battle.BattleUtils;
import app.esb.ScreenSwitcher;
import app.anim.AnimatedValueFactory;
import app.anim.DataSource;
import app.anim.Easings;

/**
 * Stateless composable helpers for the king war screens. Each method opens a restart group and
 * decides from the change bits whether the body can be skipped. It then emits layout nodes and
 * registers a block that reruns the method with the same arguments.
 */
public abstract class BattleComposables {

    public static final long colorAccent = ColorUtils.argb(4282081962L);

    public static final long colorBackground = ColorUtils.argb(4285891470L);

    public static final long colorOwnAlliance = ColorUtils.argb(4279599165L);

    public static final TextStyle defaultTextStyle = new TextStyle(0L, 0L, null, null, 0L, new LoggerRef(ColorValue.Black, 3.0F, 2), null, 0, 0L, null, 16769023);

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
            DataSource rotation = AnimatedValueFactory.animateFloat(AnimatedValueFactory.rememberTransition(0, composer, "clock"), 0.0f, 360.0f, AnimatedValueFactory.repeatable(AnimatedValueFactory.tween(5500, 0, Easings.LINEAR, 2), 0, 6), "hand", composer, 29112, 0);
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
            BasicText.drawText(title, androidx.compose.foundation.layout.a_2.h(modifier2, 8.0f, 0.0f, 2), ColorValue.ColorUnspecified, fontSize, null, FontWeights.NORMAL, null, 0L, null, new LetterSpacing(3), 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130512);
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
            BasicText.drawText(text, rowScope.weight(modifier2, 1.0f, true), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ($dirty & 14) | 3072, 0, 131056);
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
            endRestartGroup.block = new ComposableDispatchAction(text, initialValue, value, onClickListener, changed);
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
            BasicText.drawText(text, null, AppTheme.ColorError, BotScreens.packFromInt(14), null, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ($dirty & 14) | 199680, 0, 131026);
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
            endRestartGroup.block = new ComposableRequestAction(tabs, selectedTab, onTabSelect, tabContent, tabContent2, changed);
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
}
