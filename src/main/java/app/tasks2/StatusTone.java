package app.tasks2;

/**
 * Five tones, with ordinals following the declaration order from PLAIN to BUSY.
 */
public enum StatusTone {
   PLAIN,
   OK,
   WARN,
   BAD,
   BUSY;
}
