// Stands in for androidx.emoji2.text.TypefaceEmojiRasterizer (AAR only): the emoji at an index of the
// metadata repo; c is its metadata item (field 4 the id, 16 the codepoints), b the number of codepoints,
// a the codepoint at an index.
package f1;

public class v_2 {
    public final app.device.DeviceInfo repo;
    public final int index;

    public v_2(app.device.DeviceInfo repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public J1.f c() {
        return this.repo.getMetadataList().list(new J1.f(), this.index);
    }

    public int b() {
        J1.f item = this.c();
        int offset = item.a(16);
        return offset != 0 ? item.vectorLength(offset) : 0;
    }

    public int a(int j) {
        J1.f item = this.c();
        int offset = item.a(16);
        return offset != 0 ? ((java.nio.ByteBuffer) item.g).getInt(item.vector(offset) + j * 4) : 0;
    }
}
