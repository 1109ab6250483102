package standin;

import java.util.List;

/**
 * Stand-in for the Compose runtime: the composition locals provided at one place of the composition.
 */
public final class Locals implements LocalMap
{
    final List<Object[]> provided;

    Locals(List<Object[]> provided)
    {
        this.provided=provided;
    }
}
