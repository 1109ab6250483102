package app.union;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// The plans an alliance leader keeps: the union quests order (union_quests_order) and the weekly schedule
// ("day=hh:mm;..." as the Groot and Lava Haka schedules store it).
public class UnionPlansTest
{
    private static UnionQuestKind kind(int cfg,String family,int limit)
    {
        return new UnionQuestKind(cfg,family,family,"","",limit,null,null,true,0L,0L,Collections.emptyList(),Collections.emptyList(),Collections.emptyList());
    }

    private static String order(List slots)
    {
        StringBuilder text=new StringBuilder();
        for(Object o:slots)
        {
            UnionQuestSlot slot=(UnionQuestSlot) o;
            text.append(slot.pos).append(':').append(slot.family).append(slot.user?"*":"").append(' ');
        }
        return text.toString().trim();
    }

    // The stored order's tokens (families or "#cfg") come first, each family up to its limit; the rest of every
    // family's limit follows in cfg order; unknown tokens and kinds without a cfg are left out.
    @Test
    public void questOrderPutsTheChosenFamiliesFirstAndFillsEachUpToItsLimit()
    {
        List kinds=Arrays.asList(kind(3,"hunt",2),kind(1,"gather",1),kind(7,"build",1),kind(0,"ghost",3));
        List stored=UnionQuestText.splitTokens(" build, \"#003\";nothing hunt hunt hunt ghost");
        assertEquals(Arrays.asList("build","#003","nothing","hunt","hunt","hunt","ghost"),stored);
        List slots=UnionQuestText.buildQuestOrder(stored,kinds);
        assertEquals("1:build* 2:hunt* 3:hunt* 4:gather",order(slots));
        assertEquals("build,hunt,hunt,gather",UnionQuestText.joinNames(Arrays.asList("build","","hunt","hunt","gather")));
        assertEquals("1:gather 2:hunt 3:hunt 4:build",order(UnionQuestText.buildQuestOrder(Collections.emptyList(),kinds)));
    }

    // Slots are "day=hour:minute" with day 1..7, at most 6 a day, no repeats; they are stored sorted, and the next
    // ones are listed from now on (a slot counts until 30 minutes after it began).
    @Test
    public void weeklyScheduleKeepsValidSlotsAndListsTheNextOnes()
    {
        ArrayList slots=ScheduleTime.parseSlots("3=14:05; 1=9:00,8=1:00 0=1:00 2=24:00 2=10:60 x=1:00 3=14:05 1=7:30");
        assertEquals("1=07:30;1=09:00;3=14:05",ScheduleTime.joinSlots(slots));
        assertTrue(ScheduleTime.sameSchedule("1=9:00;1=7:30","1=07:30 1=09:00 1=09:00"));
        assertFalse(ScheduleTime.sameSchedule("1=9:00","1=9:01"));
        assertEquals(6,ScheduleTime.parseSlots("2=1:00;2=2:00;2=3:00;2=4:00;2=5:00;2=6:00;2=7:00").size());
        // Monday 2026-12-14 09:20 UTC: Monday 09:00 is still on, Monday 07:30 is over
        Instant now=Instant.parse("2026-12-14T09:20:00Z");
        assertEquals(Arrays.asList(Instant.parse("2026-12-14T09:00:00Z"),Instant.parse("2026-12-16T14:05:00Z"),Instant.parse("2026-12-21T07:30:00Z")),
                ScheduleTime.upcomingSlots(slots,now,3));
        assertEquals(Collections.emptyList(),ScheduleTime.upcomingSlots(new ArrayList(),now,3));
    }
}
