// Compose UI stand-in: a container inside a dialog (modifier, content); its content is composed inside it.
package app.battle.flow;

public interface DialogHost
{
    static void show(Object modifier, Object content, Object composer, int changed)
    {
        standin.Ui.call("app.battle.flow.DialogHost.show", modifier, content, composer, changed);
    }
}
