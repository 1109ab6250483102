/*
 * Five submit outcomes, declared in their fixed order.
 */
package app.game;

public enum SubmitStatus2 {
    SUBMITTING,
    WAITING,
    UNCERTAIN,
    REFUSED,
    DONE
}
