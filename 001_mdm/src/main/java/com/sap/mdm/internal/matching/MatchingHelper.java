package com.sap.mdm.internal.matching;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.RecordFactory;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.MatchingRuleId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.RecordMetadata;
import com.sap.mdm.internal.data.RecordsLoader;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.matching.MatchedRecord;
import com.sap.mdm.internal.protocol.matching.MatchingResultInfo;
import com.sap.mdm.internal.protocol.matching.RuleInfo;
import com.sap.mdm.internal.protocol.matching.RuleResult;
import com.sap.mdm.internal.protocol.matching.StrategyInfo;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.matching.MatchedRecordResult;
import com.sap.mdm.matching.MatchingResult;
import com.sap.mdm.matching.MatchingRuleProperties;

import java.util.Hashtable;

/**
 * helper class that populates MatchingResult objects from the protocol command
 * result data protocol objects.
 *
 */
public class MatchingHelper
{
    /*
     * constructor
     */
    private MatchingHelper()
    {
    }

    /*
     * initilize the MdmLogger
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(MatchingHelper.class);

    /**
     * Construct an array of MatchingResults from the given data from protocol
     * command classes.
     *
     * @param srcTableId the table id the source records are a member of
     * @param matchingResultInfos protocol matchingResultInfo objects
     * @param rs protocol results set describing matched records
     * @param srcTableMetas protocol table metadata for the source table
     * @param destTableMetas protocol table metadata for the destination(s)
     *          table
     * @param lang the language to populate the MultiLingual strings
     * @param strategyInfo the protocol strategy info
     * @param isDestinationMatching true if this is destination matching, in which
     *          case a single empty source record is used
     * @param loadType the fields to load
     * @return an array of MatchingResults
     */
    public static MatchingResult[] convertFrom(TableId srcTableId, 
                                        MatchingResultInfo[] matchingResultInfos, 
                                        ResultSet rs,
                                        TableMeta[] srcTableMetas, 
                                        TableMeta[] destTableMetas,
                                        String lang, 
                                        StrategyInfo strategyInfo, 
                                        boolean isDestinationMatching, 
                                        int loadType)
    {

        // Builds one result per source record; records without an entry get -1 counts, not an
        // error.
        if (LOG.bePath())
        {
            LOG.entering("convertFrom", new Object[] {srcTableId,
                                                      ArrayLogFormatter.toString(matchingResultInfos), 
                                                      rs,
                                                      ArrayLogFormatter.toString(srcTableMetas), 
                                                      ArrayLogFormatter.toString(destTableMetas), lang,
                                                      strategyInfo, 
                                                      new Boolean(isDestinationMatching), 
                                                      new Integer(loadType)});
        }

        //lookup that matches the srcRecordIds to the MatchingResultInfo objects
        Hashtable matchingResultInfoHash = new Hashtable();
        // Key every info by source record id; a later info with the same id replaces the earlier
        // one.
        for (int i = 0; i<matchingResultInfos.length; i++)
        {
            //a source record id of 0 is stored as -1
            if (matchingResultInfos[i].getSrcRecordId() == 0)
            {
                // Writes back into the caller's array, so after the call an id of 0 reads as -1.
                // This lines it up with the -1 id of the empty record used for destination
                // matching.
                matchingResultInfos[i].setSrcRecordId(-1);
            }
            matchingResultInfoHash.put(new RecordId(matchingResultInfos[i].getSrcRecordId()), matchingResultInfos[i]);
        }

        //get all src records
        RecordMetadata rmd = new RecordMetadata(srcTableMetas, destTableMetas);
        // The loader is built in both modes but only read when this is not destination matching.
        RecordsLoader recordsLoader = new RecordsLoader(rs, rmd, null, lang, loadType);
        Record[] recs = new Record[0];
        if (isDestinationMatching)
        {
            // Destination matching has no real source rows, so one empty record with id -1 stands
            // in; it meets the info remapped from id 0 above.
            Record rec = RecordFactory.createEmptyRecord(srcTableId, new RecordId(-1));
            recs = new Record[] {rec};
        }
        else
        {
            recs = recordsLoader.getRecords();
        }

        //Populate array rtnVal[i] with MatchingResultImpl objects that are 
        //constructed with information from the rec[i] and MatchingResultInfo[i] objects
        MatchingResult rtnVal[] = new MatchingResult[recs.length];

        // The output has exactly one entry per source record, in the order the records were
        // loaded.
        for (int i = 0; i<recs.length; i++)
        {
            //handling for source records that do not have an entry in matchingResultInfo table
            MatchingResultInfo matchingResultInfo = (MatchingResultInfo) matchingResultInfoHash.get(recs[i].getId());
            // Infos whose id matches no loaded record are dropped without notice.
            if (matchingResultInfo == null)
            {
                //In this case we set matchedRecsCount to -1 and maxScore to -1
                rtnVal[i] = new MatchingResultImpl(recs[i], -1, -1, strategyInfo, null);
            }
            else
            {
                //construct a new MatchingResultImpl object with values we got from MatchingResultInfo Objects
                rtnVal[i] = new MatchingResultImpl(recs[i], 
                                                   matchingResultInfo.getNumberOfmatched(), 
                                                   matchingResultInfo.getMaxScore(), 
                                                   strategyInfo, null);
            }
        }

        if (LOG.bePath())
        {
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(rtnVal));
        }

        return rtnVal;

    }

    /**
     * Construct a MatchingRuleProperties object from protocol RuleInfo record.
     *
     * @param ruleInfo
     * @return MatchingRuleProperties
     */
    public static MatchingRuleProperties convertFrom(RuleInfo ruleInfo)
    {
        if (LOG.bePath())
        {
            LOG.entering("convertFrom", ruleInfo);
        }

        // Only the single regional name from the rule info is carried into the multilingual name.
        MultilingualString msName = new MultilingualString(new RegionalString[] { ruleInfo.getName()}); //name
        MatchingRuleId matchingRuleId = new MatchingRuleId(ruleInfo.getId());

        MatchingRuleProperties rtnVal;

        // The matching rule itself is not available here and is passed as null.
        rtnVal = new MatchingRuleProperties(matchingRuleId, //rule Id
                null, //matchingRule
                msName, //Multilingual String Name.
                ruleInfo.getDescription().getString(), //description
                ruleInfo.getSucceedScore(), //ScoreOnMatch
                ruleInfo.getFailureScore(), //ScoreOnNonMatch
                ruleInfo.getDefaultScore()); //Default Score

        if (LOG.bePath())
        {
            LOG.exiting("convertFrom", rtnVal);
        }

        return rtnVal;
    }

    /**
     * helper method that constructs a MatchingRuleProperties from a RuleResult, by
     * searching the ruleInfos->id to match the RuleResult->id. Once found the
     * ruleInfo record is converted to a MatchingRuleProperties via the
     * convertFrom ruleInfo method.
     *
     * @param ruleResult
     * @param ruleInfos array
     * @return MatchingRuleProperties which is an object whose ruleId is equal to
     *         the ruleResult
     */
    private static MatchingRuleProperties convertFrom(RuleResult ruleResult, RuleInfo[] ruleInfos)
    {

        if (LOG.bePath())
        {
            LOG.entering("convertFrom", new Object[] {ruleResult,ArrayLogFormatter.toString(ruleInfos)});
        }

        // The first rule info with the same id wins; if none matches, ri stays null and the call
        // below throws.
        RuleInfo ri = null;
        for (int i = 0; i<ruleInfos.length; i++)
        {
            if (ruleInfos[i].getId() == ruleResult.getRuleId())
            {
                ri = ruleInfos[i];
                break; //found matching ruleInfo
            }
        }
        MatchingRuleProperties rtnVal = convertFrom(ri);
        if (LOG.bePath())
        {
            LOG.exiting("convertFrom", rtnVal);
        }

        return rtnVal;
    }

    /**
     * Create and fill a new Matching Result based on the
     * protocol Matching Result response object.  If this matching is from destination
     * matching, then we ignore protocol MacthingResult srcRecordId and instead
     * create a matching result with a single empty record.
     *
     * @param srcTableId SourceTable
     * @param matchingResult protocol response object
     * @param rs protocol rows describing the matched records
     * @param srcTableMetas protocol table metadata describing the source table
     * @param destTableMetas protocol table metadata describing the destination
     *          table
     * @param lang the language
     * @param strategyInfo the protocol strategyInfo
     * @param ruleInfos the protocol ruleInfo
     * @param isDestinationMatching true if from a destination matching request
     * @param loadType the fields to load
     * @return a newly constructed matching result
     */
    public static MatchingResult convertFrom(TableId srcTableId, 
                                             com.sap.mdm.internal.protocol.matching.MatchingResult matchingResult, 
                                             ResultSet rs,
                                             TableMeta[] srcTableMetas, 
                                             TableMeta[] destTableMetas, 
                                             String lang, 
                                             StrategyInfo strategyInfo, 
                                             RuleInfo[] ruleInfos, 
                                             boolean isDestinationMatching, 
                                             int loadType)
    {
        if (LOG.bePath())
        {
            LOG.entering("convertFrom", new Object[] {srcTableId, matchingResult, rs,
                                                      ArrayLogFormatter.toString(srcTableMetas),
                                                      ArrayLogFormatter.toString(destTableMetas), lang, strategyInfo,
                                                      ArrayLogFormatter.toString(ruleInfos), new Boolean(isDestinationMatching), new Integer(loadType)});
        }

        // In destination matching the server's source id is ignored, and -1 is used to match the
        // other overload.
        RecordId recId = new RecordId(isDestinationMatching ? -1 : matchingResult.getSrcRecordId());
        // The source record is always created empty here; its field values are not loaded.
        Record srcRecord = RecordFactory.createEmptyRecord(srcTableId, recId);

        // With no matches, counts and maximum score are 0 (not -1) and the result array is empty,
        // so callers never get a null array.
        if (matchingResult.getMatchedDestRecords().length == 0)
        {
            // no matched records, so set MRRresult to length zero
            MatchedRecordResult[] mrr = new MatchedRecordResult[0];
            MatchingResultImpl rtnVal = new MatchingResultImpl(srcRecord, 0, 0, strategyInfo, mrr);
            if (LOG.bePath())
            {
                LOG.exiting("convertFrom", rtnVal);
            }

            return rtnVal;
        }
        int matchedRecCount = matchingResult.getMatchedDestRecords().length;
        int maxScore = matchingResult.getMaxScore();

        // Construct the MatchingRuleProperties
        // We create the matching rule properties information once, and apply
        // to all matched results below
        RuleResult[] rrs = matchingResult.getMatchedDestRecords()[0].getRuleResults(); //get rule results for 1st record
        MatchingRuleProperties[] rules = new MatchingRuleProperties[rrs.length];
        for (int i = 0; i<rrs.length; i++)
        {
            MatchingRuleProperties dsr = convertFrom(rrs[i], ruleInfos);
            rules[i] = dsr;
        }

        // populate the array of MatchedRecordResults
        MatchedRecordResult[] matchedRecordResult;

        // construct a lookup table matching the recordId to the 
        // protocol MatchedRecord record
        Hashtable matchedRecordsHash = new Hashtable();
        // Lookup by target record id; duplicate ids keep the last entry.
        for (int i = 0; i<matchingResult.getMatchedDestRecords().length; i++)
        {
            matchedRecordsHash.put(new RecordId(matchingResult.getMatchedDestRecords()[i].getTargetRecordId()), matchingResult.getMatchedDestRecords()[i]);
        }

        // pick out the fields we need
        RecordMetadata rmd = new RecordMetadata(srcTableMetas, destTableMetas);

        RecordsLoader recordsLoader = new RecordsLoader(rs, rmd, null, lang, loadType);
        // Results follow the loader's record order, not the protocol order of matches.
        Record[] matchedRecords = recordsLoader.getRecords();

        matchedRecordResult = new MatchedRecordResult[matchedRecords.length];
        for (int i = 0; i<matchedRecords.length; i++)
        {

            //Retrieve the MatchedRecord from the MatchedRecord lookup table
            //using the MatchedRecord recordID
            MatchedRecord mr = (MatchedRecord) matchedRecordsHash.get(matchedRecords[i].getId());
            
            //populate totalScore from the MatchedRecord totalScore
            int totalScore = mr.getTotalScore();
            //rule results
            RuleResult[] rulesScores = mr.getRuleResults();
            
            //construct a new Matched Record Result object for this matchedRecord
            matchedRecordResult[i] = new MatchedRecordResultImpl(matchedRecords[i], 
                                                                 totalScore, 
                                                                 rules, 
                                                                 rulesScores, 
                                                                 strategyInfo);
        }

        // The match count comes from the protocol list, so it can differ from the number of
        // records actually loaded.
        MatchingResultImpl rtnVal = new MatchingResultImpl(srcRecord, matchedRecCount, maxScore, strategyInfo, matchedRecordResult);

        if (LOG.bePath())
        {
            LOG.exiting("convertFrom", rtnVal);
        }
        return rtnVal;
    }
	
}
