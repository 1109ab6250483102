package app.dispatch;

/** Stands in for the Compose UI's ClipboardManager (another name of s0.d0_2). */
public interface ActionRunner extends s0.d0_2 {
}
