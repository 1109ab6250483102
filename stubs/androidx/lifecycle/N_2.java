package androidx.lifecycle;

/** Stands in for androidx.lifecycle.ViewModelKt (R8-merged name): g is viewModelScope. */
public final class N_2 {

    public static f2.x_2 g(ViewModel viewModel) {
        return new k2.c_2(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }
}
