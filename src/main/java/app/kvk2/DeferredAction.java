/*
 * Packs the arguments for one of two composable calls into a two-argument function that a composer
 * invokes later. The first argument is the Composer and is passed straight through. kind picks
 * which call runs and is fixed when the object is built.
 */
package app.kvk2;

import androidx.compose.runtime.Composer;
import app.compose.ComposerUtils;
import app.game.StageComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredAction implements Function2
{
    public final int kind;
    public final int id;
    public final int kindF;
    public final Function1 addl;
    public final boolean flag;
    
    public DeferredAction( final int id, final int kindF, final int kind, final Function1 addl, final boolean flag ) {
        this.kind = kind;
        this.id = id;
        this.flag = flag;
        this.addl = addl;
        this.kindF = kindF;
    }
    
    @Override
    public final Object invoke( final Object o, final Object o2 ) {
        // kind 0 renders the garrison card and any other value shows the chest stage. Both calls
        // get the same id, flag, addl and flags.
        switch (kind) {
            default:
                ((Integer) o2).intValue();
                // Sets the lowest bit of the stored kindF before ComposerUtils.changedFlags turns
                // it into the flags argument. The chest call needs addl cast to
                // app.functional.Function1, so the stored function must also be of that type.
                StageComposables.showChestStage( id, flag, (app.functional.Function1) addl, (Composer) o, ComposerUtils.changedFlags( kindF | 1 ) );
                return Unit.INSTANCE;
            case 0:
                ((Integer) o2).intValue();
                GarrisonComposables.renderGarrisonCard( id, flag, addl, (Composer) o, ComposerUtils.changedFlags( kindF | 1 ) );
                return Unit.INSTANCE;
        }
    }
}
