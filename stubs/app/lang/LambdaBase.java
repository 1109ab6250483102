// Stands in for kotlin.jvm.internal.Lambda (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.lang;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
