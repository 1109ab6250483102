// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package U2;

public interface LayoutHelpers
{
}
