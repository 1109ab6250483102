/*
 * Defines three constants, OFFER, KEEP and DROP, with no fields.
 */
package app.update;

public enum OfferChoice {
    OFFER,
    KEEP,
    DROP
}
