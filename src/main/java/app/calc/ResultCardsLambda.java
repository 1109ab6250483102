/*
 * Draws the body of one of three cards, chosen by kind, which each constructor fixes: kind 0 is a
 * duel day summary built from the JSON data and three prebuilt lists, kind 1 stacks tower levels
 * in a column, and kind 2 renders a scaled weekly board of tappable cells. The fields primary,
 * secondary and callback hold different types per kind and are cast back inside the matching
 * branch, so a constructor and its branch must stay in step. Every branch pairs each group start
 * (a0, e0) with an end call (r), and these must stay balanced when code is edited.
 */
package app.calc;

import app.farm.ApiHelpers;
import app.farm.RewardIcons;
import app.farm2.ActionTask2;
import app.game.BoardSlots;
import app.game.RequestBuilder;
import app.game.StageComposables;
import app.game.StatusBanner;
import app.game.WeeklyCell;
import app.game.WeeklyTheme;
import app.kvk2.GameBannerContent;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.ThemeSettings;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class ResultCardsLambda implements Function3 {
    /**
     * Holds 0, 1 or 2; only the constructors set it, and it selects the branch in invoke.
     */
    public final int kind;
    /**
     * Kind 0 passes it to JsonUtils.getChestLabel, kind 1 forwards it to each tower level, and
     * kind 2 compares it with each cell's slot to pick the highlighted cell.
     */
    public final int selectedIndex;
    public final Object primary;
    public final Object secondary;
    public final JSONObject data;
    public final Object callback;

    /**
     * Kind 0: primary holds the academy bonus numbers, secondary holds Pair rows, and callback
     * holds the strings listed after the no-spend prefix.
     */
    public ResultCardsLambda(int selectedIndex, JSONObject data, ArrayList primary, ArrayList secondary, ArrayList callback) {
        this.kind = 0;
        this.selectedIndex = selectedIndex;
        this.data = data;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
    }

    /**
     * Kind 1: primary is the list of level objects; secondary and callback are forwarded unchanged
     * to every TowerLevelItem.
     */
    public ResultCardsLambda(List primary, JSONObject data, int selectedIndex, G.d1_2 secondary, Function1 callback) {
        this.kind = 1;
        this.primary = primary;
        this.data = data;
        this.selectedIndex = selectedIndex;
        this.secondary = secondary;
        this.callback = callback;
    }

    /**
     * Kind 2: primary maps slot number to cell state, secondary is the theme (null means the
     * default background and border are drawn), and callback receives cell clicks.
     */
    public ResultCardsLambda(LinkedHashMap primary, int selectedIndex, WeeklyTheme secondary, JSONObject data, Function1 callback) {
        this.kind = 2;
        this.primary = primary;
        this.selectedIndex = selectedIndex;
        this.secondary = secondary;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                r.w_2 CCard = (r.w_2) scope;
                G.r_2 composer2 = (G.r_2) composer;
                int $changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(CCard, "$this$CCard");
                // When the changed flags masked with 17 equal 16 and composer2.E() returns true,
                // U() is called instead of drawing; any other flag value draws the body.
                if ((17 & $changed) == 16 && composer2.E()) {
                    composer2.U();
                } else {
                    GameWidgets.drawInkText(JsonUtils.getChestLabel(this.selectedIndex, this.data), 0.0f, composer2, 0);
                    List<String> list = LanguageRegistry.LANGUAGES;
                    long total = JsonUtils.readLong("total", this.data);
                    long winScore = JsonUtils.readLong("winScore", this.data);
                    GameWidgets.drawText(LanguageRegistry.format("Очки дня: {0}. Победа дня даёт альянсу {1} очк. дуэли.", JsonUtils.formatThousands(total), Long.valueOf(winScore)), TextColor.MUTED, false, 0L, 2.0f, null, composer2, 24624, 44);
                    // Each a0 with a constant key is closed by the next r(false) even when its
                    // guarded block draws nothing, so the group structure is identical whether the
                    // lists are empty or not.
                    composer2.a0(-1715431940);
                    if (!((ArrayList) this.primary).isEmpty()) {
                        ArrayList linesOfDucks = (ArrayList) this.primary;
                        // Two values taken from the list by I1.n_2.p1 and I1.n_2.o1 decide the
                        // text: equal values such as 5 and 5 give the single "+5%" sentence, while
                        // 3 and 8 give the range "from +3% to +8%".
                        long firstEfficiencyBonus = ((Number) I1.n_2.p1(linesOfDucks)).longValue();
                        long lastEfficiencyBonus = ((Number) I1.n_2.o1(linesOfDucks)).longValue();
                        String lastEfficiencyBonusText = firstEfficiencyBonus == lastEfficiencyBonus ? LanguageRegistry.format("Бонус академии в этом дне: +{0}% к очкам за ресурсы.", Long.valueOf(lastEfficiencyBonus)) : LanguageRegistry.format("Бонус академии в этом дне: от +{0}% до +{1}% к очкам за ресурсы.", Long.valueOf(firstEfficiencyBonus), Long.valueOf(lastEfficiencyBonus));
                        // The second value picks the colour: zero or negative uses PURPLE,
                        // positive uses MUTED.
                        GameWidgets.drawMutedText(lastEfficiencyBonusText, lastEfficiencyBonus <= 0 ? TextColor.PURPLE : TextColor.MUTED, 2.0f, 0.0f, composer2, 384, 8);
                    }
                    composer2.r(false);
                    composer2.a0(-1715419428);
                    // Each Pair becomes one row, with its first element as label and its second as
                    // value.
                    for (Pair<String, String> pair : (ArrayList<Pair<String, String>>) this.secondary) {
                        GameWidgets.drawLabelValueRow(pair.getFirst(), pair.getSecond(), null, 0.0f, null, composer2, 0, 28);
                    }
                    composer2.r(false);
                    composer2.a0(-1715417957);
                    if (!((ArrayList) this.callback).isEmpty()) {
                        ArrayList linesOfDucks2 = (ArrayList) this.callback;
                        List<String> list2 = LanguageRegistry.LANGUAGES;
                        // The strings in callback go through I1.n_2.l1 with a "; " separator and
                        // are appended after the translated prefix and a space.
                        String lastEfficiencyBonusText2 = StringUtils.concat(LanguageRegistry.translate("Без трат ресурсов:"), " ", I1.n_2.l1(linesOfDucks2, "; ", null, null, null, 62));
                        GameWidgets.drawMutedText(lastEfficiencyBonusText2, null, 6, 0.0f, composer2, 384, 10);
                    }
                    composer2.r(false);
                    Object opt2;
                    // rewards becomes null when the key is missing or holds JSON null, and again
                    // on the next line when it holds anything other than a JSONObject, so
                    // renderDuelSummary can receive null.
                    if (!this.data.has("rewards") || (opt2 = this.data.opt("rewards")) == null || opt2.equals(JSONObject.NULL)) {
                        opt2 = null;
                    }
                    JsonUtils.renderDuelSummary(opt2 instanceof JSONObject ? (JSONObject) opt2 : null, composer2, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                r.w_2 SnakeCard = (r.w_2) scope;
                G.r_2 composer2 = (G.r_2) composer;
                int $changed2 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(SnakeCard, "$this$SnakeCard");
                // Same skip test as kind 0: changed flags masked with 17 equal to 16 plus
                // composer2.E() true lead to U().
                if ((17 & $changed2) == 16 && composer2.E()) {
                    composer2.U();
                } else {
                    S.q_2 it = app.farm.E1_2.B0(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(S.n_2.a, 1.0f), 0.0f, 640, 1), app.farm.E1_2.v0(composer2));
                    r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer2, 0);
                    // The P field is captured before the node starts; the key-hash step below runs
                    // only when O_3 is set or the value read by P() differs from it.
                    int $dirty = composer2.P;
                    G.s0_2 localMap = composer2.n();
                    S.q_2 it2 = S.a_2.d(composer2, it);
                    r0.k_2.c.getClass();
                    r0.i_2 constructor = r0.j_2.b;
                    // Node emission order: e0, then m with the constructor when O_3 is set or n0
                    // otherwise, then the c0 setters for measure policy, local map, optional key
                    // hash and modifier. The matching r(true) closes the node after its children.
                    composer2.e0();
                    if (composer2.O_3) {
                        composer2.m(constructor);
                    } else {
                        composer2.n0();
                    }
                    G.d.c0(composer2, r0.j_2.f, columnPolicy);
                    G.d.c0(composer2, r0.j_2.e, localMap);
                    r0.h_2 setKeyHash = r0.j_2.g;
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.P(), $dirty)) {
                        ComposeUtils.startNodeGroup($dirty, composer2, $dirty, setKeyHash);
                    }
                    G.d.c0(composer2, r0.j_2.d, it2);
                    composer2.a0(593619847);
                    // Every level object is drawn in list order with the same data, selected
                    // index, secondary state and callback; an empty list leaves the column empty.
                    for (JSONObject level : (List<JSONObject>) this.primary) {
                        StageComposables.TowerLevelItem(level, this.data, this.selectedIndex, (G.d1_2) this.secondary, (app.functional.Function1) this.callback, composer2, 0);
                    }
                    composer2.r(false);
                    // r(false) ends the 593619847 group and r(true) closes the column node opened
                    // by e0.
                    composer2.r(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                r.s_2 BoxWithConstraints = (r.s_2) scope;
                G.r_2 composer3 = (G.r_2) composer;
                int i2 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                // If the two bits under mask 6 are clear, 4 is ORed in when composer3.g returns
                // true for the scope and 2 otherwise; if either bit is already set, the flags stay
                // unchanged.
                int i3 = i2 | ((i2 & 6) == 0 ? composer3.g(BoxWithConstraints) ? 4 : 2 : i2);
                // With the bits under mask 19 equal to 18 and composer3.E() true, drawing is
                // replaced by U().
                if ((i3 & 19) == 18 && composer3.E()) {
                    composer3.U();
                } else {
                    float maxWidth = BoxWithConstraints.b();
                    long constraints = BoxWithConstraints.b;
                    // fit the 1004x723 board into the available space, keeping its aspect ratio
                    float boardWidth = ((M0.e_2) e3.u1_2.p0(new M0.e_2(maxWidth), new M0.e_2((M0.a_2.c(constraints) ? BoxWithConstraints.a.s0(M0.a_2.g(constraints)) : Float.POSITIVE_INFINITY) * 1.3886584f))).d;
                    // w3 is the scale from board units to layout width. Before this, the height
                    // limit is turned into an equivalent width by multiplying by 1004/723 ≈
                    // 1.3886584, or infinity when the height is unbounded. For example, boardWidth
                    // 502 gives w3 = 0.5, which halves every cell position and size below.
                    float w3 = boardWidth / 1004.0f;
                    S.n_2 companion = S.n_2.a;
                    // Height is 723 board units scaled the same way (361.5 at w3 0.5), keeping the
                    // board's ratio.
                    S.q_2 it3 = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(companion, boardWidth), 723.0f * w3);
                    S.i_2 topStart = S.b_2.d;
                    p0.F_2 boxPolicy = r.n_2.e(topStart, false);
                    int $dirty2 = composer3.P;
                    G.s0_2 localMap2 = composer3.n();
                    S.q_2 it4 = S.a_2.d(composer3, it3);
                    r0.k_2.c.getClass();
                    r0.i_2 constructor2 = r0.j_2.b;
                    composer3.e0();
                    if (composer3.O_3) {
                        composer3.m(constructor2);
                    } else {
                        composer3.n0();
                    }
                    G.d.c0(composer3, r0.j_2.f, boxPolicy);
                    G.d.c0(composer3, r0.j_2.e, localMap2);
                    r0.h_2 setKeyHash2 = r0.j_2.g;
                    if (composer3.O_3 || !Intrinsics.areEqual(composer3.P(), $dirty2)) {
                        ComposeUtils.startNodeGroup($dirty2, composer3, $dirty2, setKeyHash2);
                    }
                    G.d.c0(composer3, r0.j_2.d, it4);
                    composer3.a0(615360079);
                    // Cells come from BoardSlots.slotPositions, not from primary, so every slot is
                    // drawn even when primary has no entry for it. Such a slot gets a null
                    // cellState and is passed enabled = false further down.
                    for (WeeklyCell cell : (ArrayList<WeeklyCell>) BoardSlots.slotPositions) {
                        Integer slotKey = cell.slot;
                        JSONObject cellState = (JSONObject) ((LinkedHashMap) this.primary).get(slotKey);
                        boolean opened = RequestBuilder.getBoolean("opened", cellState, false);
                        // Only the first entry of the cell's reward list is shown; an empty list
                        // gives null and the placeholder text.
                        JSONObject likelyReward = (JSONObject) CollectionsKt.firstOrNull(RequestBuilder.rewardList(cellState));
                        int slot = cell.slot;
                        boolean isHighlighted = this.selectedIndex == slot;
                        float outerSize = cell.size * w3;
                        // Corner radius is 6% of the scaled cell size: a cell of size 100 at w3
                        // 0.5 has outerSize 50 and radius 3.
                        w.d roundedShape = w.e_2.a(0.06f * outerSize);
                        S.q_2 boxModifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.c(companion, cell.x * w3, cell.y * w3), outerSize);
                        S.q_2 highlightModifier;
                        if (isHighlighted) {
                            D.I0_2 typography = AppTheme.typography;
                            highlightModifier = w2.d.E0(companion, 5, roundedShape, ThemeSettings.currentPalette().highlightGlow, ThemeSettings.currentPalette().highlightGlow, 4);
                        } else {
                            highlightModifier = companion;
                        }
                        // Modifiers chain in a fixed order: position and size, glow for the
                        // highlighted cell, background and 1-wide border only when there is no
                        // theme, then the 3-wide highlight border. Reordering changes which layer
                        // is drawn over which.
                        S.q_2 it5 = boxModifier.h(highlightModifier);
                        WeeklyTheme theme = (WeeklyTheme) this.secondary;
                        S.q_2 borderModifier;
                        if (theme == null) {
                            D.I0_2 typography = AppTheme.typography;
                            borderModifier = app.farm.K_2.P(androidx.compose.foundation.a_2.b(companion, opened ? ThemeSettings.currentPalette().openedBackground : ThemeSettings.currentPalette().cardBackground, roundedShape), 1, ThemeSettings.currentPalette().cardBorder, roundedShape);
                        } else {
                            borderModifier = companion;
                        }
                        S.q_2 it6 = it5.h(borderModifier);
                        S.q_2 highlightBorderModifier;
                        if (isHighlighted) {
                            D.I0_2 typography = AppTheme.typography;
                            highlightBorderModifier = app.farm.K_2.P(companion, 3, ThemeSettings.currentPalette().highlightBorder, roundedShape);
                        } else {
                            highlightBorderModifier = companion;
                        }
                        S.q_2 it7 = it6.h(highlightBorderModifier);
                        composer3.a0(-499942149);
                        // The tap lambda stored in the composer is reused unless the highlight
                        // state, cell, reward or card data changed, or the stored value is the
                        // G.m_2.a empty marker; in that case a new CellSemantics is built and
                        // stored with k0.
                        boolean changed = composer3.h(isHighlighted) | composer3.g(cell) | composer3.i(likelyReward);
                        JSONObject cardData = this.data;
                        boolean changed2 = changed | composer3.i(cardData);
                        Object onTap = composer3.P();
                        G.Z_2 empty = G.m_2.a;
                        if (changed2 || onTap == empty) {
                            onTap = new CellSemantics(isHighlighted, cell, likelyReward, cardData, 3);
                            composer3.k0(onTap);
                        }
                        Function1 tapAction = (Function1) onTap;
                        composer3.r(false);
                        S.q_2 clickBoxModifier = y0.j_2.a(it7, false, tapAction);
                        boolean enabled = cellState != null;
                        y0.f role = new y0.f(0);
                        composer3.a0(-499935573);
                        Function1 onCellClick = (Function1) this.callback;
                        // The click action is cached the same way and rebuilt only when
                        // onCellClick or the cell changes; it wraps both, with 10, in an
                        // ActionTask2.
                        boolean changed3 = composer3.g(onCellClick) | composer3.g(cell);
                        Object remainder = composer3.P();
                        if (changed3 || remainder == empty) {
                            remainder = new ActionTask2(onCellClick, 10, cell);
                            composer3.k0(remainder);
                        }
                        Function0 clickAction = (Function0) remainder;
                        composer3.r(false);
                        S.q_2 cellContentBoxModifier = androidx.compose.foundation.a_2.f(clickBoxModifier, enabled, null, role, clickAction, 2);
                        p0.F_2 cellPolicy = r.n_2.e(topStart, false);
                        int $dirty3 = composer3.P;
                        G.s0_2 localMap3 = composer3.n();
                        S.q_2 it8 = S.a_2.d(composer3, cellContentBoxModifier);
                        r0.k_2.c.getClass();
                        r0.i_2 constructor3 = r0.j_2.b;
                        composer3.e0();
                        if (composer3.O_3) {
                            composer3.m(constructor3);
                        } else {
                            composer3.n0();
                        }
                        r0.h_2 setMeasurePolicy = r0.j_2.f;
                        G.d.c0(composer3, setMeasurePolicy, cellPolicy);
                        r0.h_2 setLocalMap = r0.j_2.e;
                        G.d.c0(composer3, setLocalMap, localMap3);
                        r0.h_2 setKeyHash3 = r0.j_2.g;
                        if (composer3.O_3 || !Intrinsics.areEqual(composer3.P(), $dirty3)) {
                            ComposeUtils.startNodeGroup($dirty3, composer3, $dirty3, setKeyHash3);
                        }
                        r0.h_2 setModifier = r0.j_2.d;
                        G.d.c0(composer3, setModifier, it8);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        // The asset key follows the opened flag and is looked up under
                        // data.visuals.assets. A missing data object, visuals, assets or key entry
                        // at any level passes null to parseArtSpec.
                        String assetKey = opened ? "card_open" : "card_closed";
                        JSONObject visuals;
                        if (cardData != null) {
                            visuals = cardData.optJSONObject("visuals");
                        } else {
                            visuals = null;
                        }
                        JSONObject assets;
                        JSONObject cardAsset;
                        if (visuals != null && (assets = visuals.optJSONObject("assets")) != null) {
                            cardAsset = assets.optJSONObject(assetKey);
                        } else {
                            cardAsset = null;
                        }
                        StatusBanner.StatusBanner(domain.EventSupport.parseArtSpec(cardAsset), null, boxScope.a(), p0.i_2.b, null, O.f.b(-1851533762, new GameBannerContent(theme, opened, 6), composer3), composer3, 199728, 16);
                        S.i_2 center = S.b_2.h;
                        // With a reward, a centred column shows its icon at 48% of the cell size
                        // and "×" plus its val, with "—" as the default. Without a reward, a
                        // single text shows "—" for opened cells and "?" for closed ones.
                        if (likelyReward != null) {
                            composer3.a0(-1153501199);
                            S.q_2 rewardContentModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(boxScope.b(companion, center), 1.0f), 0.12f * outerSize, 0.0f, 2);
                            S.g_2 centerHorizontally = S.b_2.q;
                            r.v_2 columnPolicy3 = r.t_2.a(r.i_2.c, centerHorizontally, composer3, 48);
                            int $dirty4 = composer3.P;
                            G.s0_2 localMap4 = composer3.n();
                            S.q_2 rewardContentModifier2 = S.a_2.d(composer3, rewardContentModifier);
                            composer3.e0();
                            if (composer3.O_3) {
                                composer3.m(constructor3);
                            } else {
                                composer3.n0();
                            }
                            G.d.c0(composer3, setMeasurePolicy, columnPolicy3);
                            G.d.c0(composer3, setLocalMap, localMap4);
                            if (composer3.O_3 || !Intrinsics.areEqual(composer3.P(), $dirty4)) {
                                ComposeUtils.startNodeGroup($dirty4, composer3, $dirty4, setKeyHash3);
                            }
                            G.d.c0(composer3, setModifier, rewardContentModifier2);
                            RewardIcons.RewardIcon(likelyReward, outerSize * 0.48f, cardData, composer3, 0);
                            String rewardText = "×".concat(RequestBuilder.getStringOrDefault("val", "—", likelyReward));
                            long color = AppTheme.valueColor;
                            F0.k_2 fontWeight = F0.k_2.i;
                            // Font size starts at 15% of the cell size and passes through a.a_2.k0
                            // with 10 and 17; the 48%, 15% and 12% factors keep icon, text and
                            // side padding proportional to the scaled cell.
                            long fontSize = app.farm.I_2.h0(a.a_2.k0(outerSize * 0.15f, 10.0f, 17.0f), 4294967296L);
                            D.H0_2.b(rewardText, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer3, 196608, 3072, 122834);
                            // r(true) closes the reward column and r(false) closes the -1153501199
                            // group. The placeholder branch closes only its own group because it
                            // emits no node.
                            composer3.r(true);
                            composer3.r(false);
                        } else {
                            composer3.a0(-1398360707);
                            String str = opened ? "—" : "?";
                            long primaryColor = AppTheme.placeholderColor;
                            F0.k_2 fontWeight = F0.k_2.i;
                            // The placeholder text is sized at 30% of the cell, e.g. 15 for
                            // outerSize 50.
                            long plainQuestionMarkSize = app.farm.I_2.h0(0.3f * outerSize, 4294967296L);
                            D.H0_2.b(str, boxScope.b(companion, center), primaryColor, plainQuestionMarkSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131024);
                            composer3.r(false);
                        }
                        // Every cell, with or without state, shows its slot number in a padded,
                        // rounded badge at the top-start corner.
                        String slotLabel = String.valueOf(slot);
                        long slotLabelColor = Z.u_2.d_2;
                        long slotLabelFontSize = app.farm.I_2.a0(10);
                        S.q_2 stageNumberModifier = boxScope.b(companion, topStart);
                        float badgePadding = 4;
                        D.H0_2.b(slotLabel, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.f(stageNumberModifier, badgePadding), Z.u_2.b(0.85f, AppTheme.valueColor), w.e_2.a(5)), badgePadding, 1), slotLabelColor, slotLabelFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3456, 0, 131056);
                        composer3.a0(-1153471712);
                        // Only opened cells get the checkmark badge, but the -1153471712 group
                        // around it is started and closed either way.
                        if (opened) {
                            long checkColor = AppTheme.checkColor;
                            F0.k_2 fontWeight = F0.k_2.j;
                            long checkmarkFontSize = app.farm.I_2.a0(17);
                            S.q_2 checkmarkModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.f(boxScope.b(companion, S.b_2.l), badgePadding), Z.u_2.b(0.9f, ThemeSettings.currentPalette().openedBackground), w.e_2.a(12)), badgePadding, 0.0f, 2);
                            D.H0_2.b("✓", checkmarkModifier, checkColor, checkmarkFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199686, 0, 131024);
                        }
                        composer3.r(false);
                        // Closes the cell box; after the loop, r(false) ends the 615360079 group
                        // and r(true) closes the board box.
                        composer3.r(true);
                    }
                    composer3.r(false);
                    composer3.r(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
