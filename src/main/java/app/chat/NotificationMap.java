/*
 * Holds one process-wide HashMap, created at class load and used without synchronization.
 */
package app.chat;

import java.util.HashMap;

public abstract class NotificationMap {
    public static final HashMap dao = new HashMap();
}
