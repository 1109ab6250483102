// Stands in for kotlin.jvm.internal.Ref.ObjectRef (kotlin-stdlib 2.1.0) under the name the app's code uses: the element is value.
package concurrent;

public final class PendingValue {
    public Object value;
}
