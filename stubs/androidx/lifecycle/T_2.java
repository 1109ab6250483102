package androidx.lifecycle;

/** Stands in for androidx.lifecycle.ViewModel (minified name) where a factory hands one out. */
public abstract class T_2 extends ViewModel {
}
