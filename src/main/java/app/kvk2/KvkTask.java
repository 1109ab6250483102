/*
 * A no-argument action over a view model and a KvkGarPass. Which constructor built it decides what
 * it does: model-first sets mode 0, site-first sets mode 1. Mode 0 stores the site id as the
 * kingdom id in the UI state of the character storage dir and switches to the WAR tab. Mode 1
 * opens the site's run through KvkUtils.openTarget. a returns Unit in both modes.
 */
package app.kvk2;

import app.ui.MainViewModel;
import kotlin.Unit;

public final class KvkTask implements U1.a_2 {

    public final int mode;

    public final MainViewModel model;

    public final KvkGarPass site;

    public KvkTask(MainViewModel model, KvkGarPass site) {
        mode = 0;
        this.model = model;
        this.site = site;
    }

    /**
     * The swapped parameter order is the only thing that selects mode 1.
     */
    public KvkTask(KvkGarPass site, MainViewModel model) {
        mode = 1;
        this.site = site;
        this.model = model;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        MainViewModel model = this.model;
        KvkGarPass site = this.site;
        switch (mode) {
            case 0:
                {
                    // Select the site for the current account and switch to the war view.
                    int id = site.siteId;
                    KvkUiCache.stateFor(model.container.charCache.getStorageDir()).setKingdomId(id);
                    KvkController.mode.setValue(KvkTab.WAR);
                    return unit;
                }
            default:
                {
                    KvkControlRun target = site.run;
                    // A site without a run makes mode 1 do nothing.
                    if (target != null) {
                        KvkUtils.openTarget(model, target);
                    }
                    return unit;
                }
        }
    }
}
