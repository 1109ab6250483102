package app.roster;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedState {
   public final List data;
   public final String errorMessage;

   public LoadedState(String error, List data) {
      Intrinsics.checkNotNullParameter(error, "error");
      this.data = data;
      this.errorMessage = error;
   }

   public LoadedState(List data) {
      this("", data);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof LoadedState)) return false;
      LoadedState loaded = (LoadedState)other;
      if (!Intrinsics.areEqual(this.data, loaded.data)) return false;
      if (!Intrinsics.areEqual(this.errorMessage, loaded.errorMessage)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      int result;
      if (this.data == null) {
         result = 0;
      } else {
         result = this.data.hashCode();
      }

      return result * 31 + this.errorMessage.hashCode();
   }

   @Override
   public final String toString() {
      return "Loaded(data=" + this.data + ", error=" + this.errorMessage + ")";
   }
}
