/*
 * Fetches a range of consecutive numbers from the server under a read or write lock, and doubles
 * as a command-line check that the returned data is correct. A new command has block size 1 and
 * read mode, and callers may change both before execute. executeImpl derives an exclusive upper
 * limit from the block size, runs the read-lock or write-lock number request on a reserved
 * connection, and stores the returned array for getData. main opens a session on a named
 * repository, runs the command repeatedly and checks that every returned element equals its index.
 */
package com.sap.mdm.internal.data.commands;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.AuthenticateUserSessionCommand;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.commands.CreateUserSessionCommand;
import com.sap.mdm.commands.GetRepositoryRegionListCommand;
import com.sap.mdm.commands.GetRunningRepositoryListCommand;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.internal.protocol.commands.web.GetNumbersWithReadLockCommand;
import com.sap.mdm.internal.protocol.commands.web.GetNumbersWithWriteLockCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.net.SimpleConnectionFactory;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.text.MessageFormat;

public class RetrieveTestDataCommand extends AbstractUserSessionCommand {

	/**
	 * Both constructors apply these defaults: block size 1 in read mode.
	 */
	private static final int DEFAULT_BLOCK_SIZE = 1;
	private static final boolean DEFAULT_IS_WRITE = false;
	private int m_blockSizeInK;
	private boolean m_isWrite;
	private int [] m_data;

	public RetrieveTestDataCommand(ConnectionAccessor conn) {
		super(conn);

		if (LOG.bePath()) {
			LOG.entering("RetrieveTestDataCommand", conn);
		}

		setBlockSizeInK(DEFAULT_BLOCK_SIZE);
		setWrite(DEFAULT_IS_WRITE);

		if (LOG.bePath()) {
			LOG.exiting("RetrieveTestDataCommand");
		}
	}
	
	public RetrieveTestDataCommand(UserSessionContext session) throws ConnectionException, SessionException {
		super(session);

		if (LOG.bePath()) {
			LOG.entering("RetrieveTestDataCommand", session);
		}

		setBlockSizeInK(DEFAULT_BLOCK_SIZE);
		setWrite(DEFAULT_IS_WRITE);

		if (LOG.bePath()) {
			LOG.exiting("RetrieveTestDataCommand");
		}
	}
	
    protected void executeImpl() throws CommandException {

    	if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}
    	
		ConnectionAccessor conn = getConnection();

        Connection connection = null;
        GetNumbersWithReadLockCommand getReadData = null;
	    GetNumbersWithWriteLockCommand getWriteData = null;

	    // The limit is blockSizeInK * 1000 / 4 in integer arithmetic, so a block size of 1 gives
	    // 250 and 8 gives 2000. The product overflows int for block sizes above 2,147,483.
	    int maxTransListSize = ((getBlockSizeInK() * 1000) / 4);
	    
        try {
            connection = conn.reserveConnection(this);
			// The two branches differ only in the lock kind. Numbers are requested from 0 up to,
			// but not including, maxTransListSize, so the default setting requests 0 through 249.
			if (isWrite()) {
				
        		getWriteData = new GetNumbersWithWriteLockCommand(connection);
        		getWriteData.setSession(getSession());
        		getWriteData.setStartingNumber(0);
        		getWriteData.setUpperLimitNonInclusive(maxTransListSize);
        		getWriteData.execute(this);
        		setData(getWriteData.getNumbers());
			}
			else {
        		getReadData = new GetNumbersWithReadLockCommand(connection);
        		getReadData.setSession(getSession());
        		getReadData.setStartingNumber(0);
        		getReadData.setUpperLimitNonInclusive(maxTransListSize);
        		getReadData.execute(this);
        		setData(getReadData.getNumbers());
			}
        }
        catch (final ConnectionException cx) {
            throw new CommandException(cx);
        }
        catch (final ProtocolException px) {
            throw new CommandException(px);
        }
        finally {
            // The connection is released in finally, so it goes back even when the request fails
            // and the exception is rewrapped as a CommandException.
            conn.releaseConnection(this);
        }

    	if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}
    }

	public int getBlockSizeInK() {

		if (LOG.bePath()) {
			LOG.entering("getBlockSizeInK");
		}

		if (LOG.bePath()) {
			LOG.exiting("getBlockSizeInK", new Integer(m_blockSizeInK));
		}

		return m_blockSizeInK;
	}

	/**
	 * The value is not range-checked, so 0 or a negative value gives an upper limit of 0 or below.
	 */
	public void setBlockSizeInK(int blCksize) {

		if (LOG.bePath()) {
			LOG.entering("setBlockSizeInK", new Integer(blCksize));
		}

		m_blockSizeInK = blCksize;

		if (LOG.bePath()) {
			LOG.exiting("setBlockSizeInK");
		}
	}
	public boolean isWrite() {

		if (LOG.bePath()) {
			LOG.entering("isWrite");
		}

		if (LOG.bePath()) {
			LOG.exiting("isWrite", new Boolean(m_isWrite));
		}

		return m_isWrite;
	}

	public void setWrite(boolean write) {

		if (LOG.bePath()) {
			LOG.entering("setWrite", new Boolean(write));
		}

		m_isWrite = write;

		if (LOG.bePath()) {
			LOG.exiting("setWrite");
		}
	}
	public int [] getData() {

		if (LOG.bePath()) {
			LOG.entering("getData");
		}

		if (LOG.bePath()) {
			LOG.exiting("getData", ArrayLogFormatter.toString(m_data));
		}

		return m_data;
	}

	private void setData(int [] data) {

		if (LOG.bePath()) {
			LOG.entering("setData", ArrayLogFormatter.toString(data));
		}

		m_data = data;

		if (LOG.bePath()) {
			LOG.exiting("setData");
		}
	}

	/**
	 * Expects exactly six arguments; any other count prints the usage text and returns without
	 * connecting. A non-numeric block size or iteration count throws NumberFormatException.
	 */
	public static void main(String[] args) throws ConnectionException, CommandException {

		if (LOG.bePath()) {
			LOG.entering("main", ArrayLogFormatter.toString(args));
		}

		if (args.length != 6) {
			// The class name in the usage text comes from the same cached Class object that the
			// logger uses.
			System.out.println(MessageFormat.format("Usage: {0} serverName, reposName, userName, userPassword, blockSizeInK, iterations", new Object[] { (loggerClass == null ? (loggerClass = loadClass("com.sap.mdm.internal.data.commands.RetrieveTestDataCommand")) : loggerClass).getName() }));

			if (LOG.bePath()) {
				LOG.exiting("main");
			}

			return;
		}

		String servername = args[0];
		String reposname = args[1];
		String username = args[2];
		String password = args[3];
		int blocksizeInK = Integer.parseInt(args[4]);
		int iterations = Integer.parseInt(args[5]);

    	SimpleConnection connection = SimpleConnectionFactory.getInstance(servername);
    	GetRunningRepositoryListCommand reposlistCmd = new GetRunningRepositoryListCommand(connection);
    	reposlistCmd.execute();
    	RepositoryIdentifier[] repositorys = reposlistCmd.getRepositories();
    	RepositoryIdentifier repository = null;
    	// The loop does not stop at a match, so if several running repositories share the name,
    	// the last one is used.
    	for (int i = 0; i < repositorys.length; ++i) {
    		if (repositorys[i].getName().compareTo(reposname) == 0) {
    			repository = repositorys[i];
    		}
    	}
    	if (repository == null) {
    		throw new MdmRuntimeException("APII_MSG_RepNameNotFound", reposname);
    	}

    	GetRepositoryRegionListCommand getRegionListCmd = new GetRepositoryRegionListCommand(connection);
    	getRegionListCmd.setRepositoryIdentifier(repository);
    	getRegionListCmd.execute();
    	// Only the first region is used, and an empty region list throws
    	// ArrayIndexOutOfBoundsException.
    	RegionProperties regionProperties = getRegionListCmd.getRegions()[0];

    	CreateUserSessionCommand createUserSessionCmd = new CreateUserSessionCommand(connection);
    	createUserSessionCmd.setRepositoryIdentifier(repository);
    	createUserSessionCmd.setDataRegion(regionProperties);
    	createUserSessionCmd.execute();
    	
    	// Get the userSession
    	String userSession = createUserSessionCmd.getUserSession();

    	AuthenticateUserSessionCommand authenticateCmd = new AuthenticateUserSessionCommand(connection);
    	authenticateCmd.setSession(userSession);
    	authenticateCmd.setUserName(username);
    	authenticateCmd.setUserPassword(password);
    	authenticateCmd.execute();

    	// The same command object is re-executed on each pass. It stays in read mode because
    	// setWrite is never called, and each execute replaces its data.
    	RetrieveTestDataCommand retrieveTestDataCmd = new RetrieveTestDataCommand(connection);
    	retrieveTestDataCmd.setSession(userSession);
    	retrieveTestDataCmd.setBlockSizeInK(blocksizeInK);
    	int[] data;
    	// With iterations at 0 or below, the command never runs. With block size 1, each pass
    	// expects data to read 0, 1, …, 249. The first element that differs from its index aborts
    	// the run with an MdmRuntimeException carrying the value and the index.
    	for (int i = 0; i < iterations; ++i) {
    		retrieveTestDataCmd.execute();
    		data = retrieveTestDataCmd.getData();

    		for (int j = 0; j < data.length; ++j) {
    			if (data[j] != j) {
    				throw new MdmRuntimeException("APII_MSG_UnexpDataElement", new Object [] {
    						new Integer(data[j]), new Integer(j) });
    			}
    		}
    	}

    	connection.close();

		if (LOG.bePath()) {
			LOG.exiting("main");
		}
    }

	private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveTestDataCommand.loggerClass == null ? (RetrieveTestDataCommand.loggerClass = loadClass("com.sap.mdm.internal.data.commands.RetrieveTestDataCommand")) : RetrieveTestDataCommand.loggerClass);

	static Class loggerClass;

	static Class loadClass(String __name) {
		try {
			return Class.forName(__name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
