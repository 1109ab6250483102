/*
 * Draws one of three dialog bodies over a shared list, picked by variant: a numbered list of steps
 * under an explanatory label, one row per ActivityFact, or a question about stopping farming on
 * one or more IDs shown by display name. The list's element type depends on the variant: strings
 * for 0 and the default branch, ActivityFact for 1. e receives a receiver, a composer and an int
 * of flags. Each branch draws nothing and only calls U() on the composer when those flags masked
 * with 17 equal 16 and composer.E() is true, and e always returns Unit.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.farm2.FarmUtils;
import app.kvk3.AppUtils;
import app.kvk3.BatteryTips;
import app.license.GameCharacter;
import app.panel.ActivityFact;
import app.resources.LanguageRegistry;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PidListDialog implements U1.f {
    /**
     * 0 and 1 select their own branches, and any other value takes the stop-question branch.
     */
    public final int variant;
    /**
     * Despite its name, this holds ActivityFact objects when variant is 1.
     */
    public final List pids;

    public PidListDialog(int i, List list) {
        this.variant = i;
        this.pids = list;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.INSTANCE;
        List list = this.pids;
        switch (this.variant) {
            case 0:
                r.w_2 KgDialog = (r.w_2) obj;
                G.r_2 composer = (G.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(KgDialog, "$this$KgDialog");
                if ((intValue & 17) != 16 || !composer.E()) {
                    S.n_2 modifierCompanion = S.n_2.a;
                    S.q_2 verticalScroll = app.farm.E1_2.B0(modifierCompanion, app.farm.E1_2.v0(composer));
                    r.v_2 columnMeasurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                    int i = composer.P;
                    G.s0_2 currentCompositionLocalScope = composer.n();
                    S.q_2 materializeModifier = S.a_2.d(composer, verticalScroll);
                    r0.k_2.c.getClass();
                    r0.i_2 nodeConstructor = r0.j_2.b;
                    // The node begun by e0() is closed by r(true) at the end of the branch, after
                    // its children. Between them the code creates the node through m when O_3 is
                    // true and otherwise calls n0, then sets measure policy, local scope and
                    // modifier in that order. The group call runs only when O_3 is true or P()
                    // differs from i.
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, columnMeasurePolicy);
                    G.d.c0(composer, r0.j_2.e, currentCompositionLocalScope);
                    r0.h_2 composeNodeUpdater = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(i))) {
                        ComposeHelper.startNodeGroup(i, composer, i, composeNodeUpdater);
                    }
                    G.d.c0(composer, r0.j_2.d, materializeModifier);
                    List list2 = LanguageRegistry.LANGUAGES;
                    // The label text, roughly "so the bot does not stop with the screen off and
                    // restarts itself after a phone reboot:", passes through
                    // LanguageRegistry.translate before display.
                    BatteryTips.Label(LanguageRegistry.translate("Чтобы бот не останавливался с выключенным экраном и поднимался сам после перезагрузки телефона:"), 0L, null, composer, 0, 6);
                    // This call is paired with the r(false) after the loop, bracketing the list
                    // items.
                    composer.a0(-2028809067);
                    Iterator it = list.iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Numbering starts at 1, so ["Wi-Fi", "Battery"] yields "1. Wi-Fi" and "2.
                        // Battery". The i2 < 0 check throws once the counter has wrapped past
                        // Int.MAX_VALUE.
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        String str = i3 + ". " + ((String) next);
                        long j = ActionRunner.textColor;
                        long fontSize = app.farm.I_2.a0(14);
                        S.q_2 padding = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13);
                        i2 = i3;
                        D.H0_2.b(str, padding, j, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                    }
                    composer.r(false);
                    composer.r(true);
                    break;
                } else {
                    composer.U();
                    break;
                }
            case 1:
                app.compose.layout.N_2 FlowRow = (app.compose.layout.N_2) obj;
                G.r_2 composer2 = (G.r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                if ((intValue2 & 17) != 16 || !composer2.E()) {
                    // Facts render in list order with null as the second argument. An element that
                    // is not an ActivityFact throws ClassCastException here.
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        AppUtils.renderFactRow((ActivityFact) it2.next(), null, composer2, 0);
                    }
                    break;
                } else {
                    composer2.U();
                    break;
                }
            default:
                r.w_2 KgDialog2 = (r.w_2) obj;
                G.r_2 composer3 = (G.r_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(KgDialog2, "$this$KgDialog");
                if ((intValue3 & 17) != 16 || !composer3.E()) {
                    String translate;
                    // Exactly one ID gets the singular question. Any other size, including 0, gets
                    // the plural text with the count filled into {0}.
                    if (list.size() == 1) {
                        List languages = LanguageRegistry.LANGUAGES;
                        translate = LanguageRegistry.translate("Остановить фарм на этом ID?");
                    } else {
                        List languages = LanguageRegistry.LANGUAGES;
                        translate = LanguageRegistry.format("Остановить фарм на этих ID ({0})?", Integer.valueOf(list.size()));
                    }
                    long j2 = ActionRunner.textColor;
                    F0.k_2 medium = F0.k_2.h;
                    D.H0_2.b(translate, null, j2, app.farm.I_2.a0(15), null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 131026);
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        // Each pid must be non-null. A pid whose player is found with a non-blank
                        // name shows that name, and any other pid shows as itself: for ["12",
                        // "34"] where only 12 resolves, to "Alpha", the list becomes ["Alpha",
                        // "34"].
                        String pid = (String) it3.next();
                        Intrinsics.checkNotNullParameter(pid, "pid");
                        GameCharacter findPlayerByPid = FarmUtils.findPlayerByPid(pid);
                        if (findPlayerByPid != null) {
                            String str2 = findPlayerByPid.name;
                            if (str2 != null) {
                                str2 = StringsKt.isBlank(str2) ? null : str2;
                                if (str2 != null) {
                                    pid = str2;
                                }
                            }
                        }
                        arrayList.add(pid);
                    }
                    // The resolved names go to FarmUtils.joinLimitedNames in list order, with 10
                    // as the first argument.
                    String joinLimitedNames = FarmUtils.joinLimitedNames(10, arrayList);
                    long j3 = ActionRunner.textColor;
                    long fontSize2 = app.farm.I_2.a0(14);
                    S.n_2 modifierCompanion2 = S.n_2.a;
                    S.q_2 padding2 = androidx.compose.foundation.layout.a_2.j(modifierCompanion2, 0.0f, 4, 0.0f, 0.0f, 13);
                    D.H0_2.b(joinLimitedNames, padding2, j3, fontSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3120, 0, 131056);
                    List list3 = LanguageRegistry.LANGUAGES;
                    // The closing note says an unchecked box does not stop farming, that Stop acts
                    // like the ■ button in an ID row, and that Keep lets farming continue. It is
                    // translated and drawn with a padding modifier built from 6.
                    BatteryTips.Label(LanguageRegistry.translate("Снятая галочка фарм не останавливает. «Остановить» — как кнопка ■ в строке ID, «Оставить» — фарм продолжится."), 0L, androidx.compose.foundation.layout.a_2.j(modifierCompanion2, 0.0f, 6, 0.0f, 0.0f, 13), composer3, 384, 2);
                    break;
                } else {
                    composer3.U();
                    break;
                }
        }
        return unit;
    }
}
