package app.game;
import java.util.List;

import org.json.JSONObject;

public abstract class StageComposables {

    public static final void SmallButton(int changed, runtime.Composer composer, ui.Modifier2 modifier, app.functional.Function0 onClick, String label, boolean enabled) {
        // Each parameter has a 3-bit slot in changed and dirty: label 0xe, enabled 0x70, onClick
        // 0x380, modifier 0x1c00. A slot value of 4 means changed and 2 means unchanged. A slot
        // left at 0 by the caller is filled in here by asking the composer.
        composer.startRestartGroup(779496290);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Skip recomposition when none of the parameters changed
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Disabled buttons are drawn at half alpha, and enabled is also passed to the
            // clickable modifier, so a faded button does not fire onClick.
            ui.Modifier2 buttonModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(widgets.Clipping.clip(app.farm.BotScreens.alpha(androidx.compose.foundation.layout.c_2.g(modifier,
                    40, 0.0F, 2), enabled ? 1.0F : 0.5F), shape.Shapes.rounded(8)), app.canvas.ColorUtils.fromArgb(4292911644L), app.canvas.ColorUtils.RECTANGLE_SHAPE), enabled, null, null, onClick, 6);
            app.compose.layout.MeasurePolicy boxPolicy = layouts.BoxPolicies.boxMeasurePolicy(ui.Alignments.BOX_CONTENT, false);
            int keyHash = composer.compoundKeyHash;
            runtime.LocalMap localMap = composer.currentLocalMap();
            ui.Modifier2 materialized = ui.ComposedModifiers.materialize(composer, buttonModifier);
            node.UiNode.COMPANION.getClass();
            node.NodeConstructor constructor = node.UiNodeSetters.CONSTRUCTOR;
            // Every startReusableNode must be closed by the composer.end(true) below. Adding or
            // removing a node call without its matching end shifts the composer's group structure
            // for everything after it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, node.UiNodeSetters.SET_MEASURE_POLICY, boxPolicy);
            runtime.Updater.set(composer, node.UiNodeSetters.SET_LOCAL_MAP, localMap);
            node.NodeSetter setKeyHash = node.UiNodeSetters.SET_KEY_HASH;
            // The key hash is written only on first insertion, or when the remembered value
            // differs from the current hash. This avoids rewriting an unchanged node.
            if (composer.inserting || !app.check.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                screens.ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Updater.set(composer, node.UiNodeSetters.SET_MODIFIER, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            ui.EmptyModifier base = ui.EmptyModifier.INSTANCE;
            widgets.Images.image("button_ye_small", boxScope.a(), null, null, composer, 6, 12);
            GameText.show(label, app.farm.BotScreens.sp(12.5), graphics.TextColors.DEFAULT, false, true, androidx.compose.foundation.layout.a_2.g(base, 10, 6),
                    new text.LetterSpacing(3), 1, composer, dirty & 0xe | 0xc361b0, 8);
            composer.end(true);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the scope calls back with the same arguments and the original
            // changed flags, not the computed dirty.
            scope.updateBlock = new screens.ButtonRestarter(label, enabled, onClick, modifier, changed, 4);
        }
    }

    public static final void DragonTowerIcon(String iconName, float size, runtime.Composer composer, int changed) {
        composer.startRestartGroup(1480510415);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(iconName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(size) ? 32 : 16;
        }
        // With two parameters the skip mask is 0x13, and 18 (0x12) means both are unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flags are moved into the callee's slot positions. iconName's bits (0xe) shifted
            // left by 3 land in 0x70, the second argument. size's bits (0x70) shifted left by 9
            // land in 0xe000, the fifth argument.
            widgets.ElementsShell.atlasIcon("dragon_tower", iconName, "", "", size, false, 0.0F, composer, dirty << 3 & 0x70 | 0x30d86 | dirty << 9 & 0xe000, 64);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new icons.IconRestarter(iconName, size, changed, 4);
        }
    }

    public static final void LevelEntry(JSONObject progress, List stages, int levelId, app.functional.Function1 onLevelClick, app.DataSource ds, runtime.Composer composer, int changed) {
        // Five parameters, so the skip test below uses 0x2493 and 9362 (0x2492). ds occupies slot
        // 0xe000.
        composer.startRestartGroup(-1226097769);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(progress) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(stages) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInt(levelId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onLevelClick) ? 2048 : 1024;
        }
        int dirty = (changed & 0x6000) == 0 ? flags | (composer.changed(ds) ? 16384 : 8192) : flags;
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JSONObject stage = widgets.ElementsShell.findStage(levelId, stages);
            boolean endless;
            // A level counts as endless when its id is above 40 or its stage sets "endless". It
            // does not matter whether the stage was found.
            if (levelId <= 40 && !JSONUtils.optBoolean("endless", stage, false)) {
                endless = false;
            } else {
                endless = true;
            }
            // One of: preview, locked, passed, current
            String status;
            // A null progress always yields "preview", whatever the level.
            if (progress == null) {
                status = "preview";
            } else {
                status = "locked";
                if (endless) {
                    // An endless level opens only when progress has "all_passed". Otherwise it
                    // stays "locked".
                    if (JSONUtils.optBoolean("all_passed", progress, false)) {
                        status = "current";
                    }
                } else {
                    List progressEntries = TowerProgress.ENTRIES;
                    int passed = TowerProgress.passedCount(progress);
                    // With passedCount 5, levels 1 to 5 are "passed", level 6 is "current" and
                    // level 7 and above are "locked". The levelId <= 40 guard means no level past
                    // 40 becomes current through this path.
                    if (levelId <= passed) {
                        status = "passed";
                    } else if (levelId == passed + 1 && levelId <= 40) {
                        status = "current";
                    }
                }
            }
            ui.EmptyModifier base = ui.EmptyModifier.INSTANCE;
            ui.Modifier2 columnModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            ui.HorizontalAlignment centerHorizontally = ui.Alignments.COLUMN_HORIZONTAL;
            float gap = 6;
            layouts.ColumnPolicy columnPolicy = layouts.ColumnPolicies.columnMeasurePolicy(layouts.Arrangements.spacedBy(gap), centerHorizontally, composer, 54);
            int keyHash = composer.compoundKeyHash;
            runtime.LocalMap localMap = composer.currentLocalMap();
            ui.Modifier2 materialized = ui.ComposedModifiers.materialize(composer, columnModifier);
            node.UiNode.COMPANION.getClass();
            node.NodeConstructor constructor = node.UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.UiNodeSetters.SET_MEASURE_POLICY;
            runtime.Updater.set(composer, setMeasurePolicy, columnPolicy);
            node.NodeSetter setLocalMap = node.UiNodeSetters.SET_LOCAL_MAP;
            runtime.Updater.set(composer, setLocalMap, localMap);
            node.NodeSetter setKeyHash = node.UiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !app.check.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                screens.ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.UiNodeSetters.SET_MODIFIER;
            runtime.Updater.set(composer, setModifier, materialized);
            layouts.HorizontalArrangement rowArrangement = layouts.Arrangements.spacedByAligned(8, centerHorizontally);
            float smallGap = 4;
            layouts.BasePanelExtKt.flowRow(null, rowArrangement, layouts.Arrangements.spacedBy(smallGap), 0, 0, null, lambdas.ComposableLambdas.composableLambda(1254415132, new app.farm.PartyPanelContent(endless, levelId, stage, progress, onLevelClick), composer),
                    composer, 1573296, 57);
            boolean shownEndless;
            JSONObject shownStage;
            layouts.BasePanelExtKt.flowRow(null, layouts.Arrangements.spacedByAligned(gap, centerHorizontally), layouts.Arrangements.spacedBy(smallGap), 0, 0, null,
                    lambdas.ComposableLambdas.composableLambda(-1807937787, new app.farm2.EventPanelContent(shownStage = stage, shownEndless = endless, 2), composer), composer, 1573296, 57);
            layouts.ContentScaleEdgeInsets.box(androidx.compose.foundation.layout.c_2.c(base, 1.0F), null, false,
                    lambdas.ComposableLambdas.composableLambda(-468207797, new app.farm.PartyPanelContent(shownStage, status, shownEndless, ds, levelId), composer), composer, 3078, 6);
            // The two branches use different replace-group keys, so switching between endless and
            // regular content replaces the group instead of reusing mismatched slots.
            if (!shownEndless) {
                composer.startReplaceGroup(1539014005);
                // Argument flags are remapped for the callee. progress (0xe) and levelId (0x380)
                // keep their positions. ds's 0xe000 bits shifted right by 3 land in slot 0x1c00,
                // the callee's fourth argument. shownStage's slot is left 0, so the callee checks
                // it itself.
                stageProgressSection(progress, shownStage, levelId, ds, composer, dirty & 0x38e | dirty >> 3 & 0x1c00);
                composer.end(false);
            } else {
                composer.startReplaceGroup(464866286);
                ui.Modifier2 recordModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(widgets.Clipping.clip(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(base,
                        1.0F), smallGap, 0.0F, 2), shape.Shapes.rounded(12)), app.canvas.ColorUtils.fromInt(1494227758), app.canvas.ColorUtils.RECTANGLE_SHAPE), 10);
                layouts.ColumnPolicy recordPolicy = layouts.ColumnPolicies.columnMeasurePolicy(layouts.Arrangements.spacedBy(smallGap), centerHorizontally, composer, 54);
                int recordKeyHash = composer.compoundKeyHash;
                runtime.LocalMap recordLocalMap = composer.currentLocalMap();
                ui.Modifier2 recordMaterialized = ui.ComposedModifiers.materialize(composer, recordModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(composer, setMeasurePolicy, recordPolicy);
                runtime.Updater.set(composer, setLocalMap, recordLocalMap);
                if (composer.inserting || !app.check.Intrinsics.areEqual(composer.rememberedValue(), recordKeyHash)) {
                    screens.ComposeHelpers.applyKeyHash(recordKeyHash, composer, recordKeyHash, setKeyHash);
                }
                runtime.Updater.set(composer, setModifier, recordMaterialized);
                ui.VerticalAlignment centerVertically = ui.Alignments.ROW_VERTICAL;
                layouts.RowPolicy rowPolicy = layouts.RowPolicies.rowMeasurePolicy(layouts.Arrangements.START, centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                runtime.LocalMap rowLocalMap = composer.currentLocalMap();
                ui.Modifier2 rowMaterialized = ui.ComposedModifiers.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(composer, setMeasurePolicy, rowPolicy);
                runtime.Updater.set(composer, setLocalMap, rowLocalMap);
                if (composer.inserting || !app.check.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    screens.ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                runtime.Updater.set(composer, setModifier, rowMaterialized);
                DragonTowerIcon("ui_rogueliketower_icon_endless", 30, composer, 54);
                layouts.ContentScaleEdgeInsets.spacer(composer, androidx.compose.foundation.layout.c_2.n(base, gap));
                List languageEntries = app.resources.LanguageRegistry.ENTRIES;
                List formatEntries = NumberFormats.ENTRIES;
                GameText.show(app.resources.LanguageRegistry.translateFormat("\u0420\u0435\u043a\u043e\u0440\u0434 \u0431\u0435\u0441\u043a\u043e\u043d\u0435\u0447\u043d\u043e\u0433\u043e: {0}",
                        NumberFormats.format(JSONUtils.optDouble(progress, "endless_best", 0.0))), app.farm.BotScreens.spInt(15), graphics.TextColors.DEFAULT, false, true, null, null,
                        0, composer, 25008, 232);
                // Closes the inner row, so the following text sits in the record column below the
                // icon row.
                composer.end(true);
                GameText.show(app.resources.LanguageRegistry.translate("\u0411\u0435\u0441\u043a\u043e\u043d\u0435\u0447\u043d\u043e\u0435 \u0438\u0441\u043f\u044b\u0442\u0430\u043d\u0438\u0435 \u0431\u043e\u0442 \u043d\u0435 \u043f\u0440\u043e\u0445\u043e\u0434\u0438\u0442: \u043e\u0447\u043a\u0438 \u0442\u0430\u043c \u2014 \u0443\u0431\u0438\u0442\u044b\u0435 \u0441\u0435\u0433\u043c\u0435\u043d\u0442\u044b \u0437\u043c\u0435\u0438."),
                        app.farm.BotScreens.sp(12.5), app.canvas.ColorUtils.fromArgb(4293456383L), false, true, null, new text.LetterSpacing(3), 0, composer, 25008, 168);
                // Closes the record column, and the next end closes the replace group. This order
                // mirrors the two startReusableNode calls and the startReplaceGroup above.
                composer.end(true);
                composer.end(false);
            }
            // Closes the outer column opened for the whole entry.
            composer.end(true);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new screens.StageRestarter(progress, stages, levelId, onLevelClick, ds, changed, 4);
        }
    }

    public static final void TowerLevelItem(JSONObject stage, JSONObject progress, int selectedId, app.calc.ComposableDelegate selectedSlot,
                                            app.functional.Function1 onLevelClick, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-851259072);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(stage) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(progress) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInt(selectedId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(selectedSlot) ? 2048 : 1024;
        }
        int dirty = (changed & 0x6000) == 0 ? flags | (composer.changedInstance(onLevelClick) ? 16384 : 8192) : flags;
        // Slots are stage 0xe, progress 0x70, selectedId 0x380, selectedSlot 0x1c00 and
        // onLevelClick 0xe000.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean endless = JSONUtils.optBoolean("endless", stage, false);
            // A stage without "id" gets stageId 0.
            int stageId = (int) JSONUtils.optLong(0L, "id", stage);
            String status;
            // This mirrors LevelEntry's status rules, except that endless comes only from the
            // stage flag, not from an id above 40.
            if (progress == null) {
                status = "preview";
            } else if (endless) {
                if (!JSONUtils.optBoolean("all_passed", progress, false)) {
                    status = "locked";
                } else {
                    status = "current";
                }
            } else {
                List progressEntries = TowerProgress.ENTRIES;
                int passed = TowerProgress.passedCount(progress);
                // With passedCount 40, stage 41 without the endless flag stays "locked", because
                // stageId > 40 blocks "current".
                if (stageId <= passed) {
                    status = "passed";
                } else if (stageId != passed + 1 || stageId > 40) {
                    status = "locked";
                } else {
                    status = "current";
                }
            }
            int statusHash = status.hashCode();
            long backgroundArgb;
            // Each hash branch is confirmed with equals, so a different string that shares a hash
            // falls through to the shared default background.
            if (statusHash != -1097452790) {
                if (statusHash != -995381136) {
                    if (statusHash == 1126940025 && status.equals("current")) {
                        backgroundArgb = 4294964438L;
                    } else {
                        backgroundArgb = 4294244347L;
                    }
                } else if (status.equals("passed")) {
                    backgroundArgb = 4293588708L;
                } else {
                    backgroundArgb = 4294244347L;
                }
            } else if (status.equals("locked")) {
                backgroundArgb = 4293849847L;
            } else {
                backgroundArgb = 4294244347L;
            }
            long background = app.canvas.ColorUtils.fromArgb(backgroundArgb);
            // Selection takes priority over "current" for both the border colour and the width:
            // 2.5 when selected, 2 when current, otherwise 1.
            long borderColor = app.canvas.ColorUtils.fromArgb(selectedId == stageId ? 4281298912L : status.equals("current") ? 4292911644L : 4291417832L);
            float borderWidth;
            if (selectedId == stageId) {
                borderWidth = (float) 2.5;
            } else {
                borderWidth = status.equals("current") ? 2 : 1;
            }
            ui.EmptyModifier base = ui.EmptyModifier.INSTANCE;
            ui.Modifier2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float bottomPadding;
            float horizontalPadding = bottomPadding = 4;
            ui.Modifier2 padded = androidx.compose.foundation.layout.a_2.j(fullWidth, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            float cornerRadius = 10;
            ui.Modifier2 framed = widgets.Borders.border(androidx.compose.foundation.a_2.b(widgets.Clipping.clip(padded, shape.Shapes.rounded(cornerRadius)), background, app.canvas.ColorUtils.RECTANGLE_SHAPE), borderWidth, borderColor,
                    shape.Shapes.rounded(cornerRadius));
            composer.startReplaceGroup(-2088005032);
            boolean clickChanged;
            // 16384 in the onLevelClick slot means the caller reported it changed. That, or a new
            // stageId, rebuilds the cached click action. Otherwise the remembered action is reused
            // across recompositions.
            if ((dirty & 0xe000) == 16384) {
                clickChanged = true;
            } else {
                clickChanged = false;
            }
            boolean invalid = clickChanged | composer.changedInt(stageId);
            Object cached = composer.rememberedValue();
            // EMPTY marks a slot that has never been remembered, so the first composition always
            // creates the action.
            if (invalid || cached == runtime.ComposerEmpty.EMPTY) {
                cached = new app.ui.IntSetterAction(stageId, 5, onLevelClick);
                composer.updateRememberedValue(cached);
            }
            app.functional.Function0 onClick = (app.functional.Function0) cached;
            composer.end(false);
            ui.Modifier2 clickable = androidx.compose.foundation.a_2.f(framed, false, null, null, onClick, 7);
            float innerPadding = 2;
            ui.Modifier2 rowModifier = androidx.compose.foundation.layout.a_2.f(clickable, innerPadding);
            ui.VerticalAlignment centerVertically = ui.Alignments.ROW_VERTICAL;
            layouts.RowScopeImpl start = layouts.Arrangements.START;
            layouts.RowPolicy rowPolicy = layouts.RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            runtime.LocalMap rowLocalMap = composer.currentLocalMap();
            ui.Modifier2 rowMaterialized = ui.ComposedModifiers.materialize(composer, rowModifier);
            node.UiNode.COMPANION.getClass();
            node.NodeConstructor constructor = node.UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.UiNodeSetters.SET_MEASURE_POLICY;
            runtime.Updater.set(composer, setMeasurePolicy, rowPolicy);
            node.NodeSetter setLocalMap = node.UiNodeSetters.SET_LOCAL_MAP;
            runtime.Updater.set(composer, setLocalMap, rowLocalMap);
            node.NodeSetter setKeyHash = node.UiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !app.check.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                screens.ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.UiNodeSetters.SET_MODIFIER;
            runtime.Updater.set(composer, setModifier, rowMaterialized);
            layouts.RowScopeImpl rowScope = layouts.RowScopeImpl.INSTANCE;
            ui.Modifier2 iconBoxModifier = androidx.compose.foundation.layout.c_2.l(base, 62, 58);
            app.compose.layout.MeasurePolicy iconBoxPolicy = layouts.BoxPolicies.boxMeasurePolicy(ui.Alignments.ICON_BOX, false);
            int iconKeyHash = composer.compoundKeyHash;
            runtime.LocalMap iconLocalMap = composer.currentLocalMap();
            ui.Modifier2 iconMaterialized = ui.ComposedModifiers.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, setMeasurePolicy, iconBoxPolicy);
            runtime.Updater.set(composer, setLocalMap, iconLocalMap);
            if (composer.inserting || !app.check.Intrinsics.areEqual(composer.rememberedValue(), iconKeyHash)) {
                screens.ComposeHelpers.applyKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }
            runtime.Updater.set(composer, setModifier, iconMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Locked stages draw their icon at 0.6 alpha.
            assetImage(widgets.ElementsShell.stageIcon(stage), boxScope.a(), null, null, status.equals("locked") ? 0.6F : 1.0F, composer, 0, 12);
            // Endless stages show the infinity sign instead of their numeric id.
            String numberLabel = endless ? "\u221e" : String.valueOf(stageId);
            float labelSize = 26;
            stageNumber(numberLabel, labelSize, boxScope.b(base, ui.Alignments.LABEL), composer, 48, 0);
            composer.end(true);
            ui.Modifier2 infoModifier = androidx.compose.foundation.layout.a_2.g(rowScope.weight(base, 1.0F, true), horizontalPadding, innerPadding);
            layouts.ColumnPolicy infoPolicy = layouts.ColumnPolicies.columnMeasurePolicy(layouts.Arrangements.TOP, ui.Alignments.COLUMN_TEXT, composer, 0);
            int infoKeyHash = composer.compoundKeyHash;
            runtime.LocalMap infoLocalMap = composer.currentLocalMap();
            ui.Modifier2 infoMaterialized = ui.ComposedModifiers.materialize(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, setMeasurePolicy, infoPolicy);
            runtime.Updater.set(composer, setLocalMap, infoLocalMap);
            if (composer.inserting || !app.check.Intrinsics.areEqual(composer.rememberedValue(), infoKeyHash)) {
                screens.ComposeHelpers.applyKeyHash(infoKeyHash, composer, infoKeyHash, setKeyHash);
            }
            runtime.Updater.set(composer, setModifier, infoMaterialized);
            String title;
            if (endless) {
                List languageEntries = app.resources.LanguageRegistry.ENTRIES;
                title = app.resources.LanguageRegistry.translate("\u0411\u0435\u0441\u043a\u043e\u043d\u0435\u0447\u043d\u043e\u0435 \u0438\u0441\u043f\u044b\u0442\u0430\u043d\u0438\u0435");
            } else {
                title = "";
                // A null stage, or one without a "name" object, leaves the title empty.
                if (stage != null) {
                    JSONObject names = stage.optJSONObject("name");
                    if (names != null) {
                        List languageEntries = app.resources.LanguageRegistry.ENTRIES;
                        // Current language first, then English, then Russian
                        String localized = JSONUtils.optString(app.resources.LanguageRegistry.language, "", names);
                        // When the language is "ru", the English fallback is skipped, because the
                        // final "ru" lookup already covers it. A blank "ru" entry then leaves the
                        // title empty.
                        if (strings.TextUtils.isBlank(localized)) {
                            if (!app.check.Intrinsics.areEqual(app.resources.LanguageRegistry.language, "ru")) {
                                localized = JSONUtils.optString("en", "", names);
                            } else {
                                localized = "";
                            }
                        }
                        title = strings.TextUtils.isBlank(localized) ? JSONUtils.optString("ru", "", names) : localized;
                    }
                }
            }
            GameText.show(title, app.farm.BotScreens.sp(13.5), status.equals("locked") ? app.canvas.ColorUtils.fromArgb(4284181376L) : screens.Theme.TEXT_COLOR, true, false, null, null,
                    0, composer, 3120, 240);
            layouts.HorizontalArrangement infoSpacing = layouts.Arrangements.spacedBy(6);
            float slotPadding = 1;
            layouts.BasePanelExtKt.flowRow(null, infoSpacing, layouts.Arrangements.spacedBy(slotPadding), 0, 0, null, lambdas.ComposableLambdas.composableLambda(-185204993, new screens.StageInfoContent(endless, stage, progress, 7), composer), composer,
                    1573296, 57);
            composer.end(true);
            // This replace group is opened for both endless and regular stages, so the group
            // structure stays the same whichever branch runs. Only regular stages add the slot
            // row.
            composer.startReplaceGroup(398061326);
            if (!endless) {
                layouts.RowPolicy slotsPolicy = layouts.RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
                int slotsKeyHash = composer.compoundKeyHash;
                runtime.LocalMap slotsLocalMap = composer.currentLocalMap();
                ui.Modifier2 slotsMaterialized = ui.ComposedModifiers.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(composer, setMeasurePolicy, slotsPolicy);
                runtime.Updater.set(composer, setLocalMap, slotsLocalMap);
                if (composer.inserting || !app.check.Intrinsics.areEqual(composer.rememberedValue(), slotsKeyHash)) {
                    screens.ComposeHelpers.applyKeyHash(slotsKeyHash, composer, slotsKeyHash, setKeyHash);
                }
                runtime.Updater.set(composer, setModifier, slotsMaterialized);
                composer.startReplaceGroup(-63986164);
                // Iterates slot indices 0 through 2 with step 1, one starSlot per index.
                ranges.ProgressionIterator slots = new ranges.IntProgression(0, 2, 1).iterator();
                while (slots.hasNext) {
                    int slot = slots.nextInt();
                    String slotState;
                    // Without progress every slot is "none", so preview stages show empty slots.
                    if (progress == null) {
                        slotState = "none";
                    } else {
                        List progressEntries = TowerProgress.ENTRIES;
                        slotState = TowerProgress.slotState(stageId, progress, slot);
                    }
                    float slotSize = 28;
                    starSlot(slotState, slot, slotSize, selectedSlot,
                            app.farm.BotScreens.alpha(androidx.compose.foundation.layout.a_2.h(base, slotPadding, 0.0F, 2),
                            slotState.equals("none") && status.equals("locked") ? 0.5F : 1.0F), composer, dirty & 0x1c00 | 0x180);
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            ui.Modifier2 markerModifier = androidx.compose.foundation.layout.c_2.n(base, 34);
            app.compose.layout.MeasurePolicy markerPolicy = layouts.BoxPolicies.boxMeasurePolicy(ui.Alignments.BOX_CONTENT, false);
            int markerKeyHash = composer.compoundKeyHash;
            runtime.LocalMap markerLocalMap = composer.currentLocalMap();
            ui.Modifier2 markerMaterialized = ui.ComposedModifiers.materialize(composer, markerModifier);
            node.UiNode.COMPANION.getClass();
            node.NodeConstructor markerConstructor = node.UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(markerConstructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, node.UiNodeSetters.SET_MEASURE_POLICY, markerPolicy);
            runtime.Updater.set(composer, node.UiNodeSetters.SET_LOCAL_MAP, markerLocalMap);
            node.NodeSetter markerSetKeyHash = node.UiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !app.check.Intrinsics.areEqual(composer.rememberedValue(), markerKeyHash)) {
                screens.ComposeHelpers.applyKeyHash(markerKeyHash, composer, markerKeyHash, markerSetKeyHash);
            }
            runtime.Updater.set(composer, node.UiNodeSetters.SET_MODIFIER, markerMaterialized);
            int markerHash = status.hashCode();
            if (markerHash != -1097452790) {
                if (markerHash != -995381136) {
                    if (markerHash == 1126940025 && status.equals("current")) {
                        // Each marker variant uses its own replace-group key. The shared empty key
                        // is used by every branch that draws nothing, so a status change swaps the
                        // group cleanly.
                        composer.startReplaceGroup(-63968733);
                        assetImage(endless ? "ui_rogueliketower_flag3_1" : "ui_rogueliketower_flag1_1",
                                androidx.compose.foundation.layout.c_2.l(base, 24, endless ? 40 : 36), null, null, 0.0F, composer, 0,
                                28);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1982761734);
                        composer.end(false);
                    }
                } else if (status.equals("passed")) {
                    composer.startReplaceGroup(-63972545);
                    List languageEntries = app.resources.LanguageRegistry.ENTRIES;
                    widgets.ElementsShell.atlasIcon("ui", "", "ui_img_common_tick", app.resources.LanguageRegistry.translate("\u041f\u0440\u043e\u0439\u0434\u0435\u043d"),
                            labelSize, false, 0.0F, composer, 221622, 64);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1982761734);
                    composer.end(false);
                }
            } else if (status.equals("locked")) {
                composer.startReplaceGroup(-63962922);
                assetImage("ui_main_cityd_lock", androidx.compose.foundation.layout.c_2.l(base, 20, labelSize), null, null, 0.0F, composer, 54,
                        28);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1982761734);
                composer.end(false);
            }
            // The first end closes the marker box and the second closes the outer clickable row.
            // Both must stay paired with their startReusableNode calls.
            composer.end(true);
            composer.end(true);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new screens.StageRestarter(stage, progress, selectedId, selectedSlot, onLevelClick, changed, 3);
        }
    }
}
