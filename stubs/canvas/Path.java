// Compose UI stand-in, graphics Path (the path a draw block builds).
package canvas;

public interface Path
{
    void moveTo(float x, float y);
    void lineTo(float x, float y);
}
