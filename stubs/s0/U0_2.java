// Compose UI stand-in, Platform: WindowInfo, the window state a composition local hands out.
package s0;

public interface U0_2
{
}
