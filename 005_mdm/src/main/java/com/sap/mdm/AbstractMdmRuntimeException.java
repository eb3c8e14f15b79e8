package com.sap.mdm;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

//-----------------------------------------------------

public abstract class AbstractMdmRuntimeException 
  extends RuntimeException 
  implements  IMdmException {
  //-----------------------------------------------------
  private static final MdmLogger LOG = MdmLogger.getLogger(
  AbstractMdmRuntimeException.class);
  /**
   * Same value as the checked variant. It must stay unchanged so that serialized instances remain
   * compatible.
   */
  private static final long serialVersionUID =
    -4715870811917607478L;
  /**
   * When null, the message getters delegate to the cause, or return null if there is none.
   */
  private String messageKey_;
  private Object[] messageParams_;
  
  //-----------------------------------------------------
  /**
   * Initializes a new instance of this class.
   **/
  public AbstractMdmRuntimeException() {
    // Logging runs only when LOG.bePath() is true, which keeps the argument arrays from being
    // built otherwise.
    if (LOG.bePath()) {LOG.entering("AbstractMdmRuntimeException");}
    if (LOG.bePath()) {LOG.exiting("AbstractMdmRuntimeException");}
  }

  //-----------------------------------------------------
  /**
   * Initializes a new instance of this class.
   * @param messageKey   message Key
   **/
  public AbstractMdmRuntimeException(String messageKey) {
    if (LOG.bePath()) {LOG.entering("AbstractMdmRuntimeException",
    messageKey);}
    messageKey_ = messageKey;
    if (LOG.bePath()) {LOG.exiting("AbstractMdmRuntimeException");}
  }

  //-----------------------------------------------------
  /**
   * Initializes a new instance of this class.
   * @param messageKey   message Key
   * @param cause        inner exception
   **/
  public AbstractMdmRuntimeException(String messageKey,
    Throwable cause) {
    // Passing null as the detail keeps Throwable from filling it with cause.toString(). Text comes
    // only from the key, through getResolvedMessage.
    super(null, cause);
    if (LOG.bePath()) {LOG.entering("AbstractMdmRuntimeException",
      new Object[] { messageKey, cause });}
    messageKey_ = messageKey;
    if (LOG.bePath()) {LOG.exiting("AbstractMdmRuntimeException");}
  }

  //-----------------------------------------------------
  /**
   * Initializes a new instance of this class.
   * @param cause       inner exception
   **/
  public AbstractMdmRuntimeException(Throwable cause) {
    // The detail message Throwable derives here is never read, because getMessage and
    // getLocalizedMessage are overridden. With no key, text comes from the cause.
    super(cause);
    if (LOG.bePath()) {LOG.entering("AbstractMdmRuntimeException", cause);}
    if (LOG.bePath()) {LOG.exiting("AbstractMdmRuntimeException");}
  }
  
  //-----------------------------------------------------
  /**
   * Initializes a new instance of this class.
   * @param messageKey      message Key
   * @param messageParams   message Parameters
   **/
  public AbstractMdmRuntimeException(String messageKey,
    Object[] messageParams) {
    if (LOG.bePath()) {LOG.entering("AbstractMdmRuntimeException",
      new Object[] { messageKey,
        ArrayLogFormatter.toString(messageParams) });}
    messageKey_ = messageKey;
    // The array reference is stored without copying. Later changes by the caller show up in the
    // resolved message.
    messageParams_ = messageParams;
    if (LOG.bePath()) {LOG.exiting("AbstractMdmRuntimeException");}
  }
  
  //-----------------------------------------------------
  /**
   * Initializes a new instance of this class.
   * @param messageKey    message Key
   * @param messageParam  message Parameter
   **/
  public AbstractMdmRuntimeException(String messageKey,
    Object messageParam) {
    if (LOG.bePath()) {LOG.entering("AbstractMdmRuntimeException",
      new Object[] { messageKey, messageParam });}
    messageKey_ = messageKey;
    // Always a one-element array. A null parameter becomes {null}, so getMessageParameters is
    // non-null for this constructor.
    messageParams_ = new Object[] { messageParam };
    if (LOG.bePath()) {LOG.exiting("AbstractMdmRuntimeException");}
  }
  
  //-----------------------------------------------------
  /**
   * Initializes a new instance of this class.
   * @param messageKey  message Key
   * @param messageParam  message Parameter
   * @param cause       inner exception
   **/
  public AbstractMdmRuntimeException(String messageKey,
    Object messageParam,
    Throwable cause) {
    super(null, cause);
    if (LOG.bePath()) {LOG.entering("AbstractMdmRuntimeException",
      new Object[] { messageKey, messageParam, cause });}
    messageKey_ = messageKey;
    messageParams_ = new Object[] { messageParam };
    if (LOG.bePath()) {LOG.exiting("AbstractMdmRuntimeException");}
  }
  
  //-----------------------------------------------------
  /**
   * Initializes a new instance of this class.
   * @param messageKey      message Key
   * @param messageParams   message Parameters
   * @param cause           inner exception
   **/
  public AbstractMdmRuntimeException(String messageKey,
    Object[] messageParams,
    Throwable cause) {
    super(null, cause);
    if (LOG.bePath()) {LOG.entering("AbstractMdmRuntimeException",
      new Object[] { messageKey, 
        ArrayLogFormatter.toString(messageParams), cause });}
    messageKey_ = messageKey;
    messageParams_ = messageParams;
    if (LOG.bePath()) {LOG.exiting("AbstractMdmRuntimeException");}
  }
  
  //-----------------------------------------------------
  /**
   * Gets the message key for a localized message.
   * @return the message key
   **/
  public String getMessageKey() {
    if (LOG.bePath()) {LOG.entering("getMessageKey");}
    if (LOG.bePath()) {LOG.exiting("getMessageKey", messageKey_);}
    return messageKey_;
  }

  //-----------------------------------------------------
  /**
   * Gets the parameters for a localized message format.
   * @return the array of parameters or null
   **/
  public Object[] getMessageParameters() {
    if (LOG.bePath()) {LOG.entering("getMessageParameters");}
    if (LOG.bePath()) {LOG.exiting("getMessageParameters",
      ArrayLogFormatter.toString(messageParams_));}
    // Null unless a parameter constructor was used.
    return messageParams_;
  }
  
  //-----------------------------------------------------
  /**
   * Gets the localized message of this exception, or
   * of the inner exception when no message key is set.
   * @param locale   localization language and country
   * @return the message
   **/
  public String getLocalizedMessage(
    Locale locale) {
    if (LOG.bePath()) {LOG.entering("getLocalizedMessage",
      locale);}
    String rc;
    // The key takes priority. The cause is consulted only when no key was given.
    if (messageKey_ != null) {
      rc = getResolvedMessage(locale);
    } else if (getCause() instanceof IMdmException) {
      // Forwards the same locale to an MDM cause, so a key deeper in the chain is resolved in the
      // requested language.
      rc = ((IMdmException)getCause()).getLocalizedMessage(locale);
    } else {
      // Non-MDM causes have no locale overload, so their default-locale text is used.
      rc = (getCause() == null) ? null : getCause().getLocalizedMessage();
    }
    if (LOG.bePath()) {LOG.exiting("getLocalizedMessage",
      rc);}
    return rc;
  }
  
  //-----------------------------------------------------
  /**
   * Gets the localized message of this exception, or
   * of the inner exception when no message key is set,
   * using the default locale.
   * @return the message
   **/
  public String getLocalizedMessage() {
    if (LOG.bePath()) {LOG.entering("getLocalizedMessage");}
    String rc;
    if (messageKey_ != null) {
      // getResolvedMessage receives null here and must map it to the default locale.
      rc = getResolvedMessage(null);
    } else {
      // An MDM cause is not given a locale here. Its own getLocalizedMessage() applies the same
      // key-or-cause rule.
      rc = (getCause() == null) ? null : getCause().getLocalizedMessage();
    }
    if (LOG.bePath()) {LOG.exiting("getLocalizedMessage",
      rc);}
    return rc;
  }
  
  //-----------------------------------------------------
  /**
   * Gets the message of this exception in English.
   * @return the message
   **/
  public String getMessage() {
    if (LOG.bePath()) {LOG.entering("getMessage");}
    // getMessage is pinned to English, and toString uses it too.
    String rc = getLocalizedMessage(Locale.ENGLISH);
    if (LOG.bePath()) {LOG.exiting("getMessage",
      rc);}
    return rc;
  }
  
  //-----------------------------------------------------
  /**
   * Gets a collection of messages representing
   * the inner exceptions and their messages.
   * @param locale   localization locale
   * @return the array of messages
   **/
  public String[] getStackLocalizedMessages(
    Locale locale) {
    if (LOG.bePath()) {LOG.entering("getStackLocalizedMessages",
      locale);}
    String[] rc = internalGetStackLocalizedMessages(locale);
    if (LOG.bePath()) {LOG.exiting("getStackLocalizedMessages",
      ArrayLogFormatter.toString(rc));}
    return rc;
  }
  
  //-----------------------------------------------------
  /**
   * Gets a collection of messages representing
   * the inner exceptions and their messages,
   * using the default locale.
   * @return the array of messages
   **/
  public String[] getStackLocalizedMessages() {
    if (LOG.bePath()) {LOG.entering("getStackLocalizedMessages");}
    String[] rc = internalGetStackLocalizedMessages(null);
    if (LOG.bePath()) {LOG.exiting("getStackLocalizedMessages",
      ArrayLogFormatter.toString(rc));}
    return rc;
  }
  
  //-----------------------------------------------------
  /**
   * Gets a collection of messages representing
   * the inner exceptions and their messages,
   * using the English locale.
   * @return the array of messages
   **/
  public String[] getStackMessages() {
    if (LOG.bePath()) {LOG.entering("getStackMessages");}
    String[] rc = internalGetStackLocalizedMessages(Locale.ENGLISH);
    if (LOG.bePath()) {LOG.exiting("getStackMessages",
      ArrayLogFormatter.toString(rc));}
    return rc;
  }
  
  //-----------------------------------------------------
  /**
   * Gets a localized message that concatenates the messages
   * of inner exceptions, using (and following)
   * the specified locale.
   * @param locale     localization language and country
   * @return the message
   **/
  public String getLocalizedMessagesTrace(
    Locale locale) {
    if (LOG.bePath()) {LOG.entering("getLocalizedMessagesTrace",
      locale);}
    String rc = internalGetLocalizedMessagesTrace(locale);
    if (LOG.bePath()) {LOG.exiting("getLocalizedMessagesTrace",
      rc);}
    return rc;
  }
  
  //-----------------------------------------------------
  /**
   * Gets a localized message that concatenates the messages
   * of inner exceptions, using (and following)
   * the default locale.
   * @return the message
   **/
  public String getLocalizedMessagesTrace() {
    if (LOG.bePath()) {LOG.entering("getLocalizedMessagesTrace");}
    String rc = internalGetLocalizedMessagesTrace(null);
    if (LOG.bePath()) {LOG.exiting("getLocalizedMessagesTrace",
      rc);}
    return rc;
  }
  
  //-----------------------------------------------------
  /**
   * Gets a localized message that concatenates the messages
   * of inner exceptions, using (and following)
   * the English locale (as a default).
   * @return the message
   **/
  public String getMessagesTrace() {
    if (LOG.bePath()) {LOG.entering("getMessagesTrace");}
    String rc = internalGetLocalizedMessagesTrace(Locale.ENGLISH);
    if (LOG.bePath()) {LOG.exiting("getMessagesTrace",
      rc);}
    return rc;
  }
  
  //-----------------------------------------------------
  /**
   * Gets the localized message of the inner-most
   * exception, using the default locale.
   * @return the message
   **/
  public String getLocalizedSourceMessage() {
    if (LOG.bePath()) {LOG.entering("getLocalizedSourceMessage");}
    String rc = internalGetLocalizedSourceMessage(null);
    if (LOG.bePath()) {LOG.exiting("getLocalizedSourceMessage",
      rc);}
    return rc;
  }
  
  //-----------------------------------------------------
  /**
   * Gets the localized message of the inner-most
   * exception, using the specified locale.
   * @param locale     localization language and country
   * @return the message
   **/
  public String getLocalizedSourceMessage(
    Locale locale) {
    if (LOG.bePath()) {LOG.entering("getLocalizedSourceMessage",
      locale);}
    String rc = internalGetLocalizedSourceMessage(locale);
    if (LOG.bePath()) {LOG.exiting("getLocalizedSourceMessage",
      rc);}
    return rc;
  }
  
  //-----------------------------------------------------
  /**
   * Gets the message of the inner-most exception,
   * using the English locale (as a default).
   * @return the message
   **/
  public String getSourceMessage() {
    if (LOG.bePath()) {LOG.entering("getSourceMessage");}
    String rc = getLocalizedSourceMessage(Locale.ENGLISH);
    if (LOG.bePath()) {LOG.exiting("getSourceMessage",
      rc);}
    return rc;
  }

  //-----------------------------------------------------
  /**
   * Gets this exception as a string.
   * @return the exception string representation.
   **/
  public String toString() {
    if (LOG.bePath()) {LOG.entering("toString");}
    String className = getClass().getName();
    // Null when no key and no cause exist. Then only the class name is returned, without ": ".
    String message = getMessage();
    if (LOG.bePath()) {LOG.exiting(
      "toString", 
      (message != null) 
        ? (className + ": " + message)
        : className);}
    return (message != null) 
      ? (className + ": " + message)
      : className;
  }
  
  //-----------------------------------------------------
  /**
   * Gets a localized string message of this exception
   * based on the message key and parameters array.
   * @param locale   localization language and country
   * @return the localized message.
   **/
  protected abstract String getResolvedMessage(Locale locale);
  
  //-----------------------------------------------------
  /**
   * Used by other public methods (implementation).
   * @param locale   localization language and country
   * @return the array of messages
   **/
  private String[] internalGetStackLocalizedMessages(
    Locale locale) {
    if (LOG.bePath()) {LOG.entering("internalGetStackLocalizedMessages",
      locale);}
    List<String> messages = new ArrayList<String>();
    // Loop through the chain of inner exceptions and 
    // collect them in an array. Then return the array.
    Throwable exception = this;
    // Goes outermost to inner-most. It stops when getCause returns null, which Throwable also
    // returns for a self-cause.
    while (exception != null) {
      // Add the classname and message.
      String className = exception.getClass().getName();
      String message = null;
      // The locale is applied only to MDM exceptions and only when it is non-null. Other entries
      // always use their default-locale text.
      if ((locale != null)
      && (exception instanceof IMdmException)) {
        message = ((IMdmException)exception).getLocalizedMessage(locale);
      } else {
        message = exception.getLocalizedMessage();
      }
      // Each entry is "class: message", and a missing message prints as "null".
      messages.add(className + ": " + message);
      // Move one level down the chain of inner exceptions.
      exception = exception.getCause();
    }
    if (LOG.bePath()) {LOG.exiting("internalGetStackLocalizedMessages",
      ArrayLogFormatter.toString(
        messages.toArray(new String[messages.size()])));}
    // Never empty, since this exception itself is always the first entry.
    return messages.toArray(new String[messages.size()]);
  }
  
  //-----------------------------------------------------
  /**
   * Used by other public methods (implementation).
   * @param locale   localization language and country
   * @return the message of the inner-most exception
   **/
  private String internalGetLocalizedSourceMessage(
    Locale locale) {
    if (LOG.bePath()) {LOG.entering("internalGetLocalizedSourceMessage",
      locale);}
    String message = null;
    // Loop through the chain of inner exceptions and 
    // set 'message' to the message of the inner-most one.
    Throwable exception = this;
    // Overwritten on every level, so the result is the last exception's message even when that is
    // null.
    while (exception != null) {
      if ((locale != null)
      && (exception instanceof IMdmException)) {
        message = ((IMdmException)exception).getLocalizedMessage(locale);
      } else {
        message = exception.getLocalizedMessage();
      }
      // Move one level down the chain of inner exceptions.
      exception = exception.getCause();
    }
    if (LOG.bePath()) {LOG.exiting("internalGetLocalizedSourceMessage",
      message);}
    return message;
  }
  
  //-----------------------------------------------------
  /**
   * Used by other public methods (implementation).
   * @param locale   localization language and country
   * @return the message
   **/
  private String internalGetLocalizedMessagesTrace(
    Locale locale) {
    if (LOG.bePath()) {LOG.entering("internalGetLocalizedMessagesTrace",
      locale);}
    // Get the array of messages and concatenate them to one big string.
    String[] messages = internalGetStackLocalizedMessages(locale);
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < messages.length; ++i) {
      // The separator goes only between entries. A single-level chain yields just "Class: message"
      // with no " Caused by: ".
      sb.append(messages[i] + ((i < messages.length-1) ? " Caused by: " : ""));
    }
    String rc = sb.toString();
    // Return the big string.
    if (LOG.bePath()) {LOG.exiting("internalGetLocalizedMessagesTrace",
      rc);}
    return rc;
  }
}
//-----------------------------------------------------
