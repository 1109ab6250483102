// Stands in for kotlin.jvm.internal.Lambda (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.lang;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
