/*
 * Defers a call to AllianceLogContent.launchTowerMode with a stored key, request and view model
 * until a() runs, and kind selects which mode string is passed along.
 */
package app.game;

import app.core.RequestBuilder;
import app.farm.AllianceLogContent;
import app.ui.MainViewModel;
import kotlin.Unit;

public final class ShopTask implements U1.a_2 {
    /**
     * Chooses the mode at call time: 0 means "run", any other value means "refresh".
     */
    public final int kind;
    public final String key;
    public final RequestBuilder request;
    public final MainViewModel viewModel;

    public ShopTask(String key, RequestBuilder request, MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.key = key;
        this.request = request;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        // Only 0 selects "run"; every other kind, negative values included, falls to the default
        // branch.
        switch (this.kind) {
            case 0:
                AllianceLogContent.launchTowerMode(this.key, this.request, this.viewModel, "run");
                return Unit.INSTANCE;
            default:
                AllianceLogContent.launchTowerMode(this.key, this.request, this.viewModel, "refresh");
                return Unit.INSTANCE;
        }
    }
}
