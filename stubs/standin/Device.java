package standin;

import android.app.Activity;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
@RunWith(RobolectricTestRunner.class)
public final class Device
{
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
        Class activityClass=Class.forName("ru.ixnovia.app.MainActivity");
        ActivityController controller=Robolectric.buildActivity(activityClass).setup();
        Activity activity=(Activity) controller.get();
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

    private static UiTree tree()
    {
        return UiTree.active!=null?UiTree.active:new UiTree();
    }

    private void tap(String text)
    {
        UiNode node=tree().find(text);
        while(node!=null&&node.onClick==null)
        {
            node=node.parent;
        }
        if(node==null||!node.enabled)
        {
            System.out.println("! nothing to tap: "+text);
            return;
        }
        ((Function0) node.onClick).invoke();
    }

    private void type(String arg)
    {
        String[] parts=arg.split("\\s+",2);
        String value=parts.length>1?parts[1]:"";
        UiNode field=null;
        List<UiNode> nodes=tree().all();
        int index=-1;
        try
        {
            index=Integer.parseInt(parts[0]);
        }
        catch(NumberFormatException e)
        {
            // a field's text, not an index
        }
        int seen=0;
        for(UiNode node:nodes)
        {
            if(node.onValue==null||!"TextField".equals(node.kind))
            {
                continue;
            }
            if(index>=0?seen++==index:parts[0].equals(node.text)||parts[0].equals(String.valueOf(node.value)))
            {
                field=node;
                break;
            }
        }
        if(field==null)
        {
            System.out.println("! no field: "+parts[0]);
            return;
        }
        ((Function1) field.onValue).invoke(value);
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
