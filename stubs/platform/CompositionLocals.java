package platform;

// Stand-in for the Compose UI's composition locals under another name.
public class CompositionLocals extends androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
{
    public static final standin.Local LOCAL_DENSITY=LocalDensity;
}
