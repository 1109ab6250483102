package garvavik;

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

// King War: the war section's start and stop of the king_war script, which ask the status poll to refresh.
@RunWith(Device.Runner.class)
public class KingWarTest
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

    private static JSONObject body(String request) throws Exception
    {
        return new JSONObject(request.substring(request.indexOf(' ',5)+1));
    }

    @Test
    public void startAndStopSendTheKingWarScript() throws Exception
    {
        GarvaVikPrefs.setEnabled(false);
        Engine.session("w1","","");
        JSONObject options=new JSONObject().put("mode","throne");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->StartSessionTaskKt.startSession(model,"w1",options,false,true,true,c));
        JSONObject start=body(Engine.sent("POST /sessions/w1/start").get(0));
        assertEquals("king_war",start.getString("script"));
        assertEquals("throne",start.getJSONObject("options").getString("mode"));
        // the first flag set picks the message
        assertEquals(LanguageRegistry.translate("Перелёт к Престолу запущен: отряды домой и на 100 %, посадка на кольце — ход виден в «Что делает бот»."),
                GarvaVikPrefs.captureMode.getValue());
        assertTrue(GarvaVikPrefs.enabled.getValue());

        GarvaVikPrefs.setEnabled(false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->new StopSessionTask(null,model,"w1",true).invoke(scope,c));
        JSONObject stop=body(Engine.sent("POST /sessions/w1/stop").get(0));
        assertEquals("king_war",stop.getString("script"));
        assertFalse(stop.getBoolean("recall"));
        assertEquals(LanguageRegistry.translate("Остановлено — замок возвращается на свой сервер."),GarvaVikPrefs.captureMode.getValue());
        assertTrue(GarvaVikPrefs.enabled.getValue());
    }
}
