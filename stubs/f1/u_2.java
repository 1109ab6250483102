// Stands in for androidx.emoji2.text.MetadataRepo.Node (AAR only): a trie over codepoints; a puts an emoji
// under its codepoints from start to end.
package f1;

import android.util.SparseArray;

public class u_2 {
    public final SparseArray children;
    public v_2 data;

    public u_2() {
        this(1);
    }

    public u_2(int defaultChildrenSize) {
        this.children = new SparseArray(defaultChildrenSize);
    }

    public void a(v_2 item, int start, int end) {
        int codepoint = item.a(start);
        u_2 node = (u_2) this.children.get(codepoint);
        if (node == null) {
            node = new u_2();
            this.children.put(codepoint, node);
        }
        if (end > start) {
            node.a(item, start + 1, end);
        } else {
            node.data = item;
        }
    }
}
