/*
 * Captures the arguments of one ChatContent.ChatListItem call so that call can be run again with a
 * new Composer. invoke takes the Composer and an Integer, checks the Integer without using its
 * value, and passes the stored label, count, position, selected flag and click callback to
 * ChatListItem.
 */
package app.chat;

import app.functional.BinaryFunction;
import app.functional.Function0;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ChannelSwitchLambda implements BinaryFunction {
    public final int $$changed;
    public final int count;
    public final int position;
    public final boolean selected;
    public final Function0 onClick;
    public final String label;

    public ChannelSwitchLambda(String label, int count, int position, boolean selected, Function0 onClick, int changed) {
        this.label = label;
        this.count = count;
        this.position = position;
        this.selected = selected;
        this.onClick = onClick;
        this.$$changed = changed;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the captured $$changed, so the value given to updateChangedFlags has
        // that bit set whatever was captured; the result goes to ChatListItem as its flags.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        ChatContent.ChatListItem(this.label, this.count, this.position, this.selected, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
