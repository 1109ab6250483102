package app.roster;

/**
 * A request the roster screen opens a dialog for (Pick, Info, Limit, Delete, ButtonItem); held in
 * AccountState's auth request.
 */
public interface RosterAction {
}
