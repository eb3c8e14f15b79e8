/*
 * Converts attribute descriptions between the protocol form, AttributeInfo, and the schema
 * property objects, in both directions. Inbound, the four-argument convertFrom checks the type
 * code and hands off to the text (feature), numeric (characteristic) or coupled numeric converter.
 * Each converter builds its properties object, fills the shared fields through setCommonInfo and
 * then adds its own. A numeric attribute can be split into one properties object per rating bit in
 * its type. Outbound, convertFrom(AttributeProperties) picks the AttributeInfo type code from the
 * properties' type. Most methods log entry and exit only when path logging is on.
 */
package com.sap.mdm.internal.schema;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.DimensionId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.internal.protocol.UniqueId;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.attributes.CMRatingType;
import com.sap.mdm.internal.protocol.attributes.FeatureValue;
import com.sap.mdm.internal.protocol.manual.type.CMDBTypes;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.schema.CoupledAttributeProperties;
import com.sap.mdm.schema.MeasurementProperties;
import com.sap.mdm.schema.NumericAttributeProperties;
import com.sap.mdm.schema.TextAttributeProperties;
import com.sap.mdm.schema.TextAttributeValueProperties;

import java.util.ArrayList;
import java.util.List;

public class AttributeInfoHelper 
{
	/**
	 * Shared logger, assigned once in the static initializer at the end of the class.
	 */
	private static final MdmLogger LOG;
	/**
	 * Type code that marks a coupled numeric attribute; the outbound conversion writes this same
	 * value as the type.
	 */
	private static final int COUPLED_ATTRIBUTE_TYPE = 32768;
	
	/**
	 * Only static members are used, so no instances are created.
	 */
	private AttributeInfoHelper()
	{
	}
	
	/**
	 * Builds text attribute properties from a feature AttributeInfo and throws
	 * MdmIllegalArgumentException for any other type. Each FeatureValue in the domain becomes one
	 * TextAttributeValueProperties, added in array order. valuesAreValid filters nothing; it is
	 * only recorded as the values-loaded flag.
	 */
	private static TextAttributeProperties convertTextAttribute(TableId tableID, AttributeInfo a, boolean valuesAreValid)
	{
        if(LOG.bePath())
            LOG.entering("convertTextAttribute", new Object[] {
                tableID, a, new Boolean(valuesAreValid)
            });
		// The id is built before the type check so the exception can name the attribute.
		AttributeId id = new AttributeId(a.getId().getId(), a.getId().getUniqueId());
		if(!CMDBTypes.IsFeature(a.getType()))
			throw new MdmIllegalArgumentException("APII_MSG_NotTextAttribute", id);
		TextAttributeProperties atp = new TextAttributeProperties(id);
		setCommonInfo(tableID, a, atp);
		atp.setName(a.getMLname());
		atp.setKeyMappable(a.getIsKeyMappable());
		// An empty domain adds no values, but the loaded flag is still set from valuesAreValid.
		FeatureValue as[] = a.getFeatureDomain();
		for(int i = 0; i < as.length; i++)
		{
			TextAttributeValueProperties avp = new TextAttributeValueProperties(new TextAttributeValueId(as[i].getId(), as[i].getUniqueId()));
			avp.setName(as[i].getMLname());
			avp.setTooltip(as[i].getMLextText());
			avp.setImageId(new RecordId(as[i].getImageId()));
			atp.addTextAttributeValue(avp);
		}

		atp.setTextAttributeValuesLoaded(valuesAreValid);
        if(LOG.bePath())
            LOG.exiting("convertTextAttribute", atp);
		return atp;
	}

	/**
	 * Builds coupled numeric properties with two MeasurementProperties, a primary one and a
	 * coupled one. Each is made from a dimension, a default unit, decimal places and a
	 * fraction-display flag. Throws MdmIllegalArgumentException when the type is not coupled
	 * numeric.
	 */
	private static CoupledAttributeProperties convertCoupledAttribute(TableId tableId, AttributeInfo a)
	{
        if(LOG.bePath())
            LOG.entering("convertCoupledAttribute", new Object[] {
                tableId, a
            });        
		AttributeId id = new AttributeId(a.getId().getId(), a.getId().getUniqueId());
		if(!CMDBTypes.IsCoupledNumeric(a.getType()))
			throw new MdmIllegalArgumentException("APII_MSG_NotCoupledNumAttr", id);
		CoupledAttributeProperties cap = new CoupledAttributeProperties(id);
		setCommonInfo(tableId, a, cap);
		cap.setName(a.getMLname());
		cap.setCoupledName(a.getMLcoupledName());
		cap.setCoupledDelimiter(a.getCoupledDelimiter().getString());
		DimensionId dimensionID = new DimensionId(a.getMeasurementType());
		// The unit value is narrowed to a byte, so values outside -128..127 wrap; for example 300
		// becomes 44.
		UnitId defaultUnitID = new UnitId((byte)a.getDefaultUnitsOfMeasure());
		byte decimalPlaces = a.getDecimalPlaces();
		boolean displayAsFraction = a.getAllowFractions();
		cap.setMeasurement(new MeasurementProperties(dimensionID, defaultUnitID, decimalPlaces, displayAsFraction));
		// The same locals are reused for the coupled half, which is read through the coupled
		// getters.
		dimensionID = new DimensionId(a.getCoupledMeasurementType());
		defaultUnitID = new UnitId((byte)a.getCoupledDefaultUnitsOfMeasure());
		decimalPlaces = a.getCoupledDecimalPlaces();
		displayAsFraction = a.getCoupledAllowFractions();
		cap.setCoupledMeasurement(new MeasurementProperties(dimensionID, defaultUnitID, decimalPlaces, displayAsFraction));
        if(LOG.bePath())
            LOG.exiting("convertCoupledAttribute", cap);
		return cap;
	}

	/**
	 * ratings is either one rating bit, when the caller splits, or the whole type mask. The
	 * AttributeId carries that rating, so split results for the same attribute differ by id.
	 */
	private static NumericAttributeProperties convertNumericAttribute(TableId tableID, AttributeInfo a, int ratings)
	{
        if(LOG.bePath())
            LOG.entering("convertNumericAttribute", new Object[] {
                tableID, a, new Integer(ratings)
            });
		boolean multiRatings = CMRatingType.isMultiRating((byte)ratings);
		// When CMRatingType reports several ratings, the id's rating is -1. Otherwise it is the
		// single rating; for example, ratings 4 gives an id with rating 4.
		AttributeId id = new AttributeId(a.getId().getId(), a.getId().getUniqueId(), multiRatings ? (byte)-1 : (byte)ratings);
		if(!CMDBTypes.IsCharacteristic(a.getType()))
			throw new MdmIllegalArgumentException("APII_MSG_NotNumericAttr", id);
		NumericAttributeProperties nap = new NumericAttributeProperties(id);
		setCommonInfo(tableID, a, nap);
		nap.setName(a.getMLname());
		// The supported ratings keep the mask that was passed in, narrowed to a byte.
		nap.setSupportedRatings((byte)ratings);
		DimensionId dimensionId = new DimensionId(a.getMeasurementType());
		UnitId defaultUnitID = new UnitId((byte)a.getDefaultUnitsOfMeasure());
		byte decimalPlaces = a.getDecimalPlaces();
		boolean displayAsFraction = a.getAllowFractions();
		nap.setMeasurement(new MeasurementProperties(dimensionId, defaultUnitID, decimalPlaces, displayAsFraction));
        if(LOG.bePath())
            LOG.exiting("convertNumericAttribute", nap);
		return nap;
	}

	/**
	 * Returns element 0 of the unsplit conversion. That path returns a one-element array or
	 * throws, so no result is lost.
	 */
	public static AttributeProperties convertFrom(TableId tableID, AttributeInfo attr, boolean valuesAreValid)
	{
        if(LOG.bePath())
            LOG.entering("convertFrom", new Object[] {
                tableID, attr, new Boolean(valuesAreValid)
            });        
        if(LOG.bePath())
            LOG.exiting("convertFrom", convertFrom(tableID, attr, false, valuesAreValid)[0]);
		return convertFrom(tableID, attr, false, valuesAreValid)[0];
	}

	/**
	 * Checks the type as feature first, then characteristic, then coupled numeric. A type that
	 * matches none of these throws MdmIllegalArgumentException with no message.
	 */
	public static AttributeProperties[] convertFrom(TableId tableID, AttributeInfo a, boolean split, boolean valuesAreValid)
	{
        if(LOG.bePath())
            LOG.entering("convertFrom", new Object[] {
                tableID, a, new Boolean(split), new Boolean(valuesAreValid)
            });
		if(CMDBTypes.IsFeature(a.getType()))
		{
			TextAttributeProperties atp = convertTextAttribute(tableID, a, valuesAreValid);
            if(LOG.bePath())
                LOG.exiting("convertFrom", ArrayLogFormatter.toString(((AttributeProperties []) (new AttributeProperties[] {
                    atp
                }))));            
			return ((AttributeProperties []) (new AttributeProperties[] {
                atp
            }));
		}
		if(CMDBTypes.IsCharacteristic(a.getType()))
		{
			// Produces one numeric properties object for each entry of ORDERED_RATINGS whose bit
			// is set in the type. For example, a type with bits 1 and 4 set yields two objects, in
			// ORDERED_RATINGS order. A type with no matching bit yields an empty array.
			if(split)
			{
				List nattrs = new ArrayList();
				for(int i = 0; i < CMRatingType.ORDERED_RATINGS.length; i++)
				{
					if((CMRatingType.ORDERED_RATINGS[i] & a.getType()) != 0)
						nattrs.add(convertNumericAttribute(tableID, a, CMRatingType.ORDERED_RATINGS[i]));
				}
				AttributeProperties result[] = new AttributeProperties[nattrs.size()];
				nattrs.toArray(result);
                if(LOG.bePath())
                    LOG.exiting("convertFrom", ArrayLogFormatter.toString(result));
				return result;
			} else
			{
				// Without splitting, the whole type is passed as the ratings mask, so one object
				// represents every rating.
				NumericAttributeProperties atp = convertNumericAttribute(tableID, a, a.getType());
                if(LOG.bePath())
                    LOG.exiting("convertFrom", ArrayLogFormatter.toString(((AttributeProperties []) (new AttributeProperties[] {
                        atp
                    }))));
				return ((AttributeProperties []) (new AttributeProperties[] {
                    atp
                }));
			}
		}
		if(CMDBTypes.IsCoupledNumeric(a.getType()))
		{
			CoupledAttributeProperties atp = convertCoupledAttribute(tableID, a);
            if(LOG.bePath())
                LOG.exiting("convertFrom", ArrayLogFormatter.toString(((AttributeProperties []) (new AttributeProperties[] {
                    atp
                }))));
			return ((AttributeProperties []) (new AttributeProperties[] {
                atp
            }));
		} else
		{
			throw new MdmIllegalArgumentException();
		}
	}

	/**
	 * Array form without splitting: each element maps to exactly one result, in input order.
	 */
	public static AttributeProperties[] convertFrom(TableId tableID, AttributeInfo attr[], boolean valuesAreValid)
	{
        if(LOG.bePath())
            LOG.entering("convertFrom", new Object[] {
                tableID, ArrayLogFormatter.toString(attr), new Boolean(valuesAreValid)
            });
		AttributeProperties result[] = convertFrom(tableID, attr, false, valuesAreValid);
        if(LOG.bePath())
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(result));
		return result;
	}

	/**
	 * Flattens the per-attribute arrays into one array in input order. With splitRatings the
	 * result can be longer than the input. An empty input gives an empty array. If any element
	 * throws, the results already built are discarded.
	 */
	public static AttributeProperties[] convertFrom(TableId tableID, AttributeInfo as[], boolean splitRatings, boolean valuesAreValid)
	{
        if(LOG.bePath())
            LOG.entering("convertFrom", new Object[] {
                tableID, ArrayLogFormatter.toString(as), new Boolean(splitRatings), new Boolean(valuesAreValid)
            });
		List result = new ArrayList();
		for(int i = 0; i < as.length; i++)
		{
			AttributeProperties attrs[] = convertFrom(tableID, as[i], splitRatings, valuesAreValid);
			for(int j = 0; j < attrs.length; j++)
				result.add(attrs[j]);

		}

		AttributeProperties attrProperties[] = new AttributeProperties[result.size()];
		result.toArray(attrProperties);
        if(LOG.bePath())
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(attrProperties));
		return attrProperties;
	}        
	
	/**
	 * Copies the fields shared by all attribute kinds into the properties. The table id comes from
	 * the caller because AttributeInfo does not hold it. The name is left to each converter.
	 */
	private static void setCommonInfo(TableId tableId, AttributeInfo a, AttributeProperties at)
	{
        if(LOG.bePath())
            LOG.entering("setCommonInfo", new Object[] {
                tableId, a, at
            });
		at.setTableId(tableId);
		at.setAlias(a.getMLalias());
		at.setDefinition(a.getMLdefinition());
		at.setImageId(new RecordId(a.getImageId()));
		at.setMultiValued(a.getIsMultiValued());
		at.setChaneStamp(a.getChangeStamp());
        if(LOG.bePath())
            LOG.exiting("setCommonInfo");        
	}        

	/**
	 * Reverse of the inbound copy. The table id and name are not written here;
	 * convertFrom(AttributeProperties) sets the name for each kind.
	 */
	private static void setCommonInfo(AttributeProperties at, AttributeInfo a)
	{
        if(LOG.bePath())
            LOG.entering("setCommonInfo", new Object[] {
                at, a
            });
		a.setMLalias(at.getAlias());
		a.setMLdefinition(at.getDefinition());
		a.setImageId(at.getImageId().getIdValue());
		a.setIsMultiValued(at.isMultiValued());
		a.setChangeStamp(at.getChangeStamp());
        if(LOG.bePath())
            LOG.exiting("setCommonInfo");        
	}        

	/**
	 * Builds an AttributeInfo from properties, keyed on getType(): 0 is text, 1 numeric and 2
	 * coupled numeric. Any other type returns an AttributeInfo holding only the id and the common
	 * fields. The cast in each branch assumes the subclass matches the reported type.
	 */
	public static AttributeInfo convertFrom(AttributeProperties attrProperties)
	{
        if(LOG.bePath())
            LOG.entering("convertFrom", attrProperties);
		AttributeInfo atInfo = new AttributeInfo();
		AttributeId id = attrProperties.getId();
		atInfo.setId(new UniqueId(id.getIdValue(), id.getUniqueIdValue()));
		setCommonInfo(attrProperties, atInfo);
		if(attrProperties.getType() == 0)
		{
			TextAttributeProperties atp = (TextAttributeProperties)attrProperties;
			atInfo.setType(0);
			atInfo.setMLname(atp.getName());
			atInfo.setIsKeyMappable(atp.isKeyMappable());
			TextAttributeValueProperties avp[] = atp.getTextAttributeValues();
			FeatureValue values[] = new FeatureValue[avp.length];
			for(int i = 0; i < avp.length; i++)
			{
				values[i] = new FeatureValue();
				TextAttributeValueId valueId = avp[i].getId();
				values[i].setId(valueId.getIdValue());
				values[i].setUniqueId(valueId.getUniqueIdValue());
				values[i].setMLname(avp[i].getName());
				values[i].setMLextText(avp[i].getTooltip());
				values[i].setImageId(avp[i].getImageId().getIdValue());
			}

			atInfo.setFeatureDomain(values);
		} else
		if(attrProperties.getType() == 1)
		{
			NumericAttributeProperties nap = (NumericAttributeProperties)attrProperties;
			byte ratings = nap.getSupportedRatings();
			// Rejects a ratings mask that CMDBTypes does not accept as a characteristic. The byte
			// is sign-extended before hex formatting, so a mask of -1 is reported as ffffffff.
			if(!CMDBTypes.IsCharacteristic(ratings))
				throw new MdmIllegalArgumentException("APII_MSG_IllegalAttrRating", Integer.toHexString(ratings));
			// The numeric type code is the ratings mask itself, which matches the inbound side
			// reading ratings from the type.
			atInfo.setType(ratings);
			atInfo.setMLname(nap.getName());
			MeasurementProperties mp = nap.getMeasurement();
			atInfo.setMeasurementType(mp.getDimensionId().getIdValue());
			atInfo.setDefaultUnitsOfMeasure(mp.getDefaultUnitId().getIdValue());
			atInfo.setDecimalPlaces(mp.getDecimalPlaces());
			atInfo.setAllowFractions(mp.isDisplayedAsFraction());
		} else
		if(attrProperties.getType() == 2)
		{
			CoupledAttributeProperties cap = (CoupledAttributeProperties)attrProperties;
			// The coupled numeric type code, the same value as COUPLED_ATTRIBUTE_TYPE.
			atInfo.setType(32768);
			atInfo.setMLname(cap.getName());
			atInfo.setMLcoupledName(cap.getCoupledName());
			atInfo.setCoupledDelimiter(new RegionalString(cap.getCoupledDelimiter()));
			MeasurementProperties mp = cap.getMeasurement();
			atInfo.setMeasurementType(mp.getDimensionId().getIdValue());
			atInfo.setDefaultUnitsOfMeasure(mp.getDefaultUnitId().getIdValue());
			atInfo.setDecimalPlaces(mp.getDecimalPlaces());
			atInfo.setAllowFractions(mp.isDisplayedAsFraction());
			mp = cap.getCoupledMeasurement();
			atInfo.setCoupledMeasurementType(mp.getDimensionId().getIdValue());
			atInfo.setCoupledDefaultUnitsOfMeasure(mp.getDefaultUnitId().getIdValue());
			atInfo.setCoupledDecimalPlaces(mp.getDecimalPlaces());
			atInfo.setCoupledAllowFractions(mp.isDisplayedAsFraction());
		}
        if(LOG.bePath())
            LOG.exiting("convertFrom", atInfo);
		return atInfo;
	}

	/**
	 * Extracts the plain int value of each id, keeping order; an empty array gives an empty array.
	 */
	public static int[] convertFrom(AttributeId ids[])
	{
		if(LOG.bePath())
			LOG.entering("convertFrom", ArrayLogFormatter.toString(ids));
		
		int result[] = new int[ids.length];
		for(int i = 0; i < result.length; i++)
			result[i] = ids[i].getIdValue();

		if(LOG.bePath())
			LOG.exiting("convertFrom", ArrayLogFormatter.toString(result));
		
		return result;
	}
	
	/**
	 * Resolves the class by name the first time, keeps it in the static field, and gets the logger
	 * for it.
	 */
	static 
	{
		LOG = MdmLogger.getLogger((AttributeInfoHelper.class$com$sap$mdm$internal$schema$AttributeInfoHelper == null ? (AttributeInfoHelper.class$com$sap$mdm$internal$schema$AttributeInfoHelper = class$("com.sap.mdm.internal.schema.AttributeInfoHelper")) : AttributeInfoHelper.class$com$sap$mdm$internal$schema$AttributeInfoHelper));
	}
	
	static Class class$com$sap$mdm$internal$schema$AttributeInfoHelper;
	  
	/**
	 * Looks up a class by name and turns a ClassNotFoundException into a NoClassDefFoundError with
	 * the same message.
	 */
	static Class class$(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
}
