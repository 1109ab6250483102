// Compose UI stand-in, Layouts: the Arrangement.Vertical of a FlowRow.
package app.compose.layout;

public interface ComposeHelper
{
}
