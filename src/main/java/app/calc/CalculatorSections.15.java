package app.calc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;

import app.farm.AppUtils;
import app.license.AppFiles;
import app.resources.LanguageRegistry;
import app.ui.ActionTask;
import app.ui.GameScreenRenderer;
import app.update.ChestListAction;
import org.json.JSONArray;
import org.json.JSONObject;
import util.StringUtils;

public abstract class CalculatorSections {

    public static CalcViewModel viewModel;

    /**
     * Returns the dash when the key is absent or the value is negative. Zero is still formatted.
     */
    public static final String formatOrDash(String key, JSONObject object) {
        return optValue(key, object) != null && readLong(key, object) >= 0L ? formatCompact(readLong(key, object)) : "—";
    }

    // Shows the plan for the selected target level, or the plain resource table when the
    // target lies outside the current..max range.
    public static final void exchangeSlider(CalcViewModel model, JSONObject data, G.r_2 composer, int changed) {
        composer.c0(68996077);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(data) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low flag bit of both parameter slots. 18 (0x12) means bit 0 is
        // clear and both composer.i checks returned false.
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            AppFiles tracker = model.paramsTracker;
            int currentPosition = ((G.l0_2) tracker.targetLevel).f();
            composer.a0(1265319631);
            G.l0_2 maxState = (G.l0_2) tracker.maxLevel;
            int max = maxState.f();
            G.l0_2 minState = (G.l0_2) tracker.currentLevel;
            // Both endpoints count as outside the range, so with current 10 and max 15 only
            // targets 11 to 14 look up a plan and every other target shows the plain table.
            if (currentPosition >= max || currentPosition <= minState.f()) {
                // dirty >> 3 & 0xe moves the two flag bits of data from 0x30 down to 0x6, the slot
                // of the callee's first parameter. For example, 0x20 becomes 0x4.
                exchangeResources(data, minState.f(), maxState.f(), composer, dirty >> 3 & 0xe);
                composer.r(false);
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    // The last argument of RankHoldRunner differs per exit: 2 after the table, 3
                    // after the plan, 4 after the fallthrough.
                    scope.d = new RankHoldRunner(model, data, changed, 2);
                }
                return;
            }
            composer.r(false);
            Integer key = currentPosition;
            JSONObject breakdown = (JSONObject) ((Q.w_2) tracker.plansByLevel).get(key);
            composer.a0(1265323555);
            if (breakdown != null) {
                exchangeBreakdown(data, breakdown, minState.f(), maxState.f(), currentPosition, composer, dirty >> 3 & 0xe);
                composer.r(false);
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new RankHoldRunner(model, data, changed, 3);
                }
                return;
            }
            composer.r(false);
            Integer errorKey = currentPosition;
            // No plan exists for this target yet, so a stored status line is shown if present,
            // otherwise a pending message.
            Line line = (Line) ((Q.w_2) tracker.linesByLevel).get(errorKey);
            if (line == null) {
                List list = LanguageRegistry.LANGUAGES;
                line = new Line(LanguageRegistry.translate("Считаю цель на сервере…"), TextColor.MUTED);
            }
            GameWidgets.drawLine(line, 8, composer, 48, 0);
            Integer idx = currentPosition;
            composer.a0(1265330027);
            boolean invalid = composer.i(model) | composer.e(currentPosition);
            Object target = composer.P();
            // A new GoalRequester is built only when model or currentPosition reports a change, or
            // the slot still holds G.m_2.a. Otherwise the stored one is reused.
            if (invalid || target == G.m_2.a) {
                target = new GoalRequester(model, currentPosition, null);
                composer.k0(target);
            }
            U1.e_2 block = (U1.e_2) target;
            composer.r(false);
            G.d.g(data, idx, block, composer);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new RankHoldRunner(model, data, changed, 4);
        }
    }

    /**
     * JSONObject.NULL entries become Java null, so the result has the same length and positions as
     * the array. Any non-array value takes the I1.x_2.d branch.
     */
    public static List getList(String key, JSONObject object) {
        Object value = optValue(key, object);
        JSONArray array = value instanceof JSONArray ? (JSONArray) value : null;
        if (array == null) {
            return I1.x_2.d;
        }
        int length = array.length();
        ArrayList<Object> result = new ArrayList<>(length);
        for (int index = 0; index < length; index++) {
            Object next = array.opt(index);
            result.add(Objects.equals(next, JSONObject.NULL) ? null : next);
        }
        return result;
    }

    public static final void exchangeBreakdown(JSONObject merchant, JSONObject breakdown, int current, int maxPosition,
                                         int target, G.r_2 composer, int changed) {
        composer.c0(-646008419);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(merchant) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(breakdown) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(current) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(maxPosition) ? 2048 : 1024;
        }
        int allDirty = (changed & 0x6000) == 0 ? dirty | (composer.e(target) ? 16384 : 8192) : dirty;
        // 0x2493 keeps bit 0 plus the low flag bit of each of the five parameter slots. The result
        // equals 9362 (0x2492) only when bit 0 is clear and every parameter's flags read 2, 16,
        // 128, 1024 and 8192, the values set when composer.i or composer.e returned false.
        if ((allDirty & 0x2493) != 9362 || !composer.E()) {
            JSONObject sourceResources = getJsonObject("sourceResources", merchant);
            JSONObject requiredResources = getJsonObject("requiredResources", breakdown);
            JSONObject neededResources = getJsonObject("neededResources", breakdown);
            boolean containsKeyResult = breakdown.has("convertedSource");
            // Counts as exchanged when either convertedSource or spentBoxesResources is present in
            // the breakdown.
            boolean exchanged = containsKeyResult ? containsKeyResult : breakdown.has("spentBoxesResources");
            JSONObject neededAfterPlan = breakdown.has("neededAfterPlan") ? getJsonObject("neededAfterPlan", breakdown) : null;
            // false leaves out the boxes item, so rows cover gold, stone, wood and steel in that
            // order.
            J1.c_2 items = buildResourceItems(false);
            ArrayList rows = new ArrayList<>(I1.p_2.P0(items, 10));
            ListIterator iterator = items.listIterator(0);
            while (iterator.hasNext()) {
                MailRecord item = (MailRecord) iterator.next();
                JSONObject sourceGroup = getJsonObject(item.category, sourceResources);
                String resourceKey = item.resourceKey;
                String have = formatThousands(readLong(resourceKey, sourceGroup));
                String category = item.category;
                String amounts = StringUtils.joinWith(have, " / ",
                        formatThousands(readLong(resourceKey, getJsonObject(category, requiredResources))));
                // Missing amounts come from neededAfterPlan when the breakdown has it, otherwise
                // from neededResources.
                JSONObject json = neededAfterPlan == null ? neededResources : neededAfterPlan;
                Long missing = readLong(resourceKey, getJsonObject(category, json));
                rows.add(new H1.m_2(item, amounts, missing));
            }
            ArrayList missingRows = new ArrayList<>();
            for (Object row : rows) {
                // Only rows with a positive missing amount are kept, so zero and negative amounts
                // produce no label.
                if (((Number) ((H1.m_2) row).f).longValue() > 0L) {
                    missingRows.add(row);
                }
            }
            ArrayList missingLabels = new ArrayList<>(I1.p_2.P0(missingRows, 10));
            for (H1.m_2 row : (ArrayList<H1.m_2>) missingRows) {
                missingLabels.add(((MailRecord) row.d).label + " " + formatThousands(((Number) row.f).longValue()));
            }
            GameWidgets.drawSpacedContent(0.0F, O.f.b(-501148090, new ResourceNeedsContent(target, current, rows, missingLabels, neededAfterPlan, exchanged), composer), composer, 48, 1);
            if (exchanged) {
                composer.a0(-1948694706);
                List list = LanguageRegistry.LANGUAGES;
                // allDirty >> 3 & 0xe hands breakdown's flags to exchangeMessage, because
                // breakdown is the object passed here.
                exchangeMessage(breakdown, LanguageRegistry.format("Обмен и коробки до уровня {0}", formatThousands(target)), composer, allDirty >> 3 & 0xe);
                composer.r(false);
            } else if (!missingLabels.isEmpty()) {
                composer.a0(-1948580378);
                List list2 = LanguageRegistry.LANGUAGES;
                // Here merchant is passed, and its flags already sit in 0xe. The title names
                // maxPosition, not the target.
                exchangeMessage(merchant, LanguageRegistry.format("Обмен и коробки до максимума ({0}); для этой цели их нужно меньше", formatThousands(maxPosition)), composer, allDirty & 0xe);
                composer.r(false);
            } else {
                composer.a0(-1948466019);
                composer.r(false);
            }
        } else {
            composer.U();
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new BattleGridContent(merchant, breakdown, current, maxPosition, target, changed);
        }
    }

    /**
     * Equal bounds give one number, for example 5. Otherwise, for example, 3 and 7 give "3 → 7".
     * The order is not checked, so 7 and 3 give "7 → 3".
     */
    public static final String formatRange(long min, long max) {
        if (min == max) {
            return String.valueOf(max);
        }
        return min + " → " + max;
    }

    public static final void exchangeResources(JSONObject data, int min, int max, G.r_2 composer, int changed) {
        composer.c0(1072992654);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(min) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(max) ? 256 : 128;
        }
        // Same test for three parameters: 0x93 masks bit 0 plus slots 0x6, 0x30 and 0x180, and 146
        // (0x92) means all three compared false.
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.U();
        } else {
            JSONObject sourceResources = getJsonObject("sourceResources", data);
            JSONObject spentResources = getJsonObject("spentResources", data);
            JSONObject leftResources = getJsonObject("leftResources", data);
            GameWidgets.drawSpacedContent(0.0F, O.f.b(484403255, new ResourcesContent(max, min, data, sourceResources, spentResources, leftResources), composer), composer, 48, 1);
            String mVal;
            // The title, and with it the exchange card, appears only when max is strictly above
            // min.
            if (max > min) {
                List list = LanguageRegistry.LANGUAGES;
                mVal = LanguageRegistry.format("Обмен и коробки до уровня {0}", formatThousands(max));
            } else {
                mVal = null;
            }
            exchangeMessage(data, mVal, composer, dirty & 0xe);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ChannelInfo(data, min, max, changed, 0);
        }
    }

    /**
     * An absent value gives false. Integral numbers are true when nonzero and other numbers
     * compare against 0.0, so NaN gives true. Anything else is true only for "true" or "1",
     * ignoring case.
     */
    public static boolean getBoolean(String key, JSONObject object) {
        Object value = optValue(key, object);
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if ((value instanceof Integer) || (value instanceof Long) || (value instanceof Short) || (value instanceof Byte)) {
            return ((Number) value).longValue() != 0L;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0.0d;
        }
        String text = StringUtils.stringOf(value).toLowerCase(Locale.ROOT);
        return text.equals("true") || text.equals("1");
    }

    public static final void exchangeMessage(JSONObject data, String title, G.r_2 composer, int changed) {
        composer.c0(-1778071244);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            // A null title draws nothing. exchangeResources passes null when max is not above min.
            if (title == null) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new PayloadHandler(changed, 2, title, data);
                }
                return;
            }
            JSONObject convertedSource = getJsonObject("convertedSource", data);
            JSONObject convertedTarget = getJsonObject("convertedTarget", data);
            // Reads the castle group nested inside spentBoxesResources.
            JSONObject spentCastle = getJsonObject("castle", getJsonObject("spentBoxesResources", data));
            long getConvertedSourceStone = readLong("stone", convertedSource);
            long getConvertedTargetWood = readLong("wood", convertedTarget);
            long getConvertedSourceWood = readLong("wood", convertedSource);
            long getConvertedTargetSteel = readLong("steel", convertedTarget);
            long getSpentCastleStone = readLong("stone", spentCastle);
            long getSpentCastleWood = readLong("wood", spentCastle);
            long getSpentCastleSteel = readLong("steel", spentCastle);
            // The card is skipped when converted stone and wood from the source plus castle stone,
            // wood and steel spent on boxes total zero or less. Converted target amounts do not
            // enter this sum.
            if (getConvertedSourceStone + getConvertedSourceWood + getSpentCastleStone + getSpentCastleWood + getSpentCastleSteel <= 0L) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new PayloadHandler(changed, 3, title, data);
                }
                return;
            }
            List list = LanguageRegistry.LANGUAGES;
            String boxesLabel = LanguageRegistry.translate("Предмет для строительства города на выбор");
            GameWidgets.drawSpacedContent(0.0F, O.f.b(1928306653, new ProgressCardContent(title, getConvertedSourceStone, getConvertedTargetWood, getConvertedSourceWood, getConvertedTargetSteel, getSpentCastleStone, boxesLabel, getSpentCastleWood, getSpentCastleSteel), composer), composer, 48, 1);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new PayloadHandler(changed, 4, title, data);
        }
    }

    /**
     * Keys are bucket values from every group's rows. The first row seen for a bucket supplies its
     * label, and empty bucket values are skipped.
     */
    public static LinkedHashMap collectBucketLabels(JSONObject object) {
        LinkedHashMap target = new LinkedHashMap<>();
        Iterator<String> keys;
        Iterable keyList;
        if (object != null && (keys = object.keys()) != null) {
            keyList = c2.i_2.M0(c2.i_2.F0(keys));
        } else {
            keyList = I1.x_2.d;
        }
        Iterator keyIterator = keyList.iterator();
        while (keyIterator.hasNext()) {
            for (JSONObject data : (ArrayList<JSONObject>) getJsonObjectList("rows", getJsonObject((String) keyIterator.next(), object))) {
                String label = valueToString(optValue("bucket", data));
                // containsKey keeps the first label and ignores later duplicates.
                if (label.length() > 0 && !target.containsKey(label)) {
                    List list = LanguageRegistry.LANGUAGES;
                    target.put(label, LanguageRegistry.translate(valueToString(optValue("label", data))));
                }
            }
        }
        return target;
    }

    public static final void castleTradePanel(CalcViewModel state, G.r_2 composer, int changed) {
        composer.c0(1425256222);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only one parameter here, so 2 means state's check returned false and bit 0 is clear.
        if ((dirty & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            List castleFlags = ItemLabels.castleFlags;
            I1.x_2 emptyList = I1.x_2.d;
            // Passed on so nested calls that take state first see its flags in their own first
            // slot.
            int stateDirty = dirty & 0xe;
            GameWidgets.drawSwitchesAndChests(state, castleFlags, false, emptyList, composer, stateDirty | 0xd80);
            List list = LanguageRegistry.LANGUAGES;
            GameWidgets.drawMutedText(LanguageRegistry.translate("«Прокачать (тратит ресурсы)» качает замок в игре с этими же настройками обмена и коробок."),
                    null, 6, 0.0F, composer, 384, 10);
            String rawText = LanguageRegistry.translate("Пересчитать");
            composer.a0(1632572661);
            boolean invalid = composer.i(state);
            Object storedValue = composer.P();
            G.Z_2 empty = G.m_2.a;
            if (invalid || storedValue == empty) {
                storedValue = new ActionHandler(state, 1);
                composer.k0(storedValue);
            }
            U1.a_2 onRecalculate = (U1.a_2) storedValue;
            composer.r(false);
            GameWidgets.drawAccentButton(384, 8, composer, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 8, 0.0F, 0.0F, 13), onRecalculate, rawText, false);
            Line line = (Line) state.linesByKey.get("castle");
            GameWidgets.drawLine(line == null ? new Line() : line, 0.0F, composer, 0, 2);
            JSONObject castle = (JSONObject) state.resultsByKey.get("castle");
            // Without a castle result, only the controls and status line are drawn.
            if (castle == null) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ModeDispatcher(state, changed, 2);
                }
                return;
            }
            composer.a0(1632578131);
            boolean castleInvalid = composer.i(state) | composer.i(castle);
            Object storedEffect = composer.P();
            if (castleInvalid || storedEffect == empty) {
                storedEffect = new SummaryLoadContinuation(state, castle, null);
                composer.k0(storedEffect);
            }
            U1.e_2 onAction = (U1.e_2) storedEffect;
            composer.r(false);
            G.d.f(composer, onAction, castle);
            AppFiles tracker = state.paramsTracker;
            // This is an identity comparison. Until the tracker's loaded data is this same castle
            // object, the summary, hint and slider are not drawn.
            if ((JSONObject) ((G.o0) tracker.loadedData).getValue() != castle) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ModeDispatcher(state, changed, 3);
                }
                return;
            }
            GameWidgets.drawSpacedContent(0.0F, O.f.b(-949035179, new GameScreenRenderer(tracker, castle, state, 1), composer), composer, 48, 1);
            composer.a0(1632617318);
            // The trade hint appears only when the max level is above the current level.
            if (((G.l0_2) tracker.maxLevel).f() > ((G.l0_2) tracker.currentLevel).f()) {
                tradeHint(state, composer, stateDirty);
            }
            composer.r(false);
            exchangeSlider(state, castle, composer, stateDirty);
            StyledText pending = (StyledText) ((G.o0) tracker.pendingUpgrade).getValue();
            // The confirm dialog is shown only while a pending upgrade is set.
            if (pending != null) {
                String dialogTitle = LanguageRegistry.translate("Прокачать замок");
                String confirmLabel = LanguageRegistry.translate("Прокачать");
                composer.a0(1830068106);
                boolean confirmInvalid = composer.g(tracker) | composer.i(state) | composer.g(pending);
                Object storedConfirm = composer.P();
                if (confirmInvalid || storedConfirm == empty) {
                    storedConfirm = new ActionTask(tracker, state, pending, 9);
                    composer.k0(storedConfirm);
                }
                U1.a_2 onConfirm = (U1.a_2) storedConfirm;
                composer.r(false);
                composer.a0(1830070961);
                boolean dismissInvalid = composer.g(tracker);
                Object storedDismiss = composer.P();
                if (dismissInvalid || storedDismiss == empty) {
                    storedDismiss = new ActionRunner(tracker, 0);
                    composer.k0(storedDismiss);
                }
                U1.a_2 onDismiss = (U1.a_2) storedDismiss;
                composer.r(false);
                GameWidgets.drawConfirmDialog(dialogTitle, pending.text, confirmLabel, onConfirm, onDismiss, composer, 0);
            }
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ModeDispatcher(state, changed, 4);
        }
    }

    /**
     * Reads object[key][key2][String.valueOf(result)]. For example, result 12 reads the key "12".
     */
    public static final long getNestedLong(int result, String key, String key2, JSONObject object) {
        JSONObject innerData = getJsonObject(key2, getJsonObject(key, object));
        String bVal = String.valueOf(result);
        return readLong(bVal, innerData);
    }

    public static final void tradeHint(CalcViewModel state, G.r_2 composer, int changed) {
        composer.c0(-1266417191);
        int dirty = (changed & 6) == 0 ? (composer.i(state) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            GameWidgets.drawSpacedContent(0.0F, O.f.b(654258704, new ChestListAction(state.paramsTracker, 3, state), composer), composer, 48, 1);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ModeDispatcher(state, changed, 5);
        }
    }

    /**
     * The fixed order gold, stone, wood, steel sets row order. Boxes are appended last only when
     * catchThrowables is true.
     */
    public static final J1.c_2 buildResourceItems(boolean catchThrowables) {
        J1.c_2 arrayBuilder = AppUtils.newArrayBuilder();
        List list = LanguageRegistry.LANGUAGES;
        String translate = LanguageRegistry.translate("Золото");
        arrayBuilder.add(new MailRecord("common", "gold", translate));
        String castleStone = LanguageRegistry.translate("Камень");
        arrayBuilder.add(new MailRecord("castle", "stone", castleStone));
        String castleWood = LanguageRegistry.translate("Древесина");
        arrayBuilder.add(new MailRecord("castle", "wood", castleWood));
        String castleSteel = LanguageRegistry.translate("Сталь");
        arrayBuilder.add(new MailRecord("castle", "steel", castleSteel));
        if (catchThrowables) {
            String castleBoxes = LanguageRegistry.translate("Предмет для строительства города на выбор");
            arrayBuilder.add(new MailRecord("castle", "boxes", castleBoxes));
        }
        return AppUtils.build(arrayBuilder);
    }
}
