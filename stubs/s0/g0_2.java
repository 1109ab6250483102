package s0;

// Stand-in for the Compose UI's composition locals: d_2 is LocalClipboardManager, f LocalDensity.
public class g0_2 extends androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
{
    public static final standin.Local d_2=LocalClipboardManager;
    public static final standin.Local f=LocalDensity;
}
