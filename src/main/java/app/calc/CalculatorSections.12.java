package app.calc;

import app.kvk2.ErrorStateUpdater;
import app.resources.LanguageRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CalculatorSections {

    /**
     * Shows the forge card for the current and target levels from oldParameters and newParameters.
     * A goal card is added only when the target is above the current level.
     */
    public static final void blacksmithSection(final GameState gameState, final JSONObject json, G.r_2 composer, final int i) {
        int changed$iv;
        composer.c0(802215916);
        if ((i & 6) == 0) {
            changed$iv = (composer.i(gameState) ? 4 : 2) | i;
        } else {
            changed$iv = i;
        }
        int $dirty = changed$iv;
        if ((i & 48) == 0) {
            $dirty |= composer.i(json) ? 32 : 16;
        }
        // The body is skipped only when both arguments are reported unchanged and the composer
        // allows skipping.
        if (($dirty & 19) == 18 && composer.E()) {
            composer.U();
        } else {
            JSONObject obj2 = getJsonObject("oldParameters", json);
            long curLevel = readLong("blacksmithParams_level", obj2);
            JSONObject obj2$iv = getJsonObject("newParameters", json);
            long targetLevel = readLong("blacksmithParams_level", obj2$iv);
            GameWidgets.drawSpacedContent(0.0f, O.f.b(-1733102187, new ForgeCard(curLevel, targetLevel), composer), composer, 48, 1);
            composer.a0(-114799873);
            // Equal levels, or a target below the current level, show no goal card.
            if (targetLevel > curLevel) {
                composer.a0(-114799065);
                boolean invalid$iv = composer.g(json);
                Object tmpCache$iv = composer.P();
                G.Z_2 empty = G.m_2.a;
                // Cached per json, so a new action is built only when json changes or nothing is
                // cached yet.
                if (invalid$iv || tmpCache$iv == empty) {
                    // The plan starts at the level after the current one. A current level of 5 and
                    // a target of 8 plan levels 6 to 8.
                    tmpCache$iv = new PlanClickAction(curLevel + 1L, targetLevel);
                    composer.k0(tmpCache$iv);
                }
                PlanClickAction onClick = (PlanClickAction) tmpCache$iv;
                composer.r(false);
                List languages = LanguageRegistry.LANGUAGES;
                String title = LanguageRegistry.translate("Прокачать кузницу");
                String hint = LanguageRegistry.format("Сейчас {0}, на ваших молотах — до {1}.", formatThousands(curLevel), formatThousands(targetLevel));
                composer.a0(-114790840);
                boolean invalid$iv2 = composer.g(onClick);
                Object tmpCache$iv2 = composer.P();
                if (invalid$iv2 || tmpCache$iv2 == empty) {
                    // Both callbacks wrap the same cached action with modes 1 and 2. They are
                    // rebuilt only when that action instance changes.
                    tmpCache$iv2 = new SensorSnapshot(onClick, 1);
                    composer.k0(tmpCache$iv2);
                }
                U1.a_2 onClick2 = (U1.a_2) tmpCache$iv2;
                composer.r(false);
                composer.a0(-114788689);
                boolean invalid$iv3 = composer.g(onClick);
                Object tmpCache$iv3 = composer.P();
                if (invalid$iv3 || tmpCache$iv3 == empty) {
                    tmpCache$iv3 = new SensorSnapshot(onClick, 2);
                    composer.k0(tmpCache$iv3);
                }
                U1.a_2 onInfo = (U1.a_2) tmpCache$iv3;
                composer.r(false);
                // The gameState and json change bits are passed through, together with fixed flags
                // for the remaining arguments.
                GameWidgets.drawGoalCard(gameState, json, title, hint, "/calculator/blacksmith/goal", onClick2, onInfo, O.f.b(-1916450838, new CastleScreenContent(onClick, 0), composer), composer, $dirty & 14 | 0xc06000 | $dirty & 112, 0);
            }
            composer.r(false);
            GameWidgets.drawSpacedContent(0.0f, O.f.b(1969478974, new ResourceCardsContent(json, gameState, 1), composer), composer, 48, 1);
        }
        // Registers a restart that re-runs this section with the same arguments.
        G.x0_2 recomposeScopeV = composer.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new RankHoldRunner(gameState, json, i, 9);
        }
    }

    public static final void weekPlan(final GameState gameState, final JSONObject json, final JSONObject stagesJson, final CalcState calcState, G.r_2 composer, final int i) {
        // JSONObject.put declares a checked exception
        try {
            composer.c0(-495897134);
            int $dirty;
            if ((i & 6) == 0) {
                // Bit 8 of i selects which of the two change checks is applied to gameState. Bit
                // 4096 does the same for calcState below.
                $dirty = (((i & 8) == 0 ? composer.g(gameState) : composer.i(gameState)) ? 4 : 2) | i;
            } else {
                $dirty = i;
            }
            if ((i & 48) == 0) {
                $dirty |= composer.i(json) ? 32 : 16;
            }
            if ((i & 384) == 0) {
                $dirty |= composer.i(stagesJson) ? 256 : 128;
            }
            if ((i & 3072) == 0) {
                $dirty |= ((i & 4096) == 0 ? composer.g(calcState) : composer.i(calcState)) ? 2048 : 1024;
            }
            // The body runs unless all four arguments are reported unchanged and the composer
            // allows skipping. Otherwise it calls U() and redraws nothing.
            if (($dirty & 1171) != 1170 || !composer.E()) {
                LinkedHashMap labels = collectBucketLabels(stagesJson);
                int pos = calcState.dayMark;
                long planned = readLong("planned", json);
                // A missing "reachable" key counts as reachable. Only an explicit false switches
                // to the red shortfall message.
                boolean reachable = !json.has("reachable") || getBoolean("reachable", json);
                String str;
                if (reachable) {
                    List languages = LanguageRegistry.LANGUAGES;
                    str = LanguageRegistry.format("План недели даёт {0} очков (цель {1}).", formatThousands(planned), formatThousands(readLong("target", json)));
                } else {
                    List languages = LanguageRegistry.LANGUAGES;
                    str = LanguageRegistry.format("Даже всеми ресурсами оставшихся дней: {0} очков, до цели недели не хватит {1}.", formatThousands(planned), formatThousands(readLong("shortfall", json)));
                }
                GameWidgets.drawText(str, reachable ? TextColor.GREEN : TextColor.RED, true, 0L, 10, null, composer, 24960, 40);
                JSONObject byStage = getJsonObject("byStage", json);
                composer.a0(-2035411383);
                List stageKeys = ResourceUtils.stageKeys;
                ArrayList arrayList = I1.n_2.d1(getList("days", json));
                ArrayList itemsList = new ArrayList<>();
                // Each day is parsed as an integer first, then as a decimal truncated toward zero.
                // For example, "3.7" becomes 3. Entries that parse as neither are dropped.
                for (Object item$iv : arrayList) {
                    Integer numR0 = d2.s_2.r0(valueToString(item$iv));
                    if (numR0 == null) {
                        Double dF0 = d2.r_2.f0(valueToString(item$iv));
                        numR0 = dF0 != null ? Integer.valueOf((int) dF0.doubleValue()) : null;
                    }
                    if (numR0 != null) {
                        itemsList.add(numR0);
                    }
                }
                ArrayList dest$iv$iv = new ArrayList<>();
                for (Object element$iv$iv : itemsList) {
                    int it$iv = ((Number) element$iv$iv).intValue();
                    // Only days 1 to 6 are kept, so 0 and 7 are discarded.
                    if (1 <= it$iv && it$iv < 7) {
                        dest$iv$iv.add(element$iv$iv);
                    }
                }
                ArrayList days = I1.n_2.F1(I1.n_2.a1(dest$iv$iv));
                // without explicit days, fall back to the stages named in the steps
                if (days.isEmpty()) {
                    for (JSONObject step : (ArrayList<JSONObject>) getJsonObjectList("steps", json)) {
                        int itemStage = (int) readLong("stage", step);
                        // Fallback stages follow the same 1 to 6 range, and repeated stages are
                        // added once.
                        if (1 <= itemStage && itemStage < 7 && !days.contains(itemStage)) {
                            days.add(Integer.valueOf(itemStage));
                        }
                    }
                }
                Iterator it7$iv = I1.n_2.w1(days).iterator();
                while (it7$iv.hasNext()) {
                    int day = ((Number) it7$iv.next()).intValue();
                    ArrayList steps = ResourceUtils.stepsForStage(day, json);
                    String dayLabel = getChestLabel(day, getJsonObject(String.valueOf(day), stagesJson));
                    if (day == pos) {
                        List languages = LanguageRegistry.LANGUAGES;
                        dayLabel = LanguageRegistry.format("{0} — сегодня", dayLabel);
                    }
                    GameWidgets.drawText(dayLabel, day == pos ? TextColor.PURPLE : TextColor.INK, true, 0L, 8, null, composer, 24960, 40);
                    if (steps.isEmpty()) {
                        composer.a0(142159486);
                        List languages = LanguageRegistry.LANGUAGES;
                        GameWidgets.drawMutedText(LanguageRegistry.translate("В этот день трат в плане нет."), null, 0, 0.0f, composer, 384, 10);
                        composer.r(false);
                    } else {
                        composer.a0(142244612);
                        drawSpendRows(steps, labels, composer, 0);
                        List languages = LanguageRegistry.LANGUAGES;
                        String totalLabel = LanguageRegistry.translate("Итого за день");
                        // The day total is read from byStage under the day number as a string key,
                        // for example "3".
                        GameWidgets.drawLabelValueRow(totalLabel, formatThousands(readLong(String.valueOf(day), byStage)), TextColor.MUTED, 0.0f, null, composer, 384, 24);
                        composer.r(false);
                    }
                }
                composer.r(false);
                int dirtyState = $dirty & 14;
                // Flag 8 is combined with the gameState and json change bits.
                PlanSummary(gameState, json, labels, composer, 8 | dirtyState | $dirty & 112);
                List languages = LanguageRegistry.LANGUAGES;
                String only = LanguageRegistry.translate("Дни после сегодняшнего — ориентир: в их день составьте план заново, запасы и рейтинг к тому времени изменятся.");
                float spacing = 6;
                GameWidgets.drawMutedText(only, null, spacing, 0.0f, composer, 384, 10);
                composer.a0(-2035388686);
                boolean invalid$iv = composer.g(json);
                Object tmpCache$iv = composer.P();
                G.Z_2 empty = G.m_2.a;
                int it2;
                // Today's paid-step list is cached on json alone. A new calcState.dayMark with the
                // same json reuses the old list. it2 is still set from pos on the cached path,
                // because the title, totals and stage check below use it.
                if (!invalid$iv && tmpCache$iv != empty) {
                    it2 = pos;
                } else {
                    JSONObject stubJson = new JSONObject().put("steps", new JSONArray(ResourceUtils.stepsForStage(it2 = pos, json)));
                    ArrayList stubStepsList = new ArrayList<>();
                    tmpCache$iv = stubStepsList;
                    // today's paid steps: everything except free entries
                    for (JSONObject step2 : (ArrayList<JSONObject>) getJsonObjectList("steps", stubJson)) {
                        // Steps whose kind is "free" are dropped. The nested "steps" of every
                        // other entry are flattened into one list.
                        if (!V1.i_2.a(valueToString(optValue("kind", step2)), "free")) {
                            I1.t_2.S0(stubStepsList, getJsonObjectList("steps", step2));
                        }
                    }
                    composer.k0(tmpCache$iv);
                }
                List stubSteps = (List) tmpCache$iv;
                composer.r(false);
                composer.a0(-2035384530);
                // When today has no paid steps, this group is closed and the restart block is
                // registered before the early return. Returning without r(false) would leave the
                // group open. Returning without v() would drop recomposition of this section.
                // Selector 0 marks this path and 1 marks the normal one.
                if (stubSteps.isEmpty()) {
                    GameWidgets.drawMutedText(LanguageRegistry.translate("На сегодня в плане недели трат нет: ресурсы этой недели выгоднее потратить в другие дни."), TextColor.PURPLE, spacing, 0.0f, composer, 432, 8);
                    composer.r(false);
                    G.x0_2 recomposeScopeV = composer.v();
                    if (recomposeScopeV != null) {
                        recomposeScopeV.d = new DeferredRender(gameState, json, stagesJson, calcState, i, 0);
                    }
                    return;
                }
                composer.r(false);
                long todayPlanned = readLong(String.valueOf(it2), byStage);
                composer.a0(-2035376685);
                boolean invalid$iv2 = composer.g(json);
                Object tmpCache$iv2 = composer.P();
                // Kept per json, so the progress and flag shown below survive recomposition.
                if (invalid$iv2 || tmpCache$iv2 == empty) {
                    tmpCache$iv2 = new ScreenState();
                    composer.k0(tmpCache$iv2);
                }
                ScreenState screenState = (ScreenState) tmpCache$iv2;
                composer.r(false);
                composer.a0(-2035375218);
                boolean invalid$iv3 = composer.g(json);
                Object tmpCache$iv3 = composer.P();
                if (invalid$iv3 || tmpCache$iv3 == empty) {
                    // This holds only today's paid steps, and "reachable" is always true here,
                    // even when the week as a whole falls short.
                    JSONObject jsonObjPut = new JSONObject().put("steps", new JSONArray(stubSteps)).put("reachable", true);
                    composer.k0(jsonObjPut);
                    tmpCache$iv3 = jsonObjPut;
                }
                JSONObject stageJson = (JSONObject) tmpCache$iv3;
                composer.r(false);
                composer.a0(-2035371797);
                boolean invalid$iv4 = composer.g(json);
                Object tmpCache$iv4 = composer.P();
                if (invalid$iv4 || tmpCache$iv4 == empty) {
                    List stageKeys2 = ResourceUtils.stageKeys;
                    // Built from calcState.tick and today's day, but cached on json only, so a new
                    // tick alone does not rebuild it.
                    tmpCache$iv4 = ResourceUtils.duelStageJson(calcState.tick, it2);
                    composer.k0(tmpCache$iv4);
                }
                JSONObject duelStageJson = (JSONObject) tmpCache$iv4;
                composer.r(false);
                String duelTitle = LanguageRegistry.format("Дуэль альянсов, неделя — сегодня день {0}: {1} очков", it2, formatThousands(todayPlanned));
                String paid = LanguageRegistry.translate("Прокачать сегодняшнюю часть (тратит ресурсы)");
                composer.a0(-2035363319);
                boolean stateChanged = dirtyState == 4 || (($dirty & 8) != 0 && composer.i(gameState));
                // The upgrade action captures all of these values. It is rebuilt when any of them
                // changes, so it never runs with stale arguments.
                boolean invalid$iv5 = stateChanged | (($dirty & 7168) == 2048 || ($dirty & 4096) != 0 && composer.i(calcState)) | composer.i(screenState) | composer.e(it2)
                        | composer.g(duelTitle) | composer.i(stageJson) | composer.i(duelStageJson);
                Object tmpCache$iv5 = composer.P();
                if (invalid$iv5 || tmpCache$iv5 == empty) {
                    ErrorStateUpdater obj4 = new ErrorStateUpdater(gameState, calcState, screenState, it2, duelTitle, stageJson, duelStageJson);
                    composer.k0(obj4);
                    tmpCache$iv5 = obj4;
                }
                U1.a_2 onUpgrade = (U1.a_2) tmpCache$iv5;
                composer.r(false);
                GameWidgets.drawAccentButton(384, 0, composer, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0f, 8, 0.0f, 0.0f, 13), onUpgrade, paid,
                        !screenState.getFlag());
                int recentStreak = CalcState.getRecentStreak(calcState);
                int streak = ResourceUtils.stageState(it2, recentStreak);
                // Result 0 shows the unverified-day hint, and 2 shows the day-mismatch warning.
                // Any other value opens an empty group, which keeps the group structure the same
                // on every branch.
                if (streak != 0) {
                    if (streak != 2) {
                        composer.a0(1329248969);
                        composer.r(false);
                    } else {
                        composer.a0(-2035341091);
                        GameWidgets.drawMutedText(LanguageRegistry.format("Внимание: план составлен для дня {0}, а сейчас день {1} — «Прокачать» не запустится.", it2, recentStreak), TextColor.PURPLE, 4, 0.0f, composer, 432, 8);
                        composer.r(false);
                    }
                } else {
                    composer.a0(-2035336334);
                    GameWidgets.drawMutedText(LanguageRegistry.translate("Сегодняшний день дуэли не сверен: нажмите «Загрузить рейтинг дня» — программа узнает день и сравнит его с днём плана."), TextColor.PURPLE, 4, 0.0f, composer, 432, 8);
                    composer.r(false);
                }
                GameWidgets.drawLine(screenState.getData(), spacing, composer, 48, 0);
                GameWidgets.drawMutedText(LanguageRegistry.translate("Запускается только сегодняшняя часть плана недели; задания без трат ресурсов бот в этом плане не выполняет."), null, 0.0f, 0.0f, composer, 0, 14);
                GameWidgets.drawUpgradeButton(gameState, screenState, composer, dirtyState | 72);
            } else {
                composer.U();
            }
            G.x0_2 recomposeScopeV = composer.v();
            if (recomposeScopeV != null) {
                recomposeScopeV.d = new DeferredRender(gameState, json, stagesJson, calcState, i, 1);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
