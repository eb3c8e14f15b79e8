package com.sap.mdm.internal.notification;

import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * Credential subclass used by the notification system that additionally
 * carries the repository identifier and the data region.
 */
public class MDLSRepositoryCredential extends Credential
{

  /**
   * Constructor.
   *
   * @param user the name of the user to connect as.
   * @param password the password of the user.
   * @param reposId the RepositoryIdentifier of the repository to connect to.
   * @param dataRegion object describing the region which the repository is in, if any
   */
  public MDLSRepositoryCredential(final String user,
                                  final String password,
                                  final RepositoryIdentifier reposId,
                                  final RegionProperties dataRegion)
  {
    // The user and password are handed to Credential unchanged; this class only adds the
    // repository and region.
    super(user, password);
    // The password is passed through PasswordLogFormatter so it is never written to the log as
    // given.
    if (LOG.bePath())
      LOG.entering("MDLSRepositoryCredential", new Object[] { user,
        PasswordLogFormatter.toString(password), reposId, dataRegion });
    m_reposId = reposId;
    // Both values are stored as given; either may be null, and dataRegion is documented as
    // optional.
    m_dataRegion = dataRegion;
    if (LOG.bePath())
      LOG.exiting("MDLSRepositoryCredential");
  }

  /**
   * Get the repository ID.
   * @return the repository ID.
   */
  public RepositoryIdentifier getReposId()
  {
    if (LOG.bePath())
      LOG.entering("getReposId");
    if (LOG.bePath())
      LOG.exiting("getReposId", m_reposId);
    return m_reposId;
  }

  /**
   * Get the region properties.
   * @return the region properties, if any.
   */
  public RegionProperties getRegionProperties()
  {
    if (LOG.bePath())
      LOG.entering("getRegionProperties");
    if (LOG.bePath())
      LOG.exiting("getRegionProperties", m_dataRegion);
    return m_dataRegion;
  }

  /**
   * Converts a missing class into NoClassDefFoundError so it can be used in a static initialiser.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private RepositoryIdentifier           m_reposId;

  private RegionProperties               m_dataRegion;

  /**
   * This initialiser runs before selfClass's own declaration is reached, so it always takes the
   * loadClass branch and sets selfClass at that point.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(MDLSRepositoryCredential.selfClass != null ? MDLSRepositoryCredential.selfClass : (MDLSRepositoryCredential.selfClass = loadClass("com.sap.mdm.internal.notification.MDLSRepositoryCredential")));
  static Class selfClass;
}
