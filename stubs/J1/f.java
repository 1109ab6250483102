// Stands in for androidx.emoji2.text.flatbuffer.Table (AAR only): d is the table's position, g its
// byte buffer, a the offset of a field from the table's vtable (0 when absent).
package J1;

import java.nio.ByteBuffer;

public class f {
    public int d;
    public Object g;
    public int e;
    public int h;

    /** Points the table at bb_pos i of the buffer and reads its vtable start and size. */
    public void b(int i, ByteBuffer bb) {
        this.g = bb;
        if (bb != null) {
            this.d = i;
            this.e = i - bb.getInt(i);
            this.h = bb.getShort(this.e);
        } else {
            this.d = 0;
            this.e = 0;
            this.h = 0;
        }
    }

    public int a(int vtableOffset) {
        return vtableOffset < this.h ? ((ByteBuffer) this.g).getShort(this.e + vtableOffset) : 0;
    }

    /** The position a field's offset points to. */
    public int indirect(int offset) {
        return offset + ((ByteBuffer) this.g).getInt(offset);
    }

    /** Where the vector in the field at offset starts. */
    public int vector(int offset) {
        int at = offset + this.d;
        return at + ((ByteBuffer) this.g).getInt(at) + 4;
    }

    /** The length of the vector in the field at offset. */
    public int vectorLength(int offset) {
        int at = offset + this.d;
        return ((ByteBuffer) this.g).getInt(at + ((ByteBuffer) this.g).getInt(at));
    }
}
