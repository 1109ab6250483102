package app.ui;

/**
 * The arguments a state-bound content is composed for (AppUtils.StateBoundContent); the content reads
 * none of them.
 */
public final class MessageArgs {
}
