/*
 * Provides static helpers for repository commands in two groups: region lookup and validation, and
 * two-way conversion between protocol DistributionPortInfo records and PortProperties or
 * PortStatus objects. Region lookups scan arrays linearly and return the first match. Validation
 * checks a region's locale against the CountryCode and LanguageCode tables. Port conversion maps
 * processing types, source-format codes and GMT-based compressed times in both directions, so a
 * change to one direction's encoding needs the matching change in the other. The only shared state
 * is the logger, and each method logs entry and exit when path tracing is enabled.
 */
package com.sap.mdm.internal.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.PortId;
import com.sap.mdm.ids.PortMapId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.ids.XMLSchemaId;
import com.sap.mdm.internal.langstrings.CountryCode;
import com.sap.mdm.internal.langstrings.LanguageCode;
import com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo;
import com.sap.mdm.internal.protocol.keymapping.PortFolderStatus;
import com.sap.mdm.internal.protocol.regions.LanguageInheritance;
import com.sap.mdm.internal.util.CompressedSysTime;
import com.sap.mdm.internal.util.CompressedSystemTime;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.repository.AbstractSourceFormat;
import com.sap.mdm.repository.DelimitedTextSourceFormat;
import com.sap.mdm.repository.FixedTextSourceFormat;
import com.sap.mdm.repository.PortProperties;
import com.sap.mdm.repository.PortStatus;
import com.sap.mdm.repository.SourceFormat;
import com.sap.mdm.repository.XMLSchemaSourceFormat;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Static helpers for repository commands:
 *
 * <ul>
 * <li>lookup and validation of data regions
 * <li>conversion between distribution port data and port properties / port status
 * </ul>
 */
public class RepositoryCommandHelper {
    /** Tracing interface */
    private static final MdmLogger LOG = MdmLogger.getLogger(RepositoryCommandHelper.class);

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private RepositoryCommandHelper()
    {
        //scope - static
    }

    /**
     * Returns the index of the first entry whose first language id equals anInternal, or -1 if
     * none does; each entry must hold at least one language id, or indexing it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int findInheritedRegions(LanguageInheritance[] languageInherited, String anInternal)
    {
        if (LOG.bePath()) LOG.entering("findInheritedRegions", new Object[]{ArrayLogFormatter.toString(languageInherited), anInternal});
        for(int i = 0; i < languageInherited.length; i++)
        {
            if(languageInherited[i].getLanguageIds()[0].equals(anInternal))
            {
                if (LOG.bePath()) LOG.exiting("findInheritedRegions",i);
                return i;
            }
        }

        if (LOG.bePath()) LOG.exiting("findInheritedRegions", -1);
        return -1;
    }

    /**
     * Search regionProperties[] for region info matching name in properties.
     * Only the name is compared; regional string and language code are not checked.
     *
     * @param regions regions to search
     * @param bpRegion region whose name is looked for
     * @return returns reference to region info in regionProperties[] if found, null otherwise.
     */
    public static RegionProperties findRegion(RegionProperties[] regions, RegionProperties bpRegion)
    {
        if (LOG.bePath()) LOG.entering("findRegion", new Object[]{ArrayLogFormatter.toString(regions), bpRegion});

        for (int i = 0; i < regions.length; i++) {
            RegionProperties theRegion = regions[i];
            // compareTo returning 0 is exact string equality, so "EN" and "en" differ; a null name
            // on either side throws NullPointerException, and only the first of several same-named
            // regions is returned.
            if (theRegion.getName().compareTo(bpRegion.getName()) == 0) {
                if (LOG.bePath()) LOG.exiting("findRegion", theRegion);
                return theRegion;
            }
        }

        if (LOG.bePath()) LOG.exiting("findRegion","null");
        return null;
    }

    /**
     * Looks up a region by region code rather than by name; returns the first match, or null when
     * the array is empty or no code is equal.
     */
    public static RegionProperties findRegion(RegionProperties[] regions, String regionCode)
         {
        if (LOG.bePath()) LOG.entering("findRegion", new Object[] {ArrayLogFormatter.toString(regions), regionCode});

        for (int i = 0; i < regions.length; i++) {
            RegionProperties theRegion = regions[i];
            if (theRegion.getRegionCode().equals(regionCode)) {
                if (LOG.bePath()) LOG.exiting("findRegion", theRegion);
                return theRegion;
            }
        }

        if (LOG.bePath()) LOG.exiting("findRegion","null");
        return null;
    }

    /**
     * Returns true only if every name in oMatchRegions also occurs among the names in oLocks, so
     * an empty oMatchRegions yields true; for example, locks {A, B} with match {B, C} returns
     * false once C is not found.
     */
    public static boolean validateRegions(RegionProperties[] oLocks, RegionProperties[] oMatchRegions)
         {
        if (LOG.bePath()) LOG.entering("validateRegions", new Object[] { ArrayLogFormatter.toString(oLocks), ArrayLogFormatter.toString(oMatchRegions)});
        for (int i = 0; i < oMatchRegions.length; i++) {
            String _name = oMatchRegions[i].getName();
            boolean found = false;
            for (int j = 0; j < oLocks.length; j++) {
                if (_name.compareTo(oLocks[j].getName()) == 0) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                if (LOG.bePath()) LOG.exiting("validateRegions",new Boolean(false));
                return false;
            }
        }
        if (LOG.bePath()) LOG.exiting("validateRegions",new Boolean(true));
        return true;
    }

    /**
     * Validate all validation data excluding name.
     *   - country exists
     *   - language exists
     *
     * @param aRegion region to check
     * @return true if country and language of the region's locale are known, otherwise false.
     */
    public static boolean isValidRegionIgnoreName(RegionProperties aRegion)
    {
        if (LOG.bePath()) LOG.entering("isValidRegionIgnoreName", aRegion);
        boolean isValid = true;
        // The do-while(false) acts as a block that can be left with break, so the first failing
        // check skips the rest; country is checked before language.
        do {
            // check country
            if (aRegion.getLocale().getCountry() == null
                    || ! CountryCode.existC2(aRegion.getLocale().getCountry())) {
                isValid = false;
                break;
            }

            // check language
            if (aRegion.getLocale().getLanguage() == null
                    || ! LanguageCode.existC2(aRegion.getLocale().getLanguage())) {
                isValid = false;
                break;
            }

        }while (false);
        if (LOG.bePath()) LOG.exiting("isValidRegionIgnoreName", new Boolean(isValid));
        return isValid;
    }
    /**
     * Validate region.
     *
     * @param aRegion region to check
     * @return true is supplied region is valid, otherwise false.
     */

    public static boolean isValidRegion(RegionProperties aRegion)
    {
        if (LOG.bePath()) LOG.entering("isValidRegion", aRegion);
        boolean patient;

        // REGION- reject region info if name is null or has length zero
        if (aRegion.getName() == null
                || aRegion.getName().length() == 0) {
            if (LOG.bePath()) LOG.exiting("isValidRegion", new Boolean(false));
            return false;
        }

        patient = isValidRegionIgnoreName(aRegion);

        if (LOG.bePath()) LOG.exiting("isValidRegion", new Boolean(patient));
        return patient;
    }

    /**
     * Output has the same length and order as the input, so index i of the result describes
     * aPortInfo[i]; an empty array gives an empty result.
     */
    public static PortProperties[] convertFrom(DistributionPortInfo[] aPortInfo) {
        if (LOG.bePath()) LOG.entering("convertFrom", ArrayLogFormatter.toString(aPortInfo));

        PortProperties[] thePortProperties = new PortProperties[aPortInfo.length];
        for (int i = 0; i < thePortProperties.length; i++) {
            thePortProperties[i] = convertFrom(aPortInfo[i]);
        }

        if (LOG.bePath()) LOG.exiting("convertFrom", ArrayLogFormatter.toString(thePortProperties));
        return thePortProperties;
    }

    /**
     * Treats the compressed time's fields as GMT and writes them into the caller's Calendar,
     * changing that Calendar's time zone as well; months are 1-based in the source, so month 3
     * becomes Calendar index 2 (March).
     */
    private static void setTime(CompressedSystemTime aTime, Calendar aCal)
    {
        if (LOG.bePath()) LOG.entering("setTime", new Object[] {aTime, aCal});
        // The time zone is set before the fields, so the fields are read as GMT wall-clock values
        // rather than in the default zone.
        aCal.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        aCal.set(aTime.getYear(), aTime.getMonth() - 1, aTime.getDay(), aTime.getHours(), aTime.getMinutes(), aTime.getSeconds());
        // The six-argument set leaves milliseconds unchanged, so they are set separately;
        // otherwise the Calendar would keep whatever milliseconds it held before.
        aCal.set(Calendar.MILLISECOND, aTime.getMilliseconds());
        if (LOG.bePath()) LOG.exiting("setTime");
    }

    /**
     * Takes the instant from the given Calendar and reads its fields in a new GMT Calendar, so the
     * result does not depend on the caller's time zone and the caller's Calendar is not changed; a
     * null argument throws NullPointerException.
     */
    public static CompressedSysTime convertFrom(Calendar _aCal)
    {
        if (LOG.bePath()) LOG.entering("convertFrom", _aCal);
        long _millis = _aCal.getTimeInMillis();
        _aCal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        _aCal.setTimeInMillis(_millis);
        CompressedSysTime _ret = new CompressedSysTime();
        _ret.setYear(_aCal.get(Calendar.YEAR));
        // Calendar months are 0-based; adding 1 gives the 1-based month used by CompressedSysTime,
        // the inverse of setTime. Fields are read in GMT.
        _ret.setMonth(_aCal.get(Calendar.MONTH)+1);
        _ret.setDay(_aCal.get(Calendar.DATE));
        _ret.setHour(_aCal.get(Calendar.HOUR_OF_DAY));
        _ret.setMinute(_aCal.get(Calendar.MINUTE));
        _ret.setSeconds(_aCal.get(Calendar.SECOND));
        _ret.setMilliseconds(_aCal.get(Calendar.MILLISECOND));
        if (LOG.bePath()) LOG.exiting("convertFrom", _ret);
        return _ret;
    }

    /**
     * Builds PortProperties from a protocol port record; this is the inverse of
     * convertFrom(PortProperties) for the fields that conversion writes.
     */
    public static PortProperties convertFrom(DistributionPortInfo aDportInfo)
    {
        if (LOG.bePath()) LOG.entering("convertFrom", aDportInfo);
        RemoteSystemId remoteSystemId = new RemoteSystemId(aDportInfo.getAgencyId());
        PortId portId = new PortId(aDportInfo.getId());

        // get properties
        MultilingualString name = aDportInfo.getName();
        // The technical name comes as a RegionalString and is reduced to its plain string to
        // become the port code; the reverse conversion wraps it again.
        String code = aDportInfo.getTechName().getString();
        int type = aDportInfo.getType();
        boolean blockOnStructuralException = aDportInfo.getBBlockOnStructualX();

        PortProperties _portProps  = new PortProperties(portId, remoteSystemId, name, code, type, blockOnStructuralException);

        // store port map id
        _portProps.setPortMapId(new PortMapId(aDportInfo.getMapId()));

        // store next sync time
        CompressedSysTime _cTime = aDportInfo.getNextExportTime();
        // The Calendar starts in the default zone, but setTime switches it to GMT before filling
        // it in.
        Calendar aCalendar = Calendar.getInstance();
        setTime(_cTime, aCalendar);
        _portProps.setNextSyndicationTime(aCalendar);

        // store file aggregate count
        if(aDportInfo.getFileAggregateThreshold() > 0) {
            _portProps.setFileAggregationCount(aDportInfo.getFileAggregateThreshold());
        }

        // store processing type
        switch(aDportInfo.getProcessingType()) {
            case 1:
                _portProps.setProcessingType(1);
                break;
            case 2:
            case 3:
            case 4:
                _portProps.setProcessingType(0);
                _portProps.setProcessingInternval(aDportInfo.getProcessingType());
                break;
            default:
                _portProps.setProcessingType(0);
                _portProps.setProcessingInternval(0);
                break;
        }

        // handle source format
        AbstractSourceFormat _format = null;
        // A positive data definition is an XML schema id; zero or negative values are format codes
        // handled by the switch below.
        if(aDportInfo.getDataDefinition() > 0) {
            _format = new XMLSchemaSourceFormat(new XMLSchemaId(aDportInfo.getDataDefinition()));
        } else {
            switch(aDportInfo.getDataDefinition()) {
                // The parameter string holds the delimiter for code -7, the delimited-text format.
                case -7:
                    _format = new DelimitedTextSourceFormat(aDportInfo.getParams().getString());
                    break;
                // For code -4 the parameter string holds the fixed column positions.
                case -4:
                    _format = new FixedTextSourceFormat(aDportInfo.getParams().getString());
                    break;
                // These codes produce no source format, so the port ends up with a null format.
                case -6:
                case -5:
                case -3:
                case -1:
                    break;
                // Any other non-positive code is rejected with MdmIllegalArgumentException, so the
                // port is not converted at all.
                default:
                    throw new MdmIllegalArgumentException();
            }
        }
        _portProps.setSourceFormat(_format);

        if (LOG.bePath()) LOG.exiting("convertFrom", _portProps);
        return _portProps;
    }

    /**
     * Builds one PortStatus per element from its id, status and folder status, keeping the input's
     * order and length.
     */
    public static PortStatus[] convertToPortStatus(DistributionPortInfo[] aPortInfo) {
        if (LOG.bePath()) LOG.entering("convertToPortStatus", ArrayLogFormatter.toString(aPortInfo));
        PortStatus[] thePortStatuses = new PortStatus[aPortInfo.length];
        for (int i = 0; i < thePortStatuses.length; i++) {
            thePortStatuses[i] =
                    convertToPortStatus(aPortInfo[i].getId(), aPortInfo[i].getStatus(), aPortInfo[i].getFolderStatus());
        }
        if (LOG.bePath()) LOG.exiting("convertToPortStatus", ArrayLogFormatter.toString(thePortStatuses));
        return thePortStatuses;
    }

    /**
     * Copies the ready, import-exception, structural-exception and value-exception counters from
     * the folder status; a null folder status throws NullPointerException.
     */
    private static PortStatus convertToPortStatus(
            int portId,
            int portStatus,
            PortFolderStatus folderStatus) {
        if (LOG.bePath()) LOG.entering("convertToPortStatus", new Object[] {new Integer(portId), new Integer(portStatus), folderStatus});
        PortStatus result = new PortStatus(new PortId(portId), portStatus);
        result.setHasDataCount(folderStatus.getNReady());
        result.setImportExceptionCount(folderStatus.getNImportX());
        result.setStructuralExceptionCount(folderStatus.getNStructuralX());
        result.setValueExceptionCount(folderStatus.getNValueX());
        if (LOG.bePath()) LOG.exiting("convertToPortStatus", result);
        return result;
    }

    /**
     * Builds a protocol port record from PortProperties, mirroring the forward conversion above.
     */
    public static DistributionPortInfo convertFrom(PortProperties aPortProps)
    {
        if (LOG.bePath()) LOG.entering("convertFrom", aPortProps);
        DistributionPortInfo aPortInfo = new DistributionPortInfo();

        // store port id
        int id = -1;
        if(aPortProps.getId() != null) {
            id = aPortProps.getId().getIdValue();
        }
        aPortInfo.setId(id);

        // store port type
        aPortInfo.setType(aPortProps.getType());

        // set the remote system
        aPortInfo.setAgencyId(aPortProps.getRemoteSystemId().getIdValue());

        // set port name
        aPortInfo.setName(aPortProps.getName());

        // set port code
        aPortInfo.setTechName(new RegionalString(aPortProps.getCode()));

        // set BlockOnStructuralException
        aPortInfo.setBBlockOnStructualX(aPortProps.isBlockOnStructuralException());

        // set port map id
        int mapId = 0;
        if(aPortProps.getPortMapId() != null) {
            mapId = aPortProps.getPortMapId().getIdValue();
        }
        aPortInfo.setMapId(mapId);

        // set file aggregation count
        aPortInfo.setFileAggregateThreshold(aPortProps.getFileAggregationCount());

        // store processing type
        switch(aPortProps.getProcessingType()) {
            case 1:
                aPortInfo.setProcessingType(1);
                break;
            case 0:
                // case in scheduled type
                switch(aPortProps.getProcessingInternval()){
                    case 0:
                        // The interval is 0 in this branch, so protocol type 0 is written and no
                        // next export time is set.
                        aPortInfo.setProcessingType(aPortProps.getProcessingInternval());
                        break;
                    case 2:
                    case 3:
                    case 4:
                        aPortInfo.setProcessingType(aPortProps.getProcessingInternval());
                        // store next sync time
                        aPortInfo.setNextExportTime(RepositoryCommandHelper.convertFrom(aPortProps.getNextSyndicationTime()));
                        break;
                    default:
                        aPortInfo.setProcessingType(0);
                        break;
                }
                break;
            default:
                aPortInfo.setProcessingType(0);
                break;
        }

        // handle source format
        SourceFormat _format = aPortProps.getSourceFormat();
        // A missing format is encoded as -1, which the forward conversion turns back into a null
        // format.
        if(_format == null) {
            aPortInfo.setDataDefinition(-1);
        } else {
            // The format's type code is written first; the casts below rely on each code belonging
            // to the matching subclass, and a mismatch throws ClassCastException.
            aPortInfo.setDataDefinition(_format.getType());
            switch(_format.getType()) {
                case -7:
                    DelimitedTextSourceFormat _delimited = (DelimitedTextSourceFormat)_format;
                    // store the delimiter
                    aPortInfo.setParams(new RegionalString(_delimited.getDelimiter()));
                    break;
                case -4:
                    FixedTextSourceFormat _fixed = (FixedTextSourceFormat)_format;

                    // store the column fixed positions
                    aPortInfo.setParams(new RegionalString(_fixed.getColumn()));
                    break;
                // For the XML schema code the type code is replaced by the schema id, because the
                // forward conversion reads positive data definitions as schema ids.
                case -2:
                    XMLSchemaSourceFormat _format2 = (XMLSchemaSourceFormat)_format;

                    // store schema id
                    aPortInfo.setDataDefinition(_format2.getXMLSchemaId().getIdValue());
                    break;
                default:
                    break;
            }
        }

        if (LOG.bePath()) LOG.exiting("convertFrom", aPortInfo);
        return aPortInfo;
    }
}
