package com.sap.mdm.session;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.internal.session.InternalSessionManager;
import com.sap.mdm.internal.session.SessionManagerUtils;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;

/**
 * An MDM user session context identifies the server user, repository and region for an MDM user
 * session.
 */
public class UserSessionContext extends RepositorySessionContext {

	private static final MdmLogger LOG = MdmLogger.getLogger(UserSessionContext.class);

	/**
	 * The region name.
	 */
	private String _regionName;

	/**
	 * The region locale.
	 */
	private Locale _regionLocale = null;

	/**
	 * The full region which corresponds to the region name/locale.
	 */
	private RegionProperties _region = null;

	/**
	 * The serial version UID of this class. Needed for serialization.
	 */
	private static final long serialVersionUID = 4206816116378345203L;

	/**
	 * Constructs a user session context object for the specified server, server user, repository,
	 * region and user.
	 * 
	 * @param serverName The server name.
	 * @param serverUserName The server user name.
	 * @param repository The repository identifier information.
	 * @param regionName The name of the region.
	 * @param userName The user name.
	 */
	public UserSessionContext(final String serverName, final String serverUserName,
			final RepositoryIdentifier repository, final String regionName, final String userName) {
		super(serverName, serverUserName, repository, userName);
		if (LOG.bePath()) {
			LOG.entering("UserSessionContext",
					new Object[] {serverName, serverUserName, repository, regionName, userName});
		}
		this._regionName = regionName;
		if (LOG.bePath()) {
			LOG.exiting("UserSessionContext");
		}
	}

	/**
	 * Constructs a user session context object for the specified server, repository, region and
	 * user.
	 * 
	 * @param serverName The server name.
	 * @param repository The repository identifier information.
	 * @param regionName The name of the region.
	 * @param userName The user name.
	 */
	public UserSessionContext(final String serverName, final RepositoryIdentifier repository,
			final String regionName, final String userName) {
		super(serverName, repository, userName);
		if (LOG.bePath()) {
			LOG.entering("UserSessionContext", new Object[] {serverName, repository, regionName, userName});
		}
		this._regionName = regionName;
		if (LOG.bePath()) {
			LOG.exiting("UserSessionContext");
		}
	}

	/**
	 * Constructs a user session context object for the specified server, server user, repository
	 * and user, without a region name.
	 * 
	 * @param serverName The server name.
	 * @param serverUserName The server user name.
	 * @param repository The repository identifier information.
	 * @param userName The user name.
	 */
	public UserSessionContext(String serverName, String serverUserName, RepositoryIdentifier repository,
			String userName) {
		// Delegates with a null region name, so the region can only be resolved from a locale set
		// later.
		this(serverName, serverUserName, repository, (String)null, userName);
		if (LOG.bePath()) {
			LOG.entering("UserSessionContext", new Object[] {serverName, serverUserName,
					repository, userName});
		}
		if (LOG.bePath()) {
			LOG.exiting("UserSessionContext");
		}
	}

	/**
	 * Constructs a user session context object for the specified server, repository, region and
	 * user.
	 * 
	 * @param serverName The server name.
	 * @param repositoryName The repository name.
	 * @param regionName The name of the region.
	 * @param userName The user name.
	 */
	public UserSessionContext(final String serverName, final String repositoryName, String regionName,
			String userName) {
		super(serverName, repositoryName, userName);
		if (LOG.bePath()) {
			LOG.entering("UserSessionContext", new Object[] {serverName, repositoryName,
					regionName, userName});
		}
		_regionName = regionName;
		if (LOG.bePath()) {
			LOG.exiting("UserSessionContext");
		}
	}

	/**
	 * Constructs a user session context object for the specified server, repository and user, with
	 * an empty region name.
	 * 
	 * @param serverName The server name.
	 * @param repositoryName The repository name.
	 * @param userName The user name.
	 */
	public UserSessionContext(final String serverName, final String repositoryName, String userName) {
		// Unlike the RepositoryIdentifier overloads, this one passes an empty region name instead
		// of null.
		this(serverName, repositoryName, "", userName);
		if (LOG.bePath()) {
			LOG.entering("UserSessionContext", new Object[] {serverName, repositoryName,
					userName});
		}
		if (LOG.bePath()) {
			LOG.exiting("UserSessionContext");
		}
	}

	/**
	 * Constructs a user session context object for the specified server, repository and user,
	 * without a region name.
	 * 
	 * @param serverName The server name.
	 * @param repository The repository identifier information.
	 * @param userName The user name.
	 */
	public UserSessionContext(final String serverName, final RepositoryIdentifier repository,
			final String userName) {
		this(serverName, repository, (String)null, userName);
		if (LOG.bePath()) {
			LOG.entering("UserSessionContext", new Object[] {serverName, repository, userName});
		}
		if (LOG.bePath()) {
			LOG.exiting("UserSessionContext");
		}
	}

	/**
	 * Constructs a user session context object from a base repository session context.
	 * 
	 * @param context The base repository session context object.
	 */
	public UserSessionContext(final RepositorySessionContext context) {
		super(context);
		if (LOG.bePath()) {
			LOG.entering("UserSessionContext", context);
		}
		// Only the base context is copied here, so name, locale and cached region all start out
		// null.
		_regionName = null;
		if (LOG.bePath()) {
			LOG.exiting("UserSessionContext");
		}
	}

	/**
	 * Constructs a user session context object from a base repository session context and a region
	 * name.
	 * 
	 * @param context The base repository session context object.
	 * @param regionName The name of the region.
	 */
	public UserSessionContext(final RepositorySessionContext context, final String regionName) {
		super(context);
		if (LOG.bePath()) {
			LOG.entering("UserSessionContext", new Object[] {context, regionName});
		}
		_regionName = regionName;
		if (LOG.bePath()) {
			LOG.exiting("UserSessionContext");
		}
	}

	/**
	 * Constructs a user session context object from the specified user session context object.
	 * 
	 * @param that The user session context object that should be copied.
	 */
	public UserSessionContext(final UserSessionContext that) {
		super(that);
		if (LOG.bePath()) {
			LOG.entering("UserSessionContext", that);
		}
		// copy the region information
		_regionLocale = that._regionLocale;
		_regionName = that._regionName;
		// Copies the cached region as well, so the copy does not have to resolve it again. The
		// copy shares the same RegionProperties instance.
		_region = that._region;
		if (LOG.bePath()) {
			LOG.exiting("UserSessionContext");
		}
	}

	/**
	 * Constructs a user session context object.
	 */
	public UserSessionContext() {
		if (LOG.bePath()) {
			LOG.entering("UserSessionContext");
		}
		if (LOG.bePath()) {
			LOG.exiting("UserSessionContext");
		}
	}

	/**
	 * Returns the region name of the region for the server user session.
	 * 
	 * @return The region name, or null if none is specified.
	 */
	public String getRegionName() {
		if (LOG.bePath()) {
			LOG.entering("getRegionName");
		}
		if (LOG.bePath()) {
			LOG.exiting("getRegionName", this._regionName);
		}
		return this._regionName;
	}

	/**
	 * Specifies the region name for the server user session. Clears the region locale and the
	 * resolved region.
	 * 
	 * @param regionName The region name.
	 */
	public void setRegionName(String regionName) {
		if (LOG.bePath()) {
			LOG.entering("setRegionName", regionName);
		}
		this._regionName = regionName;
		// Name and locale are alternative keys for the region, so setting one clears the other.
		// This prevents resolveRegion from seeing both a stale key and a fresh one.
		this._regionLocale = null;
		this._region = null;
		if (LOG.bePath()) {
			LOG.exiting("setRegionName");
		}
	}

	/**
	 * Returns the region locale of the server user session.
	 * 
	 * @return The locale for the region, or null if none is specified.
	 */
	public Locale getRegionLocale() {
		if (LOG.bePath()) {
			LOG.entering("getRegionLocale");
		}
		if (LOG.bePath()) {
			LOG.exiting("getRegionLocale", this._regionLocale);
		}
		return this._regionLocale;
	}

	/**
	 * Specifies the region locale for the server user session. Clears the region name and the
	 * resolved region.
	 * 
	 * @param locale The region locale.
	 */
	public void setRegionLocale(Locale locale) {
		if (LOG.bePath()) {
			LOG.entering("setRegionLocale", locale);
		}
		this._regionLocale = locale;
		// The same exclusivity as in setRegionName applies here, so a locale set here replaces any
		// earlier name.
		this._regionName = null;
		this._region = null;
		if (LOG.bePath()) {
			LOG.exiting("setRegionLocale");
		}
	}

	/**
	 * Returns the <code>RegionProperties</code> object corresponding to the region locale or name.
	 * The region is resolved on first use and cached, and the region name is updated from it.
	 * 
	 * @return The region properties for the specified region locale or name.
	 * @throws IllegalArgumentException If the repository of this context does not support the
	 *             region.
	 */
	public RegionProperties getRegion() throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("getRegion");
		}
		if (this._region == null) {
			// Resolution runs only while nothing is cached. The setters clear the cache, so a
			// changed name or locale is looked up again on the next call.
			this._region = resolveRegion();
			if (this._region == null) {
				throw new MdmIllegalArgumentException(
						"APII_MSG_RepDoesNotSuppRegName",
						new Object[] {getRepository(), this.getRegionName()});
			}
			// Overwrites the requested name with the canonical name of the resolved region. After
			// a lookup by locale, the name is therefore filled in while the locale is kept.
			this._regionName = this._region.getName();
		}
		if (LOG.bePath()) {
			LOG.exiting("getRegion", this._region);
		}
		return this._region;
	}

	/**
	 * Returns the region code of the server user session.
	 * 
	 * @return The region code for the session context.
	 * @throws IllegalArgumentException If the repository of this context does not support the
	 *             region.
	 */
	public String getRegionCode() throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("getRegionCode");
		}
		// Throws the same exception as getRegion when the region cannot be resolved, so callers of
		// the code get no fallback value.
		String code = getRegion().getRegionCode();
		if (LOG.bePath()) {
			LOG.exiting("getRegionCode", code);
		}
		return code;
	}

	/**
	 * Returns the hash code for the user session context.
	 * 
	 * @return The hash code for the user session context.
	 * @throws IllegalArgumentException If the repository of this context does not support the
	 *             region.
	 */
	public int hashCode() {
		if (LOG.bePath()) {
			LOG.entering("hashCode");
		}
		int result = super.hashCode();
		// Contexts without a context identifier, and web service contexts, hash on the base fields
		// only. This keeps them hashable without resolving a region, and matches equals, which
		// also skips the region when there is no context identifier.
		if ((getContextIdentifier() == null) || isWebServiceContext()) {
			if (LOG.bePath()) {
				LOG.exiting("hashCode", new Integer(result));
			}
			return result;
		}
		// include the resolved region in the hash code
		RegionProperties region = this.getRegion();
		if (region == null) {
			throw new MdmIllegalArgumentException("APII_MSG_CantCalcCtxHashCode", new Object[] {this});
		}
		result = (31 * result) + region.hashCode();
		if (LOG.bePath()) {
			LOG.exiting("hashCode", new Integer(result));
		}
		return result;
	}

	/**
	 * Determines if the given object is a User session context object which is equal to this
	 * object.
	 * 
	 * @param o The object to compare to.
	 * @return True if the given object is an equivalent User session context object to this object.
	 */
	public boolean equals(Object o) {
		if (LOG.bePath()) {
			LOG.entering("equals", o);
		}
		if (this == o) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(true));
			}
			return true;
		}
		if (!super.equals(o)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		// The exact-class check keeps equality symmetric with subclasses, which may add fields of
		// their own.
		if (getClass() != o.getClass()) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		final UserSessionContext that = (UserSessionContext)o;
		// Regions are compared only when a context identifier is present. Two contexts that differ
		// only in region name or locale then compare equal when the identifier is null.
		if (getContextIdentifier() != null) {
			// compare the resolved regions
			RegionProperties region = this.getRegion();
			if (region == null) {
				throw new MdmIllegalArgumentException("APII_MSG_CantCompareCtx", new Object[] {this});
			}
			// getRegion never returns null, because it throws instead. An unsupported region on
			// the other context therefore surfaces as an exception rather than a false result.
			if (that.getRegion() == null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
			if (!region.equals(that.getRegion())) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		}
		if (LOG.bePath()) {
			LOG.exiting("equals", new Boolean(true));
		}
		return true;
	}

	/**
	 * Returns a string representation of the user session context.
	 * 
	 * @return A string representation of the user session context.
	 */
	public String toString() {
		if (LOG.bePath()) {
			LOG.entering("toString");
		}
		StringBuffer buffer = new StringBuffer();
		buffer.append("[server=").append(getServerName()).append(" serverUser=")
				.append(getServerUserName()).append(" repository=").append(getRepositoryName())
				.append(" region=").append(getRegionName()).append(" user=").append(getUserName())
				.append("]");
		String result = buffer.toString();
		if (LOG.bePath()) {
			LOG.exiting("toString", result);
		}
		return result;
	}

	/**
	 * Used to write fields to the argument stream.
	 * 
	 * @param stream The stream into which fields will be written.
	 * @throws IOException If an I/O exception occurs.
	 */
	protected void writeToBuffer(ObjectOutputStream stream) throws IOException {
		if (LOG.bePath()) {
			LOG.entering("writeToBuffer", stream);
		}
		super.writeToBuffer(stream);
		// Calls the private writeObject directly, so the region fields follow the fields written
		// by the superclass in the same buffer.
		writeObject(stream);
		if (LOG.bePath()) {
			LOG.exiting("writeToBuffer");
		}
	}

	/**
	 * Used to read fields from the argument stream.
	 * 
	 * @param stream The stream from which fields will be read.
	 * @throws IOException If an I/O exception occurs.
	 * @throws ClassNotFoundException If the specified class was not found.
	 */
	protected void readFromBuffer(ObjectInputStream stream) throws IOException,
			ClassNotFoundException {
		if (LOG.bePath()) {
			LOG.entering("readFromBuffer", stream);
		}
		super.readFromBuffer(stream);
		// Must mirror writeToBuffer. Superclass fields are read first, then name and locale, and
		// _region stays null until the next getRegion call.
		readObject(stream);
		if (LOG.bePath()) {
			LOG.exiting("readFromBuffer");
		}
	}

	/**
	 * Used to customize writing the user session context object to a stream for serialization.
	 * 
	 * @param stream The stream to write to.
	 * @throws IOException If an I/O exception occurs.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		if (LOG.bePath()) {
			LOG.entering("writeObject", stream);
		}
		// Only the name and locale are written, in this order, and readObject must read them back
		// in the same order. The resolved region is not written and is rebuilt lazily by getRegion
		// after deserialization.
		stream.writeObject(this._regionName);
		stream.writeObject(this._regionLocale);
		if (LOG.bePath()) {
			LOG.exiting("writeObject");
		}
	}

	/**
	 * Used to customize reading the user session context object from a stream for deserialization.
	 * 
	 * @param stream The stream to read from.
	 * @throws IOException If an I/O exception occurs.
	 * @throws ClassNotFoundException If the specified class was not found.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		if (LOG.bePath()) {
			LOG.entering("readObject", stream);
		}
		this._regionName = (String)stream.readObject();
		this._regionLocale = (Locale)stream.readObject();
		if (LOG.bePath()) {
			LOG.exiting("readObject");
		}
	}

	/**
	 * Tries to resolve the user session region information.
	 * 
	 * @return The RegionProperties object that corresponds to the region name/locale; otherwise,
	 *         null if the repository doesn't support the given region.
	 */
	private RegionProperties resolveRegion() {
		if (LOG.bePath()) {
			LOG.entering("resolveRegion");
		}
		// Searches the regions the session manager reports for this repository, using this
		// context's name or locale. It yields null when nothing matches, and getRegion turns that
		// into an exception.
		RegionProperties region = SessionManagerUtils.searchRegion(this,
				InternalSessionManager.getInstance().getRepositoryRegions(this));
		if (LOG.bePath()) {
			LOG.exiting("resolveRegion", region);
		}
		return region;
	}

}
