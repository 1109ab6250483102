/*
 * Draws three action buttons inside a FlowRow. The first two get StateToggle callbacks over the
 * showHistory and showHelp states. The third, drawn with the accent style, gets a RosterTask built
 * from the model, the target and the quantity. Each callback is kept with the composer and rebuilt
 * only when nothing is stored yet or, for the third, when the composer's checks on its inputs
 * return true. The third button's fifth argument comes from qty, the target's connected field and
 * canAdd.
 */
package app.shop;

import app.bootstrap.AppComponents;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.roster.RosterTask;
import app.ui.ButtonStyle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ShopActionButtons implements Function3 {
    public final AppComponents model;
    /**
     * rule, qty and canAdd feed only the third button: the task captures rule and qty, and its
     * fifth argument reads all three.
     */
    public final ShopTarget rule;
    public final int qty;
    public final boolean canAdd;
    public final G.g0_2 showHistory;
    public final G.g0_2 showHelp;

    public ShopActionButtons(AppComponents model, ShopTarget rule, int qty, boolean canAdd, G.g0_2 showHistory, G.g0_2 showHelp) {
        this.model = model;
        this.rule = rule;
        this.qty = qty;
        this.canAdd = canAdd;
        this.showHistory = showHistory;
        this.showHelp = showHelp;
    }

    @Override
    public final Object invoke(Object flowRow, Object composerArg, Object changedArg) {
        app.compose.layout.N_2 flowRowScope = (app.compose.layout.N_2) flowRow;
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // The body runs unless the masked changed flags equal 16 and composer.E() returns true; in
        // that case composer.U() is called instead and nothing is drawn.
        if ((changed & 0x11) != 16 || !composer.E()) {
            List languages = LanguageRegistry.LANGUAGES;
            String textLocalized = LanguageRegistry.translate("\u0418\u0441\u0442\u043e\u0440\u0438\u044f");
            composer.a0(393222972);
            Object remembered = composer.P();
            G.Z_2 empty = G.m_2.a;
            // A new StateToggle is built only when P returns the sentinel G.m_2.a, and it is then
            // handed to k0; any other value from P is used as it is.
            if (remembered == empty) {
                remembered = new StateToggle(this.showHistory, 6);
                composer.k0(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.r(false);
            BatteryTips.ActionButton(textLocalized, function0, null, null, false, null, composer, 48, 60);
            String textLocalized2 = LanguageRegistry.translate("\u0421\u043f\u0440\u0430\u0432\u043a\u0430");
            composer.a0(393224793);
            Object remembered2 = composer.P();
            if (remembered2 == empty) {
                remembered2 = new StateToggle(this.showHelp, 7);
                composer.k0(remembered2);
            }
            Function0 function02 = (Function0) remembered2;
            composer.r(false);
            BatteryTips.ActionButton(textLocalized2, function02, null, null, false, null, composer, 48, 60);
            String textLocalized3 = LanguageRegistry.translate("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0441\u0431\u043e\u0440\u043a\u0443");
            composer.a0(393227864);
            // The bitwise | makes all three checks on model, rule and qty run on every pass; with
            // || a true first result would skip the later calls.
            boolean invalid = composer.i(this.model) | composer.g(this.rule) | composer.e(this.qty);
            AppComponents appComponents = this.model;
            ShopTarget shopTarget = this.rule;
            int i = this.qty;
            Object remembered3 = composer.P();
            // The RosterTask captures the current model, target and qty, so it is rebuilt when any
            // check reports true or nothing is stored.
            if (invalid || remembered3 == empty) {
                remembered3 = new RosterTask(appComponents, shopTarget, i, 8);
                composer.k0(remembered3);
            }
            Function0 function03 = (Function0) remembered3;
            composer.r(false);
            // The fifth argument is true only for a positive qty on a connected target with canAdd
            // false: qty 2, connected and canAdd false gives true, while qty 0 or canAdd true
            // gives false. ButtonStyle.ACCENT sets this button apart from the two above, which
            // pass null.
            BatteryTips.ActionButton(textLocalized3, function03, null, ButtonStyle.ACCENT, i > 0 && shopTarget.connected && !this.canAdd, null, composer, 3072, 36);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
