/*
 * Renders two kinds of composable card content behind one three-argument callback, choosing the
 * layout from the kind value fixed at construction. Kind 0 fills a dialog about one boss: a titled
 * header, that boss's status line read from shared mutable state, and a confirmation sentence
 * whose wording depends on the boss key and the level threshold. Every other kind fills a tower
 * card: an animated prize box with an optional level badge, a star counter, one row per configured
 * star reward marked claimed, ready or locked, and an optional ranking row. Both branches take the
 * card scope, the composer and change flags as arguments and return Unit. Node and group calls
 * must stay balanced, with each opened node or replaceable group closed in reverse order before
 * any return.
 */
package app.esb;

import app.material.MaterialText;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.CompositionContext;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;

import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.CanvasDrawLambda;


import app.farm.ApiHelpers;
import app.farm.ColumnScope;
import app.farm.AllianceLogContent;
import app.farm.BatchPlanner;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm.BattlePassStatus;

import app.game.GraphicsLayerAnimator;
import app.game.SwitchLambda;
import app.game.GoldMinerScreens;
import app.game.RequestBuilder;
import app.game.AllianceCardLambda;

import app.range.IntRange;
import app.range.IntProgressionIterator;

import app.kvk.CharacterResetDialogKt;

import app.resources.LanguageRegistry;

import app.persist.StateUtils;


import app.canvas.ColorUtils;

import app.functional.Function1;
import app.functional.TernaryFunction;



import app.util.StringUtils;

import app.compose.animation.AnimatedValue;
import app.compose.animation.AnimatedValueFactory;
import app.compose.animation.InfiniteTransition;

import app.compose.measure.LayoutMeasurePolicy;

import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.NodeConstructor;
import app.compose.node.NodeSetter;

import app.compose.shape.RoundedShapes;

import app.compose.text.LetterSpacing;

import app.compose.ui.Alignment;
import app.compose.ui.HorizontalAlignment;
import app.compose.ui.VerticalAlignment;
import app.compose.ui.BoxAlignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;

import app.compose.layout.BoxLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.RowScope;
import app.compose.layout.CardScope;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.Spacer;
import app.compose.layout.SpacerBox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the captured values for one card body. The generic field names carry different types per
 * kind, so each branch casts them itself, and a value of the wrong type for the chosen kind fails
 * with a ClassCastException when invoke first uses it.
 */
public final class TowerContent implements TernaryFunction {
    /**
     * Selects the branch in invoke: 0 draws the boss dialog body, and any other value draws the
     * tower card.
     */
    public final int kind;
    /**
     * Kind 0: the boss key String, compared with "king" and used to look up the boss in the shared
     * map. Other kinds: the JSONObject holding the stars, stars_drawn, stars_ready and rank
     * fields.
     */
    public final Object first;
    /**
     * Kind 0: the boss display name put into the header and the sentence. Other kinds: the
     * AnimatedValue that drives the glow on the prize box and on ready reward rows.
     */
    public final Object second;
    /**
     * When above zero it adds the chest sentence to the dialog, or the glow and the numbered badge
     * to the tower box. Zero or below leaves both out.
     */
    public final int level;
    /**
     * Kind 0: a MutableState holding EsbData, read on each call so the status line follows state
     * changes. Other kinds: a Long star count, where null is shown as a dash.
     */
    public final Object extra;
    /**
     * Kind 0: passed to statusText together with the boss's level, rebirth timestamp and state.
     * Other kinds: the second number in the star counter line.
     */
    public final long total;

    /**
     * Stores the values as given without checks, so mismatched types only surface when invoke
     * casts them.
     */
    public TowerContent(Object first, Object second, int level, Object extra, long total, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.level = level;
        this.extra = extra;
        this.total = total;
    }


    /**
     * Called by the composition runtime with the card scope, the composer and an Integer of change
     * flags. The fields are copied to locals first. The branch then emits its nodes and returns
     * Unit, either after drawing or early when the composer may skip.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj9) {
        String str;
        kotlin.Unit unit = Unit.INSTANCE;
        Object firstValue = first;
        Object extraValue = extra;
        Object secondValue = second;
        int level = this.level;
        // Only 0 has its own case, so every other kind value falls through to the tower card.
        switch (this.kind) {
            case 0:
                CardScope cardScope = (CardScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue3 = ((Number) obj9).intValue();
                // Throws at once on a null scope, naming the receiver in the message.
                Intrinsics.checkNotNullParameter(cardScope, "$this$KgDialog");
                // When the flags match the mask and the composer reports it may skip, nothing is
                // emitted and the previously drawn content stays. The body runs on first
                // composition or after a change.
                if ((intValue3 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return unit;
                }
                // Draws the header, using the boss key converted by elementToId as the image id
                // and the display name as the text.
                ColumnScope.titledBlock("esb", BossFightScreenKt.elementToId((String) firstValue), "", (String) secondValue, 110, false, 0.0f, composer8, 24966, 96);
                // Reads the current EsbData from the state on every call and looks up this boss by
                // key. A null result skips the status line.
                BossState orDefault = (BossState) ((EsbData) ((MutableState) extraValue).getValue()).bosses.get((String) firstValue);
                // The group is opened and closed whether or not the boss is found, so the slot
                // layout stays the same when the status line appears or disappears.
                composer8.startReplaceableGroup(2102587595);
                if (orDefault != null) {
                    MaterialText.text(EsbUtils.statusText(orDefault.level, orDefault.rebirthTs, this.total, orDefault.state), null, AppTheme.ColorPrimary, BotScreens.packFromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 3456, 0, 131058);
                }
                composer8.endGroup(false);
                // Picks the sentence by key. Only the exact, case-sensitive key "king" gets the
                // plain question about flying to the boss and fighting until the end. Any other
                // key gets the same question plus a note that the bot will not go to the king.
                String format = (String) firstValue;
                if (format.equals("king")) {
                    List languages2 = LanguageRegistry.LANGUAGES;
                    format = LanguageRegistry.format("Перелететь к «{0}» и бить его до конца боя?", (String) secondValue);

                } else {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    format = LanguageRegistry.format("Перелететь к «{0}» и бить его до конца боя? К королю бот не пойдёт.", (String) secondValue);

                }
                // A positive level appends the chest sentence after a space. For example, level 5
                // yields the question followed by the sentence with 5 filled in. Zero or a
                // negative level leaves the question alone.
                if (level > 0) {
                    List chestTargets = ChestTargets.validTargets;
                    if (level > 0) {
                        List languages4 = LanguageRegistry.LANGUAGES;
                        str = LanguageRegistry.format("Выше ур. {0} бот перейдёт к сундукам.", Integer.valueOf(level));

                    } else {
                        str = "";
                    }
                    format = StringUtils.join(format, " ", str);

                }
                // Shown whether or not the boss was found in state.
                MaterialText.text(format, null, AppTheme.ColorPrimary, BotScreens.packFromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 3456, 0, 131058);
                return unit;
            default:
                CardScope cardScope2 = (CardScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue4 = ((Number) obj9).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$TowerCard");
                // Same skip check as the dialog branch: unchanged input with a skipping composer
                // keeps the previous card.
                if ((intValue4 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    return unit;
                }
                // The outer row holds the prize box, a spacer, and a weighted column with the star
                // counter and the main reward description. Each node here follows the same steps:
                // open a reusable node, create or reuse it, then set the measure policy, the
                // composition locals, the key hash and the modifier.
                VerticalAlignment center2 = Alignment.CenterVertically;
                ModifierCompanion modifierCompanionInstance2 = ModifierCompanion.INSTANCE;
                app.compose.layout.RowPlacement rowScope2 = Arrangement.Start;
                MeasurePolicy rememberBoxMeasurePolicy2 = BoxLayout.rememberBoxMeasurePolicy(rowScope2, center2, composer9, 48);
                int compoundKeyHash8 = composer9.compoundKeyHash;
                CompositionContext localScope8 = composer9.currentCompositionLocalScope();
                Modifier materializeModifier8 = ModifierLayout.materialize(composer9, modifierCompanionInstance2);
                ComposeNodeFactory.instance.getClass();
                NodeConstructor constructor8 = ComposeNodeKeys.Constructor;
                composer9.startReusableNode();
                // Inserting means this node is new in the composition, so it is created. Otherwise
                // the node left from the previous pass is reused in place.
                if (composer9.inserting) {
                    composer9.createNode(constructor8);

                } else {
                    composer9.useNode();

                }
                ComposerUtils.set(composer9, ComposeNodeKeys.SetMeasurePolicy, rememberBoxMeasurePolicy2);
                ComposerUtils.set(composer9, ComposeNodeKeys.SetCompositionLocalMap, localScope8);
                NodeSetter nodeSetter8 = ComposeNodeKeys.SetCompositeKeyHash;
                // The key hash is written only when inserting or when it differs from the
                // remembered value, so an unchanged node is not rewritten on recomposition.
                if (composer9.inserting || !Intrinsics.areEqual(composer9.rememberedValue(), compoundKeyHash8)) {
                    ComposeUtils.startNodeGroup(compoundKeyHash8, composer9, compoundKeyHash8, nodeSetter8);
                }
                ComposerUtils.set(composer9, ComposeNodeKeys.SetModifier, materializeModifier8);
                RowScope rowScope3 = RowScope.INSTANCE;
                // Box for the prize image. The background icon goes first, then the rotating box
                // art on top, then the badge in the top end corner.
                Modifier height3 = androidx.compose.foundation.layout.c_2.k(modifierCompanionInstance2, 60);
                BoxAlignment alignmentH = Alignment.TopStart;
                LayoutMeasurePolicy rememberBoxMeasurePolicy3 = Box.measurePolicy(alignmentH, false);
                int compoundKeyHash9 = composer9.compoundKeyHash;
                CompositionContext localScope9 = composer9.currentCompositionLocalScope();
                Modifier materializeModifier9 = ModifierLayout.materialize(composer9, height3);
                composer9.startReusableNode();
                if (composer9.inserting) {
                    composer9.createNode(constructor8);

                } else {
                    composer9.useNode();

                }
                ComposerUtils.set(composer9, ComposeNodeKeys.SetMeasurePolicy, rememberBoxMeasurePolicy3);
                ComposerUtils.set(composer9, ComposeNodeKeys.SetCompositionLocalMap, localScope9);
                if (composer9.inserting || !Intrinsics.areEqual(composer9.rememberedValue(), compoundKeyHash9)) {
                    ComposeUtils.startNodeGroup(compoundKeyHash9, composer9, compoundKeyHash9, nodeSetter8);
                }
                ComposerUtils.set(composer9, ComposeNodeKeys.SetModifier, materializeModifier9);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;

                // Drawn before the rotating box, so it sits underneath it.
                AllianceLogContent.PathIcon(60.0f, 0.0f, 54, 12, composer9, null, "rogue_tower/ui_rogueliketower_props_box_bg");
                BoxAlignment centerAlignment = Alignment.Center;
                Modifier box3_1 = boxScope.b(modifierCompanionInstance2, centerAlignment);
                // The rotation setup sits in its own group so its remembered values keep stable
                // slots.
                composer9.startReplaceableGroup(1562870911);
                InfiniteTransition updateTransition3 = AnimatedValueFactory.rememberKey(0, composer9, "towerBox");
                composer9.startReplaceableGroup(-162251704);
                Object rememberedValue11 = composer9.rememberedValue();
                EmptyMarker empty11 = ComposerEmpty.EMPTY;
                // The easing function is created only on the first composition and reused
                // afterwards, because nothing it is built from changes.
                if (rememberedValue11 == empty11) {
                    rememberedValue11 = new SwitchLambda(19);
                    composer9.updateRememberedValue(rememberedValue11);

                }
                Function1 function2 = (Function1) rememberedValue11;
                composer9.endGroup(false);
                // A repeatable animation labelled "turn" that uses the remembered easing. Its
                // value feeds the graphics layer lambda below.
                AnimatedValue animatable5 = AnimatedValueFactory.animateValue(updateTransition3, 0.0f, 0.0f, AnimatedValueFactory.repeatable(AnimatedValueFactory.easingOf(function2), 1, 4), "turn", composer9, 29112, 0);
                composer9.startReplaceableGroup(-162244980);
                boolean changed14 = composer9.changed(animatable5);
                Object rememberedValue12 = composer9.rememberedValue();
                // The layer lambda is rebuilt only on the first pass or when the animated value
                // object changes, so it reads the current animation.
                if (changed14 || rememberedValue12 == empty11) {
                    rememberedValue12 = new GraphicsLayerAnimator(animatable5, 4);
                    composer9.updateRememberedValue(rememberedValue12);

                }
                Function1 function22 = (Function1) rememberedValue12;
                composer9.endGroup(false);
                Modifier rotatingBox = androidx.compose.ui.graphics.a_2.a(box3_1, function22);
                composer9.endGroup(false);
                // The glow is on only for a positive level, the same condition that shows the
                // badge.
                boolean hasBadge = level > 0;
                AnimatedValue glowState = (AnimatedValue) secondValue;
                Modifier glowingBox = BatchPlanner.highlight(rotatingBox, glowState, hasBadge);
                LayoutMeasurePolicy rememberBoxMeasurePolicy4 = Box.measurePolicy(alignmentH, false);
                int compoundKeyHash10 = composer9.compoundKeyHash;
                CompositionContext localScope10 = composer9.currentCompositionLocalScope();
                Modifier materializeModifier10 = ModifierLayout.materialize(composer9, glowingBox);
                composer9.startReusableNode();
                if (composer9.inserting) {
                    composer9.createNode(constructor8);

                } else {
                    composer9.useNode();

                }
                ComposerUtils.set(composer9, ComposeNodeKeys.SetMeasurePolicy, rememberBoxMeasurePolicy4);
                ComposerUtils.set(composer9, ComposeNodeKeys.SetCompositionLocalMap, localScope10);
                if (composer9.inserting || !Intrinsics.areEqual(composer9.rememberedValue(), compoundKeyHash10)) {
                    ComposeUtils.startNodeGroup(compoundKeyHash10, composer9, compoundKeyHash10, nodeSetter8);
                }
                ComposerUtils.set(composer9, ComposeNodeKeys.SetModifier, materializeModifier10);
                AllianceLogContent.PathIcon(50.0f, 43.0f, 438, 8, composer9, null, "rogue_tower/ui_rogueliketower_props_box_4");
                // Closes the inner image box. The badge below is placed in the outer box, so it
                // does not take the rotation modifier.
                composer9.endGroup(true);
                composer9.startReplaceableGroup(-1922547759);
                // For example, level 3 draws a badge showing 3 in the top end corner. The
                // surrounding group stays balanced when level is zero.
                if (level > 0) {
                    BatchPlanner.badge(18, level, 48, composer9, boxScope.b(modifierCompanionInstance2, Alignment.TopEnd));

                }
                composer9.endGroup(false);
                // Closes the prize box and returns to the outer row.
                composer9.endGroup(true);
                Spacer.spacer(composer9, androidx.compose.foundation.layout.c_2.n(modifierCompanionInstance2, 10));
                // The column takes the row width left after the box and the spacer.
                Modifier weight = rowScope3.weight(modifierCompanionInstance2, 1.0f, true);
                MeasurePolicy2 rememberColumnMeasurePolicy4 = ColumnLayout.rememberColumnMeasurePolicy(Arrangement.Top, Alignment.Start, composer9, 0);
                int compoundKeyHash11 = composer9.compoundKeyHash;
                CompositionContext localScope11 = composer9.currentCompositionLocalScope();
                Modifier materializeModifier11 = ModifierLayout.materialize(composer9, weight);
                composer9.startReusableNode();
                if (composer9.inserting) {
                    composer9.createNode(constructor8);

                } else {
                    composer9.useNode();

                }
                ComposerUtils.set(composer9, ComposeNodeKeys.SetMeasurePolicy, rememberColumnMeasurePolicy4);
                ComposerUtils.set(composer9, ComposeNodeKeys.SetCompositionLocalMap, localScope11);
                if (composer9.inserting || !Intrinsics.areEqual(composer9.rememberedValue(), compoundKeyHash11)) {
                    ComposeUtils.startNodeGroup(compoundKeyHash11, composer9, compoundKeyHash11, nodeSetter8);
                }
                ComposerUtils.set(composer9, ComposeNodeKeys.SetModifier, materializeModifier11);
                // A row inside the column holding the star icon, a spacer and the counter text.
                MeasurePolicy rememberBoxMeasurePolicy4_2 = BoxLayout.rememberBoxMeasurePolicy(rowScope2, center2, composer9, 48);
                int compoundKeyHash11_2 = composer9.compoundKeyHash;
                CompositionContext localScope11_2 = composer9.currentCompositionLocalScope();
                Modifier materializeModifier11_2 = ModifierLayout.materialize(composer9, modifierCompanionInstance2);
                composer9.startReusableNode();
                if (composer9.inserting) {
                    composer9.createNode(constructor8);

                } else {
                    composer9.useNode();

                }
                ComposerUtils.set(composer9, ComposeNodeKeys.SetMeasurePolicy, rememberBoxMeasurePolicy4_2);
                ComposerUtils.set(composer9, ComposeNodeKeys.SetCompositionLocalMap, localScope11_2);
                if (composer9.inserting || !Intrinsics.areEqual(composer9.rememberedValue(), compoundKeyHash11_2)) {
                    ComposeUtils.startNodeGroup(compoundKeyHash11_2, composer9, compoundKeyHash11_2, nodeSetter8);
                }
                ComposerUtils.set(composer9, ComposeNodeKeys.SetModifier, materializeModifier11_2);
                AllianceLogContent.PathIcon(22.0f, 0.0f, 54, 12, composer9, null, "dragon_tower/ui_rogueliketower_level_star");
                Spacer.spacer(composer9, androidx.compose.foundation.layout.c_2.n(modifierCompanionInstance2, 4));
                List languages5 = LanguageRegistry.LANGUAGES;
                // Casts extra. A non-Long value here throws.
                Long l = (Long) extraValue;
                String obj13;
                // A null count shows a dash. For example, with a total of 30, a count of 12 fills
                // the slots as 12 and 30, and null fills them as the dash and 30.
                if (l == null || (obj13 = l.toString()) == null) {
                    obj13 = "—";
                }

                GoldMinerScreens.styledText(LanguageRegistry.format("Звёзды: {0} из {1}", obj13, this.total), BotScreens.packFromInt(14), AppTheme.ColorPrimary, true, false, null, null, 0, composer9, 3120, 240);
                // Closes the star row. The description text that follows is the column's second
                // child.
                composer9.endGroup(true);
                GoldMinerScreens.styledText(BattlePassStatus.formatText("DragonRoguelikeLevel_mainreward_desc"), BotScreens.packFromInt(12), ColorUtils.colorOf(4282274408L), false, false, null, null, 0, composer9, 432, 248);
                composer9.endGroup(true);
                // Closes the column and then the outer row, so the reward rows are emitted below
                // the row.
                composer9.endGroup(true);
                // Builds the reward list from configuration. Each array entry that is a JSONObject
                // is kept in order, and other entries are skipped. A missing array becomes an
                // empty list, so no rows are drawn and only the hint text follows.
                JSONArray optJSONArray = BattlePassStatus.getConfig().optJSONArray("star_rewards");
                Iterable emptyList;
                if (optJSONArray != null) {
                    IntRange rangeUntil = CharacterResetDialogKt.rangeUntil(0, optJSONArray.length());
                    ArrayList arrayList = new ArrayList();
                    IntProgressionIterator it2 = rangeUntil.iterator();
                    while (it2.hasRemaining) {
                        JSONObject optJSONObject = optJSONArray.optJSONObject(it2.nextInt());
                        if (optJSONObject != null) {
                            arrayList.add(optJSONObject);

                        }

                    }
                    emptyList = arrayList;
                } else {
                    emptyList = null;

                }
                if (emptyList == null) {
                    emptyList = EmptyList.INSTANCE;

                }
                composer9.startReplaceableGroup(-2063373912);
                // One row per star reward, shown as claimed, ready or locked
                Iterator it3 = emptyList.iterator();
                while (it3.hasNext()) {
                    JSONObject jSONObject = (JSONObject) it3.next();
                    // Each reward supplies its id and its required star count.
                    long longField = RequestBuilder.getLongField(0L, "id", jSONObject);
                    long longField2 = RequestBuilder.getLongField(0L, "star", jSONObject);
                    // The claimed and ready id sets and the current star count are read again from
                    // the status object for every reward.
                    Set<Long> readSet = ApiHelpers.readSet("stars_drawn", (JSONObject) firstValue);
                    Set<Long> readSet2 = ApiHelpers.readSet("stars_ready", (JSONObject) firstValue);
                    Long l2 = null;
                    JSONObject starsSource = (JSONObject) firstValue;
                    // A missing or JSON-null "stars" field leaves the count null, so only the
                    // stars_ready set can make a reward ready.
                    if (!starsSource.has("stars") || starsSource.isNull("stars")) {
                        starsSource = null;

                    }
                    if (starsSource != null) {
                        Object opt = starsSource.opt("stars");
                        String obj16;
                        if (opt != null) {
                            if (opt.equals(JSONObject.NULL)) {
                                opt = null;
                            }
                            if (opt != null) {
                                obj16 = opt.toString();
                                if (obj16 == null) {
                                    obj16 = "";
                                }
                            } else {
                                obj16 = "";
                            }
                        } else {
                            obj16 = "";
                        }

                        // The value is parsed from text as a double and truncated toward zero, so
                        // "12.7" gives 12. Text that does not parse gives 0.
                        Double parseDouble = StringsKt.toDoubleOrNull(obj16);
                        l2 = Long.valueOf(parseDouble != null ? (long) parseDouble.doubleValue() : 0L);

                    }
                    // Claimed wins over ready, so an id in stars_drawn is claimed even if it is
                    // also listed as ready. Otherwise an id in stars_ready, or a star count at
                    // least the requirement, is ready. For example, 12 stars against a requirement
                    // of 10 is ready, but against 15 it is locked.
                    String str2 = readSet.contains(longField) ? "claimed" : (readSet2.contains(longField) || (l2 != null && l2.longValue() >= longField2)) ? "ready" : "locked";
                    // Frames the row with a rounded shape and a fixed background colour. Only
                    // ready rows get the extra glow drawing, driven by the shared animated value.
                    Modifier Color2 = androidx.compose.foundation.a_2.b(AppUtils.withColorFilter(androidx.compose.foundation.layout.c_2.c(modifierCompanionInstance2, 1.0f), RoundedShapes.rounded(8.0f)), ColorUtils.fromArgb(337001082), ColorUtils.RectangleShape);
                    Intrinsics.checkNotNullParameter(Color2, "$this$glowFrame");
                    Intrinsics.checkNotNullParameter(glowState, "state");
                    if (str2.equals("ready")) {
                        Color2 = androidx.compose.ui.draw.a_2.a(Color2, new CanvasDrawLambda(8.0f, 3, glowState));

                    }
                    Modifier padding4 = androidx.compose.foundation.layout.a_2.f(Color2, 6);
                    // A reward row holding a column with the star icon and required count, then a
                    // weighted flow of reward items, then a box with the state marker.
                    MeasurePolicy rememberBoxMeasurePolicy5 = BoxLayout.rememberBoxMeasurePolicy(Arrangement.Start, center2, composer9, 48);
                    int compoundKeyHash13 = composer9.compoundKeyHash;
                    CompositionContext localScope12 = composer9.currentCompositionLocalScope();
                    Modifier materializeModifier12 = ModifierLayout.materialize(composer9, padding4);
                    ComposeNodeFactory.instance.getClass();
                    NodeConstructor constructor9 = ComposeNodeKeys.Constructor;
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(constructor9);

                    } else {
                        composer9.useNode();

                    }
                    ComposerUtils.set(composer9, ComposeNodeKeys.SetMeasurePolicy, rememberBoxMeasurePolicy5);
                    ComposerUtils.set(composer9, ComposeNodeKeys.SetCompositionLocalMap, localScope12);
                    NodeSetter nodeSetter9 = ComposeNodeKeys.SetCompositeKeyHash;
                    if (composer9.inserting || !Intrinsics.areEqual(composer9.rememberedValue(), compoundKeyHash13)) {
                        ComposeUtils.startNodeGroup(compoundKeyHash13, composer9, compoundKeyHash13, nodeSetter9);
                    }
                    ComposerUtils.set(composer9, ComposeNodeKeys.SetModifier, materializeModifier12);
                    Modifier padding5 = androidx.compose.foundation.layout.c_2.n(modifierCompanionInstance2, 56);
                    HorizontalAlignment alignmentH2 = Alignment.CenterHorizontally;
                    MeasurePolicy2 rememberColumnMeasurePolicy5 = ColumnLayout.rememberColumnMeasurePolicy(Arrangement.Top, alignmentH2, composer9, 48);
                    int compoundKeyHash14 = composer9.compoundKeyHash;
                    CompositionContext localScope13 = composer9.currentCompositionLocalScope();
                    Modifier materializeModifier13 = ModifierLayout.materialize(composer9, padding5);
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(constructor9);

                    } else {
                        composer9.useNode();

                    }
                    ComposerUtils.set(composer9, ComposeNodeKeys.SetMeasurePolicy, rememberColumnMeasurePolicy5);
                    ComposerUtils.set(composer9, ComposeNodeKeys.SetCompositionLocalMap, localScope13);
                    if (composer9.inserting || !Intrinsics.areEqual(composer9.rememberedValue(), compoundKeyHash14)) {
                        ComposeUtils.startNodeGroup(compoundKeyHash14, composer9, compoundKeyHash14, nodeSetter9);
                    }
                    ComposerUtils.set(composer9, ComposeNodeKeys.SetModifier, materializeModifier13);
                    AllianceLogContent.PathIcon(26.0f, 0.0f, 54, 12, composer9, null, "dragon_tower/ui_rogueliketower_level_star");
                    // Shows the required star count under the icon, for example 10.
                    GoldMinerScreens.styledText(String.valueOf(longField2), BotScreens.packFromInt(12), AppTheme.ColorPrimary, true, false, null, null, 1, composer9, 12586032, 112);
                    composer9.endGroup(true);
                    // The reward items use 4-unit spacing in both directions and take the
                    // remaining row width. Their content is built from the entry and its state
                    // string.
                    SpacerBox.layout(rowScope3.weight(modifierCompanionInstance2, 1.0f, true), Arrangement.spacedBy(4.0f), Arrangement.spacedBy(4.0f), 0, 0, null, StateUtils.updateState(1608759922, new AllianceCardLambda(jSONObject, str2), composer9), composer9, 1573296, 56);
                    Modifier padding6 = androidx.compose.foundation.layout.c_2.n(modifierCompanionInstance2, 78);
                    LayoutMeasurePolicy rememberBoxMeasurePolicy6 = Box.measurePolicy(centerAlignment, false);
                    int compoundKeyHash17 = composer9.compoundKeyHash;
                    CompositionContext localScope17 = composer9.currentCompositionLocalScope();
                    Modifier materializeModifier17 = ModifierLayout.materialize(composer9, padding6);
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(constructor9);

                    } else {
                        composer9.useNode();

                    }
                    ComposerUtils.set(composer9, ComposeNodeKeys.SetMeasurePolicy, rememberBoxMeasurePolicy6);
                    ComposerUtils.set(composer9, ComposeNodeKeys.SetCompositionLocalMap, localScope17);
                    if (composer9.inserting || !Intrinsics.areEqual(composer9.rememberedValue(), compoundKeyHash17)) {
                        ComposeUtils.startNodeGroup(compoundKeyHash17, composer9, compoundKeyHash17, nodeSetter9);
                    }
                    ComposerUtils.set(composer9, ComposeNodeKeys.SetModifier, materializeModifier17);
                    // Claimed shows a tick icon, ready shows a note that the bot will collect the
                    // reward, and locked shows a configured text. Each branch uses its own group
                    // key, so a state change replaces the content.
                    if (str2.equals("claimed")) {
                        composer9.startReplaceableGroup(67821423);
                        AllianceLogContent.PathIcon(30.0f, 0.0f, 54, 12, composer9, null, "ui/ui_img_common_tick");
                        composer9.endGroup(false);

                    } else if (str2.equals("ready")) {
                        composer9.startReplaceableGroup(67823960);
                        List languages6 = LanguageRegistry.LANGUAGES;
                        GoldMinerScreens.styledText(LanguageRegistry.translate("Готово — бот заберёт"), BotScreens.packFromInt(11), ColorUtils.colorOf(4280252986L), true, false, null, new LetterSpacing(3), 3, composer9, 12586416, 48);
                        composer9.endGroup(false);

                    } else {
                        composer9.startReplaceableGroup(67828661);
                        GoldMinerScreens.styledText(BattlePassStatus.formatText("chronicle_txt_9"), BotScreens.packFromInt(11), ColorUtils.colorOf(4281946979L), false, false, null, new LetterSpacing(3), 2, composer9, 12583344, 56);
                        composer9.endGroup(false);

                    }
                    // Closes the marker box and then the reward row, matching the two nodes opened
                    // for this entry.
                    composer9.endGroup(true);
                    composer9.endGroup(true);

                }
                // Closes the group around all reward rows, before the hint text and the possible
                // early return.
                composer9.endGroup(false);
                List languages7 = LanguageRegistry.LANGUAGES;
                GoldMinerScreens.styledText(LanguageRegistry.translate("Бот заберёт награду, когда звёзд хватит."), BotScreens.packFromInt(12), ColorUtils.colorOf(4281749614L), false, false, null, null, 0, composer9, 432, 248);
                // Without a rank object the card ends after the hint text. Every group opened so
                // far is already closed at this point.
                JSONObject optJSONObject2 = ((JSONObject) firstValue).optJSONObject("rank");
                if (optJSONObject2 == null) {
                    return unit;
                }
                // The place is truncated to int. Zero or below draws no ranking row, though the
                // surrounding group is still opened and closed.
                int longField3 = (int) RequestBuilder.getLongField(0L, "place", optJSONObject2);
                composer9.startReplaceableGroup(-2063315961);
                if (longField3 > 0) {
                    MeasurePolicy rememberBoxMeasurePolicy7 = BoxLayout.rememberBoxMeasurePolicy(Arrangement.Start, center2, composer9, 48);
                    int compoundKeyHash19 = composer9.compoundKeyHash;
                    CompositionContext localScope19 = composer9.currentCompositionLocalScope();
                    Modifier materializeModifier19 = ModifierLayout.materialize(composer9, modifierCompanionInstance2);
                    ComposeNodeFactory.instance.getClass();
                    NodeConstructor constructor10 = ComposeNodeKeys.Constructor;
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(constructor10);

                    } else {
                        composer9.useNode();

                    }
                    ComposerUtils.set(composer9, ComposeNodeKeys.SetMeasurePolicy, rememberBoxMeasurePolicy7);
                    ComposerUtils.set(composer9, ComposeNodeKeys.SetCompositionLocalMap, localScope19);
                    NodeSetter nodeSetter10 = ComposeNodeKeys.SetCompositeKeyHash;
                    if (composer9.inserting || !Intrinsics.areEqual(composer9.rememberedValue(), compoundKeyHash19)) {
                        ComposeUtils.startNodeGroup(compoundKeyHash19, composer9, compoundKeyHash19, nodeSetter10);
                    }
                    ComposerUtils.set(composer9, ComposeNodeKeys.SetModifier, materializeModifier19);
                    // Places 1 to 3 have their own ranking icons, the rest share the cup
                    if (1 <= longField3 && longField3 < 4) {
                        composer9.startReplaceableGroup(-1922463165);
                        // For example, place 2 loads the ranking icon with suffix 2. Places 4 and
                        // above use the cup below, with different size arguments.
                        AllianceLogContent.PathIcon(26.0f, 30.0f, 432, 8, composer9, null, "rogue_tower/ui_img_ranking_" + longField3);
                        composer9.endGroup(false);

                    } else {
                        composer9.startReplaceableGroup(-1922461047);
                        AllianceLogContent.PathIcon(28.0f, 23.0f, 438, 8, composer9, null, "dragon_tower/ui_rogueliketower_icon_cup");
                        composer9.endGroup(false);

                    }
                    Spacer.spacer(composer9, androidx.compose.foundation.layout.c_2.n(modifierCompanionInstance2, 6));
                    // Shows the numeric place next to the icon, for example place 7 next to the
                    // cup.
                    GoldMinerScreens.styledText(LanguageRegistry.format("Место в рейтинге: {0}", longField3), BotScreens.packFromDouble(13.5d), AppTheme.ColorPrimary, true, false, null, null, 0, composer9, 3120, 240);
                    composer9.endGroup(true);

                }
                // Closes the rank group opened before the place check, whether or not the row was
                // drawn.
                composer9.endGroup(false);
                return unit;

        }
    }
}
