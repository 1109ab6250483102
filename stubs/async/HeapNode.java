// Stand-in for kotlinx-coroutines' ThreadSafeHeapNode: a node that knows the heap holding it and its
// slot there, ordered by compareTo.
package async;

public abstract class HeapNode implements Comparable<HeapNode> {
    public HeapOwner heap;
    public int index;

    public void setHeap(HeapOwner heap) {
        this.heap = heap;
    }
}
