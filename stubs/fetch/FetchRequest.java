// Compose stand-in: the drag listener a draggable node's typed await hands events to.
package fetch;

public interface FetchRequest {
}
