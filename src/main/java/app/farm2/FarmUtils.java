package app.farm2;

/** FarmerGate's companion: the farm session helpers under the name the farmer code uses. */
public final class FarmUtils extends FarmSessionLookup {
}
