// Compose UI stand-in, Alignment: a vertical alignment.
package ui;

public interface AlignmentVertical
{
}
