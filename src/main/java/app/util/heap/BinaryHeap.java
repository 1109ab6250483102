/*
 * Array-backed binary min-heap of HeapNode values ordered by their compareTo, where the smallest
 * node sits at index 0 and the children of slot i are at 2i+1 and 2i+2. Each node records its
 * owning heap and its own slot index, and swap keeps that index current so removeAt can be given a
 * node's index directly. The element count lives in a volatile field read and written through
 * sizeUpdater.
 */
package app.util.heap;

import async.HeapNode;
import async.HeapOwner;


import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public class BinaryHeap implements HeapOwner {
    /**
     * Only access path for _size$volatile; every size read and write in this class goes through
     * it.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater =
            AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size$volatile");
    private volatile int _size$volatile;
    /**
     * Lazily created; slots from 0 to size - 1 hold nodes and the rest are null.
     */
    public HeapNode[] items;

    public final void add(HeapNode node) {
        HeapNode[] items;
        int i;
        node.setHeap((HeapOwner) this);
        HeapNode[] heapNodeArr = this.items;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        // First add allocates 4 slots; later, a full array is doubled by copying, so adding to a
        // full array of 4 makes one of 8.
        if (heapNodeArr == null) {
            items = new HeapNode[4];
            this.items = items;
        } else if (atomicIntegerFieldUpdater.get(this) >= heapNodeArr.length) {
            Object[] objCopyOf = Arrays.copyOf(heapNodeArr, atomicIntegerFieldUpdater.get(this) * 2);
            Intrinsics.checkNotNullExpressionValue(objCopyOf, "copyOf(...)");
            items = (HeapNode[]) objCopyOf;
            this.items = items;
        } else {
            items = heapNodeArr;
        }
        i = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, i + 1);
        items[i] = node;
        node.index = i;
        // The new node starts as the last leaf and rises until its parent is not larger.
        siftUp(i);
    }

    public final HeapNode removeAt(int index) {
        int right;
        HeapNode[] heapNodeArr = this.items;
        Intrinsics.checkNotNull(heapNodeArr);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        // The size drops first, so the new size is also the slot of the last node, which is
        // swapped into the hole.
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        // Removing the last slot itself skips reordering; for size 5, removeAt(4) goes straight to
        // clearing slot 4.
        if (index < atomicIntegerFieldUpdater.get(this)) {
            swap(index, atomicIntegerFieldUpdater.get(this));
            // Either the moved node rises toward the root or it sinks toward the leaves.
            siftDown:
            {
                int parent = (index - 1) / 2;
                if (index > 0) {
                    HeapNode heapNode = heapNodeArr[index];
                    Intrinsics.checkNotNull(heapNode);
                    HeapNode heapNode2 = heapNodeArr[parent];
                    Intrinsics.checkNotNull(heapNode2);
                    if (heapNode.compareTo(heapNode2) < 0) {
                        swap(index, parent);
                        // After the swap the moved node sits at parent, so rising continues from
                        // there.
                        siftUp(parent);
                        break siftDown;
                    }
                }
                while (true) {
                    int child = (index * 2) + 1;
                    if (child >= atomicIntegerFieldUpdater.get(this)) {
                        break;
                    }
                    HeapNode[] heapNodeArr2 = this.items;
                    Intrinsics.checkNotNull(heapNodeArr2);
                    right = (index * 2) + 2;
                    if (right < atomicIntegerFieldUpdater.get(this)) {
                        HeapNode heapNode3 = heapNodeArr2[right];
                        Intrinsics.checkNotNull(heapNode3);
                        HeapNode heapNode4 = heapNodeArr2[child];
                        Intrinsics.checkNotNull(heapNode4);
                        // Right child wins only when strictly smaller, so ties go to the left
                        // child.
                        if (heapNode3.compareTo(heapNode4) < 0) {
                            child = right;
                        }
                    }
                    HeapNode heapNode5 = heapNodeArr2[index];
                    Intrinsics.checkNotNull(heapNode5);
                    HeapNode heapNode6 = heapNodeArr2[child];
                    Intrinsics.checkNotNull(heapNode6);
                    // Stops once the node is no larger than its smaller child, keeping the heap
                    // order.
                    if (heapNode5.compareTo(heapNode6) <= 0) {
                        break;
                    }
                    swap(index, child);
                    index = child;
                }
            }
        }
        // Slot size now holds the removed node: it is detached from the heap, its index set to -1
        // and the slot cleared.
        HeapNode heapNode7 = heapNodeArr[atomicIntegerFieldUpdater.get(this)];
        Intrinsics.checkNotNull(heapNode7);
        heapNode7.setHeap(null);
        heapNode7.index = -1;
        heapNodeArr[atomicIntegerFieldUpdater.get(this)] = null;
        return heapNode7;
    }

    /**
     * Example: from index 5 the parent is 2, then 0; the loop stops early once a parent compares
     * less than or equal.
     */
    public final void siftUp(int index) {
        while (index > 0) {
            HeapNode[] heapNodeArr = this.items;
            Intrinsics.checkNotNull(heapNodeArr);
            int parent = (index - 1) / 2;
            HeapNode heapNode = heapNodeArr[parent];
            Intrinsics.checkNotNull(heapNode);
            HeapNode heapNode2 = heapNodeArr[index];
            Intrinsics.checkNotNull(heapNode2);
            if (heapNode.compareTo(heapNode2) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    public final void swap(int first, int second) {
        HeapNode[] heapNodeArr = this.items;
        Intrinsics.checkNotNull(heapNodeArr);
        HeapNode heapNode = heapNodeArr[second];
        Intrinsics.checkNotNull(heapNode);
        HeapNode heapNode2 = heapNodeArr[first];
        Intrinsics.checkNotNull(heapNode2);
        heapNodeArr[first] = heapNode;
        heapNodeArr[second] = heapNode2;
        heapNode.index = first;
        heapNode2.index = second;
    }
}
