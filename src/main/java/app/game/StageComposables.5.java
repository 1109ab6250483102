package app.game;

import java.util.List;

import org.json.JSONObject;
import app.farm.AppUtils;
import app.farm.BatchPlanner;
import app.farm.BattlePassStatus;
import app.farm.ContentPanel;
import app.resources.LanguageRegistry;
import app.ui.ComposeDispatchLambda;
import app.ui.ComposeUtils;
import app.ui.StateSetterLambda;

public abstract class StageComposables {

    public static long defaultSize;

    public static final void giantSnakeScreen(JSONObject model, JSONObject profile, SettingsDraftHolder StateHolder, GoldMinerAccess accessManager, String str, String str2, U1.c_2 save, U1.a_2 run, U1.e_2 buy, S.q_2 modifier, G.r_2 runtimeVarC, int i) {
        int i2;
        JSONObject okProfile = profile;
        runtimeVarC.c0(-1481184605);
        // A slot the caller left at zero is filled here from the check: 4 or 2 for model in mask
        // 6, 32 or 16 for profile in mask 48. The same 6 << 3k pattern continues through modifier
        // in mask 805306368.
        if ((i & 6) == 0) {
            i2 = (runtimeVarC.i(model) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= runtimeVarC.i(profile) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= runtimeVarC.g(StateHolder) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= runtimeVarC.g(accessManager) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= runtimeVarC.g(str) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= runtimeVarC.g(str2) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= runtimeVarC.i(save) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= runtimeVarC.i(run) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= runtimeVarC.i(buy) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i2 |= runtimeVarC.g(modifier) ? 536870912 : 268435456;
        }
        int i3 = i2;
        // Each parameter owns a 3-bit slot in i. The mask tests every slot for the "unchanged"
        // pattern plus the low force bit. The whole screen is rebuilt unless all slots read
        // unchanged and runtimeVarC.E() holds.
        if ((i3 & 306783379) != 306783378 || !runtimeVarC.E()) {
            // This key ties a draft to one event and one server revision, for example
            // "snake:e1:7". If both fields are missing it is just "snake::", so drafts from
            // different events could then share a key.
            String strM = ComposeUtils.concat("snake:", JsonUtils2.optString("event_id", "", model), ":", JsonUtils2.optString("source_revision", "", model));
            runtimeVarC.a0(-1238152436);
            // SettingsCoroutine is rebuilt when the key changes, when StateHolder's slot reads
            // 256, or when model changes. Otherwise the remembered instance is reused.
            boolean zG = runtimeVarC.g(strM) | ((i3 & 896) == 256) | runtimeVarC.i(model);
            Object objP = runtimeVarC.P();
            G.Z_2 obj = G.m_2.a;
            if (zG || objP == obj) {
                objP = new SettingsCoroutine(StateHolder, strM, model, null);
                runtimeVarC.k0(objP);
            }
            U1.e_2 loadEffect = (U1.e_2) objP;
            runtimeVarC.r(false);
            // loadEffect is passed together with strM, so a new key comes with the new
            // SettingsCoroutine built above.
            G.d.f(runtimeVarC, loadEffect, strM);
            JSONObject jSONObject = (JSONObject) StateHolder.draft.getValue();
            // A stored draft is reused only while its draftKey equals strM. After the event or
            // revision changes, the server settings from model are used instead.
            JSONObject jsonMerge = jSONObject == null ? null : (V1.i_2.a((String) StateHolder.draftKey.getValue(), strM) ? jSONObject : null);
            if (jsonMerge == null) {
                List list0 = GameStateParser.settingKeys;
                jsonMerge = GameStateParser.extractSettings(model);
            }
            List list1 = GameStateParser.settingKeys;
            // This is always the server copy. The dirty flag z comes from comparing the possibly
            // edited jsonMerge against it.
            final JSONObject jsonMergeV = GameStateParser.extractSettings(model);
            List keys = GameStateParser.settingKeys;
            // The draft counts as unchanged only when every flag and both value groups match the server copy.
            boolean sameSettings = true;
            // If the key list is empty, no flag can differ, and only the order and limit groups
            // below decide sameness.
            if (keys == null || !keys.isEmpty()) {
                for (String key : (List<String>) keys) {
                    if (JsonUtils2.optBoolean(key, jsonMerge, false) != JsonUtils2.optBoolean(key, jsonMergeV, false)) {
                        sameSettings = false;
                        break;
                    }
                }
            }
            if (sameSettings) {
                // Both value groups are compared with equals, so any difference in content counts
                // as a change.
                sameSettings = GameStateParser.orderValues(jsonMerge).equals(GameStateParser.orderValues(jsonMergeV)) && GameStateParser.limitValues(jsonMerge).equals(GameStateParser.limitValues(jsonMergeV));
            }
            final boolean z = !sameSettings;
            SubmitStatus mutation = accessManager.mutation;
            // mutation passes through only as SUBMITTING, WAITING or UNCERTAIN. Every other state,
            // and null, becomes null here.
            final SubmitStatus submitStatus = (mutation == null || !I1.K_2.R0(new SubmitStatus[]{SubmitStatus.SUBMITTING, SubmitStatus.WAITING, SubmitStatus.UNCERTAIN}).contains(mutation)) ? null : mutation;
            // okProfile survives only for a success response whose "ok" is not false. A missing
            // "ok" counts as true. The unfiltered profile still goes to buildStatusText and
            // RankPanel.
            if (profile != null) {
                List list2 = GameStateParser.settingKeys;
                if (!GameStateParser.isSuccessResponse(profile) || !JsonUtils2.optBoolean("ok", profile, true)) {
                    okProfile = null;
                }
            } else {
                okProfile = null;
            }
            JSONObject jsonObject = new JSONObject();
            // jsonObject is never null past this point: it is the "giant_snake" object or an empty
            // object. Later lookups therefore need no null check.
            if (model != null) {
                jsonObject = model.optJSONObject("giant_snake");
                if (jsonObject == null) {
                    jsonObject = new JSONObject();
                }
            }
            final List listRememberStages = rememberStages(runtimeVarC);
            runtimeVarC.a0(-1238112230);
            Object objP2 = runtimeVarC.P();
            // The selected stage index starts at 0 and is created only on the first composition.
            if (objP2 == obj) {
                objP2 = G.d.R(0, G.Z_2.i);
                runtimeVarC.k0(objP2);
            }
            final G.g0_2 MutableState = (G.g0_2) objP2;
            runtimeVarC.r(false);
            Object objP3 = runtimeVarC.P();
            final k2.c_2 AppScope = ((G.A_2) (objP3 == obj ? m.j_2.b(G.d.D(runtimeVarC), runtimeVarC) : objP3)).d;
            runtimeVarC.a0(-1238109343);
            Object objP4 = runtimeVarC.P();
            if (objP4 == obj) {
                objP4 = new u.c_2();
                runtimeVarC.k0(objP4);
            }
            final u.c_2 DataSource = (u.c_2) objP4;
            // There are four separate requesters. The first is for the stage row, the second for
            // the stages tile, the third for the shop box and the fourth for the rank tile.
            // ListItem indices 0, 1 and 2 pair each tile with its requester.
            Object objP5 = ComposeUtils.nextGroupSlot(-1238107519, runtimeVarC, false);
            if (objP5 == obj) {
                objP5 = new u.c_2();
                runtimeVarC.k0(objP5);
            }
            final u.c_2 DataSource2 = (u.c_2) objP5;
            Object objP6 = ComposeUtils.nextGroupSlot(-1238105759, runtimeVarC, false);
            if (objP6 == obj) {
                objP6 = new u.c_2();
                runtimeVarC.k0(objP6);
            }
            final u.c_2 DataSource3 = (u.c_2) objP6;
            Object objP7 = ComposeUtils.nextGroupSlot(-1238103999, runtimeVarC, false);
            if (objP7 == obj) {
                objP7 = new u.c_2();
                runtimeVarC.k0(objP7);
            }
            final u.c_2 DataSource4 = (u.c_2) objP7;
            runtimeVarC.r(false);
            m.G_2 DataSourceC = BatchPlanner.snakeGlowEffect(runtimeVarC);
            S.q_2 modifier2Padding = androidx.compose.foundation.layout.a_2.f(BattlePassStatus.applyClickable(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), BattlePassStatus.rememberStateHolder(runtimeVarC)), 2);
            r.v_2 measurePolicy2ColumnMeasure = r.t_2.a(r.i_2.g(4), S.b_2.p, runtimeVarC, 6);
            int i4 = runtimeVarC.P;
            G.s0_2 CompositionContext = runtimeVarC.n();
            S.q_2 modifier2Materialize = S.a_2.d(runtimeVarC, modifier2Padding);
            r0.i_2 nodeConstructor = r0.j_2.b;
            runtimeVarC.e0();
            if (runtimeVarC.O_3) {
                runtimeVarC.m(nodeConstructor);
            } else {
                runtimeVarC.n0();
            }
            G.d.c0(runtimeVarC, r0.j_2.f, measurePolicy2ColumnMeasure);
            G.d.c0(runtimeVarC, r0.j_2.e, CompositionContext);
            r0.h_2 composeNodeUpdater = r0.j_2.g;
            if (runtimeVarC.O_3 || !V1.i_2.a(runtimeVarC.P(), Integer.valueOf(i4))) {
                ComposeUtils.updateKeyHash(i4, runtimeVarC, i4, composeNodeUpdater);
            }
            G.d.c0(runtimeVarC, r0.j_2.d, modifier2Materialize);
            runtimeVarC.a0(-1314995021);
            J1.c_2 jsonArrayBuilderNewList = AppUtils.newList();
            List list = LanguageRegistry.LANGUAGES;
            String str3 = LanguageRegistry.translate("Этапы");
            // The stages badge shows chests_ready, or 0 when absent. The long is narrowed to int.
            int i5 = (int) JsonUtils2.optLong(0L, "chests_ready", jsonObject);
            runtimeVarC.a0(-1151179417);
            boolean zG2 = runtimeVarC.i(AppScope) | runtimeVarC.i(DataSource2);
            Object objP8 = runtimeVarC.P();
            if (zG2 || objP8 == obj) {
                objP8 = new ListItem(AppScope, DataSource2, 0);
                runtimeVarC.k0(objP8);
            }
            U1.a_2 stagesClick = (U1.a_2) objP8;
            runtimeVarC.r(false);
            jsonArrayBuilderNewList.add(new ActionItem("ui_rogueliketower_icon_thegragon", str3, i5, stagesClick));
            runtimeVarC.a0(-1314989067);
            List list3 = GameStateParser.settingKeys;
            if (jsonObject.optJSONObject("shop") != null) {
                String str4 = LanguageRegistry.translate("Магазин Змеи");
                JSONObject jSONObjectOptJSONObject = jsonObject.optJSONObject("shop");
                int iL = 0;
                // The shop badge counts goods only when the shop state is "ready". A good counts
                // if it is available, has max_now of at least 1, and is neither locked nor sold
                // out. Example: three such goods, one locked and one sold out, give 1.
                if (!JsonUtils2.optString("state", "", jSONObjectOptJSONObject).equals("ready")) {
                    iL = 0;
                } else {
                    for (JSONObject jSONObject2 : (List<JSONObject>) JsonUtils2.optObjects("goods", jSONObjectOptJSONObject)) {
                        if (JsonUtils2.optBoolean("available", jSONObject2, false) && JsonUtils2.optLong(0L, "max_now", jSONObject2) >= 1L && !JsonUtils2.optBoolean("locked", jSONObject2, false)) {
                            if (JsonUtils2.optBoolean("sold_out", jSONObject2, false)) {
                                continue;
                            } else {
                                iL++;
                                // The counter going negative means int overflow, and it ends in a
                                // throw.
                                if (iL < 0) {
                                    I1.o_2.N0();
                                    throw null;
                                }
                            }
                        }
                    }
                }
                runtimeVarC.a0(-1151171963);
                boolean zG3 = runtimeVarC.i(AppScope) | runtimeVarC.i(DataSource3);
                Object objP9 = runtimeVarC.P();
                if (zG3 || objP9 == obj) {
                    objP9 = new ListItem(AppScope, DataSource3, 1);
                    runtimeVarC.k0(objP9);
                }
                U1.a_2 shopClick = (U1.a_2) objP9;
                runtimeVarC.r(false);
                jsonArrayBuilderNewList.add(new ActionItem("ui_activity_rogueliketower_icon_store", str4, iL, shopClick));
            }
            runtimeVarC.r(false);
            runtimeVarC.a0(-1314981732);
            List list4 = GameStateParser.settingKeys;
            if (jsonObject.optJSONObject("rank") != null) {
                List list5 = LanguageRegistry.LANGUAGES;
                String str5 = LanguageRegistry.translate("Рейтинг");
                runtimeVarC.a0(-1151166395);
                boolean zG4 = runtimeVarC.i(AppScope) | runtimeVarC.i(DataSource4);
                Object objP10 = runtimeVarC.P();
                if (zG4 || objP10 == obj) {
                    objP10 = new ListItem(AppScope, DataSource4, 2);
                    runtimeVarC.k0(objP10);
                }
                U1.a_2 rankClick = (U1.a_2) objP10;
                runtimeVarC.r(false);
                // The rank tile always shows a badge of 0.
                jsonArrayBuilderNewList.add(new ActionItem("ui_activity_rogueliketower_icon_ranking", str5, 0, rankClick));
            }
            runtimeVarC.r(false);
            final J1.c_2 listFinishOrDefault = AppUtils.finishOrDefault(jsonArrayBuilderNewList);
            runtimeVarC.r(false);
            bossPanel(model, jsonObject, listRememberStages, true, listFinishOrDefault, runtimeVarC, (i3 & 14) | 3072);
            final int iIntValue = ((Number) MutableState.getValue()).intValue();
            runtimeVarC.a0(-1314974870);
            Object objP11 = runtimeVarC.P();
            Object obj3 = objP11;
            if (objP11 == obj) {
                StateSetterLambda stateSetterLambda = new StateSetterLambda(MutableState, 28);
                obj3 = stateSetterLambda;
                runtimeVarC.k0(stateSetterLambda);
            }
            final U1.c_2 function1 = (U1.c_2) obj3;
            runtimeVarC.r(false);
            S.n_2 modifierCompanion = S.n_2.a;
            drawStageRow(jsonObject, listRememberStages, iIntValue, function1, DataSourceC, androidx.compose.foundation.relocation.a_2.a(modifierCompanion, DataSource), runtimeVarC, 3072);
            final String statusText = buildStatusText(model, profile, accessManager, submitStatus, z, "run");
            // This remaps caller slots to the callee's parameter order. model keeps slot 0. str
            // moves from 24576 to 3072 and str2 from 196608 to 24576, both via >> 3. run moves
            // from 12582912 to 196608 via >> 6.
            showGiantSnakeReward(model, okProfile, statusText, str, str2, run, runtimeVarC, ((i3 >> 3) & 57344) | (((i3 >> 3) & 7168) | (i3 & 14)) | ((i3 >> 6) & 458752));
            final JSONObject jSONObjectOptJSONObject2 = jsonObject.optJSONObject("shop");
            runtimeVarC.a0(-1314965187);
            if (jSONObjectOptJSONObject2 != null) {
                S.q_2 modifier2BringIntoView = androidx.compose.foundation.relocation.a_2.a(modifierCompanion, DataSource3);
                p0.F_2 boxMeasurePolicyMeasure = r.n_2.e(S.b_2.d, false);
                int i6 = runtimeVarC.P;
                G.s0_2 CompositionContext2 = runtimeVarC.n();
                S.q_2 modifier2Materialize2 = S.a_2.d(runtimeVarC, modifier2BringIntoView);
                r0.i_2 nodeConstructor2 = r0.j_2.b;
                runtimeVarC.e0();
                if (runtimeVarC.O_3) {
                    runtimeVarC.m(nodeConstructor2);
                } else {
                    runtimeVarC.n0();
                }
                G.d.c0(runtimeVarC, r0.j_2.f, boxMeasurePolicyMeasure);
                G.d.c0(runtimeVarC, r0.j_2.e, CompositionContext2);
                r0.h_2 composeNodeUpdater2 = r0.j_2.g;
                if (runtimeVarC.O_3 || !V1.i_2.a(runtimeVarC.P(), Integer.valueOf(i6))) {
                    ComposeUtils.updateKeyHash(i6, runtimeVarC, i6, composeNodeUpdater2);
                }
                G.d.c0(runtimeVarC, r0.j_2.d, modifier2Materialize2);
                // There are three texts for the store: general (""), purchase and save. All three
                // share the same dirty flag and in-flight status.
                final String statusText2 = buildStatusText(model, profile, accessManager, submitStatus, z, "");
                final String statusText3 = buildStatusText(model, profile, accessManager, submitStatus, z, "shop_buy");
                final String statusText4 = buildStatusText(model, profile, accessManager, submitStatus, z, "save");
                runtimeVarC.a0(-1034605645);
                boolean zG5 = runtimeVarC.g(strM) | ((i3 & 896) == 256) | runtimeVarC.i(jsonMerge);
                Object objP12 = runtimeVarC.P();
                if (zG5 || objP12 == obj) {
                    objP12 = new SettingsUpdater(0, StateHolder, strM, jsonMerge);
                    runtimeVarC.k0(objP12);
                }
                final U1.c_2 function12 = (U1.c_2) objP12;
                runtimeVarC.r(false);
                runtimeVarC.a0(-1034604597);
                // The save callback is rebuilt when save's slot reads 1048576 or jsonMerge
                // changes. This way it always sends the current draft.
                boolean zG6 = (3670016 & i3) == 1048576 | runtimeVarC.i(jsonMerge);
                Object objP13 = runtimeVarC.P();
                Object obj4 = objP13;
                if (zG6 || objP13 == obj) {
                    ValueSender valueSender = new ValueSender(save, jsonMerge, 1);
                    obj4 = valueSender;
                    runtimeVarC.k0(valueSender);
                }
                U1.a_2 saveClick = (U1.a_2) obj4;
                runtimeVarC.r(false);
                // The mask 234881038 keeps only model's slot (14) and buy's slot (234881024). buy
                // sits at the same parameter position in storeDialog, so its bits need no shift.
                storeDialog(model, okProfile, jSONObjectOptJSONObject2, jsonMerge, statusText2, statusText3, statusText4, function12, buy, saveClick, runtimeVarC, i3 & 234881038);
                runtimeVarC.r(true);
            }
            runtimeVarC.r(false);
            // The two panes split the width evenly at 0.5.
            ContentPanel.twoPane(0.5f, O.f.b(-782456562, new ScreenContent(DataSource2, jsonObject, listRememberStages, DataSourceC, AppScope, DataSource, MutableState), runtimeVarC), O.f.b(2056097679, new RankPanel(jsonObject, jsonMerge, StateHolder, strM, save, DataSource4, model, profile, accessManager, submitStatus, z), runtimeVarC), runtimeVarC, 438, 0);
            runtimeVarC.r(true);
        } else {
            runtimeVarC.U();
        }
        // The restart block re-invokes the screen with the original arguments and flags.
        G.x0_2 recomposeScopeV = runtimeVarC.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new DelegatingContent(model, profile, StateHolder, accessManager, str, str2, save, run, buy, modifier, i);
        }
    }

    /**
     * Picks the hint for one action mode: "" (general), "save", "shop_buy" or "run". Any other
     * mode ends at the generic describeAction call.
     */
    public static final String buildStatusText(JSONObject model, JSONObject extra, GoldMinerAccess StateHolder, SubmitStatus submitStatus, boolean dirty, String str) {
        String strC;
        List list = GameStateParser.settingKeys;
        if (str.equals("save") || d2.l_2.F0(str)) {
            List list2 = WeeklyEventKt.settingKeys;
            strC = WeeklyEventKt.describeAction(model, extra, "", StateHolder.refreshing, StateHolder.saving, StateHolder.running, submitStatus, false, true);
            // Only "save" can reach the fallbacks below, and only when strC does not pass
            // d2.l_2.F0.
            if (!d2.l_2.F0(strC) || d2.l_2.F0(str)) {
                return strC;
            }
            // Without settings_revision the user is asked to refresh before saving.
            if (model == null || !model.has("settings_revision")) {
                List list3 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Сервер не прислал версию настроек. Нажмите «Обновить».");
            }
            // With a revision and unsaved changes, the text is empty.
            if (dirty) {
                return "";
            }
            List list4 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("Изменений нет.");
        }
        // A shop_buy entry with ready false is explained from the shop itself. If that yields
        // nothing, the "not loaded" hint is used. A missing action_state or shop_buy entry goes
        // straight to describeAction.
        if (str.equals("shop_buy")) {
            if (model != null) {
                JSONObject jSONObjectOptJSONObject = model.optJSONObject("action_state");
                JSONObject jSONObjectOptJSONObject2 = jSONObjectOptJSONObject != null ? jSONObjectOptJSONObject.optJSONObject("shop_buy") : null;
                if (jSONObjectOptJSONObject2 != null && !JsonUtils2.optBoolean("ready", jSONObjectOptJSONObject2, false)) {
                    JSONObject jSONObjectOptJSONObject3 = model.optJSONObject("giant_snake");
                    strC = GameStateParser.shopStatusText(jSONObjectOptJSONObject3 == null ? null : jSONObjectOptJSONObject3.optJSONObject("shop"));
                    if (!d2.l_2.F0(strC)) {
                        return strC;
                    }
                    List list5 = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Список товаров ещё не загружен. Нажмите «Обновить».");
                }
            }
            List list9 = WeeklyEventKt.settingKeys;
            return WeeklyEventKt.describeAction(model, extra, str, StateHolder.refreshing, StateHolder.saving, StateHolder.running, submitStatus, false, true);
        } else if (model != null) {
            JSONObject jSONObjectOptJSONObject4 = model.optJSONObject("action_state");
            JSONObject jSONObjectOptJSONObject5 = jSONObjectOptJSONObject4 != null ? jSONObjectOptJSONObject4.optJSONObject("run") : null;
            // A run entry with ready false maps its reason: "all_passed" and "manual" get their
            // own text, and anything else gets the generic one. A ready run falls through to
            // describeAction.
            if (jSONObjectOptJSONObject5 != null && !JsonUtils2.optBoolean("ready", jSONObjectOptJSONObject5, false)) {
                String strZ = JsonUtils2.optString("reason", "", jSONObjectOptJSONObject5);
                if (strZ.equals("all_passed")) {
                    List list6 = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Все 40 этапов уже пройдены. Бот сдаёт забег бесконечного: очки не выше того, что игра принимает для мощи войска.");
                }
                if (strZ.equals("manual")) {
                    return LanguageRegistry.translate("Этапы 1–7 игра даёт пройти только вручную: быстрый проход открывается с 8-го этапа. Пройдите их в игре — дальше бот справится сам.");
                }
                List list7 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Сейчас проходить нечего.");
            }
        }
        List list8 = WeeklyEventKt.settingKeys;
        // Only this path passes the real dirty flag. The save and general paths pass false.
        strC = WeeklyEventKt.describeAction(model, extra, str, StateHolder.refreshing, StateHolder.saving, StateHolder.running, submitStatus, dirty, true);
        return strC;
    }

    /**
     * Shown when no event is active. It has the same layout with no event data, an empty tile list
     * and the selection starting at stage 0.
     */
    public static final void inactiveEventScreen(S.q_2 modifier, G.r_2 runtimeVarC, int i) {
        runtimeVarC.c0(1693781529);
        // Skips only when modifier's slot reads unchanged (2) and runtimeVarC.E() holds.
        if ((((i & 6) == 0 ? (runtimeVarC.g(modifier) ? 4 : 2) | i : i) & 3) == 2 && runtimeVarC.E()) {
            runtimeVarC.U();
        } else {
            List listRememberStages = rememberStages(runtimeVarC);
            runtimeVarC.a0(72880633);
            Object objP = runtimeVarC.P();
            G.Z_2 obj = G.m_2.a;
            if (objP == obj) {
                objP = G.d.R(0, G.Z_2.i);
                runtimeVarC.k0(objP);
            }
            G.g0_2 selectedStage = (G.g0_2) objP;
            runtimeVarC.r(false);
            Object objP2 = runtimeVarC.P();
            k2.c_2 scope = ((G.A_2) (objP2 == obj ? m.j_2.b(G.d.D(runtimeVarC), runtimeVarC) : objP2)).d;
            runtimeVarC.a0(72883520);
            Object objP3 = runtimeVarC.P();
            if (objP3 == obj) {
                objP3 = new u.c_2();
                runtimeVarC.k0(objP3);
            }
            u.c_2 stageRowRequester = (u.c_2) objP3;
            runtimeVarC.r(false);
            m.G_2 listState = BatchPlanner.snakeGlowEffect(runtimeVarC);
            S.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.f(BattlePassStatus.applyClickable(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), BattlePassStatus.rememberStateHolder(runtimeVarC)), 2);
            r.v_2 columnMeasure = r.t_2.a(r.i_2.g(4), S.b_2.p, runtimeVarC, 6);
            int i2 = runtimeVarC.P;
            G.s0_2 compositionLocals = runtimeVarC.n();
            S.q_2 materializedModifier = S.a_2.d(runtimeVarC, paddedModifier);
            r0.i_2 nodeConstructor = r0.j_2.b;
            runtimeVarC.e0();
            if (runtimeVarC.O_3) {
                runtimeVarC.m(nodeConstructor);
            } else {
                runtimeVarC.n0();
            }
            G.d.c0(runtimeVarC, r0.j_2.f, columnMeasure);
            G.d.c0(runtimeVarC, r0.j_2.e, compositionLocals);
            r0.h_2 keyHashUpdater = r0.j_2.g;
            if (runtimeVarC.O_3 || !V1.i_2.a(runtimeVarC.P(), Integer.valueOf(i2))) {
                ComposeUtils.updateKeyHash(i2, runtimeVarC, i2, keyHashUpdater);
            }
            G.d.c0(runtimeVarC, r0.j_2.d, materializedModifier);
            // Tiles are disabled here, and no model or event object is passed.
            bossPanel(null, null, listRememberStages, false, I1.x_2.d, runtimeVarC, 27702);
            List list = LanguageRegistry.LANGUAGES;
            drawBottomPanel(LanguageRegistry.translate("Событие сейчас не идёт"),
                    "ui_rogueliketower_icon_thegragon", InactiveEventSingletons.content, runtimeVarC, 432);
            int iIntValue = ((Number) selectedStage.getValue()).intValue();
            runtimeVarC.a0(-1905728663);
            Object objP4 = runtimeVarC.P();
            if (objP4 == obj) {
                objP4 = new StateSetterLambda(selectedStage, 27);
                runtimeVarC.k0(objP4);
            }
            U1.c_2 onSelect = (U1.c_2) objP4;
            runtimeVarC.r(false);
            drawStageRow(null, listRememberStages, iIntValue, onSelect, listState, androidx.compose.foundation.relocation.a_2.a(S.n_2.a, stageRowRequester), runtimeVarC, 3078);
            int iIntValue2 = ((Number) selectedStage.getValue()).intValue();
            runtimeVarC.a0(-1905725005);
            boolean changed = runtimeVarC.i(scope) | runtimeVarC.i(stageRowRequester);
            Object objP5 = runtimeVarC.P();
            if (changed || objP5 == obj) {
                // The handler reads selectedStage and scrolls with stageRowRequester. Both are
                // remembered, so only a new scope or requester rebuilds it.
                objP5 = new ScrollToStage(scope, selectedStage, stageRowRequester, 0);
                runtimeVarC.k0(objP5);
            }
            U1.c_2 onStageClick = (U1.c_2) objP5;
            runtimeVarC.r(false);
            StageList(null, listRememberStages, iIntValue2, listState, onStageClick, runtimeVarC, 6);
            runtimeVarC.r(true);
        }
        G.x0_2 recomposeScopeV = runtimeVarC.v();
        if (recomposeScopeV != null) {
            // Re-invokes with the same modifier and flags on restart.
            recomposeScopeV.d = new ComposeDispatchLambda(modifier, i, 4);
        }
    }
}
