// Compose UI stand-in, MutableVector: items in an array that grows, count of them in use.
package app.compose.vector;

public class ItemSet
{
    public Object[] array = new Object[16];
    public int count;
    public boolean add(Object item)
    {
        if (count == array.length)
        {
            array = java.util.Arrays.copyOf(array, count * 2);
        }
        array[count++] = item;
        return true;
    }
}
