package app.calc;

import app.kvk.CharacterResetDialogKt;
import app.resources.LanguageRegistry;
import app.text.LocaleStrings;
import app.update.PanelContent;
import java.util.ArrayList;
import java.util.Map;
import org.json.JSONObject;

public abstract class CalculatorSections {
    public static GameState sharedState;

    public static final void renderDuelStages(GameState state, JSONObject stages, G.r_2 composer, int changed) {
        composer.c0(-754636998);
        int effChanged = changed;
        // When the caller leaves bits 6 unset, the composer checks state itself, recording 4 if it
        // differs and 2 if it matches. Bit 8 chooses composer.i over composer.g for that check.
        if ((changed & 6) == 0) {
            effChanged = (((changed & 8) == 0 ? composer.g(state) : composer.i(state)) ? 4 : 2) | changed;
        }
        // The body is skipped only when the masked flags equal 18 (both arguments match, bit 1
        // clear) and composer.E() allows it. Any other value always renders.
        if (((((changed & 48) == 0 ? effChanged | (composer.i(stages) ? 32 : 16) : effChanged) & 19) != 18) || !composer.E()) {
            GameWidgets.drawSpacedContent(0.0f, O.f.b(1005012195, new GoalCardContent(state, state.calcStatsHolder, stages), composer), composer, 48, 1);
        } else {
            composer.U();
        }
        G.x0_2 v = composer.v();
        if (v != null) {
            // The caller's original flags, not effChanged, are handed on here.
            v.d = new RankHoldRunner(state, stages, changed, 6);
        }
    }

    public static int optClampedInt(String key, JSONObject object) {
        V1.i_2.e(key, "key");
        // Values outside int range are pinned to its bounds, so 3000000000 becomes 2147483647
        // instead of wrapping negative.
        return (int) CharacterResetDialogKt.coerceInLong(readLong(key, object), -2147483648L, 2147483647L);
    }

    public static final void renderDuelSummary(JSONObject summary, G.r_2 composer, int changed) {
        composer.c0(-863979724);
        if ((((changed & 6) == 0 ? (composer.i(summary) ? 4 : 2) | changed : changed) & 3) != 2 || !composer.E()) {
            ArrayList lines = new ArrayList();
            // A null or empty summary leaves lines empty, so the text below shows the no-data
            // label.
            if (summary != null && summary.length() > 0) {
                String participation = formatThousands(readLong("participation", summary));
                lines.add(getBoolean("participated", summary) ? LanguageRegistry.format("участие ({0} очк.) — есть", participation) : LanguageRegistry.format("участие ({0} очк.) — пока нет", participation));
                long reached = readLong("reached", summary);
                // Zero or negative reached counts show the "no ranks yet" text instead of a rank
                // number.
                lines.add(reached > 0 ? LanguageRegistry.format("достигнут ранг {0} из 12", Long.valueOf(reached)) : LanguageRegistry.translate("ранги ещё не достигнуты"));
                JSONObject next = getJsonObject("next", summary);
                if (next != null && next.length() > 0) {
                    lines.add(LanguageRegistry.format("до ранга {0} ({1} очк.) не хватает {2}", Long.valueOf(readLong("rank", next)), formatThousands(readLong("score", next)), formatThousands(readLong("missing", next))));
                }
                // ranks explicitly marked as unavailable
                ArrayList<JSONObject> locked = new ArrayList<>();
                for (Object item : getJsonObjectList("ranks", summary)) {
                    JSONObject rank = (JSONObject) item;
                    Object opt;
                    // A missing key, Java null or JSONObject.NULL all count as unknown. Only an
                    // actual Boolean false locks a rank, so a string "false" does not.
                    if (rank == null || !rank.has("available") || (opt = rank.opt("available")) == null || opt.equals(JSONObject.NULL)) {
                        opt = null;
                    }
                    Boolean available = opt instanceof Boolean ? (Boolean) opt : null;
                    if (V1.i_2.a(available, Boolean.FALSE)) {
                        locked.add(rank);
                    }
                }
                ArrayList<String> lockedLabels = new ArrayList<>(I1.p_2.P0(locked, 10));
                for (JSONObject rankData : locked) {
                    String num = Long.toString(readLong("rank", rankData));
                    String needs = valueToString(optValue("needs", rankData));
                    V1.i_2.e(needs, "needs");
                    // Known needs codes adv1 to adv3 get translated labels and any other code is
                    // shown as is. Rank 5 needing adv2 gives "5 (<label for adv2>)".
                    lockedLabels.add(num + " (" + (switch (needs) {
                        case "adv1" -> LanguageRegistry.translate("Продвинутая награда 1");
                        case "adv2" -> LanguageRegistry.translate("Продвинутая награда 2");
                        case "adv3" -> LanguageRegistry.translate("Продвинутая награда 3");
                        default -> needs;
                    }) + ")");
                }
                if (!lockedLabels.isEmpty()) {
                    lines.add(LanguageRegistry.format("закрыты ранги: {0} — нужна технология в академии", I1.n_2.l1(lockedLabels, ", ", null, null, null, 62)));
                }
            }
            GameWidgets.drawText(LocaleStrings.concat(LanguageRegistry.translate("Награды дня:"), " ", lines.isEmpty() ? LanguageRegistry.translate("нет данных") : I1.n_2.l1(lines, "; ", null, null, null, 62), "."), TextColor.PURPLE, false, 0L, 6, null, composer, 24624, 44);
        } else {
            composer.U();
        }
        G.x0_2 v = composer.v();
        if (v != null) {
            v.d = new ResourceRewardLambda(summary, changed, 3);
        }
    }

    public static JSONObject getJsonObject(String key, JSONObject object) {
        V1.i_2.e(key, "key");
        Object value = optValue(key, object);
        // Returns null when the value is missing or not a JSONObject.
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public static final void renderDuelScreen(GameState state, G.r_2 composer, int changed) {
        composer.c0(-795756706);
        int effChanged = changed;
        if ((changed & 6) == 0) {
            effChanged = (((changed & 8) == 0 ? composer.g(state) : composer.i(state)) ? 4 : 2) | changed;
        }
        if ((effChanged & 3) != 2 || !composer.E()) {
            GameWidgets.drawSwitchesAndChests(state, ItemLabels.switchItems, true, I1.o_2.J0(new String[]{"unitBooks", "talents", "dragonSouls"}), composer, 0xd88 | (effChanged & 14));
            String translate = LanguageRegistry.translate("Пересчитать");
            // Opened here and closed by composer.r(false) below on every path.
            composer.a0(1223372036);
            // A new handler is built and stored when state is flagged as changed or no value is
            // stored yet (G.m_2.a). Otherwise the stored handler is reused.
            boolean invalid = (effChanged & 14) == 4 || ((effChanged & 8) != 0 && composer.i(state));
            Object action = composer.P();
            if (invalid || action == G.m_2.a) {
                action = new ActionHandler(state, 4);
                composer.k0(action);
            }
            U1.a_2 onClick = (U1.a_2) action;
            composer.r(false);
            GameWidgets.drawAccentButton(384, 8, composer, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0f, 8, 0.0f, 0.0f, 13), onClick, translate, false);
            // With no busy entry for "duel", an empty Line is drawn.
            Line line = (Line) state.busyMap.get("duel");
            if (line == null) {
                line = new Line();
            }
            GameWidgets.drawLine(line, 0.0f, composer, 0, 2);
            showHeader(state, "duel", composer, 0x38 | (effChanged & 14));
            JSONObject result = (JSONObject) state.resultMap.get("duel");
            // Without a result, only the header part is drawn. A ModeDispatcher with code 8 is
            // registered and the method returns before the tables.
            if (result == null) {
                G.x0_2 v = composer.v();
                if (v != null) {
                    v.d = new ModeDispatcher(state, changed, 8);
                    return;
                }
                return;
            }
            // A missing or JSON null "stages" becomes null and is passed on as null to the
            // sections below.
            Object opt = result.has("stages") ? result.opt("stages") : null;
            if (opt == null || opt.equals(JSONObject.NULL)) {
                opt = null;
            }
            JSONObject stages = opt instanceof JSONObject ? (JSONObject) opt : null;
            showTable((Map) state.pendingRun.getValue(), composer, 0);
            renderDuelStages(state, stages, composer, 8 | (effChanged & 14));
            showPlan(state, stages, composer, 8 | (effChanged & 14));
            renderWeekAllocation(result, stages, composer, 0);
            // Stage keys run from "1" to "6". Missing, non-object or empty stages draw nothing,
            // but each pass still opens and closes its group.
            for (int stage = 1; stage < 7; stage++) {
                JSONObject stageData = null;
                String key = String.valueOf(stage);
                V1.i_2.e(key, "key");
                if (stages != null && stages.has(key)) {
                    Object opt2 = stages.opt(key);
                    stageData = (opt2 == null || opt2.equals(JSONObject.NULL)) ? null : opt2 instanceof JSONObject ? (JSONObject) opt2 : null;
                }
                composer.a0(1223390707);
                if (stageData != null && stageData.length() > 0) {
                    showBonusRows(stage, 0, composer, stageData);
                }
                composer.r(false);
            }
        } else {
            composer.U();
        }
        G.x0_2 v2 = composer.v();
        if (v2 != null) {
            v2.d = new ModeDispatcher(state, changed, 9);
        }
    }

    /**
     * Entries that are not JSONObjects are dropped without notice.
     */
    public static ArrayList getJsonObjectList(String key, JSONObject object) {
        Iterable items = getList(key, object);
        ArrayList objects = new ArrayList();
        for (Object item : items) {
            Object jsonItem = item instanceof JSONObject ? (JSONObject) item : null;
            if (jsonItem != null) {
                objects.add(jsonItem);
            }
        }
        return objects;
    }

    public static final void renderWeekAllocation(JSONObject result, JSONObject stages, G.r_2 composer, int changed) {
        composer.c0(-514878843);
        int effChanged = changed;
        if ((changed & 6) == 0) {
            effChanged = (composer.i(result) ? 4 : 2) | changed;
        }
        if (((((changed & 48) == 0 ? effChanged | (composer.i(stages) ? 32 : 16) : effChanged) & 19) != 18) || !composer.E()) {
            JSONObject week = getJsonObject("week", result);
            JSONObject byStage = getJsonObject("byStage", week);
            JSONObject allocation = getJsonObject("allocation", week);
            Iterable keys = keysOf(allocation);
            ArrayList allocationLines = new ArrayList();
            for (Object item : keys) {
                String key = (String) item;
                long amount = readLong(key, allocation);
                // Only positive amounts produce a line. Zero and negative allocations are left
                // out.
                String line = amount > 0 ? LanguageRegistry.format("{0} — в дне {1}", ItemLabels.sectionTitle(key), amount) : null;
                if (line != null) {
                    allocationLines.add(line);
                }
            }
            GameWidgets.drawSpacedContent(0.0f, O.f.b(170716334, new PanelContent(week, stages, byStage, allocationLines, 6), composer), composer, 48, 1);
        } else {
            composer.U();
        }
        G.x0_2 v = composer.v();
        if (v != null) {
            v.d = new PageOp(result, stages, changed, 0);
        }
    }
}
