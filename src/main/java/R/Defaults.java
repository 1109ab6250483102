package R;

import G.e1_2;

/**
 * Abstract holder of a static default; it cannot be instantiated directly.
 */
public abstract class Defaults {

    // Default factory yields null.
    public static final e1_2 helper = new e1_2(NoneValue.NONE);
}
