// Compose UI stand-in, Graphics / DrawScope.
package app.solvotix;

public class DrawContext
{
}
