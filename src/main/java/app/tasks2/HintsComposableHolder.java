package app.tasks2;

public abstract class HintsComposableHolder {

    /**
     * Built once at class load and shared by every caller.
     */
    public static final O.a_2 hintsContent = new O.a_2(QualityHintsContent.INSTANCE, false, 683277985);
}
