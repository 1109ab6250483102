// Compose UI stand-in: a view holder shared by the compositions attached to one view; counts its attachments.
package app.compose.layout;

public class AttachedViewHolder
{
    public int attachCount;
    public android.view.View.OnAttachStateChangeListener attachListener;
}
