package app.defense;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// The waves (adventure stage cap) script: started and stopped on the character's session.
@RunWith(Device.Runner.class)
public class WavesTest
{
    private MainViewModel model;

    @Before
    public void setUp() throws Exception
    {
        Application app=RuntimeEnvironment.getApplication();
        Engine.start();
        Engine.reset();
        model=new MainViewModel(app);
    }

    @Test
    public void stopSendsTheStopAndShowsTheWavesStopping() throws Exception
    {
        Engine.session("s1","","p1");
        WaveState state=WaveManager.INSTANCE.getState("p1");
        state.active=true;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->new StopWaveRoutine(model,"p1","s1").invoke(c));
        assertEquals(1,Engine.sent("POST /sessions/s1/stop").size());
        JSONObject body=new JSONObject(Engine.sent("POST /sessions/s1/stop").get(0).substring("POST /sessions/s1/stop ".length()));
        assertEquals("adventure_stage_cap",body.getString("script"));
        assertFalse(body.getBoolean("recall"));
        assertTrue(state.paused);
        assertEquals(LanguageRegistry.translate("Остановка…"),WaveManager.getStatusMessage(state,true));
        // a second stop while stopping sends nothing more
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->new StopWaveRoutine(model,"p1","s1").invoke(c));
        assertEquals(1,Engine.sent("POST /sessions/s1/stop").size());
    }

    // The start is behind the licence: without one nothing is sent and the state says why.
    @Test
    public void startWithoutALicenceIsRefused() throws Exception
    {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->new StartWaveRoutine(model,"p2","s2","30").invoke(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->WaveManager.INSTANCE.runStage(model,"p2","s2",false,30,c));
        assertTrue(Engine.requests.toString(),Engine.sent("POST /sessions/s2/start").isEmpty());
        WaveState state=WaveManager.INSTANCE.getState("p2");
        assertFalse(state.active);
        assertFalse(state.statusText.isEmpty());
        assertEquals(LanguageRegistry.translate("Подключите персонажа, чтобы гнать волны."),WaveManager.getStatusMessage(state,false));
    }
}
