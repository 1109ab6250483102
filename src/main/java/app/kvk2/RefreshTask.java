/*
 * No-argument function that, when invoked, attaches a card for the given KvkWatchWho to the view
 * model through SlotPanelKt.attachCard and returns Unit.
 */
package app.kvk2;

import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshTask implements Function0
{
    public final MainViewModel addl;

    public final KvkWatchWho subKwws;

    public final int kind;

    public RefreshTask( final MainViewModel viewModel, final KvkWatchWho watchWho, final int kind )
    {
        this.kind = kind;
        this.addl = viewModel;
        this.subKwws = watchWho;
    }

    @Override
    public final Object invoke()
    {
        // noinspection Duplicates
        switch ( kind )
        {
            // Both branches make the same call with the same arguments, so kind does not change
            // the outcome.
            case 0:
                SlotPanelKt.attachCard( this.addl, this.subKwws );
                return Unit.INSTANCE;
            default:
                SlotPanelKt.attachCard( this.addl, this.subKwws );
                return Unit.INSTANCE;
        }
    }
}
