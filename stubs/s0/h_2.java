package s0;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Stand-in for the Compose UI: the Android ClipboardManager behind LocalClipboardManager; b(text) puts the
 * text on the system clipboard.
 */
public class h_2 extends app.dispatch.ActionRunnerImpl implements d0_2, platform.ActionHandler
{
    public final Context context;

    public h_2(Context context)
    {
        this.context=context;
    }

    @Override
    public void b(Object text)
    {
        ClipboardManager clipboard=(ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text",String.valueOf(text)));
    }

    // the text on the system clipboard, null when there is none
    public A0.g_2 a()
    {
        ClipboardManager clipboard=(ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip=clipboard.getPrimaryClip();
        if(clip==null||clip.getItemCount()==0||clip.getItemAt(0).getText()==null)
        {
            return null;
        }
        return new A0.g_2(6,clip.getItemAt(0).getText().toString(),null);
    }
}
