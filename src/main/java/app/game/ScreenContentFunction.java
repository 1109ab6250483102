/*
 * Replays a stored ApiHelpers.renderPage call as a two-argument block. invoke casts the first
 * argument to G.r_2, requires the second to be an Integer, and forwards all stored page arguments
 * together with both flag words.
 */
package app.game;

import app.farm.ApiHelpers;
import app.functional.BinaryFunction;
import app.ui.MainViewModel;
import kotlin.Unit;
import runtime.ComposerUtils;

import java.util.Set;

public final class ScreenContentFunction implements BinaryFunction {
    public final boolean expanded;
    public final String title;
    public final Set featureIds;
    public final boolean showBack;
    public final U1.c_2 onSelect;
    public final int changedFlags;
    public final int defaultFlags;
    public final int mode;
    public final MainViewModel viewModel;
    public final PageStateStore pageStore;
    public final PageId pageId;

    /**
     * Takes mode last and stores every argument as given, with no null checks.
     */
    public ScreenContentFunction(MainViewModel viewModel, PageStateStore pageStore, PageId pageId, boolean expanded, String title, Set featureIds, boolean showBack, U1.c_2 onSelect, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.pageStore = pageStore;
        this.pageId = pageId;
        this.expanded = expanded;
        this.title = title;
        this.featureIds = featureIds;
        this.showBack = showBack;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object first, Object second) {
        // All four branches make the identical renderPage call, so any mode value, including ones
        // outside 0 to 3, draws the same page.
        switch (this.mode) {
            case 0:
                ((Integer) second).intValue();
                // Only changedFlags gets bit 0 set: changedFlags of 6 reaches
                // ComposerUtils.updateChangedFlags as 7, while defaultFlags of 6 reaches
                // renderPage unchanged.
                ApiHelpers.renderPage(this.viewModel, this.pageStore, this.pageId, this.expanded, this.title, this.featureIds, this.showBack, this.onSelect, (G.r_2) first, ComposerUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) second).intValue();
                ApiHelpers.renderPage(this.viewModel, this.pageStore, this.pageId, this.expanded, this.title, this.featureIds, this.showBack, this.onSelect, (G.r_2) first, ComposerUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                ((Integer) second).intValue();
                ApiHelpers.renderPage(this.viewModel, this.pageStore, this.pageId, this.expanded, this.title, this.featureIds, this.showBack, this.onSelect, (G.r_2) first, ComposerUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) second).intValue();
                ApiHelpers.renderPage(this.viewModel, this.pageStore, this.pageId, this.expanded, this.title, this.featureIds, this.showBack, this.onSelect, (G.r_2) first, ComposerUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
