/*
 * Builds four shared O.a_2 values once, when the class is first loaded. Three take the
 * ControlButtons modes OK_ONLY, START_STOP and START_STOP_ALT, and one takes
 * FlowRowContent.INSTANCE.
 */
package app.farm2;

public abstract class ButtonSingletons {
    public static final O.a_2 OK_BUTTON;
    public static final O.a_2 START_STOP_BUTTON;
    public static final O.a_2 START_STOP_ALT_BUTTON;
    public static final O.a_2 FLOW_ROW;

    static {
        ControlButtons controlButtons = ControlButtons.OK_ONLY;
        // Each value gets false and its own fixed int, and no two fields share that int.
        OK_BUTTON = new O.a_2(controlButtons, false, 1342739577);
        ControlButtons controlButtons2 = ControlButtons.START_STOP;
        START_STOP_BUTTON = new O.a_2(controlButtons2, false, -342937508);
        ControlButtons controlButtons3 = ControlButtons.START_STOP_ALT;
        START_STOP_ALT_BUTTON = new O.a_2(controlButtons3, false, -1322224374);
        FlowRowContent flowRowContent = FlowRowContent.INSTANCE;
        FLOW_ROW = new O.a_2(flowRowContent, false, 675063150);
    }
}
