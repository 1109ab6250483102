// Stand-in for kotlinx-coroutines' ThreadSafeHeap as a node's owner.
package async;

public interface HeapOwner {
}
