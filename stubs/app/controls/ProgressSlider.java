// Compose UI stand-in, Material widgets (Button/Checkbox/Switch/Slider/Dropdown/Dialog/Theme).
package app.controls;

public interface ProgressSlider
{
    static standin.ValueAll licenseSection(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.value("app.controls.ProgressSlider.licenseSection", p0, p1, p2, p3);
    }
    static int roundToInt(Object p0)
    {
        return standin.Ui.intValue("app.controls.ProgressSlider.roundToInt", p0);
    }
}
