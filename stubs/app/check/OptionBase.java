// Stands in for kotlin.jvm.internal.Lambda (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.check;

public abstract class OptionBase extends kotlin.jvm.internal.Lambda<Object> {
    public OptionBase(int arity) {
        super(arity);
    }
}
