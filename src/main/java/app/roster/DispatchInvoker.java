/*
 * Re-renders one of three screens for a view model and a callback, chosen by kind: 0 draws the
 * license section, 1 and 2 draw the chat panel, and any other value draws the drawer. Each branch
 * unboxes the second argument, sets bit 0 of the stored flags through updateChangedFlags and
 * returns Unit.
 */
package app.roster;

import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.ui.MainViewModel;
import app.ui2.BotUiHelpers;
import app.chat.ChatViews;
import app.farm.DrawerContent;

public final class DispatchInvoker implements BinaryFunction {
    /**
     * Only kind, fixed by whoever constructs the object, chooses which screen is drawn.
     */
    public final int kind; public final MainViewModel model; public final Function0 callback; public final int flags;
    public DispatchInvoker(MainViewModel model, Function0 callback, int flags, int kind) { this.kind=kind; this.model=model; this.callback=callback; this.flags=flags; }
    @Override public Object invoke(Object o1, Object o2) { Composer a=(Composer)o1; Integer b=(Integer)o2; switch (kind) { case 0: { b.intValue(); int c=ComposerUtils.updateChangedFlags(flags|1); BotUiHelpers.LicenseSection(model, callback, a, c); return Unit.INSTANCE; }
        case 1: { b.intValue(); int c=ComposerUtils.updateChangedFlags(flags|1); ChatViews.showChatPanel(model, (U1.a_2) callback, (G.r_2) a, c); return Unit.INSTANCE; }
        case 2: { b.intValue(); int c=ComposerUtils.updateChangedFlags(flags|1); ChatViews.showChatPanel(model, (U1.a_2) callback, (G.r_2) a, c); return Unit.INSTANCE; }
        default: { b.intValue(); int c=ComposerUtils.updateChangedFlags(flags|1); DrawerContent.showDrawer(model, callback, a, c); return Unit.INSTANCE; } } }
}
