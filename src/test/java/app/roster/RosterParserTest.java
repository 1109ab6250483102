package app.roster;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// Roster files: the CSV rows the character list reads, loose numbers and compact counts.
public class RosterParserTest
{
    @Rule
    public TemporaryFolder tmp=new TemporaryFolder();

    @Test
    public void csvRowsPairQuotedValuesWithHeaders() throws Exception
    {
        File csv=tmp.newFile("players.csv");
        Files.write(csv.toPath(),("\uFEFFname,power,note\n"
                +"\"Doe, John\", 1 200 ,\"say \"\"hi\"\"\",extra\n"
                +"   \n"
                +"Ann,5\n").getBytes(StandardCharsets.UTF_8));
        List<Map<String,String>> rows=RosterParser.readCsvRows(csv);
        assertEquals(2,rows.size());
        assertEquals("Doe, John",rows.get(0).get("name"));
        assertEquals("say \"hi\"",rows.get(0).get("note"));
        assertEquals(3,rows.get(0).size());
        assertEquals(1200L,RosterParser.parseLooseLong(rows.get(0).get("power")));
        assertEquals(2,rows.get(1).size());
        assertTrue(RosterParser.readCsvRows(new File(tmp.getRoot(),"missing.csv")).isEmpty());
    }

    @Test
    public void looseNumbersAndCompactCounts()
    {
        assertEquals(15L,RosterParser.parseLooseLong("1,5"));
        assertEquals(-3L,RosterParser.parseLooseLong("-2.5"));
        assertEquals(0L,RosterParser.parseLooseLong("abc"));
        assertEquals("—",RosterParser.formatCompactCount(0));
        assertEquals("12\u00A0345",RosterParser.formatCompactCount(12345));
        assertEquals("123",RosterParser.formatDecimal(123.9));
        assertEquals("12.4",RosterParser.formatDecimal(12.35));
        assertEquals("1.5",RosterParser.formatDecimal(1.50));
    }
}
