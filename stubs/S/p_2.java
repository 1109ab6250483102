// Compose UI stand-in, Modifier (type).
package S;

public interface p_2
{
}
