package com.sap.mdm;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Base for checked exceptions whose text is built from a message key and parameters by
 * getResolvedMessage. When no key is set, the text is taken from the cause instead.
 */
public abstract class AbstractMdmException 
  extends Exception 
  implements  IMdmException {
  //-----------------------------------------------------
  private static final MdmLogger LOG = MdmLogger.getLogger(
  AbstractMdmException.class);
  /**
   * This value must stay unchanged for serialized instances to keep deserializing.
   */
  private static final long serialVersionUID =
    -4715870811917607478L;
  private String messageKey_;
  private Object[] messageParams_;
  
  //-----------------------------------------------------
  /**
   * Initializes a new instance of this class.
   **/
  public AbstractMdmException() {
    // Every logging call runs only when LOG.bePath() is true, so argument arrays and formatted
    // strings are built only then.
    if (LOG.bePath()) {LOG.entering("AbstractMdmException");}
    if (LOG.bePath()) {LOG.exiting("AbstractMdmException");}
  }

  //-----------------------------------------------------
  /**
   * Initializes a new instance of this class.
   * @param messageKey   message Key
   **/
  public AbstractMdmException(String messageKey) {
    if (LOG.bePath()) {LOG.entering("AbstractMdmException",
    messageKey);}
    // A null key here makes every message getter fall back to the cause. With no cause, they
    // return null.
    messageKey_ = messageKey;
    if (LOG.bePath()) {LOG.exiting("AbstractMdmException");}
  }

  //-----------------------------------------------------
  /**
   * Initializes a new instance of this class.
   * @param messageKey   message Key
   * @param cause        inner exception
   **/
  public AbstractMdmException(String messageKey,
    Throwable cause) {
    // The detail message is null rather than derived from the cause. Only the key and parameters
    // define this exception's text.
    super(null, cause);
    if (LOG.bePath()) {LOG.entering("AbstractMdmException",
      new Object[] { messageKey, cause });}
    messageKey_ = messageKey;
    if (LOG.bePath()) {LOG.exiting("AbstractMdmException");}
  }

  //-----------------------------------------------------
  /**
   * Initializes a new instance of this class.
   * @param cause        inner exception
   **/
  public AbstractMdmException(Throwable cause) {
    // Throwable(cause) stores cause.toString() as the detail message, but the overridden
    // getMessage and getLocalizedMessage never read it. The key stays null, so the text comes from
    // the cause.
    super(cause);
    if (LOG.bePath()) {LOG.entering("AbstractMdmException", cause);}
    if (LOG.bePath()) {LOG.exiting("AbstractMdmException");}
  }
  
  //-----------------------------------------------------
  /**
   * Initializes a new instance of this class.
   * @param messageKey      message Key
   * @param messageParams   message Parameters
   **/
  public AbstractMdmException(String messageKey,
    Object[] messageParams) {
    if (LOG.bePath()) {LOG.entering("AbstractMdmException",
      new Object[] { messageKey,
        ArrayLogFormatter.toString(messageParams) });}
    messageKey_ = messageKey;
    // The caller's array is kept as given, and getMessageParameters returns the same reference.
    messageParams_ = messageParams;
    if (LOG.bePath()) {LOG.exiting("AbstractMdmException");}
  }
  
  //-----------------------------------------------------
  /**
   * Initializes a new instance of this class.
   * @param messageKey    message Key
   * @param messageParam  message Parameter
   **/
  public AbstractMdmException(String messageKey,
    Object messageParam) {
    if (LOG.bePath()) {LOG.entering("AbstractMdmException",
      new Object[] { messageKey, messageParam });}
    messageKey_ = messageKey;
    // A single parameter is always wrapped, so a null argument yields the array {null}, not a null
    // array.
    messageParams_ = new Object[] { messageParam };
    if (LOG.bePath()) {LOG.exiting("AbstractMdmException");}
  }
  
  //-----------------------------------------------------
  /**
   * Initializes a new instance of this class.
   * @param messageKey  message Key
   * @param messageParam  message Parameter
   * @param cause       inner exception
   **/
  public AbstractMdmException(String messageKey,
    Object messageParam,
    Throwable cause) {
    super(null, cause);
    if (LOG.bePath()) {LOG.entering("AbstractMdmException",
      new Object[] { messageKey, messageParam, cause });}
    messageKey_ = messageKey;
    messageParams_ = new Object[] { messageParam };
    if (LOG.bePath()) {LOG.exiting("AbstractMdmException");}
  }
  
  //-----------------------------------------------------
  /**
   * Initializes a new instance of this class.
   * @param messageKey      message Key
   * @param messageParams   message Parameters
   * @param cause           inner exception
   **/
  public AbstractMdmException(String messageKey,
    Object[] messageParams,
    Throwable cause) {
    super(null, cause);
    if (LOG.bePath()) {LOG.entering("AbstractMdmException",
      new Object[] { messageKey, 
        ArrayLogFormatter.toString(messageParams), cause });}
    messageKey_ = messageKey;
    messageParams_ = messageParams;
    if (LOG.bePath()) {LOG.exiting("AbstractMdmException");}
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
    // Returns null when the key-only, cause-only or no-argument constructor was used.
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
    // A set key always wins over the cause, even when the cause has its own message.
    if (messageKey_ != null) {
      rc = getResolvedMessage(locale);
    } else if (getCause() instanceof IMdmException) {
      // An MDM cause is asked with the same locale, so the requested locale is carried down the
      // chain.
      rc = ((IMdmException)getCause()).getLocalizedMessage(locale);
    } else {
      // A cause outside the MDM hierarchy can only give its default-locale message.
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
      // A null locale is passed through, so getResolvedMessage must treat null as the default
      // locale.
      rc = getResolvedMessage(null);
    } else {
      // Unlike the locale overload, this always calls the cause's plain getLocalizedMessage, even
      // for an MDM cause.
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
    // Fixed to English, so toString and stack traces show English text regardless of the default
    // locale.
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
    // May be null when there is neither a key nor a cause. The result is then just the class name.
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
    // The walk starts at this exception and ends at the first null cause. Throwable.getCause
    // returns null for a self-referencing cause.
    while (exception != null) {
      // Add the classname and message.
      String className = exception.getClass().getName();
      String message = null;
      // With a null locale, every entry, MDM or not, uses its plain getLocalizedMessage.
      if ((locale != null)
      && (exception instanceof IMdmException)) {
        message = ((IMdmException)exception).getLocalizedMessage(locale);
      } else {
        message = exception.getLocalizedMessage();
      }
      // A null message is appended as the text "null", for example "java.io.IOException: null".
      messages.add(className + ": " + message);
      // Move one level down the chain of inner exceptions.
      exception = exception.getCause();
    }
    if (LOG.bePath()) {LOG.exiting("internalGetStackLocalizedMessages",
      ArrayLogFormatter.toString(
        messages.toArray(new String[messages.size()])));}
    // Order is outermost first. The result has at least one entry, this exception.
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
    // Each step overwrites the message, so the last value kept is the inner-most exception's, even
    // if it is null while outer ones had text.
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
      // Entries are joined with " Caused by: " and no separator follows the last one. Two entries
      // "A: x" and "B: y" give "A: x Caused by: B: y".
      sb.append(messages[i] + ((i < messages.length-1) ? " Caused by: " : ""));
    }
    String rc = sb.toString();
    // Return the big string.
    if (LOG.bePath()) {LOG.exiting("internalGetLocalizedMessagesTrace",
      rc);}
    return rc;
  }
  //-----------------------------------------------------
}
