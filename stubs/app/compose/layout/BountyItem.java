// Compose UI stand-in, Layouts: the Arrangement.Horizontal of a FlowRow.
package app.compose.layout;

public interface BountyItem
{
}
