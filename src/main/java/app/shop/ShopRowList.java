/*
 * Composable content for a flow row that draws one cell for each entry of the group's cells, in
 * list order, through ShopUiKt.drawCell. Each cell gets the shared click handler and a long-click
 * handler that toasts the cell's text. That handler is a ShopMessenger in mode 0, remembered by
 * the composer and rebuilt only when the context changes.
 */
package app.shop;

import android.content.Context;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextMeasurer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShopRowList implements Function3 {

    public final ShopGroup items;
    public final ShopAssets config;
    public final TextMeasurer modifier;
    public final float spacing;
    public final Function1 onClick;
    public final Context context;

    public ShopRowList(ShopGroup items, ShopAssets config, TextMeasurer modifier, float spacing, Function1 onClick, Context context) {
        this.items = items;
        this.config = config;
        this.modifier = modifier;
        this.spacing = spacing;
        this.onClick = onClick;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        FlowRowScope scope = (FlowRowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
        // Skips drawing when the change bits report nothing relevant changed and the composer
        // allows skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (ShopCellVm cell : (List<ShopCellVm>) items.cells) {
                // Each cell opens its own replace group, so each cell keeps its own remembered
                // handler.
                composer.startReplaceGroup(-1678559941);
                Context cellContext = context;
                boolean contextChanged = composer.changedInstance(cellContext);
                Object remembered = composer.rememberedValue();
                // The toast handler is remembered per context
                if (contextChanged || remembered == G.m_2.a) {
                    // A changed context gets a fresh handler, so the toast uses the current
                    // context.
                    remembered = new ShopMessenger(0, cellContext);
                    composer.updateRememberedValue(remembered);
                }

                Function1 onLongClick = (Function1) remembered;
                composer.endReplaceGroup();
                // The assets, text measurer, spacing and click handler are the same for every
                // cell; only the cell and its remembered handler differ.
                ShopUiKt.drawCell(config, (A0.K_2) modifier, cell, spacing, (U1.c_2) onClick, (U1.c_2) onLongClick, (G.r_2) composer, 0);
            }
        }

        return Unit.INSTANCE;
    }
}
