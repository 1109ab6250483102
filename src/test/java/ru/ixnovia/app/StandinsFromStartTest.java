package ru.ixnovia.app;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.Device;
import standin.Engine;
import standin.SiteServer;

import app.bootstrap.AppComponents;
import app.license.Entitlements;
import app.dashboard.NoticeChecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

// The program from its start against the stand-ins the start runs: the engine (standin.Engine) and the site's
// notices (standin.SiteServer, serving the notices.json of the stand-ins' folder).
@RunWith(Device.Runner.class)
public class StandinsFromStartTest
{
    // The drawer's "Добавить аккаунт": the code the engine mailed signs the account in, the engine keeps it with its
    // character, and once connected the roster is no longer empty; the session card's "Подключить" connects the
    // character (the engine keeps its session and the sections show it), and a task's "Выполнить" starts its script
    // on that session, which the tasks show as the engine reports it; the bot's panel shows the session's script and
    // the engine's log, and the task's button, "Остановить" while its script runs, stops it on the engine: the
    // session's script is cleared and the engine's log line of the stop shows.
    @Test
    public void accountAddedThroughTheDrawerIsConnectedAndRunsAndStopsAScript() throws Exception
    {
        Engine.start();
        Engine.reset();
        try(AppScreen s=new AppScreen())
        {
            s.grant();
            assertTrue(s.dump(),s.tap("Меню"));
            assertTrue(s.dump(),s.tap("Добавить аккаунт"));
            assertTrue(s.dump(),s.type("0","hero@mail.ru"));
            assertTrue(s.dump(),s.tap("Выслать код"));
            String code=Engine.codes.get("hero@mail.ru");
            assertNotNull(Engine.requests.toString(),code);
            assertTrue(s.dump(),s.type("1",code));
            assertTrue(s.dump(),s.tap("Сохранить аккаунт"));
            s.settle(1000);
            JSONObject sent=Engine.lastBody("POST /accounts/complete ");
            assertNotNull(Engine.requests.toString(),sent);
            assertEquals("hero@mail.ru",sent.getString("email"));
            assertEquals(code,sent.getString("code"));
            assertTrue(Engine.codes.isEmpty());
            s.connect();
            assertTrue(s.dump(),s.waitFor("Сначала подключите персонажа.",3000));
            assertFalse(s.dump(),s.dump().contains("Персонажей пока нет"));
            // the tasks section, whatever section an earlier start left picked
            s.activity.getViewModel().selectSection(app.ui.Section.TASKS);
            // an earlier start's background work may have connected the character already: the card then
            // disconnects it first
            assertTrue(s.dump(),s.waitFor("Button \"Подключить\"",3000)||s.tap("Отключить")&&s.waitFor("Button \"Подключить\"",5000));
            assertTrue(s.dump(),s.tap("Подключить"));
            assertTrue(s.dump(),s.waitFor("Задания",5000));
            JSONObject connect=Engine.lastBody("POST /connect ");
            assertNotNull(Engine.requests.toString(),connect);
            assertEquals("hero@mail.ru",connect.getString("email"));
            JSONObject session=EngineAccounts.call("/sessions",null).getJSONArray("sessions").getJSONObject(0);
            assertTrue(session.toString(),session.getBoolean("connected"));
            assertFalse(s.dump(),s.dump().contains("Сначала подключите персонажа."));
            // the test's own call: the licence that lets the task's script start
            Entitlements.licensed=true;
            Entitlements.rank=1;
            assertTrue(s.dump(),s.tap("Сбор всей почты · 0 / 1"));
            assertTrue(s.dump(),s.tap("Выполнить"));
            assertTrue(s.dump(),s.waitFor("Text \"mail_collect\"",5000));
            assertEquals("mail_collect",Engine.lastBody("POST /sessions/"+session.getString("id")+"/start ").getString("script"));
            JSONObject logs=EngineAccounts.call("/sessions/"+session.getString("id")+"/logs",null);
            assertTrue(logs.toString(),logs.getJSONArray("logs").toString().contains("запущен скрипт mail_collect"));
            // the bot's panel under the slot: the session's script and the engine's log; the task's button stops the script
            assertTrue(s.dump(),s.waitFor("Скрипт: mail_collect",8000)&&s.waitFor("запущен скрипт mail_collect",8000));
            assertTrue(s.dump(),s.tap("Остановить"));
            assertTrue(s.dump(),s.waitFor("остановлен скрипт mail_collect",8000));
            assertEquals("mail_collect",Engine.lastBody("POST /sessions/"+session.getString("id")+"/stop ").getString("script"));
            session=EngineAccounts.call("/sessions",null).getJSONArray("sessions").getJSONObject(0);
            assertEquals("",session.getString("script"));
            assertFalse(session.getBoolean("script_running"));
            assertFalse(s.dump(),s.dump().contains("Скрипт: mail_collect"));
        }
        finally
        {
            Entitlements.licensed=false;
            Entitlements.rank=0;
            Engine.reset();
        }
    }

    // The app's notices poll asks the site's notices stand-in, which serves the notice put in notices.json; the top
    // bar's notices button shows it. What the test writes (the licence file with its account id, notices.json, the
    // bell inbox in shell_prefs.json, the bell's entries) is put back, so later tests see no licence account.
    @Test
    public void noticePutInNoticesJsonShowsUnderTheTopBarsNotices() throws Exception
    {
        SiteServer.start(Device.dir());
        File notices=new File(Device.dir(),"notices.json");
        byte[] noticesBefore=notices.exists()?Files.readAllBytes(notices.toPath()):null;
        Files.write(notices.toPath(),"[{\"id\":\"42\",\"title\":\"Hello\",\"body\":\"from notices.json\"}]".getBytes(StandardCharsets.UTF_8));
        Object bellBefore=app.ui.NotificationCache.itemsFlow.getValue();
        File file=null,prefs=null;
        byte[] licenceBefore=null,prefsBefore=null;
        JSONObject cachedBefore=null;
        AppComponents core=null;
        try(AppScreen s=new AppScreen())
        {
            s.grant();
            core=KgApplication.components(s.activity.getApplication());
            file=(File) core.storage.licenseFile;
            licenceBefore=file.exists()?Files.readAllBytes(file.toPath()):null;
            prefs=new File(core.charCache.getUiDir(),"shell_prefs.json");
            prefsBefore=prefs.exists()?Files.readAllBytes(prefs.toPath()):null;
            cachedBefore=core.repository.cachedLicense;
            file.getParentFile().mkdirs();
            Files.write(file.toPath(),new JSONObject().put("account_id","acc 1").toString().getBytes(StandardCharsets.UTF_8));
            core.repository.cachedLicense=null;
            NoticeChecker.checkNotices();
            assertTrue(s.dump(),s.tap("Оповещения"));
            assertTrue(s.dump(),s.waitFor("Hello: from notices.json",5000));
        }
        finally
        {
            putBack(notices,noticesBefore);
            if(core!=null)
            {
                putBack(file,licenceBefore);
                putBack(prefs,prefsBefore);
                core.repository.cachedLicense=cachedBefore;
            }
            app.ui.NotificationCache.itemsFlow.update(null,bellBefore);
        }
    }

    // A file as it was before the test: its bytes, or none.
    private static void putBack(File file,byte[] before) throws java.io.IOException
    {
        if(before==null)
        {
            Files.deleteIfExists(file.toPath());
        }
        else
        {
            Files.write(file.toPath(),before);
        }
    }
}
