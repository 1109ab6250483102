package app.kvk2;

// состояние ОДНОГО объекта
public enum KvkObjState {
    /**
     * KvkObjRow.isInactive treats only RUNNING, WAITING and MISSING as active.
     */
    RUNNING,
    WAITING,
    ASSIGNED,
    FREE,
    BUSY,
    NOT_ON_KVK,
    HOLDS_MAP,
    OFFLINE,
    MISSING;
}
