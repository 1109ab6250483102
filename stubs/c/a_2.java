package c;

/** Stands in for activity-compose's ActivityResultLauncherHolder (minified name): a is the launcher once registered. */
public class a_2 {
    public e.g_2 a;
}
