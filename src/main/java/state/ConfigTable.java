package state;

/** The spirits form under the name the calculator actions import; the view model holds this one. */
public class ConfigTable extends form.ConfigTable {
}
