package garvavik;

/** Companion object of GarvaVikState; the state's helpers are static on GarvaVikState itself. */
public final class GarvaVikStateCompanion {
}
