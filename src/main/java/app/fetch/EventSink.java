package app.fetch;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the press events of a clickable element; the presses still going are kept until their
 * cancel arrives.
 */
public class EventSink {
    public final List<StartEvent> pressed = new ArrayList<>();

    public boolean emit(Object event) {
        if (event instanceof StartEvent) {
            this.pressed.add((StartEvent) event);
        } else if (event instanceof CancelEvent) {
            this.pressed.remove(((CancelEvent) event).start);
        }
        return true;
    }
}
