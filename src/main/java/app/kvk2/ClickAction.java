/*
 * Runs one of four click handlers chosen by kind, and each one works on the same integer target.
 * The handlers toggle a shared count state, toggle a picked farm squad, build a localized message
 * that contains target, or toggle a roster squad and save the resulting hunt squads into the
 * roster settings. The branches that change state write static state held in KvkStateStore,
 * FarmManager or FarmerRoster and return Unit, while the message branch returns the string.
 */
package app.kvk2;

import app.farm2.FarmManager;
import app.farm2.FarmerFields;
import app.farm2.FarmerRoster;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.resources.LanguageRegistry;
import kotlin.text.StringsKt;

public final class ClickAction implements U1.a_2 {
    // Selects which of the bundled actions runs.
    public final int kind;
    /**
     * The integer that every branch works on: it is compared with the count state, checked against
     * the squad collections, or put into the message.
     */
    public final int target;

    /**
     * The arguments come as (target, kind), which is the reverse of the field order.
     */
    public ClickAction(int target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        int i = this.target;

        switch (this.kind) {
            case 0:
                Object factionColors = KvkComposables2.factionColors;
                G.l0_2 countState = (G.l0_2) KvkStateStore.countState;
                // Passes 0 when f() already equals target and passes target otherwise; for
                // example, with f() at 3 and target 3 it passes 0.
                countState.g(countState.f() == i ? 0 : i);
                return unit;
            case 1:
                FarmManager instance = FarmManager.INSTANCE;
                // Nothing changes while farm-all is on. Otherwise target is removed with minus
                // when it is already picked, or the list and target go to s1. The result is
                // sorted, then stored, pushed and published, in that order.
                if (!FarmManager.isFarmAll()) {
                    List value = CollectionsKt.sorted(FarmManager.getPickSquads().contains(Integer.valueOf(i))
                            ? CollectionsKt.minus(FarmManager.getPickSquads(), Integer.valueOf(i))
                            : I1.n_2.s1(FarmManager.getPickSquads(), Integer.valueOf(i)));
                    FarmManager.pickSquads.setValue(value);
                    FarmManager.pushFarmState();
                    FarmManager.publish();
                }
                return unit;
            case 2:
                List languages = LanguageRegistry.LANGUAGES;
                // Unlike the other branches, this one returns the formatted text rather than Unit.
                return LanguageRegistry.format("Перелёт к лидеру: отправляю {0} ID…", i);
            default:
                // Chooses N0 or Q0 depending on whether target is already in the squad set, and
                // stores the LinkedHashSet that comes back.
                LinkedHashSet result = FarmerRoster.getSquads().contains(Integer.valueOf(i))
                        ? I1.K_2.N0(FarmerRoster.getSquads(), Integer.valueOf(i))
                        : I1.K_2.Q0(FarmerRoster.getSquads(), Integer.valueOf(i));
                FarmerRoster.squads.setValue(result);
                String huntSquads;
                // When the set is empty, the saved huntSquads is used, or "1,2,3" if that is
                // blank; otherwise the sorted squads go through l1 with ",", so {3,1} is first
                // sorted to [1,3].
                if (FarmerRoster.getSquads().isEmpty()) {
                    huntSquads = FarmerRoster.getSettings().huntSquads;
                    if (StringsKt.isBlank(huntSquads)) {
                        huntSquads = "1,2,3";
                    }
                } else {
                    huntSquads = I1.n_2.l1(CollectionsKt.sorted((Iterable) FarmerRoster.getSquads()), ",", null, null, null, 62);
                }

                FarmerFields settings = FarmerRoster.getSettings();
                Intrinsics.checkNotNullParameter(settings, "it");
                // The copy carries the new huntSquads string and is stored in settings before
                // savePrefs is called.
                FarmerFields updated = FarmerFields.copy$default(settings, null, null, false, false, null, null, null, null,
                        null, null, false, huntSquads, null, false, false, false, null, 0, 0, null, false, 0, 4192255);

                FarmerRoster.settings.setValue(updated);
                FarmerRoster.savePrefs();
                return unit;
        }
    }
}
