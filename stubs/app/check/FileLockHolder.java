// Stands in for kotlin.jvm.internal.Ref.ObjectRef (kotlin-stdlib 2.1.0) under the name the app's code uses;
// its element is read under the name each caller gives it.
package app.check;

public final class FileLockHolder {
    /** The element as the event art decoder writes it. */
    public Object value;
    /** The element as the Groot slot editor writes it. */
    public Object prefs;
    /** The element as the alliance duel fetch writes the academy profile. */
    public Object profile;
}
