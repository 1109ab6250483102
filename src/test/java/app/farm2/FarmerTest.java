package app.farm2;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.license.Entitlements;
import app.update.LicenseRepository;
import ru.ixnovia.app.AppScreen;
import standin.Device;
import standin.Engine;
import standin.Fn;
import standin.UiNode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

// The farmer from the program's start (jobs 52-58): the FARM section picked through the shell's section pill
// shows the farmer's licence gate, then (the test's own call makes the licence paid) the farmer's tabs, the
// farm-grow table from the engine's farm_grow state, a row's events under it, and the KvK captures the engine
// still records once kvk_capture is unticked.
@RunWith(Device.Runner.class)
public class FarmerTest
{
    private static final String GROW="{\"ok\":true,\"players\":{"
            +"\"11\":{\"name\":\"Ann\",\"running\":true,\"castle\":12,\"today\":{\"rally_joins\":2,\"rally_joins_r5\":1},\"total\":{\"rally_joins\":9},\"events\":[\"Ann joined a rally\"]},"
            +"\"12\":{\"name\":\"Bob\",\"today\":{\"rally_joins\":1},\"events\":[\"Bob is waiting\"]}}}";

    private java.util.Set unselected;
    private java.util.List<AccountState> accounts;
    private Integer server;
    private String script;
    private boolean all;
    private java.util.List picked;
    private java.io.File mail;
    private boolean made;
    private java.io.File memory;
    private java.io.File[] files;
    private byte[][] kept;

    @Before
    public void start() throws Exception
    {
        // every character ticked, whatever earlier tests left (the roster and unselected cache are put back after)
        unselected=FarmSessionLookup.unselectedCache;
        accounts=FarmerRoster.accountsState.getValue();
        server=FarmerRoster.selectedServer.getValue();
        FarmSessionLookup.unselectedCache=Collections.emptySet();
        Engine.start();
        Engine.reset();
        // the engine's characters, which the sections' content needs to show
        Engine.replies.put("/accounts","{\"accounts\":[{\"email\":\"a@mail.ru\",\"player_id\":\"11\",\"name\":\"Ann\",\"server_id\":\"5\"},"
                +"{\"email\":\"a@mail.ru\",\"player_id\":\"12\",\"name\":\"Bob\",\"server_id\":\"5\"}]}");
        FarmerRoster.setCategory(FarmTab.ROSTER);
        // as a new start: no roster built yet (an earlier class's characters would stay in it)
        FarmerRoster.accountsState.setValue(Collections.emptyList());
        FarmerRoster.selectedServer.setValue(null);
        FarmerRoster.enabledScripts.setValue(Collections.emptySet());
        FarmerRoster.scriptFilter.setValue("");
        KvkCaptureRepository.sessions.setValue(Collections.emptyList());
        // what a farm's start changes: its script and squads, the farm config, the roster's ticks, Ann's farmer memory
        script=FarmManager.getActiveScript();
        all=FarmManager.isFarmAll();
        picked=FarmManager.getPickSquads();
        // (Ann's mail folder, which the engine's file sync would have made)
        mail=new java.io.File(FarmerHub.requireCore().charCache.root,"emails/a@mail.ru");
        made=mail.mkdirs();
        memory=FarmerHub.requireCore().charCache.getPlayerFile("a@mail.ru","11","farm_slots.json");
        java.io.File[] ui=uiFiles("farmer_farm.json","farmer_selection.json");
        files=new java.io.File[]{ui[0],ui[1],memory,new java.io.File(memory.getPath()+".bak")};
        kept=keep(files);
        memory.delete();
    }

    @After
    public void stop() throws Exception
    {
        Entitlements.licensed=false;
        Entitlements.rank=0;
        if(JobManager.INSTANCE.isRunning()) JobManager.INSTANCE.endJob("",false,false);
        // the batch's status, result and journal as a new start shows them
        JobManager.INSTANCE.getResult().setValue((kotlin.jvm.functions.Function0) new app.kvk2.UiDefaultsFactory(23));
        JobManager.INSTANCE.getStatusText().setValue((kotlin.jvm.functions.Function0) new StatusMessages(0));
        JobManager.state.getEvents().clear();
        FarmLeaderManager.INSTANCE.getPlayers().setValue(Collections.emptyMap());
        FarmState.prefs.setValue(new app.tech.TechPrefs());
        FarmState.status.setValue("");
        Engine.reset();
        LicenseRepository.characters.setValue(Collections.emptyList());
        FarmSessionLookup.unselectedCache=unselected;
        FarmerRoster.accountsState.setValue(accounts);
        FarmerRoster.selectedServer.setValue(server);
        // a farm the test started on Ann, and what the start said
        FarmManager.farmsById.remove("11");
        FarmManager.lastErrors.remove("11");
        FarmManager.lastErrors.remove("12");
        FarmManager.statusMessage.setValue(null);
        FarmManager.activeScript.setValue(script);
        FarmManager.farmAll.setValue(all);
        FarmManager.pickSquads.setValue(picked);
        FarmManager.publish();
        putBack(files,kept);
        if(made)
        {
            new java.io.File(mail,"players/11").delete();
            new java.io.File(mail,"players").delete();
            mail.delete();
        }
    }

    // The farmer's ui files (null: none) that a test's taps write: the roster's ticks, the farm config.
    private static java.io.File[] uiFiles(String... names)
    {
        java.io.File[] files=new java.io.File[names.length];
        for(int i=0;i<names.length;i++) files[i]=new java.io.File(FarmerHub.requireCore().files.getUiDir(),names[i]);
        return files;
    }

    private static byte[][] keep(java.io.File[] files) throws Exception
    {
        byte[][] kept=new byte[files.length][];
        for(int i=0;i<files.length;i++) kept[i]=files[i].isFile()?java.nio.file.Files.readAllBytes(files[i].toPath()):null;
        return kept;
    }

    private static void putBack(java.io.File[] files,byte[][] kept) throws Exception
    {
        for(int i=0;i<files.length;i++)
        {
            if(kept[i]==null) files[i].delete();
            else java.nio.file.Files.write(files[i].toPath(),kept[i]);
        }
    }

    // From the start: FARM picked through the section pill shows the licence gate without the farmer in the
    // licence; the test's own call then makes it paid, and FARM picked again shows the farmer.
    private static AppScreen farmer()
    {
        AppScreen s=new AppScreen().grant().connect();
        // the engine's characters at once, not at the next pass of the app's refresh loop
        try
        {
            ru.ixnovia.app.EngineAccounts.refresh();
        }
        catch(Exception e)
        {
            throw new IllegalStateException(e);
        }
        assertTrue(s.dump(),s.tap("Задачи"));
        assertTrue(s.dump(),s.tap("Ферма"));
        assertTrue(s.dump(),s.waitFor("Нет активной лицензии",3000));
        String shown=s.dump();
        assertTrue(shown,shown.contains("Button \"Купить\""));
        assertFalse(shown,shown.contains("\"Скрипты\""));
        Entitlements.licensed=true;
        Entitlements.rank=1;
        s.tap("Ферма");
        s.tap("Задачи");
        s.tap("Задачи");
        s.tap("Ферма");
        return s;
    }

    // The licence's account (the test's own licence file, in the farmer hub's components), which a batch needs:
    // writes the text (null: no file) and gives back the file's earlier text, to be put back after.
    private static String account(String text) throws Exception
    {
        app.bootstrap.AppComponents core=FarmerHub.requireCore();
        java.io.File file=(java.io.File) core.storage.licenseFile;
        String was=file.isFile()?new String(java.nio.file.Files.readAllBytes(file.toPath()),java.nio.charset.StandardCharsets.UTF_8):null;
        if(text==null) file.delete();
        else
        {
            file.getParentFile().mkdirs();
            java.nio.file.Files.write(file.toPath(),text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        core.license.cachedLicense=null;
        core.repository.cachedLicense=null;
        return was;
    }

    // Taps the last node that shows the text: a farmer tab, below the section pill of the same title.
    private static void tapLast(AppScreen s,String text)
    {
        UiNode found=null;
        for(UiNode node:s.tree().all())
        {
            if(text.equals(node.text)&&node.onClick!=null) found=node;
        }
        assertNotNull(s.dump(),found);
        Fn.call(found.onClick);
        s.settle(300);
    }

    @Test
    public void farmSectionShowsTheGateThenTheFarmerWhoseFarmTabShowsTheEnginesFarmGrowTable()
    {
        Engine.replies.put("/kgai/farm_grow/state",GROW);
        try(AppScreen s=farmer())
        {
            String shown=s.dump();
            for(String tab:new String[]{"Персонажи","Скрипты","Журнал"})
            {
                assertTrue(shown,shown.contains("\""+tab+"\""));
            }
            assertFalse(shown,shown.contains("Нет активной лицензии"));
            tapLast(s,"Ферма");
            assertTrue(s.dump(),s.waitFor("Персонаж: Ann",3000));
            assertFalse(Engine.sent("GET /kgai/farm_grow/state").isEmpty());
            shown=s.dump();
            assertTrue(shown,shown.contains("Автономный рост ферм"));
            assertTrue(shown,shown.contains("Ралли сегодня (R5): 2 (1)"));
            assertTrue(shown,shown.contains("Ралли всего: 9"));
            assertTrue(shown,shown.contains("Растут 1 из 2."));
        }
    }

    @Test
    public void aClickedRowShowsItsEventsUnderItAndOnlyItsOwn()
    {
        Engine.replies.put("/kgai/farm_grow/state",GROW);
        try(AppScreen s=farmer())
        {
            tapLast(s,"Ферма");
            assertTrue(s.dump(),s.waitFor("Персонаж: Bob",3000));
            assertFalse(s.dump().contains("Bob is waiting"));
            s.tap("Персонаж: Bob");
            String shown=s.dump();
            assertTrue(shown,shown.indexOf("Bob is waiting")>shown.indexOf("Персонаж: Bob"));
            assertFalse(shown,shown.contains("Ann joined a rally"));
            s.tap("Персонаж: Ann");
            shown=s.dump();
            int ann=shown.indexOf("Ann joined a rally");
            assertTrue(shown,ann>shown.indexOf("Персонаж: Ann")&&ann<shown.indexOf("Персонаж: Bob"));
            assertEquals(shown,-1,shown.indexOf("Bob is waiting"));
        }
    }

    // The farm-grow leader (job 56): the game ID typed under the FARM tab's table is kept as digits and, a moment
    // later, sent to the engine with the players that grow (/kgai/farm_grow/leader); the farm config keeps it.
    // «Перелёт к лидеру» then sends the farm_grow farms to it (/kgai/farm_grow/teleport) and shows the engine's answer.
    @Test
    public void leaderTypedUnderTheFarmGrowTableIsSentWithTheGrowingPlayers() throws Exception
    {
        Engine.replies.put("/kgai/farm_grow/state",GROW);
        Engine.replies.put("/kgai/farm_grow/leader","{\"ok\":true}");
        Engine.replies.put("/kgai/farm_grow/teleport","{\"ok\":true,\"queued\":[\"11\"]}");
        Prefs2 status=FarmLeaderManager.getStatus();
        String sent=FarmLeaderManager.INSTANCE.getCurrentLeader();
        java.io.File config=new java.io.File(FarmerHub.requireCore().files.getUiDir(),"farmer_farm.json");
        byte[] kept=config.isFile()?java.nio.file.Files.readAllBytes(config.toPath()):null;
        try(AppScreen s=farmer())
        {
            tapLast(s,"Ферма");
            assertTrue(s.dump(),s.waitFor("Персонаж: Ann",3000));
            assertTrue(s.dump(),s.type("Игровой ID лидера (число из профиля)","id 777"));
            assertTrue(s.dump(),s.dump().contains("= 777"));
            assertTrue(s.dump(),waitSent(s,"POST /kgai/farm_grow/leader",3000));
            org.json.JSONObject body=Engine.lastBody("POST /kgai/farm_grow/leader ");
            assertEquals("777",body.getString("leader"));
            assertEquals("[\"11\"]",body.getJSONArray("player_ids").toString());
            assertEquals("777",new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(config.toPath()),java.nio.charset.StandardCharsets.UTF_8)).getJSONObject("grow").getString("leader"));
            FarmManager.farmsById.put("11",new RunState("11","farm_grow"));
            assertTrue(s.dump(),s.tap("Перелёт к лидеру"));
            assertTrue(s.dump(),waitSent(s,"POST /kgai/farm_grow/teleport",3000));
            body=Engine.lastBody("POST /kgai/farm_grow/teleport ");
            assertEquals("777",body.getString("leader"));
            assertEquals("[\"11\"]",body.getJSONArray("player_ids").toString());
            assertTrue(s.dump(),s.waitFor("Перелёт к лидеру: 1 ID перелетят сразу, каждый на свою клетку рядом с ним",3000));
        }
        finally
        {
            FarmLeaderManager.status.setValue(status);
            FarmLeaderManager.INSTANCE.setCurrentLeader(sent);
            FarmLeaderManager.initialLeader=null;
            if(kept==null) config.delete();
            else java.nio.file.Files.write(config.toPath(),kept);
        }
    }

    private static boolean waitSent(AppScreen s,String prefix,long millis)
    {
        for(long done=0;done<=millis&&Engine.sent(prefix).isEmpty();done+=100) s.settle(100);
        return !Engine.sent(prefix).isEmpty();
    }

    // kvk_capture ticked, then unticked: the engine's capture claims come up to be stopped or left; the stop sends
    // the characters with a session to the engine and names the others as not stopped.
    @Test
    public void untickedCaptureShowsTheRecordedCapturesAndStopsThem() throws Exception
    {
        Engine.session("W11","a@mail.ru","11");
        Engine.replies.put("/kgai/kvk/claims","{\"ok\":true,\"runs\":[{\"player_id\":\"11\",\"name\":\"Ann\",\"state\":\"running\",\"server\":5},"
                +"{\"player_id\":\"12\",\"name\":\"Bob\",\"state\":\"running\",\"server\":5}]}");
        Engine.replies.put("/kgai/kvk/claims/stop","{\"ok\":true,\"stopped\":[\"11\"]}");
        try(AppScreen s=farmer())
        {
            s.tap("Скрипты");
            s.tap("KvK: захваты фермами");
            s.tap("KvK: захваты фермами");
            assertTrue(s.dump(),s.waitFor("Захваты фермами записаны у персонажей (2)",3000));
            assertFalse(Engine.sent("GET /kgai/kvk/claims").isEmpty());
            assertTrue(s.dump().contains("Text \"Ann, Bob\""));
            s.tap("Остановить");
            assertTrue(s.dump(),s.waitFor("Не удалось остановить: Bob.",3000));
            assertEquals("[\"11\"]",Engine.lastBody("POST /kgai/kvk/claims/stop ").getJSONArray("player_ids").toString());
            assertTrue(s.dump(),s.dump().contains("Захваты фермами остановлены: 1 ID."));
            assertTrue(((java.util.List) KvkCaptureRepository.sessions.getValue()).isEmpty());
        }
    }

    // Job 55 from the start: Ann's farm runs on her engine session; unticked in Персонажи, her ID comes up in the stop
    // confirm (PidListDialog, ControlButtons.START_STOP), whose Остановить stops the squads of the farm there as her
    // ■ would, and her row shows the farm stopped by hand instead of its ■.
    @Test
    public void untickedFarmingIdIsStoppedOnItsSessionThroughTheStopConfirm() throws Exception
    {
        Engine.session("W11","a@mail.ru","11");
        java.io.File[] files=uiFiles("farmer_farm.json","farmer_selection.json");
        byte[][] kept=keep(files);
        RunState row=new RunState("11","farm_grow");
        row.sessionId="W11";
        row.slots=new org.json.JSONArray("[{\"squad\":1},{\"squad\":2}]");
        FarmManager.farmsById.put("11",row);
        FarmManager.publish();
        // Ann's farmer memory as her farm's start wrote it
        memory.getParentFile().mkdirs();
        java.nio.file.Files.write(memory.toPath(),"{\"farmer\":{\"script\":\"farm_grow\",\"squads\":\"1,2\",\"running\":true,\"at\":1}}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try(AppScreen s=farmer())
        {
            assertTrue(s.dump(),s.waitFor("■",3000));
            assertTrue(s.dump(),s.tap("Ann (11)"));
            assertTrue(s.dump(),s.waitFor("Остановить фарм на этом ID?",3000));
            assertTrue(s.dump(),s.dump().contains("Text \"Ann\""));
            s.tap("Остановить");
            assertTrue(s.dump(),waitSent(s,"POST /sessions/W11/stop",3000));
            org.json.JSONObject body=Engine.lastBody("POST /sessions/W11/stop ");
            assertEquals("[1,2]",body.getJSONArray("squads").toString());
            assertFalse(body.getBoolean("recall"));
            assertTrue(s.dump(),s.waitFor("остановлено вручную",3000));
            String shown=s.dump();
            assertFalse(shown,shown.contains("■")||shown.contains("Остановить фарм"));
            assertFalse(FarmManager.isTracked("11"));
            // her farmer memory keeps the farm's script and squads, no longer running
            org.json.JSONObject farmer=null;
            for(int i=0;i<30&&(farmer==null||farmer.getBoolean("running"));i++)
            {
                s.settle(100);
                farmer=new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(memory.toPath()),java.nio.charset.StandardCharsets.UTF_8)).getJSONObject("farmer");
            }
            assertFalse(farmer.getBoolean("running"));
            assertEquals("farm_grow",farmer.getString("script"));
            assertEquals("1,2",farmer.getString("squads"));
        }
        finally
        {
            FarmManager.farmsById.remove("11");
            FarmManager.lastErrors.remove("11");
            FarmManager.dismissedIds.setValue(Collections.emptyList());
            FarmManager.publish();
            putBack(files,kept);
        }
    }

    // Job 55 from the start: in the FARM tab a start without a script asks for one; with farm_grow picked and squad 3
    // added to the picked ones, «Запустить фарм» starts the farm on the ticked IDs: Ann, a bot on her engine session,
    // gets her session's lineups and the farm starts there on the picked free squads (/sessions/W11/start); Bob, a
    // main character, is left out of farm_grow. The status line says so, Ann's row gets its ■ and Bob's row why.
    @Test
    public void farmStartedInTheFarmTabStartsThePickedFreeSquadsOnTheTickedBotsSession() throws Exception
    {
        Engine.replies.put("/accounts","{\"accounts\":[{\"email\":\"a@mail.ru\",\"player_id\":\"11\",\"name\":\"Ann\",\"server_id\":\"5\",\"bots\":true},"
                +"{\"email\":\"a@mail.ru\",\"player_id\":\"12\",\"name\":\"Bob\",\"server_id\":\"5\"}]}");
        Engine.replies.put("/sessions/W11/lineups","{\"ok\":true,\"lineups\":[{\"squad\":1},{\"squad\":2,\"busy\":true},{\"squad\":3},{\"squad\":4}]}");
        Engine.session("W11","a@mail.ru","11");
        FarmManager.activeScript.setValue("");
        FarmManager.farmAll.setValue(false);
        FarmManager.pickSquads.setValue(java.util.Arrays.asList(1,2));
        try(AppScreen s=farmer())
        {
            tapLast(s,"Ферма");
            assertTrue(s.dump(),s.tap("Запустить фарм"));
            assertTrue(s.dump(),s.waitFor("Выберите скрипт фарма.",3000));
            assertTrue(s.dump(),s.tap("farm_grow"));
            tapLast(s,"3");
            assertTrue(s.dump(),s.tap("Запустить фарм"));
            assertTrue(s.dump(),s.waitFor("Фарм: запускаю на 1 ID, подключаю 0, уже идёт 0, пропущено 1. Основных персонажей пропущено: 1",3000));
            assertTrue(s.dump(),waitSent(s,"POST /sessions/W11/start",3000));
            assertEquals(1,Engine.sent("POST /sessions/W11/lineups").size());
            org.json.JSONObject body=Engine.lastBody("POST /sessions/W11/start ");
            assertEquals("1",body.getJSONObject("options").getString("_kg_preempt"));
            assertEquals("[{\"squad\":1,\"script\":\"farm_grow\",\"options\":{}},{\"squad\":3,\"script\":\"farm_grow\",\"options\":{}}]",body.getJSONArray("slots").toString());
            assertTrue(Engine.sent("POST /sessions/W12").isEmpty()&&Engine.sent("POST /connect").isEmpty());
            tapLast(s,"Персонажи");
            assertTrue(s.dump(),s.waitFor("■",3000));
            assertTrue(s.dump(),s.dump().contains("основной персонаж — «Автономный рост ферм» только для ботов"));
            assertEquals("W11",FarmManager.farmsById.get("11").sessionId);
            // the started farm is Ann's farmer memory (farm_slots.json), which the farm's auto-pick reads
            for(int i=0;i<30&&!memory.isFile();i++) s.settle(100);
            org.json.JSONObject farmer=new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(memory.toPath()),java.nio.charset.StandardCharsets.UTF_8)).getJSONObject("farmer");
            assertEquals("farm_grow",farmer.getString("script"));
            assertEquals("1,2,3",farmer.getString("squads"));
            assertTrue(farmer.getBoolean("running"));
        }
    }

    // Jobs 53 and 55 after a restart: Ann's farm ran when the program ended, with «Запускать автоматически» on (the
    // farm config, farmer_farm.json). The new process's farmer hub reads it back, and once the engine runs her farm
    // starts again on her session with the squads it had picked; her ID row shows it farming.
    @Test
    public void farmRunningWhenTheProgramEndedStartsAgainOnItsSessionInTheNewProcess() throws Exception
    {
        restart(false);
    }

    // The same restart refused by the engine: the farm stays and starts again when its retry is due (a minute later,
    // brought forward here).
    @Test
    public void refusedRestartKeepsTheFarmAndStartsItAgainWhenItsRetryIsDue() throws Exception
    {
        restart(true);
    }

    private void restart(boolean refused) throws Exception
    {
        if(refused) Engine.replies.put("/sessions/W11/start","{\"ok\":false,\"error\":\"busy\"}");
        Engine.replies.put("/accounts","{\"accounts\":[{\"email\":\"a@mail.ru\",\"player_id\":\"11\",\"name\":\"Ann\",\"server_id\":\"5\",\"bots\":true}]}");
        Engine.replies.put("/sessions/W11/lineups","{\"ok\":true,\"lineups\":[{\"squad\":1},{\"squad\":2},{\"squad\":3}]}");
        Engine.session("W11","a@mail.ru","11");
        java.nio.file.Files.write(files[0].toPath(),("{\"script\":\"farm_grow\",\"squads\":\"\",\"auto\":true,"
                +"\"running\":[{\"player_id\":\"11\",\"script\":\"farm_grow\",\"pick\":\"2,3\",\"squads\":\"2,3\"}]}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        boolean auto=FarmManager.isAutoEnabled(), recall=FarmManager.recallAll.getValue(), reset=FarmManager.resetPending;
        Prefs2 grow=FarmLeaderManager.getStatus();
        Entitlements.licensed=true;
        Entitlements.rank=1;
        // a new process: the hub not started, no farm config read, no engine yet; the program's start starts the hub
        app.update.ConnectionManager.state.setValue(new app.update.EngineState(app.update.LinkState.STOPPED,"","",false));
        FarmManager.farmsById.clear();
        FarmManager.enabled=false;
        FarmerHub.started=false;
        if(FarmerHub.state!=null) FarmerHub.state.cancel(null);
        FarmerHub.INSTANCE.start(FarmerHub.requireCore());
        try(AppScreen s=new AppScreen().grant().connect())
        {
            ru.ixnovia.app.EngineAccounts.refresh();
            for(int i=0;refused&&i<50;i++)
            {
                RunState row=FarmManager.farmsById.get("11");
                if(row!=null&&row.retryAt>0)
                {
                    assertTrue(row.retryAt>System.currentTimeMillis()+50_000L);
                    Engine.replies.remove("/sessions/W11/start");
                    Engine.requests.clear();
                    row.retryAt=System.currentTimeMillis();
                    refused=false;
                }
                else s.settle(100);
            }
            assertFalse(FarmManager.lastErrors+" "+Engine.sent("POST /sessions/W11/"),refused);
            // the farm's start (with its slots) among the session's starts
            String started=null;
            for(int i=0;i<50&&started==null;i++)
            {
                for(String request:Engine.sent("POST /sessions/W11/start ")) if(request.contains("\"slots\"")) started=request;
                if(started==null) s.settle(100);
            }
            assertNotNull(Engine.sent("POST /sessions/W11/").toString(),started);
            org.json.JSONObject body=new org.json.JSONObject(started.substring(started.indexOf('{')));
            assertEquals("[{\"squad\":2,\"script\":\"farm_grow\",\"options\":{}},{\"squad\":3,\"script\":\"farm_grow\",\"options\":{}}]",body.getJSONArray("slots").toString());
            assertTrue(s.dump(),s.tap("Задачи"));
            assertTrue(s.dump(),s.tap("Ферма"));
            assertTrue(s.dump(),s.waitFor("■",3000));
            assertEquals("W11",FarmManager.farmsById.get("11").sessionId);
        }
        finally
        {
            FarmManager.autoEnabled.setValue(auto);
            FarmManager.recallAll.setValue(recall);
            FarmManager.resetPending=reset;
            FarmLeaderManager.status.setValue(grow);
        }
    }

    // Job 54 from the start: a farm started in the FARM tab on Ann, a bot connected at the engine, has the autopilot's
    // round run the farmer's action on her session: her lava cave is asked (/sessions/W11/lava-cave) and, with an
    // attack there, the lava_cave script starts on the session.
    @Test
    public void farmStartedInTheFarmTabHasTheAutopilotStartTheLavaCaveOnAnAttack() throws Exception
    {
        Engine.replies.put("/accounts","{\"accounts\":[{\"email\":\"a@mail.ru\",\"player_id\":\"11\",\"name\":\"Ann\",\"server_id\":\"5\",\"bots\":true}]}");
        Engine.replies.put("/sessions/W11/lineups","{\"ok\":true,\"lineups\":[{\"squad\":1}]}");
        Engine.replies.put("/sessions/W11/lava-cave","{\"ok\":true,\"atk\":2}");
        Engine.session("W11","a@mail.ru","11");
        FarmManager.activeScript.setValue("farm_grow");
        FarmManager.farmAll.setValue(true);
        // the action's lava cave cooldown of Ann, which an earlier farm of hers may have set
        java.lang.reflect.Field cooldowns=FarmerJob.class.getDeclaredField("caveCooldowns");
        cooldowns.setAccessible(true);
        ((java.util.Map) cooldowns.get(null)).remove("11");
        try(AppScreen s=farmer())
        {
            tapLast(s,"Ферма");
            assertTrue(s.dump(),s.tap("Запустить фарм"));
            for(int i=0;i<150&&!Engine.sent("POST /sessions/W11/start ").toString().contains("lava_cave");i++) s.settle(100);
            assertFalse(Engine.sent("POST /sessions/W11/lava-cave").isEmpty());
            // (the action may go on to Ann's dragon den gifts, so the last start is not always the cave's)
            assertTrue(Engine.requests.toString(),Engine.sent("POST /sessions/W11/start ").toString().contains("\"script\":\"lava_cave\""));
        }
        finally
        {
            ((java.util.Map) cooldowns.get(null)).remove("11");
        }
    }

    // The farm's start refuses what it lacks, and starts nothing: no squad picked without «все свободные», then no ID
    // ticked in Персонажи.
    @Test
    public void farmStartWithoutSquadsOrTickedIdsSaysWhatIsMissingAndStartsNothing() throws Exception
    {
        FarmManager.activeScript.setValue("farm_grow");
        FarmManager.farmAll.setValue(false);
        FarmManager.pickSquads.setValue(Collections.emptyList());
        try(AppScreen s=farmer())
        {
            tapLast(s,"Ферма");
            assertTrue(s.dump(),s.tap("Запустить фарм"));
            assertTrue(s.dump(),s.waitFor("Отметьте хотя бы один отряд или «все свободные».",3000));
            FarmManager.pickSquads.setValue(java.util.Arrays.asList(1));
            tapLast(s,"Персонажи");
            assertTrue(s.dump(),s.tap("Ann (11)"));
            assertTrue(s.dump(),s.tap("Bob (12)"));
            tapLast(s,"Ферма");
            assertTrue(s.dump(),s.tap("Запустить фарм"));
            assertTrue(s.dump(),s.waitFor("Отметьте ID слева.",3000));
            assertTrue(Engine.sent("POST /sessions").isEmpty()&&Engine.sent("POST /connect").isEmpty());
            assertFalse(FarmManager.isTracked("11")||FarmManager.isTracked("12"));
        }
    }

    // Job 57 from the start: a character unticked in the Персонажи tab stays out of the batch; Запустить in the
    // Скрипты tab sends the plan of the ticked ones to the engine (/bots/jobs), the engine's job shows as the batch's
    // progress and its events in the Журнал tab; Остановить has the engine cancel it and the batch ends.
    @Test
    public void batchRunSendsTheTickedCharactersAndShowsTheEnginesJobInTheJournal() throws Exception
    {
        Engine.replies.put("/bots/jobs/job1","{\"ok\":true,\"job\":{\"id\":\"job1\",\"status\":\"running\",\"total_steps\":2,\"done_steps\":1,"
                +"\"done\":1,\"total\":2,\"ok\":1,\"events\":[{\"seq\":1,\"pid\":\"11\",\"name\":\"Ann\",\"script\":\"mail_collect\",\"level\":\"info\",\"text\":\"Ann: почта собрана\"}]}}");
        try(AppScreen s=farmer())
        {
            String was=account(new org.json.JSONObject().put("account_id","acc1").toString());
            java.io.File[] files=uiFiles("farmer_selection.json");
            byte[][] kept=keep(files);
            try
            {
                assertTrue(s.dump(),s.tap("Bob (12)"));
                tapLast(s,"Скрипты");
                s.tap("Сбор почты");
                s.tap("Запустить");
                assertTrue(s.dump(),s.waitFor("Готово 1 из 2 · успешно 1 · с ошибками 0",3000));
                org.json.JSONObject plan=Engine.lastBody("POST /bots/jobs ");
                assertEquals("[\"11\"]",plan.getJSONArray("bot_ids").toString());
                assertEquals("[\"mail_collect\"]",plan.getJSONArray("scripts").toString());
                tapLast(s,"Журнал");
                assertTrue(s.dump(),s.waitFor("Ann: почта собрана",3000));
                assertTrue(s.dump(),s.dump().contains("Запускаю пакет: персонажей 1, шаги: Сбор почты"));
                Engine.replies.remove("/bots/jobs/job1");
                tapLast(s,"Скрипты");
                s.tap("Остановить");
                assertFalse(Engine.sent("POST /bots/jobs/job1/cancel").isEmpty());
                assertTrue(s.dump(),s.waitFor("Пакет отменён.",3000));
                assertFalse(JobManager.INSTANCE.isRunning());
            }
            finally
            {
                account(was);
                putBack(files,kept);
            }
        }
    }

    // The season's technologies for the farms (kvk4_tech, job 52): the dialog shows the first commit's tree
    // (SelectionScreenContent), a technology touched there is picked, and Применить к фермам sends the pick to each
    // ticked character (/kgai/kvk4/tech/prefs) and shows the engine's answer.
    @Test
    public void seasonTechPickedInTheTreeIsSentToTheTickedFarms() throws Exception
    {
        Engine.replies.put("/kgai/kvk4/tech/prefs","{\"ok\":true}");
        try(AppScreen s=farmer())
        {
            tapLast(s,"Скрипты");
            s.tap("Глубина: технологии сезона");
            s.tap("Технологии сезона");
            assertTrue(s.dump(),s.waitFor("Касание технологии — выбрать или снять выбор",3000));
            assertTrue(s.dump(),s.tap("Attack"));
            assertTrue(s.dump(),s.dump().contains("#1"));
            s.tap("Закрыть");
            assertTrue(s.dump(),s.dump().contains("личные: 0 · альянс: 1"));
            s.tap("Применить к фермам");
            assertTrue(s.dump(),s.waitFor("Сохранено у 2 из 2 ID.",3000));
            assertEquals(2,Engine.sent("POST /kgai/kvk4/tech/prefs").size());
            org.json.JSONObject body=Engine.lastBody("POST /kgai/kvk4/tech/prefs ");
            assertEquals(1,body.getJSONObject("prefs").getJSONArray("alliance").length());
        }
    }
}
