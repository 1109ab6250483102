// Compose UI stand-in, Text / TextStyle / font / sp.
package font;

public interface TextWeight
{
    standin.ValueAll MARK = standin.Ui.value("font.TextWeight.MARK");
    standin.ValueAll TITLE = standin.Ui.value("font.TextWeight.TITLE");
    standin.ValueAll bold = standin.Ui.value("font.TextWeight.bold");
    standin.ValueAll iconWeight = standin.Ui.value("font.TextWeight.iconWeight");
    standin.ValueAll labelWeight = standin.Ui.value("font.TextWeight.labelWeight");
    standin.ValueAll medium = standin.Ui.value("font.TextWeight.medium");
    standin.ValueAll emphasis = standin.Ui.value("font.TextWeight.emphasis");
}
