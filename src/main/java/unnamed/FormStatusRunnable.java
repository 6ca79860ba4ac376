/*
 * When run, reports a consent-form failure to the stored listener. The byte code chooses an error
 * type and a message, and ConsentFailure turns them into a form error.
 */
package unnamed;

public final class FormStatusRunnable implements Runnable {
   public final byte errorCode;
   public final FormErrorListener callback;

   public FormStatusRunnable(FormErrorListener callback, byte errorCode) {
      this.errorCode = errorCode;
      this.callback = callback;
   }

   @Override
   public final void run() {
      byte code = this.errorCode;
      FormErrorListener callback = this.callback;
      int errorType;
      String message;
      // Code 0 gives type 1. Codes 1 and 2, and any other value, give type 3; for example, code 5
      // gives type 3 with the still-loading message.
      switch (code) {
         case 0:
            errorType = 1;
            message = "No consentInformation.";
            break;
         case 1:
            errorType = 3;
            message = "No valid response received yet.";
            break;
         case 2:
            errorType = 3;
            message = "Privacy options form is not required.";
            break;
         default:
            errorType = 3;
            message = "Privacy options form is being loading. Please try again later.";
      }

      callback.onFormError((new ConsentFailure(errorType, message)).toFormError());
   }
}
