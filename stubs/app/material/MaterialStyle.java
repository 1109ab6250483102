// Compose UI stand-in, material: the theme's style holder (MaterialTheme).
package app.material;

public interface MaterialStyle
{
}
