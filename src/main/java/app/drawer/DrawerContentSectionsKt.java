package app.drawer;

import android.content.Context;
import app.ui.MainViewModel;
import app.widgets.Widgets;

/**
 * Top of the drawer menu: the profile (selected character and device) and the licence plan card.
 */
public final class DrawerContentSectionsKt {

    private DrawerContentSectionsKt() {
    }

    /** The selected character's name and this device's id. */
    public static final void ProfileSection(MainViewModel viewModel, Object $composer, int $changed) {
        app.license.GameCharacter selected = viewModel.findSelectedPlayer();
        String name = selected != null ? selected.name : null;
        if (name != null && !name.isEmpty()) {
            Widgets.sectionTitle(name, null, $composer, 0, 2);
        }
        Widgets.label(viewModel.deviceId(), 0L, null, $composer, 0, 6);
    }

    /** The licence card text of the current plan. */
    public static final void PlanChangeSection(MainViewModel viewModel, Context context, Object $composer, int $changed) {
        String card = (String) viewModel.getLicenseCard().invoke();
        if (card != null && !card.isEmpty()) {
            Widgets.label(card, 0L, null, $composer, 0, 6);
        }
    }
}
