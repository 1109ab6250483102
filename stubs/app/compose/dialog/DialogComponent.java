// Compose UI stand-in, Material widgets (Button/Checkbox/Switch/Slider/Dropdown/Dialog/Theme).
package app.compose.dialog;

public interface DialogComponent
{
}
