// Stands in for kotlin.collections.builders.ListBuilder (kotlin-stdlib 2.1.0) under the name the app's code uses:
// a list that is filled and then built read-only, handing on to the stdlib's list builder.
package J1;

public final class c_2 extends java.util.AbstractList implements java.util.RandomAccess, app.collections.builders.JsonArrayBuilder, lists.ValueList, json.JsonArrayBuilder {
    final java.util.List list = kotlin.collections.CollectionsKt.createListBuilder();

    @Override
    public Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public Object set(int index, Object element) {
        return this.list.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        this.list.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return this.list.remove(index);
    }

    public final java.util.List build() {
        kotlin.collections.CollectionsKt.build(this.list);
        return this;
    }
}
