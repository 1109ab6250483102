// Compose UI stand-in, layout placement: a measured child (Placeable).
package app.compose.placement;

public interface LayoutBlock
{
}
