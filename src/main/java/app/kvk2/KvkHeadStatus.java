package app.kvk2;

/**
 * KvkGarrisonHead compares this by identity, and its hashCode requires a non-null value.
 */
public enum KvkHeadStatus {
    NONE,
    DETACHED,
    STALE,
    LIVE;
}
