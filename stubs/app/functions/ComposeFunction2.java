// Stands in for the suspend lambda type (kotlin Function2 over a continuation) under the name the app's
// code casts an effect block to; the Kotlin effect classes that Java hands to launchEffect implement it.
package app.functions;

public interface ComposeFunction2 {
}
