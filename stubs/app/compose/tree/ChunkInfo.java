// Compose UI stand-in, FlowRow: the overflow of a lazy flow layout.
package app.compose.tree;

public class ChunkInfo
{
}
