// Stands in for the List of group values of a kotlin.text.MatchResult (kotlin-stdlib 2.1.0); callers cast to it.
package app.util;

public interface MatchGroups extends java.util.List {
}
