package app.calc;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.resources.LanguageRegistry;
import app.kvk3.BatteryTips;
import app.ui.ComposeUtils;
import app.ui.GemSummary;
import app.update.ActionTask;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

public abstract class CalculatorSections {
    public static CalcViewModel sharedState;

    public static final void mainContent(CalcViewModel state, G.r_2 $composer, int $changed) {
        $composer.c0(1254362673);
        int $dirty;
        if (($changed & 6) == 0) {
            // The state argument goes into bit 4 or bit 2 of $dirty. Bit 8 of $changed decides
            // whether g or i tests it.
            $dirty = ((($changed & 8) == 0 ? $composer.g(state) : $composer.i(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The whole body is skipped only when bit 2 is set, bit 1 is clear and E() also returns
        // true.
        if (($dirty & 3) == 2 && $composer.E()) {
            $composer.U();
        } else {
            Context ctx = (Context) $composer.l(AndroidCompositionLocals_androidKt.b);
            $composer.a0(-318384067);
            G.o0 castleState = state.castleState;
            // Empty status text means the status line is left out entirely, not drawn blank.
            boolean hasStatus = ((StatusMessage) castleState.getValue()).text.length() > 0;
            S.n_2 modifier = S.n_2.a;
            if (hasStatus) {
                String text = ((StatusMessage) castleState.getValue()).text;
                long color = GameWidgets.toColor(((StatusMessage) castleState.getValue()).tone);
                long fontSize = app.farm.I_2.a0(13);
                F0.k_2 fontWeight = F0.k_2.h;
                D.H0_2.b(text, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 0.0F, 0.0F, 6, 7), color, fontSize, null, fontWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199728, 0, 131024);
            }
            $composer.r(false);
            S.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            r.e0_2 measurePolicy = r.d0_2.b(r.i_2.g(8), S.b_2.n, $composer, 54);
            int compoundKeyHash = $composer.P;
            G.s0_2 localMap = $composer.n();
            S.q_2 materialized = S.a_2.d($composer, rowModifier);
            r0.i_2 factory = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(factory);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, r0.j_2.f, measurePolicy);
            G.d.c0($composer, r0.j_2.e, localMap);
            r0.h_2 setCompositeKeyHash = r0.j_2.g;
            if ($composer.O_3 || !V1.i_2.a($composer.P(), compoundKeyHash)) {
                ComposeUtils.startNodeGroup(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            G.d.c0($composer, r0.j_2.d, materialized);
            r.g0_2 rowScope = r.g0_2.b;
            $composer.a0(924555762);
            boolean accessPending = (Boolean) state.accessPending.getValue();
            G.Z_2 empty = G.m_2.a;
            if (accessPending) {
                List languages = LanguageRegistry.languages;
                String label = LanguageRegistry.t("Оплатить");
                $composer.a0(924557135);
                boolean invalid;
                if (($dirty & 0xe) != 4 && (($dirty & 8) == 0 || !$composer.i(state))) {
                    invalid = false;
                } else {
                    invalid = true;
                }
                boolean invalidOrContext = invalid | $composer.i(ctx);
                Object rememberedValue = $composer.P();
                if (invalidOrContext || rememberedValue == empty) {
                    rememberedValue = new ActionTask(state, 16, ctx);
                    $composer.k0(rememberedValue);
                }
                U1.a_2 onPay = (U1.a_2) rememberedValue;
                $composer.r(false);
                GameWidgets.actionButton(0, 8, $composer, rowScope.d(modifier, 1.0F, true), onPay, label, false);
            }
            $composer.r(false);
            List languages = LanguageRegistry.languages;
            String label2 = LanguageRegistry.t("Обновить данные из игры");
            $composer.a0(924560041);
            int stateFlags = $dirty & 0xe;
            // stateFlags keeps only the state bits of $dirty. It is reused below so the status
            // panel gets the same bits.
            boolean invalid2 = stateFlags == 4 || (($dirty & 8) != 0 && $composer.i(state));
            Object rememberedValue2 = $composer.P();
            if (invalid2 || rememberedValue2 == empty) {
                rememberedValue2 = new ModelAction(state, 10);
                $composer.k0(rememberedValue2);
            }
            U1.a_2 onRefresh = (U1.a_2) rememberedValue2;
            $composer.r(false);
            S.q_2 refreshModifier = rowScope.d(modifier, 1.0F, true);
            // Refresh stays disabled until a player id is known and while a check is running.
            boolean hasPlayer = state.getPlayerId().length() > 0;
            G.o0 checkingFlag = state.checkingFlag;
            GameWidgets.actionButton(0, 0, $composer, refreshModifier, onRefresh, label2, hasPlayer && !(Boolean) checkingFlag.getValue());
            $composer.a0(924563059);
            // The divider shows only while checkingFlag is true, the same flag that disables
            // refresh above.
            if ((Boolean) checkingFlag.getValue()) {
                BatteryTips.Divider(0, 0, 1, $composer);
            }
            $composer.r(false);
            $composer.r(true);
            GameWidgets.drawMutedText(LanguageRegistry.t("\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u0438\u0437 \u0438\u0433\u0440\u044b (\u0442\u043e\u043b\u044c\u043a\u043e \u0447\u0442\u0435\u043d\u0438\u0435) \u0438 \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440 \u043a\u0430\u043b\u044c\u043a\u0443\u043b\u044f\u0442\u043e\u0440\u043e\u0432. \u0411\u0435\u0437 \u044d\u0442\u043e\u0439 \u043a\u043d\u043e\u043f\u043a\u0438 \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u0430 \u043d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0435\u0442."),
                    null, 0.0F, 0.0F, $composer, 0, 14);
            GameWidgets.drawLine((StatusMessage) state.duelState.getValue(), 6, $composer, 48, 0);
            // Bit 8 is forced on top of the state bits passed in.
            showStatusPanel(state, $composer, 8 | stateFlags);
        }
        G.x0_2 scope = $composer.v();
        if (scope != null) {
            // The stored callback gets the caller's $changed, not the computed $dirty.
            scope.d = new ModelRestart(state, $changed, 12);
        }
    }

    public static final void witchGoalContent(CalcViewModel state, JSONObject data, G.r_2 $composer, int $changed) {
        try {
            $composer.c0(-644827405);
            int $dirty;
            if (($changed & 6) == 0) {
                $dirty = ($composer.i(state) ? 4 : 2) | $changed;
            } else {
                $dirty = $changed;
            }
            // Data adds bit 32 or 16 to the bits that state already set.
            int $dirty1 = ($changed & 0x30) == 0 ? $dirty | ($composer.i(data) ? 32 : 16) : $dirty;
            // Skipping needs bits 2 and 16 set and bit 1 clear, and E() true. If either argument
            // took the 4 or 32 result, the content is rebuilt.
            if (($dirty1 & 0x13) == 18 && $composer.E()) {
                $composer.U();
            } else {
                JSONObject old = getJsonObject("oldParameters", data);
                JSONObject currentParams = getJsonObject("newParameters", data);
                long oldLight = readLong("witchParams_lightLevel", old);
                long targetLight = readLong("witchParams_lightLevel", currentParams);
                GameWidgets.sectionCard(0.0F, O.f.b(1039856554, new LevelSummaryContent(oldLight, targetLight, old, 0), $composer), $composer, 48, 1);
                $composer.a0(1500651769);
                G.Z_2 empty = G.m_2.a;
                // No light card unless the target is above the current level.
                if (targetLight > oldLight) {
                    $composer.a0(1500652732);
                    boolean dataChanged = $composer.g(data);
                    Object value = $composer.P();
                    if (dataChanged || value == empty) {
                        // The plan starts one level above the current one. With current 5 and
                        // target 8 it covers 6 to 8. It is keyed only on data, because both bounds
                        // come from data.
                        value = new PlanClickAction(oldLight + 1L, targetLight);
                        $composer.k0(value);
                    }
                    PlanClickAction primaryFlow = (PlanClickAction) value;
                    $composer.r(false);
                    H1.h_2 pair = new H1.h_2(data, "light");
                    List languages = LanguageRegistry.languages;
                    String title = LanguageRegistry.t("\u041f\u0440\u043e\u043a\u0430\u0447\u0430\u0442\u044c \u0441\u0432\u0435\u0442\u043b\u0443\u044e \u043c\u0430\u0433\u0438\u044e");
                    String subtitle = LanguageRegistry.format("\u0421\u0435\u0439\u0447\u0430\u0441 {0}, \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0440\u0435\u0430\u0433\u0435\u043d\u0442\u0430\u0445 \u0441\u0432\u0435\u0442\u0430 \u2014 \u0434\u043e {1}.",
                            formatThousands(oldLight), formatThousands(targetLight));
                    $composer.a0(1500661980);
                    // Both button actions are keyed on primaryFlow, so a new plan rebuilds them
                    // together.
                    boolean flowChanged = $composer.g(primaryFlow);
                    Object primaryValue = $composer.P();
                    if (flowChanged || primaryValue == empty) {
                        primaryValue = new PlanAction(primaryFlow, 3);
                        $composer.k0(primaryValue);
                    }
                    U1.a_2 onPrimary = (U1.a_2) primaryValue;
                    $composer.r(false);
                    $composer.a0(1500664286);
                    boolean flowChanged2 = $composer.g(primaryFlow);
                    Object secondaryValue = $composer.P();
                    if (flowChanged2 || secondaryValue == empty) {
                        secondaryValue = new PlanAction(primaryFlow, 0);
                        $composer.k0(secondaryValue);
                    }
                    U1.a_2 onSecondary = (U1.a_2) secondaryValue;
                    $composer.r(false);
                    // Only the state bits of $dirty1 are passed on.
                    GameWidgets.goalCard(state, pair, title, subtitle, "/calculator/witch/goal", onPrimary, onSecondary, O.f.b(-780550091, new PlanContent(primaryFlow, 1), $composer),
                            $composer, $dirty1 & 0xe | 0xc06000, 0);
                }
                $composer.r(false);
                JSONObject oldGemsParameters = getJsonObject("oldGemsParameters", data);
                JSONObject newGemsParameters = getJsonObject("newGemsParameters", data);
                V1.r_2 maxCount = new V1.r_2();
                V1.r_2 ownedCount = new V1.r_2();
                ArrayList rows = new ArrayList<>();
                // Gem keys are "<tier>_<gem>" for tiers 1 to 20.
                for (int tier = 1; tier < 21; tier++) {
                    for (String gem : (List<String>) ItemLabels.gems) {
                        String key = tier + "_" + gem;
                        long oldValue = readLong(key, oldGemsParameters);
                        long newValue = readLong(key, newGemsParameters);
                        // Counted from the old values only. Old values 0, 5, 20 and 25 give
                        // ownedCount 3 and maxCount 2.
                        if (oldValue > 0L) {
                            ownedCount.d++;
                        }
                        if (oldValue >= 20L) {
                            maxCount.d++;
                        }
                        // Any change makes a row, including a drop in value.
                        if (newValue != oldValue) {
                            rows.add(new H1.m_2(ItemLabels.gemName(gem) + " T" + tier, Long.valueOf(oldValue), Long.valueOf(newValue)));
                        }
                    }
                }
                GameWidgets.sectionCard(0.0F, O.f.b(-956291487, new GemSummary(rows, ownedCount, maxCount, 5), $composer), $composer, 48, 1);
                JSONObject missing = new JSONObject();
                Iterator<String> keys;
                Iterable keyList;
                // A null newGemsParameters never has keys() called on it.
                if (newGemsParameters != null && (keys = newGemsParameters.keys()) != null) {
                    keyList = c2.i_2.M0(c2.i_2.F0(keys));
                } else {
                    keyList = I1.x_2.d;
                }
                // Unlike the rows above, this walks every key in newGemsParameters. That includes
                // keys outside tiers 1–20 or the known gem list.
                for (String key : (Iterable<String>) keyList) {
                    // Only increases count here, and the stored value is the new target, not the
                    // gap. Old 3 and new 7 store 7 under that key.
                    if (readLong(key, newGemsParameters) > readLong(key, oldGemsParameters)) {
                        missing.put(key, readLong(key, newGemsParameters));
                    }
                }
                $composer.a0(1500703227);
                // The subtitle count is the number of keys needing an upgrade, not the total
                // levels.
                if (missing.length() > 0) {
                    H1.h_2 pair = new H1.h_2(data, "gems");
                    List languages = LanguageRegistry.languages;
                    String title = LanguageRegistry.t("Прокачать самоцветы");
                    String subtitle = LanguageRegistry.format("Самоцветов к прокачке: {0} — до звёзд из расчёта выше.",
                            missing.length());
                    $composer.a0(1500711270);
                    boolean missingChanged = $composer.i(missing);
                    Object value = $composer.P();
                    if (missingChanged || value == empty) {
                        value = new ResultBuilder(1, missing);
                        $composer.k0(value);
                    }
                    U1.a_2 onPrimary = (U1.a_2) value;
                    $composer.r(false);
                    GameWidgets.goalCard(state, pair, title, subtitle, "/calculator/witch/goal", onPrimary, null, null, $composer, $dirty1 & 0xe | 0x6000, 192);
                }
                $composer.r(false);
                GameWidgets.sectionCard(0.0F, O.f.b(-897070750, new DataModelContent(data, state, 2), $composer), $composer, 48, 1);
            }
            G.x0_2 scope = $composer.v();
            if (scope != null) {
                scope.d = new ModelDataRestart(state, data, $changed, 8);
            }
        } catch (Throwable undeclared) {
            // Every throwable is rethrown, so none is swallowed here.
            throw rethrowUnchecked(undeclared);
        }
    }
}
