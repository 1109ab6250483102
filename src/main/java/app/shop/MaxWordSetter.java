/*
 * Suspend block that writes the text for a wanted amount into a Compose state: either the number
 * itself or the supplied max word. invoke ignores its scope argument, makes a fresh copy through
 * create carrying the captured amount, row, word and state, and runs that copy at once.
 */
package app.shop;

import androidx.compose.runtime.MutableState;
import app.battle.BattleUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MaxWordSetter extends SuspendLambda implements U1.e_2 {

    public final int maxLength;
    public final QtyRow config;
    public final String maxWord;
    public final MutableState output;

    public MaxWordSetter(int maxLength, QtyRow config, String maxWord, MutableState output, Continuation completion) {
        super(2, completion);
        this.maxLength = maxLength;
        this.config = config;
        this.maxWord = maxWord;
        this.output = output;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((MaxWordSetter) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        String word = this.maxWord;
        MutableState state = this.output;
        int length = this.maxLength;
        return new MaxWordSetter(length, this.config, word, state, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BattleUtils.throwUnwrapped(result);
        // A limit of zero or less counts as no limit, so in that case only a non-positive amount
        // turns into the word.
        int limit = this.config.limit;
        String word = this.maxWord;
        // A null word throws here, before anything is written to the state.
        Intrinsics.checkNotNullParameter(word, "maxWord");
        int length = this.maxLength;
        // A wanted amount that is unset or reaches the limit is shown as the "max" word
        if (length <= 0 || limit > 0 && length >= limit) {
            length = 0;
        }

        String text;
        // Worked: with limit 10, wanted 5 gives "5", while 10 or 12 give the word. With limit 0, a
        // wanted amount of 12 gives "12".
        if (length > 0) {
            text = String.valueOf(length);
        } else {
            text = word;
        }

        output.setValue(text);
        return Unit.INSTANCE;
    }
}
