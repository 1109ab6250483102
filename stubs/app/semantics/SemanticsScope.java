// Compose UI stand-in, semantics: the SemanticsPropertyReceiver a semantics block gets.
package app.semantics;

public interface SemanticsScope
{
}
