package runtime;

// Stand-in for the Compose runtime: an alias of the static helpers (Updater, ComposerKt, SnapshotStateKt, EffectsKt).
public class ComposerUtils extends G.d
{
}
