// Compose UI stand-in, ColumnScope (the receiver of a column's or dialog's content).
package app.compose.layout;

public interface ColumnContentScope
{
}
