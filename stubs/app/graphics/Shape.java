// Compose UI stand-in, Shape under another alias name.
package app.graphics;

public interface Shape
{
}
