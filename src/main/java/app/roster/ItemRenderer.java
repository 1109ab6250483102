/*
 * Supplies one of five composable item bodies, chosen by $arg_id when e() is called. The first
 * argument is the scope receiver, the second is the G.r_2 composer, and the third is an integer of
 * flags. holder and field carry the two captured values, and each branch casts them to its own
 * types. Every branch first checks the receiver for null. It then either emits content or calls
 * composer.U(), depending on the flags and composer.E().
 */
package app.roster;

import app.battle.BattleUtils;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRenderer implements U1.f {
    public final int $arg_id;
    public final Object holder;
    public final Object field;

    /**
     * The id comes second here, between the two captured objects.
     */
    public ItemRenderer(Object obj, int i, Object obj2) {
        this.$arg_id = i;
        this.holder = obj;
        this.field = obj2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.INSTANCE;
        // The flags must be a Number, because intValue is read before any branch runs.
        int flags = ((Number) obj3).intValue();
        Object field = this.field;
        Object holder = this.holder;
        switch (this.$arg_id) {
            case 0:
                s.d itemScope = (s.d) obj;
                G.r_2 composer = (G.r_2) obj2;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Content is emitted unless (flags & 17) equals 16 and composer.E() is also true.
                // For example, flags 16 gives 16 and so depends on E(), while flags 17 gives 17
                // and flags 0 gives 0, and both of those always emit. The same test appears in
                // every branch.
                if ((flags & 17) != 16 || !composer.E()) {
                    // The trailing 72 here and the 8 in the next branch are passed unchanged to
                    // the callee.
                    SessionScreenKt.CharacterCard((MainViewModel) holder, (RosterChar) field, composer, 72);
                    break;
                } else {
                    composer.U();
                    break;
                }
            case 1:
                s.d itemScope2 = (s.d) obj;
                G.r_2 composer2 = (G.r_2) obj2;
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((flags & 17) != 16 || !composer2.E()) {
                    BattleUtils.SettingsScreen((MainViewModel) holder, (RosterView) field, composer2, 8);
                    break;
                } else {
                    composer2.U();
                    break;
                }
            case 2:
                r.w_2 menuScope = (r.w_2) obj;
                G.r_2 composer3 = (G.r_2) obj2;
                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                if ((flags & 17) != 16 || !composer3.E()) {
                    // Both dropdown branches build a ScreenContent from the holder list and the
                    // state in field. This branch passes mode 1 and the next passes mode 2. Each
                    // wraps the content with O.f.b using its own constant before applyFontScale.
                    ScreenContent screenContent = new ScreenContent((List) holder, 1, (G.g0_2) field);
                    BattleUtils.applyFontScale(O.f.b(1198276403, screenContent, composer3), composer3, 6);
                    break;
                } else {
                    composer3.U();
                    break;
                }
            case 3:
                r.w_2 menuScope2 = (r.w_2) obj;
                G.r_2 composer4 = (G.r_2) obj2;
                Intrinsics.checkNotNullParameter(menuScope2, "$this$DropdownMenu");
                if ((flags & 17) != 16 || !composer4.E()) {
                    ScreenContent screenContent2 = new ScreenContent((ArrayList) holder, 2, (G.g0_2) field);
                    BattleUtils.applyFontScale(O.f.b(1917693497, screenContent2, composer4), composer4, 6);
                    break;
                } else {
                    composer4.U();
                    break;
                }
            default:
                app.compose.layout.N_2 flowRowScope = (app.compose.layout.N_2) obj;
                G.r_2 composer5 = (G.r_2) obj2;
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((flags & 17) != 16 || !composer5.E()) {
                    // One button is emitted for each entry of ReportBuilder.periods, in list
                    // order.
                    for (String period : (List<String>) ReportBuilder.periods) {
                        Intrinsics.checkNotNullParameter(period, "period");
                        String label;
                        // Only "today" and "total" have their own labels. Any other period string,
                        // including an unknown one, gets the third label.
                        if (period.equals("today")) {
                            List languages = LanguageRegistry.LANGUAGES;
                            label = LanguageRegistry.translate("Сегодня");
                        } else if (period.equals("total")) {
                            List languages = LanguageRegistry.LANGUAGES;
                            label = LanguageRegistry.translate("За всё время");
                        } else {
                            List languages = LanguageRegistry.LANGUAGES;
                            label = LanguageRegistry.translate("За сессию");
                        }
                        // The button is selected when the holder string equals the period. A null
                        // holder selects nothing.
                        boolean selected = Intrinsics.areEqual((String) holder, period);
                        composer5.a0(1121073351);
                        U1.c_2 onSelect = (U1.c_2) field;
                        // The bitwise | makes both composer.g calls run on every pass, even when
                        // the first one already returns true.
                        boolean changed = composer5.g(onSelect) | composer5.g(period);
                        Object remembered = composer5.P();
                        // A new StringCallbackAction is built and stored with k0 only when g
                        // reports a change or P() returns G.m_2.a. Otherwise the value returned by
                        // P() is reused as the click action.
                        if (changed || remembered == G.m_2.a) {
                            remembered = new StringCallbackAction(0, period, onSelect);
                            composer5.k0(remembered);
                        }
                        U1.a_2 onClick = (U1.a_2) remembered;
                        composer5.r(false);
                        BatteryTips.showButton(label, selected, onClick, null, false, null, null, composer5, 0, 120);
                    }
                    break;
                } else {
                    composer5.U();
                    break;
                }
        }
        return unit;
    }
}
