/*
 * Holds two composable bodies for a category screen, chosen by kind. With kind 0, inside
 * BoxWithConstraints, it derives the column count and tile size from the available width and
 * passes a remembered LazyPlayerList as the content of TileGrid. With kind 1, inside FlowRow, it
 * draws an "all" chip and one chip per category, each marked active by comparing it against the
 * view model's query, with click actions remembered per chip. The two constructors differ only in
 * the order of their parameters, and that order alone sets the kind.
 */
package app.game;

import java.util.List;

import app.compose.layout.Arrangement;
import app.compose.layout.BoxWithConstraintsScope;
import app.compose.layout.FlowRowScope;
import app.compose.layout.Spacing;
import app.farm.AllianceLogContent;
import app.farm.BatchPlanner;
import app.farm.GridScreens;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.EmptyMarker;
import runtime.MutableState2;
import uikit.Modifier2;
import uikit.ModifierCompanion;
import units.DpValue;

public final class CategoryFlowContent implements TernaryFunction {
    public final int kind;
    public final GameStateHolder viewModel;
    public final List categories;

    /**
     * The view model first selects the chip row, kind 1.
     */
    public CategoryFlowContent(GameStateHolder viewModel, List categories) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.categories = categories;
    }

    /**
     * The category list first selects the tile grid, kind 0.
     */
    public CategoryFlowContent(List categories, GameStateHolder viewModel) {
        this.kind = 0;
        this.categories = categories;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit result = Unit.INSTANCE;
        EmptyMarker composeEmpty = ComposerEmpty.INSTANCE;
        // Starts at 3 and is recomputed in kind 0; kind 1 does not use it.
        int columns = 3;
        switch (this.kind) {
            case 0: {
                BoxWithConstraintsScope box = (BoxWithConstraintsScope) first;
                ComposerImpl composer = (ComposerImpl) second;
                int flags = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(box, "$this$BoxWithConstraints");
                // When the caller gave no stability bits for the scope, the scope is checked now:
                // 4 marks it changed, 2 unchanged.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(box) ? 4 : 2;
                }
                // Skips only when the masked flags equal 18, which includes the scope reported
                // unchanged, and the composer is skipping.
                if (((flags & 0x13) == 18) && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Four columns from 360 dp upwards, tiles never narrower than 48 dp
                    columns = Float.compare(box.maxWidth(), 360) >= 0 ? 4 : 3;
                    float maxWidth = box.maxWidth();
                    float gap = 6;
                    // The gaps are shared out between the columns: 400 dp gives 4 columns of (400
                    // − 3·6)/4 = 95.5 dp; 200 dp gives 3 columns of (200 − 12)/3 ≈ 62.7 dp; 120 dp
                    // gives 36 dp, raised to 48.
                    float tileWidth = ((DpValue) RangesKt.coerceAtLeast(
                        new DpValue((maxWidth - (columns - 1) * gap) / columns),
                        new DpValue(48))
                    ).value;
                    // The height keeps a fixed ratio to the width: a 95.5 dp tile is about 160.2
                    // dp tall.
                    float tileHeight = 1.677686F * tileWidth;
                    Modifier2 modifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.c(ModifierCompanion.ModifierCompanionInstance, 1.0F), 520);
                    Spacing spacedBy = Arrangement.spacedBy(gap);
                    composer.startReplaceGroup(-1602983693);
                    List categories = this.categories;
                    boolean listChanged = composer.changedInstance(categories) | composer.changed(columns);
                    GameStateHolder vm = this.viewModel;
                    // The grid content is rebuilt when the category list instance, the column
                    // count, the view model or either tile dimension changes.
                    boolean combined = listChanged | composer.changed(vm) | composer.changed(tileHeight) | composer.changed(tileWidth);
                    Object lazyState = composer.rememberedValue();
                    if (combined || (lazyState == composeEmpty)) {
                        lazyState = new LazyPlayerList(categories, columns, vm, tileHeight, tileWidth);
                        composer.updateRememberedValue(lazyState);
                    }
                    Function1 gridContent = (Function1) lazyState;
                    composer.endGroup(false);
                    GridScreens.TileGrid(
                        modifier, null, null, false, spacedBy, null, null, false, gridContent, composer, 24582, 238
                    );
                }
                return result;
            }
            default: {
                FlowRowScope flowRow = (FlowRowScope) first;
                ComposerImpl composer = (ComposerImpl) second;
                int flags = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                // Skips when the masked flags equal 16 and the composer is skipping.
                if (((flags & 0x11) == 16) && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List languages = LanguageRegistry.LANGUAGES;
                    String title = LanguageRegistry.translate("\u0412\u0441\u0435 \u043a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u0438");
                    GameStateHolder vm = this.viewModel;
                    MutableState2 query = vm.query;
                    // The "all" chip is active whenever the query is blank.
                    boolean allActive = StringUtils.isBlank((String) query.getValue());
                    composer.startReplaceGroup(1775307830);
                    boolean changed = composer.changed(vm);
                    Object resetFilterAction = composer.rememberedValue();
                    if ((changed) || (resetFilterAction == composeEmpty)) {
                        // The ToggleAction for the "all" chip is remembered until the view model
                        // changes.
                        resetFilterAction = new ToggleAction(vm, 3);
                        composer.updateRememberedValue(resetFilterAction);
                    }
                    Function0 onAllClick = (Function0) resetFilterAction;
                    composer.endGroup(false);
                    AllianceLogContent.ChipButton(title, allActive, onAllClick, composer, 0);

                    // Each category chip opens its own group with the same key, so remembered
                    // actions are matched by position; the key check below rebuilds an action when
                    // the category at that position changes.
                    for (String category : (List<String>) this.categories) {
                        String label = BatchPlanner.tabTitle(category);
                        // A chip is active only when the query equals its category exactly.
                        boolean active = Intrinsics.areEqual((String) query.getValue(), category);
                        composer.startReplaceGroup(-225434117);
                        boolean keyChanged = composer.changed(vm) | composer.changed(category);
                        Object chipAction = composer.rememberedValue();
                        if ((keyChanged) || (chipAction == composeEmpty)) {
                            // The FieldSetterTask for this category, rebuilt when the view model
                            // or the category changes.
                            chipAction = new FieldSetterTask(vm, category, 3);
                            composer.updateRememberedValue(chipAction);
                        }
                        Function0 onChipClick = (Function0) chipAction;
                        composer.endGroup(false);
                        AllianceLogContent.ChipButton(label, active, onChipClick, composer, 0);
                    }
                }
                return result;
            }
        }
    }
}
