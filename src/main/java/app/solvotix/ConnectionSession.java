package app.solvotix;

/**
 * The Dragon Valley panel's session state for the shown player, kept in a state the panel keys on the
 * player and hands to its planner pane and its settings sync. The panel only makes a new one when the
 * player changes; no caller reads a member of it.
 */
public final class ConnectionSession {
}
