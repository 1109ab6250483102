// Compose UI stand-in, Material widgets (Button/Checkbox/Switch/Slider/Dropdown/Dialog/Theme).
package app.controls;

public interface ProgressSlider
{
    static int roundToInt(Object p0)
    {
        return standin.Ui.intValue("app.controls.ProgressSlider.roundToInt", p0);
    }
}
