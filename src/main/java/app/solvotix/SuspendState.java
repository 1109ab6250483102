package app.solvotix;

import java.time.Instant;

import org.json.JSONException;

import app.security.VaultManager;

// Continuation state of DragonValleyScheduler.tryStartSession.
public final class SuspendState extends N1.c_2 {
   public DragonValleyScheduler savedResult;
   public VaultManager savedVault;
   public String savedFirst;
   public String savedSecond;
   public Object input;
   public int flags;
   public final DragonValleyScheduler machine;

   /**
    * Holds the locals of process across a suspension. machine is the instance that gets resumed.
    */
   public SuspendState(DragonValleyScheduler machine, N1.c_2 completion) {
      super(completion);
      this.machine = machine;
   }

   @Override
   public final Object l(Object result) throws JSONException {
      this.input = result;
      // Sets the sign bit before re-entering tryStartSession with null arguments, so these fields must
      // carry everything tryStartSession needs.
      this.flags |= Integer.MIN_VALUE;
      return this.machine.tryStartSession((VaultManager)null, (Instant)null, this);
   }
}
