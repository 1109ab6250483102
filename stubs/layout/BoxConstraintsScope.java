// Compose UI stand-in, layouts: the receiver of a constrained box's content (BoxWithConstraintsScope).
package layout;

public interface BoxConstraintsScope extends app.compose.layout.BoxWithConstraintsScope
{
}
