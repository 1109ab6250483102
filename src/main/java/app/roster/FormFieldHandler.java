package app.roster;

/**
 * How a character stands against the keep lists of its e-mails: FREE when no list counts,
 * CHOSEN when kept, HIDDEN when another character of the list was seen, UNSEEN otherwise.
 */
public enum FormFieldHandler { FREE, CHOSEN, HIDDEN, UNSEEN }
