/*
 * Three scope values, NONE, SERVER and ALL, with ordinals 0 to 2.
 */
package app.kvk2;

public enum KvkScope {

    NONE(),
    SERVER(),
    ALL();

    KvkScope() {
    }
}
