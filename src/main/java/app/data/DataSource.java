package app.data;

/**
 * An animated value: state holds its current value (read by the layer effects each frame); save sets the value at
 * once and load hands back the value it holds.
 */
public class DataSource extends app.anim.DataSource {

    public DataSource(Object initial) {
        super(initial);
    }

    /** Sets the value at once, without an animation. */
    public void save(Object value) {
        ((runtime.MutableState) this.state).setValue(value);
    }

    /** The value held now. */
    public Object load(Object key) {
        return this.state.getValue();
    }
}
