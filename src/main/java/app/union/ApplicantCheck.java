package app.union;

/**
 * Whether an applicant fits the recruit conditions, and the threshold key when it does not.
 */
public final class ApplicantCheck {
    public final boolean fit;
    public final String why;

    public ApplicantCheck(boolean fit, String why) {
        this.fit = fit;
        this.why = why;
    }
}
