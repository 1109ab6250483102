// Compose UI stand-in, lazy lists: the content type of items that name none.
package ui.lazylist;

public interface LazyContentTypes
{
    kotlin.jvm.functions.Function1<Object, Object> DEFAULT = index -> null;
}
