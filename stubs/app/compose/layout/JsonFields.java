// Compose UI stand-in, Layouts: the FlowRowOverflow.
package app.compose.layout;

public interface JsonFields
{
}
