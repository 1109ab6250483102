package standin;

/**
 * Stand-in for the Compose UI: a value that names the kind of node it lays out (a measure policy of Box, Row,
 * Column, LazyColumn ...). The composer sets it on the node that it is applied to.
 */
public interface UiKind
{
    String kind();
}
