/*
 * Four constant states, KEEP, FORGET, ADOPT and STALE, with no fields or methods of their own.
 */
package app.kvk2;

public enum AttachHolderState {
   KEEP,
   FORGET,
   ADOPT,
   STALE;
}
