package app.kvk2;

/**
 * The KvK screens' flag set that KvkStateStore.flagState starts with.
 */
public final class KvkFlags {
}
