package app.update;

/**
 * Waits for the engine: the restorer connects characters only once the link to the remote engine
 * runs.
 */
public final class BotManager {
    public static void waitBotReady() throws InterruptedException {
        // Polls the connection state every 500 ms until it is running.
        while (!((EngineState) ConnectionManager.readOnlyState.getValue()).isRunning()) {
            Thread.sleep(500L);
        }
    }
}
