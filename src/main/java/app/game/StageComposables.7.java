package app.game;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.canvas.Brush;
import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.canvas.Painter;
import app.check.Intrinsics;
import app.collections.EmptyList;
import app.collections.ListUtils;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.FlowRowLayout;
import app.compose.layout.RowLayout;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.RowScope;
import app.compose.layout.SpacedArrangement;
import app.compose.measure.ContentScale;
import app.compose.measure.ContentScales;
import app.compose.layout.MeasurePolicy;
import app.compose.node.NodeFactory;
import app.compose.node.NodeOps;
import app.compose.node.NodeSetter;
import app.compose.semantics.SemanticsModifiers;
import app.compose.shape.CornerShapes;
import app.compose.text.TextAlign;
import app.farm.AppUtils;
import app.farm.BatchPlanner;
import app.farm.Borders;
import app.farm.ItemViews;
import app.farm.TextLookups;
import app.farm.TextUnits;
import app.farm.UIComposables;
import app.functional.Function0;
import app.functional.Function1;
import app.kvk.CharacterResetDialogKt;
import app.kvk2.KvkActionTask;
import app.kvk2.WrappedCall;
import app.persist.StateUtils;
import app.resources.LanguageRegistry;
import app.roster.SemanticsLabel;
import app.roster.TextComposable;
import app.rows.InfoChipsContent;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.update.ActionInvoker;
import material.SwitchControl;
import material.SwitchDefaults;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.RecomposeScope;
import runtime.State;
import ui.Alignment;
import ui.BiasAlignment;
import ui.ContentAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import ui.VerticalAlignment;

/**
 * Composables for the tower event screen. Each one opens a restart group and folds per-argument
 * change bits from $changed into $dirty, three bits per argument: 4 when the composer reports a
 * change, 2 when it does not. It skips its body when every argument is unchanged and finally
 * registers a restart block that reruns it with the same arguments.
 */
public abstract class StageComposables {
    /**
     * Fill of the boss panel; accentColor draws that panel's 2-unit border.
     */
    public static final Brush panelBackground;
    public static final long accentColor;

    /**
     * Switch row with a label. A non-blank blockedReason disables both the row click and the
     * switch and dims the label to 60 % alpha.
     */
    public static final void actionButton(int $changed, Composer composer, Function0 onClick, String text, String blockedReason,
            boolean checked) {
        composer.startRestartGroup(1223137713);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedBoolean(checked) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(blockedReason) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 keeps the "unchanged" bit of each of the four slots plus bit 0. A result of 1170
        // (0x492) means all four reported unchanged and bit 0 is clear, so the body may be
        // skipped.
        if (($dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only whether blockedReason is blank matters here; its text is never drawn by this
            // row.
            boolean enabled = StringUtils.isBlank(blockedReason);
            ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
            Modifier modifier$iv = AppUtils.clip(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                    CornerShapes.rounded(8));
            composer.startReplaceGroup(567770862);
            // onClick's slot holds 2048 only when the composer reported a new instance. Both
            // remembered callbacks below are rebuilt then and reused otherwise. If the caller
            // already settled that slot in $changed, the caller's bits are taken as they are.
            int onClickBits = $dirty & 0x1c00;
            boolean changed$iv = onClickBits == 2048;
            Object it$iv$iv = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.MARKER;
            if (changed$iv || it$iv$iv == empty) {
                it$iv$iv = new FlagToggleAction(0, onClick, false);
                composer.updateRememberedValue(it$iv$iv);
            }
            Function0 function02 = (Function0) it$iv$iv;
            composer.endGroup(false);
            Modifier modifier$iv$iv = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.f(modifier$iv,
                    enabled, null, null, function02, 6), 0.0F, 2, 1);
            VerticalAlignment vertical = Alignment.CenterVertically;
            RowMeasurePolicy measurePolicyRow$iv = RowLayout.measurePolicy(Arrangement.Start, vertical, composer, 48);
            int compositeKeyHash$iv = composer.compoundKeyHash;
            CompositionContext compositionContext$iv = composer.currentCompositionLocalMap();
            Modifier modifier$iv$iv2 = ModifierLayout.materialize(composer, modifier$iv$iv);
            NodeFactory factory$iv = NodeOps.constructor;
            // The layout node is created on the first composition and reused afterwards, so the
            // same children must be emitted in the same order on every pass.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, NodeOps.setMeasurePolicy, measurePolicyRow$iv);
            ComposerUtils.updateNode(composer, NodeOps.setLocalMap, compositionContext$iv);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            // The key hash is written only when inserting or when the remembered hash differs from
            // the current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv, composer, compositeKeyHash$iv, setKeyHash);
            }
            ComposerUtils.updateNode(composer, NodeOps.setModifier, modifier$iv$iv2);
            RowScope rowScope = RowScope.INSTANCE;
            composer.startReplaceGroup(459939981);
            boolean changed$iv2 = onClickBits == 2048;
            Object it$iv$iv2 = composer.rememberedValue();
            if (changed$iv2 || it$iv$iv2 == empty) {
                it$iv$iv2 = new SettingsUpdateAction(0, onClick, false);
                composer.updateRememberedValue(it$iv$iv2);
            }
            Function1 function1 = (Function1) it$iv$iv2;
            composer.endGroup(false);
            // $dirty >> 3 & 0xe moves checked's bits (0x30) into the first slot, matching checked
            // as the first argument of render.
            SwitchControl.render(checked, function1, null, enabled, SwitchDefaults.colors(AppTheme.ColorSurface, 0L, 0L,
                    composer, 62), null, composer, $dirty >> 3 & 0xe);
            CardComponents.LabelText(text, TextUnits.sp(14), ColorValue.withAlpha(enabled ? 1.0F : 0.6F, AppTheme.ColorPrimary),
                    false, false, rowScope.weight(modifierCompanion, 1.0F, true), null, 0, composer, $dirty & 0xe | 0x30, 216);
            composer.endGroup(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the caller's original $changed, not $dirty.
            endRestartGroup.block = new TextComposable(text, checked, blockedReason, onClick, $changed, 5);
        }
    }

    /**
     * Chest icon for a reward tier with status overlays. status must not be null, since equals is
     * called on it.
     */
    public static final void rewardItem(String status, int tier, float size, State itemCount, Modifier modifier,
            Composer composer, int $changed) {
        composer.startRestartGroup(1711833395);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(status) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInt(tier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedFloat(size) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(itemCount) ? 2048 : 1024;
        }
        // modifier's change bits are tested inline and not kept in $dirty. 9362 (0x2492) means all
        // five slots reported unchanged.
        if (((($changed & 0x6000) == 0 ? $dirty | (composer.changed(modifier) ? 16384 : 8192) : $dirty) & 0x2493) == 9362
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // tier is clamped to 0..2 before indexing chestPercents, so tier 5 reads index 2 and
            // tier -1 reads index 0. chestImage below still receives the raw tier.
            String label = RogueTowerData.rewardDescription(status,
                    ((Number) RogueTowerData.chestPercents.get(CharacterResetDialogKt.coerceInInt(tier, 0, 2))).intValue());
            // The highlight is on only while status is "ready".
            Modifier modifier$iv = BatchPlanner.highlight(androidx.compose.foundation.layout.c_2.k(modifier, size), itemCount,
                    status.equals("ready"));
            composer.startReplaceGroup(1629960392);
            // The semantics block is rebuilt only when the label text changes.
            boolean changed$iv = composer.changed(label);
            Object it$iv$iv = composer.rememberedValue();
            if (changed$iv || it$iv$iv == ComposerEmpty.MARKER) {
                it$iv$iv = new SemanticsLabel(label, 15);
                composer.updateRememberedValue(it$iv$iv);
            }
            Function1 function1 = (Function1) it$iv$iv;
            composer.endGroup(false);
            Modifier modifier2$iv = SemanticsModifiers.semantics(modifier$iv, false, function1);
            BiasAlignment alignment = Alignment.TopStart;
            MeasurePolicy measurePolicy = Box.measurePolicy(alignment, false);
            int compositeKeyHash$iv = composer.compoundKeyHash;
            CompositionContext compositionContext$iv = composer.currentCompositionLocalMap();
            Modifier modifier$iv$iv = ModifierLayout.materialize(composer, modifier2$iv);
            NodeFactory factory$iv = NodeOps.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposerUtils.updateNode(composer, setMeasurePolicy, measurePolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            ComposerUtils.updateNode(composer, setLocalMap, compositionContext$iv);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv, composer, compositeKeyHash$iv, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposerUtils.updateNode(composer, setModifier, modifier$iv$iv);
            androidx.compose.foundation.layout.b_2 this_$iv = androidx.compose.foundation.layout.b_2.a;
            String labelKey = RogueTowerData.chestImage(status, tier);
            ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
            iconLabel(labelKey, this_$iv.a(), null, null, 0.0F, composer, 0, 28);
            // The replace group keeps the slot layout stable whether or not the tick box is
            // emitted.
            composer.startReplaceGroup(-232175231);
            if (status.equals("claimed")) {
                Modifier boxModifier = this_$iv.b(modifierCompanion, Alignment.BottomEnd);
                MeasurePolicy measurePolicy2 = Box.measurePolicy(alignment, false);
                int compositeKeyHash$iv2 = composer.compoundKeyHash;
                CompositionContext compositionContext$iv2 = composer.currentCompositionLocalMap();
                Modifier modifier$iv$iv2 = ModifierLayout.materialize(composer, boxModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory$iv);
                } else {
                    composer.useNode();
                }
                ComposerUtils.updateNode(composer, setMeasurePolicy, measurePolicy2);
                ComposerUtils.updateNode(composer, setLocalMap, compositionContext$iv2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv2)) {
                    ComposeUtils.startNodeGroup(compositeKeyHash$iv2, composer, compositeKeyHash$iv2, setKeyHash);
                }
                ComposerUtils.updateNode(composer, setModifier, modifier$iv$iv2);
                // The tick is 44 % of the item size, e.g. 26.4 for size 60, and sits in the
                // bottom-end corner.
                ItemViews.itemIcon("ui", "", "ui_img_common_tick", "", size * 0.44F, false, 0.0F, composer, 200118, 64);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableWrapper(status, tier, size, itemCount, modifier, $changed);
        }
    }

    /**
     * Coin reward icon. An image found by rememberStageImage wins; without it, the icon is built
     * from the reward JSON. reward may be null.
     */
    public static final void coinReward(JSONObject reward, float size, Composer composer, int $changed) {
        composer.startRestartGroup(-94974779);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(reward) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedFloat(size) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painter = rememberStageImage(6, composer, "ui_activity_rogueliketower_icon_shop");
            if (painter != null) {
                composer.startReplaceGroup(-1734302179);
                UIComposables.image(painter,
                        LanguageRegistry.translate("\u041c\u043e\u043d\u0435\u0442\u0430 \u0433\u0438\u0433\u0430\u043d\u0442\u0441\u043a\u043e\u0439 \u0437\u043c\u0435\u0438"),
                        androidx.compose.foundation.layout.c_2.k(ModifierCompanion.ModifierCompanionInstance, size), null, null,
                        0.0F, null, 0, composer, 0, 248);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1734299662);
                String configId = JsonUtils2.string("coin_id", "", reward);
                // A blank coin_id falls back to the fixed item id.
                ItemViews.itemIcon("item", StringUtils.isBlank(configId) ? "50100008" : configId,
                        JsonUtils2.string("icon_key", "", reward != null ? reward.optJSONObject("coin_icon") : null),
                        TextLookups.localizedName(JsonUtils2.string("coin_name_key", "", reward),
                                JsonUtils2.string("coin_name", "", reward)), size, false, 0.0F,
                        composer, $dirty << 9 & 0xe000 | 0x30006, 64);
                composer.endGroup(false);
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchPanel(size, $changed, 5, reward);
        }
    }

    /**
     * 80 by 86 menu button with a background image, an icon, up to two lines of text and an
     * optional count badge.
     */
    public static final void stageButton(String icon, String text, int badge, int animationIndex, Function0 onClick,
            Composer composer, int $changed) {
        composer.startRestartGroup(1388969175);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(text) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInt(badge) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInt(animationIndex) ? 2048 : 1024;
        }
        int $dirty2 = ($changed & 0x6000) == 0 ? $dirty | (composer.changedInstance(onClick) ? 16384 : 8192) : $dirty;
        if (($dirty2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
            // Each button appears 500 ms after the previous one.
            Modifier modifier$iv = androidx.compose.foundation.a_2.f(AppUtils.clip(androidx.compose.foundation.layout.c_2.l(
                    BatchPlanner.fadeIn(animationIndex * 500, 6, composer, modifierCompanion), 80, 86),
                    CornerShapes.rounded(10)), false, null, null, onClick, 7);
            MeasurePolicy measurePolicy = Box.measurePolicy(Alignment.TopCenter, false);
            int compositeKeyHash$iv = composer.compoundKeyHash;
            CompositionContext compositionContext$iv = composer.currentCompositionLocalMap();
            Modifier modifier$iv$iv = ModifierLayout.materialize(composer, modifier$iv);
            NodeFactory factory$iv = NodeOps.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, NodeOps.setMeasurePolicy, measurePolicy);
            ComposerUtils.updateNode(composer, NodeOps.setLocalMap, compositionContext$iv);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv, composer, compositeKeyHash$iv, setKeyHash);
            }
            ComposerUtils.updateNode(composer, NodeOps.setModifier, modifier$iv$iv);
            androidx.compose.foundation.layout.b_2 this_$iv$iv = androidx.compose.foundation.layout.b_2.a;
            iconLabel("ui_btn_main_thunderbg02", androidx.compose.foundation.layout.c_2.l(modifierCompanion, 74, 76),
                    ContentScales.FillWidth, null, 0.0F, composer, 438, 24);
            // The icon gets the attention effect only while badge is positive. $dirty2 & 0xe
            // forwards icon's bits as iconLabel's first argument.
            iconLabel(icon, BatchPlanner.attention(androidx.compose.foundation.layout.c_2.k(
                    androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), 58), badge > 0,
                    composer, 0), null, null, 0.0F, composer, $dirty2 & 0xe, 28);
            CardComponents.LabelText(text, TextUnits.sp(11), ColorValue.ColorUnspecified, false, true,
                    this_$iv$iv.b(modifierCompanion, Alignment.BottomCenter), new TextAlign(3), 2, composer,
                    $dirty2 >> 3 & 0xe | 0xc061b0, 8);
            composer.startReplaceGroup(1411721517);
            // The badge is emitted only for a positive count; zero and negative counts show
            // nothing.
            if (badge > 0) {
                BatchPlanner.badge(22, badge, $dirty2 >> 6 & 0xe | 0x30, composer,
                        this_$iv$iv.b(modifierCompanion, Alignment.TopEnd));
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new WrappedCall(icon, text, badge, animationIndex, onClick, $changed, 1);
        }
    }

    /**
     * Boss panel. finalStage and images feed the chain drawing. Once the final stage is completed,
     * the panel also shows the alliance title and chip rows. itemKeys must not be null when
     * finalStageCompleted is true, since isEmpty is called on it.
     */
    public static final void bossPanel(JSONObject alliance, JSONObject finalStage, List images, boolean finalStageCompleted,
            List itemKeys, Composer composer, int $changed) {
        composer.startRestartGroup(857416960);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(alliance) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(finalStage) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(images) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedBoolean(finalStageCompleted) ? 2048 : 1024;
        }
        if (((($changed & 0x6000) == 0 ? $dirty | (composer.changedInstance(itemKeys) ? 16384 : 8192) : $dirty) & 0x2493)
                == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Images taken from finalStage come first, then images; a null images list counts as
            // empty.
            ArrayList rewards = ItemViews.toArrayList(ItemViews.plus(RogueTowerData.bossImages(finalStage),
                    images == null ? EmptyList.INSTANCE : images));
            List bossItems = rewards;
            // With no images at all, three built-in names keep the chain from being empty.
            if (rewards.isEmpty()) {
                bossItems = ListUtils.listOf(new String[]{"forest_boss", "lava_boss", "icefield_monster"});
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
            Modifier modifier3$iv = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 180, 0.0F, 2);
            // 14 serves as the corner radius and also as the first padding value of the column
            // below.
            float cornerRadius = 14;
            Modifier background$iv = Borders.border(androidx.compose.foundation.a_2.a(AppUtils.clip(modifier3$iv,
                    CornerShapes.rounded(cornerRadius)), panelBackground, null, 6), 2, accentColor,
                    CornerShapes.rounded(cornerRadius));
            MeasurePolicy measurePolicyBox$iv = Box.measurePolicy(Alignment.TopStart, false);
            int compositeKeyHash$iv = composer.compoundKeyHash;
            CompositionContext compositionContext$iv = composer.currentCompositionLocalMap();
            Modifier modifier$iv = ModifierLayout.materialize(composer, background$iv);
            NodeFactory factory$iv = NodeOps.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposerUtils.updateNode(composer, setMeasurePolicy, measurePolicyBox$iv);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            ComposerUtils.updateNode(composer, setLocalMap, compositionContext$iv);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv, composer, compositeKeyHash$iv, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposerUtils.updateNode(composer, setModifier, modifier$iv);
            Modifier modifier2$iv = androidx.compose.foundation.layout.b_2.a.b(modifierCompanion, Alignment.BottomEnd);
            float padding = 12;
            // The chain is emitted before the column, so the text column is laid over it inside
            // the box.
            drawSnakeChain(bossItems, 170,
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.j(modifier2$iv, 0.0F, 0.0F,
                    padding, 0.0F, 11), 0.0F, 22, 1), 0.0F, composer, 48, 8);
            Modifier modifier2$iv2 = androidx.compose.foundation.layout.a_2.g(modifierCompanion, cornerRadius, padding);
            ColumnMeasurePolicy measurePolicyColumn$iv = ColumnLayout.measurePolicy(Arrangement.spacedBy(5), Alignment.Start,
                    composer, 6);
            int compositeKeyHash$iv2 = composer.compoundKeyHash;
            CompositionContext compositionContext$iv2 = composer.currentCompositionLocalMap();
            Modifier modifier$iv$iv = ModifierLayout.materialize(composer, modifier2$iv2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, setMeasurePolicy, measurePolicyColumn$iv);
            ComposerUtils.updateNode(composer, setLocalMap, compositionContext$iv2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv2)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv2, composer, compositeKeyHash$iv2, setKeyHash);
            }
            ComposerUtils.updateNode(composer, setModifier, modifier$iv$iv);
            // Title order: the alliance's title for the current language, cut to 4096 characters.
            // If that is blank, a name taken from the alliance is used. If the title is still
            // blank, or the final stage is not completed, the translated default is used.
            String title = "";
            if (finalStageCompleted) {
                String currentLanguage = LanguageRegistry.currentLanguage;
                JSONObject visuals;
                if (alliance != null) {
                    visuals = alliance.optJSONObject("visuals");
                } else {
                    visuals = null;
                }
                JSONObject titleNames;
                Object localized;
                if (visuals != null && (titleNames = visuals.optJSONObject("title_names")) != null) {
                    localized = titleNames.opt(currentLanguage);
                } else {
                    localized = null;
                }
                String localizedTitle;
                // Only string values count; a number or object under the language key is ignored.
                if (localized instanceof String) {
                    localizedTitle = (String) localized;
                } else {
                    localizedTitle = null;
                }
                String trimmed = StringUtils.take(localizedTitle == null ? "" : localizedTitle, 4096);
                title = TextLookups.formatTitle(StringUtils.isBlank(trimmed) ? TextLookups.nameFrom("", alliance) : trimmed);
            }
            if (StringUtils.isBlank(title)) {
                title = LanguageRegistry.translate("\u0411\u0438\u0442\u0432\u0430 \u0441 \u0433\u0438\u0433\u0430\u043d\u0442\u0441\u043a\u043e\u0439 \u0437\u043c\u0435\u0435\u0439");
            }
            sectionTitle(title, TextUnits.sp(20), composer, 48);
            CardComponents.LabelText(LanguageRegistry.translate("\u0413\u0438\u0433\u0430\u043d\u0442\u0441\u043a\u0430\u044f \u0437\u043c\u0435\u044f \u0438\u0434\u0451\u0442 \u043d\u0430 \u0437\u0430\u043c\u043e\u043a: 40 \u044d\u0442\u0430\u043f\u043e\u0432 \u043e\u0431\u043e\u0440\u043e\u043d\u044b, \u0441\u0443\u043d\u0434\u0443\u043a\u0438 \u043d\u0430 25, 50 \u0438 100 % \u043a\u0430\u0436\u0434\u043e\u0433\u043e \u044d\u0442\u0430\u043f\u0430 \u0438 \u0431\u0435\u0441\u043a\u043e\u043d\u0435\u0447\u043d\u043e\u0435 \u0438\u0441\u043f\u044b\u0442\u0430\u043d\u0438\u0435."),
                    TextUnits.spDecimal(12.5), ColorUtils.fromArgb(4293456383L), false, true, null, null, 0, composer, 25008, 232);
            // The replace group keeps slots stable whether or not the chip rows are shown.
            composer.startReplaceGroup(1516312442);
            if (finalStageCompleted) {
                SpacedArrangement horizontalSpacing = Arrangement.spacedBy(8);
                float rowSpacing = 4;
                FlowRowLayout.flowRow(null, horizontalSpacing, Arrangement.spacedBy(rowSpacing), 0, 0, null,
                        StateUtils.composableLambda(809672828, new InfoChipsContent(1, alliance, finalStage), composer),
                        composer, 1573296, 57);
                // The item row is left out when itemKeys is empty.
                if (!itemKeys.isEmpty()) {
                    FlowRowLayout.flowRow(null, Arrangement.spacedBy(6), Arrangement.spacedBy(rowSpacing), 0, 0, null,
                            StateUtils.composableLambda(1394116311, new ItemChipsContent(0, itemKeys), composer), composer,
                            1573296, 57);
                }
            }
            // Closes the replace group, the column node and the box node opened above, in that
            // order.
            ComposeUtils.endGroups(composer, false, true, true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new KvkActionTask(alliance, finalStage, images, finalStageCompleted, itemKeys, $changed, 3);
        }
    }

    public static final void eventIntro(int $changed, Composer composer) {
        composer.startRestartGroup(-1535391421);
        // With no parameters, the body is skipped whenever $changed carries no bits and the
        // composer allows skipping.
        if ($changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            infoSection(LanguageRegistry.translate("\u041a\u0430\u043a \u0443\u0441\u0442\u0440\u043e\u0435\u043d\u043e \u0441\u043e\u0431\u044b\u0442\u0438\u0435"),
                    "ui_rogueliketower_icon_thegragon", IntroLambdas.eventRules, composer, 432);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionInvoker($changed, 28);
        }
    }

    /**
     * Draws a named image. In $default, bit 4 means contentScale was omitted, so Fit is used, and
     * bit 0x10 means alpha was omitted, so 1.0 is used. Nothing is drawn when rememberStageImage
     * returns null.
     */
    public static final void iconLabel(String imageName, Modifier modifier, ContentScale contentScale,
            ContentAlignment alignment, float alpha, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(614290250);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(imageName) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int scaleDefault = $default & 4;
        ContentScale contentScale2;
        if (scaleDefault != 0) {
            // An omitted contentScale counts as unchanged, so it cannot block skipping.
            $dirty |= 0x180;
            contentScale2 = contentScale;
        } else if (($changed & 0x180) == 0) {
            contentScale2 = contentScale;
            $dirty |= composer.changed(contentScale) ? 256 : 128;
        } else {
            contentScale2 = contentScale;
        }
        // The alignment slot is always marked unchanged because that argument never affects
        // drawing.
        int $dirty2 = $dirty | 0xc00;
        int alphaDefault = $default & 0x10;
        if (alphaDefault != 0) {
            // 0x6000 marks an omitted alpha as unchanged as well.
            $dirty2 = $dirty | 0x6c00;
        } else if (($changed & 0x6000) == 0) {
            $dirty2 |= composer.changedFloat(alpha) ? 16384 : 8192;
        }
        ContentAlignment alignment2;
        if (($dirty2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // When skipped, the caller's values go to the restart block unresolved. $default
            // travels with them, so the defaults are applied again on the next run.
            alignment2 = alignment;
        } else {
            if (scaleDefault != 0) {
                contentScale2 = ContentScales.Fit;
            }
            // The image is always drawn centred; the alignment argument is only handed on to the restart scope.
            BiasAlignment center = Alignment.Center;
            alpha = alphaDefault != 0 ? 1.0F : alpha;
            Painter painter = rememberStageImage($dirty2 & 0xe, composer, imageName);
            if (painter != null) {
                int shifted = $dirty2 << 3;
                // These flags remap slots to image's argument order. shifted & 0x380 moves
                // modifier (0x70) to the third slot, and $dirty2 & 0x1c00 passes the alignment
                // slot for center in the fourth. $dirty2 << 6 & 0xe000 moves contentScale (0x380)
                // to the fifth slot, and shifted & 0x70000 moves alpha (0xe000) to the sixth. 0x30
                // fills the description slot, whose argument is always null.
                UIComposables.image(painter, null, modifier, center, contentScale2, alpha, null, 0, composer,
                        shifted & 0x380 | 0x30 | $dirty2 & 0x1c00 | $dirty2 << 6 & 0xe000 | shifted & 0x70000, 192);
            }
            // After a full run, the restart block receives the resolved contentScale and alpha.
            alignment2 = center;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextRowRenderer(imageName, modifier, contentScale2, alignment2, alpha, $changed,
                    $default, 0);
        }
    }
}
