package app.tech;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import ru.ixnovia.app.AppScreen;
import ru.ixnovia.app.EngineAccounts;
import standin.Device;
import standin.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

// KvK4 tech: the tech tree that the start preloads, and the tech prefs the tech screen
// keeps and sends.
@RunWith(Device.Runner.class)
public class TechTest
{
    // The start hands its context to the loader and starts the "kvk4-tech-tree" thread; the tree comes from the
    // kvk4_tech/trees.json asset and is loaded once.
    @Test
    public void startPreloadsTheTechTreeFromItsAsset()
    {
        TechTree tree=TechTreeLoader.INSTANCE.loadTree(null);
        assertTrue(tree!=null&&!tree.techs.isEmpty());
        assertTrue(tree.techsById.containsKey(27));
        assertSame(tree,TechTreeLoader.INSTANCE.loadTree(null));
    }

    // Stored prefs: absent keys take the defaults, ids are kept distinct and positive from an array or a string,
    // negative limits become 0; toJson writes what parseSettings reads back.
    @Test
    public void techPrefsTakeDefaultsAndRoundTrip() throws Exception
    {
        TechPrefs defaults=TechTreeLoader.parseSettings(new JSONObject("{}"));
        assertFalse(defaults.auto);
        assertTrue(defaults.crystal&&defaults.gems&&defaults.follow_recommend);
        assertEquals(500,defaults.gems_daily_max);
        TechPrefs prefs=TechTreeLoader.parseSettings(new JSONObject("{\"auto\":true,\"personal\":[3,3,-1,\"7\",null],\"alliance\":\"4; 9,4 x\","
                +"\"gems\":false,\"gems_daily_max\":-5,\"crystal_reserve\":20}"));
        assertTrue(prefs.auto);
        assertEquals(Arrays.asList(3,7),prefs.personal);
        assertEquals(Arrays.asList(4,9),prefs.alliance);
        assertFalse(prefs.gems);
        assertEquals(0,prefs.gems_daily_max);
        assertEquals(20,prefs.crystal_reserve);
        assertEquals(prefs,TechTreeLoader.parseSettings(prefs.toJson()));
        assertEquals(Arrays.asList(3),TechTreeLoader.removeLevel(7,prefs.personal));
        assertEquals(Arrays.asList(3,7,8),TechTreeLoader.removeLevel(8,prefs.personal));
        assertEquals(Arrays.asList(3,7),TechTreeLoader.removeLevel(0,prefs.personal));
    }

    // The tech tree from the start (job 67): the route dialog's expedition, its Технологии tab; a touch on an alliance
    // group's card (TechTreeContent's ItemCallback 1) sends the donation (TechActionRequest) and shows the engine's
    // answer, and a changed "Авто" setting is saved (update.ActionHandler 25, SaveRetryJob: SaveTechPrefs).
    @Test
    public void allianceCardTouchDonatesAndAutoSettingIsSaved() throws Exception
    {
        Engine.start();
        Engine.reset();
        app.update.LicenseRepository.account.setValue(java.util.Collections.emptyList());
        app.update.LicenseRepository.sessionsByKey.setValue(java.util.Collections.emptyMap());
        String pid=EngineAccounts.connected("tree@mail.ru");
        Engine.replies.put("/kgai/kvk4/tech","{\"ok\":true,\"crystals\":50,\"prefs\":{\"alliance\":[1]},\"alliance\":{\"known\":true,\"groups\":{\"1\":{\"level\":0,\"max\":1}}}}");
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            EngineAccounts.refresh();
            assertTrue(s.dump(),s.waitFor("Отключить",5000));
            assertTrue(s.dump(),s.tap("Задачи",1));
            assertTrue(s.tap("Экспедиция"));
            assertTrue(s.dump(),s.tap("Технологии"));
            assertTrue(s.dump(),s.waitFor("Кристаллы: 50",5000));
            Engine.replies.put("/kgai/kvk4/tech/act","{\"ok\":true,\"multiple\":3}");
            assertTrue(s.dump(),s.tap("Attack",0));
            assertTrue(s.dump(),s.waitFor("«Attack»: вклад принят. Крит ×3!",5000));
            JSONObject act=Engine.lastBody("POST /kgai/kvk4/tech/act ");
            assertEquals("alliance",act.getString("kind"));
            assertEquals(1,act.getInt("id"));
            Engine.replies.put("/kgai/kvk4/tech/prefs","{\"ok\":true}");
            assertTrue(s.tap("Вкладывать кристаллы"));
            for(int i=0;i<50&&Engine.sent("POST /kgai/kvk4/tech/prefs").isEmpty();i++) s.settle(100);
            JSONObject saved=Engine.lastBody("POST /kgai/kvk4/tech/prefs ");
            assertEquals(EngineAccounts.session(pid),saved.getString("sid"));
            assertFalse(saved.getJSONObject("prefs").getBoolean("crystal"));
            assertTrue(s.dump(),s.dump().contains("Switch \"Вкладывать кристаллы\" = false"));
        }
        finally
        {
            Engine.reset();
        }
    }

    // A character without a session (job 67): the tab reads the character's prefs by mail and id (PrefsRequest) and
    // shows them in its Авто settings.
    @Test
    public void characterWithoutASessionShowsItsPrefsFromTheEngine() throws Exception
    {
        Engine.start();
        Engine.reset();
        app.update.LicenseRepository.account.setValue(java.util.Collections.emptyList());
        app.update.LicenseRepository.sessionsByKey.setValue(java.util.Collections.emptyMap());
        String pid=EngineAccounts.connected("off@mail.ru");
        EngineAccounts.call("/sessions/"+EngineAccounts.session(pid)+"/disconnect",new JSONObject());
        Engine.replies.put("/kgai/kvk4/tech/prefs","{\"ok\":true,\"prefs\":{\"crystal\":false}}");
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            EngineAccounts.refresh();
            assertTrue(s.dump(),s.waitFor("Button \"Подключить\"",5000));
            assertTrue(s.dump(),s.tap("Задачи",1));
            assertTrue(s.tap("Экспедиция"));
            assertTrue(s.dump(),s.tap("Технологии"));
            assertTrue(s.dump(),s.waitFor("Switch \"Вкладывать кристаллы\" = false",5000));
            JSONObject asked=Engine.lastBody("POST /kgai/kvk4/tech/prefs ");
            assertEquals("off@mail.ru",asked.getString("email"));
            assertEquals(Long.parseLong(pid),asked.getLong("player_id"));
            assertTrue(Engine.sent("GET /kgai/kvk4/tech?").isEmpty());
        }
        finally
        {
            Engine.reset();
        }
    }

    // A tier of six alliance groups (TechTreeContent): its cards stand in rows of five under the tier's badge, the
    // second row padded to five.
    @Test
    public void tierOfSixGroupsShowsRowsOfFive() throws Exception
    {
        org.json.JSONArray groups=new org.json.JSONArray();
        for(int id=1;id<=6;id++) groups.put(new JSONObject().put("id",id).put("tier",1).put("order",id).put("max_lv",1));
        TechTree tree=app.kvk.TechParser.parseSkillsAndGroups(new JSONObject().put("groups",groups));
        standin.Composition composition=new standin.Composition();
        composition.setContent(new TechTreeContent(tree,null,null,TechTreeLoader.parseSettings(new JSONObject("{}")),null,0L,null,null));
        standin.UiNode column=composition.tree.root.children.get(0);
        assertEquals(composition.tree.dump(),3,column.children.size());
        assertEquals(5,column.children.get(1).children.size());
        assertEquals(5,column.children.get(2).children.size());
    }
}
