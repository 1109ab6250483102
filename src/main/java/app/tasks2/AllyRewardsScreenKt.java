/*
 * Renders a settings section where the user picks which ally-world chest rewards the bot should
 * collect. RewardsSection reads the saved reward codes for one email and uid from the prefs store
 * under "realm_ally_rewards". It keeps them in state remembered per uid, builds a change handler,
 * and passes both to PickerGrid. PickerGrid draws a header, then one RewardRow per entry of
 * RewardTables.tiers, and counts the picked codes that match a tier to pick its summary line.
 * RewardRow draws the check box, the item icon via ItemIcon, the amounts and a map line. Each
 * composable merges change bits, skips when nothing changed, otherwise emits nodes, then stores
 * its arguments in the restart scope.
 */
package app.tasks2;

import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm.GameIcons;
import app.farm.KeyboardActionHandler;
import app.functional.Callback;
import app.functional.Thunk;
import app.game.ComposableDispatcher;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.FloatArgComposable;
import app.ui.ThemeSettings;
import app.roster.ActionRunner;
import collections.EmptyCollections;
import font.TextWeight;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnPolicy;
import layout.Columns;
import layout.RowPolicy;
import layout.RowSpec;
import layout.Rows;
import layout.Spacers;
import measure.LayoutPolicy;
import modifier.Alignments;
import modifier.BaseModifier;
import modifier.Materializer;
import modifier.UiModifier;
import modifier.VerticalAlignment;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.MutableState;
import runtime.RecomposeScope;
import shape.CornerShape;
import shape.CornerShapes;
import text.ColorPalette;
import text.Texts;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Ally-worlds chests picker. */
public abstract class AllyRewardsScreenKt {
    /**
     * Packed color shared by the amount line in RewardRow and the picked-count summary in
     * PickerGrid.
     */
    public static final long accentColor = ColorUtils.colorOf(4289755154L);

    /**
     * Outer entry point: loads the picked reward codes for uid, shows desc as a label, then
     * delegates the grid to PickerGrid with showUidHint fixed to false. desc, email, prefs and uid
     * feed the stored selection; enabled only gates interaction downstream.
     */
    public static final void RewardsSection(String desc, boolean enabled, TaskService prefs, String email, String uid, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(email, "email");
        // The group key must stay unique and constant so the runtime can match this call across
        // recompositions.
        composer.startRestartGroup(1043276503);
        int compareTo;
        // Each parameter owns a bit slot in changed. Values 4, 32, 256, 2048 and 16384 mean
        // changed; 2, 16, 128, 1024 and 8192 mean unchanged. The slot is compared here only when
        // the caller left it at zero.
        if ((changed & 6) == 0) {
            compareTo = (composer.changed(desc) ? 4 : 2) | changed;
        } else {
            compareTo = changed;
        }
        if ((changed & 48) == 0) {
            compareTo |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            compareTo |= composer.changed(prefs) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            compareTo |= composer.changed(email) ? 2048 : 1024;
        }
        // The uid slot is filled the same way as the others, inline, so dirty holds the final
        // state of all five slots.
        int dirty = (changed & 24576) == 0 ? compareTo | (composer.changed(uid) ? 16384 : 8192) : compareTo;
        // Skips only if bit 0 is clear and every slot reads unchanged. Example: 2 + 16 + 128 +
        // 1024 + 8192 = 9362, which is exactly the masked value required.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1331440459);
            // Keeps only the uid slot. A value of 16384 means uid changed and forces the stored
            // selection to be reloaded.
            int uidBits = dirty & 57344;
            boolean alwaysTrue = true;
            int uidChanged = uidBits == 16384 ? 1 : 0;
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.INSTANCE;
            // Reloads on first composition or on a uid change. A change to email or prefs alone
            // keeps the earlier state object.
            if (uidChanged != 0 || objRememberedValue == empty) {
                Object initial;
                // With no uid there is nothing to read, so the selection starts as the shared
                // empty set.
                if (StringUtils.isEmpty(uid)) {
                    initial = EmptyCollections.SET;
                } else {
                    List tiers = RewardTables.tiers;
                    // The stored string is turned into the set of picked reward codes by
                    // RewardTables.parseNumbers.
                    initial = RewardTables.parseNumbers(prefs.store.read(email, uid, "realm_ally_rewards"));
                }
                // Structural equality means writing an equal set does not trigger recomposition.
                objRememberedValue = ComposeRuntime.stateOf(initial, EmptyMarker.STRUCTURAL);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState pickedCodes = (MutableState) objRememberedValue;
            // Closes the replace group opened before the remember block. Every start must be
            // matched in this order, or the slot table gets out of step.
            composer.end(false);
            // Passes the desc slot bits through and marks the other argument as static with 384,
            // so Label need not compare it again.
            BatteryTips.Label(desc, 0L, androidx.compose.foundation.layout.a_2.j(BaseModifier.INSTANCE, 0.0F, 8, 0.0F, 0.0F, 13), composer,
                    dirty & 14 | 384, 2);
            Set value = (Set) pickedCodes.getValue();
            composer.startReplaceGroup(-1331434700);
            int enabledBits = dirty & 112;
            boolean enabledChanged;
            if (enabledBits == 32) {
                enabledChanged = true;
            } else {
                enabledChanged = false;
            }
            // The handler is rebuilt when the state object, enabled, prefs, email or uid changed.
            // It therefore never holds an older copy of any of them.
            boolean invalid2 = composer.changed(pickedCodes) | enabledChanged | (dirty & 896) == 256 | (dirty & 7168) == 2048
                    | (uidBits != 16384 ? false : alwaysTrue);
            Object objRememberedValue2 = composer.rememberedValue();
            if (invalid2 || objRememberedValue2 == empty) {
                // The handler captures the state and the keys needed to store a new selection. It
                // is cached in the slot table instead of being created on every pass.
                KeyboardActionHandler handler = new KeyboardActionHandler(enabled, prefs, email, uid, pickedCodes, 2);
                composer.updateRememberedValue(handler);
                objRememberedValue2 = handler;
            }
            Callback onChange = (Callback) objRememberedValue2;
            composer.end(false);
            // enabledBits sits in the same slot position in PickerGrid, so it passes through
            // unshifted. 384 marks the constant false for showUidHint as static. The picked and
            // onChange slots are left at zero so PickerGrid compares them itself.
            PickerGrid(value, enabled, false, onChange, composer, enabledBits | 384);
        }
        // A null scope means nothing in this call read observable state, so no restart object is
        // needed.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The caller's original changed bits, not dirty, are stored so a restart starts again
            // from what the caller reported.
            endRestartGroup.updateScope = new WarpSlot(desc, enabled, prefs, email, uid, changed, 0);
        }
    }

    /**
     * Draws the picker body for a given picked set. A click on a row is routed to onChange through
     * an ActionRunner built per tier. The summary text depends only on how many picked codes match
     * a known tier.
     */
    public static final void PickerGrid(Set picked, boolean enabled, boolean showUidHint, Callback onChange, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(picked, "picked");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.startRestartGroup(-940873887);
        int compareTo;
        // picked and onChange are compared by instance. A new set with equal contents still counts
        // as changed.
        if ((changed & 6) == 0) {
            compareTo = (composer.changedInstance(picked) ? 4 : 2) | changed;
        } else {
            compareTo = changed;
        }
        if ((changed & 48) == 0) {
            compareTo |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            compareTo |= composer.changed(showUidHint) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            compareTo |= composer.changedInstance(onChange) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024: all four slots unchanged and bit 0 clear.
        if ((compareTo & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float topPadding;
            // The same value 8 serves as the header top offset and as the gap after the header
            // icon.
            float gap = topPadding = 8;
            UiModifier headerModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = Materializer.materialize(composer, headerModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // Node emission pattern used throughout: a new node is created only while inserting,
            // otherwise the existing one is reused. Measure policy, locals and modifier are then
            // applied.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            ComposeRuntime.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insert or when the stored value differs, which
            // avoids a redundant update on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.set(composer, NodeSetters.SET_MODIFIER, materialized);
            List languages = LanguageRegistry.LANGUAGES;
            // The header title text passes through translate, so the icon label follows the
            // current language.
            GameIcons.drawIcon("ui", "", "ui_activity_minetunnel_box", LanguageRegistry.translate("Сундуки миров союзников"),
                    30, false, 0.0F, composer, 25014, 96);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(base, gap));
            Texts.show(LanguageRegistry.translate("Сундуки миров союзников: брать только с выбранными наградами"),
                    null, AppTheme.ColorPrimary, BotScreens.packFromInt(13), null, TextWeight.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            // Closes the header row node opened above; the label below sits outside the row.
            composer.end(true);
            // Explains the per-event limit and the rule that nothing picked means every chest is
            // taken.
            BatteryTips.Label(LanguageRegistry.translate("Наград из миров союзников за событие — не больше 30. Отметьте нужные награды: бот заберёт только сундуки миров с ними, остальные пропустит и лимит на них не потратит. Ничего не отмечено — забирает все сундуки, как раньше. Сундук своего мира в лимит не входит и забирается всегда."),
                    0L, null, composer, 0, 6);
            // Wraps the loop in one replace group so the number of rows can differ between passes
            // without breaking the surrounding group structure.
            composer.startReplaceGroup(1898787777);
            for (RewardTier tier : (List<RewardTier>) RewardTables.tiers) {
                // Membership is checked by itemId, so the picked set must contain item ids, not
                // list indexes.
                boolean zContains = picked.contains(tier.itemId);
                composer.startReplaceGroup(-349646603);
                // The click thunk is rebuilt when onChange changed (slot value 2048), when the
                // row's selected state or the picked set changed, or when the tier object changed.
                boolean changed2 = (compareTo & 7168) == 2048 | composer.changed(zContains) | composer.changedInstance(picked) | composer.changed(tier);
                Object objRememberedValue = composer.rememberedValue();
                // ComposerEmpty marks a slot with nothing stored yet, which covers the first pass
                // for this row.
                if (changed2 || objRememberedValue == ComposerEmpty.INSTANCE) {
                    objRememberedValue = new ActionRunner((U1.c_2) onChange, zContains, picked, tier, 6);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Thunk onClick = (Thunk) objRememberedValue;
                composer.end(false);
                // Shifting by 3 moves the enabled slot (bits 4 and 5) to RewardRow's enabled slot
                // (bits 7 and 8). Example: unchanged 16 << 3 = 128, and 128 & 896 = 128.
                RewardRow(tier, zContains, enabled, onClick, composer, compareTo << 3 & 896);
            }
            int i = 0;
            // Closes the replace group that wrapped the row loop.
            composer.end(false);
            List tiers = RewardTables.tiers;
            Iterable iterable;
            Iterable codes = iterable = (Iterable) (Collection) picked;
            // Count picked codes that belong to a known reward tier.
            if (!((Collection) iterable).isEmpty()) {
                // Counts only codes for which findByCode finds a tier. Codes with no tier are
                // ignored, so they never inflate the summary.
                for (Number number : (Iterable<Number>) codes) {
                    // A counter that wraps below zero is reported through throwIndexOverflow
                    // instead of yielding a negative count.
                    if (RewardTables.findByCode(number.intValue()) != null && ++i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            String it;
            // A set holding only unknown codes also reaches this branch and shows the "nothing
            // picked" text.
            if (i == 0) {
                List language = LanguageRegistry.LANGUAGES;
                it = LanguageRegistry.translate("Ничего не отмечено — бот забирает все сундуки миров союзников, как раньше.");
            } else {
                List language = LanguageRegistry.LANGUAGES;
                // Example: 3 matched codes out of 10 tiers fill {0} with 3 and {1} with 10.
                it = LanguageRegistry.format("Отмечено {0} из {1}: сундуки миров союзников с другими наградами бот пропускает и лимит на них не тратит.",
                        i, RewardTables.tiers.size());
            }
            long fontSize = BotScreens.packFromInt(12);
            TextWeight weight = TextWeight.TITLE;
            // The summary uses gap as its top offset and accentColor to stand out from the plain
            // labels.
            Texts.show(it, androidx.compose.foundation.layout.a_2.j(base, 0.0F, gap, 0.0F, 0.0F, 13), accentColor, fontSize, null, weight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
            List language3 = LanguageRegistry.LANGUAGES;
            BatteryTips.Label(LanguageRegistry.translate("Награду мира бот видит до забора — как в окне мира на карте игры. Пропущенные сундуки — в ленте событий."),
                    0L, null, composer, 0, 6);
            // RewardsSection always passes false, so from that path this extra label is never
            // shown.
            if (showUidHint) {
                BatteryTips.Label(LanguageRegistry.translate("Один выбор на все фермы роста — действует со следующего запуска роста. На вкладке «Задания» у каждого персонажа — свой."),
                        0L, null, composer, 0, 6);
            }
        }
        // Stores the arguments with the caller's original changed bits in the restart scope, as in
        // RewardsSection.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ComposableDispatcher(picked, enabled, showUidHint, onChange, changed, 3);
        }
    }

    /**
     * Draws a square box of size f: a quality frame chosen by tier.quality, with the item icon
     * stacked inside it.
     */
    public static final void ItemIcon(RewardTier tier, float f, Composer composer, int changed) {
        composer.startRestartGroup(787295509);
        int compareTo;
        if ((changed & 6) == 0) {
            compareTo = (composer.changed(tier) ? 4 : 2) | changed;
        } else {
            compareTo = changed;
        }
        if ((changed & 48) == 0) {
            compareTo |= composer.changed(f) ? 32 : 16;
        }
        // 18 = 2 + 16: both slots unchanged and bit 0 clear.
        if ((compareTo & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier sized = androidx.compose.foundation.layout.c_2.k(BaseModifier.INSTANCE, f);
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = Materializer.materialize(composer, sized);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            ComposeRuntime.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.set(composer, NodeSetters.SET_MODIFIER, materialized);
            List languages = LanguageRegistry.LANGUAGES;
            int quality = tier.quality;
            // quality 1 to 4 map to green, blue, purple and orange frames; any other value, 0
            // included, falls back to gray.
            GameIcons.drawIcon("ui", "",
                    quality != 1
                    ? quality != 2
                    ? quality != 3 ? quality != 4 ? "ui_bag_quality_gray" : "ui_bag_quality_orange" : "ui_bag_quality_purple"
                    : "ui_bag_quality_blue" : "ui_bag_quality_green", "", f, false, 0.0F, composer,
                    compareTo << 9 & 57344 | 0x30c36, 64);
            // The item icon is drawn 6 units smaller than the frame, so it stays inside the
            // border. Example: f = 38 gives 32.
            GameIcons.drawIcon("item", String.valueOf(tier.itemId), "", (String) tier.itemName.invoke(), f - 6, false, 0.0F, composer, 196998, 64);
            composer.end(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart state holds the tier, the size and the caller's changed bits.
            endRestartGroup.updateScope = new FloatArgComposable(tier, f, changed, 3);
        }
    }

    /**
     * Draws one clickable reward row: a check box, the item icon, then a column with the name, the
     * amounts and the map. Clicks go to onClick; enabled also sets the visual scale passed below.
     */
    public static final void RewardRow(RewardTier tier, boolean selected, boolean enabled, Thunk onClick, Composer composer, int changed) {
        composer.startRestartGroup(-611165545);
        int compareTo;
        if ((changed & 6) == 0) {
            compareTo = (composer.changed(tier) ? 4 : 2) | changed;
        } else {
            compareTo = changed;
        }
        if ((changed & 48) == 0) {
            compareTo |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            compareTo |= composer.changed(enabled) ? 256 : 128;
        }
        // The onClick slot is compared by instance, since each new thunk counts as a change.
        int dirty = (changed & 3072) == 0 ? compareTo | (composer.changedInstance(onClick) ? 2048 : 1024) : compareTo;
        // 1170 = 2 + 16 + 128 + 1024 covers the four slots.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same rounded shape clips, fills and borders the check box, so the three edges
            // line up.
            CornerShape boxShape = CornerShapes.rounded(5);
            BaseModifier modifierCompanion = BaseModifier.INSTANCE;
            UiModifier modifierPadding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                    0.0F, 6, 0.0F, 0.0F, 13);
            float spacing = 8;
            // enabled picks 1.0 or 0.6 as the value for scaleModifier, and is also passed with
            // onClick to the click wrapper.
            UiModifier faded = BotScreens.scaleModifier(androidx.compose.foundation.a_2.f(AppUtils.withColorFilter(modifierPadding, CornerShapes.rounded(spacing)), enabled, null, null, onClick, 6),
                    enabled ? 1.0F : 0.6F);
            float gapSmall = 4;
            float gapTiny = 2;
            UiModifier rowModifier = androidx.compose.foundation.layout.a_2.g(faded, gapTiny, gapSmall);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowSpec start = Arrangements.START;
            RowPolicy rowPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = Materializer.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeRuntime.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeRuntime.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeRuntime.set(composer, setModifier, materialized);
            RowSpec rowScope = RowSpec.INSTANCE;
            // The check box is 20 units square, clipped to the rounded shape.
            UiModifier checkBox = AppUtils.withColorFilter(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 20), boxShape);
            long jColorOf;
            // A selected box uses the surface color. An unselected one reads surfaceContainer from
            // the current palette, so it follows theme changes.
            if (selected) {
                jColorOf = AppTheme.ColorSurface;
            } else {
                ColorPalette palette = AppTheme.PALETTE;
                jColorOf = ThemeSettings.currentPalette().surfaceContainer;
            }
            // The border width is 1.5 and the border color is a fixed packed value.
            UiModifier boxModifier = AllianceLogContent.borderWithColor(androidx.compose.foundation.a_2.b(checkBox, jColorOf, ColorUtils.defaultShape), (float) 1.5,
                    ColorUtils.colorOf(4279065558L), boxShape);
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
            int keyHash2 = composer.compoundKeyHash;
            LocalMap locals2 = composer.currentCompositionLocalMap();
            UiModifier materialized2 = Materializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, setMeasurePolicy, boxPolicy);
            ComposeRuntime.set(composer, setLocals, locals2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                ComposeUtils.updateKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            ComposeRuntime.set(composer, setModifier, materialized2);
            // The check mark sits in its own replace group, so toggling selection adds or removes
            // it without shifting the sibling slots.
            composer.startReplaceGroup(955845997);
            if (selected) {
                long jColorEmulator = ColorValue.ColorUnspecified;
                TextWeight mark = TextWeight.MARK;
                Texts.show("✓", null, jColorEmulator, BotScreens.packFromInt(13), null, mark, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 200070, 0, 131026);
            }
            // First closes the check-mark group.
            composer.end(false);
            // Then closes the check box node; the order must mirror the starts.
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, spacing));
            // Passes the tier slot through and marks the constant 38 as static with 48.
            ItemIcon(tier, 38, composer, dirty & 14 | 48);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, spacing));
            // Weight 1 with fill true lets the text column take the remaining row width.
            UiModifier weighted = rowScope.weight(modifierCompanion, 1.0F, true);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash3 = composer.compoundKeyHash;
            LocalMap locals3 = composer.currentCompositionLocalMap();
            UiModifier materialized3 = Materializer.materialize(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, setMeasurePolicy, columnPolicy);
            ComposeRuntime.set(composer, setLocals, locals3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                ComposeUtils.updateKeyHash(keyHash3, composer, keyHash3, setKeyHash);
            }
            ComposeRuntime.set(composer, setModifier, materialized3);
            Texts.show((String) tier.itemName.invoke(), null, AppTheme.ColorPrimary, BotScreens.packFromInt(13), null, TextWeight.TITLE, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 199680, 0, 131026);
            List language = LanguageRegistry.LANGUAGES;
            Object[] args = new Object[2];
            Object[] countArgs = new Object[1];
            // Both amounts are formatted with the current language's locale before being placed in
            // the template.
            int count = tier.amount;
            Locale locale = LanguageRegistry.getLocale(LanguageRegistry.current);
            countArgs[0] = count;
            // %,d adds locale grouping separators. Example: 12000 becomes "12,000" under an
            // English locale.
            args[0] = String.format(locale, "%,d", Arrays.copyOf(countArgs, 1));
            Object[] luckyArgs = new Object[1];
            int luckyCount = tier.luckyAmount;
            Locale locale1 = LanguageRegistry.getLocale(LanguageRegistry.current);
            luckyArgs[0] = luckyCount;
            args[1] = String.format(locale1, "%,d", Arrays.copyOf(luckyArgs, 1));
            // {0} receives the normal amount and {1} the lucky amount.
            String text = LanguageRegistry.format("×{0}, счастливая награда — ×{1}", args);
            long fontSize = BotScreens.packFromInt(12);
            Texts.show(text, null, accentColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                    131058);
            UiModifier mapRowModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, gapTiny, 0.0F, 0.0F, 13);
            RowPolicy mapRowPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
            int keyHash4 = composer.compoundKeyHash;
            LocalMap locals4 = composer.currentCompositionLocalMap();
            UiModifier materialized4 = Materializer.materialize(composer, mapRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, setMeasurePolicy, mapRowPolicy);
            ComposeRuntime.set(composer, setLocals, locals4);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash4)) {
                ComposeUtils.updateKeyHash(keyHash4, composer, keyHash4, setKeyHash);
            }
            ComposeRuntime.set(composer, setModifier, materialized4);
            // The cave level is appended after a literal "0". Example: caveLevel 3 gives
            // "icon_map_bizarrecave_03".
            String mapIcon = "icon_map_bizarrecave_0" + tier.caveLevel;
            Thunk mapName = tier.mapName;
            // mapName is evaluated here for the icon label and again below for the visible text.
            GameIcons.drawIcon("map", "", mapIcon, (String) mapName.invoke(), 18, false, 0.0F, composer, 24630, 96);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, gapSmall));
            Texts.show((String) mapName.invoke(), null, AppTheme.ColorOnBackground, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131058);
            // Closes the three nodes still open, in order: the map row, the text column and the
            // outer row.
            ComposeUtils.endNodes(composer, true, true, true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the row arguments and the caller's changed bits in the restart scope.
            endRestartGroup.updateScope = new ComposableDispatcher(tier, selected, enabled, onClick, changed, 4);
        }
    }
}
