/*
 * Holds the outcome of one processing step (a code, a status id, a transaction id, a retry count
 * and a message) as a serializable bean filled through setters.
 */
package app.result;

import java.io.Serializable;

public final class ProcessResult implements Serializable {

  /**
   * Fixed serialization id; changing it makes instances serialized under the old id fail to
   * deserialize.
   */
  private static final long serialVersionUID = -2570384332960026252L;

  private Integer code;
  private Integer statusId;
  private Integer transactionId;
  private Integer retries;
  private String message;

  public final String getMessage() {
    return message;
  }

  public final Integer getStatusId() {
    return statusId;
  }

  public final Integer getTransactionId() {
    return transactionId;
  }

  public final Integer getCode() {
    return code;
  }

  public final void setMessage(String errorMessage) {
    this.message = errorMessage;
  }

  public final void setRetries(Integer retries) {
    this.retries = retries;
  }

  /**
   * Writes the same message field as setMessage, so whichever setter runs last wins.
   */
  public final void setMessageText(String messageText) {
    this.message = messageText;
  }

  public final void setStatusId(Integer statusId) {
    this.statusId = statusId;
  }

  public final void setTransactionId(Integer transactionId) {
    this.transactionId = transactionId;
  }

  public final void setCode(Integer code) {
    this.code = code;
  }
}
