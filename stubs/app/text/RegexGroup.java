// Stands in for kotlin.text.MatchGroup (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.text;

public class RegexGroup extends d2.d {
    public RegexGroup(kotlin.text.MatchGroup group) {
        super(group);
    }
}
