package app.ui;

import app.game.GameScreenContent;

/**
 * The hero pick prompt as a panel body, one shared instance: it draws what GameScreenContent's hero prompt draws.
 */
public final class AccessState implements U1.f {
    public static final AccessState instance = new AccessState();

    @Override
    public final Object e(Object panel, Object composer, Object changed) {
        return GameScreenContent.heroPrompt.e(panel, composer, changed);
    }
}
