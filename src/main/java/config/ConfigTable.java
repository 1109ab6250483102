package config;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.text.StringsKt;

/**
 * A loaded .tsv config table: column name (trimmed, lower case) to index, and the split rows under
 * the header. Cells are read by column name in any letter case.
 */
public final class ConfigTable {
    public final Map<String, Integer> columns;
    public final int flags;
    public final List rows;

    public ConfigTable(Map<String, Integer> columns, int flags, List rows) {
        this.columns = columns;
        this.flags = flags;
        this.rows = rows;
    }

    /** The cell of this column in row, or "" when the column or cell is missing. */
    public final String getString(String column, List row) {
        Integer index = columns.get(column.trim().toLowerCase(Locale.ROOT));
        if (index == null || index < 0 || index >= row.size()) {
            return "";
        }
        Object cell = row.get(index);
        return cell == null ? "" : cell.toString();
    }

    /** The cell as an int, or 0 when it is missing or not a number. */
    public final int getInt(String column, List row) {
        Integer value = StringsKt.toIntOrNull(getString(column, row).trim());
        return value != null ? value : 0;
    }
}
