package i1;

// Stand-in for the lifecycle-compose composition locals: a is LocalLifecycleOwner.
public class b_2 extends androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
{
    public static final standin.Local a=LocalLifecycleOwner;
}
