package app.esb;

import java.util.Set;

import collections.SetOps;

public abstract class EsbChestTypes {
    /**
     * The two keys tied to this event's chest settings.
     */
    public static final Set chestKeys = SetOps.setOf((Object[]) new String[]{"esb", "esb_chests"});
}
