package standin;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Compose UI (no Android Compose artifact is served): one node of what was composed.
 * A node has a kind (Text, Button, TextField, Switch, Column, Dialog ...), the text it shows, the handlers
 * its caller passed, and its children.
 */
public final class UiNode
{
    // set again when the composer learns the node's kind (Updater.set with a measure policy)
    public String kind;
    public String text;
    // onClick: a kotlin.jvm.functions.Function0; onValue: a Function1 (text fields, switches, sliders, checkboxes)
    public Object onClick;
    public Object onValue;
    public Object value;
    // onDismiss: a Function0 that closes a dialog or menu (the device's back)
    public Object onDismiss;
    public boolean enabled=true;
    // a Canvas's modifier: the stand-in's pointer (Pointer.tap) runs its pointerInput blocks
    public Object modifier;
    public UiNode parent;
    public final List<UiNode> children=new ArrayList<>();

    public UiNode(String kind)
    {
        this.kind=kind;
    }

    public UiNode(String kind,String text)
    {
        this.kind=kind;
        this.text=text;
    }
}
