// Compose UI stand-in, semantics: SemanticsPropertiesKt setters; the text tree shows no semantics, so they are recorded only.
package app.semantics;

public interface SemanticsProperties
{
    static void setDescription(Object p0, Object p1)
    {
        standin.Ui.call("app.semantics.SemanticsProperties.setDescription", p0, p1);
    }
}
