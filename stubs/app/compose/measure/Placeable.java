// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.measure;

public class Placeable
{
    public int height = 0;
    public int width = 0;
}
