package app.farm2;

/** FarmerGate's companion: the farm session helpers under the name the farmer code uses. */
public final class FarmUtils extends FarmSessionLookup {

    /** True for a character marked in the war-slot selection (keyed by player id). */
    public static boolean isWarSlot(String id) {
        return ((java.util.Map) app.kvk2.KvkUiState.warSlotsState.getValue()).containsKey(id);
    }
}
