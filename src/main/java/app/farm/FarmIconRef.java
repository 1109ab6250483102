package app.farm;

import app.check.FunctionReference;

/**
 * Function reference to FarmRules.displayName: the script selector of the farm settings shows each
 * choice id under its script name. FARM_ICON is the one instance the panel remembers.
 */
public final class FarmIconRef extends FunctionReference implements U1.c_2 {
    public static final FarmIconRef FARM_ICON = new FarmIconRef();

    private FarmIconRef() {
        super(1, FarmRules.class, "displayName", "displayName(Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        return FarmRules.displayName((String) obj);
    }
}
