// Compose UI stand-in, Scroll / Lazy.
package s;

public interface g_2
{
    // items(count, key, contentType, itemContent): the stand-in lays a lazy list out whole, so each item's
    // content (scope, index, composer, changed) is composed here, in the composition that is composing now
    @SuppressWarnings({"unchecked","rawtypes"})
    default void b(int count, Object key, Object contentType, Object itemContent)
    {
        for(int i=0;i<count;i++)
        {
            ((kotlin.jvm.functions.Function4)itemContent).invoke(this,i,standin.Composition.current.composer,0);
        }
    }
}
