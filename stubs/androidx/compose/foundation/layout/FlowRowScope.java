// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package androidx.compose.foundation.layout;

public interface FlowRowScope
{
}
