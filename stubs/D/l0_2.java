// Compose UI stand-in, Material widgets (Button/Checkbox/Switch/Slider/Dropdown/Dialog/Theme).
package D;

public interface l0_2
{
    standin.ValueAll a_3 = standin.Ui.value("D.l0_2.a_3");
}
