package app.calc;

import app.check.Intrinsics;
import collections.CollectionUtils;
import collections.EmptyList;
import app.functional.Function0;
import app.functional.Function1;
import app.resources.LanguageRegistry;
import app.ui.ComposeUtils;
import math.MathUtils;
import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;
import app.range.IntProgressionIterator;
import app.range.IntRange;
import app.compose.layout.Arrangement;
import app.compose.layout.MeasurePolicy;
import rows.RowLayout;
import app.compose.layout.RowScope;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.RecomposeScope;
import sequences.Sequences;
import snapshots.StateList;
import strings.StringHelpers;
import app.text.NumberParser;
import app.text.NumberParser2;
import tuples.Pair;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import ui.VerticalAlignment;
import app.update.ChestListAction;
import app.update.PanelContent;
import util.Ranges;
import app.ui.DelegatingCall;
import app.ui.DialogContent;
import views.NodeHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

public abstract class CalculatorSections {
    public static CalcViewModel viewModel;

    /**
     * Draws a dragon upgrade plan: current → target parameters, rune stock against need, runes
     * taken from boxes, and a reachability line. Pending steps are drawn only when the plan is
     * reachable.
     */
    public static final void drawDragonPlan(CalcViewModel sharedState, JSONObject sourceDragon, JSONObject plan, Composer post, int index) {
        post.startRestartGroup(1005140196);
        // Compose change flags for the three parameters
        int $changed;
        if ((index & 6) == 0) {
            // Bit 8 in the caller's flags selects the instance comparison over the equality one.
            // In each parameter's slot, 4 means changed and 2 means unchanged.
            $changed = (((index & 8) == 0 ? post.changed(sharedState) : post.changedInstance(sharedState)) ? 4 : 2) | index;
        } else {
            $changed = index;
        }
        if ((index & 0x30) == 0) {
            $changed |= post.changedInstance(sourceDragon) ? 32 : 16;
        }
        int $dirty = (index & 0x180) == 0 ? $changed | (post.changedInstance(plan) ? 256 : 128) : $changed;
        // 146 is 2|16|128, meaning all three parameters are reported unchanged. The body may be
        // skipped only then, with bit 1 clear and the composer skipping.
        if (($dirty & 0x93) != 146 || !post.getSkipping()) {
            JSONObject planOldParams = getJsonObject("oldParameters", plan);
            // A plan without its own oldParameters falls back to the ones on the source dragon.
            JSONObject oldParams = planOldParams == null ? getJsonObject("oldParameters", sourceDragon) : planOldParams;
            JSONObject newParams = getJsonObject("newParameters", plan);
            JSONObject available = getJsonObject("dragonRunes", getJsonObject("sourceResources", sourceDragon));
            JSONObject required = getJsonObject("dragonRunes", getJsonObject("requiredResources", plan));
            JSONObject spare = getJsonObject("dragonRunes", getJsonObject("neededAfterPlan", plan));
            JSONObject spent = getJsonObject("dragonRunes", getJsonObject("spentBoxesResources", plan));
            String title = LanguageRegistry.translate("Цель: сейчас → цель");
            float titleSize = 10;
            GameWidgets.label(title, null, true, 0L, titleSize, null, post, 24960, 42);
            post.startReplaceableGroup(-1598630849);
            // Assumes DragonInfo.SLOTS holds at least four entries. The same holds for the loops
            // below.
            for (int di = 0; di < 4; di++) {
                String key = StringHelpers.concat(DragonInfo.SLOTS.get(di), "dragonParams_");
                GameWidgets.paramRow(DragonInfo.title(di), readLong(key, oldParams), readLong(key, newParams), 0, post, 3072, 0);
            }
            post.endReplaceableGroup(false);
            GameWidgets.label(LanguageRegistry.translate("Руны: есть / нужно на цель"), null, true, 0L, titleSize, null, post, 24960, 42);
            List deficits = new ArrayList();
            post.startReplaceableGroup(-1598621924);
            for (int ri = 0; ri < 4; ri++) {
                post.startReplaceableGroup(1982348091);
                String key2 = (String) DragonInfo.SLOTS.get(ri);
                long requiredValue = readLong(key2, required);
                long missing = readLong(key2, spare);
                // Runes with nothing required and nothing missing get no row. Both branches must
                // close the group opened above, or the composer's group stack goes out of balance.
                if (requiredValue <= 0L && missing <= 0L) {
                    post.endReplaceableGroup(false);
                } else {
                    String name = DragonInfo.runeTitle(ri);
                    String value = StringHelpers.concat(formatThousands(readLong(key2, available)), " / ", formatThousands(requiredValue));
                    Color2 valueColor = missing > 0L ? Color2.RED : null;
                    float spacing = 0;
                    GameWidgets.valueRow(name, value, valueColor, spacing, Color2.MUTED, post, 27648, 0);
                    // Only missing runes feed the deficit text shown when the plan is not
                    // reachable.
                    if (missing > 0L) {
                        deficits.add(DragonInfo.runeTitle(ri) + " " + formatThousands(missing));
                    }
                    post.endReplaceableGroup(false);
                }
            }
            boolean anyBoxSpent = false;
            post.endReplaceableGroup(false);
            post.startReplaceableGroup(-1598610734);
            for (int bi = 0; bi < 4; bi++) {
                long qty = readLong((String) DragonInfo.SLOTS.get(bi), spent);
                post.startReplaceableGroup(-1598608322);
                // The group is opened for every slot even when no row is drawn, so the group
                // structure keeps the same shape whether or not a box was spent.
                if (qty > 0L) {
                    GameWidgets.boxRow(0, qty, post, LanguageRegistry.translate("Самовыбор Руна Дракона"), DragonInfo.runeTitle(bi));
                }
                post.endReplaceableGroup(false);
            }
            post.endReplaceableGroup(false);
            // An explicit "reachable" flag in the plan wins. Otherwise the plan counts as
            // reachable exactly when no rune is missing.
            boolean reachable = plan.has("reachable") ? getBoolean("reachable", plan) : deficits.isEmpty();
            String translate = reachable
                    ? LanguageRegistry.translate("Цель достижима на ваших рунах (с коробками, если они включены).")
                    : LanguageRegistry.format("Не хватает: {0}.", CollectionUtils.joinToString(deficits, ", ", null, null, null, 62));
            GameWidgets.label(translate, reachable ? Color2.GREEN : Color2.RED, true, 0L, 8, null, post, 24960, 40);
            List slots = DragonInfo.SLOTS;
            // Any slot with a positive box-spent count lets the pending steps use the selector.
            if (!slots.isEmpty()) {
                Iterator it = slots.iterator();
                while (it.hasNext()) {
                    if (readLong((String) it.next(), spent) > 0L) {
                        anyBoxSpent = true;
                        break;
                    }
                }
            }
            if (reachable) {
                // Passes the sharedState slot unchanged and forces bit 8. The plan's slot moves
                // from 0x380 down to 0x70 to fit the callee's second parameter, so 256 becomes 32
                // and 128 becomes 16. The callee's third slot stays 0, so canUseSelector is always
                // compared.
                drawPendingSteps(sharedState, plan, anyBoxSpent, post, ($dirty & 0xe) | 8 | (($dirty >> 3) & 0x70));
            }
        } else {
            post.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = post.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition calls this method again with the same arguments and flags.
            endRestartGroup.block = new DelegatingCall(index, sharedState, sourceDragon, plan, 7);
        }
    }

    public static JSONObject buildHeroStarRequest(int key, String name, int fromStar, int fromSteps, int toStar, int toSteps) {
        Intrinsics.checkNotNullParameter(name, "name");
        // JSONObject.put declares JSONException. Anything thrown here is handed to sneakyThrow and
        // rethrown, so the method needs no throws clause.
        try {
            return buildSection("hero_star", new Pair("key", Integer.valueOf(key)), new Pair("name", name), new Pair("from", new JSONObject().put("star", fromStar).put("steps", fromSteps)), new Pair("to", new JSONObject().put("star", toStar).put("steps", toSteps)));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * One editable row for a star level at position index in paint.paint. The field holds the
     * shown value, and the button applies it.
     */
    public static final void drawStarStep(PaintHolder paint, int index, int fromStar, int toStar, Composer post, int index2) {
        post.startRestartGroup(-639031135);
        int $dirty;
        if ((index2 & 6) == 0) {
            $dirty = (((index2 & 8) == 0 ? post.changed(paint) : post.changedInstance(paint)) ? 4 : 2) | index2;
        } else {
            $dirty = index2;
        }
        if ((index2 & 0x30) == 0) {
            $dirty |= post.changed(index) ? 32 : 16;
        }
        if ((index2 & 0x180) == 0) {
            $dirty |= post.changed(fromStar) ? 256 : 128;
        }
        if ((index2 & 0xc00) == 0) {
            $dirty |= post.changed(toStar) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, meaning all four parameters are unchanged.
        if (($dirty & 0x493) == 1170 && post.getSkipping()) {
            post.skipToGroupEnd();
        } else {
            int current = ((Number) ((StateList) paint.paint).get(index)).intValue();
            // The upper bound is the larger of from and to, so the clamp range is valid even when
            // toStar < fromStar.
            final int maxStar = Math.max(fromStar, toStar);
            post.startReplaceableGroup(-1056036525);
            int indexFlags = $dirty & 0x70;
            // The remembered text is rebuilt when index is flagged changed or the stored level
            // differs. A change made elsewhere therefore overwrites what the user typed.
            boolean textChanged = indexFlags == 32 | post.changed(current);
            Object value$iv = post.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (textChanged || value$iv == empty) {
                value$iv = ComposerUtils.mutableStateOf(String.valueOf(current), EmptyMarker.STRUCTURAL_POLICY);
                post.updateRememberedValue(value$iv);
            }
            MutableState text$delegate = (MutableState) value$iv;
            post.endReplaceableGroup(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion, 1.0F),
                    0.0F, 8, 0.0F, 0.0F, 13);
            VerticalAlignment vCenter = Alignment.CENTER_VERTICALLY;
            MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.START, vCenter, post, 48);
            // Row node: title on the left, editable target value and apply button on the right
            int compositeKeyHash = post.compositeKeyHash;
            CompositionContext compositionContext = post.getCompositionContext();
            Modifier materialized = ModifierLayout.materialize(post, rowModifier);
            NodeConstructor factory = ComposeNodeKeys.CONSTRUCTOR;
            post.startReusableNode();
            if (post.inserting) {
                post.createNode(factory);
            } else {
                post.useNode();
            }
            ComposerUtils.set(post, ComposeNodeKeys.SET_MEASURE_POLICY, rowMeasurePolicy);
            ComposerUtils.set(post, ComposeNodeKeys.SET_COMPOSITION_CONTEXT, compositionContext);
            ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            // The key hash is written only on insert or when it differs from the remembered one.
            if (post.inserting || !Intrinsics.areEqual(post.rememberedValue(), compositeKeyHash)) {
                NodeHelpers.applyKeyHash(compositeKeyHash, post, compositeKeyHash, setKeyHash);
            }
            ComposerUtils.set(post, ComposeNodeKeys.SET_MODIFIER, materialized);
            RowScope thisElement$iv = RowScope.INSTANCE;
            String title = DragonInfo.title(index);
            GameWidgets.label(StringHelpers.concat(title, " — ", LanguageRegistry.format("сейчас {0}", formatThousands(fromStar))), null, false,
                    0L, 0.0F, thisElement$iv.weight(companion, 1.0F, true), post, 0, 30);
            String value = (String) text$delegate.getValue();
            post.startReplaceableGroup(-997036826);
            boolean stateChanged = post.changed(text$delegate);
            int fromFlags = $dirty & 0x380;
            boolean z = stateChanged | fromFlags == 256 | post.changed(maxStar);
            int paintFlags = $dirty & 0xe;
            // Each handler captures text state, fromStar, maxStar, paint and index. It is rebuilt
            // when any of them changes, so it never writes with stale bounds.
            boolean z2 = z | (paintFlags == 4 || ($dirty & 8) != 0 && post.changedInstance(paint)) | indexFlags == 32;
            Object value$iv2 = post.rememberedValue();
            if (z2 || value$iv2 == empty) {
                StarStepLambda onValueChange = new StarStepLambda(text$delegate, fromStar, maxStar, paint, index);
                post.updateRememberedValue(onValueChange);
                value$iv2 = onValueChange;
            }
            Function1 onValueChange = (Function1) value$iv2;
            post.endReplaceableGroup(false);
            Modifier fieldModifier = androidx.compose.foundation.layout.c_2.n(companion, 96);
            post.startReplaceableGroup(-997027643);
            boolean z3 = post.changed(text$delegate) | fromFlags == 256 | post.changed(maxStar)
                    | (paintFlags == 4 || ($dirty & 8) != 0 && post.changedInstance(paint)) | indexFlags == 32;
            Object value$iv3 = post.rememberedValue();
            if (z3 || value$iv3 == empty) {
                StarStepLambda onFocus = new StarStepLambda(paint, index, text$delegate, fromStar, maxStar);
                post.updateRememberedValue(onFocus);
                value$iv3 = onFocus;
            }
            Function1 onFocusChanged = (Function1) value$iv3;
            post.endReplaceableGroup(false);
            GameWidgets.numberField(value, onValueChange, androidx.compose.ui.focus.a_2.b(fieldModifier, onFocusChanged), null, post, 0);
            // Closes the row node opened by startReusableNode.
            post.endReplaceableGroup(true);
            post.startReplaceableGroup(-1056005475);
            boolean fromChanged = fromFlags == 256;
            boolean z4 = post.changed(maxStar) | fromChanged | (paintFlags == 4 || ($dirty & 8) != 0 && post.changedInstance(paint))
                    | indexFlags == 32 | post.changed(text$delegate);
            Object value$iv4 = post.rememberedValue();
            if (z4 || value$iv4 == empty) {
                StarStepLambda onApply = new StarStepLambda(paint, index, fromStar, maxStar, text$delegate);
                post.updateRememberedValue(onApply);
                value$iv4 = onApply;
            }
            Function1 onApply = (Function1) value$iv4;
            post.endReplaceableGroup(false);
            GameWidgets.textButton(onApply, null, ComposeUtils.composableBlock(-1412471454,
                    new ResourceRowLambda(toStar, fromStar, maxStar, index, text$delegate, paint), post), post, 384, 2);
        }
        RecomposeScope scopeEndRestartGroup = post.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.block = new ResourceActionLambda(paint, index, fromStar, toStar, index2);
        }
    }

    /**
     * Needs at least three elements: step[2] is the card count, and the first two form the head.
     * Tiers are checked in order. With startCards 10 and inventoryCards 25, a count of 8 is
     * covered by own cards, 20 needs the selector, and 30 falls short.
     */
    public static String describeStep(int[] step, int startCards, int inventoryCards) {
        String msg;
        Intrinsics.checkNotNullParameter(step, "step");
        String head = StringHelpers.concat(step[0], step[1], "★ · ");
        String cardInfo = formatThousands(step[2]);
        int cards = step[2];
        if (cards <= startCards) {
            msg = LanguageRegistry.format("{0} — карт {1} (хватает своих)", head, cardInfo);
        } else if (cards <= inventoryCards) {
            msg = LanguageRegistry.format("{0} — карт {1} (с самовыбором)", head, cardInfo);
        } else {
            msg = LanguageRegistry.format("{0} — карт {1} (не хватает)", head, cardInfo);
        }
        return msg;
    }

    public static final void updateStarLevel(int fromStar, int maxStar, int index, int value, MutableState inputText, PaintHolder paint) {
        // Clamps into [fromStar, maxStar]. With 3..6, an input of 9 becomes 6 and 1 becomes 3. The
        // list and the field both receive the clamped value, so they stay in step.
        int d = Ranges.coerceIn(value, fromStar, maxStar);
        ((StateList) paint.paint).set(index, d);
        inputText.setValue(String.valueOf(d));
    }

    /**
     * A null object or a null key iterator gives an empty list. Keys come in the JSONObject's
     * iteration order.
     */
    public static List keysOf(JSONObject json) {
        if (json != null) {
            Iterator<String> itKeys = json.keys();
            if (itKeys != null) {
                return Sequences.toList(Sequences.asSequence(itKeys));
            }
        }
        return EmptyList.INSTANCE;
    }

    public static final void drawDragonSection(CalcViewModel sharedState, Composer post, int index) {
        post.startRestartGroup(603619176);
        int $dirty;
        if ((index & 6) == 0) {
            $dirty = (((index & 8) == 0 ? post.changed(sharedState) : post.changedInstance(sharedState)) ? 4 : 2) | index;
        } else {
            $dirty = index;
        }
        // With one parameter, only bits 0–1 matter. A value of 2 means unchanged and not forced.
        if (($dirty & 3) == 2 && post.getSkipping()) {
            post.skipToGroupEnd();
        } else {
            List dragonFlags = DragonInfo.FLAG_KEYS;
            EmptyList emptyListX = EmptyList.INSTANCE;
            int stateFlags = $dirty & 0xe;
            GameWidgets.flagToggles(sharedState, dragonFlags, false, emptyListX, post, 0xd88 | stateFlags);
            String translate = LanguageRegistry.translate("Пересчитать");
            post.startReplaceableGroup(319400707);
            boolean changedInstance = stateFlags == 4 || (($dirty & 8) != 0 && post.changedInstance(sharedState));
            Object value$iv = post.rememberedValue();
            if (changedInstance || value$iv == ComposerEmpty.EMPTY) {
                value$iv = new ActionHandler(sharedState, 3);
                post.updateRememberedValue(value$iv);
            }
            Function0 onRecalculate = (Function0) value$iv;
            post.endReplaceableGroup(false);
            GameWidgets.actionButton(384, 8, post, androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 0.0F, 8, 0.0F, 0.0F, 13),
                    onRecalculate, translate, false);
            Line busyTask = (Line) sharedState.busyMap.get("dragon");
            // When no busy entry exists for "dragon", a fresh Line is passed, so the indicator
            // always gets a value.
            GameWidgets.progressIndicator(busyTask == null ? new Line() : busyTask, 0.0F, post, 0, 2);
            JSONObject dragon = (JSONObject) sharedState.resultMap.get("dragon");
            // With no result yet, only the controls are drawn. This early return skips the tail,
            // so the restart group must be closed here too.
            if (dragon == null) {
                RecomposeScope endRestartGroup = post.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ModeDispatcher(sharedState, index, 6);
                }
                return;
            }
            JSONObject oldParams = getJsonObject("oldParameters", dragon);
            JSONObject newParams = getJsonObject("newParameters", dragon);
            JSONObject caps = getJsonObject("caps", dragon);
            GameWidgets.card(0.0F, ComposeUtils.composableBlock(-1770672225, new PanelContent(oldParams, newParams, caps, dragon, 5), post), post, 48, 1);
            JSONObject available = getJsonObject("dragonRunes", getJsonObject("sourceResources", dragon));
            JSONObject spent = getJsonObject("dragonRunes", getJsonObject("spentResources", dragon));
            JSONObject left = getJsonObject("dragonRunes", getJsonObject("leftResources", dragon));
            DialogContent dialogContent;
            GameWidgets.card(0.0F, ComposeUtils.composableBlock(1836504534, dialogContent = new DialogContent(available, spent, left, dragon, sharedState, 3), post), post, 48, 1);
            JSONObject spentBoxes = getJsonObject("dragonRunes", getJsonObject("spentBoxesResources", dragon));
            // Collects the slot indices 0..3 whose box-spent count is positive. The box card
            // appears only if at least one does.
            IntRange slotRange = Ranges.until(0, 4);
            List selectedSlots = new ArrayList();
            IntProgressionIterator it = slotRange.iterator();
            while (it.hasNext) {
                Object slot = it.next();
                int slotIndex = ((Number) slot).intValue();
                if (readLong((String) DragonInfo.SLOTS.get(slotIndex), spentBoxes) > 0L) {
                    selectedSlots.add(slot);
                }
            }
            post.startReplaceableGroup(319481817);
            if (!selectedSlots.isEmpty()) {
                GameWidgets.card(0.0F, ComposeUtils.composableBlock(1031972858, new ChestListAction(selectedSlots, 4, spentBoxes), post), post, 48, 1);
            }
            post.endReplaceableGroup(false);
            drawParameters(sharedState, dragon, post, 8 | stateFlags);
        }
        RecomposeScope endRestartGroup2 = post.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new ModeDispatcher(sharedState, index, 7);
        }
    }

    // Reads a value as long: integral numbers as they are, other finite numbers and numeric strings rounded, anything else 0
    public static long readLong(String key, JSONObject json) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object v = optValue(key, json);
        if (v == null) {
            return 0L;
        }
        // Integral boxed types are returned as is. Other numbers and numeric strings are rounded,
        // and anything else yields 0.
        if (!(v instanceof Integer) && !(v instanceof Long) && !(v instanceof Short) && !(v instanceof Byte)) {
            if (v instanceof Number) {
                double vD = ((Number) v).doubleValue();
                // NaN and infinities map to 0 instead of being rounded.
                return (Double.isNaN(vD) || Double.isInfinite(vD)) ? 0L : MathUtils.roundToLong(vD);
            }
            if (v instanceof Boolean) {
                return 0L;
            }
            String vS = StringHelpers.valueOf(v);
            // The exact long parse is tried first, so a long numeric string keeps precision a
            // double would lose. The double parse is only a fallback, so "12.7" becomes 13.
            Long asLong = NumberParser2.toLongOrNull(vS);
            if (asLong != null) {
                return asLong.longValue();
            }
            Number asNumber = NumberParser.toDoubleOrNull(vS);
            Long rounded;
            if (asNumber != null) {
                double dV = asNumber.doubleValue();
                rounded = (Double.isNaN(dV) || Double.isInfinite(dV)) ? 0L : MathUtils.roundToLong(dV);
            } else {
                rounded = null;
            }
            return rounded != null ? rounded.longValue() : 0L;
        }
        return ((Number) v).longValue();
    }

    /**
     * Draws the emblem upgrade card and step list for a reachable plan. A plan with no steps draws
     * nothing.
     */
    public static final void drawPendingSteps(CalcViewModel sharedState, JSONObject plan, boolean canUseSelector, Composer post, int index) {
        post.startRestartGroup(-524204003);
        int $dirty2;
        if ((index & 6) == 0) {
            $dirty2 = (((index & 8) == 0 ? post.changed(sharedState) : post.changedInstance(sharedState)) ? 4 : 2) | index;
        } else {
            $dirty2 = index;
        }
        if ((index & 0x30) == 0) {
            $dirty2 |= post.changedInstance(plan) ? 32 : 16;
        }
        if ((index & 0x180) == 0) {
            $dirty2 |= post.changed(canUseSelector) ? 256 : 128;
        }
        if (($dirty2 & 0x93) == 146 && post.getSkipping()) {
            post.skipToGroupEnd();
        } else {
            if (getList("steps", plan).isEmpty()) {
                // The early return skips the tail, so the restart group is closed and its block
                // set here.
                RecomposeScope endRestartGroup = post.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ArtifactRewardLambda(sharedState, plan, canUseSelector, index, 0);
                }
                return;
            }
            post.startReplaceableGroup(-851531653);
            boolean planChanged = post.changed(plan);
            Object value$iv = post.rememberedValue();
            // A new ScreenState is made whenever the plan changes. The card and the step list
            // therefore start from fresh state for each plan.
            if (planChanged || value$iv == ComposerEmpty.EMPTY) {
                value$iv = new ScreenState();
                post.updateRememberedValue(value$iv);
            }
            ScreenState seenSince = (ScreenState) value$iv;
            post.endReplaceableGroup(false);
            String translate = LanguageRegistry.translate("Прокачать эмблемы до цели");
            GameWidgets.card(0.0F, ComposeUtils.composableBlock(-955448492, new CardRenderer2(translate, canUseSelector, sharedState, seenSince, plan), post), post, 48, 1);
            GameWidgets.stepList(sharedState, seenSince, post, ($dirty2 & 0xe) | 0x48);
        }
        RecomposeScope endRestartGroup2 = post.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new ArtifactRewardLambda(sharedState, plan, canUseSelector, index, 1);
        }
    }
}
