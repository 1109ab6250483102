// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer): the receiver of a pill box's content.
package app.compose.layout;

public interface PillBox
{
}
