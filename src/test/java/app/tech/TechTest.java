package app.tech;

import android.content.Context;

import app.farm.ReferenceData;
import app.update.ProcessKillTask;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

// KvK4 tech: the tech tree and the monster catalogue that the start preloads, and the tech prefs the tech screen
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

    // The start's "monster-catalog" task reads the game data's reference file into the catalogue every caller reads.
    @Test
    public void catalogueTaskPublishesTheReferenceNames() throws Exception
    {
        Context context=RuntimeEnvironment.getApplication();
        File file=new File(context.getFilesDir(),"game-data/TextAsset/reference.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(),"{\"monsters\":{\"5\":{\"ru\":\"Волк\",\"en\":\"Wolf\"}},\"npcs\":{\"a1\":{\"name\":\"Guide\"}}}".getBytes(StandardCharsets.UTF_8));
        new ProcessKillTask(1).run();
        ReferenceData data=ReferenceData.current;
        assertEquals("Wolf",data.getMonsterName("en",5));
        assertEquals("Волк",data.getMonsterName("de",5));
        assertNull(data.getMonsterName("en",6));
        assertEquals("Guide",data.npcs.get("a1").name);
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
}
