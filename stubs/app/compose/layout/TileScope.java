// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer): the receiver of a tile's content.
package app.compose.layout;

public interface TileScope
{
}
