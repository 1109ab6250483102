/*
 * Renders the contents of a reward picker from three inputs: a JSONObject of entries keyed by id,
 * a G.g0_2 holding the selected key, and an optional account object. Any kind other than 0 draws a
 * hint line, then a flow row whose content is a new kind 0 instance sharing the same three values,
 * then the description of the selected entry. Kind 0 is that row content. It sorts the entry keys
 * and emits one clickable cell per entry, holding the entry icon, an optional coin icon and a
 * label. The cell whose key equals the selected value gets a different background, and each cell's
 * click handler is built from its key and selectedKey.
 */
package app.game;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

import app.farm.AppUtils;
import app.farm.BotScreens;
import app.messages.MessageDispatcher;
import app.resources.LanguageRegistry;
import app.roster.StateSetter;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;

public final class RewardRowContent implements U1.f {

    /**
     * Each value is expected to be a JSONObject; keys whose value is not an object get no cell
     * because optJSONObject returns null.
     */
    public final JSONObject entries;
    public final G.g0_2 selectedKey;
    /**
     * May be null, in which case the coin icon name falls back to an empty string.
     */
    public final JSONObject account;
    /**
     * 0 renders the flow row cells; any other value renders the whole card body.
     */
    public final int kind;

    public RewardRowContent(JSONObject entries, G.g0_2 selectedKey, JSONObject account, int kind) {
        this.kind = kind;
        this.entries = entries;
        this.selectedKey = selectedKey;
        this.account = account;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.INSTANCE;
        G.g0_2 selectedKey = this.selectedKey;
        JSONObject account = this.account;
        JSONObject entries = this.entries;
        G.r_2 composer = (G.r_2) obj2;
        switch (this.kind) {
            case 0:
                app.compose.layout.N_2 flowRow = (app.compose.layout.N_2) obj;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                // When the changed bits masked by 17 equal 16 and composer.E() returns true, no
                // cells are emitted and composer.U() is called instead.
                if ((changed & 17) == 16 && composer.E()) {
                    composer.U();
                    return unit;
                }
                Iterator<String> keys = entries.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                kotlin.sequences.Sequence keySequence = c2.i_2.F0(keys);
                composer.a0(-1361632896);
                // The primary sort selector is rebuilt only when composer.i(entries) returns true
                // or composer.P() returns G.m_2.a. Otherwise the value read from the composer is
                // reused, and k0 stores any new one for later passes.
                boolean entriesChanged = composer.i(entries);
                Object primaryValue = composer.P();
                G.Z_2 empty = G.m_2.a;
                if (entriesChanged || primaryValue == empty) {
                    primaryValue = new MessageDispatcher(8, entries);
                    composer.k0(primaryValue);
                }
                U1.c_2 primarySelector = (U1.c_2) primaryValue;
                // The secondary selector does not depend on entries, so it is created only when
                // the read value is G.m_2.a.
                Object secondaryValue = ComposeUtils.nextRemembered(-1361630885, composer, false);
                if (secondaryValue == empty) {
                    secondaryValue = new SwitchLambda(7);
                    composer.k0(secondaryValue);
                }
                U1.c_2 secondarySelector = (U1.c_2) secondaryValue;
                composer.r(false);
                // Keys are copied out of the sequence and sorted with a comparator built from both
                // selectors, so cell order does not depend on the order JSONObject.keys() returns.
                // sortWith sorts the list in place and keeps ties in their copied order.
                Comparator comparator = AppUtils.compareBy(primarySelector, secondarySelector);
                ArrayList sortedKeys = new ArrayList<>();
                Iterator it = keySequence.iterator();
                while (it.hasNext()) {
                    sortedKeys.add(it.next());
                }
                CollectionsKt.sortWith(sortedKeys, comparator);
                Iterator keyIterator = sortedKeys.iterator();
                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    JSONObject entry = entries.optJSONObject(key);
                    if (entry != null) {
                        List settingKeys = WeeklyEventKt.settingKeys;
                        JSONArray revenue = entry.optJSONArray("revenue");
                        Iterable amounts;
                        if (revenue != null) {
                            a2.c_2 indices = a.a_2.W0(0, revenue.length());
                            ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
                            amounts = values;
                            a2.d indexIterator = indices.iterator();
                            while (indexIterator.hasRemaining) {
                                // optDouble yields NaN for an element that is not a number. A NaN
                                // then survives every Math.max and Math.min call, so highest > 0.0
                                // fails and the category label is used.
                                values.add(Double.valueOf(revenue.optDouble(indexIterator.nextInt())));
                            }
                        } else {
                            amounts = null;
                        }
                        if (amounts == null) {
                            amounts = EmptyList.INSTANCE;
                        }
                        Iterator maxIterator = amounts.iterator();
                        Double max;
                        // An absent or empty revenue array gives no maximum, which becomes 0.0
                        // below and selects the category label.
                        if (!maxIterator.hasNext()) {
                            max = null;
                        } else {
                            double highestSoFar = ((Number) maxIterator.next()).doubleValue();
                            while (maxIterator.hasNext()) {
                                highestSoFar = Math.max(highestSoFar, ((Number) maxIterator.next()).doubleValue());
                            }
                            max = highestSoFar;
                        }
                        double highest;
                        if (max != null) {
                            highest = max;
                        } else {
                            highest = 0.0d;
                        }
                        // Label is the revenue range when there is revenue, otherwise the category name
                        H1.h_2 labelInfo;
                        // amounts is never empty here, because an empty list leaves highest at
                        // 0.0. Example: revenue [120, 80, 200] gives highest 200 and lowest 80, so
                        // the label is formatCoins(80), a dash and formatCoins(200); [50, 50]
                        // gives just formatCoins(50).
                        if (highest > 0.0d) {
                            Iterator minIterator = amounts.iterator();
                            if (!minIterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            double lowest = ((Number) minIterator.next()).doubleValue();
                            while (minIterator.hasNext()) {
                                lowest = Math.min(lowest, ((Number) minIterator.next()).doubleValue());
                            }
                            String amountText = lowest == highest ? WeeklyEventKt.formatCoins(lowest)
                                    : StringUtils.concat(WeeklyEventKt.formatCoins(lowest), "–", WeeklyEventKt.formatCoins(highest));
                            labelInfo = new H1.h_2(amountText, Boolean.TRUE);
                        } else {
                            Object categoryValue = entry.opt("category");
                            String category;
                            if (categoryValue != null) {
                                if (categoryValue.equals(JSONObject.NULL)) {
                                    categoryValue = null;
                                }
                                if (categoryValue != null) {
                                    category = categoryValue.toString();
                                    if (category == null) {
                                        category = "";
                                    }
                                } else {
                                    category = "";
                                }
                            } else {
                                category = "";
                            }
                            Double categoryNumber = StringsKt.toDoubleOrNull(category);
                            String kindLabel;
                            // The category number is truncated to long, so "2" and "2.7" both pick
                            // the first text while any other value picks the second. Either text
                            // is passed through LanguageRegistry.translate.
                            if ((categoryNumber != null ? (long) categoryNumber.doubleValue() : 0L) == 2L) {
                                List languages = LanguageRegistry.LANGUAGES;
                                kindLabel = "помеха";
                            } else {
                                List languages = LanguageRegistry.LANGUAGES;
                                kindLabel = "бонус";
                            }
                            labelInfo = new H1.h_2(LanguageRegistry.translate(kindLabel), Boolean.FALSE);
                        }
                        // The label text and the revenue flag travel through H1.h_2 and are read
                        // back from its d and e fields.
                        String label = (String) labelInfo.d;
                        boolean hasRevenue = (Boolean) labelInfo.e;
                        S.n_2 modifier = S.n_2.a;
                        S.q_2 clipped = AppUtils.clip(androidx.compose.foundation.layout.c_2.n(modifier, 70), w.e_2.a(8));
                        composer.a0(-1681053014);
                        // The click handler is keyed on the cell's key: a new StateSetter is
                        // stored with k0 only when composer.g(key) returns true or the read value
                        // is G.m_2.a.
                        boolean keyChanged = composer.g(key);
                        Object onClickValue = composer.P();
                        if (keyChanged || onClickValue == empty) {
                            onClickValue = new StateSetter(key, selectedKey, 5);
                            composer.k0(onClickValue);
                        }
                        U1.a_2 onClick = (U1.a_2) onClickValue;
                        composer.r(false);
                        S.q_2 clickable = androidx.compose.foundation.a_2.f(clipped, false, null, null, onClick, 7);
                        Z.Q_2 shape = GoldMinerScreens.DefaultTextShadow;
                        // The background argument depends on whether selectedKey's current value
                        // equals this key, so only the selected cell gets the first color value.
                        S.q_2 cellModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(clickable,
                                Intrinsics.areEqual((String) selectedKey.getValue(), key) ? Z.p_2.c(858746848) : Z.u_2.g, Z.p_2.a_3),
                                2);
                        S.g_2 horizontalAlignment = S.b_2.q;
                        r.v_2 columnPolicy = r.t_2.a(r.i_2.c, horizontalAlignment, composer, 48);
                        // The column and the row below follow the same node sequence. e0 comes
                        // first, then m(nodeConstructor) or n0() depending on O_3, then the
                        // measure policy, locals, key hash and modifier set through G.d.c0 in that
                        // order. The key hash is rewritten only when O_3 is true or the stored
                        // value differs.
                        int columnKeyHash = composer.P;
                        G.s0_2 columnLocals = composer.n();
                        S.q_2 columnModifier = S.a_2.d(composer, cellModifier);
                        r0.k_2.c.getClass();
                        r0.i_2 nodeConstructor = r0.j_2.b;
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.n0();
                        }
                        r0.h_2 setMeasurePolicy = r0.j_2.f;
                        G.d.c0(composer, setMeasurePolicy, columnPolicy);
                        r0.h_2 setLocals = r0.j_2.e;
                        G.d.c0(composer, setLocals, columnLocals);
                        r0.h_2 setKeyHash = r0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnKeyHash)) {
                            ComposeUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        r0.h_2 setModifier = r0.j_2.d;
                        G.d.c0(composer, setModifier, columnModifier);
                        // Mapping JSONObject.NULL to "" keeps a JSON null icon from becoming the
                        // text "null".
                        Object iconValue = entry.opt("icon");
                        String icon;
                        if (iconValue != null) {
                            if (iconValue.equals(JSONObject.NULL)) {
                                iconValue = null;
                            }
                            if (iconValue != null) {
                                icon = iconValue.toString();
                                if (icon == null) {
                                    icon = "";
                                }
                            } else {
                                icon = "";
                            }
                        } else {
                            icon = "";
                        }
                        GoldMinerScreens.GameIcon(icon, androidx.compose.foundation.layout.c_2.k(modifier, 44), null, null, 0.0f, composer, 48, 28);
                        S.h_2 verticalAlignment = S.b_2.n;
                        r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, verticalAlignment, composer, 48);
                        int rowKeyHash = composer.P;
                        G.s0_2 rowLocals = composer.n();
                        S.q_2 rowModifier = S.a_2.d(composer, modifier);
                        // The row is a second node nested inside the column, and it reuses the
                        // column's nodeConstructor and setters.
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, setMeasurePolicy, rowPolicy);
                        G.d.c0(composer, setLocals, rowLocals);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                            ComposeUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        G.d.c0(composer, setModifier, rowModifier);
                        composer.a0(574768436);
                        // Only revenue cells get the coin icon, taken from
                        // account.roles.income_coin with the same null handling as the entry icon.
                        if (hasRevenue) {
                            JSONObject roles;
                            if (account != null) {
                                roles = account.optJSONObject("roles");
                            } else {
                                roles = null;
                            }
                            String coinIcon;
                            if (roles != null) {
                                Object coinValue = roles.opt("income_coin");
                                if (coinValue != null) {
                                    if (coinValue.equals(JSONObject.NULL)) {
                                        coinValue = null;
                                    }
                                    if (coinValue != null) {
                                        coinIcon = coinValue.toString();
                                        if (coinIcon == null) {
                                            coinIcon = "";
                                        }
                                    } else {
                                        coinIcon = "";
                                    }
                                } else {
                                    coinIcon = "";
                                }
                            } else {
                                coinIcon = "";
                            }
                            GoldMinerScreens.GameIcon(coinIcon, androidx.compose.foundation.layout.c_2.k(modifier, 12), null, null, 0.0f, composer, 48, 28);
                        }
                        // Closes the a0 call made just before the revenue check, whether or not
                        // the coin icon was drawn.
                        composer.r(false);
                        // Revenue labels use AppTheme.ColorPrimary; category labels use the fixed
                        // color value.
                        GoldMinerScreens.GameText(label, BotScreens.packFromInt(11), hasRevenue ? AppTheme.ColorPrimary : Z.p_2.d(4287253248L), true, false, null, null, 0, composer, 3120, 240);
                        // The two r(true) calls close the row and then the column, matching the
                        // two e0 calls in reverse order.
                        composer.r(true);
                        composer.r(true);
                    }
                }
                return unit;
            default:
                r.w_2 cardScope = (r.w_2) obj;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$GmCard");
                // The card body is emitted unless the changed bits masked by 17 equal 16 and
                // composer.E() is true; in that case composer.U() is called.
                if ((changed2 & 17) != 16 || !composer.E()) {
                    List languages = LanguageRegistry.LANGUAGES;
                    GoldMinerScreens.GameText(LanguageRegistry.translate("Коснитесь значка — описание из игры. Бот целится в выгодные элементы и обходит помехи."), BotScreens.packFromInt(12), Z.p_2.d(4281749614L), false, false, null, null, 0, composer, 432, 248);
                    float spacing = 4;
                    // The flow row's content is a new kind 0 instance over the same entries,
                    // selectedKey and account, and r.i_2.g(4) is passed for both spacing
                    // arguments.
                    app.compose.layout.G_2.a(null, r.i_2.g(spacing), r.i_2.g(spacing), 0, 0, null, O.f.b(633529500, new RewardRowContent(entries, selectedKey, account, 0), composer), composer, 1573296, 57);
                    // No description is shown when the selected key names no entry object.
                    JSONObject selected = entries.optJSONObject((String) selectedKey.getValue());
                    if (selected != null) {
                        List settingKeys = WeeklyEventKt.settingKeys;
                        // WeeklyEventKt.textOrFallback picks the text from the entry's show_key
                        // and show_ru strings, each read with "" as the default.
                        GoldMinerScreens.GameText(WeeklyEventKt.textOrFallback(RequestBuilder.getStringOrDefault("show_key", "", selected), RequestBuilder.getStringOrDefault("show_ru", "", selected)), BotScreens.packFromDouble(12.5d), AppTheme.ColorPrimary, false, false, null, null, 0, composer, 48, 248);
                    }
                    return unit;
                }
                composer.U();
                return unit;
        }
    }
}
