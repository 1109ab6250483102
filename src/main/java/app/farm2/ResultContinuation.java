package app.farm2;

import java.util.Set;

public final class ResultContinuation extends N1.c_2 {

    public FarmManager owner;
    public String dest, sender;
    public Set<String> extra;
    public boolean onlyExtra;
    public Object result;
    public int label;
    
    public ResultContinuation(L1.d continuation) {
        super(continuation);
    }
    
    /**
     * Each resumption stores the result and sets the sign bit of label. It then re-enters
     * sendRecallHome with this object, which holds dest, sender, extra and onlyExtra.
     */
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return FarmManager.sendRecallHome(null, null, null, null, false, this);
    }
}
