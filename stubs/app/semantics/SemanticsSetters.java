// Compose UI stand-in, semantics: SemanticsPropertiesKt setters; the text tree shows no semantics, so they are recorded only.
package app.semantics;

public interface SemanticsSetters
{
    static void setContentDescription(Object p0, Object p1)
    {
        standin.Ui.call("app.semantics.SemanticsSetters.setContentDescription", p0, p1);
    }
}
