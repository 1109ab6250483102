/*
 * Draws one of five Compose content blocks, picked by an integer kind fixed at construction, with
 * a payload whose type depends on that kind and an autoContinue flag. Kind 0 builds the body of a
 * dialog asking whether to stop captures recorded for a list of runs, kind 1 draws R, SR and SSR
 * stage toggles bound to a GameStateHolder, kind 2 stacks panels built from a JSON object, kind 3
 * lays out one animated tile per JSON item, and any other kind builds a Lava Haka summary card
 * from a RunnerState. Every branch reads its three arguments as scope, composer and change bits,
 * and returns Unit.
 */
package app.farm2;

import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BatchPlanner;
import app.farm.BotScreens;
import app.farm.ColumnScope;
import app.game.GameStateHolder;
import app.game.GoldMinerScreens;
import app.game.PageStateAction;
import app.game.KingAttackBanner;
import app.game.RogueInfoContent;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.union.LavaHakaKt;
import app.union.RunnerState;
import app.union.TimeFormat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * One class serves five unrelated content lambdas through e, so each instance is only meaningful
 * for the payload type its kind expects; a mismatched payload fails with ClassCastException at the
 * cast in that branch.
 */
public final class EventPanelContent implements U1.f {
    /**
     * Selects the switch branch in e: 0, 1, 2 and 3 have their own cases and every other value
     * falls to the Lava Haka card.
     */
    public final int kind;
    /**
     * Cast per branch: List of Run for 0, GameStateHolder for 1, JSONObject for 2, ArrayList of
     * JSONObject for 3, RunnerState (may be null) otherwise.
     */
    public final Object payload;
    /**
     * Meaning varies by kind: it adds an extra explanatory sentence in 0, disables the toggles in
     * 1, hides the king banner and second info panel in 2, is handed to each tile in 3, and shows
     * a loading line in the default card when the state is still null.
     */
    public final boolean autoContinue;

    public EventPanelContent(Object payload, boolean autoContinue, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.autoContinue = autoContinue;
    }

    /**
     * Receives the scope, the composer and an Integer of change bits, and nothing but Unit is ever
     * returned, so the drawing happens entirely through calls on the composer.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.INSTANCE;
        r.g0_2 rowScope = r.g0_2.b;
        Object obj4 = this.payload;
        int kind = this.kind;
        boolean z = this.autoContinue;
        switch (kind) {
            case 0:
                final r.w_2 cardScope = (r.w_2) obj;
                G.r_2 composer = (G.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$KgDialog");
                // When the change bits masked with 17 equal 16 and composer.E() is true, the
                // branch only calls U() and draws nothing; any other combination rebuilds the
                // content.
                if ((intValue & 17) == 16 && composer.E()) {
                    composer.U();
                } else {
                    S.h_2 alignment3 = S.b_2.n;
                    S.n_2 modifierCompanion = S.n_2.a;
                    // Opens a row that holds the map icon and the question text; the r(true) after
                    // the question closes it, so the names and the hint below sit outside the row.
                    r.e0_2 b = r.d0_2.b(r.i_2.a, alignment3, composer, 48);
                    int keyHash = composer.P;
                    G.s0_2 n = composer.n();
                    S.q_2 modifierD2 = S.a_2.d(composer, modifierCompanion);
                    r0.k_2.c.getClass();
                    r0.i_2 nodeConstructor = r0.j_2.b;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, b);
                    G.d.c0(composer, r0.j_2.e, n);
                    r0.h_2 composeNodeUpdater = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash))) {
                        ComposeUtils.startNodeGroup(keyHash, composer, keyHash, composeNodeUpdater);
                    }
                    G.d.c0(composer, r0.j_2.d, modifierD2);
                    ColumnScope.Icon("map", "", "ui_icon_map_fortress", "", 30, false, 0.0f, composer, 28086, 96);
                    KvkCaptureRepository kvkCaptureRepository = KvkCaptureRepository.INSTANCE;
                    List list = (List) obj4;
                    // Wording depends on the count: exactly one run gives the singular question,
                    // while three runs give the plural text with {0} filled by 3; an empty list
                    // also takes the plural path with 0.
                    int size = list.size();
                    String str;
                    if (size == 1) {
                        List list2 = LanguageRegistry.LANGUAGES;
                        str = LanguageRegistry.translate("Захват фермами записан у этого персонажа и продолжится сам до конца KvK. Остановить его?");
                    } else {
                        List list3 = LanguageRegistry.LANGUAGES;
                        str = LanguageRegistry.format("Захваты фермами записаны у персонажей ({0}) и продолжатся сами до конца KvK. Остановить их?", Integer.valueOf(size));
                    }
                    long jColorPrimary = AppTheme.ColorPrimary;
                    F0.k_2 fontWeight = F0.k_2.h;
                    long jPackFromInt = BotScreens.packFromInt(15);
                    // The question gets weight 1 with fill in the row scope, so it takes the width
                    // left beside the 30-unit icon, plus 8 units of start padding.
                    D.H0_2.b(str, androidx.compose.foundation.layout.a_2.j(rowScope.d(modifierCompanion, 1.0f, true), 8, 0.0f, 0.0f, 0.0f, 14), jColorPrimary, jPackFromInt, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                    composer.r(true);
                    // Each Run is mapped to displayName() in list order, and the names go to
                    // joinLimitedNames with a limit of 10.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((Run) it.next()).displayName());
                    }
                    String strJoinLimitedNames = FarmUtils.joinLimitedNames(10, arrayList);
                    long jColorPrimary2 = AppTheme.ColorPrimary;
                    long jPackFromInt2 = BotScreens.packFromInt(14);
                    D.H0_2.b(strJoinLimitedNames, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), jColorPrimary2, jPackFromInt2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    KvkCaptureRepository kvkCaptureRepository2 = KvkCaptureRepository.INSTANCE;
                    List list4 = LanguageRegistry.LANGUAGES;
                    String strTranslate = LanguageRegistry.translate("«Остановить» — захваты встанут и сами не продолжатся, отряды останутся в постройках. «Оставить» — захваты продолжатся.");
                    // When autoContinue is set, the note that an unchecked capture box does not
                    // stop captures is put in front of the stop/keep explanation, separated by one
                    // space.
                    if (z) {
                        strTranslate = StringUtils.concat(LanguageRegistry.translate("Снятая галочка захвата не останавливает: она решает только, запускать ли их после пакета."), " ", strTranslate);
                    }
                    BatteryTips.Label(strTranslate, 0L, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13), composer, 384, 2);
                }
                return unit;
            case 1:
                final app.compose.layout.N_2 flowRowScope = (app.compose.layout.N_2) obj;
                G.r_2 composer2 = (G.r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((intValue2 & 17) == 16 && composer2.E()) {
                    composer2.U();
                } else {
                    // The stages are numbered 1 to 3 with labels R, SR and SSR, and each is drawn
                    // as a toggle in this fixed order.
                    H1.h_2[] pairArr = {new H1.h_2(1, "R"), new H1.h_2(2, "SR"), new H1.h_2(3, "SSR")};
                    G.r_2 composer3 = composer2;
                    for (H1.h_2 pair : (List<H1.h_2>) CollectionsKt.listOf(pairArr)) {
                        int iIntValue = ((Number) pair.d).intValue();
                        String str2 = (String) pair.e;
                        // A toggle shows as checked when the holder's active stages contain its
                        // number; the toggles are enabled only when autoContinue is false.
                        boolean zContains = ((GameStateHolder) obj4).getActiveStages().contains(iIntValue);
                        boolean z2 = !z;
                        composer3.a0(397377077);
                        GameStateHolder gameStateHolder = (GameStateHolder) obj4;
                        // The PageStateAction is stored in the composer slot and rebuilt only when
                        // the holder or the stage number changed, or when the slot still holds
                        // G.m_2.a, so each toggle keeps one action object across redraws.
                        boolean zG = composer3.g(gameStateHolder) | composer3.e(iIntValue);
                        Object objP = composer3.P();
                        if (zG || objP == G.m_2.a) {
                            objP = new PageStateAction(gameStateHolder, iIntValue, 0);
                            composer3.k0(objP);
                        }
                        // a0 with its fixed key and this r(false) bracket the cached action for
                        // each stage on every loop pass.
                        composer3.r(false);
                        AppUtils.toggleLabel(str2, zContains, z2, (U1.a_2) objP, composer3, 0, 0);
                        composer2 = composer3;
                    }
                }
                return unit;
            case 2:
                app.compose.layout.N_2 flowRowScope2 = (app.compose.layout.N_2) obj;
                G.r_2 composer4 = (G.r_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope2, "$this$FlowRow");
                if ((intValue3 & 17) == 16 && composer4.E()) {
                    composer4.U();
                } else {
                    JSONObject jSONObject = (JSONObject) obj4;
                    // The first info panel is drawn for every payload, including a null
                    // JSONObject, before the king value is looked at.
                    GoldMinerScreens.Panel(O.f.b(-681000512, new RogueInfoContent(3, jSONObject), composer4), composer4, 6);
                    // "king" may be missing, JSON null or a numeric string
                    String king = "";
                    if (jSONObject != null) {
                        Object kingValue = jSONObject.opt("king");
                        if (kingValue != null && !kingValue.equals(JSONObject.NULL)) {
                            String kingText = kingValue.toString();
                            if (kingText != null) {
                                king = kingText;
                            }
                        }
                    }
                    // Numeric text is truncated toward zero: "12.7" gives 12, while an empty
                    // string or non-numeric text gives null and therefore 0.
                    Double kingNumber = StringsKt.toDoubleOrNull(king);
                    long jF0 = kingNumber != null ? (long) kingNumber.doubleValue() : 0L;
                    composer4.a0(-503837536);
                    // The king banner needs both autoContinue false and a positive value, so a
                    // king of 0 or a negative number never shows it.
                    if (!z && jF0 > 0) {
                        GoldMinerScreens.Panel(O.f.b(-667106299, new KingAttackBanner(jF0), composer4), composer4, 6);
                    }
                    // The a0 group closes here whether or not the banner was drawn, so the group
                    // pair stands on every path.
                    composer4.r(false);
                    // The second info panel also appears only when autoContinue is false, so with
                    // autoContinue set the branch draws the first panel alone.
                    if (!z) {
                        GoldMinerScreens.Panel(O.f.b(516803502, new RogueInfoContent(4, jSONObject), composer4), composer4, 6);
                    }
                }
                return unit;
            case 3:
                app.compose.layout.N_2 flowRowScope3 = (app.compose.layout.N_2) obj;
                G.r_2 composer5 = (G.r_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope3, "$this$FlowRow");
                if ((intValue4 & 17) == 16 && composer5.E()) {
                    composer5.U();
                } else {
                    int i = 0;
                    // Items are walked with a running index i; the negative check only triggers
                    // once the counter has wrapped past Integer.MAX_VALUE, and then
                    // throwCountOverflow ends the loop.
                    for (Object item : (ArrayList) obj4) {
                        int i2 = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        JSONObject jSONObject2 = (JSONObject) item;
                        // The index sets a staggered delay of i times 80, so the first three tiles
                        // get 0, 80 and 160 and appear one after another.
                        S.q_2 modifierAnimatedLayer = BatchPlanner.animatedLayer(i * 80, 6, composer5, S.n_2.a);
                        p0.F_2 boxMeasurePolicyE = r.n_2.e(S.b_2.d, false);
                        int keyHash2 = composer5.P;
                        G.s0_2 compositionContextN = composer5.n();
                        S.q_2 modifierD3 = S.a_2.d(composer5, modifierAnimatedLayer);
                        r0.k_2.c.getClass();
                        r0.i_2 nodeConstructor2 = r0.j_2.b;
                        composer5.e0();
                        if (composer5.O_3) {
                            composer5.m(nodeConstructor2);
                        } else {
                            composer5.n0();
                        }
                        G.d.c0(composer5, r0.j_2.f, boxMeasurePolicyE);
                        G.d.c0(composer5, r0.j_2.e, compositionContextN);
                        r0.h_2 composeNodeUpdater2 = r0.j_2.g;
                        if (composer5.O_3 || !Intrinsics.areEqual(composer5.P(), Integer.valueOf(keyHash2))) {
                            ComposeUtils.startNodeGroup(keyHash2, composer5, keyHash2, composeNodeUpdater2);
                        }
                        G.d.c0(composer5, r0.j_2.d, modifierD3);
                        // Each tile gets size 54 and the autoContinue flag, inside its own box
                        // that the following r(true) closes before the next item.
                        AllianceLogContent.LevelTile(jSONObject2, 54, z, composer5, 48);
                        composer5.r(true);
                        i = i2;
                    }
                }
                return unit;
            default:
                r.w_2 cardScope2 = (r.w_2) obj;
                G.r_2 composer6 = (G.r_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$GamePanel");
                if ((intValue5 & 17) == 16 && composer6.E()) {
                    composer6.U();
                } else {
                    S.h_2 alignment32 = S.b_2.n;
                    r.f dpG = r.i_2.g(12);
                    S.n_2 modifierCompanion3 = S.n_2.a;
                    // Top row with 12-unit spacing holding the portrait box and a text column; the
                    // second r(true) after the two titles closes this row.
                    r.e0_2 b2 = r.d0_2.b(dpG, alignment32, composer6, 54);
                    int keyHash3 = composer6.P;
                    G.s0_2 n2 = composer6.n();
                    S.q_2 modifierD4 = S.a_2.d(composer6, modifierCompanion3);
                    r0.k_2.c.getClass();
                    r0.i_2 nodeConstructor3 = r0.j_2.b;
                    composer6.e0();
                    if (composer6.O_3) {
                        composer6.m(nodeConstructor3);
                    } else {
                        composer6.n0();
                    }
                    G.d.c0(composer6, r0.j_2.f, b2);
                    G.d.c0(composer6, r0.j_2.e, n2);
                    r0.h_2 composeNodeUpdater3 = r0.j_2.g;
                    if (composer6.O_3 || !Intrinsics.areEqual(composer6.P(), Integer.valueOf(keyHash3))) {
                        ComposeUtils.startNodeGroup(keyHash3, composer6, keyHash3, composeNodeUpdater3);
                    }
                    G.d.c0(composer6, r0.j_2.d, modifierD4);
                    // A 96-unit box layers the orange quality frame under an 80-unit portrait, and
                    // r(true) closes it before the text column starts.
                    S.q_2 modifierK = androidx.compose.foundation.layout.c_2.k(modifierCompanion3, 96);
                    p0.F_2 boxMeasurePolicyE2 = r.n_2.e(S.b_2.h, false);
                    int keyHash4 = composer6.P;
                    G.s0_2 compositionContextN2 = composer6.n();
                    S.q_2 modifierD5 = S.a_2.d(composer6, modifierK);
                    composer6.e0();
                    if (composer6.O_3) {
                        composer6.m(nodeConstructor3);
                    } else {
                        composer6.n0();
                    }
                    G.d.c0(composer6, r0.j_2.f, boxMeasurePolicyE2);
                    G.d.c0(composer6, r0.j_2.e, compositionContextN2);
                    if (composer6.O_3 || !Intrinsics.areEqual(composer6.P(), Integer.valueOf(keyHash4))) {
                        ComposeUtils.startNodeGroup(keyHash4, composer6, keyHash4, composeNodeUpdater3);
                    }
                    G.d.c0(composer6, r0.j_2.d, modifierD5);
                    ColumnScope.Icon("ui", "", "ui_bag_quality_orange", "", 96, false, 0.0f, composer6, 224694, 64);
                    LavaHakaKt.Portrait(80, null, composer6, 6);
                    composer6.r(true);
                    S.q_2 modifier2D = rowScope.d(modifierCompanion3, 1.0f, true);
                    r.v_2 measurePolicy2A = r.t_2.a(r.i_2.g(4), S.b_2.p, composer6, 6);
                    int i3 = composer6.P;
                    G.s0_2 compositionContextN3 = composer6.n();
                    S.q_2 modifierD6 = S.a_2.d(composer6, modifier2D);
                    composer6.e0();
                    if (composer6.O_3) {
                        composer6.m(nodeConstructor3);
                    } else {
                        composer6.n0();
                    }
                    G.d.c0(composer6, r0.j_2.f, measurePolicy2A);
                    G.d.c0(composer6, r0.j_2.e, compositionContextN3);
                    if (composer6.O_3 || !Intrinsics.areEqual(composer6.P(), Integer.valueOf(i3))) {
                        ComposeUtils.startNodeGroup(i3, composer6, i3, composeNodeUpdater3);
                    }
                    G.d.c0(composer6, r0.j_2.d, modifierD6);
                    List list5 = LanguageRegistry.LANGUAGES;
                    String strTranslate2 = LanguageRegistry.translate("Испытание Лавы");
                    String strTranslate3 = LanguageRegistry.translate("Вызов Альянса");
                    // Both titles are translated separately and joined with " · " into one heading
                    // line.
                    String string = StringUtils.concat(strTranslate2, " · ", strTranslate3);
                    long j = AppTheme.ColorOnPrimary;
                    F0.k_2 fontWeight2 = F0.k_2.h;
                    D.H0_2.b(string, null, j, BotScreens.packFromInt(14), null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 199680, 0, 131026);
                    D.H0_2.b(LanguageRegistry.translate("Победив Гигантского Зверя Хака можно получить Очки Вызова Альянса, и только члены Альянса R4 или выше могут призвать Лавового Хака"), null, AppTheme.ColorOnBackground, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3072, 0, 131058);
                    composer6.r(true);
                    composer6.r(true);
                    // Full-width box with a top gap of 6, rounded corners of 10, accent
                    // background, 1-unit border and 12 by 8 inner padding, holding only the call
                    // count line.
                    S.q_2 modifierK2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion3, 1.0f), 0.0f, 6, 0.0f, 0.0f, 13);
                    S.q_2 modifier2B = AppUtils.withColorFilter(modifierK2, w.e_2.a(10));
                    S.q_2 modifierG = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.borderWithColor(androidx.compose.foundation.a_2.b(modifier2B, LavaHakaKt.ACCENT_COLOR, Z.p_2.a_3), 1, LavaHakaKt.TEXT_COLOR, w.e_2.a(10)), 12, 8);
                    p0.F_2 boxMeasurePolicyE3 = r.n_2.e(S.b_2.h, false);
                    int keyHash5 = composer6.P;
                    G.s0_2 compositionContextN4 = composer6.n();
                    S.q_2 modifierD7 = S.a_2.d(composer6, modifierG);
                    composer6.e0();
                    if (composer6.O_3) {
                        composer6.m(nodeConstructor3);
                    } else {
                        composer6.n0();
                    }
                    G.d.c0(composer6, r0.j_2.f, boxMeasurePolicyE3);
                    G.d.c0(composer6, r0.j_2.e, compositionContextN4);
                    if (composer6.O_3 || !Intrinsics.areEqual(composer6.P(), Integer.valueOf(keyHash5))) {
                        ComposeUtils.startNodeGroup(keyHash5, composer6, keyHash5, composeNodeUpdater3);
                    }
                    G.d.c0(composer6, r0.j_2.d, modifierD7);
                    RunnerState runnerState = (RunnerState) obj4;
                    // The count is shown only for a known state; a null state or one not yet known
                    // shows a dash instead.
                    D.H0_2.b(LanguageRegistry.format("Может быть вызвано: {0}", (runnerState == null || !runnerState.known) ? "—" : String.valueOf(runnerState.calls)), null, AppTheme.ColorPrimary, BotScreens.packFromInt(24), null, F0.k_2.i, null, 0L, null, new L0.g_2(3), 0L, 0, false, 0, 0, null, null, composer6, 199680, 0, 130514);
                    composer6.r(true);
                    // A known state clamps a negative score to 0 and uses 100 when scoreCost is
                    // not positive; score 35 with cost 0 reads 35/100 and 65 left to the next
                    // summon, and score 120 with cost 100 gives 0 left through the max with 0.
                    String str3 = (runnerState == null || !runnerState.known) ? LanguageRegistry.format("Очки вызова альянса: {0}/{1}", "—", 100) : LanguageRegistry.format("Очки вызова альянса: {0}/{1} — до следующего призыва {2}", Integer.valueOf(runnerState.score < 0 ? 0 : runnerState.score), Integer.valueOf(runnerState.scoreCost > 0 ? runnerState.scoreCost : 100), Integer.valueOf(Math.max(0, (runnerState.scoreCost > 0 ? runnerState.scoreCost : 100) - (runnerState.score < 0 ? 0 : runnerState.score))));
                    long jPackFromInt3 = BotScreens.packFromInt(13);
                    String str4 = str3;
                    D.H0_2.b(str4, androidx.compose.foundation.layout.a_2.j(modifierCompanion3, 0.0f, 4, 0.0f, 0.0f, 13), AppTheme.ColorOnBackground, jPackFromInt3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3120, 0, 131056);
                    // The bar fraction uses the same clamped score and cost, with bounds 0 and 1
                    // passed alongside: score 35 of 100 gives 0.35, and an unknown or null state
                    // gives 0.
                    LavaHakaKt.ProgressBar((runnerState == null || !runnerState.known) ? 0.0f : a.a_2.k0((float) (runnerState.score < 0 ? 0 : runnerState.score) / (runnerState.scoreCost > 0 ? runnerState.scoreCost : 100), 0.0f, 1.0f), 432, Z.p_2.d(4281306352L), composer6, "ui_img_common_bar_6");
                    r.e0_2 b3 = r.d0_2.b(r.i_2.g(6), S.b_2.n, composer6, 54);
                    int keyHash6 = composer6.P;
                    G.s0_2 n3 = composer6.n();
                    S.q_2 modifierD8 = S.a_2.d(composer6, modifierCompanion3);
                    composer6.e0();
                    if (composer6.O_3) {
                        composer6.m(nodeConstructor3);
                    } else {
                        composer6.n0();
                    }
                    G.d.c0(composer6, r0.j_2.f, b3);
                    G.d.c0(composer6, r0.j_2.e, n3);
                    if (composer6.O_3 || !Intrinsics.areEqual(composer6.P(), Integer.valueOf(keyHash6))) {
                        ComposeUtils.startNodeGroup(keyHash6, composer6, keyHash6, composeNodeUpdater3);
                    }
                    G.d.c0(composer6, r0.j_2.d, modifierD8);
                    ColumnScope.Icon("ui", "", "ui_activity_integral", "", 24, false, 0.0f, composer6, 224694, 64);
                    // Rewards cap defaults to 20 and is replaced only by a positive rewardsMax
                    // from the state.
                    int rewardsMax = 20;
                    if (runnerState != null && runnerState.rewardsMax > 0) {
                        rewardsMax = runnerState.rewardsMax;
                    }
                    // With no state the remaining count equals the cap, e.g. 20/20; with rewards
                    // 25 and cap 20 the max with 0 gives 0/20 rather than a negative number.
                    D.H0_2.b(LanguageRegistry.format("Оставшиеся награды: {0}/{1}", Integer.valueOf(runnerState == null ? rewardsMax : Math.max(0, rewardsMax - runnerState.rewards)), Integer.valueOf(rewardsMax)), null, AppTheme.ColorPrimary, BotScreens.packFromInt(13), null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 199680, 0, 131026);
                    composer6.r(true);
                    // Rank text needs a state with a positive rank and a non-null rankOk; rank 4
                    // with rankOk true gives the allowed line, rank 3 with rankOk false gives the
                    // R4 and R5 warning, and anything else leaves the string empty.
                    String string2 = (runnerState == null || runnerState.rank <= 0 || runnerState.rankOk == null) ? "" : runnerState.rankOk.booleanValue() ? LanguageRegistry.format("Ранг в альянсе: R{0} — призывать можно.", Integer.valueOf(runnerState.rank)) : LanguageRegistry.format("Призывать Лавового Хаку могут только R4 и R5 альянса — у персонажа R{0}.", Integer.valueOf(runnerState.rank));
                    composer6.a0(1863746836);
                    if (string2.length() > 0) {
                        // Only an explicit rankOk of false switches the color to ColorHighlight;
                        // other cases use ColorOnSurface.
                        D.H0_2.b(string2, null, (runnerState == null || !Intrinsics.areEqual(runnerState.rankOk, Boolean.FALSE)) ? AppTheme.ColorOnSurface : AppTheme.ColorHighlight, BotScreens.packFromInt(13), null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 199680, 0, 131026);
                    }
                    composer6.r(false);
                    // The three status cases exclude each other: a known-false state shows the
                    // no-data warning, a null state with autoContinue shows the loading line, and
                    // everything else opens and closes an empty group with its own key.
                    if (runnerState != null && !runnerState.known) {
                        composer6.a0(1863752871);
                        D.H0_2.b(LanguageRegistry.translate("Игра ещё не присылала состояние альянса — событие «Испытание Лавы» не идёт или персонаж не в альянсе."), null, AppTheme.ColorHighlight, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3072, 0, 131058);
                        composer6.r(false);
                    } else if (runnerState == null && z) {
                        composer6.a0(1863756001);
                        D.H0_2.b(LanguageRegistry.translate("Загрузка…"), null, AppTheme.ColorOnBackground, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3072, 0, 131058);
                        composer6.r(false);
                    } else {
                        composer6.a0(1941923960);
                        composer6.r(false);
                    }
                    // A null state passes 0 as the observed time, and the line is drawn only when
                    // formatLastUpdated returns non-empty text.
                    String strFormatLastUpdated = TimeFormat.formatLastUpdated(runnerState != null ? runnerState.observedAtMs : 0L);
                    if (strFormatLastUpdated.length() > 0) {
                        D.H0_2.b(strFormatLastUpdated, null, AppTheme.ColorOnBackground, BotScreens.packFromInt(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3072, 0, 131058);
                    }
                }
                return unit;
        }
    }
}
