/*
 * Named statuses each carrying a supplier; IDLE, which every AccountState starts with, and STOPPED
 * share the name idle and differ only in their ActionDispatcher argument.
 */
package app.farm2;

public final class ScriptStatus {
    public static final ScriptStatus IDLE = new ScriptStatus("idle", new ActionDispatcher(4));

    /** Статус персонажа, остановленного вместе с пакетом. */
    public static final ScriptStatus STOPPED = new ScriptStatus("idle", new ActionDispatcher(12));

    public final String name;

    public final U1.a_2 supplier;

    public ScriptStatus(String name, U1.a_2 supplier) {
        this.name = name;
        this.supplier = supplier;
    }
}
