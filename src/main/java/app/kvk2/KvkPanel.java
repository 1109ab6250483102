/*
 * Two panel values, MAP and BATTLE, with ordinals 0 and 1.
 */
package app.kvk2;

public enum KvkPanel {
    MAP,

    BATTLE
}
