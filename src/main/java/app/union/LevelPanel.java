/*
 * Renders the panel for a summon state: a row with a difficulty picker, a group of summon buttons,
 * reservation slot controls, optional status and last-action lines, and fixed tip labels. Picker
 * options are built from hero.diffMax and hero.diffs, and selectedLevel is clamped into their
 * range before use. The callbacks passed in are handed on to the picker wrapper,
 * NotificationSettingsContent and BookingSlotsContent, which draw the actual buttons. A null hero
 * gives an empty option list, hides the status lines and the last-action summary, and picks the
 * generic third tip.
 */
package app.union;

import app.calc.ValueTransformer;
import app.chat.NotificationSettingsContent;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.shop.ShopBuildStore;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LevelPanel implements U1.f {
    public final GrootSummonState hero;
    public final int selectedLevel;
    public final long gold;
    public final boolean levelUnlocked;
    public final String message;
    public final U1.c_2 onLevelSelected;
    public final U1.a_2 onConfirm;
    public final boolean isActive;
    public final boolean showDetails;
    public final U1.a_2 onDismiss;
    public final U1.a_2 onRetreat;
    public final long timeLeft;
    public final U1.c_2 onRecruit;
    public final int slotCount;
    public final U1.c_2 onLevelPick;

    public LevelPanel(GrootSummonState grootSummonState, int selectedLevel, long gold, boolean levelUnlocked, String message, U1.c_2 onLevelSelected, U1.a_2 onConfirm, boolean isActive, boolean showDetails, U1.a_2 onDismiss, U1.a_2 onRetreat, long timeLeft, U1.c_2 onRecruit, int slotCount, U1.c_2 onLevelPick) {
        this.hero = grootSummonState;
        this.selectedLevel = selectedLevel;
        this.gold = gold;
        this.levelUnlocked = levelUnlocked;
        this.message = message;
        this.onLevelSelected = onLevelSelected;
        this.onConfirm = onConfirm;
        this.isActive = isActive;
        this.showDetails = showDetails;
        this.onDismiss = onDismiss;
        this.onRetreat = onRetreat;
        this.timeLeft = timeLeft;
        this.onRecruit = onRecruit;
        this.slotCount = slotCount;
        this.onLevelPick = onLevelPick;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        r.w_2 cardScope = (r.w_2) obj;
        G.r_2 composer = (G.r_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$GamePanel");
        if ((intValue & 17) == 16 && composer.E()) {
            composer.U();
        } else {
            DateTimeFormatter dateTimeFormatter = AllyAltarMessages.dateTimeFormatter;
            GrootSummonState grootSummonState = this.hero;
            // With a null hero the upper bound is 0, so the 1..0 range is empty and no options are
            // built.
            int i = grootSummonState != null ? grootSummonState.diffMax : 0;
            a2.c_2 intRange = new a2.e_2(1, i, 1);
            int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(intRange, 10);
            ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
            a2.d it = intRange.iterator();
            while (it.hasRemaining) {
                int nextInt = it.nextInt();
                List list = grootSummonState != null ? grootSummonState.diffs : null;
                // Option n reads entry n-1 of diffs. A null list or a null lookup result counts as
                // 0, which means no treasure threshold.
                Long valueOf = list != null ? (Long) I1.n_2.i1(nextInt - 1, list) : null;
                long longValue = valueOf != null ? valueOf.longValue() : 0L;
                // For example, diffMax 3 with diffs [0, 5000, 0] gives a plain label for levels 1
                // and 3. Level 2 gets the treasure-on-damage text, with 5000 passed through
                // formatWithSuffix.
                arrayList.add(longValue > 0 ? LanguageRegistry.format("Сложность {0} — сокровище при уроне {1}", Integer.valueOf(nextInt), ShopBuildStore.formatWithSuffix(longValue)) : LanguageRegistry.format("Сложность {0}", Integer.valueOf(nextInt)));
            }
            int i2 = this.selectedLevel;
            // Any selection outside 1..size snaps to the last option. For example, selectedLevel 0
            // with 4 options becomes 4; with no options it becomes 0.
            if (1 > i2 || i2 > arrayList.size()) {
                i2 = arrayList.size();
            }
            S.n_2 modifierCompanion = S.n_2.a;
            S.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.g(8), S.b_2.n, composer, 54);
            int i3 = composer.P;
            G.s0_2 compositionContext = composer.n();
            S.q_2 materialize = S.a_2.d(composer, fillMaxWidth);
            // Row node: create or reuse it, then apply measure policy, locals and modifier
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, rowPolicy);
            G.d.c0(composer, r0.j_2.e, compositionContext);
            r0.h_2 composeNodeUpdater = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(i3))) {
                ComposeUtils.startNodeGroup(i3, composer, i3, composeNodeUpdater);
            }
            G.d.c0(composer, r0.j_2.d, materialize);
            r.g0_2 rowScope = r.g0_2.b;
            D.H0_2.b(LanguageRegistry.translate("Сложность"), null, AppTheme.ColorPrimary, app.farm.I_2.a0(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // With no options, the shown text is a dash and the index handed to the picker is -1.
            String str = i2 >= 1 ? (String) arrayList.get(i2 - 1) : "—";
            int i5 = i2 - 1;
            boolean z = this.levelUnlocked;
            // The picker is enabled only when the level is unlocked and at least one option
            // exists.
            boolean z2 = (!z || arrayList.isEmpty()) ? false : true;
            S.q_2 weight2 = rowScope.d(modifierCompanion, 1.0f, true);
            composer.a0(-1818069657);
            U1.c_2 function1 = this.onLevelSelected;
            boolean changed = composer.g(function1);
            Object rememberedValue = composer.P();
            // The ValueTransformer wrapping onLevelSelected is kept across recompositions and
            // replaced only when that callback changes.
            if (changed || rememberedValue == G.m_2.a) {
                rememberedValue = new ValueTransformer(6, function1);
                composer.k0(rememberedValue);
            }
            U1.c_2 function12 = (U1.c_2) rememberedValue;
            composer.r(false);
            GrootUi.showOptionsPicker(str, arrayList, i5, z2, weight2, function12, composer, 0);
            composer.r(true);
            // The summon-now controls receive onConfirm, levelUnlocked, isActive, showDetails,
            // onDismiss and the hero, and compose them inside a flow row with 8 dp spacing.
            app.compose.layout.G_2.a(null, r.i_2.g(8), r.i_2.g(8), 0, 0, null, O.f.b(-1306391588, new NotificationSettingsContent(this.onConfirm, z, this.isActive, this.showDetails, this.onDismiss, this.hero), composer), composer, 1573296, 57);
            composer.a0(-239327871);
            // The reason text appears only when the state is known and summoning now is not
            // allowed. An unknown state shows nothing here.
            if (grootSummonState != null && grootSummonState.known && !grootSummonState.canNow) {
                D.H0_2.b(AllyAltarMessages.describeStatus(grootSummonState.whyNow), null, AppTheme.ColorHighlight, app.farm.I_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.r(false);
            D.H0_2.b(LanguageRegistry.translate("Зарезервировать для Активации"), androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13), AppTheme.ColorPrimary, app.farm.I_2.a0(13), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            List listDayStarts = AllyAltarMessages.listDayStarts(grootSummonState);
            // Hour start options are computed only for a positive gold value; zero or less passes
            // an empty list.
            List listHourStarts = this.gold > 0 ? AllyAltarMessages.listHourStarts(grootSummonState, this.gold) : EmptyList.INSTANCE;
            // Reservation slots are enabled only when the level is unlocked, a hero state exists
            // and it allows reserving.
            boolean z3 = z && grootSummonState != null && grootSummonState.canReserve;
            app.compose.layout.G_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), r.i_2.g(8), r.i_2.g(8), 0, 0, null, O.f.b(-1011524717, new BookingSlotsContent(this.onRetreat, z3, this.isActive, this.timeLeft, this.gold, listDayStarts, this.onRecruit, this.slotCount, listHourStarts, this.onLevelPick), composer), composer, 1573302, 56);
            composer.a0(-239281431);
            // This mirrors the summon-now check, using whyReserve when the state is known but
            // reserving is refused.
            if (grootSummonState != null && grootSummonState.known && !grootSummonState.canReserve) {
                D.H0_2.b(AllyAltarMessages.describeStatus(grootSummonState.whyReserve), null, AppTheme.ColorHighlight, app.farm.I_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.r(false);
            composer.a0(-239277509);
            // The message is shown unless it is empty or only whitespace.
            if (!StringsKt.isBlank(this.message)) {
                D.H0_2.b(this.message, null, AppTheme.ColorOnPrimary, app.farm.I_2.a0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.r(false);
            GrootSummonLast grootSummonLast = grootSummonState != null ? grootSummonState.last : null;
            String str2 = "";
            // There is a summary only when a last action exists with a positive at value.
            if (grootSummonLast != null && grootSummonLast.at > 0) {
                long j = grootSummonLast.call;
                // A non-positive call time falls back to at. For example, call 0 with at 120
                // formats 120.
                if (j <= 0) {
                    j = grootSummonLast.at;
                }
                String formatTimestamp = AllyAltarMessages.formatTimestamp(j);
                boolean areEqual = Intrinsics.areEqual(grootSummonLast.action, "reserve");
                int i6 = grootSummonLast.code;
                int i7 = grootSummonLast.diff;
                // Code 0 means accepted, a negative code means the game did not answer, and a
                // positive code is a refusal that prints the code. An action equal to "reserve"
                // picks the reservation wording, and any other action picks the summon-now
                // wording. For example, "reserve" with code 3 gives the reservation refusal text
                // with code 3.
                if (i6 == 0 && areEqual) {
                    str2 = LanguageRegistry.format("Последнее действие: резерв на {0} UTC+0, сложность {1} — принято", formatTimestamp, Integer.valueOf(i7));
                } else if (i6 == 0) {
                    str2 = LanguageRegistry.format("Последнее действие: призыв сейчас, {0} UTC+0, сложность {1} — принято", formatTimestamp, Integer.valueOf(i7));
                } else if (i6 < 0 && areEqual) {
                    str2 = LanguageRegistry.format("Последнее действие: резерв на {0} UTC+0, сложность {1} — игра не ответила", formatTimestamp, Integer.valueOf(i7));
                } else if (i6 < 0) {
                    str2 = LanguageRegistry.format("Последнее действие: призыв сейчас, {0} UTC+0, сложность {1} — игра не ответила", formatTimestamp, Integer.valueOf(i7));
                } else if (areEqual) {
                    str2 = LanguageRegistry.format("Последнее действие: резерв на {0} UTC+0, сложность {1} — отказ (код {2})", formatTimestamp, Integer.valueOf(i7), Integer.valueOf(i6));
                } else {
                    str2 = LanguageRegistry.format("Последнее действие: призыв сейчас, {0} UTC+0, сложность {1} — отказ (код {2})", formatTimestamp, Integer.valueOf(i7), Integer.valueOf(i6));
                }
            }
            // An empty summary becomes null, so no text is drawn when there is no qualifying last
            // action.
            String str3 = str2.length() <= 0 ? null : str2;
            composer.a0(-239273177);
            if (str3 != null) {
                D.H0_2.b(str3, null, AppTheme.ColorOnBackground, app.farm.I_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.r(false);
            BatteryTips.Label(LanguageRegistry.translate("После начала события Король Грут появится у Алтаря Альянса. Пожалуйста, уведомите всех членов Альянса, чтобы они приняли участие в битве вместе."), 0L, null, composer, 0, 6);
            BatteryTips.Label(LanguageRegistry.translate("Перед призывом и резервом бот переносит Алтарь Альянса как можно ближе к замку этого персонажа: снос и постройка заново — без пожертвований, перезарядка события не меняется."), 0L, null, composer, 0, 6);
            // The third tip depends on hero.caught: one sentence when this character catches
            // unplanned summons itself, and a general note otherwise or when the hero is null.
            BatteryTips.Label(grootSummonState != null && grootSummonState.caught ? LanguageRegistry.translate("У этого персонажа включено «Ловить внеплановый призыв» — в бой он войдёт сам.") : LanguageRegistry.translate("Персонажи с галочкой «Ловить внеплановый призыв» (вкладка «Грут») войдут в бой сами; призыв их не дублирует."), 0L, null, composer, 0, 6);
            BatteryTips.Label(LanguageRegistry.translate("Призыв сейчас или резерв на час UTC+0 — как в окне призыва игры. Сам бот призывает только по графику ниже, если он включён."), 0L, null, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
