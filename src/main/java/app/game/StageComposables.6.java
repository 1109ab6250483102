package app.game;

import java.util.List;

import org.json.JSONObject;

import app.calc.PaintOp;
import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.canvas.Painter;
import app.check.Intrinsics;
import app.collections.CollectionUtils;
import app.collections.IndexedItem;
import app.compose.layout.Arrangements;
import app.compose.layout.Box;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.layout.ColumnArrangementVertical;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.SpacedArrangement;
import app.compose.layout.Spacer;
import app.compose.layout.MeasurePolicy;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.shape.RoundedShapes;
import app.compose.ui.Alignment2;
import app.compose.ui.Alignments;
import app.compose.ui.HorizontalAlignment;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.VerticalAlignment;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm.ComposeSlotContent;
import app.farm.DrawerContent;
import app.functional.Function0;
import app.functional.Function1;
import app.kvk2.KvkActionContinuation;
import app.persist.ComposableLambda;
import app.persist.ComposableLambdas;
import app.resources.LanguageRegistry;
import app.roster.RequestMapper;
import app.roster.ToggleStyleLambda;
import app.semantics.SemanticsModifiers;
import app.text.StringUtils;
import app.text.style.LetterSpacing;
import app.ui.ActionButtonContent;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.ThemeSettings;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.RestartScope;

public abstract class StageComposables {
    /**
     * Shows the giant-snake actions panel. The other arguments are not read here; they go into the
     * panel content.
     */
    public static final void showGiantSnakeReward(final JSONObject ctx, final JSONObject nav, final String stageName, final String stageKey, final String eyebrow, final Function0 reader, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(473519795);
        // two bits per argument record whether it changed since the last composition
        if ((changed & 6) == 0) {
            // Each argument has a three-bit slot: 6 for ctx, 48 for nav, and so on up to 196608
            // for reader. A nonzero slot from the caller skips the comparison. Otherwise 4 means
            // changed and 2 means unchanged.
            dirty = (composer.changedInstance(ctx) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(nav) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(stageName) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(stageKey) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(eyebrow) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(reader) ? 131072 : 65536;
        }
        // nothing changed: keep what was composed before
        if ((dirty & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JSONObject snake;
            // A null ctx, or one with no "giant_snake" object, becomes an empty object, so
            // all_passed falls back to false instead of failing.
            if (ctx == null || (snake = ctx.optJSONObject("giant_snake")) == null) {
                snake = new JSONObject();
            }
            boolean allPassed = JsonUtils2.getBoolean("all_passed", snake, false);
            List languages = LanguageRegistry.LANGUAGES;
            // 432 fills the slots for iconName and content. drawBottomPanel then skips comparing
            // the literal icon name and the remembered lambda, and compares only the translated
            // title.
            drawBottomPanel(LanguageRegistry.translate("Действия"), "ui_item_props_chest2", ComposableLambdas.remember(941909606, new StageContent(snake, allPassed, stageName, reader, eyebrow, stageKey, nav, ctx), composer), composer, 432);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope keeps every argument and the caller's original changed bits, so this group
            // can be run again on its own with the same inputs.
            scope.block = new KvkActionContinuation(ctx, nav, stageName, stageKey, eyebrow, reader, changed, 1);
        }
    }

    /**
     * Draws up to three snake segments from list in a row aligned to the bottom. Elements must be
     * Strings, each drawn as the image "snake_" + name. An empty list gives an empty row.
     */
    public static final void drawSnakeChain(final List list, final float size, Modifier2 modifier, float alpha, Composer composer, int changed, int defaults) {
        int dirty;
        composer.startRestartGroup(831245579);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Bit 8 of defaults means alpha was omitted. Its slot is filled so it is never compared,
        // and alpha becomes 1.0 below.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(alpha) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the middle bit of the four slots; 1170 means all four unchanged.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 8) != 0) {
                alpha = 1.0f;
            }
            RowMeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangements.start, Alignments.bottom, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierLayout.materialize(composer, modifier);
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setLocalMap, locals);
            ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.setKeyHash;
            // The key hash is written only on insert or when it differs from the remembered one,
            // so a reused node is not updated again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, keyHashUpdater);
            }
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setModifier, materialized);
            composer.startReplaceGroup(1490494584);
            // at most three segments, each one smaller and raised by its index
            for (IndexedItem segment : (List<IndexedItem>) CollectionUtils.reversed(CollectionUtils.withIndex(CollectionUtils.take(list, 3)))) {
                int index = segment.index;
                String name = (String) segment.value;
                // withIndex runs before reversed, so each segment keeps its original index: the
                // first element keeps full scale but is placed last in the row. For size 100 the
                // scales are 100, 86 and 76, and the second size argument is 0.45 of each (45,
                // 38.7, 34.2).
                float scale = (index != 0 ? index != 1 ? 0.76f : 0.86f : 1.0f) * size;
                // (dirty << 3) & 57344 moves alpha's slot from bits 10-12 to bits 13-15, the slot
                // of iconLabel's fifth argument.
                iconLabel(ComposeUtils.concatStrings("snake_", name), androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 0.0f, 0.0f, index * 10, 7), 0.45f * scale, scale), null, null, alpha, composer, (dirty << 3) & 57344, 12);
            }
            // The first end closes the loop's replace group, the second the row node. Both are
            // needed to keep the node tree in step.
            composer.end(false);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PaintOp(list, size, modifier, alpha, changed, defaults);
        }
    }

    /**
     * Button that steps to the next or previous stage. When disabled it is drawn at 30% opacity
     * and enabled is passed on to the clickable modifier.
     */
    public static final void drawStageNavButton(final boolean next, final boolean enabled, final Function0 reader, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-400199336);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(next) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(reader) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List languages = LanguageRegistry.LANGUAGES;
            String translate = LanguageRegistry.translate(next ? "Следующий этап" : "Предыдущий этап");
            ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
            Modifier2 clickable = androidx.compose.foundation.a_2.f(AppUtils.withColorFilter(modifierCompanion, RoundedShapes.rounded(8)), enabled, null, null, reader, 6);
            composer.startReplaceGroup(340526839);
            // The semantics block is rebuilt only when the translated label changes or nothing has
            // been remembered yet.
            boolean labelChanged = composer.changed(translate);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            if (labelChanged || remembered == empty) {
                remembered = new RequestMapper(translate, 14);
                composer.updateRememberedValue(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            composer.end(false);
            Modifier2 buttonModifier = BotScreens.alpha(androidx.compose.foundation.layout.a_2.g(SemanticsModifiers.semantics(clickable, false, semanticsBlock), 4, 10), enabled ? 1.0f : 0.3f);
            MeasurePolicy boxPolicy = Box.boxMeasurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierLayout.materialize(composer, buttonModifier);
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setLocalMap, locals);
            ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, keyHashUpdater);
            }
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setModifier, materialized);
            Modifier2 arrowSize = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 30, 40);
            composer.startReplaceGroup(1452234740);
            boolean recreate = true;
            // (dirty & 14) == 4 means next changed in this call. The arrow transform is rebuilt
            // then or on first composition; otherwise the remembered one is reused.
            boolean nextChanged = (dirty & 14) == 4;
            Object rememberedTransform = composer.rememberedValue();
            if (!nextChanged && rememberedTransform != empty) {
                recreate = false;
            }
            if (recreate) {
                rememberedTransform = new ToggleStyleLambda(19, next);
                composer.updateRememberedValue(rememberedTransform);
            }
            Function1 transform = (Function1) rememberedTransform;
            composer.end(false);
            // 6 fills the first slot, so the literal image name is never compared.
            iconLabel("ui_btn_tabarrow", androidx.compose.ui.graphics.a_2.a(arrowSize, transform), null, null, 0.0f, composer, 6, 28);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BookingCoroutineRunner(next, enabled, reader, changed, 0);
        }
    }

    /**
     * Round badge of the given size, with text at 0.44 of it: size 40 gives a text size of 17.6.
     * Bit 4 of defaults means modifier was omitted and becomes the plain Modifier.
     */
    public static final void drawTowerBadge(final String text, final float size, Modifier2 modifier, Composer composer, int changed, int defaults) {
        int dirty;
        composer.startRestartGroup(1765191052);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 4) != 0) {
                modifier = ModifierCompanion.ModifierCompanionInstance;
            }
            Modifier2 sized = androidx.compose.foundation.layout.c_2.k(modifier, size);
            MeasurePolicy boxPolicy = Box.boxMeasurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierLayout.materialize(composer, sized);
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setLocalMap, locals);
            ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, keyHashUpdater);
            }
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setModifier, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Painter rememberStageImage = rememberStageImage(6, composer, "ui_rogueliketower_bg_circle");
            if (rememberStageImage != null) {
                // The image and fallback branches use different replace-group keys, so their slots
                // stay apart when the image appears or disappears.
                composer.startReplaceGroup(1329753315);
                DrawerContent.image(rememberStageImage, null, boxScope.a(), null, null, 0.0f, null, 0, composer, 48, 248);
            } else {
                // no image available: fall back to a plain filled circle
                composer.startReplaceGroup(1329755038);
                Box.box(androidx.compose.foundation.a_2.b(boxScope.a(), ColorUtils.color(2567969582L), RoundedShapes.circle), composer, 0);
            }
            composer.end(false);
            CardComponents.styledText(text, BotScreens.textUnit(size * 0.44f, 4294967296L), ColorValue.ColorUnspecified, false, true, null, null, 1, composer, (dirty & 14) | 12607872, 104);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeSlotContent(text, size, modifier, changed, defaults);
        }
    }

    /**
     * The change slots do not follow the parameter list. They run label, icon name, background
     * name, enabled, reader, modifier. The two image names are literals but still take slots 2 and
     * 3.
     */
    public static final void drawTowerButton(final int changed, Composer composer, Modifier2 modifier, final Function0 reader, final String label, final boolean enabled) {
        int dirty;
        composer.startRestartGroup(-2126265153);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed("ui_rogueliketower_icon_thegragon") ? 32 : 16;
        }
        String background = "button_ye";
        if ((changed & 384) == 0) {
            dirty |= composer.changed("button_ye") ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(reader) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((dirty & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A disabled button uses the muted color and the "button_gray" image. An enabled one
            // uses the fixed color and "button_ye".
            long ColorDisabled = !enabled ? ColorValue.ColorMuted : ColorUtils.color(4292911644L);
            Modifier2 buttonModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(AppUtils.withColorFilter(androidx.compose.foundation.layout.c_2.g(modifier, 52, 0.0f, 2), RoundedShapes.rounded(10)), ColorDisabled, ColorUtils.rectangleShape), enabled, null, null, reader, 6);
            MeasurePolicy boxPolicy = Box.boxMeasurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierLayout.materialize(composer, buttonModifier);
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater measurePolicyUpdater = ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.setNodeValue(composer, measurePolicyUpdater, boxPolicy);
            ComposeNodeUpdater localsUpdater = ComposeNodeKeys.setLocalMap;
            ComposerUtils.setNodeValue(composer, localsUpdater, locals);
            ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, keyHashUpdater);
            }
            ComposeNodeUpdater modifierUpdater = ComposeNodeKeys.setModifier;
            ComposerUtils.setNodeValue(composer, modifierUpdater, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            if (!enabled) {
                background = "button_gray";
            }
            ModifierCompanion modifierCompanion2 = ModifierCompanion.ModifierCompanionInstance;
            DrawerContent.assetImage(background, boxScope.a(), null, null, composer, 0, 12);
            Modifier2 rowModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion2, 14, 8);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionContext rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 rowMaterialized = ModifierLayout.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, measurePolicyUpdater, rowPolicy);
            ComposerUtils.setNodeValue(composer, localsUpdater, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ComposeUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, keyHashUpdater);
            }
            ComposerUtils.setNodeValue(composer, modifierUpdater, rowMaterialized);
            composer.startReplaceGroup(-1669697361);
            if (!StringUtils.isBlank("ui_rogueliketower_icon_thegragon")) {
                // Shifts the icon-name slot from bits 4-6 down to bits 1-3, the first argument of
                // DragonTowerIcon. 48 fills the slot for the size 28 so it is never compared.
                int iconChanged = (dirty >> 3) & 14;
                DragonTowerIcon("ui_rogueliketower_icon_thegragon", 28, composer, 48 | iconChanged);
                Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion2, 8));
            }
            composer.end(false);
            CardComponents.styledText(label, BotScreens.sp(15), ColorValue.ColorUnspecified, false, true, null, new LetterSpacing(3), 2, composer, (dirty & 14) | 12607920, 40);
            // The first end closes the inner row, the second the outer box.
            composer.end(true);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonContent(label, enabled, reader, modifier, changed, 3);
        }
    }

    /**
     * Bottom panel: a rounded box with a background image. It holds a column with a header row
     * (optional icon, then title) and a body box whose inner column places content 7 apart. The
     * body and the content's column sit inside that same column, below the header row.
     */
    public static final void drawBottomPanel(final String title, final String iconName, final ComposableLambda content, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1926324769);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(iconName) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
            Modifier2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            float outerPadding = 12;
            Modifier2 panelModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(fullWidth, 0.0f, 4, 1), AppTheme.panelColor, RoundedShapes.rounded(outerPadding));
            Alignment2 topStart = Alignments.topStart;
            MeasurePolicy panelPolicy = Box.boxMeasurePolicy(topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierLayout.materialize(composer, panelModifier);
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater measurePolicyUpdater = ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.setNodeValue(composer, measurePolicyUpdater, panelPolicy);
            ComposeNodeUpdater localsUpdater = ComposeNodeKeys.setLocalMap;
            ComposerUtils.setNodeValue(composer, localsUpdater, locals);
            ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, keyHashUpdater);
            }
            ComposeNodeUpdater modifierUpdater = ComposeNodeKeys.setModifier;
            ComposerUtils.setNodeValue(composer, modifierUpdater, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            DrawerContent.assetImage("bottom_02", boxScope.a(), null, null, composer, 6, 12);
            float innerPadding = 8;
            // innerPadding 8 serves as the header padding, the gap after the icon and the body's
            // corner radius. outerPadding 12 serves as the panel's corner radius and the content
            // padding.
            Modifier2 headerModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), innerPadding);
            ColumnArrangementVertical top = Arrangements.top;
            HorizontalAlignment startAlignment = Alignments.start;
            MeasurePolicy2 headerPolicy = ColumnLayout.columnMeasurePolicy(top, startAlignment, composer, 0);
            int headerKeyHash = composer.compoundKeyHash;
            CompositionContext headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 headerMaterialized = ModifierLayout.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, measurePolicyUpdater, headerPolicy);
            ComposerUtils.setNodeValue(composer, localsUpdater, headerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                ComposeUtils.applyKeyHash(headerKeyHash, composer, headerKeyHash, keyHashUpdater);
            }
            ComposerUtils.setNodeValue(composer, modifierUpdater, headerMaterialized);
            float rowPadding = 6;
            Modifier2 titleRowModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, rowPadding, rowPadding);
            VerticalAlignment verticalAlignment2 = Alignments.centerVertically;
            RowMeasurePolicy titleRowPolicy = BoxLayout.rowMeasurePolicy(Arrangements.start, verticalAlignment2, composer, 48);
            int titleKeyHash = composer.compoundKeyHash;
            CompositionContext titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 titleMaterialized = ModifierLayout.materialize(composer, titleRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, measurePolicyUpdater, titleRowPolicy);
            ComposerUtils.setNodeValue(composer, localsUpdater, titleLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(titleKeyHash))) {
                ComposeUtils.applyKeyHash(titleKeyHash, composer, titleKeyHash, keyHashUpdater);
            }
            ComposerUtils.setNodeValue(composer, modifierUpdater, titleMaterialized);
            composer.startReplaceGroup(-1057300948);
            // A blank icon name drops both the icon and its spacer. The replace group keeps the
            // slot table aligned when that toggles.
            if (!StringUtils.isBlank(iconName)) {
                // (dirty >> 3) & 14 moves iconName's slot to the first argument of
                // DragonTowerIcon.
                DragonTowerIcon(iconName, 30, composer, ((dirty >> 3) & 14) | 48);
                Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, innerPadding));
            }
            composer.end(false);
            // title is the first argument in both calls, so its slot passes through unchanged as
            // dirty & 14.
            CardComponents.styledText(title, BotScreens.sp(15), ColorValue.ColorUnspecified, false, true, null, null, 0, composer, (dirty & 14) | 25008, 232);
            composer.end(true);
            Modifier2 bodyModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), ThemeSettings.currentPalette().background, RoundedShapes.rounded(innerPadding));
            MeasurePolicy bodyPolicy = Box.boxMeasurePolicy(topStart, false);
            int bodyKeyHash = composer.compoundKeyHash;
            CompositionContext bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 bodyMaterialized = ModifierLayout.materialize(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, measurePolicyUpdater, bodyPolicy);
            ComposerUtils.setNodeValue(composer, localsUpdater, bodyLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(bodyKeyHash))) {
                ComposeUtils.applyKeyHash(bodyKeyHash, composer, bodyKeyHash, keyHashUpdater);
            }
            ComposerUtils.setNodeValue(composer, modifierUpdater, bodyMaterialized);
            DrawerContent.assetImage("bottom", boxScope.a(), null, null, composer, 6, 12);
            Modifier2 contentModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), outerPadding);
            SpacedArrangement spacing = Arrangements.spacedBy(7);
            // content's slot, bits 7-9 of dirty, is moved here and then down to bits 4-6 of the
            // flags for invoke. A changed content (256) becomes 2048 here and 32 there. 6 fills
            // the scope argument's slot.
            int contentChanged = ((dirty << 3) & 7168) | 54;
            MeasurePolicy2 contentPolicy = ColumnLayout.columnMeasurePolicy(spacing, startAlignment, composer, 6);
            int contentKeyHash = composer.compoundKeyHash;
            CompositionContext contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 contentMaterialized = ModifierLayout.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, measurePolicyUpdater, contentPolicy);
            ComposerUtils.setNodeValue(composer, localsUpdater, contentLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(contentKeyHash))) {
                ComposeUtils.applyKeyHash(contentKeyHash, composer, contentKeyHash, keyHashUpdater);
            }
            ComposerUtils.setNodeValue(composer, modifierUpdater, contentMaterialized);
            content.invoke(CardScope.instance, composer, ((contentChanged >> 6) & 112) | 6);
            // Closes the content column. endNodes then closes the body box, the header column and
            // the outer panel, in that order. Each startReusableNode above needs exactly one
            // matching end.
            composer.end(true);
            ComposeUtils.endNodes(composer, true, true, true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VipSlot(title, iconName, content, changed, 0);
        }
    }
}
