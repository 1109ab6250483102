// Merged helpers of two libraries under one minified name: Compose's checkScrollableContainerConstraints
// (a scrolling container must not get an unbounded maximum on its scroll axis; the stand-in measures
// nothing, so there is nothing to check) and lifecycle's createViewModel (served).
package app.farm;

public final class A1_2
{
    public static void U(long constraints, Object orientation)
    {
    }

    // a view model made by its no-argument constructor
    public static androidx.lifecycle.T_2 Y(Class modelClass)
    {
        return (androidx.lifecycle.T_2) androidx.lifecycle.viewmodel.internal.JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
    }
}
