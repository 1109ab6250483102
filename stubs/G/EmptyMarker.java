package G;

// Stand-in for the Compose runtime: a holder of Composer.Empty and the snapshot mutation policy (one value).
public class EmptyMarker extends runtime.EmptyMarker
{
}
