/*
 * Six constants with no fields or methods, naming kinds of login failure.
 */
package app.license;

public enum LoginFailure {
   BAD_CREDENTIALS,
   REPLACE_WAIT,
   LOCKED,
   CODE_RULES,
   HWID_BUSY,
   OTHER;
}
