package ru.ixnovia.app;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.Device;
import standin.UiTree;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The start: KgApplication and MainActivity come up without a licence (the device's locale is English), so the
// screen is the licence banner, and its buttons run their handlers.
@RunWith(Device.Runner.class)
public class StartTest
{
    private static UiTree tree(View view)
    {
        if(view instanceof s0.f0_2)
        {
            return ((s0.f0_2) view).getTree();
        }
        if(view instanceof ViewGroup)
        {
            for(int i=0;i<((ViewGroup) view).getChildCount();i++)
            {
                UiTree found=tree(((ViewGroup) view).getChildAt(i));
                if(found!=null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    private static String screen(UiTree tree)
    {
        shadowOf(Looper.getMainLooper()).idleFor(200,TimeUnit.MILLISECONDS);
        return tree.dump();
    }

    @Test
    public void startShowsTheLicenceBannerAndItsButtonsWork()
    {
        Activity activity=Robolectric.buildActivity(MainActivity.class).setup().get();
        UiTree tree=tree(activity.getWindow().getDecorView());
        String banner=screen(tree);
        assertTrue(banner,banner.contains("Buy a licence"));
        assertTrue(banner,banner.contains("Restore the licence"));
        assertFalse(banner,banner.contains("Send the request"));

        assertTrue(tree.tap("Request a trial"));
        String form=screen(tree);
        assertTrue(form,form.contains("Contact"));
        assertTrue(form,form.contains("Send the request"));
    }

    // The banner's trial request is the licence dialog's form: a contact that is neither a Telegram nick nor an
    // email is refused before anything is sent, and the form says what it wants.
    @Test
    public void trialRequestRefusesAContactThatIsNeitherNickNorEmail()
    {
        Activity activity=Robolectric.buildActivity(MainActivity.class).setup().get();
        UiTree tree=tree(activity.getWindow().getDecorView());
        screen(tree);
        assertTrue(tree.tap("Request a trial"));
        screen(tree);
        assertTrue(tree.type("0","x"));
        screen(tree);
        assertTrue(tree.tap("Send the request"));
        String form=screen(tree);
        assertTrue(form,form.contains("Enter a Telegram nick"));
        assertTrue(form,form.contains("= x"));
    }

    // A valid contact is sent to the trial server (not there in tests): the form shows the answer and can be
    // sent again.
    @Test
    public void trialRequestWithAValidContactShowsTheAnswer()
    {
        Activity activity=Robolectric.buildActivity(MainActivity.class).setup().get();
        UiTree tree=tree(activity.getWindow().getDecorView());
        screen(tree);
        assertTrue(tree.tap("Request a trial"));
        screen(tree);
        assertTrue(tree.type("0","@somenick"));
        String before=screen(tree);
        assertTrue(tree.tap("Send the request"));
        String after=screen(tree);
        // the request runs on a background thread: wait in real time for its answer
        for(int i=0;i<300&&!after.contains("Button \"Send the request\" [action]");i++)
        {
            try
            {
                Thread.sleep(100);
            }
            catch(InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
            after=screen(tree);
        }
        assertTrue(after,after.contains("Button \"Send the request\" [action]"));
        assertTrue(after,after.split("Text ").length>before.split("Text ").length);
    }

    // An activation code is checked by the licence server, which is not there: the code is refused with a
    // message and the banner stays, so nothing passes the licence check.
    @Test
    public void activationCodeWithoutTheLicenceServerIsRefused()
    {
        Activity activity=Robolectric.buildActivity(MainActivity.class).setup().get();
        UiTree tree=tree(activity.getWindow().getDecorView());
        screen(tree);
        assertTrue(tree.tap("Enter a code"));
        screen(tree);
        assertTrue(tree.type("0","ABCDEF123"));
        String before=screen(tree);
        assertTrue(tree.tap("Activate"));
        String after=before;
        for(int i=0;i<50&&after.equals(before);i++)
        {
            after=screen(tree);
        }
        assertTrue(after,after.split("Text ").length>before.split("Text ").length);
        assertTrue(after,after.contains("Buy a licence"));
        assertTrue(after,after.contains("Activate"));
    }

    @Test
    public void languageRowSwitchesTheTexts()
    {
        Activity activity=Robolectric.buildActivity(MainActivity.class).setup().get();
        UiTree tree=tree(activity.getWindow().getDecorView());
        screen(tree);
        assertTrue(tree.tap("ru"));
        String russian=screen(tree);
        assertTrue(russian,russian.contains("Купить лицензию"));
        assertFalse(russian,russian.contains("Buy a licence"));
    }
}
