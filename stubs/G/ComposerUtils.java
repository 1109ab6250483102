package G;

// Stand-in for the Compose runtime: an alias of the static helpers (Updater, ComposerKt, SnapshotStateKt, EffectsKt).
public class ComposerUtils extends runtime.ComposerUtils
{
}
