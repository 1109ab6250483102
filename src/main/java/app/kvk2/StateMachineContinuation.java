package app.kvk2;

public final class StateMachineContinuation extends N1.c_2 {
    public QuestRepository L$0;
    public String L$1;
    public int label;
    public Object result;
    public final QuestRepository this$0;

    public StateMachineContinuation(QuestRepository questRepository, N1.c_2 completion) {
        super(completion);
        this.this$0 = questRepository;
    }

    /**
     * Sets the sign bit of label, then re-enters refreshQuests with null arguments. The values
     * that carry over between steps are kept in L$0, L$1 and label.
     */
    @Override
    public final Object l(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshQuests(null, null, this);
    }
}
