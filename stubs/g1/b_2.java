// Stands in for androidx.emoji2.text.flatbuffer.MetadataList (AAR only): the emoji metadata table; field
// 6 is the list of items.
package g1;

public class b_2 extends J1.f {
    /** Points item at entry j of the list. */
    public J1.f list(J1.f item, int j) {
        int offset = this.a(6);
        if (offset != 0) {
            item.b(this.indirect(this.vector(offset) + j * 4), (java.nio.ByteBuffer) this.g);
            return item;
        }
        return null;
    }
}
