// Compose UI stand-in, Material widgets: material3 ColorScheme under the name the app's code uses.
package app.material;

public interface ButtonStyle
{
}
