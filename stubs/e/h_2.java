package e;

/** Stands in for androidx.activity.result.ActivityResultRegistryOwner (minified name): the ComponentActivity stand-in b.l_2 is one. */
public interface h_2 {
}
