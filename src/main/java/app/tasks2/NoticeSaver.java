package app.tasks2;

/**
 * Helpers of the tasks section's cards: readFlag reads the tab flag (true shows the done tasks); render draws a
 * task's settings card.
 */
public final class NoticeSaver {

    public static Boolean readFlag(G.g0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * A task's settings card (QuestItemPanel): open as the card says, the status line when selected, the count
     * (mode), the navigation flags, the level, the six toggles with their changes, the envelope text, the run
     * button (onClick) and the caller's content at the end; BotSetupInvoker draws it again with the same arguments.
     */
    public static void render(TaskCard taskCard, boolean enabled, SlotView slotView, RunButton runButton, String label, boolean selected, int mode,
            app.functional.Function1 onModeChange, app.farm2.NavFlags navFlags, app.functional.Function1 onNavFlagsChange, int level,
            app.functional.Function1 onLevelChange, boolean firstToggle, app.functional.Function1 onFirstToggleChange, boolean secondToggle,
            app.functional.Function1 onSecondToggleChange, boolean thirdToggle, app.functional.Function1 onThirdToggleChange, boolean fourthToggle,
            app.functional.Function1 onFourthToggleChange, String text, boolean fifthToggle, app.functional.Function1 onFifthToggleChange,
            boolean sixthToggle, app.functional.Function1 onSixthToggleChange, app.functional.Function0 onClick, app.functional.BinaryFunction content,
            runtime.Composer composer, int changed, int changed1, int changed2) {
        composer.startRestartGroup(-1157016577);
        new QuestItemPanel(taskCard.open, taskCard, selected, slotView, label, mode, enabled, (kotlin.jvm.functions.Function1) onModeChange, navFlags,
                (kotlin.jvm.functions.Function1) onNavFlagsChange, level, (kotlin.jvm.functions.Function1) onLevelChange, firstToggle,
                (kotlin.jvm.functions.Function1) onFirstToggleChange, secondToggle, (kotlin.jvm.functions.Function1) onSecondToggleChange, thirdToggle,
                fourthToggle, (kotlin.jvm.functions.Function1) onThirdToggleChange, (kotlin.jvm.functions.Function1) onFourthToggleChange, text, fifthToggle,
                (kotlin.jvm.functions.Function1) onFifthToggleChange, sixthToggle, (kotlin.jvm.functions.Function1) onSixthToggleChange,
                content, runButton, (kotlin.jvm.functions.Function0) onClick)
                .invoke(app.compose.layout.CardScope.instance, composer, Integer.valueOf(0));
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BotSetupInvoker(taskCard, enabled, slotView, runButton, label, selected, mode, onModeChange, navFlags, onNavFlagsChange,
                    level, onLevelChange, firstToggle, onFirstToggleChange, secondToggle, onSecondToggleChange, thirdToggle, onThirdToggleChange,
                    fourthToggle, onFourthToggleChange, text, fifthToggle, onFifthToggleChange, sixthToggle, onSixthToggleChange, onClick, content,
                    changed, changed1, changed2);
        }
    }
}
