// Compose foundation stand-in: the default content type of lazy list items (every item null).
package ui.lazylist;

public final class LazyContentTypes {
    public static final U1.c_2 DEFAULT = new U1.c_2() {
        @Override
        public Object h(Object index) {
            return null;
        }
    };

    private LazyContentTypes() {
    }
}
