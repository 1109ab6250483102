package app.license;

public final class ApiException extends Exception {
   public final int code;
   public final boolean retryable;
   public final String detail;

   // bits 4 and 8 of defaults reset retryable and detail to their default values
   public ApiException(int code, int defaults, String message, String detail, boolean retryable) {
      super(message);
      // Other bits of defaults have no effect. code and message are always kept as given.
      if ((defaults & 4) != 0) {
         retryable = false;
      }

      if ((defaults & 8) != 0) {
         detail = "";
      }

      this.code = code;
      this.retryable = retryable;
      this.detail = detail;
   }
}
