package app.shop;

import kotlin.Unit;

/**
 * Save button of the autobuy dialog: when the dialog shows the selection flag (canSave not null)
 * onValidate gets it; then onSave gets the enabled flag, the weekday and the time as "HH:MM".
 */
public final class AutoBuySaveAction implements U1.a_2 {
    public final Boolean canSave;
    public final U1.c_2 onValidate;
    public final U1.f onSave;
    public final G.g0_2 selectedState;
    public final G.g0_2 enabledState;
    public final G.l0_2 weekdayState;
    public final G.l0_2 hourState;
    public final G.l0_2 minuteState;

    public AutoBuySaveAction(Boolean canSave, U1.c_2 onValidate, U1.f onSave, G.g0_2 selectedState, G.g0_2 enabledState, G.l0_2 weekdayState, G.l0_2 hourState, G.l0_2 minuteState) {
        this.canSave = canSave;
        this.onValidate = onValidate;
        this.onSave = onSave;
        this.selectedState = selectedState;
        this.enabledState = enabledState;
        this.weekdayState = weekdayState;
        this.hourState = hourState;
        this.minuteState = minuteState;
    }

    @Override
    public final Object a() {
        if (this.canSave != null) {
            this.onValidate.invoke(this.selectedState.getValue());
        }
        String time = String.format("%02d:%02d", this.hourState.getIntValue(), this.minuteState.getIntValue());
        this.onSave.invoke(this.enabledState.getValue(), Integer.valueOf(this.weekdayState.getIntValue()), time);
        return Unit.INSTANCE;
    }
}
