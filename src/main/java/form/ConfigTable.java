package form;

/** The spirits form under the name the calculator screen imports. */
public class ConfigTable extends app.config.ConfigTable {
}
