package app.esb;

import android.app.Application;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.autopilot.CooldownRules;
import app.bootstrap.AppComponents;
import app.license.GameCharacter;
import app.license.GameSession;
import app.security.VaultManager;
import app.ui.MainViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.Engine;
import standin.StateImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// The ESB event: its map polled from the engine, its weekly schedule and the autopilot's start window.
@RunWith(Device.Runner.class)
public class EsbTest
{
    private AppComponents components;

    @Before
    public void setUp() throws Exception
    {
        Engine.start();
        Engine.reset();
        components=KgApplication.components(RuntimeEnvironment.getApplication());
    }

    @Test
    public void statusPollerPublishesTheEsbMap() throws Exception
    {
        Engine.replies.put("/kgai/esb/map","{\"ok\":true,\"on_esb\":true,\"label\":\"battle\",\"bosses\":[{\"kind\":\"dragon\",\"level\":3,"
                +"\"state\":\"alive\"},{\"level\":1}],\"castle\":{\"x\":12500,\"z\":800},\"goal\":{\"target\":\"dragon\"},\"now\":1000.5,\"bosses_at\":990}");
        MainViewModel model=new MainViewModel((Application) RuntimeEnvironment.getApplication());
        StateImpl<EsbData> state=new StateImpl<>(new EsbData());
        StatusPoller poller=new StatusPoller(model,"s1",state);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->TimeoutKt.withTimeoutOrNull(1500L,(s,c2)->poller.poll(c2),c));
        assertEquals("GET /kgai/esb/map?sid=s1&fresh=1",Engine.sent("GET /kgai/esb/map").get(0));
        EsbData data=state.getValue();
        assertTrue(data.ok);
        assertTrue(data.onField);
        assertEquals("dragon",data.goal);
        assertEquals(Collections.singleton("dragon"),data.bosses.keySet());
        assertEquals(3,((BossState) data.bosses.get("dragon")).level);
        assertEquals(12.5,((Number) data.castle.getFirst()).doubleValue(),1e-9);
        assertEquals(10.5,data.ageSec,1e-9);
    }

    // The schedule is saved as "day=hh:mm;..." (Monday is 1), UTC.
    @Test
    public void weeklyScheduleIsReadAsTheScreenWritesIt()
    {
        List days=ScheduleUtils.parseWeekSchedule("3=20:05;9=01:00;5=25:00;x");
        assertTrue(((DaySchedule) days.get(2)).on);
        assertEquals(20,((DaySchedule) days.get(2)).hour);
        assertEquals(5,((DaySchedule) days.get(2)).minute);
        assertFalse(((DaySchedule) days.get(4)).on);
        assertTrue(ScheduleUtils.anyDayEnabled(days));
        assertFalse(ScheduleUtils.anyDayEnabled(ScheduleUtils.parseWeekSchedule("")));
    }

    private static String slot(ZonedDateTime at)
    {
        return String.format("%d=%02d:%02d",at.getDayOfWeek().getValue(),at.getHour(),at.getMinute());
    }

    // Outside the window (5 min before to 30 min after a slot) nothing happens; inside it, without a licence,
    // the start is refused and the 10-minute cooldown still holds.
    @Test
    public void autostartKeepsToTheScheduleWindowAndTheLicence() throws Exception
    {
        GameCharacter character=new GameCharacter("e@b.c","p5","Hero","1",1,"0",false,false,Collections.emptyList());
        new java.io.File(components.charCache.root,"emails/e@b.c").mkdirs();
        components.charCache.setExtra("e@b.c","p5","esb_auto","1");
        GameSession session=new GameSession(new JSONObject("{\"id\":\"s5\",\"player_id\":\"p5\",\"esb\":{\"can_start\":true}}"));
        ZonedDateTime now=ZonedDateTime.now(ZoneOffset.UTC);
        components.charCache.setExtra("e@b.c","p5","esb_schedule",slot(now.plusHours(2)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->EsbTask.INSTANCE.execute(new VaultManager(components,character,session),c));
        assertTrue(CooldownRules.canRun("p5","esb",false));

        components.charCache.setExtra("e@b.c","p5","esb_schedule",slot(now.plusMinutes(2)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->EsbTask.INSTANCE.execute(new VaultManager(components,character,session),c));
        assertFalse(CooldownRules.canRun("p5","esb",false));
        assertTrue(Engine.requests.toString(),Engine.sent("POST /sessions/s5/start").isEmpty());
    }
}
