/*
 * A four-value enum with no fields or methods of its own.
 */
package app.shop;

public enum SwitchState {
    NONE,
    ON,
    NOT_SET,
    OFF
}
