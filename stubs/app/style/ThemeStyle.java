// Compose UI stand-in, theme: the text and shape style holder of the theme.
package app.style;

public interface ThemeStyle
{
}
