package app.mithril;

import java.io.File;
import java.time.Instant;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.license.PlayerStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// Mithril: the engine's field state as the card shows it, and the placement timers the autopilot task reads.
public class MithrilTest
{
    @Rule
    public TemporaryFolder data=new TemporaryFolder();

    @Test
    public void fieldStateGivesSquadsAttacksAndTiles() throws Exception
    {
        MithrilStatus status=MithrilScreenKt.parseFarmState(new JSONObject(
                "{\"attacks_left\":7,\"attacks_max\":10,\"coins\":1200,\"squads\":[{\"squad\":2,\"sitting\":true,\"mine_type\":5,"
                +"\"heroes\":[11,12]},\"junk\"],\"field\":{\"pages\":[{\"level\":5,\"page\":1,\"gather_amount\":900,"
                +"\"tiles\":[{\"mine_type\":5,\"free\":true},{\"index\":4,\"self\":true,\"name\":\"me\"}]}]}}"));
        assertEquals(7,status.attacksLeft);
        assertEquals(1200L,status.coins);
        assertEquals(1,status.squads.size());
        MithrilSquad squad=(MithrilSquad) status.squads.get(2);
        assertTrue(squad.sitting);
        assertEquals(2,squad.heroes.size());
        MithrilFieldPage page=(MithrilFieldPage) status.field.pages.get(0);
        assertEquals(2,page.tiles.size());
        assertEquals(0,((MithrilFieldTile) page.tiles.get(0)).index);
        assertEquals(4,((MithrilFieldTile) page.tiles.get(1)).index);
        // no count from the engine: -1, which the autopilot reads as "place advanced"
        assertEquals(-1,MithrilScreenKt.parseFarmState(new JSONObject()).attacksLeft);
        assertNull(MithrilScreenKt.parseFarmState(new JSONObject()).field);
    }

    // The squad refresh stores a timer per player; the autopilot task moves it after each placement and drops it
    // after a downgrade. The file is read back as written.
    @Test
    public void placementTimerIsStoredMovedAndRemoved() throws Exception
    {
        new File(data.getRoot(),"emails/a@b.c").mkdirs();
        PlayerStore store=new PlayerStore(data.getRoot());
        Instant due=Instant.parse("2026-12-19T10:00:00Z");
        MithrilTimerStore.schedule(store,"7","Bob","a@b.c",40,due);
        MithrilTimerStore.schedule(store,"8","Ann","a@b.c",19,due);
        MithrilTimerRec timer=MithrilTimerStore.find(store,"7");
        assertEquals("Bob",timer.name);
        assertEquals(40,timer.minutes);
        assertEquals(due,timer.parseDueUtc());
        JSONObject file=store.readUiJson(MithrilTimerStore.FILE);
        assertEquals(2,file.getJSONArray("items").length());

        Instant later=due.plusSeconds(2400);
        MithrilTimerStore.reschedule(store,"7",later);
        assertEquals(later,MithrilTimerStore.find(store,"7").parseDueUtc());
        assertEquals(40,MithrilTimerStore.find(store,"7").minutes);
        // no timer, nothing to move
        MithrilTimerStore.reschedule(store,"9",later);
        assertNull(MithrilTimerStore.find(store,"9"));

        MithrilTimerStore.remove(store,"7");
        assertNull(MithrilTimerStore.find(store,"7"));
        assertEquals(1,MithrilTimerStore.load(store).size());
        assertFalse(new MithrilTimerRec("8","Ann","a@b.c","not a time",19,false).parseDueUtc()!=null);
    }
}
