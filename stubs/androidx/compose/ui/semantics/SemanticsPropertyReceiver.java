// Compose UI stand-in, Other androidx.compose.* names.
package androidx.compose.ui.semantics;

public interface SemanticsPropertyReceiver
{
}
