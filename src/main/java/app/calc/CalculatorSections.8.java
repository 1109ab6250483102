package app.calc;

import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.ComposeUtils;
import app.ui.GoalAction;
import app.ui.OperationInvoker;
import app.update.ActionDispatcher;
import app.update.ActionHandler;
import app.update.ActionTask;
import app.kvk3.BatteryTips;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

/**
 * Screen sections for the calculator, written as composer calls: a rating panel and a per-resource
 * settings panel for caps and reserves.
 */
public abstract class CalculatorSections {
    public static GameState currentState;

    /**
     * Renders the rating report: the player's own place line, extra notes for duel events, the top
     * list, one button per section of places and a custom-place input. The last int packs change
     * bits per parameter in 3-bit slots: bits 0-3 for gameState, 4-6 for ratingState, 7-9 for
     * report, 10-12 for function1.
     */
    public static final void rankingContent(final GameState gameState, final RatingState ratingState, final JSONObject report, final U1.c_2 function1, G.r_2 composer, final int i) {
        composer.c0(1322594209);
        int iFF;
        // A slot that is still 0 means the caller did not settle it, so it is asked from the
        // composer: 4/2 for the first parameter, 32/16, 256/128 and 2048/1024 for the others. Bit
        // 8 and bit 64 choose which composer check is used.
        if ((i & 6) == 0) {
            iFF = (((i & 8) == 0 ? composer.g(gameState) : composer.i(gameState)) ? 4 : 2) | i;
        } else {
            iFF = i;
        }
        if ((i & 48) == 0) {
            iFF |= ((i & 64) == 0 ? composer.g(ratingState) : composer.i(ratingState)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iFF |= composer.i(report) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            iFF |= composer.i(function1) ? 2048 : 1024;
        }
        // Skip only when bit 1 is clear and every slot reports "unchanged". The mask 1171 = 1 + 2
        // + 16 + 128 + 1024 and the target 1170 = 2 + 16 + 128 + 1024, so one changed parameter or
        // the low bit forces a full run.
        if ((iFF & 1171) == 1170 && composer.E()) {
            composer.U();
        } else {
            JSONObject jsonObject = getJsonObject("my", report);
            long j = readLong("place", jsonObject);
            long j2 = readLong("score", jsonObject);
            List list = ResourceUtils.stageKeys;
            String add;
            // Place over 1000 is reported as outside the top 1000. A place of 1 to 1000 is shown
            // as is. Zero or negative lands in the last branch as "not in the visible part".
            if (j > 1000) {
                List list2 = LanguageRegistry.LANGUAGES;
                add = LanguageRegistry.format("Вы вне топ-1000, очков: {0}.", formatThousands(j2));
            } else if (j > 0) {
                List list3 = LanguageRegistry.LANGUAGES;
                add = LanguageRegistry.format("Ваше место: {0}, очков: {1}.", Long.valueOf(j), formatThousands(j2));
            } else {
                List list4 = LanguageRegistry.LANGUAGES;
                add = LanguageRegistry.format("Вас пока нет в видимой части рейтинга, очков: {0}.", formatThousands(j2));
            }
            float gap = 4;
            GameWidgets.drawText(add, null, true, 0L, gap, null, composer, 24960, 42);
            composer.a0(-338909187);
            // The two duel notes appear only when the report's event is exactly "duel". The open
            // and close of this group stay outside the if so the composer sees balanced groups
            // either way.
            if (V1.i_2.a(valueToString(optValue("event", report)), "duel")) {
                List list5 = LanguageRegistry.LANGUAGES;
                String strTranslate = LanguageRegistry.translate("В рейтинге дня — участники двух альянсов этой дуэли.");
                TextColor textColor = TextColor.PURPLE;
                GameWidgets.drawMutedText(strTranslate, null, 1, 0.0f, composer, 384, 10);
                GameWidgets.drawMutedText(LanguageRegistry.translate("Награды за места выдаются за недельный рейтинг: по кнопке места программа покажет и цель дня, и разрыв до этого места за неделю."), textColor, 1, 0.0f, composer, 432, 8);
            }
            composer.r(false);
            ArrayList jsonObjectList = getJsonObjectList("top", report);
            ArrayList arrayList = new ArrayList(I1.p_2.P0(jsonObjectList, 10));
            Iterator it = jsonObjectList.iterator();
            while (it.hasNext()) {
                arrayList.add(Long.valueOf(readLong("server", (JSONObject) it.next())));
            }
            // Only positive server numbers count, so entries without a server never make the list
            // look multi-server.
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (((Number) next).longValue() > 0) {
                    arrayList2.add(next);
                }
            }
            // Server numbers are shown only when the top list spans several servers
            int i3 = I1.n_2.a1(arrayList2).size() > 1 ? 1 : 0;
            composer.a0(-338888680);
            Iterator it3 = I1.n_2.z1(jsonObjectList, 10).iterator();
            while (it3.hasNext()) {
                JSONObject jsonObject2 = (JSONObject) it3.next();
                String strValueToString = valueToString(optValue("alliance", jsonObject2));
                // The alliance is appended in brackets only when non-empty, e.g. name "Ann" and
                // alliance "XY" give "Ann [XY]".
                String strK = StringUtils.concat(valueToString(optValue("name", jsonObject2)), (strValueToString.length() == 0 ? 1 : 0) != 0 ? "" : StringUtils.surround(" [", strValueToString, "]"));
                long jReadLong = readLong("server", jsonObject2);
                // The server suffix needs both a multi-server list and a positive server on this
                // entry.
                if (i3 != 0 && jReadLong > 0) {
                    List list6 = LanguageRegistry.LANGUAGES;
                    strK = StringUtils.joinWith(strK, " · ", LanguageRegistry.format("сервер {0}", Long.valueOf(jReadLong)));
                }
                // Each line reads "place. name — score", with the score passed through
                // formatThousands.
                String str = readLong("place", jsonObject2) + ". " + strK + " — " + formatThousands(readLong("score", jsonObject2));
                int i4 = 1;
                GameWidgets.drawMutedText(str, null, i4, 0.0f, composer, 384, 10);
            }
            composer.r(false);
            S.n_2 modifierCompanion = S.n_2.a;
            S.q_2 modifierFill = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            float padding = 6;
            S.q_2 modifier2J = androidx.compose.foundation.layout.a_2.j(modifierFill, 0.0f, padding, 0.0f, 0.0f, 13);
            S.h_2 alignment3 = S.b_2.n;
            r.e0_2 measurePolicyB = r.d0_2.b(r.i_2.a, alignment3, composer, 48);
            // The key hash is captured before the node starts. It is written again only when the
            // node is new or the stored hash differs.
            int i5 = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 modifier2D = S.a_2.d(composer, modifier2J);
            r0.k_2.c.getClass();
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            // A new node is built from the constructor when composer.O_3 is set, otherwise the
            // existing one is reused. The setters below must run in this order after either
            // branch.
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, measurePolicyB);
            r0.h_2 setLocalMap = r0.j_2.e;
            G.d.c0(composer, setLocalMap, localMap);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !V1.i_2.a(composer.P(), i5)) {
                ComposeUtils.applyCompositeKeyHash(i5, composer, i5, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, modifier2D);
            List list7 = LanguageRegistry.LANGUAGES;
            GameWidgets.drawText(LanguageRegistry.translate("Хочу место:"), null, false, 0L, 0.0f, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 0.0f, padding, 0.0f, 11), composer, 196608, 30);
            S.q_2 modifierScroll = app.farm.E1_2.f0(modifierCompanion, app.farm.E1_2.v0(composer));
            r.e0_2 measurePolicyB2 = r.d0_2.b(r.i_2.g(gap), S.b_2.m, composer, 6);
            int i6 = composer.P;
            G.s0_2 localMap2 = composer.n();
            S.q_2 modifier2D2 = S.a_2.d(composer, modifierScroll);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, measurePolicyB2);
            G.d.c0(composer, setLocalMap, localMap2);
            if (composer.O_3 || !V1.i_2.a(composer.P(), i6)) {
                ComposeUtils.applyCompositeKeyHash(i6, composer, i6, setKeyHash);
            }
            G.d.c0(composer, setModifier, modifier2D2);
            composer.a0(49777082);
            Iterator it4 = getJsonObjectList("sections", report).iterator();
            G.Z_2 empty = G.m_2.a;
            while (it4.hasNext()) {
                JSONObject jsonObject3 = (JSONObject) it4.next();
                long jReadLong2 = readLong("from", jsonObject3);
                long jReadLong3 = readLong("to", jsonObject3);
                composer.a0(49783888);
                // Sections with a non-positive "to" get no button. The surrounding group at
                // 152/166 still opens and closes so slot positions stay stable.
                if (jReadLong3 > 0) {
                    // A one-place section is labelled with a single number. A range is labelled
                    // "from–to", e.g. 11 and 20 give "11–20".
                    String str2 = jReadLong2 == jReadLong3 ? String.valueOf(jReadLong2) : jReadLong2 + "–" + jReadLong3;
                    composer.a0(-295075260);
                    // The cached click handler is rebuilt when gameState, ratingState, the target
                    // place or function1 changed, or when the slot is still empty. function1 is
                    // judged only by its caller-supplied slot bit.
                    boolean changed = ((iFF & 14) == 4 || ((iFF & 8) != 0 && composer.i(gameState)))
                            | ((iFF & 112) == 32 || ((iFF & 64) != 0 && composer.i(ratingState))) | composer.f(jReadLong3) | ((iFF & 7168) == 2048);
                    Object objP = composer.P();
                    if (changed || objP == empty) {
                        objP = new NotificationAction(gameState, ratingState, jReadLong3, function1);
                        composer.k0(objP);
                    }
                    composer.r(false);
                    BatteryTips.showButton(str2, false, (U1.a_2) objP, null, false, null, null, composer, 48, 120);
                }
                composer.r(false);
            }
            // Closes the section-button group and then the scroll row and the outer row, in
            // reverse order of opening.
            ComposeUtils.endGroups(composer, false, true, true);
            S.q_2 modifier2J2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, padding, 0.0f, 0.0f, 13);
            r.e0_2 measurePolicyB3 = r.d0_2.b(r.i_2.a, alignment3, composer, 48);
            int i8 = composer.P;
            G.s0_2 localMap3 = composer.n();
            S.q_2 modifier2D3 = S.a_2.d(composer, modifier2J2);
            r0.k_2.c.getClass();
            r0.i_2 constructor2 = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor2);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicyB3);
            G.d.c0(composer, r0.j_2.e, localMap3);
            r0.h_2 setKeyHash2 = r0.j_2.g;
            if (composer.O_3 || !V1.i_2.a(composer.P(), i8)) {
                ComposeUtils.applyCompositeKeyHash(i8, composer, i8, setKeyHash2);
            }
            G.d.c0(composer, r0.j_2.d, modifier2D3);
            r.g0_2 rowScope = r.g0_2.b;
            List list8 = LanguageRegistry.LANGUAGES;
            GameWidgets.drawText(LanguageRegistry.translate("Другое место:"), null, false, 0L, 0.0f, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 0.0f, padding, 0.0f, 11), composer, 196608, 30);
            String str3 = (String) ((G.o0) ratingState.customPlace).getValue();
            composer.a0(-1456098129);
            // Reused below so both cached handlers test ratingState the same way.
            int i7 = iFF & 112;
            boolean zI = i7 == 32 || ((iFF & 64) != 0 && composer.i(ratingState));
            Object objP2 = composer.P();
            if (zI || objP2 == empty) {
                objP2 = new ActionHandler(9, ratingState);
                composer.k0(objP2);
            }
            composer.r(false);
            GameWidgets.inputField(str3, (U1.c_2) objP2, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 88), null, composer, 384);
            String strTranslate2 = LanguageRegistry.translate("Посчитать цель");
            composer.a0(-1456095462);
            // The goal handler captures ratingState, gameState and function1, so a change in any
            // of them replaces the cached instance.
            boolean z2 = (i7 == 32 || ((iFF & 64) != 0 && composer.i(ratingState)))
                    | ((iFF & 14) == 4 || ((iFF & 8) != 0 && composer.i(gameState))) | ((iFF & 7168) == 2048);
            Object objP3 = composer.P();
            if (z2 || objP3 == empty) {
                objP3 = new GoalAction(ratingState, gameState, function1, 15);
                composer.k0(objP3);
            }
            composer.r(false);
            GameWidgets.actionButton(0, 8, composer, rowScope.d(androidx.compose.foundation.layout.a_2.j(modifierCompanion, 8, 0.0f, 0.0f, 0.0f, 14), 1.0f, true), (U1.a_2) objP3, strTranslate2, false);
            // Closes the "Другое место" row node opened at 176.
            composer.r(true);
        }
        // Installed even when the body was skipped, so a later recomposition re-runs this function
        // with the same arguments and change bits.
        G.x0_2 recomposeScopeV = composer.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new OperationInvoker(gameState, ratingState, report, function1, i, 2);
        }
    }

    /**
     * Renders one checkbox per option from ApiClient.options, each followed by a row with two
     * numeric fields: the per-evening cap and the minimum to keep.
     */
    public static final void castleLevels(final RankHoldSettings settings, G.r_2 composer, final int i) {
        composer.c0(977260112);
        // There is only one parameter slot, so skipping requires bit 1 clear and the "unchanged"
        // bit 2 set, i.e. (bits & 3) == 2.
        if ((((i & 6) == 0 ? (composer.i(settings) ? 4 : 2) | i : i) & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            S.n_2 modifierCompanion = S.n_2.a;
            S.q_2 modifier2J = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 2, 0.0f, 0.0f, 13);
            r.v_2 measurePolicyA = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int i2 = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 modifier2D = S.a_2.d(composer, modifier2J);
            r0.k_2.c.getClass();
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicyA);
            G.d.c0(composer, r0.j_2.e, localMap);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !V1.i_2.a(composer.P(), i2)) {
                ComposeUtils.applyCompositeKeyHash(i2, composer, i2, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, modifier2D);
            List list = LanguageRegistry.LANGUAGES;
            GameWidgets.drawMutedText(LanguageRegistry.translate("Потолки и остаток — в штуках (0 — без ограничения); у замка потолок — уровней за вечер. Красным — дорогое, по умолчанию выключено."), null, 0, 0.0f, composer, 384, 10);
            // The counter value is mixed into the keys of the cached field texts below. Bumping it
            // forces both texts to be re-read from limits and reserves.
            int iIntValue = ((Number) settings.counter.getValue()).intValue();
            composer.a0(1116029860);
            for (H1.m_2 entry : (List<H1.m_2>) ApiClient.options) {
                String str = (String) entry.d;
                String str2 = (String) entry.e;
                // Options flagged in their third component get a warning prefix before the
                // translated label.
                String strK = ((Boolean) entry.f).booleanValue() ? "⚠ ".concat(LanguageRegistry.translate(str2)) : LanguageRegistry.translate(str2);
                boolean z2 = settings.allowedTypes.contains(str);
                composer.a0(-748369706);
                // The toggle handler is keyed on settings and the option key, so each option keeps
                // its own cached handler.
                boolean zG = composer.i(settings) | composer.g(str);
                Object objP = composer.P();
                G.Z_2 empty = G.m_2.a;
                if (zG || objP == empty) {
                    objP = new ActionTask(15, settings, str);
                    composer.k0(objP);
                }
                composer.r(false);
                BatteryTips.CheckboxRow(strK, z2, (U1.a_2) objP, null, false, composer, 0, 24);
                S.q_2 modifier2J2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 36, 0.0f, 0.0f, 4, 6);
                S.h_2 alignment3 = S.b_2.n;
                r.e0_2 measurePolicyB = r.d0_2.b(r.i_2.a, alignment3, composer, 48);
                int i3 = composer.P;
                G.s0_2 localMap2 = composer.n();
                S.q_2 modifier2D2 = S.a_2.d(composer, modifier2J2);
                r0.k_2.c.getClass();
                r0.i_2 constructor2 = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(constructor2);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, measurePolicyB);
                G.d.c0(composer, r0.j_2.e, localMap2);
                r0.h_2 setKeyHash2 = r0.j_2.g;
                if (composer.O_3 || !V1.i_2.a(composer.P(), i3)) {
                    ComposeUtils.applyCompositeKeyHash(i3, composer, i3, setKeyHash2);
                }
                G.d.c0(composer, r0.j_2.d, modifier2D2);
                r.g0_2 rowScope = r.g0_2.b;
                List list2 = LanguageRegistry.LANGUAGES;
                String strTranslate = LanguageRegistry.translate("Потолок за вечер");
                TextColor muted = TextColor.MUTED;
                GameWidgets.drawText(strTranslate, muted, false, app.farm.I_2.a0(12), 0.0f, rowScope.d(modifierCompanion, 1.0f, true), composer, 3120, 20);
                composer.a0(-875520345);
                boolean zE = composer.e(iIntValue) | composer.g(str);
                Object objP2 = composer.P();
                if (zE || objP2 == empty) {
                    V1.i_2.e(str, "key");
                    // The castle limit is stored as a number of levels under its own key
                    Long lVal = (Long) settings.limits.get(str.equals("castle") ? "castle_levels" : str);
                    // A missing or zero limit shows an empty field, matching the "0 — no limit"
                    // hint. A stored 250 shows "250".
                    long jLongValue = lVal != null ? lVal.longValue() : 0L;
                    objP2 = jLongValue > 0 ? String.valueOf(jLongValue) : "";
                    composer.k0(objP2);
                }
                String str3 = (String) objP2;
                composer.r(false);
                composer.a0(-875519017);
                boolean zI = composer.i(settings) | composer.g(str);
                Object objP3 = composer.P();
                if (zI || objP3 == empty) {
                    // The cap and reserve handlers differ only in the trailing 0 or 1.
                    objP3 = new StyledLine(settings, str, 0);
                    composer.k0(objP3);
                }
                composer.r(false);
                float fieldWidth = 80;
                GameWidgets.inputField(str3, (U1.c_2) objP3, androidx.compose.foundation.layout.c_2.n(modifierCompanion, fieldWidth), null, composer, 384);
                GameWidgets.drawText(LanguageRegistry.translate("Оставить не меньше"), muted, false, app.farm.I_2.a0(12), 0.0f, androidx.compose.foundation.layout.a_2.j(rowScope.d(modifierCompanion, 1.0f, true), 8, 0.0f, 0.0f, 0.0f, 14), composer, 3120, 20);
                composer.a0(-875512410);
                boolean zE2 = composer.e(iIntValue) | composer.g(str);
                Object objP4 = composer.P();
                if (zE2 || objP4 == empty) {
                    V1.i_2.e(str, "key");
                    // Reserves are looked up by the raw option key. The castle key remapping
                    // applies only to limits.
                    Long lVal2 = (Long) settings.reserves.get(str);
                    long jLongValue2 = lVal2 != null ? lVal2.longValue() : 0L;
                    objP4 = jLongValue2 > 0 ? String.valueOf(jLongValue2) : "";
                    composer.k0(objP4);
                }
                String str4 = (String) objP4;
                composer.r(false);
                composer.a0(-875511114);
                boolean zI2 = composer.i(settings) | composer.g(str);
                Object objP5 = composer.P();
                if (zI2 || objP5 == empty) {
                    objP5 = new StyledLine(settings, str, 1);
                    composer.k0(objP5);
                }
                composer.r(false);
                GameWidgets.inputField(str4, (U1.c_2) objP5, androidx.compose.foundation.layout.c_2.n(modifierCompanion, fieldWidth), null, composer, 384);
                // Closes the per-option row node. The two closes after the loop end the loop group
                // and then the column.
                composer.r(true);
            }
            composer.r(false);
            composer.r(true);
        }
        G.x0_2 recomposeScopeV = composer.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new ActionDispatcher(settings, i, 7);
        }
    }

}
