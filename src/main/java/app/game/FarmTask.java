package app.game;

/**
 * The shared content lambda LambdaCacheHolder wraps once: (composer, changed flags), with nothing of its own to
 * draw; its users only touch the holder so that the wrapper exists before they compose.
 */
public final class FarmTask implements app.functional.BinaryFunction {
    public static final FarmTask CONTENT = new FarmTask();

    @Override
    public final Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
