package androidx.lifecycle;

/** Stands in for androidx.lifecycle.ViewModelProvider.Factory (minified name). */
public interface V_2 extends ViewModelProvider.Factory {
}
