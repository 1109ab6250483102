package app.sparse;

/**
 * Stands in for Compose UI's content capture manager, which posts view translation responses to
 * the main thread through DispatchTask. The stand-in Compose has no content capture.
 */
public class SparseResponseOwner {
}
