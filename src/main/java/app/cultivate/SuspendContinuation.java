package app.cultivate;

import app.coroutines.Continuation;
import app.license.GameCharacter;

import org.json.JSONException;

/**
 * Carries the suspended state of CultivateCommand.execute between resumptions.
 */
public final class SuspendContinuation extends Continuation {
    public CultivateCommand pendingCommand;
    public GameCharacter record;
    public Object result;
    public int label;
    public final CultivateCommand command;

    public SuspendContinuation(CultivateCommand cultivateCommand, Continuation completion) {
        super(completion);
        this.command = cultivateCommand;
    }

    @Override
    public final Object resume(Object value) throws JSONException {
        this.result = value;
        // Sets the sign bit of label. execute receives this same object and can read the flag
        // along with result.
        this.label |= Integer.MIN_VALUE;
        return this.command.execute(null, this);
    }
}
