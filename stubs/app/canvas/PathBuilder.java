// Compose UI stand-in, graphics Path (the path a draw block builds).
package app.canvas;

public interface PathBuilder
{
    void moveTo(float x, float y);
    void lineTo(float x, float y);
    void close();
}
