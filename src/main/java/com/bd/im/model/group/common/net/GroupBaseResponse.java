/*
 * Gson-mapped base for group network responses: status_code and status_msg are read from JSON,
 * while throwable is set in code. success holds only when the code is 0.
 */
package com.bd.im.model.group.common.net;

import com.google.gson.annotations.SerializedName;

public class GroupBaseResponse {
   @SerializedName("status_code")
   public int statusCode;
   /**
    * Stays "" when the JSON has no status_msg, because Gson keeps the field initializers run by
    * the default constructor.
    */
   @SerializedName("status_msg")
   public String message = "";
   public Throwable throwable;

   public final int getCode() {
      return this.statusCode;
   }

   public final String getMessage() {
      return this.message;
   }

   public final Throwable getThrowable() {
      return this.throwable;
   }

   public final boolean success() {
      // Any nonzero code, negative ones included, counts as a failure.
      return this.statusCode == 0;
   }

   public final void setCode(int code) {
      this.statusCode = code;
   }

   public final void setThrowable(Throwable throwable) {
      this.throwable = throwable;
   }
}
