package app.transforms;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * The replacement text for a regex match, chosen by kind. Kind 13 redacts a secret in the
 * diagnostic archive: the key (group 1) stays and the rest of its line becomes "=***".
 */
public final class MatchTransforms implements Function1 {
    public final int kind;

    public MatchTransforms(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object match) {
        MatchResult result = (MatchResult) match;
        return result.getGroupValues().get(1) + "=***";
    }
}
