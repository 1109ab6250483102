// Compose UI stand-in, Arrangement.
package layout;

public interface VerticalArrangement
{
}
