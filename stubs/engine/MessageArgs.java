// Compose stand-in: a drag event of the draggable node.
package engine;

public class MessageArgs {
}
