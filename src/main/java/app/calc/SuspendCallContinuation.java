package app.calc;

public final class SuspendCallContinuation extends N1.c_2 {
    public GameState L$0;
    public Object result;
    public int label;
    public final GameState this$0;

    public SuspendCallContinuation(GameState gameState, N1.c_2 continuation) {
        super(continuation);
        this.this$0 = gameState;
    }

    @Override
    public final Object l(Object obj) {
        // The result is stored and the top bit of label set before re-entering
        // fetchHeroNames. The lower bits of label are kept.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchHeroNames(null, this);
    }
}
