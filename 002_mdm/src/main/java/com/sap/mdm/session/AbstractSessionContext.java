package com.sap.mdm.session;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.internal.session.SessionManagerUtils;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.MdmSecureSocketFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The abstract session context class contains the information required by an implementation of a session
 * to store information about the behavior of the underlying connection. Two session contexts of the same
 * class are considered equal when their context identifiers match or, for web service contexts and
 * contexts without an identifier, when their hash codes match.
 */
public abstract class AbstractSessionContext implements MdmSessionContext
{
  /**
   * The log object for the <code>AbstractSessionContext</code> class.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(AbstractSessionContext.class);

  //
  // Private Static Final Data Members
  //

  private static final long serialVersionUID = -4772348809049200294L;

  /**
   * The application identifier for the SAP MDM Webservices runtime.
   */
  private static final String _WS_RUNTIME_APPLICATION_ID = "SAP MDM Webservices Runtime";

  //
  // Private Data Members
  //

  /**
   * Indicates if the <code>MdmSession</code> instance is a trusted connection. Only authorized applications should set this to <code>TRUE<code>.
   */
  private boolean _isTrustedConnection = false;

  /**
   * The type of connection this session context is connected.
   */
  private int _connectionType = 0;

  /**
   * The application name of the <code>MdmSession</code> instance.
   */
  private String _applicationName = null;

  /**
   * The <code>MdmSession</code>'s hashCode.
   */
  private int _hashCode = -1;

  /**
   * The string that uniquely identifies the context.
   */
  private String _contextIdentifier = null;

  /**
   * The socket factory associated with this <code>MdmSessionContext</code>.
   */
  private MdmSecureSocketFactory _socketFactory = null;

  //
  // Public Methods
  //

  /**
   * Compares this <code>SessionContext</code> to the specified object. The result is <code>true</code> 
   * if and only if the argument object is an instance of the same class and either both context
   * identifiers are <code>null</code> and the hash codes match, both are web service contexts with
   * matching hash codes, or the context identifiers are equal.
   * @param other Object to be compared for equality with this <code>SessionContext</code>.
   * @return boolean value of <code>true</code> means that there is equality.
   * @see java.lang.Object 
   */
  public boolean equals(Object other)
  {
    if (LOG.bePath())
    {
      LOG.entering("equals", other);
    }

    // Check to see if they are the same object
    if (this == other)
    {
      if (LOG.bePath())
      {
        LOG.exiting("equals", new Boolean(true));
      }
      return true;
    }

    // Check to be sure the class is not null
    if (other == null)
    {
      if (LOG.bePath())
      {
        LOG.exiting("equals", new Boolean(false));
      }
      return false;
    }

    // Check to be sure the class types are the same
    if (getClass() != other.getClass())
    {
      if (LOG.bePath())
      {
        LOG.exiting("equals", new Boolean(false));
      }
      return false;
    }

    // Now we need to compare private members
    AbstractSessionContext thatContext = (AbstractSessionContext) other;

    // Compare the context identifier
    if (_contextIdentifier == null)
    {
      // In this case the other object's _contextIdentifier should also be null
      if (thatContext._contextIdentifier != null)
      {
        if (LOG.bePath())
        {
          LOG.exiting("equals", new Boolean(false));
        }
        // Two contexts without an identifier compare by hash code alone, so a context with no
        // identifier never equals one that has one.
        return false;
      }

      // When the context is the same, then the hash codes should be the same
      if (hashCode() != thatContext.hashCode())
      {
        if (LOG.bePath())
        {
          LOG.exiting("equals", new Boolean(false));
        }
        return false;
      }
    }
    else
    {
      // Web service contexts are compared by hash code, all others by context identifier
      if (isWebServiceContext() && thatContext.isWebServiceContext())
      {
        if (hashCode() != thatContext.hashCode())
        {
          if (LOG.bePath())
          {
            LOG.exiting("equals", new Boolean(false));
          }
          return false;
        }
      }
      else if (isWebServiceContext() || thatContext.isWebServiceContext()
          || !_contextIdentifier.equals(thatContext._contextIdentifier))
      {
        if (LOG.bePath())
        {
          LOG.exiting("equals", new Boolean(false));
        }
        return false;
      }
    }

    // If we have not returned already, then the context classes must be equal
    if (LOG.bePath())
    {
      LOG.exiting("equals", new Boolean(true));
    }
    return true;
  }

  /**
   * Generate a hash code for this <code>SessionContext</code>.
   * @return int. The hash code for the <code>SessionContext</code>
   * @see java.lang.Object
   */
  public int hashCode()
  {
    if (LOG.bePath())
    {
      LOG.entering("hashCode");
    }

    int result = 1;
    // The branch chosen here must match the one in equals: contexts compared by hash code return
    // the stored or identity hash, and all others derive it from the identifier, so equal
    // identifiers give equal hash codes.
    if (_contextIdentifier == null || isWebServiceContext())
    {
      // Any negative stored value, not only the initial -1, counts as unset and falls back to the
      // identity hash.
      if (_hashCode < 0)
      {
        // No hash code has been set, so return the internal object hash code
        result = super.hashCode();

        if (LOG.bePath())
        {
          LOG.exiting("hashCode", new Integer(result));
        }
        return result;
      }

      // Otherwise, return the hash code that has been set
      if (LOG.bePath())
      {
        LOG.exiting("hashCode", new Integer(_hashCode));
      }
      return _hashCode;
    }

    // Use the context identifier hash code to distinguish from other contexts
    result = 31 * result + (_contextIdentifier == null ? 0 : _contextIdentifier.hashCode());
    if (LOG.bePath())
    {
      LOG.exiting("hashCode", new Integer(result));
    }
    return result;
  }

  /**
   * For internal use only.
   * Constructor for the <code>AbstractSessionContext</code>. Resolves an automatically defined
   * connection type to the connection type for the current environment.
   */
  public AbstractSessionContext()
  {
    if (LOG.bePath())
    {
      LOG.entering("AbstractSessionContext");
    }

    // An automatically defined type is resolved at construction time, so a new context never
    // reports AUTO_DEFINE_CONNECTION; the field starts at 0, which is that constant.
    verifyConnectionType();

    if (LOG.bePath())
    {
      LOG.exiting("AbstractSessionContext");
    }
  }

  /**
   * For internal use only.
   * <br><br>
   * Constructor for the <code>AbstractSessionContext</code> object that copies the original 
   * <code>AbstractSessionContext</code> contents.
   * @param original
   *                 The <code>AbstractSessionContext</code> object to copy.
   */
  public AbstractSessionContext(AbstractSessionContext original)
  {
    if (LOG.bePath())
    {
      LOG.entering("AbstractSessionContext", original);
    }

    _applicationName = original._applicationName;
    _connectionType = original._connectionType;
    _contextIdentifier = original._contextIdentifier;
    _isTrustedConnection = original._isTrustedConnection;
    _hashCode = original._hashCode;
    // The socket factory reference is shared with the original rather than duplicated, and it is
    // not part of the serialized form written by writeObject.
    _socketFactory = original._socketFactory;

    // This resolves an AUTO_DEFINE_CONNECTION type taken from the original in the same way a new
    // context does.
    verifyConnectionType();

    if (LOG.bePath())
    {
      LOG.exiting("AbstractSessionContext");
    }
  }

  /**
   * Indicates if this session context is a connection from a trusted source.
   * @return boolean flag that indicates if this session context is a connection from a trusted server.
   */
  public boolean isTrustedConnection()
  {
    if (LOG.bePath())
    {
      LOG.entering("isTrustedConnection");
    }
    if (LOG.bePath())
    {
      LOG.exiting("isTrustedConnection", new Boolean(_isTrustedConnection));
    }
    return (_isTrustedConnection);
  }

  /**
   * Sets whether this session context is a connection from a trusted source.
   * @param isTrusted boolean value that indicates if this session context is from a trusted source.
   */
  public void setTrustedConnection(boolean isTrusted)
  {
    if (LOG.bePath())
    {
      LOG.entering("setTrustedConnection", new Boolean(isTrusted));
    }
    _isTrustedConnection = isTrusted;
    if (LOG.bePath())
    {
      LOG.exiting("setTrustedConnection");
    }
  }

  /**
   * Returns the connection type set associated with this <code>MdmSession</code> object.
   * @return int value that indicates what type of connection this source is.
   */
  public int getConnectionType()
  {
    if (LOG.bePath())
    {
      LOG.entering("getConnectionType");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getConnectionType", new Integer(_connectionType));
    }
    return (_connectionType);
  }

  /**
   * Sets the connection type for the <code>MdmSession</code> associated with this <code>MdmSessionContext</code>.
   * The value must be one of the <code>ConnectionTypes</code> constants <code>AUTO_DEFINE_CONNECTION</code>,
   * <code>LOCAL_POOL_CONNECTION</code>, <code>LOCAL_SIMPLE_CONNECTION</code> or <code>JCA_CONNECTION</code>.
   * @param connectionType The type of connection desired for the <code>MdmSessionContext</code>.
   */
  public void setConnectionType(int connectionType)
  {
    if (LOG.bePath())
    {
      LOG.entering("setConnectionType", new Integer(connectionType));
    }
    // Only the four listed constants are accepted, so UNKNOWN_CONNECTION (-1) and any other value
    // are rejected before the field changes.
    if (connectionType != ConnectionTypes.AUTO_DEFINE_CONNECTION && connectionType != ConnectionTypes.LOCAL_POOL_CONNECTION
        && connectionType != ConnectionTypes.LOCAL_SIMPLE_CONNECTION && connectionType != ConnectionTypes.JCA_CONNECTION)
    {
      throw new MdmIllegalArgumentException("APII_MSG_WrongConnTypeSpecified", new Integer(connectionType));
    }

    _connectionType = connectionType;
    // Setting AUTO_DEFINE_CONNECTION is accepted but replaced at once by the environment's
    // concrete type, so getConnectionType never returns 0 afterwards.
    verifyConnectionType();

    if (LOG.bePath())
    {
      LOG.exiting("setConnectionType");
    }
  }

  /**
   * Returns the application identifier of the <code>MdmSession</code>.
   * @return the application identifier as a <code>String</code>.
   */
  public String getApplicationId()
  {
    if (LOG.bePath())
    {
      LOG.entering("getApplicationId");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getApplicationId", _applicationName);
    }
    return (_applicationName);
  }

  /**
   * Returns the application name of the <code>MdmSession</code>.
   * @return application name
   */
  public String getApplicationName()
  {
    if (LOG.bePath())
    {
      LOG.entering("getApplicationName");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getApplicationName", _applicationName);
    }
    return (_applicationName);
  }

  /**
   * Sets the application identifier for the <code>MdmSession</code>.
   * @param applicationName The application identifier.
   */
  public void setApplicationId(String applicationName)
  {
    if (LOG.bePath())
    {
      LOG.entering("setApplicationId", applicationName);
    }
    // Application id and application name share one field; setting either one replaces the other
    // and can change whether isWebServiceContext is true, and with it how equals and hashCode
    // behave.
    _applicationName = applicationName;
    if (LOG.bePath())
    {
      LOG.exiting("setApplicationId");
    }
  }

  /**
   * Sets the application name for the <code>MdmSession</code>.
   * @param applicationName The application name.
   */
  public void setApplicationName(String applicationName)
  {
    if (LOG.bePath())
    {
      LOG.entering("setApplicationName", applicationName);
    }
    _applicationName = applicationName;
    if (LOG.bePath())
    {
      LOG.exiting("setApplicationName");
    }
  }

  /**
   * Returns the context identifier.
   * @return The context identifier as a <code>String</code>.
   */
  public String getContextIdentifier()
  {
    if (LOG.bePath())
    {
      LOG.entering("getContextIdentifier");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getContextIdentifier", _contextIdentifier);
    }
    return (_contextIdentifier);
  }

  /**
   * For internal use only.
   * This method is invoked to set the context identifier.
   * @param contextIdentifier the context identifier <code>String</code>.
   */
  public void setContextIdentifier(String contextIdentifier)
  {
    if (LOG.bePath())
    {
      LOG.entering("setContextIdentifier", contextIdentifier);
    }
    // Changing the identifier changes hashCode and equals, so a context should not be modified
    // while it is a key in a hash-based collection.
    _contextIdentifier = contextIdentifier;
    if (LOG.bePath())
    {
      LOG.exiting("setContextIdentifier");
    }
  }

  /**
   * Return the secure socket factory for the context.
   * @see com.sap.mdm.net.MdmSecureSocketFactory
   * @return The <code>MdmSecureSocketFactory</code> or null.
   */
  public MdmSecureSocketFactory getSocketFactory()
  {
    if (LOG.bePath())
    {
      LOG.entering("getSocketFactory");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getSocketFactory", _socketFactory);
    }
    return _socketFactory;
  }

  /**
   * Set the socket factory associated with this <code>MdmSessionContext</code>.
   * @see com.sap.mdm.net.MdmSecureSocketFactory
   * @param sslSocketFactory An <code>MdmSecureSocketFactory</code> or null.
   */
  public void setSocketFactory(MdmSecureSocketFactory sslSocketFactory)
  {
    if (LOG.bePath())
    {
      LOG.entering("setSocketFactory", sslSocketFactory);
    }
    _socketFactory = sslSocketFactory;
    if (LOG.bePath())
    {
      LOG.exiting("setSocketFactory");
    }
  }

  /**
   * For internal use only.
   * Sets the <code>AbstractSessionContext</code> hash code.
   * @param hashCode
   *                The hash code for the <code>AbstractSessionContext</code>.
   */
  public void setHashCode(int hashCode)
  {
    if (LOG.bePath())
    {
      LOG.entering("setHashCode", new Integer(hashCode));
    }
    _hashCode = hashCode;
    if (LOG.bePath())
    {
      LOG.exiting("setHashCode");
    }
  }

  /**
   * For internal use only.
   * Writes the <code>SessionContext</code> to an object stream and returns the stream contents
   * as a string.
   * @throws IOException
   *                 If there is a problem writing private data members.
   * @return The string which represents the <code>SessionContext</code>
   */
  public String writeToString() throws IOException
  {
    if (LOG.bePath())
    {
      LOG.entering("writeToString");
    }
    ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
    // The ObjectOutputStream header goes into byteOut here, before any field data, and
    // readFromString expects to find it there.
    ObjectOutputStream objectStream = new ObjectOutputStream(byteOut);

    writeToBuffer(objectStream);

    objectStream.flush();

    // The bytes are decoded with ISO-8859-1, which maps every byte to one character, and
    // readFromString encodes them back with the same charset.
    String result = byteOut.toString("ISO-8859-1");
    if (LOG.bePath())
    {
      LOG.exiting("writeToString", result);
    }
    return result;
  }

  /**
   * For internal use only.
   * Reads the <code>SessionContext</code> from a string produced by <code>writeToString()</code>.
   * @param sessionContext
   *                 <code>String</code> representation of a <code>SessionContext</code>
   * @throws IOException Problem reading from the stream.
   * @throws ClassNotFoundException If any of the objects written into the stream cannot be located.
   */
  public void readFromString(String sessionContext) throws IOException, ClassNotFoundException
  {
    if (LOG.bePath())
    {
      LOG.entering("readFromString", sessionContext);
    }
    // A null argument throws NullPointerException here, and input not produced by writeToString
    // makes the ObjectInputStream constructor fail with an IOException.
    ByteArrayInputStream byteIn = new ByteArrayInputStream(sessionContext.getBytes("ISO-8859-1"));
    ObjectInputStream objectStream = new ObjectInputStream(byteIn);

    readFromBuffer(objectStream);

    if (LOG.bePath())
    {
      LOG.exiting("readFromString");
    }
  }

  /**
   * For internal use only.
   * <br><br>
   * Override this method to provide a new implementation that can write the <code>SessionContext</code> 
   * to an <code>ObjectOutputStream</code> using the input parameter stream on which to write the 
   * <code>SessionContext</code> properties.
   * <br><br>
   * This method allows those <code>SessionContext</code> classes that inherit from 
   * <code>SessionContext</code> to call the base class's <code>writeToBuffer()</code>
   * method, and then write their own properties.
   * @param objectStream
   *                 The <code>ObjectOutputStream</code> on which to write.
   * @throws IOException
   *                 If there is a problem writing private data members.
   */
  protected void writeToBuffer(ObjectOutputStream objectStream) throws IOException
  {
    if (LOG.bePath())
    {
      LOG.entering("writeToBuffer", objectStream);
    }

    // Subclasses that override writeToBuffer must call this first and keep the same order in
    // readFromBuffer, because the base fields sit at the front of the stream.
    writeObject(objectStream);

    if (LOG.bePath())
    {
      LOG.exiting("writeToBuffer");
    }
  }

  /**
   * For internal use only.
   * <br><br>
   * Override this method to provide a new implementation that can read 
   * the <code>SessionContext</code> from an <code>ObjectInputStream</code> using the input 
   * parameter stream and reading the <code>SessionContext</code> properties.
   * <br><br>
   * This method allows the <code>SessionContext</code> class that inherits from 
   * <code>SessionContext</code> to call the base class's <code>readFromBuffer()</code> method, and then read their own properties.
   * @param objectStream
   *                 The <code>ObjectInputStream</code> on which to read.
   * @throws IOException
   *                 If there is a problem reading private data members.
   * @throws ClassNotFoundException Cannot locate an object version read from the stream.
   */
  protected void readFromBuffer(ObjectInputStream objectStream) throws IOException, ClassNotFoundException
  {
    if (LOG.bePath())
    {
      LOG.entering("readFromBuffer", objectStream);
    }

    readObject(objectStream);

    if (LOG.bePath())
    {
      LOG.exiting("readFromBuffer");
    }
  }

  /**
   * Writes the application name, trusted flag, hash code, connection type and context identifier.
   * @param objectStream The stream on which to write.
   * @throws IOException If there is a problem writing to the stream.
   */
  private void writeObject(ObjectOutputStream objectStream) throws IOException
  {
    if (LOG.bePath())
    {
      LOG.entering("writeObject", objectStream);
    }

    // The field order written here is the wire format; readObject reads it back in exactly this
    // sequence.
    objectStream.writeObject(getApplicationName());
    objectStream.writeBoolean(isTrustedConnection());
    // This stores the computed hash code, not the raw field; for a context with no stored hash
    // that is the identity hash of the writing instance, which the reader then keeps as its stored
    // hash.
    objectStream.writeInt(hashCode());
    // A type taken from this context has already been resolved, so it passes the check in
    // setConnectionType on read.
    objectStream.writeInt(getConnectionType());
    objectStream.writeObject(_contextIdentifier);

    if (LOG.bePath())
    {
      LOG.exiting("writeObject");
    }
  }

  /**
   * Reads the members in the order written by <code>writeObject</code>.
   * @param objectStream The stream from which to read.
   * @throws IOException If there is a problem reading from the stream.
   * @throws ClassNotFoundException If an object read from the stream cannot be located.
   */
  private void readObject(ObjectInputStream objectStream) throws IOException, ClassNotFoundException
  {
    if (LOG.bePath())
    {
      LOG.entering("readObject", objectStream);
    }

    setApplicationName((String) objectStream.readObject());
    setTrustedConnection(objectStream.readBoolean());
    setHashCode(objectStream.readInt());
    // The setter validates the value that was read, so a corrupted stream containing an unlisted
    // type fails here with MdmIllegalArgumentException.
    setConnectionType(objectStream.readInt());
    setContextIdentifier((String) objectStream.readObject());

    if (LOG.bePath())
    {
      LOG.exiting("readObject");
    }
  }

  /**
   * Replaces an automatically defined connection type with a JCA connection on NetWeaver
   * and a pooled local connection elsewhere.
   */
  private void verifyConnectionType()
  {
    if (LOG.bePath())
    {
      LOG.entering("verifyConnectionType");
    }
    // If the connection type is auto-define, check the application environment
    if (_connectionType == ConnectionTypes.AUTO_DEFINE_CONNECTION)
    {
      if (SessionManagerUtils.isNetWeaver() == false)
      {
        _connectionType = ConnectionTypes.LOCAL_POOL_CONNECTION;
      }
      else
      {
        _connectionType = ConnectionTypes.JCA_CONNECTION;
      }
    }
    if (LOG.bePath())
    {
      LOG.exiting("verifyConnectionType");
    }
  }

  /**
   * Indicates if this session context is associated with a web service context.
   * @return boolean true when this session context is used by the web services runtime.
   */
  public boolean isWebServiceContext()
  {
    if (LOG.bePath())
    {
      LOG.entering("isWebServiceContext");
    }
    boolean result = false;
    try
    {
      // The null test makes the NullPointerException handler below unreachable for this
      // expression; the comparison ignores case.
      result = _applicationName != null && _applicationName.equalsIgnoreCase(_WS_RUNTIME_APPLICATION_ID);
      if (LOG.bePath())
      {
        LOG.exiting("isWebServiceContext", new Boolean(result));
      }
      return result;
    }
    catch (NullPointerException e)
    {
      if (LOG.bePath())
      {
        LOG.exiting("isWebServiceContext", new Boolean(result));
      }
      return result;
    }
  }
}
