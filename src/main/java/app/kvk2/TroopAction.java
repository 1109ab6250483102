/*
 * Three fixed choices, declared in the order ATTACH, BUSY, SKIP.
 */
package app.kvk2;

public enum TroopAction { ATTACH, BUSY, SKIP }
