package app.kvk2;

/** The kind of map target a tap resolved to. */
public enum KvkTapKind {
    MARK_SITE,
    MARK_ZONE,
    OPEN_OBJECT,
    POINT,
    /**
     * The kind held by KvkTap's no-argument "no tap" value.
     */
    NONE
}
