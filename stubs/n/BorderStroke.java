// Compose UI stand-in: the BorderStroke alias the modifier helpers return (the inert value of standin.ValueAll).
package n;

public interface BorderStroke
{
}
