/*
 * Draws the oath section and its parts. renderOathCard reads the signing mode from account
 * settings under "esb_oath" and parses the "oath" object of the given JSON into a State whose Row
 * entries are keyed by group number, then passes both to a SignupPanel inside AppUtils.panel.
 * renderSubscriptionTab draws one selectable mode option, with resource icons, a label and a
 * sublabel that totals costs over OathConfigKt.oaths. renderBotCard draws one oath entry: a
 * renderQualityIcon, a heading, a power line, a status taken from the matching Row, and a cost
 * column of two renderResourceRow calls. Every function takes a changed bit mask with three bits
 * per parameter, and at the end stores an object holding its own arguments into scope.d when
 * composer.v() returns non-null.
 */
package app.esb;

import D.H0_2;

import G.Z_2;
import G.g0_2;
import G.s0_2;
import G.x0_2;

import app.ui.ActionButtonContent;
import app.ui.ActionInvoker;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.ui.ThemeSettings;

import app.calc.ComposableDelegate;

import app.farm.AssetImages;
import app.farm.Borders;
import app.farm.BotScreens;
import app.farm.TextUnits;

import app.resources.LanguageRegistry;
import app.kvk3.AppUtils;
import app.text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

import app.compose.layout.d0_2;
import app.compose.layout.e0_2;

public abstract class OathScreenKt {
    public static final int ZERO = 0;
    /**
     * Colour that renderBotCard uses for status text when the row state is "short" or "failed".
     * The packed value is turned into a colour by Z.p_2.d at class load.
     */
    public static final long colorGray = Z.p_2.d(4290005504L);


    /**
     * Вкладка клятв в карточке персонажа: режим подписи и состояние групп клятв.
     */
    public static final void renderOathCard(MainViewModel model, String email, String pid,
                                            String characterKey, JSONObject json, long now,
                                            G.r_2 composer, int changed) {
        // json is deliberately left out of these checks: a null json is accepted and yields a null
        // State further down.
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(characterKey, "characterKey");
        composer.c0(1175780765);
        int changed2;
        // Each parameter owns three bits of changed, starting at bit 1: model 1–3, email 4–6, pid
        // 7–9, characterKey 10–12, json 13–15, now 16–18. Only a slot that is all zero is queried
        // from the composer. The answer writes 4 (or 32, 256, … scaled by 8 per slot) for a true
        // result and 2 (16, 128, …) otherwise. Slots the caller already filled are copied
        // unchanged.
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects which of the two composer queries, g or i, is used for
            // model. Every other parameter always uses one fixed query.
            changed2 = (((changed & 8) == 0 ? composer.g(model) : composer.i(model)) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.g(email) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composer.g(pid) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed2 |= composer.i(characterKey) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            changed2 |= composer.i(json) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            changed2 |= composer.f(now) ? 131072 : 65536;
        }
        int changed3 = changed2;
        // 74898 is 2+16+128+1024+8192+65536, the low "false" code in every one of the six slots.
        // The mask 74899 also keeps bit 0. The body is bypassed for composer.U() only when every
        // slot holds that code, bit 0 is clear, and composer.E() returns true.
        if ((changed3 & 74899) != 74898 || !composer.E()) {
            composer.a0(544857109);
            // The remembered mode is re-read from settings only when the query on characterKey
            // returns true, or when the stored slot equals the sentinel held in empty. A change of
            // email or pid alone keeps the earlier value.
            boolean keyChanged = composer.g(characterKey);
            Object less = composer.P();
            Z_2 empty = G.m_2.a;
            if (keyChanged || less == empty) {
                // The raw setting stored for this email and pid passes through
                // OathConfigKt.normalizeMode before it is wrapped by G.d.R. That wrapped g0_2 is
                // what SignupPanel later receives as channelState.
                less = G.d.R(OathConfigKt.normalizeMode(model.container.settings.get(email, pid, "esb_oath")), Z_2.i);
                composer.k0(less);
            }
            final g0_2 channelState = (g0_2) less;
            composer.r(false);
            composer.a0(544861039);
            // Parsing is redone only when the query on json returns true or the slot holds the
            // sentinel. Otherwise the State built on an earlier pass is reused as is.
            boolean jsonChanged = composer.g(json);
            Object less2 = composer.P();
            if (jsonChanged || less2 == empty) {
                if (json != null) {
                    JSONObject oathJson = json.optJSONObject("oath");
                    if (oathJson != null) {
                        JSONObject spentJson = oathJson.optJSONObject("spent");
                        // A LinkedHashMap keeps groups in the order of the JSON array. If two
                        // entries share a group number, the later Row replaces the earlier one but
                        // keeps the earlier position.
                        final LinkedHashMap linkedHashMap = new LinkedHashMap();
                        JSONArray jSONArray = oathJson.optJSONArray("groups");
                        if (jSONArray != null) {
                            int length = jSONArray.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject obj = jSONArray.optJSONObject(i);
                                if (obj != null) {
                                    // optInt yields 0 when "group" is missing or not numeric.
                                    // Entries with zero or negative groups are dropped, so no map
                                    // key is ever below 1.
                                    int group = obj.optInt("group");
                                    if (group > 0) {
                                        JSONArray sa = obj.optJSONArray("short");
                                        List shortList;
                                        if (sa != null) {
                                            // Every index produced by this iterator is read with
                                            // optString. The list therefore holds one string per
                                            // element of "short", in array order, with non-string
                                            // elements converted to text.
                                            a2.c_2 indices = a.a_2.W0(0, sa.length());
                                            ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                                            a2.d it = indices.iterator();
                                            while (it.hasRemaining) {
                                                destination.add(sa.optString(it.nextInt()));
                                            }
                                            shortList = destination;
                                        } else {
                                            // With no "short" array the Row gets EmptyList.INSTANCE instead
                                            // of a parsed list.
                                            shortList = EmptyList.INSTANCE;
                                        }
                                        Integer numValueOf = group;
                                        String strOptString = obj.optString("state");
                                        Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                                        String strOptString2 = obj.optString("by");
                                        Intrinsics.checkNotNullExpressionValue(strOptString2, "optString(...)");
                                        // err falls back to 0 when missing, and state and by fall
                                        // back to the empty string. Later comparisons against
                                        // row.state and row.by therefore never meet a null from
                                        // this parser.
                                        linkedHashMap.put(numValueOf, new Row(group, obj.optInt("err"), strOptString, strOptString2, shortList));
                                    }
                                }
                            }
                        }
                        // Missing numeric fields become 0 (btlSt as 0L). When "spent" is absent,
                        // both gems and coupons are 0 rather than the State being dropped. The
                        // mode goes through the same normalizeMode used for the settings value.
                        less2 = new State(OathConfigKt.normalizeMode(oathJson.optString("mode")), oathJson.optLong("btlSt"), oathJson.optInt("signed"), oathJson.optInt("open"), oathJson.optInt("total"), spentJson != null ? spentJson.optInt("gems") : 0, spentJson != null ? spentJson.optInt("coupons") : 0, linkedHashMap);
                    } else {
                        // The JSON has no "oath" object, so the panel receives a null State. The
                        // same happens in the branch below when json itself is null.
                        less2 = null;
                    }
                } else {
                    less2 = null;
                }
                composer.k0(less2);
            }
            final State oath = (State) less2;
            composer.r(false);
            // The panel content is built from a SignupPanel holding the parsed State, the clock
            // value now, the remembered mode, and the account identifiers it needs.
            AppUtils.panel(androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 8, 0.0F, 0.0F, 13),
                    O.f.b(-130722122, new SignupPanel(oath, now, channelState, pid, model, email), composer), composer, 54, 0);
        } else {
            composer.U();
        }
        // ScreenInvoker gets the same seven arguments this call received, including the original
        // changed rather than changed3.
        x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScreenInvoker(model, email, pid, characterKey, json, now, changed);
        }
    }

    /**
     * changed comes first here but the slots still follow parameter order: modeState bits 1–3,
     * selected 4–6, modifier 7–9, onClick 10–12. selected is queried with h, onClick with i.
     */
    public static final void renderSubscriptionTab(final int changed, G.r_2 composer, final S.q_2 modifier, final U1.a_2 onClick, final String modeState, final boolean selected) {
        composer.c0(643828552);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modeState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the "false" code in all four slots. With bit 0 also clear and
        // composer.E() true, the tab is not rebuilt.
        if ((dirty & 1171) != 1170 || !composer.E()) {
            float padding = 8;
            w.d shape = w.e_2.a(padding);
            S.q_2 sized = androidx.compose.foundation.layout.c_2.g(modifier, 52, 0.0F, 2);
            // The border is 1.5 wide and shares shape with the background. Its colour is
            // AppTheme.accent for the selected tab, otherwise a value derived from the theme
            // outline with 0.55. onClick is passed into the outer modifier together with the flag
            // 7.
            S.q_2 tabModifier = androidx.compose.foundation.a_2.f(Borders.border(androidx.compose.foundation.a_2.b(sized, ThemeSettings.current().surface,
                    shape), (float) 1.5, selected ? AppTheme.accent : Z.u_2.b(0.55F, ThemeSettings.current().outline), shape), false, null, null, onClick, 7);
            p0.F_2 boxPolicy = r.n_2.e(S.b_2.g, false);
            int hash = composer.P;
            s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, tabModifier);
            r0.k_2.c.getClass();
            r0.i_2 factory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, boxPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, locals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), hash)) {
                ComposeUtils.startNodeGroup(hash, composer, hash, setHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.a0(-1397437998);
            // The "ui_btn_tabcommon" image is emitted only for the selected tab, before the row of
            // icons and text in the same container.
            if (selected) {
                BotScreens.image("ui_btn_tabcommon", boxScope.a(), null, null, composer, 6, 12);
            }
            composer.r(false);
            S.n_2 companion = S.n_2.a;
            float spacing = 6;
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.g(companion, padding, spacing);
            S.h_2 centerVertically = S.b_2.n;
            e0_2 rowPolicy = d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            s0_2 rowLocals = composer.n();
            S.q_2 rowMaterialized = S.a_2.d(composer, rowModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, rowPolicy);
            G.d.c0(composer, setLocals, rowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowHash)) {
                ComposeUtils.startNodeGroup(rowHash, composer, rowHash, setHash);
            }
            G.d.c0(composer, setModifier, rowMaterialized);
            composer.a0(-1081348152);
            // The icon checks compare the raw modeState, while the labels below use normalizeMode.
            // "all" shows both item icons: "3320039" here, and "11151002" in the next check.
            if (Intrinsics.areEqual(modeState, "coupons") || Intrinsics.areEqual(modeState, "all")) {
                AssetImages.assetImage("item", "3320039", "", "", 26, false, 0.0F, composer, 224694, 64);
            }
            composer.r(false);
            composer.a0(-1081343646);
            if (Intrinsics.areEqual(modeState, "gems") || Intrinsics.areEqual(modeState, "all")) {
                AssetImages.assetImage("item", "11151002", "", "", 26, false, 0.0F, composer, 224694, 64);
            }
            composer.r(false);
            composer.a0(-1081339395);
            // The gap after the icons is skipped only for the exact string "off", so the text sits
            // flush to the start when no icon is shown for that mode.
            if (!Intrinsics.areEqual(modeState, "off")) {
                r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(companion, spacing));
            }
            composer.r(false);
            r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int columnHash = composer.P;
            s0_2 columnLocals = composer.n();
            S.q_2 columnMaterialized = S.a_2.d(composer, companion);
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, columnPolicy);
            G.d.c0(composer, setLocals, columnLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnHash)) {
                ComposeUtils.startNodeGroup(columnHash, composer, columnHash, setHash);
            }
            G.d.c0(composer, setModifier, columnMaterialized);
            Intrinsics.checkNotNullParameter(modeState, "mode");
            String labelMode = OathConfigKt.normalizeMode(modeState);
            String label;
            // Any normalized mode other than "coupons", "gems" or "all" falls to the default
            // label, so unknown values read the same as the off option.
            switch (labelMode) {
                case "coupons":
                    label = LanguageRegistry.translate("\u0417\u0430 \u043f\u043b\u0430\u0442\u0438\u043d\u043e\u0432\u044b\u0435 \u043a\u0443\u043f\u043e\u043d\u044b");
                    break;
                case "gems":
                    label = LanguageRegistry.translate("\u0417\u0430 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b");
                    break;
                case "all":
                    label = LanguageRegistry.translate("\u0412\u0441\u0435: \u043a\u0443\u043f\u043e\u043d\u044b, \u0431\u0435\u0437 \u043d\u0438\u0445 \u2014 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b");
                    break;
                default:
                    label = LanguageRegistry.translate("\u041d\u0435 \u043f\u043e\u0434\u043f\u0438\u0441\u044b\u0432\u0430\u0442\u044c");
                    break;
            }
            long labelColor = AppTheme.textPrimary;
            F0.k_2 bold = F0.k_2.h;
            H0_2.b(label, null, labelColor, TextUnits.sp(13), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131026);
            String sublabelMode = OathConfigKt.normalizeMode(modeState);
            String sublabel;
            switch (sublabelMode) {
                case "coupons": {
                    // The sublabel shows the total couponCost of all entries in
                    // OathConfigKt.oaths. For example, three oaths costing 10, 20 and 30 coupons
                    // give 60, which formatCount renders into the {0} slot.
                    Iterator iterator = OathConfigKt.oaths.iterator();
                    int couponTotal = 0;
                    while (iterator.hasNext()) {
                        couponTotal += ((Oath) iterator.next()).couponCost;
                    }
                    sublabel = LanguageRegistry.format("\u0434\u043e {0} \u043a\u0443\u043f\u043e\u043d\u043e\u0432 \u0437\u0430 \u0431\u043e\u0439",
                            OathConfigKt.formatCount(couponTotal));
                    break;
                }
                case "gems": {
                    Iterator iterator = OathConfigKt.oaths.iterator();
                    int gemTotal = 0;
                    while (iterator.hasNext()) {
                        gemTotal += ((Oath) iterator.next()).gemCost;
                    }
                    sublabel = LanguageRegistry.format("\u0434\u043e {0} \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432 \u0437\u0430 \u0431\u043e\u0439",
                            OathConfigKt.formatCount(gemTotal));
                    break;
                }
                // The "all" sublabel walks oaths twice, once for coupons and once for gems, and
                // fills {0} and {1} with the two formatted totals.
                case "all": {
                    Iterator iterator = OathConfigKt.oaths.iterator();
                    int couponTotal = 0;
                    while (iterator.hasNext()) {
                        couponTotal += ((Oath) iterator.next()).couponCost;
                    }
                    String coupons = OathConfigKt.formatCount(couponTotal);
                    Iterator gemIterator = OathConfigKt.oaths.iterator();
                    int gemTotal = 0;
                    while (gemIterator.hasNext()) {
                        gemTotal += ((Oath) gemIterator.next()).gemCost;
                    }
                    sublabel = LanguageRegistry.format("\u0434\u043e {0} \u043a\u0443\u043f\u043e\u043d\u043e\u0432 \u0438\u043b\u0438 {1} \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432 \u0437\u0430 \u0431\u043e\u0439",
                            coupons, OathConfigKt.formatCount(gemTotal));
                    break;
                }
                // Off and unknown modes show a fixed translated sentence with no totals.
                default:
                    sublabel = LanguageRegistry.translate("\u0431\u043e\u0442 \u043a\u043b\u044f\u0442\u0432\u044b \u043d\u0435 \u0442\u0440\u043e\u0433\u0430\u0435\u0442");
                    break;
            }
            H0_2.b(sublabel, null, AppTheme.textSecondary, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131058);
            ComposeUtils.rememberThreeBooleans(composer, true, true, true);
        } else {
            composer.U();
        }
        x0_2 scope = composer.v();
        if (scope != null) {
            // ActionButtonContent receives the four arguments, the original changed, and the
            // constant 2.
            scope.d = new ActionButtonContent(modeState, selected, modifier, onClick, changed, 2);
        }
    }

    /**
     * quality occupies bits 1–3 and size bits 4–6. 19 masks bit 0 plus the low two bits of each
     * slot, and 18 is their "false" codes 2+16.
     */
    public static final void renderQualityIcon(final String quality, final float size, G.r_2 composer, final int changed) {
        composer.c0(-949800325);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(quality) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(size) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.E()) {
            // The outer container is exactly size square. The gray quality frame fills it and the
            // inner image sits in it.
            S.q_2 modifier = androidx.compose.foundation.layout.c_2.k(S.n_2.a, size);
            p0.F_2 boxPolicy = r.n_2.e(S.b_2.h, false);
            int hash = composer.P;
            s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, modifier);
            r0.k_2.c.getClass();
            r0.i_2 factory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, boxPolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), hash)) {
                ComposeUtils.startNodeGroup(hash, composer, hash, setHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            // dirty << 9 & 0xe000 moves size's three bits from slot 4–6 into bits 13–15, the
            // fifth-parameter slot of assetImage where size is passed. The constant part supplies
            // flags for the literal arguments.
            AssetImages.assetImage("ui", "", "ui_bag_quality_gray", "", size, false, 0.0F, composer, dirty << 9 & 0xe000 | 0x30db6, 64);
            // The inner image is 8 smaller than the frame, so a size of 46 gives 38, and a size
            // under 8 gives a non-positive size. Because size - 8 is a new value, only quality's
            // bits are forwarded: dirty << 6 & 0x380 moves slot 1–3 into the third-parameter slot
            // 7–9.
            AssetImages.assetImage("esb", "", quality, "", size - 8, false, 0.0F, composer, dirty << 6 & 0x380 | 0x30c36, 64);
            composer.r(true);
        } else {
            composer.U();
        }
        x0_2 scope = composer.v();
        if (scope != null) {
            // ComposableDelegate holds quality, size, the original changed and the constant 1.
            scope.d = new ComposableDelegate(quality, size, changed, 1);
        }
    }

    /**
     * oath uses bits 1–3 and row bits 4–6. As with model in renderOathCard, bit 64 of changed
     * selects the i query over g for row, which may be null.
     */
    public static final void renderBotCard(final Oath oath, final Row row, G.r_2 composer, final int changed) {
        composer.c0(478935781);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(oath) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.g(row) : composer.i(row)) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.E()) {
            S.n_2 companion = S.n_2.a;
            S.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            float gap = 4;
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.h(fillWidth, 0.0F, gap, 1);
            S.h_2 centerVertically = S.b_2.n;
            r.g0_2 horizontalStart = r.i_2.a;
            e0_2 rowPolicy = d0_2.b(horizontalStart, centerVertically, composer, 48);
            int hash = composer.P;
            s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, rowModifier);
            r0.k_2.c.getClass();
            r0.i_2 factory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, rowPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, locals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), hash)) {
                ComposeUtils.startNodeGroup(hash, composer, hash, setHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, materialized);
            r.g0_2 rowScope = r.g0_2.b;
            // The buff number is used as the image name inside the "esb" category. Passing 48
            // fills the size slot, so renderQualityIcon skips querying the constant 46 and only
            // checks quality.
            renderQualityIcon(String.valueOf(oath.buff), 46, composer, 48);
            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(companion, 10));
            S.q_2 weighted = rowScope.d(companion, 1.0F, true);
            r.c_2 verticalTop = r.i_2.c;
            S.g_2 horizontalAlignStart = S.b_2.p;
            r.v_2 columnPolicy = r.t_2.a(verticalTop, horizontalAlignStart, composer, 0);
            int columnHash = composer.P;
            s0_2 columnLocals = composer.n();
            S.q_2 columnMaterialized = S.a_2.d(composer, weighted);
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, columnPolicy);
            G.d.c0(composer, setLocals, columnLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnHash)) {
                ComposeUtils.startNodeGroup(columnHash, composer, columnHash, setHash);
            }
            G.d.c0(composer, setModifier, columnMaterialized);
            // The heading always starts with the formatted group number. The tier text is then
            // picked by exact buff value.
            String title = LanguageRegistry.format("\u041a\u043b\u044f\u0442\u0432\u0430 {0}", oath.group);
            String status = "";
            String tier;
            // Only 8005, 8006 and 8007 have a tier text. Any other buff gives an empty tier.
            switch (oath.buff) {
                case 8005:
                    tier = LanguageRegistry.translate("\u041a\u043b\u044f\u0442\u0432\u0430 \u041e\u0441\u043d\u043e\u0432\u043d\u043e\u0439 \u041c\u043e\u0449\u0438");
                    break;
                case 8006:
                    tier = LanguageRegistry.translate("\u041a\u043b\u044f\u0442\u0432\u0430 \u0421\u0440\u0435\u0434\u043d\u0435\u0439 \u041c\u043e\u0449\u0438");
                    break;
                case 8007:
                    tier = LanguageRegistry.translate("\u041a\u043b\u044f\u0442\u0432\u0430 \u0412\u044b\u0441\u043e\u043a\u043e\u0439 \u041c\u043e\u0449\u0438");
                    break;
                default:
                    tier = "";
                    break;
            }
            // The separator is added unconditionally, so an empty tier leaves a heading that ends
            // with " · ".
            String heading = StringUtils.concat(title, " \u00b7 ", tier);
            long headingColor = AppTheme.textPrimary;
            F0.k_2 bold = F0.k_2.h;
            H0_2.b(heading, null, headingColor, TextUnits.sp(13), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131026);
            // atSec is divided by 60 in integer arithmetic, so 150 seconds shows as minute 2 and
            // anything under 60 shows as 0.
            H0_2.b(LanguageRegistry.format("+{0}% \u043c\u043e\u0449\u0438 \u00b7 \u0441 {1}-\u0439 \u043c\u0438\u043d\u0443\u0442\u044b \u0431\u043e\u044f",
                    oath.power, oath.atSec / 60), null, AppTheme.textSecondary, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131058);
            String state;
            // A missing Row (no entry for this group, or no State at all) gives a null state. No
            // status text is chosen and the status line is not emitted.
            if (row != null) {
                state = row.state;
            } else {
                state = null;
            }
            if (state != null) {
                switch (state) {
                    // A positive err is shown through the {0} template. An err of 0, which is also
                    // what a missing "err" parses to, takes the other message.
                    case "failed":
                        {
                            int err = row.err;
                            if (err > 0) {
                                status = LanguageRegistry.format("\u0438\u0433\u0440\u0430 \u043e\u0442\u043a\u0430\u0437\u0430\u043b\u0430 ({0})",
                                        err);
                                break;
                            }
                            status = LanguageRegistry.translate("\u0438\u0433\u0440\u0430 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b\u0430");
                            break;
                        }
                    case "signed":
                        {
                            // by is compared exactly. Any value besides "coupons" or "gems",
                            // including the empty default, gives the plain signed message.
                            String by = row.by;
                            if (by.equals("coupons")) {
                                status = LanguageRegistry.translate("\u043f\u043e\u0434\u043f\u0438\u0441\u0430\u043d\u0430 \u0437\u0430 \u043a\u0443\u043f\u043e\u043d\u044b");
                                break;
                            }
                            if (by.equals("gems")) {
                                status = LanguageRegistry.translate("\u043f\u043e\u0434\u043f\u0438\u0441\u0430\u043d\u0430 \u0437\u0430 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b");
                                break;
                            }
                            status = LanguageRegistry.translate("\u043f\u043e\u0434\u043f\u0438\u0441\u0430\u043d\u0430");
                            break;
                        }
                    case "open":
                        status = LanguageRegistry.translate("\u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043f\u0438\u0441\u0430\u0442\u044c");
                        break;
                    case "wait":
                        status = LanguageRegistry.translate("\u0435\u0449\u0451 \u043d\u0435 \u043f\u043e\u044f\u0432\u0438\u043b\u0430\u0441\u044c");
                        break;
                    case "short":
                        {
                            // Both "coupons" and "gems" give the combined message, and "gems"
                            // alone gives the gems message. Every other list, including only
                            // "coupons" or an empty list, falls through to the coupons message.
                            boolean shortOfCoupons = ((List) row.shortText).contains("coupons");
                            Object shortText = row.shortText;
                            if (shortOfCoupons && ((List) shortText).contains("gems")) {
                                status = LanguageRegistry.translate("\u043d\u0435 \u0445\u0432\u0430\u0442\u0430\u0435\u0442 \u043a\u0443\u043f\u043e\u043d\u043e\u0432 \u0438 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432");
                                break;
                            }
                            if (((List) shortText).contains("gems")) {
                                status = LanguageRegistry.translate("\u043d\u0435 \u0445\u0432\u0430\u0442\u0430\u0435\u0442 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432");
                                break;
                            }
                            status = LanguageRegistry.translate("\u043d\u0435 \u0445\u0432\u0430\u0442\u0430\u0435\u0442 \u043a\u0443\u043f\u043e\u043d\u043e\u0432");
                            break;
                        }
                    // Unrecognised states leave status as the empty string, which suppresses the
                    // whole status line below.
                    default:
                        break;
                }
            }
            composer.a0(-469082156);
            // signed is computed once and decides two things: the tick image before the text, and
            // the success colour.
            if (status.length() > 0) {
                boolean signed = Intrinsics.areEqual(row != null ? row.state : null, "signed");
                S.q_2 statusModifier = androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 2, 0.0F, 0.0F, 13);
                e0_2 statusPolicy = d0_2.b(horizontalStart, centerVertically, composer, 48);
                int statusHash = composer.P;
                s0_2 statusLocals = composer.n();
                S.q_2 statusMaterialized = S.a_2.d(composer, statusModifier);
                composer.e0();
                if (composer.O_3) {
                    composer.m(factory);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, setMeasurePolicy, statusPolicy);
                G.d.c0(composer, setLocals, statusLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), statusHash)) {
                    ComposeUtils.startNodeGroup(statusHash, composer, statusHash, setHash);
                }
                G.d.c0(composer, setModifier, statusMaterialized);
                composer.a0(-749036372);
                if (signed) {
                    AssetImages.assetImage("ui", "", "ui_img_common_tick", "", 16, false, 0.0F, composer, 224694, 64);
                    r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(companion, gap));
                }
                composer.r(false);
                // Colour priority is signed first, then "short" or "failed" with colorGray, and
                // AppTheme.textMuted for "open", "wait" and anything else that produced text.
                boolean warning = Intrinsics.areEqual(row != null ? row.state : null, "short") || Intrinsics.areEqual(row != null ? row.state : null, "failed");
                H0_2.b(status, null, signed ? AppTheme.success : warning ? OathScreenKt.colorGray : AppTheme.textMuted, TextUnits.sp(12), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.r(true);
            }
            composer.r(false);
            composer.r(true);
            // The cost column sits after the weighted text column. Its modifier adds 8 of padding
            // with the flag 14, and it always lists the coupon cost above the gem cost, whatever
            // the Row says.
            S.q_2 costModifier = androidx.compose.foundation.layout.a_2.j(companion, 8, 0.0F, 0.0F, 0.0F, 14);
            r.v_2 costPolicy = r.t_2.a(verticalTop, horizontalAlignStart, composer, 0);
            int costHash = composer.P;
            s0_2 costLocals = composer.n();
            S.q_2 costMaterialized = S.a_2.d(composer, costModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, costPolicy);
            G.d.c0(composer, setLocals, costLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), costHash)) {
                ComposeUtils.startNodeGroup(costHash, composer, costHash, setHash);
            }
            G.d.c0(composer, setModifier, costMaterialized);
            // The changed value 6 fills the icon slot, so renderResourceRow queries only text for
            // the literal item id. The id "3320039" is the same one the subscription tab shows for
            // coupon modes.
            renderResourceRow("3320039", OathConfigKt.formatCount(oath.couponCost), composer, 6);
            renderResourceRow("11151002", OathConfigKt.formatCount(oath.gemCost), composer, 6);
            composer.r(true);
            composer.r(true);
        } else {
            composer.U();
        }
        x0_2 scope = composer.v();
        if (scope != null) {
            // ActionInvoker holds oath, row, the original changed and the constant 10.
            scope.d = new ActionInvoker(oath, row, changed, 10);
        }
    }

    /**
     * icon uses bits 1–3 and text bits 4–6. Both use the g query, and 19 against 18 is the same
     * skip test as in renderQualityIcon.
     */
    public static final void renderResourceRow(final String icon, final String text, G.r_2 composer, final int changed) {
        composer.c0(-1644348082);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(text) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.E()) {
            S.h_2 centerVertically = S.b_2.n;
            S.n_2 companion = S.n_2.a;
            S.q_2 modifier = androidx.compose.foundation.layout.a_2.h(companion, 0.0F, 1, 1);
            e0_2 rowPolicy = d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int hash = composer.P;
            s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, modifier);
            r0.k_2.c.getClass();
            r0.i_2 factory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, rowPolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), hash)) {
                ComposeUtils.startNodeGroup(hash, composer, hash, setHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            // dirty << 3 & 0x70 moves icon's bits from slot 1–3 to slot 4–6, matching icon's
            // position as the second argument of assetImage. The image is fixed at 18.
            AssetImages.assetImage("item", icon, "", "", 18, false, 0.0F, composer, dirty << 3 & 0x70 | 0x36d86, 64);
            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(companion, 4));
            long textColor = AppTheme.textPrimary;
            F0.k_2 bold = F0.k_2.h;
            // dirty >> 3 & 0xe moves text's bits down from slot 4–6 to slot 1–3, since text is the
            // first argument of H0_2.b.
            H0_2.b(text, null, textColor, TextUnits.sp(12), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x30c00, 0, 131026);
            composer.r(true);
        } else {
            composer.U();
        }
        x0_2 scope = composer.v();
        if (scope != null) {
            // ScreenSwitcher receives the original changed, the constant 0, and both strings.
            scope.d = new ScreenSwitcher(changed, 0, icon, text);
        }
    }
}
