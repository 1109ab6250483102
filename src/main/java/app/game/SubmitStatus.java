/*
 * Lists five submission states, SUBMITTING through DONE.
 */
package app.game;

public enum SubmitStatus {
  SUBMITTING,
  WAITING,
  UNCERTAIN,
  REFUSED,
  DONE
}
