// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package measure;

public interface ContentScales
{
    standin.ValueAll CROP = standin.Ui.value("measure.ContentScales.CROP");
    standin.ValueAll backgroundScale = standin.Ui.value("measure.ContentScales.backgroundScale");
    standin.ValueAll spriteScale = standin.Ui.value("measure.ContentScales.spriteScale");
}
