package app.update;

/**
 * What the pairing screen does once a seat claim succeeds: the code is used up and the prompt about a seat
 * held elsewhere goes away.
 */
public abstract class SeatEvents {

    public static void onClaimed() {
        SeatPairing.pairCode.setValue("");
        SeatPairing.seatPrompt.setValue(Boolean.FALSE);
    }
}
