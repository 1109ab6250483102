// Stands in for the List of group values of a kotlin.text.MatchResult (kotlin-stdlib 2.1.0); callers cast to it.
package app.matching;

public interface GroupValues extends java.util.List {
}
