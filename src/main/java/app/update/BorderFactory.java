package app.update;

/**
 * The argument type ParamInvoker's selector 0 hands to the update status content. No caller builds
 * one with members, so it carries none.
 */
public final class BorderFactory {
}
