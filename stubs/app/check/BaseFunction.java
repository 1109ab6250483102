// Stands in for kotlin.jvm.internal.Lambda (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.check;

public abstract class BaseFunction<R> extends kotlin.jvm.internal.Lambda<R> {
    public BaseFunction(int arity) {
        super(arity);
    }
}
