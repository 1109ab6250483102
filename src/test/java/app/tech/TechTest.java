package app.tech;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.Device;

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
}
