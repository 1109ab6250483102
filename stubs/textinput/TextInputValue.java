// Compose text-input stand-in: the text of a field and its selection (TextFieldValue).
package textinput;

public class TextInputValue
{
    public final String text;
    public final long selection;

    public TextInputValue(String text,long selection)
    {
        this.text=text;
        this.selection=selection;
    }
}
