package app.update;

/**
 * Stage of an update offer. WhenMappings maps the ordinal to the dialog's branch.
 */
public enum OfferType {
    OFFER,
    CONFIRM,
    PERMISSION,
    BUSY,
    FAILED
}
