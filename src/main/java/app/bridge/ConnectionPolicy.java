/*
 * Declares four fixed connection-policy values, whose ordinals follow their declaration order.
 */
package app.bridge;

public enum ConnectionPolicy {

    NONE,

    KEEP,

    RECONNECT,

    QUIET;

}
