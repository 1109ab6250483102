// Compose runtime stand-in: ValueHolder, what a composition local holds.
package s0;

public interface U0_2
{
}
