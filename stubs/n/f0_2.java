// Compose UI stand-in, IndicationNodeFactory: what a clickable shows when pressed.
package n;

public interface f0_2
{
}
