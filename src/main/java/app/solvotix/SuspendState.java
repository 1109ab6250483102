package app.solvotix;

import org.json.JSONException;

import app.security.VaultManager;

// Continuation state of KeepIdsResult.process.
public final class SuspendState extends N1.c_2 {
   public KeepIdsResult savedResult;
   public VaultManager savedVault;
   public String savedFirst;
   public String savedSecond;
   public Object input;
   public int flags;
   public final KeepIdsResult machine;

   /**
    * Holds the locals of process across a suspension. machine is the instance that gets resumed.
    */
   public SuspendState(KeepIdsResult machine, N1.c_2 completion) {
      super(completion);
      this.machine = machine;
   }

   @Override
   public final Object l(Object result) throws JSONException {
      this.input = result;
      // Sets the sign bit before re-entering process with null arguments, so these fields must
      // carry everything process needs.
      this.flags |= Integer.MIN_VALUE;
      return this.machine.process((VaultManager)null, (String)null, this);
   }
}
