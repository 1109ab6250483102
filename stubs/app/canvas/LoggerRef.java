// Compose UI stand-in, canvas: the logger a drawing screen holds.
package app.canvas;

public interface LoggerRef
{
}
