/*
 * Six constants with no fields or methods, naming kinds of activation failure.
 */
package app.license;

public enum ActivationError {
   REPLACE_WAIT,
   WRONG_PLATFORM,
   BAD_CODE,
   OWN_PAID,
   HWID_BUSY,
   OTHER;
}
