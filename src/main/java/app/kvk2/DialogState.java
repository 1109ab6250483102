package app.kvk2;

/**
 * The KvK dialog that is open, as KvkStateStore.dialogState holds it; null there means none.
 */
public final class DialogState {
}
