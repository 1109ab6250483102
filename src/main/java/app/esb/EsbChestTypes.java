package app.esb;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class EsbChestTypes {
    /**
     * The two keys tied to this event's chest settings.
     */
    public static final Set chestKeys = SetsKt.setOf((Object[]) new String[]{"esb", "esb_chests"});
}
