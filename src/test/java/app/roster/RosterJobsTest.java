package app.roster;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.bootstrap.AppComponents;
import app.license.BackupOutcome;
import app.license.BackupResult;
import app.license.GameCharacter;
import app.license.SessionStats;
import app.license.SettingsBackup;
import app.update.LicenseRepository;
import ru.ixnovia.app.AppScreen;
import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// Roster jobs on the started app: connecting a character, adding an account, the accounts list sync, settings
// backup, deleting a character and the local counters; the engine is the engine stand-in.
@RunWith(Device.Runner.class)
public class RosterJobsTest
{
    private AppComponents core;
    private File data;

    @Before
    public void start() throws Exception
    {
        Engine.start();
        Engine.reset();
        core=KgApplication.components(RuntimeEnvironment.getApplication());
        data=(File) core.storage.dataDir;
    }

    private static RosterChar character(String email,String pid)
    {
        GameCharacter source=new GameCharacter(email,pid,"Hero"+pid,"5",10,"100",false,false,Collections.emptyList());
        return new RosterChar(source,"Hero"+pid,5,10,"100",true,false,false,false,"",false);
    }

    private JSONObject stats() throws Exception
    {
        return new JSONObject(new String(Files.readAllBytes(SessionStats.statsFile.toPath()),StandardCharsets.UTF_8));
    }

    private static void write(File file,String text) throws Exception
    {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(),text.getBytes(StandardCharsets.UTF_8));
    }

    // Job 44 (and the connect counters of 50): /connect gets the character, a refusal is shown as the
    // character's status and counted as a failed connect, a success clears it; the character is not left
    // marked as connecting.
    @Test
    public void connectPostsTheCharacterAndCountsTheOutcome() throws Exception
    {
        RosterChar hero=character("a@mail.ru","101");
        Engine.replies.put("/connect","{\"ok\":false,\"error\":\"wrong password\"}");
        new ConnectAccountJob(core,hero,null).l(kotlin.Unit.INSTANCE);
        JSONObject sent=Engine.lastBody("POST /connect ");
        assertEquals("a@mail.ru",sent.getString("email"));
        assertEquals("101",sent.getString("player_id"));
        assertFalse(sent.getBoolean("manual"));
        assertEquals("wrong password",AccountSyncManager.errorView.getValue().get("a@mail.ru|101"));
        assertEquals("wrong password",stats().getString("last_connect_error"));
        long failed=stats().getLong("connects_failed");

        Engine.replies.remove("/connect");
        new ConnectAccountJob(core,hero,null).l(kotlin.Unit.INSTANCE);
        assertNull(AccountSyncManager.errorView.getValue().get("a@mail.ru|101"));
        assertTrue(stats().getLong("connects")>=1);
        assertEquals(failed,stats().getLong("connects_failed"));
        assertEquals("",stats().getString("last_connect_error"));
        assertFalse(AccountSyncManager.inProgressView.getValue().contains("a@mail.ru|101"));
    }

    // Job 45: the mail code is asked for, then the login is completed with the code, each with the form's body.
    @Test
    public void addAccountSendsTheMailCodeThenCompletesTheLogin() throws Exception
    {
        JSONObject code=new JSONObject().put("email","new@mail.ru").put("bots",false);
        JSONObject answer=(JSONObject) new SendCodeLambda(core,code,null).invokeSuspend(kotlin.Unit.INSTANCE);
        assertTrue(answer.getBoolean("ok"));
        JSONObject complete=new JSONObject().put("email","new@mail.ru").put("code",Engine.codes.get("new@mail.ru"));
        new CompleteAccountContinuation(core,complete,null).invokeSuspend(kotlin.Unit.INSTANCE);
        assertEquals(code.toString(),Engine.lastBody("POST /accounts/send-code ").toString());
        assertEquals(complete.toString(),Engine.lastBody("POST /accounts/complete ").toString());
    }

    private static runtime.MutableState state(Object value)
    {
        return (runtime.MutableState) G.d.mutableStateOf(value);
    }

    // Job 45, Facebook sign-in: the pasted page address must carry the state the login link was made with and
    // an access token, else the form says why and nothing is sent; a good one is sent to complete-facebook.
    @Test
    public void facebookAddressNeedsTheLinksStateAndAToken() throws Exception
    {
        String page="https://www.facebook.com/connect/login_success.html#";
        runtime.MutableState loading=state(false),expected=state("abc"),message=state(""),error=state(false),bots=state(true);
        java.util.Set<Object> reasons=new java.util.HashSet<>();
        for(String refused:new String[]{"access_token=T&state=zzz","error=access_denied&error_description=Denied&state=abc","state=abc"})
        {
            error.setValue(false);
            new SubmitAction(state(page+refused),loading,expected,message,error,false,null,null,bots,core).a();
            assertEquals(Boolean.TRUE,error.getValue());
            reasons.add(message.getValue());
        }
        assertEquals(3,reasons.size());
        assertTrue(Engine.sent("POST /accounts/complete-facebook ").isEmpty());

        app.ui.MainViewModel model=new app.ui.MainViewModel(RuntimeEnvironment.getApplication());
        new SubmitAction(state(page+"access_token=T&state=abc"),loading,expected,message,error,false,new TextItem("x@mail.ru"),model,bots,core).a();
        for(int i=0;i<200&&Engine.sent("POST /accounts/complete-facebook ").isEmpty();i++)
        {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        JSONObject sent=Engine.lastBody("POST /accounts/complete-facebook ");
        assertEquals("T",sent.getString("access_token"));
        assertTrue(sent.getBoolean("bots"));
        assertEquals("x@mail.ru",sent.getString("email"));
    }

    // Job 46 from the start: the start's refresh loop reads the engine's /accounts, keeps one entry per player id (the
    // one with the e-mail login that still works, the other mail becoming its alias), copies a character's folder
    // from its alias mail into its own and publishes the list, which the drawer's character pick shows.
    @Test
    public void startsRefreshLoopSyncsTheAccountsList() throws Exception
    {
        write(new File(data,"emails/old@mail.ru/players/78/state.json"),"{\"n\":1}");
        write(new File(data,"emails/new@mail.ru/account.json"),"{\"refresh_token\":\"t\"}");
        Engine.replies.put("/accounts","{\"accounts\":["
                +"{\"email\":\"new@mail.ru\",\"player_id\":\"77\",\"name\":\"Hero\",\"server_id\":\"5\"},"
                +"{\"email\":\"gone@mail.ru\",\"player_id\":\" 77 \",\"name\":\"Hero\",\"server_id\":\"5\"},"
                +"{\"email\":\"new@mail.ru\",\"player_id\":\"78\",\"name\":\"Two\",\"server_id\":\"6\",\"aliases\":[\"old@mail.ru\"]}]}");
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            for(int i=0;i<80&&!new File(data,"emails/new@mail.ru/players/78/state.json").isFile();i++) s.settle(100);
            assertFalse(Engine.sent("GET /accounts").isEmpty());
            List<GameCharacter> list=LicenseRepository.account.getValue();
            assertEquals(2,list.size());
            assertEquals("new@mail.ru",list.get(0).email);
            assertTrue(list.get(0).aliases.contains("gone@mail.ru"));
            assertEquals("78",list.get(1).playerId);
            assertTrue(new File(data,"emails/new@mail.ru/players/78/state.json").isFile());
            assertTrue(s.tap("Меню"));
            assertTrue(s.dump(),s.tap("Выбрать персонажей"));
            assertTrue(s.dump(),s.waitFor("Тариф даёт",3000));
            assertTrue(s.dump(),s.dump().contains("Сервер 5 · отмечено 0 из 1")&&s.dump().contains("Сервер 6 · отмечено 0 из 1"));
        }
    }

    // Job 48: a backup keeps the character's settings and removes its setting files; the restore brings both
    // back and removes the backup. A backup naming a file outside the character's folder writes nothing there.
    @Test
    public void settingsBackupRemovesThenRestoresTheCharacterSettings() throws Exception
    {
        File player=new File(data,"emails/b@mail.ru/players/9");
        write(new File(player,"extra.csv"),"key,value\ntasks_auto,1\nnote,x\n");
        write(new File(player,"farm_slots.json"),"{\"slots\":[1,2]}");
        BackupResult backup=SettingsBackup.backupPlayer(core.charCache,"b@mail.ru","9");
        assertEquals(BackupOutcome.DONE,backup.outcome);
        assertFalse(new File(player,"farm_slots.json").exists());
        assertTrue(SettingsBackup.hasBackup(core.charCache,"b@mail.ru","9"));
        assertEquals("",core.charCache.getExtra("b@mail.ru","9","tasks_auto"));

        BackupResult restore=SettingsBackup.restorePlayer(core.charCache,"b@mail.ru","9");
        assertEquals(BackupOutcome.DONE,restore.outcome);
        assertEquals("{\"slots\":[1,2]}",new String(Files.readAllBytes(new File(player,"farm_slots.json").toPath()),StandardCharsets.UTF_8));
        assertEquals("1",core.charCache.getExtra("b@mail.ru","9","tasks_auto"));
        assertEquals("x",core.charCache.getExtra("b@mail.ru","9","note"));
        assertFalse(SettingsBackup.hasBackup(core.charCache,"b@mail.ru","9"));
        assertEquals(BackupOutcome.NO_BACKUP,SettingsBackup.restorePlayer(core.charCache,"b@mail.ru","9").outcome);

        write(new File(player,"settings_backup.json"),"{\"names\":[\"../evil.json\"],\"files\":{\"../evil2.json\":\"{}\",\"c:x.json\":\"{}\"}}");
        SettingsBackup.restorePlayer(core.charCache,"b@mail.ru","9");
        assertFalse(new File(player.getParentFile(),"evil.json").exists());
        assertFalse(new File(player.getParentFile(),"evil2.json").exists());
        assertFalse(new File(player,"c:x.json").exists());
    }

    // Job 43, the character menu's delete: the character is marked deleted for its mail and leaves account.json,
    // characters.csv, its folder and its reports; another character whose id starts the same stays.
    @Test
    public void deletingACharacterRemovesItFromTheAccountFiles() throws Exception
    {
        File mail=new File(data,"emails/d@mail.ru");
        write(new File(mail,"account.json"),"{\"characters\":[{\"character_id\":\"12\"},{\"id\":\"123\"},{\"character_id\":\"12\"}]}");
        write(new File(mail,"characters.csv"),"character_id,name\n12,A\n123,B\n");
        write(new File(mail,"players/12/state.json"),"{}");
        write(new File(mail,"mifril/\u043e\u0442\u0447\u0435\u0442/12_week.csv"),"x");
        write(new File(mail,"mifril/\u043e\u0442\u0447\u0435\u0442/123_week.csv"),"x");
        AccountStore store=new AccountStore(data,core.charCache);
        // the account queue keeps the store of the first app it served: in one JVM that may be another test's
        java.lang.reflect.Field kept=AccountSyncManager.class.getDeclaredField("storage");
        kept.setAccessible(true);
        kept.set(null,null);
        assertEquals(Arrays.asList("12","123"),store.getCharacterIds("d@mail.ru"));
        new AccountRemovalCoroutine(null,core,character("d@mail.ru","12"),store,Collections.singletonList("d@mail.ru")).l(kotlin.Unit.INSTANCE);
        for(int i=0;i<500&&!AccountStore.loadDeletedIds(mail).contains("12");i++)
        {
            Thread.sleep(20);
        }
        assertEquals(Collections.singleton("12"),AccountStore.loadDeletedIds(mail));
        assertEquals(Collections.singletonList("123"),store.getCharacterIds("d@mail.ru"));
        assertFalse(new String(Files.readAllBytes(new File(mail,"characters.csv").toPath()),StandardCharsets.UTF_8).contains("\n12,"));
        assertFalse(new File(mail,"players/12").exists());
        assertFalse(new File(mail,"mifril/\u043e\u0442\u0447\u0435\u0442/12_week.csv").exists());
        assertTrue(new File(mail,"mifril/\u043e\u0442\u0447\u0435\u0442/123_week.csv").exists());
    }

    // Job 43, the roster's character select: once the roster is loaded the character saved in kg_ui is selected
    // again, and a later choice is saved there.
    @Test
    public void rosterSelectsTheSavedCharacterAndSavesANewChoice()
    {
        android.content.Context context=RuntimeEnvironment.getApplication();
        RosterChar first=character("s@mail.ru","1"),second=character("s@mail.ru","2");
        app.ui.MainViewModel model=new app.ui.MainViewModel(RuntimeEnvironment.getApplication());
        model.setPlayers(Arrays.asList(first.source,second.source));
        android.content.SharedPreferences prefs=context.getSharedPreferences("kg_ui",0);
        prefs.edit().putString("selected_character","s@mail.ru|2").commit();
        app.kvk3.BatteryTips.kvkEnabled=false;
        RosterView roster=new RosterView(true,Arrays.asList(first,second),Collections.emptyList(),Collections.emptyList(),
                Collections.emptyList(),null,Collections.emptyList(),Collections.emptyList());
        new SelectCharacterContinuation(model,roster,context,null).invokeSuspend(kotlin.Unit.INSTANCE);
        assertEquals("s@mail.ru|2",model.findSelectedPlayer().key());

        model.selectPlayer(first.source);
        new SelectCharacterContinuation(model,roster,context,null).invokeSuspend(kotlin.Unit.INSTANCE);
        assertEquals("s@mail.ru|1",prefs.getString("selected_character",""));
        assertEquals("s@mail.ru|1",AccountSyncManager.currentCharacterKey);
    }

    // Job 50, the local counters: only session starts and batch jobs count as script starts, a farm start
    // (slots, no script) is named "farm".
    @Test
    public void scriptStartsCountOnlySessionStartsAndBatchJobs() throws Exception
    {
        SessionStats.recordScriptStart("/sessions/s1/start",new JSONObject().put("script","royal_chest"));
        JSONObject first=stats();
        assertEquals("royal_chest",first.getString("last_script"));
        SessionStats.recordScriptStart("/connect",new JSONObject().put("script","x"));
        SessionStats.recordScriptStart("/sessions/s1/stop",new JSONObject().put("script","x"));
        assertEquals(first.getLong("scripts"),stats().getLong("scripts"));
        SessionStats.recordScriptStart("/sessions/s1/start",new JSONObject().put("slots",new org.json.JSONArray()));
        assertEquals("farm",stats().getString("last_script"));
        SessionStats.recordScriptStart("/bots/jobs",null);
        assertEquals("farmer",stats().getString("last_script"));
        assertEquals(first.getLong("scripts")+1,stats().getLong("scripts"));
        assertEquals(first.optLong("farm_jobs")+1,stats().getLong("farm_jobs"));
    }
}
