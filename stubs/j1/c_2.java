package j1;

/** Stands in for androidx.lifecycle.viewmodel.CreationExtras (minified name). */
public abstract class c_2 extends androidx.lifecycle.viewmodel.CreationExtras {
}
