package c;

/**
 * Stands in for activity-compose's LocalActivityResultRegistryOwner (minified name): a holds the local; nothing
 * provides it here, so callers fall back to the activity found through the context.
 */
public class g_2 {
    public static final standin.Local a = new standin.Local((kotlin.jvm.functions.Function0<Object>) () -> null);
}
