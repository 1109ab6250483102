package app.lambda;

import app.resources.LanguageRegistry;

/**
 * Small functions the screens remember, chosen by kind. Kind 26: the label of a Groot difficulty
 * level, 0 being the highest the alliance has open (its number taken from the state when known).
 */
public final class ComposeLambdas implements U1.c_2 {
    public final int kind;
    public final Object arg;

    public ComposeLambdas(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object value) {
        int level = ((Number) value).intValue();
        if (level > 0) {
            return String.valueOf(level);
        }
        String highest = LanguageRegistry.translate("Наибольшая");
        if (this.arg instanceof app.union.GrootSummonState && ((app.union.GrootSummonState) this.arg).maxDiff > 0) {
            return highest + " (" + ((app.union.GrootSummonState) this.arg).maxDiff + ")";
        }
        return highest;
    }
}
