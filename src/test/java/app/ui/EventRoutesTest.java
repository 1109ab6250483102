package app.ui;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.license.Entitlements;
import ru.ixnovia.app.AppScreen;
import ru.ixnovia.app.EngineAccounts;
import standin.Device;
import standin.Engine;
import standin.Fn;
import standin.UiNode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// The event automations the roster pill's dialog opens over the shell from the Грут section's routes (issue 16),
// from the start, for a character the engine stand-in holds connected: each screen's first-commit texts, one
// action's request to the engine and its answer shown.
@RunWith(Device.Runner.class)
public class EventRoutesTest
{
    private String sid;

    @Before
    public void setUp() throws Exception
    {
        Engine.start();
        Engine.reset();
        String pid=EngineAccounts.connected("events@b.c");
        JSONArray sessions=EngineAccounts.call("/sessions",null).getJSONArray("sessions");
        for(int i=0;i<sessions.length();i++)
        {
            if(sessions.getJSONObject(i).getString("player_id").equals(pid)) sid=sessions.getJSONObject(i).getString("id");
        }
    }

    @After
    public void tearDown()
    {
        Entitlements.licensed=false;
        Entitlements.rank=0;
        Engine.reset();
    }

    // The program from its start, the character of the engine selected and connected, the events' route open.
    private static AppScreen open(String route)
    {
        AppScreen s=new AppScreen();
        s.grant().connect();
        for(int i=0;i<80&&(s.activity.getViewModel().getSelectedStatus()==null||!s.activity.getViewModel().getSelectedStatus().connected);i++)
        {
            s.settle(100);
        }
        assertTrue(s.tap("Задачи"));
        assertTrue(s.tap("Грут"));
        // the section pill and the roster pill show the same route's name, the roster pill second
        tap(s,"Грут",1);
        assertTrue(s.dump(),s.tap(route));
        assertTrue(s.dump().contains("Button \"Закрыть\""));
        return s;
    }

    // Taps the n-th node with a click handler that shows the text, the last for -1.
    private static void tap(AppScreen s,String text,int n)
    {
        UiNode last=null;
        for(UiNode node:s.tree().all())
        {
            if(text.equals(node.text)&&node.onClick!=null)
            {
                last=node;
                if(n--==0) break;
            }
        }
        if(last==null) throw new AssertionError("nothing to tap: "+text+"\n"+s.dump());
        Fn.call(last.onClick);
        s.settle(300);
    }

    // Job 105: the throne war's panel (GarvaVikContent): Start is refused without the licence; once the test's own
    // call makes it paid, it starts the king_war script on the session and shows the start's message.
    @Test
    public void kingWarRouteStartsTheScriptAndShowsTheMessage() throws Exception
    {
        try(AppScreen s=open("Война за Престол"))
        {
            String shown=s.dump();
            assertTrue(shown,shown.contains("Собрать награды"));
            assertTrue(shown,shown.contains("Отряды (пусто — все свободные)"));
            tap(s,"Старт",-1);
            assertTrue(s.dump(),s.waitFor("Нет активной лицензии",3000));
            assertTrue(Engine.sent("POST /sessions/"+sid+"/start").isEmpty());
            Entitlements.licensed=true;
            Entitlements.rank=1;
            tap(s,"Старт",-1);
            assertTrue(s.dump(),s.waitFor("Скрипт запущен",5000));
            assertEquals("king_war",Engine.lastBody("POST /sessions/"+sid+"/start ").getString("script"));
        }
    }
}
