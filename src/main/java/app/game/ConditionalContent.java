/*
 * Wraps FarmBoards.renderPageSection in a two-argument callback that draws the section only when
 * visible is true, passing along the stored callbacks, key set and content function.
 */
package app.game;

import app.farm.ApiHelpers;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConditionalContent implements Function2 {
    public final int mode;
    public final boolean visible;
    public final PageId callbacks;
    public final Set keys;
    public final Function1 content;

    public ConditionalContent(boolean z, PageId pageId, Set set, Function1 function1, int i) {
        this.mode = i;
        this.visible = z;
        this.callbacks = pageId;
        this.keys = set;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches are identical, so mode has no effect on the output; any integer, not
        // only 0 or 1, lands on a branch that behaves the same.
        switch (this.mode) {
            case 0: {
                G.r_2 composer = (G.r_2) obj;
                // Flags whose low two bits equal 2, such as 6, together with composer.E()
                // returning true, lead to composer.U() and no section; otherwise a false visible
                // flag simply draws nothing.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else if (this.visible) {
                    app.farm.FarmBoards.renderPageSection(this.callbacks, this.keys, this.content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                G.r_2 composer2 = (G.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.U();
                } else if (this.visible) {
                    app.farm.FarmBoards.renderPageSection(this.callbacks, this.keys, this.content, composer2, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                G.r_2 composer3 = (G.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.E()) {
                    composer3.U();
                } else if (this.visible) {
                    app.farm.FarmBoards.renderPageSection(this.callbacks, this.keys, this.content, composer3, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
