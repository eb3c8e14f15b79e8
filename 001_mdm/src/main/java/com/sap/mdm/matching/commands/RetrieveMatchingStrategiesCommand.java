/*
 * Fetches matching strategies, together with the rules each strategy includes, and exposes them as
 * MatchingStrategyProperties. executeImpl reserves a connection and sends one of two protocol
 * requests: one for all strategies when the table id is null or INVALID_TABLE_ID, or one for a
 * single table. On success, the returned strategy and rule infos are converted in two steps.
 * First, all rules are indexed by their id. Then each strategy's included rule ids are resolved
 * against that index. Set the table with setTableId before execution; getMatchingStrategies
 * returns null until an execution succeeds.
 */
package com.sap.mdm.matching.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.MatchingRuleId;
import com.sap.mdm.ids.MatchingStrategyId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.matching.MatchingHelper;
import com.sap.mdm.internal.protocol.commands.web.GetAllStrategyInfosCommand;
import com.sap.mdm.internal.protocol.commands.web.GetStrategyInfosCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.matching.RuleInfo;
import com.sap.mdm.internal.protocol.matching.StrategyInfo;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.matching.MatchingRuleProperties;
import com.sap.mdm.matching.MatchingStrategyProperties;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.Hashtable;

/**
 * This class represents the Command Pattern that retrieves Matching strategies for a specific
 * table, or for all tables when no valid table is set, in the current repository.
 */
public class RetrieveMatchingStrategiesCommand extends
        AbstractUserSessionCommand {

    private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveMatchingStrategiesCommand.class);

    /**
     * Table whose matching strategies are retrieved
     */
    private TableId m_tableId;
    /**
     * Matching strategies retrieved by this command
     */
    private MatchingStrategyProperties[] m_strategies;

    public RetrieveMatchingStrategiesCommand( ConnectionAccessor connection )
    {
        super( connection );
        if( LOG.bePath() ) {
            LOG.entering( "RetrieveMatchingStrategiesCommand", connection );
        }
        // Defaulting to the invalid id means executing without calling setTableId retrieves
        // strategies for every table rather than failing.
        m_tableId = TableId.INVALID_TABLE_ID;

        if( LOG.bePath() ) {
            LOG.exiting( "RetrieveMatchingStrategiesCommand" );
        }
    }

    public RetrieveMatchingStrategiesCommand( UserSessionContext userSessionContext )
    throws ConnectionException, SessionException {
        super( userSessionContext );
        if( LOG.bePath() ) {
            LOG.entering( "RetrieveMatchingStrategiesCommand", userSessionContext );
        }
        m_tableId = TableId.INVALID_TABLE_ID;

        if( LOG.bePath() ) {
            LOG.exiting( "RetrieveMatchingStrategiesCommand" );
        }
    }

    @Override
    protected void executeImpl() throws CommandException
    {
        if( LOG.bePath() ) {
            LOG.entering( "executeImpl" );
        }
        TableId tableId = getTableId();
        boolean success = false;
        GetStrategyInfosCommand cmd1 = null;
        GetAllStrategyInfosCommand cmd2 = null;
        ConnectionAccessor connection = getConnection();
        // The connection is reserved under this command as key and released in the finally block,
        // so it is returned even when either exception is wrapped into a CommandException and
        // rethrown.
        try {
            Connection conn = connection.reserveConnection( this );
            // A null table id and INVALID_TABLE_ID take the same route; only a real table id
            // narrows the request to one table.
            if( null == tableId || tableId.equals( TableId.INVALID_TABLE_ID ) ) {
                cmd2 = new GetAllStrategyInfosCommand(conn);
                cmd2.setSession(getSession());
                success = cmd2.execute( this );
            } else {		
                cmd1 = new GetStrategyInfosCommand( conn );
                cmd1.setSession( getSession() );
                cmd1.setTableId( tableId.getIdValue() );
                success = cmd1.execute( this );
            }
        } catch( ConnectionException cex ) {
            throw new CommandException( cex );
        }
        catch ( ProtocolException pe )
        {
        	throw new CommandException ( pe );
        }
        finally {
            connection.releaseConnection( this ); 
        }

        // When the protocol command reports failure, no conversion happens and m_strategies keeps
        // its previous value.
        if( success ) {
            StrategyInfo[] safStrategies = null;
            RuleInfo[] safRules = null;
            
            // This repeats the branch test from the request step because only the command that
            // actually ran is non-null; reading the other one would throw a NullPointerException.
            if( null == tableId || tableId.equals( TableId.INVALID_TABLE_ID ) ) {
            	safStrategies = cmd2.getStrategyInfos();
                safRules = cmd2.getRuleInfos();
            }
            else
            {            
                safStrategies = cmd1.getStrategyInfos();
                safRules = cmd1.getRuleInfos();
            }
            MatchingStrategyProperties[] strategies = RetrieveMatchingStrategiesCommand
                    .convertFrom( safStrategies, safRules );
            setMatchingStrategies( strategies );
        }
        if( LOG.bePath() ) {
            LOG.exiting( "executeImpl" );
        }
    }

    /**
     * Two passes: all rule infos are first put into a table keyed by MatchingRuleId, then each
     * strategy info is converted against that table. The output array has the same length and
     * order as safStrategies. For example, rules with ids 3 and 5 and a strategy including [5, 3]
     * yield a strategy whose rule array holds the properties for rule 5, then rule 3.
     */
    private static MatchingStrategyProperties[] convertFrom(
        StrategyInfo[] safStrategies
        , RuleInfo[] safRules
        ) {
        if( LOG.bePath() ) {
            LOG.entering( "convertFrom", new Object[] 
                                                    {
                ArrayLogFormatter.toString( safStrategies )
                , ArrayLogFormatter.toString( safRules )
                                                    } );
        }
        // Keys are fresh MatchingRuleId objects, and lookups build new instances again, so a
        // lookup finds its rule only through MatchingRuleId's equals and hashCode. If two rule
        // infos share an id, the later one replaces the earlier one.
        Hashtable rules = new Hashtable();
        for( int r = 0; r < safRules.length; r++ ) {
            RuleInfo ruleInfo = safRules[r];
            MatchingRuleId matchingRuleId = new MatchingRuleId( ruleInfo.getId() );
            MatchingRuleProperties ruleProp = MatchingHelper.convertFrom( ruleInfo );
            rules.put( matchingRuleId, ruleProp );
        }
        MatchingStrategyProperties[] strategies = new MatchingStrategyProperties[safStrategies.length];
        for( int s = 0; s < safStrategies.length; s++ ) {
            StrategyInfo strategyInfo = safStrategies[s];
            MatchingStrategyProperties strategyProps = RetrieveMatchingStrategiesCommand.convertFrom(
                strategyInfo
                , rules
                );
            strategies[s] = strategyProps;
        }
        if( LOG.bePath() ) {
            LOG.exiting( "convertFrom", ArrayLogFormatter.toString( strategies ) );
        }
        return strategies;
    }

    /**
     * Builds one strategy's properties. The rule array has exactly as many slots as the strategy
     * has included rule ids, in the same order. It then wraps the table id, strategy id, name,
     * score range and thresholds into the result.
     */
    private static MatchingStrategyProperties convertFrom( StrategyInfo safStrategy, Hashtable rules )
    {
        if( LOG.bePath() ) {
            LOG.entering( "convertFrom", new Object[] {
                                                        safStrategy, rules
                                                    } );
        }
        MatchingRuleProperties[] rulesProp = new MatchingRuleProperties[safStrategy
                .getIncludeRules().length];
        for( int s = 0; s < safStrategy.getIncludeRules().length; s++ ) {
            MatchingRuleId matchingRuleId = new MatchingRuleId( safStrategy.getIncludeRules()[s] );
            // The cast is needed because the Hashtable is raw. An included rule id that was absent
            // from the rule infos gets no exception; Hashtable.get returns null, leaving a null
            // slot in the array.
            MatchingRuleProperties ruleProp = (MatchingRuleProperties) rules.get( matchingRuleId );
            rulesProp[s] = ruleProp;
        }
        // Table and strategy ids are rebuilt from the protocol's int values, so each strategy
        // reports its own table, which matters when all tables were requested.
        TableId tableId = new TableId( safStrategy.getTableId() );
        MatchingStrategyId strategyId = new MatchingStrategyId( safStrategy.getId() );
        MatchingStrategyProperties strategyProps = new MatchingStrategyProperties(
        		tableId,
                strategyId,
                safStrategy.getName(),
                safStrategy.getMinScore(),
                safStrategy.getMaxScore(),
                safStrategy.getLowerThreshold(),
                safStrategy.getUpperThreshold(),
                rulesProp
                );
        if( LOG.bePath() ) {
            LOG.exiting( "convertFrom", strategyProps );
        }
        return strategyProps;
    }

    /**
     * Gets the retrieved matching strategies
     * @return Matching strategies
     */
    public MatchingStrategyProperties[] getMatchingStrategies()
    {

        if( LOG.bePath() ) {
            LOG.entering( "getMatchingStrategies" );
        }
        if( LOG.bePath() ) {
            LOG.exiting( "getMatchingStrategies", ArrayLogFormatter.toString( m_strategies ) );
        }
        return m_strategies;
    }

    /**
     * Sets the retrieved matching strategies.
     * @param strategies 
     */
    private void setMatchingStrategies( MatchingStrategyProperties[] strategies )
    {

        if( LOG.bePath() ) {
            LOG.entering( "setMatchingStrategies", ArrayLogFormatter.toString( strategies ) );
        }
        m_strategies = strategies;
        if( LOG.bePath() ) {
            LOG.exiting( "setMatchingStrategies" );
        }
    }

    /**
     * Gets the table used to retrieve matching strategies
     * @return The table used to retrieve matching strategies
     */
    public TableId getTableId()
    {
        if( LOG.bePath() ) {
            LOG.entering( "getTableId" );
        }
        if( LOG.bePath() ) {
            LOG.exiting( "getTableId", m_tableId );
        }
        return m_tableId;
    }

    /**
     * Sets the table used to retrieve matching strategies
     * @param tableId The table used to retrieve matching strategies
     */
    public void setTableId( TableId tableId )
    {
        if( LOG.bePath() ) {
            LOG.entering( "setTableId", tableId );
        }
        // No validation is done here: null is stored as given and behaves like INVALID_TABLE_ID
        // when executeImpl runs.
        m_tableId = tableId;
        if( LOG.bePath() ) {
            LOG.exiting( "setTableId" );
        }
    }

}
