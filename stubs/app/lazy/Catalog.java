// Stands in for kotlin.Lazy (kotlin-stdlib 2.1.0) under the name the app's code uses; the fullest of
// the Lazy aliases, so a value read under it can be assigned to any of the others.
package app.lazy;

public interface Catalog<T> extends kotlin.Lazy<T>, core.Catalog<T>, app.catalog.Catalog<T>, util.Catalog<T>,
        app.base.Catalog<T>, app.core.Catalog<T>, app.state.Catalog<T>, app.state.LazyState<T>, app.base.LazyValue<T> {
}
