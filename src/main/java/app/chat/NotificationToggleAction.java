/*
 * Click handler for the two notification switches. Kind 0 flips the popup setting and any other
 * kind flips the sound setting; both load InboxStateHolder from the view model's container, change
 * one value and save it back.
 */
package app.chat;

import app.ui.MainViewModel;

import app.bootstrap.AppComponents;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationToggleAction implements U1.a_2 {
    public final int kind;
    public final MainViewModel $container;
    /**
     * The switch value captured when the handler was built; a click stores its negation.
     */
    public final boolean $isOn;

    public NotificationToggleAction(MainViewModel mainViewModel, boolean isOn, int kind) {
        this.kind = kind;
        this.$container = mainViewModel;
        this.$isOn = isOn;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                MainViewModel mainViewModel = this.$container;
                boolean isOn = this.$isOn;
                InboxStateHolder inboxStateHolder = InboxStateHolder.INSTANCE;
                AppComponents core = mainViewModel.container;
                Intrinsics.checkNotNullParameter(core, "core");
                // Loading first keeps the other stored settings current before one value changes
                // and the whole state is saved.
                inboxStateHolder.load(core);
                InboxStateHolder.enabledState.setValue(Boolean.valueOf(!isOn));
                // Only when popups are switched on is the stored state replaced by a copy that has
                // an empty string and -1.
                if (!isOn) {
                    InboxState inboxState = InboxStateHolder.state;
                    InboxStateHolder.state = InboxState.copy(inboxState, "", -1L, null, 4);
                }
                InboxStateHolder.save(core);
                break;
            default:
                InboxStateHolder inboxStateHolder2 = InboxStateHolder.INSTANCE;
                AppComponents core2 = this.$container.container;
                boolean soundOn = this.$isOn;
                Intrinsics.checkNotNullParameter(core2, "core");
                inboxStateHolder2.load(core2);
                InboxStateHolder.soundState.setValue(Boolean.valueOf(!soundOn));
                InboxStateHolder.save(core2);
                break;
        }
        return Unit.INSTANCE;
    }
}
