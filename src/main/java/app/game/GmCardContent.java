/*
 * Renders two kinds of content for a points event, chosen by constructor argument order. Mode 0
 * fills a flow row with a header that states the daily extra-drop limit, followed by an icon and a
 * "name ×amount" label for each item in the list. Mode 1 fills a card with a score progress bar, a
 * "score of top" line, one row per reward threshold and a closing note. If the threshold list is
 * empty, it shows only a message that no thresholds were received. Mode 1 builds each threshold
 * row and its inner box by driving the composer's node calls directly. The start/end group and
 * node calls must stay balanced for the composer to track slots correctly.
 */
package app.game;

import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.farm.BatchPlanner;
import app.farm.BotScreens;
import app.functional.TernaryFunction;
import app.battle.BattleUtils;
import app.kvk.CharacterResetDialogKt;
import app.resources.LanguageRegistry;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.layout.FlowRowScope;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.RowScope;
import app.compose.layout.Spacer;
import app.ui.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.node.ComposeNodeKeys;
import runtime.node.ComposeNodeUpdater;
import runtime.node.NodeConstructor;
import java.util.Iterator;
import java.util.List;

public final class GmCardContent implements TernaryFunction {
    /**
     * A List of JSONObject in both modes: reward items in mode 0 and score thresholds in mode 1.
     */
    public final Object entries;
    public final JSONObject json;
    public final int mode;

    /**
     * JSON first, then list, means mode 0. The other constructor takes the same types in reverse
     * order and means mode 1.
     */
    public GmCardContent(JSONObject json, List entries) {
        this.mode = 0;
        this.json = json;
        this.entries = entries;
    }

    public GmCardContent(List entries, JSONObject json) {
        this.mode = 1;
        this.entries = entries;
        this.json = json;
    }

    @Override // app.functional.TernaryFunction
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        String str;
        String translate;
        Unit unit = Unit.INSTANCE;
        JSONObject json = this.json;
        Object entries = this.entries;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter((FlowRowScope) receiver, "$this$FlowRow");
                Composer composer = (Composer) composerArg;
                // Skips redrawing when bit 16 is set, bit 1 is clear and the composer allows
                // skipping, the same test used in mode 1.
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    List list = LanguageRegistry.LANGUAGES;
                    // An absent key or a JSON null both produce an empty limit. Any other value is
                    // shown through toString, so 5 becomes "5".
                    Object opt = json.opt("extra_drop_limit");
                    if (opt != null) {
                        if (opt.equals(JSONObject.NULL)) {
                            opt = null;
                        }
                        str = opt != null ? opt.toString() : null;
                        if (str == null) {
                            str = "";
                        }
                    } else {
                        str = "";
                    }
                    GoldMinerScreens.LabelText(LanguageRegistry.format("Дополнительно к каждой ставке (до {0} в день):", str), BotScreens.packFromDouble(12.5d), 0L, true, false, null, null, 0, composer, 3120, 244);
                    // Each entry is cast to JSONObject, so a list holding other types fails with
                    // ClassCastException here.
                    for (Iterator iterator = ((Iterable) entries).iterator(); iterator.hasNext();) {
                        JSONObject item = (JSONObject) iterator.next();
                        EventWheelComponents.ItemIcon(item, 28, (G.r_2) composer, 48);
                        String itemName = BatchPlanner.itemName(item, (String) null);
                        // The amount follows the same rule as the limit: absent or JSON null shows
                        // nothing after "×".
                        Object opt2 = item.opt("val");
                        String amount;
                        if (opt2 != null) {
                            if (opt2.equals(JSONObject.NULL)) {
                                opt2 = null;
                            }
                            amount = opt2 != null ? opt2.toString() : null;
                            if (amount == null) {
                                amount = "";
                            }
                        } else {
                            amount = "";
                        }
                        GoldMinerScreens.LabelText(app.util.StringUtils.concatThree(itemName, " ×", amount), BotScreens.packFromDouble(12.5d), 0L, false, false, null, null, 0, composer, 48, 252);
                    }
                }
                return unit;
            }
            default: {
                CardScope scope = (CardScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$GmCard");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // This group wraps only the empty-list check. endGroup is called in both
                    // branches, so the group is always closed before any further content is
                    // emitted.
                    composer.startGroup(-1840952602);
                    List thresholds = (List) entries;
                    if (thresholds.isEmpty()) {
                        List list2 = LanguageRegistry.LANGUAGES;
                        GoldMinerScreens.LabelText(LanguageRegistry.translate("Игра не прислала пороги наград за очки."), BotScreens.packFromDouble(12.5d), 0L, false, false, null, null, 0, composer, 48, 252);
                        composer.endGroup(false);
                    } else {
                        composer.endGroup(false);
                        // A missing score reads as 0.0.
                        double score = RequestBuilder.getDoubleField(json, "score", 0.0d);
                        // The top score is raised to at least 1, so the division never divides by
                        // zero. For example, score_top 0 gives max 1.
                        double max = Math.max(1.0d, RequestBuilder.getDoubleField(json, "score_top", 0.0d));
                        // The fraction is clamped to [0, 1]. For example, score 150 with top 100
                        // gives 1.5, which draws as a full bar, and score 30 with top 120 fills a
                        // quarter.
                        BattleUtils.drawProgressBar(CharacterResetDialogKt.coerceInFloat((float) (score / max), 0.0f, 1.0f), 0.0f, 432, 8, composer, androidx.compose.foundation.layout.c_2.c(S.n_2.a, 1.0f), "bar_yellow");
                        List list3 = LanguageRegistry.LANGUAGES;
                        GoldMinerScreens.LabelText(LanguageRegistry.format("Очки: {0} из {1}", WeeklyEventKt.formatCoins(score), WeeklyEventKt.formatCoins(max)), BotScreens.packFromDouble(12.5d), 0L, true, false, null, null, 0, composer, 3120, 244);
                        // Wraps all threshold rows in one group, closed after the loop.
                        composer.startGroup(-1840936877);
                        Iterator iterator = thresholds.iterator();
                        while (iterator.hasNext()) {
                            JSONObject threshold = (JSONObject) iterator.next();
                            // Both flags default to false when absent. A threshold can be claimed,
                            // claimable, or neither.
                            boolean claimed = RequestBuilder.getBoolean("claimed", threshold, false);
                            boolean claimable = RequestBuilder.getBoolean("claimable", threshold, false);
                            S.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(S.n_2.a, 1.0f);
                            S.h_2 verticalAlignment = S.b_2.n;
                            // The row lays out its children with 6-unit spacing and the vertical
                            // alignment chosen above.
                            MeasurePolicy rowPolicy = BoxLayout.rowPolicy(Arrangement.spacedBy(6), verticalAlignment, composer, 54);
                            // The compound key hash and composition context are read before
                            // startNode so they describe the row's position in the tree.
                            int rowKeyHash = composer.compoundKeyHash;
                            CompositionContext compositionContext = composer.getCompositionContext();
                            S.q_2 materialize = S.a_2.d(composer, rowModifier);
                            NodeConstructor nodeConstructor = ComposeNodeKeys.Constructor;
                            composer.startNode();
                            // On first composition a new layout node is created; on later passes
                            // the existing node is reused.
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.SetMeasurePolicy;
                            // Pushes the measure policy, composition context, locals and modifier
                            // into the node. Each of these calls writes to the node currently
                            // open, so they must follow startNode.
                            ComposerUtils.set(composer, composeNodeUpdater, rowPolicy);
                            ComposeNodeUpdater composeNodeUpdater2 = ComposeNodeKeys.SetCompositionContext;
                            ComposerUtils.set(composer, composeNodeUpdater2, compositionContext);
                            ComposeNodeUpdater composeNodeUpdater3 = ComposeNodeKeys.SetCompositionLocals;
                            // The composition-locals update runs only when inserting or when the
                            // remembered hash differs from the current one, so an unchanged
                            // position skips it.
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                                ComposeUtils.startNodeGroup(rowKeyHash, composer, rowKeyHash, composeNodeUpdater3);
                            }
                            ComposeNodeUpdater composeNodeUpdater4 = ComposeNodeKeys.SetModifier;
                            ComposerUtils.set(composer, composeNodeUpdater4, materialize);
                            RowScope rowScope = RowScope.INSTANCE;
                            // Claimable thresholds get a highlight. The background colour gives
                            // claimed first priority, then claimable, then a default colour.
                            S.q_2 highlightIf = GoldMinerScreens.highlightIf(S.n_2.a, 0.8f, claimable);
                            long colorOf = claimed ? ColorUtils.colorOf(4280252986L) : ColorUtils.colorOf(claimable ? 4292911644L : 4279646842L);
                            float f = 8;
                            // The box padding comes from the same value, 8, used for the
                            // rounded-corner radius.
                            S.q_2 padding = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(highlightIf, colorOf, w.e_2.a(f)), f, 2);
                            p0.F_2 boxMeasurePolicy = Box.boxMeasurePolicy(S.b_2.d, false);
                            int boxKeyHash = composer.compoundKeyHash;
                            CompositionContext compositionContext2 = composer.getCompositionContext();
                            S.q_2 materialize2 = S.a_2.d(composer, padding);
                            // The inner box repeats the row's node sequence with its own measure
                            // policy, context and modifier.
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(composer, composeNodeUpdater, boxMeasurePolicy);
                            ComposerUtils.set(composer, composeNodeUpdater2, compositionContext2);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                                ComposeUtils.startNodeGroup(boxKeyHash, composer, boxKeyHash, composeNodeUpdater3);
                            }
                            ComposerUtils.set(composer, composeNodeUpdater4, materialize2);
                            // The box shows the threshold's required score, which defaults to 0
                            // when "need" is missing.
                            GoldMinerScreens.LabelText(WeeklyEventKt.formatCoins(RequestBuilder.getDoubleField(threshold, "need", 0.0d)), BotScreens.packFromDouble(12.5d), ColorValue.ColorUnspecified, false, true, null, null, 0, composer, 25008, 232);
                            // Closes the box node opened above before the rewards are drawn next
                            // to it in the row.
                            composer.endGroup(true);
                            composer.startGroup(-2105475186);
                            // Each reward draws an icon followed by "×" and its val. A null entry
                            // or a missing or JSON-null val leaves just "×".
                            for (JSONObject reward : (List<JSONObject>) RequestBuilder.getObjectList("rewards", threshold)) {
                                EventWheelComponents.ItemIcon(reward, 30, (G.r_2) composer, 48);
                                String amount;
                                if (reward != null) {
                                    Object opt3 = reward.opt("val");
                                    if (opt3 != null) {
                                        if (opt3.equals(JSONObject.NULL)) {
                                            opt3 = null;
                                        }
                                        amount = opt3 != null ? opt3.toString() : null;
                                        if (amount == null) {
                                            amount = "";
                                        }
                                    } else {
                                        amount = "";
                                    }
                                } else {
                                    amount = "";
                                }
                                GoldMinerScreens.LabelText("×" + amount, BotScreens.packFromInt(12), 0L, true, false, null, null, 0, composer, 3120, 244);
                            }
                            composer.endGroup(false);
                            // A weighted spacer fills the remaining width, pushing the status
                            // label to the row's end.
                            Spacer.draw(composer, rowScope.weight(S.n_2.a, 1.0f, true));
                            // Claimed takes precedence over claimable. A threshold that is neither
                            // shows an empty label, so the row width does not change.
                            if (claimed) {
                                List list4 = LanguageRegistry.LANGUAGES;
                                translate = LanguageRegistry.translate("Получено");
                            } else if (claimable) {
                                List list5 = LanguageRegistry.LANGUAGES;
                                translate = LanguageRegistry.translate("Можно забрать");
                            } else {
                                translate = "";
                            }
                            // The status text uses one colour for claimed and another for every
                            // other case.
                            GoldMinerScreens.LabelText(translate, BotScreens.packFromInt(12), claimed ? ColorUtils.colorOf(4280252986L) : ColorUtils.colorOf(4287253248L), false, false, null, null, 0, composer, 48, 248);
                            // Closes the row node started for this threshold, keeping one
                            // startNode/endGroup(true) pair per iteration.
                            composer.endGroup(true);
                        }
                        // Closes the group opened before the loop, even when the loop ran zero
                        // times.
                        composer.endGroup(false);
                        List list6 = LanguageRegistry.LANGUAGES;
                        GoldMinerScreens.LabelText(LanguageRegistry.translate("Горящий порог — очков хватает; при включённой настройке бот забирает такие награды каждым проходом."), BotScreens.packFromInt(12), ColorUtils.colorOf(4281749614L), false, false, null, null, 0, composer, 432, 248);
                    }
                }
                return unit;
            }
        }
    }
}
