package standin;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for a device: runs the app under Robolectric (the host). It creates KgApplication, launches
 * MainActivity and prints the composed screen as an indented text tree after every change. Commands on stdin:
 * tree, tap TEXT, type FIELD VALUE (FIELD: a field's text or its index among the fields), back, wait SECONDS, quit.
 */
@RunWith(Device.Runner.class)
public final class Device
{
    /** Robolectric's runner on this device: the device's key store is there before the app starts. */
    public static class Runner extends RobolectricTestRunner
    {
        public Runner(Class<?> testClass) throws org.junit.runners.model.InitializationError
        {
            super(testClass);
            DeviceKeyStore.install();
            // the stand-in servers' hosts file and key store, there before the app builds its HTTPS clients
            try
            {
                SiteServer.prepare(dir());
            }
            catch(Exception e)
            {
                throw new org.junit.runners.model.InitializationError(e);
            }
        }
    }

    /** The stand-ins' folder: hosts file, key store and the files the site's services serve. */
    public static java.io.File dir()
    {
        return new java.io.File(System.getProperty("standin.dir","target/standin"));
    }

    private String shown;

    public static void main(String[] args)
    {
        Result result=JUnitCore.runClasses(Device.class);
        result.getFailures().forEach(failure->System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful()?0:1);
    }

    @Test
    public void run() throws Exception
    {
        // the licence, trial and pairing servers' stand-in; the start command points their hosts at it
        RefusingServer.start(dir(),443);
        // the site's services (notices, remote control, updates, error reports), the engine behind the bridge
        SiteServer.start(dir());
        Engine.start();
        Class activityClass=Class.forName("ru.ixnovia.app.MainActivity");
        ActivityController controller=Robolectric.buildActivity(activityClass).setup();
        activity=(Activity) controller.get();
        settle(200);
        show(false);
        BufferedReader in=new BufferedReader(new InputStreamReader(System.in));
        String line;
        while((line=in.readLine())!=null)
        {
            line=line.trim();
            if(line.isEmpty())
            {
                continue;
            }
            String[] words=line.split("\\s+",2);
            String arg=words.length>1?words[1]:"";
            switch(words[0])
            {
                case "quit":
                    controller.pause().stop().destroy();
                    return;
                case "tree":
                    show(true);
                    continue;
                case "tap":
                    tap(arg);
                    break;
                case "type":
                    type(arg);
                    break;
                case "back":
                    activity.onBackPressed();
                    break;
                case "wait":
                    settle((long) (Double.parseDouble(arg)*1000));
                    break;
                default:
                    System.out.println("? commands: tree, tap TEXT, type FIELD VALUE, back, wait SECONDS, quit");
                    continue;
            }
            settle(200);
            show(false);
        }
    }

    private Activity activity;

    // the tree of the ComposeView that the activity shows
    private UiTree tree()
    {
        s0.f0_2 view=find(activity.getWindow().getDecorView());
        return view!=null?view.getTree():new UiTree();
    }

    private static s0.f0_2 find(View view)
    {
        if(view instanceof s0.f0_2)
        {
            return (s0.f0_2) view;
        }
        if(view instanceof ViewGroup)
        {
            ViewGroup group=(ViewGroup) view;
            for(int i=0;i<group.getChildCount();i++)
            {
                s0.f0_2 found=find(group.getChildAt(i));
                if(found!=null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    private void tap(String text)
    {
        if(!tree().tap(text))
        {
            System.out.println("! nothing to tap: "+text);
        }
    }

    private void type(String arg)
    {
        String[] parts=arg.split("\\s+",2);
        if(!tree().type(parts[0],parts.length>1?parts[1]:""))
        {
            System.out.println("! no field: "+parts[0]);
        }
    }

    // Lets the main looper and background work run for the given time, in small steps.
    private static void settle(long millis) throws InterruptedException
    {
        long step=50;
        for(long done=0;done<millis;done+=step)
        {
            Thread.sleep(step);
            shadowOf(Looper.getMainLooper()).idleFor(step,TimeUnit.MILLISECONDS);
        }
    }

    private void show(boolean always)
    {
        String text=tree().dump();
        if(always||!text.equals(shown))
        {
            shown=text;
            System.out.println(text);
            System.out.flush();
        }
    }
}
