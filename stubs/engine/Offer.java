// Compose stand-in: the drag-stopped event the draggable node sends.
package engine;

public final class Offer extends MessageArgs {
    public static final Offer INSTANCE = new Offer();
}
