package com.sap.mdm;

import java.util.Locale;

/**
 * This interface forces exceptions implementing classes to provide exception
 * attributes.
 */
public interface IMdmException
{

	/**
	 * @return The exception detail message key.
	 */
	String getMessageKey();

	/**
	 * @return Detail message parameters.
	 */
	Object[] getMessageParameters();

	/**
	 * Returns the localized message of this object.
	 * 
	 * @param locale
	 *            A Locale if the message is available in the given locale or a
	 *            default locale message otherwise.
	 * 
	 * @return A string describing the localized exception.
	 */
	String getLocalizedMessage(Locale locale);

	/**
	 * Returns the localized message of this object.
	 * 
	 * @return A string describing the localized exception.
	 */
	String getLocalizedMessage();

	/**
	 * Returns the localized message of this object.
	 * <p>
	 * 
	 * This is a convenient method that, as opposed to
	 * {@link java.lang.Throwable#getMessage() Throwable.getMessage()}, does not
	 * return deeply nested messages, but returns only the localized message of
	 * this exception in ENGLISH locale.<br>
	 * For other locales use either
	 * {@link #getLocalizedMessage() getLocalizedMessage()} or
	 * {@link #getLocalizedMessage(Locale) getLocalizedMessage(Locale)}
	 * </p>
	 * 
	 * @return A string describing the localized exception.
	 */
	String getMessage();

	/**
	 * Returns stack call of the localized messages of this object and any
	 * nested exceptions.
	 * 
	 * @param locale
	 *            A Locale if a message is available in the given locale or a
	 *            default locale message otherwise.
	 * 
	 * @return An array of strings giving an exception stack call.
	 */
	String[] getStackLocalizedMessages(Locale locale);

	/**
	 * Returns stack call of the localized messages of this object and any
	 * nested exceptions.
	 * 
	 * @return An array of strings giving an exception stack call.
	 */
	String[] getStackLocalizedMessages();

	/**
	 * Returns stack call of the localized messages of this object and any
	 * nested exceptions.
	 * <p>
	 * 
	 * This is a convenient method that, as opposed to
	 * {@link #getStackLocalizedMessages(Locale) getStackLocalizedMessages(Locale)},
	 * returns the stack call of the localized messages of this exception in
	 * ENGLISH locale.
	 * </p>
	 * 
	 * @return An array of strings giving an exception stack call.
	 */
	String[] getStackMessages();

	/**
	 * Returns single line stack call of the localized messages of this object
	 * and any nested exceptions.
	 * 
	 * @param locale
	 *            A Locale if a message is available in the given locale or a
	 *            default locale message otherwise.
	 * 
	 * @return A string giving an exception call trace.
	 */
	String getLocalizedMessagesTrace(Locale locale);

	/**
	 * Returns single line stack call of the localized messages of this object
	 * and any nested exceptions.
	 * 
	 * @return A string giving an exception call trace.
	 */
	String getLocalizedMessagesTrace();

	/**
	 * Returns single line stack call of the localized messages of this object
	 * and any nested exceptions.
	 * <p>
	 * 
	 * This is a convenient method that, as opposed to
	 * {@link #getLocalizedMessagesTrace(Locale) getLocalizedMessagesTrace(Locale)},
	 * returns the single line stack call of the localized messages of this
	 * exception in ENGLISH locale.
	 * </p>
	 * 
	 * @return A string giving an exception call trace.
	 */
	String getMessagesTrace();

	/**
	 * @return The original source localized message that initially caused this
	 *         exception.<br>
	 *         Note that this method behavior differs from
	 *         <code>Throwable.getCause().getLocalizedMessage()</code>, in which
	 *         it continues browsing the causes chain until reaches the last one
	 *         in the line. Consider this normal causes chain:
	 *         <code>exception1 -> exception2 -> exception3 (original cause)</code>
	 *         . When calling <code>getCause().getLocalizedMessage()</code>
	 *         from <code>exception1</code>, the message of
	 *         <code>exception2</code> will be returned. When calling
	 *         <code>getLocalizedSourceMessage()</code> from
	 *         <code>exception1</code>, the message of <code>exception3</code>
	 *         will be returned.
	 */
	String getLocalizedSourceMessage();

	/**
	 * @param locale
	 *            A Locale if the message is available in the given locale or a
	 *            default locale message otherwise.
	 * 
	 * @return The original source localized message that initially caused this
	 *         exception.<br>
	 *         Note that this method behavior differs from
	 *         <code>Throwable.getCause().getLocalizedMessage()</code>, in which
	 *         it continues browsing the causes chain until reaches the last one
	 *         in the line. Consider this normal causes chain:
	 *         <code>exception1 -> exception2 -> exception3 (original cause)</code>
	 *         . When calling <code>getCause().getLocalizedMessage(locale)</code>
	 *         from <code>exception1</code>, the message of
	 *         <code>exception2</code> will be returned. When calling
	 *         <code>getLocalizedSourceMessage(locale)</code> from
	 *         <code>exception1</code>, the message of <code>exception3</code>
	 *         will be returned.
	 */
	String getLocalizedSourceMessage(Locale locale);

	/**
	 * @return The original source message that initially caused this exception.
	 *         <p>
	 *         This is a convenient method that, as opposed to
	 *         {@link #getLocalizedSourceMessage() getLocalizedSourceMessage()},
	 *         returns the source localized message of this exception in ENGLISH
	 *         locale.
	 *         </p>
	 *         <p>
	 *         Note that this method behavior differs from
	 *         <code>Throwable.getCause().getMessage()</code>, in which it
	 *         continues browsing the causes chain until reaches the last one in
	 *         the line. Consider this normal causes chain:
	 *         <code>exception1 -> exception2 -> exception3 (original cause)</code>
	 *         . When calling <code>getCause().getMessage()</code> from
	 *         <code>exception1</code>, the message of <code>exception2</code>
	 *         will be returned. When calling
	 *         <code>getSourceMessage()</code> from
	 *         <code>exception1</code>, the message of <code>exception3</code>
	 *         will be returned.
	 *         </p>
	 */
	String getSourceMessage();
}
