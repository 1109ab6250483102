/*
 * Callback that hands a RunBotCommand to the view model's runTaskOnce, with unionTag as the first
 * argument. Mode 0 builds the command with "summon" and any other mode with "stop", and both
 * branches pass the same captured flag, name, sink and state holders.
 */
package app.union;

import kotlin.Unit;
import app.functional.Function0;
import runtime.MessageSink;
import runtime.MutableState;
import app.ui.MainViewModel;

public final class SummonToggleAction implements U1.a_2 {
    public final MainViewModel client;
    /**
     * Used only as the runTaskOnce key; it is not passed into the command.
     */
    public final String unionTag;
    public final boolean needApply;
    public final String unionName;
    public final MutableState idleState;
    public final MessageSink settingsSource;
    public final MutableState stageState;
    public final MutableState lastState;
    /**
     * 0 selects summon; every other value, not just 1, selects stop.
     */
    public final int mode;

    public SummonToggleAction(MainViewModel client, String unionTag, boolean needApply, String unionName, MutableState idleState, MessageSink settingsSource, MutableState stageState, MutableState lastState, int mode) {
        this.mode = mode;
        this.client = client;
        this.unionTag = unionTag;
        this.needApply = needApply;
        this.unionName = unionName;
        this.idleState = idleState;
        this.settingsSource = settingsSource;
        this.stageState = stageState;
        this.lastState = lastState;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        String tag = this.unionTag;
        switch (mode) {
            case 0: {
                MutableState last = this.lastState;
                int flags = LavaHakaKt.DEFAULT_FLAGS;
                boolean apply = this.needApply;
                MainViewModel viewModel = this.client;
                String name = this.unionName;
                MutableState idle = this.idleState;
                MessageSink sink = this.settingsSource;
                MutableState stage = this.stageState;
                // RunBotCommand gets the flag, view model and name first, then the command word,
                // then the idle holder, sink, stage and last holders, and a trailing null.
                viewModel.runTaskOnce(tag, new RunBotCommand(apply, viewModel, name, "summon", idle, sink, stage, last, null));
                // Both branches return Unit.INSTANCE once runTaskOnce returns.
                return unit;
            }
            default: {
                MutableState last = this.lastState;
                int flags = LavaHakaKt.DEFAULT_FLAGS;
                boolean apply = this.needApply;
                MainViewModel viewModel = this.client;
                String name = this.unionName;
                MutableState idle = this.idleState;
                MessageSink sink = this.settingsSource;
                MutableState stage = this.stageState;
                viewModel.runTaskOnce(tag, new RunBotCommand(apply, viewModel, name, "stop", idle, sink, stage, last, null));
                return unit;
            }
        }
    }
}
