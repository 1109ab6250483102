// Compose UI stand-in, Arrangement.
package layouts;

public interface HorizontalArrangement
{
}
