// Compose UI stand-in, Material widgets (Button/Checkbox/Switch/Slider/Dropdown/Dialog/Theme).
package app.compose.material;

public interface SwitchControl
{
    static void render(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7)
    {
        material.SwitchControl.render(p0, p1, p2, p3, p4, p5, p6, p7);
    }
}
