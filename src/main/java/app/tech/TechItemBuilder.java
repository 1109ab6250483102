/*
 * Builds the single action offered for a personal tech node. A maxed node gets a fixed translated
 * label with a disabled action; any other node gets a label showing its upgrade cost and an action
 * that calls the click callback with the node, enabled only when the upgrade can be paid.
 */
package app.tech;

import app.autopilot.ContentSupplier;
import app.functional.Function1;
import app.resources.LanguageRegistry;
import app.farm.AppUtils;
import app.ui2.BotUiHelpers;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TechItemBuilder implements U1.c_2 {
    public final TechState $canUpgrade;
    public final boolean $isLoading;
    public final boolean $isUpgrading;
    public final Function1 $onClick;

    public TechItemBuilder(TechState techState, boolean z, boolean z2, Function1 function1) {
        this.$canUpgrade = techState;
        this.$isLoading = z;
        this.$isUpgrading = z2;
        this.$onClick = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        PersonalNode personalNode = (PersonalNode) obj;
        Intrinsics.checkNotNullParameter(personalNode, "node");
        TechState techState = this.$canUpgrade;
        // Without a TechState there is no view data, so the action stays disabled even when
        // $isLoading is true.
        boolean z2 = this.$isLoading && techState != null;
        Function1 function1 = this.$onClick;
        NodeClickAction nodeClickAction = new NodeClickAction(function1, personalNode, 0);
        PersonalView personalView = techState != null ? (PersonalView) techState.personal.get(Integer.valueOf(personalNode.type)) : null;
        List list;
        if (personalView != null && personalView.maxed) {
            List list2 = LanguageRegistry.LANGUAGES;
            String str = LanguageRegistry.translate("\u041c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u044b\u0439 \u0443\u0440\u043e\u0432\u0435\u043d\u044c.");
            ContentSupplier contentSupplier = new ContentSupplier(20);
            list = AppUtils.singletonListOf(new NodeAction(contentSupplier, str, false));
        } else {
            int i;
            if (personalView != null) {
                i = personalView.cost;
            } else {
                // With no view for this node, the shown cost falls back to the node's cost at
                // index 0.
                i = personalNode.costAt(0);
            }
            // Enabling needs $isLoading, a TechState, no upgrade in progress, a ready view and
            // enough crystals; a null crystals count counts as 0, so with cost 500, 300 crystals
            // leave it disabled and 600 enable it.
            if (z2 && !this.$isUpgrading && personalView != null && personalView.ready) {
                Long crystals;
                long longValue;
                if (techState != null && (crystals = techState.crystals) != null) {
                    longValue = crystals.longValue();
                } else {
                    longValue = 0L;
                }
                if (longValue >= i) {
                    z = true;
                }
            }
            List list3 = LanguageRegistry.LANGUAGES;
            String str2 = LanguageRegistry.format("\u0423\u043b\u0443\u0447\u0448\u0438\u0442\u044c \u0441\u0435\u0439\u0447\u0430\u0441 \u0437\u0430 {0} \u043a\u0440\u0438\u0441\u0442\u0430\u043b\u043b\u043e\u0432",
                    BotUiHelpers.formatCount(i));
            list = AppUtils.singletonListOf(new NodeAction(nodeClickAction, str2, z));
        }
        return list;
    }
}
