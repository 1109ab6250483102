/*
 * Three retry outcomes, ranging from trying again, through slowing down, to giving up.
 */
package app.update;

public enum RetryPolicy {
    RETRY,
    SLOW,
    GIVE_UP
}
