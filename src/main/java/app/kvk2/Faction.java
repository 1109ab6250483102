/*
 * Enum with one constant, NO_FACTION, and a no-argument constructor.
 */
package app.kvk2;

public enum Faction {
    NO_FACTION;

    Faction() {}
}
