/*
 * Reads and writes the type-specific parameter strings held on a CMFieldInfo. The plain param is a
 * RegionalString read through getString; boolean fields also keep a per-key, language-specific
 * param. Each nested Get*Param class wraps one field info, and its getters only hold parsed values
 * after execute has checked the type code and split the string. Each Set*Param class takes its
 * values in the constructor and writes the encoded string only when execute runs. The static
 * methods do the same for text width and sort type, lookup and tuple ids, date/time flags and
 * selected field ids, and they also classify data table member field ids.
 */
package com.sap.mdm.internal.schema;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.internal.ids.IdsHelper;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldType;
import com.sap.mdm.internal.util.Utils;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.schema.FieldSortType;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Cannot be instantiated: every member is static or a nested static class, and the shared
 * delimiters and tokens are private constants, so each setter writes the same separators that its
 * matching getter splits on.
 */
public class CMFieldInfoHelper
{
    private static final String DIMENSION_DELIMITER        ;
    private static final String DIMENSION_TRUE_TOKEN       ;
    private static final String DIMENSION_FALSE_TOKEN      ;
    private static final String CURRENCY_DELIMITER         ;
    private static final String CURRENCY_TRUE_TOKEN        ;
    private static final String CURRENCY_FALSE_TOKEN       ;
    private static final String DEFAULT_SYMBOL             ;
    private static final int    DEFAULT_TEXT_WIDTH         ;
    private static final String BOOLEAN_DELIMITER          ;
    private static final String BOOLEAN_TRUE_TOKEN         ;
    private static final String BOOEAN_FALSE__TOKEN        ;
    private static final String FLOAT_DELIMITER            ;
    private static final String FLOAT_TRUE_TOKEN           ;
    private static final String FLOAT_FALSE_TOKEN          ;
    private static final String CURRENT_DATE_TIME_TRUE     ;
    private static final String CURRENT_DATE_TIME_FALSE    ;
    private static final int    MAX_FIXED_FIELD_LENGTH     ;
    private static final int    USER_NAME_LENGTH           ;


    /**
     * Fills the constants the encoders and parsers share: comma for float, currency and dimension
     * params, "|" between the true and false texts of a boolean, and single-letter tokens for
     * boolean defaults and date/time flags. It also sets the 50 default text width, the 500
     * maximum fixed text width and the 30 width returned for type code 43.
     */
    static
    {
        DIMENSION_DELIMITER         = ",";
        DIMENSION_TRUE_TOKEN        = "1";
        DIMENSION_FALSE_TOKEN       = "0";
        CURRENCY_DELIMITER          = ",";
        CURRENCY_TRUE_TOKEN         = "1";
        CURRENCY_FALSE_TOKEN        = "0";
        DEFAULT_SYMBOL              = "";
        DEFAULT_TEXT_WIDTH          = 50;
        BOOLEAN_DELIMITER           = "|";
        BOOLEAN_TRUE_TOKEN          = "T";
        BOOEAN_FALSE__TOKEN         = "F";
        FLOAT_DELIMITER             = ",";
        FLOAT_TRUE_TOKEN            = "1";
        FLOAT_FALSE_TOKEN           = "0";
        CURRENT_DATE_TIME_TRUE      = "T";
        CURRENT_DATE_TIME_FALSE     = "F";
        MAX_FIXED_FIELD_LENGTH      = 500;
        USER_NAME_LENGTH            = 30;
    }

    /**
     * Get valid values in true false
     */
    public static class GetBooleanParam
    {
        CMFieldInfo      fieldInfo;

        /**
         * Both start empty and get one entry per key of the language-specific param when execute
         * runs; the getters return these same instances.
         */
        MultilingualString         trueStr;
        MultilingualString         falseStr;
        /**
         * Both stay false until processDefaultValue runs, so a caller that skips execute sees no
         * default.
         */
        boolean          hasDefaultValue;
        boolean          defaultValue;


        /**
         * Only stores the field info and creates empty results; nothing is read until execute.
         */
        public GetBooleanParam(CMFieldInfo fieldInfo)
        {
            this.fieldInfo = fieldInfo;
            trueStr = new MultilingualString();
            falseStr = new MultilingualString();
        }


        /**
         * Extract the valid values in true false for each language.
         */
        private void processStringValues()
        {
            String value;
            // Each key of the language-specific param maps to one "true|false" string, and the
            // result is written under the same key into both trueStr and falseStr.
            MultilingualString langSpecParam = fieldInfo.getLanguageSpecificParam();
            Iterator it = langSpecParam.keys();
            while(it.hasNext())
            {
                String key = (String)it.next();
                value = langSpecParam.get(key);

                // Only the first "|" splits the value. For example, "Yes|No" gives "Yes" and "No",
                // and "A|B|C" gives "A" and "B|C".
                int delimIndex = value.indexOf(BOOLEAN_DELIMITER);
                String str = null;
                // With no delimiter, both sides become empty strings for that key, so the key is
                // still present in both results.
                str = (delimIndex == -1) ? "" : value.substring(0, delimIndex);
                trueStr.set(new RegionalString(str, key));

                str = (delimIndex == -1) ? "" : value.substring(delimIndex + 1);
                falseStr.set(new RegionalString(str, key));
            }
        }


        /**
         * Extract the default value
         */
        private void processDefaultValue()
        {
            // Both flags are reset first, so a second execute on a param that has since been
            // emptied reports no default.
            hasDefaultValue = false;
            defaultValue = false;
            String dfltValue = fieldInfo.getParam().getString();
            // The param is trimmed before the checks, so a value made only of spaces counts as no
            // default.
            dfltValue = dfltValue.trim();
            if(dfltValue.length() != 0)
            {
                hasDefaultValue = true;
                // Any non-empty value counts as a default, but only one that begins with "T"
                // yields true. For example, "T" and "True" give true, while "F" or "x" give
                // hasDefaultValue true with defaultValue false.
                if(dfltValue.startsWith(BOOLEAN_TRUE_TOKEN))
                {
                    defaultValue = true;
                }

            }
        }


        /**
         * Retrieve the input parameters for the boolean.
         *
         * @throws MdmIllegalArgumentException if the field type is not
         *                                     {@link com.sap.mdm.data.FieldType#BOOLEAN}
         */
        public void execute()
        {
            // Type code 5 is the only one accepted. Any other code throws before either helper
            // touches the results.
            if(fieldInfo.getType() != 5)
            {
                throw new MdmIllegalArgumentException("APII_MSG_FldIsNotBoolType");
            }

            // The string values are filled before the default; each step reads a different part of
            // fieldInfo, so neither depends on the other's result.
            processStringValues();
            processDefaultValue();
        }


        /**
         * @return a valid values for the true state
         */
        public MultilingualString getTrueValue()
        {
            // Returns the instance filled by execute itself rather than a copy, so a change by the
            // caller shows up in later calls.
            return trueStr;
        }


        /**
         * @return a valid values for the false state
         */
        public MultilingualString getFalseValue()
        {
            return falseStr;
        }


        /**
         * @return true if the boolean field has a default value
         */
        public boolean hasDefaultValue()
        {
            return hasDefaultValue;
        }


        /**
         * @return the default value. Is only valid if the hasDefaultValue returns true
         */
        public boolean getDefaultValue()
        {
            return defaultValue;
        }
    }

    /**
     * Sets the boolean field valid values
     */
    public static class SetBooleanParam
    {
        /**
         * Holds the caller's MultilingualString references as passed. They are only read when
         * execute runs, so changes made before then are included.
         */
        CMFieldInfo      fieldInfo;

        MultilingualString         trueStr;
        MultilingualString         falseStr;
        boolean          hasDefaultValue;
        boolean          defaultValue;


        /**
         * Sets the boolean field valid values
         *
         * @param fieldInfo
         * @param trueStr
         * @param falseStr
         * @param hasDefaultValue
         * @param defaultValue
         */
        public SetBooleanParam(CMFieldInfo fieldInfo, MultilingualString trueStr, MultilingualString falseStr, boolean hasDefaultValue, boolean defaultValue)
        {
            this.fieldInfo = fieldInfo;
            this.trueStr = trueStr;
            this.falseStr = falseStr;
            this.hasDefaultValue = hasDefaultValue;
            this.defaultValue = defaultValue;
        }


        /**
         * Sets the language specific parameters for boolean.
         */
        private void processStringValues()
        {
            // look for all the language codes set for true and false and store them in a set
            Map langCodes = new HashMap();
            // The HashMap works as a set of keys: putting a key twice keeps one entry, so a key
            // present in both trueStr and falseStr is encoded once.
            Iterator it = trueStr.keys();
            while(it.hasNext())
            {
                String code = (String)it.next();
                langCodes.put(code, code);
            }

            it = falseStr.keys();
            while(it.hasNext())
            {
                String code = (String)it.next();
                langCodes.put(code, code);
            }

            // populate all the true and false values for all languages and set the
            // resulting param on the field info
            String trueVal;
            String falseVal;
            // A fresh MultilingualString is built and then replaces the whole language-specific
            // param, so keys absent from both inputs are dropped from the field.
            MultilingualString langSpecificParams = new MultilingualString();
            Collection values = langCodes.values();
            Iterator it2 = values.iterator();

            while(it2.hasNext())
            {
                String langCode = (String)it2.next();
                trueVal = trueStr.get(langCode);
                falseVal = falseStr.get(langCode);

                // A key found on only one side still gets an entry. For example, a true text "Yes"
                // with no false text becomes "Yes|", which GetBooleanParam reads back as "Yes" and
                // "".
                if(trueVal == null)
                {
                    trueVal = "";
                }

                if(falseVal == null)
                {
                    falseVal = "";
                }

                // The texts are joined with "|" and not escaped, so a true text that itself
                // contains "|" changes where the reader splits.
                RegionalString reg = new RegionalString(trueVal + BOOLEAN_DELIMITER + falseVal, langCode);
                langSpecificParams.set(reg);
            }
            // Called once after the loop, so the field sees the complete set of keys in one
            // replacement.
            fieldInfo.setLanguageSpecificParam(langSpecificParams);
        }


        /**
         * Sets the default value parameter for this field
         */
        private void processDefaultValue()
        {
            RegionalString param;
            // The default is written as a single token, "T" for true or the false token otherwise,
            // which matches the startsWith check on the reading side.
            if(hasDefaultValue)
            {
                if(defaultValue)
                {
                    param = new RegionalString(BOOLEAN_TRUE_TOKEN);
                }

                else
                {
                    param = new RegionalString(BOOEAN_FALSE__TOKEN);
                }

            }

            else
            {
                // With no default, a RegionalString built with no arguments replaces the param,
                // which clears any earlier token.
                param = new RegionalString();
            }
            fieldInfo.setParam(param);
        }


        /**
         * Sets the parameters for a boolean.
         *
         * @throws MdmIllegalArgumentException if the field type is not
         *                                     {@link com.sap.mdm.data.FieldType#BOOLEAN}
         */
        public void execute()
        {
            // This is the same type code 5 guard as the reader. On a failure nothing is written,
            // because both helpers run only after it.
            if(fieldInfo.getType() != 5)
            {
                throw new MdmIllegalArgumentException("APII_MSG_FldIsNotBoolType");
            }

            // The language-specific param is written before the plain default param. The two are
            // separate properties, so the order does not change the result.
            processStringValues();
            processDefaultValue();
        }
    }

    /**
     * Gets the float parameters
     */
    public static class GetFloatParam
    {
        private CMFieldInfo fieldInfo;
        private int         decimalPlaces;
        private boolean     showFractions;


        public GetFloatParam(CMFieldInfo fieldInfo)
        {
            this.fieldInfo = fieldInfo;
        }


        /**
         * Parse the param string
         */
        public void execute()
        {
            // Only type code 1 is parsed. Any other code throws before the defaults below are set.
            if(fieldInfo.getType() != 1)
            {
                throw new MdmIllegalArgumentException("APII_MSG_FldIsNotRealType");
            }

            // defaults
            decimalPlaces = 0;
            // These defaults apply when the param is empty or has no comma: 0 decimal places with
            // fractions shown.
            showFractions = true;
            String param = fieldInfo.getParam().getString();
            if(param.length() == 0)
            {
                return;
            }

            // Only the first comma splits the string. For example, "5" has no comma and keeps the
            // defaults, even though it holds a number.
            int delimIndex = param.indexOf(FLOAT_DELIMITER);
            if(delimIndex == -1)
            {
                return;
            }

            // An empty count before the comma, as in ",1", gives 0 decimal places.
            String str = param.substring(0, delimIndex);
            if(str.length() == 0)
            {
                decimalPlaces = 0;
            }

            else
            {
                // A count that is not an integer throws NumberFormatException from parseInt, after
                // decimalPlaces has already been reset to 0.
                decimalPlaces = Integer.parseInt(str);
            }
            str = param.substring(delimIndex + 1);
            // Fractions are shown only when the rest begins with "1". For example, "2,1" gives 2
            // and true, and "3,0" or "3,x" gives 3 and false.
            showFractions = str.startsWith(FLOAT_TRUE_TOKEN);
        }


        /**
         * @return the max number of digits after the decimal point to display
         */
        public int getDecimalPlaces()
        {
            return decimalPlaces;
        }


        /**
         * @return true to show the decimal point, false to hide the decimal point
         */
        public boolean isShowFractions()
        {
            return showFractions;
        }
    }

    /**
     * Set the real parameters
     */
    public static class SetFloatParam
    {
        private CMFieldInfo fieldInfo;
        private int         decimalPlaces;
        private boolean     showFractions;


        /**
         * Set the real parameters
         *
         * @param fieldInfo
         * @param decimalPlaces
         * @param showFractions
         */
        public SetFloatParam(CMFieldInfo fieldInfo, int decimalPlaces, boolean showFractions)
        {
            this.fieldInfo = fieldInfo;
            this.decimalPlaces = decimalPlaces;
            this.showFractions = showFractions;
        }


        /**
         * Build the param as a string, and submit to fieldinfo
         */
        public void execute()
        {
            // The type is checked before anything is built, so a field that is not type code 1
            // keeps its old param.
            if(fieldInfo.getType() != 1)
            {
                throw new MdmIllegalArgumentException("APII_MSG_FldIsNotRealType");
            }
            StringBuffer buffer = new StringBuffer();
            // Builds "count,flag" with no range check on the count. For example, 2 with
            // showFractions false becomes "2,0", which GetFloatParam parses back to 2 and false.
            buffer.append(decimalPlaces).append(FLOAT_DELIMITER).append(showFractions ? FLOAT_TRUE_TOKEN : FLOAT_FALSE_TOKEN);
            RegionalString param = new RegionalString(buffer.toString());
            fieldInfo.setParam(param);
        }
    }

    /**
     * For retrieving currency parameters.
     */
    public static class GetCurrencyParam
    {
        private CMFieldInfo fieldInfo;
        private int         decimalPlaces;
        private boolean     showFractions;
        private String      symbol;


        public GetCurrencyParam(CMFieldInfo fieldInfo)
        {
            this.fieldInfo = fieldInfo;
            // The symbol holds DEFAULT_SYMBOL until execute parses a third token; the two numeric
            // fields stay at 0 and false until then.
            symbol = DEFAULT_SYMBOL;
        }


        /**
         * Parse the param string
         */
        public void execute()
        {
            if(fieldInfo.getType() != 2)
            {
                throw new MdmIllegalArgumentException("APII_MSG_FldIsNotCurrencyType");
            }

            String param = fieldInfo.getParam().getString();
            // StringTokenizer skips empty tokens between commas, so ",,1" yields the single token
            // "1". Tokens after the third are never read.
            StringTokenizer tokenizer = new StringTokenizer(param, CURRENCY_DELIMITER);

            if(!tokenizer.hasMoreTokens())
            {
                String errMsg = MessageResolver.getExceptionMessage("APII_MSG_UnexpFormatOfFldParams", new Object[] { param, fieldInfo.getCode() });
                throw new RuntimeException(errMsg);
            }

            // Parse out decimal point
            String word = tokenizer.nextToken().trim();
            // The first token must be an integer. For example, " 2 " trims to 2, while "x" throws
            // NumberFormatException.
            decimalPlaces = new Integer(Integer.parseInt(word));

            // Parse out showFractions boolean
            if(!tokenizer.hasMoreTokens())
            {
                String errMsg = MessageResolver.getExceptionMessage("APII_MSG_UnexpFormatOfFldParams", new Object[] { param, fieldInfo.getCode() });
                throw new RuntimeException(errMsg);
            }

            word = tokenizer.nextToken().trim();
            // After trimming, only a token exactly equal to "1" sets showFractions. "01" or "true"
            // gives false.
            showFractions = word.compareTo(CURRENCY_TRUE_TOKEN) == 0;

            // Parse out currency symbol
            if(!tokenizer.hasMoreTokens())
            {
                String errMsg = MessageResolver.getExceptionMessage("APII_MSG_UnexpFormatOfFldParams", new Object[] { param, fieldInfo.getCode() });
                throw new RuntimeException(errMsg);
            }

            // For example, "2,1,\"$\"" reaches here with the token "\"$\"", and the quote handling
            // below leaves "$".
            word = tokenizer.nextToken().trim();
            int begIndex = 0;
            int endIndex = word.length();
            // A leading single or double quote is always skipped, but a trailing quote is removed
            // only when it matches the leading one. For example, "'EUR'" and "'EUR" both give EUR,
            // and an unquoted token is kept whole.
            if(word.charAt(begIndex) == '\'')
            {
                begIndex++;
                if(word.charAt(endIndex - 1) == '\'')
                {
                    endIndex--;
                }
            }

            else
                if(word.charAt(begIndex) == '"')
                {
                    begIndex++;
                    if(word.charAt(endIndex - 1) == '"')
                    {
                        endIndex--;
                    }
                }
            // The substring spans begIndex up to endIndex. A token made of just one quote
            // character gives an empty symbol, because both ends point past it.
            symbol = word.substring(begIndex, endIndex);
        }


        /**
         * @return true if the decimal point is visible
         */
        public boolean getShowFractions()
        {
            return showFractions;
        }


        /**
         * @return the number of decimal places to show
         */
        public int getDecimalPlaces()
        {
            return decimalPlaces;
        }


        /**
         * @return the currency symbol
         */
        public String getSymbol()
        {
            return symbol;
        }
    }

    /**
     * Sets the currency field parameters
     */
    public static class SetCurrencyParam
    {
        private CMFieldInfo fieldInfo;
        private int         decimalPlaces;
        private boolean     showFractions;
        private String      symbol;


        /**
         * The values are only stored here; the type check and encoding happen in execute.
         */
        public SetCurrencyParam(CMFieldInfo fieldInfo, int decimalPlaces, boolean showFractions, String symbol)
        {
            this.fieldInfo = fieldInfo;
            this.decimalPlaces = decimalPlaces;
            this.showFractions = showFractions;
            this.symbol = symbol;
        }


        /**
         * Sets the fieldInfo parameters
         */
        public void execute()
        {
            if(fieldInfo.getType() != 2)
            {
                throw new MdmIllegalArgumentException("APII_MSG_FldIsNotCurrencyType");
            }

            // Produces decimals, flag and a double-quoted symbol separated by commas. For example,
            // 2, true and "$" become 2,1,"$". The symbol is inserted as an argument, so
            // MessageFormat does not treat it as pattern text.
            String param = MessageFormat.format("{0}{1}{2}{3}\"{4}\"", new Integer(decimalPlaces), CURRENCY_DELIMITER, showFractions ? CURRENCY_TRUE_TOKEN : CURRENCY_FALSE_TOKEN, CURRENCY_DELIMITER, symbol);
            fieldInfo.setParam(new RegionalString(param));
        }
    }

    /**
     * Used to retrieve dimension field information
     */
    public static class GetDimensionParam
    {
        private CMFieldInfo fieldInfo;
        private int         decimalPlaces;
        private boolean     showFractions;
        private int         type;
        private int         defaultUnit;


        public GetDimensionParam(CMFieldInfo fieldInfo)
        {
            this.fieldInfo = fieldInfo;
        }


        /**
         * Stores the param values
         */
        public void execute()
        {
            // Two type codes are accepted here, 25 and 37, and any other code throws.
            if((fieldInfo.getType() != 25) && (fieldInfo.getType() != 37))
            {
                throw new MdmIllegalArgumentException("APII_MSG_FldIsNotDimensionType");
            }

            String param = fieldInfo.getParam().getString();
            // Four comma-separated tokens are read in a fixed order: decimals, the fraction flag,
            // type and default unit. A missing one throws with the param text and field code, and
            // empty tokens between commas are skipped.
            StringTokenizer tokenizer = new StringTokenizer(param, DIMENSION_DELIMITER);

            // Parse out decimal point
            if(!tokenizer.hasMoreTokens())
            {
                String errMsg = MessageResolver.getExceptionMessage("APII_MSG_UnexpFormatOfFldParams", new Object[] { param, fieldInfo.getCode() });
                throw new RuntimeException(errMsg);
            }

            String word = tokenizer.nextToken().trim();
            // This value is read before any check on later tokens, so a param with a valid first
            // token but too few tokens leaves decimalPlaces set before the throw.
            decimalPlaces = new Integer(Integer.parseInt(word));

            // Parse out showFractions boolean
            if(!tokenizer.hasMoreTokens())
            {
                String errMsg = MessageResolver.getExceptionMessage("APII_MSG_UnexpFormatOfFldParams", new Object[] { param, fieldInfo.getCode() });
                throw new RuntimeException(errMsg);
            }

            word = tokenizer.nextToken().trim();
            // Only an exact "1" after trimming means fractions are shown.
            showFractions = word.compareTo(DIMENSION_TRUE_TOKEN) == 0;

            // Parse out unit type
            if(!tokenizer.hasMoreTokens())
            {
                String errMsg = MessageResolver.getExceptionMessage("APII_MSG_UnexpFormatOfFldParams", new Object[] { param, fieldInfo.getCode() });
                throw new RuntimeException(errMsg);
            }

            word = tokenizer.nextToken().trim();
            // Every token is trimmed before parseInt, so spaces around commas are accepted. For
            // example, "2, 1, 7, 3" gives 2, true, type 7 and unit 3.
            type = Integer.parseInt(word);

            // Parse out defaultUnit
            if(!tokenizer.hasMoreTokens())
            {
                String errMsg = MessageResolver.getExceptionMessage("APII_MSG_UnexpFormatOfFldParams", new Object[] { param, fieldInfo.getCode() });
                throw new RuntimeException(errMsg);
            }

            word = tokenizer.nextToken().trim();
            // Any extra tokens after the default unit are not read.
            defaultUnit = Integer.parseInt(word);
        }


        /**
         * @return number of visible decimal places
         */
        public int getDecimalPlaces()
        {
            return decimalPlaces;
        }


        /**
         * @return default measuring unit
         */
        public int getDefaultUnit()
        {
            return defaultUnit;
        }


        /**
         * @return true if showing decimal point
         */
        public boolean getShowFractions()
        {
            return showFractions;
        }


        /**
         * @return dimension type
         */
        public int getType()
        {
            return type;
        }
    }

    /**
     * Sets dimensional parameters.
     */
    public static class SetDimensionParam
    {
        private CMFieldInfo fieldInfo;
        private int         decimalPlaces;
        private boolean     showFractions;
        private int         type;
        private int         defaultUnit;


        public SetDimensionParam(CMFieldInfo fieldInfo, int decimalPlaces, boolean showFractions, int type, int defaultUnit)
        {
            this.fieldInfo = fieldInfo;
            this.decimalPlaces = decimalPlaces;
            this.showFractions = showFractions;
            this.type = type;
            this.defaultUnit = defaultUnit;
        }


        /**
         * Sets the fieldInfo parameters
         */
        public void execute()
        {
            if((fieldInfo.getType() != 25) && (fieldInfo.getType() != 37))
            {
                throw new MdmIllegalArgumentException("APII_MSG_FldIsNotDimensionType");
            }
            // Each integer is turned into a String before formatting, so MessageFormat inserts the
            // digits as they are with no number formatting. For example, 2, false, 7 and 3 become
            // "2,0,7,3".
            String param = MessageFormat.format("{0}{1}{2}{3}{4}{5}{6}", Integer.toString(decimalPlaces), DIMENSION_DELIMITER, showFractions ? DIMENSION_TRUE_TOKEN : DIMENSION_FALSE_TOKEN, DIMENSION_DELIMITER, Integer.toString(type), DIMENSION_DELIMITER, Integer.toString(defaultUnit));
            RegionalString regionalParam = new RegionalString(param);
            fieldInfo.setParam(regionalParam);
        }
    }

    /**
     * Private so the class is used only through its static members and nested classes.
     */
    private CMFieldInfoHelper()
    {
    }


    /**
     * Set the field type
     *
     * @param fieldInfo
     * @param newFieldType
     */
    static public void setType(CMFieldInfo fieldInfo, int newFieldType)
    {
        // The code is validated before it is stored, so an invalid code throws and leaves the
        // field's current type as it was.
        if(!CMFieldType.isValidFieldType(newFieldType))
        {
            throw new RuntimeException(MessageResolver.getExceptionMessage("APII_MSG_InvalidFldType", new Integer(newFieldType)));
        }
        fieldInfo.setType(newFieldType);
    }


    /**
     * Get the field type
     *
     * @param fieldInfo
     *
     * @return the field type
     */
    static public int getType(CMFieldInfo fieldInfo)
    {
        // Checks the stored code on each read, so an invalid code that is already set is reported
        // here rather than returned.
        if(!CMFieldType.isValidFieldType(fieldInfo.getType()))
        {
            throw new RuntimeException(MessageResolver.getExceptionMessage("APII_MSG_InvalidFldType", new Integer(fieldInfo.getType())));
        }

        return fieldInfo.getType();
    }


    /**
     * Get the text field length
     *
     * @param fieldInfo
     *
     * @return the length of a var/fixed length text field
     */
    static public int getTextWidthParams(CMFieldInfo fieldInfo)
    {
        int width;

        // Codes 6, 24 and 27 read their width from the param, code 43 always gives
        // USER_NAME_LENGTH, and every other code throws with the field id.
        switch (fieldInfo.getType())
        {
            case 6:
            case 24:
            case 27:
            {
                String param = fieldInfo.getParam().getString();

                // An empty param gives DEFAULT_TEXT_WIDTH, 50, without any parsing.
                if(param.length() == 0)
                {
                    width = DEFAULT_TEXT_WIDTH;

                    break;
                }

                // Only the first comma token is the width. For example, "100, 1" gives 100, while
                // "," has no tokens at all and throws with the param and field code.
                StringTokenizer tokenizer = new StringTokenizer(param, ",");

                if(tokenizer.hasMoreTokens())
                {
                    width = Integer.parseInt(tokenizer.nextToken().trim());
                }

                else
                {
                    String errMsg = MessageResolver.getExceptionMessage("APII_MSG_UnexpFormatOfFldParams", new Object[] { param, fieldInfo.getCode() });
                    throw new RuntimeException(errMsg);
                }

                break;
            }

            // For this code the param is never read; the width is always USER_NAME_LENGTH, 30.
            case 43:
            {
                width = USER_NAME_LENGTH;

                break;
            }

            // Codes outside the cases above throw instead of returning a width, so callers must
            // check the type first.
            default:
                throw new RuntimeException(MessageResolver.getExceptionMessage("APII_MSG_InvalidFldType", fieldInfo.getFieldId()));
        }

        return width;
    }


    /**
     * Get the case sensitivity parameters.
     *
     * @param fieldInfo
     *
     * @return the sort type
     */
    static public int getFixedWidthTextParamsSortType(CMFieldInfo fieldInfo)
    {
        int sortType;

        switch (fieldInfo.getType())
        {
            case 6:
            case 24:
            case 27:
            {
                String param = fieldInfo.getParam().getString();

                // An empty param is treated as case-insensitive, matching the reader's default of
                // no sort token.
                if(param.length() == 0)
                {
                    sortType = FieldSortType.CASE_INSENSITIVE;

                    break;
                }

                StringTokenizer tokenizer = new StringTokenizer(param, ",");

                // Parse out width
                if(tokenizer.hasMoreTokens())
                {
                    // The width token is read and discarded only to advance the tokenizer to the
                    // sort type.
                    tokenizer.nextToken().trim();
                }

                else
                {
                    String errMsg = MessageResolver.getExceptionMessage("APII_MSG_UnexpFormatOfFldParams", new Object[] { param, fieldInfo.getCode() });
                    throw new RuntimeException(errMsg);
                }

                // Parse out case sensitivity type
                if(tokenizer.hasMoreElements())
                {
                    // The second token, trimmed, is returned as given, without checking it against
                    // the known sort types. For example, "100, 1" gives 1, while "100" falls to
                    // CASE_INSENSITIVE.
                    sortType = Integer.parseInt(tokenizer.nextToken().trim());
                }

                else
                {
                    sortType = FieldSortType.CASE_INSENSITIVE;
                }

                break;
            }

            default:
                throw new RuntimeException(MessageResolver.getExceptionMessage("APII_MSG_InvalidFldType", fieldInfo.getFieldId()));
        }

        return sortType;
    }


    /**
     * Set the text width param for this field.  If sortType maps to a known sort type,
     * a string representing the sort type will be appended to the width string
     * before seting the param
     *
     * @param fieldInfo
     * @param width
     * @param sortType
     */
    static public void setTextWidthParams(CMFieldInfo fieldInfo, int width, int sortType)
    {
        // The width is checked before the type, so a width below 1 throws APII_MSG_InvalidWidth
        // even for a field that is not text.
        if(width < 1)
        {
            throw new RuntimeException(MessageResolver.getExceptionMessage("APII_MSG_InvalidWidth", new Integer(width)));
        }

        switch (fieldInfo.getType())
        {
            case 6:
            case 24:
            case 27:

                // Accepted widths run from 1 to MAX_FIXED_FIELD_LENGTH, 500, inclusive. For
                // example, 500 passes and 501 throws.
                if(width > MAX_FIXED_FIELD_LENGTH)
                {
                    throw new RuntimeException(MessageResolver.getExceptionMessage("APII_MSG_InvalidTextWidth", new Integer(width)));
                }

                String param = Integer.toString(width);

                // A sort type is appended only when FieldSortTypeHelper recognises it. For
                // example, 100 with a recognised sort type 1 becomes "100, 1", while an unknown
                // sort type writes just "100", which reads back as CASE_INSENSITIVE.
                if(FieldSortTypeHelper.getFieldSortType(sortType) != null)
                {
                    param = param + ", " + sortType;
                }

                fieldInfo.setParam(new RegionalString(param));

                break;

            default:
                throw new RuntimeException(MessageResolver.getExceptionMessage("APII_MSG_FldNotFixWidthTextFld"));
        }
    }


    /**
     * Sets table and record IDs
     *
     * @param fieldInfo
     * @param tableId
     * @param recordId
     */
    static public void setLookupParams(CMFieldInfo fieldInfo, int tableId, int recordId)
    {
        // Accepts both table and tuple fields. The same "id,record" layout serves both, and the
        // first id means table or tuple definition depending on the type.
        if(!CMFieldType.isTableField(fieldInfo.getType()) && !CMFieldType.isTupleField(fieldInfo.getType()))
        {
            throw new RuntimeException(MessageResolver.getExceptionMessage("APII_MSG_FldNotLookupOrTupleFld"));
        }

        String param;

        // A record id of 0 is left out only for multi-valued fields. For example, 12 and 0 give
        // "12" on a multi-valued field but "12,0" on a single-valued one, and
        // getDefaultLookupRecordId returns 0 for both.
        if((recordId == 0) && CMFieldType.isMultiValued(fieldInfo.getType()))
        { // omit record id
            param = Integer.toString(tableId);
        }

        else
        {
            param = tableId + "," + recordId;
        }

        fieldInfo.setParam(new RegionalString(param));
    }

    //-------------------------------------------------------------------------
    // Lookup field functions
    //-------------------------------------------------------------------------

    /**
     * Get the lookup field record id
     *
     * @param fieldInfo
     *
     * @return the record id
     */
    static public int getDefaultLookupRecordId(CMFieldInfo fieldInfo)
    {
        if(!CMFieldType.isTableField(fieldInfo.getType()) && !CMFieldType.isTupleField(fieldInfo.getType()))
        {
            throw new RuntimeException(MessageResolver.getExceptionMessage("APII_MSG_FldNotLookupOrTupleFld"));
        }

        // The record id is the second token, split on ";" if the param contains one and on ","
        // otherwise.
        String param = fieldInfo.getParam().getString();
        String delimiter = ";";

        // With neither delimiter, the param is at most a single id, so 0 is returned as the record
        // id. An empty param also takes this path.
        if(param.indexOf(delimiter) == -1)
        {
            delimiter = ",";

            if(param.indexOf(delimiter) == -1)
            {
                return 0;
            }
        }

        String word;
        StringTokenizer tokenizer = new StringTokenizer(param, delimiter);
        // The first token is the table or tuple id and is skipped.
        word = tokenizer.nextToken().trim();

        // For example, "12,5" gives 5 and "12;7" gives 7. A second token that is not an integer
        // throws NumberFormatException.
        word = tokenizer.nextToken().trim();

        return Integer.parseInt(word);
    }


    /**
     * Set the default record id
     *
     * @param fieldInfo
     * @param recordId
     */
    static public void setDefaultLookupRecordId(CMFieldInfo fieldInfo, int recordId)
    {
        if(!CMFieldType.isTableField(fieldInfo.getType()) && !CMFieldType.isTupleField(fieldInfo.getType()))
        {
            throw new RuntimeException(MessageResolver.getExceptionMessage("APII_MSG_FldNotLookupOrTupleFld"));
        }

        // The current table or tuple definition id is read back so that only the record id changes.
        setLookupParams(fieldInfo, CMFieldType.isTupleField(fieldInfo.getType()) ? getLookupTupleDefinitionId(fieldInfo) : getLookupTableId(fieldInfo), recordId);
    }


    /**
     * Get the lookup table id
     *
     * @param fieldInfo
     *
     * @return table id
     */
    static public int getLookupTableId(CMFieldInfo fieldInfo)
    {
        // Tuple fields are rejected here even though setLookupParams accepts them; those use
        // getLookupTupleDefinitionId.
        if(!CMFieldType.isTableField(fieldInfo.getType()))
        {
            throw new RuntimeException(MessageResolver.getExceptionMessage("APII_MSG_FldNotLookupFld"));
        }

        String param = fieldInfo.getParam().getString();

        // An empty param returns -1, meaning no table id is set.
        if(param.length() == 0)
        {
            return -1;
        }

        // Splits on ":" when present and otherwise on ",", then returns the first token. For
        // example, "12,5" and "12" both give 12.
        String delimiter = ":";

        if(param.indexOf(delimiter) == -1)
        {
            delimiter = ",";
        }

        StringTokenizer tokenizer = new StringTokenizer(param, delimiter);
        String word = tokenizer.nextToken().trim();

        return Integer.parseInt(word);
    }


    /**
     * Set the lookup table id
     *
     * @param fieldInfo
     * @param tableId
     */
    static public void setLookupTableId(CMFieldInfo fieldInfo, int tableId)
    {
        if(!CMFieldType.isTableField(fieldInfo.getType()))
        {
            throw new RuntimeException(MessageResolver.getExceptionMessage("APII_MSG_FldNotLookupFld"));
        }

        // The current record id is read before the param is rewritten, because setLookupParams
        // replaces the whole string. For example, "12,5" with table 20 becomes "20,5".
        setLookupParams(fieldInfo, tableId, getDefaultLookupRecordId(fieldInfo));
    }

    //-------------------------------------------------------------------------
    // Tuple field functions
    //-------------------------------------------------------------------------

    /**
     * Get the tuple definition's Id
     *
     * @param fieldInfo
     *
     * @return the tupleDefinitionId. Will return -1 if no param is set
     */
    static public int getLookupTupleDefinitionId(CMFieldInfo fieldInfo)
    {
        // Parsing matches getLookupTableId, but only tuple fields pass this check.
        if(!CMFieldType.isTupleField(fieldInfo.getType()))
        {
            throw new RuntimeException(MessageResolver.getExceptionMessage("APII_MSG_FldNotTupleFld"));
        }

        String param = fieldInfo.getParam().getString();

        if(param.length() == 0)
        {
            return -1;
        }

        // For example, "8,3" gives 8. The ";" that getDefaultLookupRecordId prefers is not used as
        // a delimiter here.
        String delimiter = ":";
        if(param.indexOf(delimiter) == -1)
        {
            delimiter = ",";
        }

        StringTokenizer tokenizer = new StringTokenizer(param, delimiter);
        String word = tokenizer.nextToken().trim();

        return Integer.parseInt(word);
    }


    /**
     * Set the tuple definition ID
     *
     * @param fieldInfo
     * @param tupleDefinitionId
     */
    static public void setLookupTupleDefinitionId(CMFieldInfo fieldInfo, int tupleDefinitionId)
    {
        if(!CMFieldType.isTupleField(fieldInfo.getType()))
        {
            throw new RuntimeException(MessageResolver.getExceptionMessage("APII_MSG_FldNotTupleFld"));
        }

        // As with setLookupTableId, the existing record id is fetched first so that only the
        // definition id changes.
        setLookupParams(fieldInfo, tupleDefinitionId, getDefaultLookupRecordId(fieldInfo));
    }

    //-------------------------------------------------------------------------
    // Date / time functions
    //-------------------------------------------------------------------------

    /**
     * Set the param for dateTime fields
     *
     * @param fieldInfo
     * @param curDateTime
     */
    static public void setDateTimeParam(CMFieldInfo fieldInfo, boolean curDateTime)
    {
        switch (fieldInfo.getType())
        {
            case 3:
            case 4:
            case 26:
            case 47:
            {
                // Codes 3, 4, 26 and 47 store a single flag, "T" or "F". Any other code throws
                // before the param changes.
                String value = curDateTime ? CURRENT_DATE_TIME_TRUE : CURRENT_DATE_TIME_FALSE;
                fieldInfo.setParam(new RegionalString(value));

                break;
            }

            default:
                throw new RuntimeException(MessageResolver.getExceptionMessage("APII_MSG_UnexpDateTimeType"));
        }
    }


    /**
     * Get the datetime param
     *
     * @param fieldInfo
     *
     * @return the param as a boolean
     */
    static public boolean getDateTimeParam(CMFieldInfo fieldInfo)
    {
        boolean curDateTime;

        switch (fieldInfo.getType())
        {
            case 3:
            case 4:
            case 26:
            case 47:
            {
                String param = fieldInfo.getParam().getString();
                // Compares the whole param without regard to case. "T" and "t" give true, while
                // "", "F" and "TRUE" give false.
                curDateTime = (param.compareToIgnoreCase(CURRENT_DATE_TIME_TRUE) == 0) ? true : false;

                break;
            }

            default:
                throw new RuntimeException(MessageResolver.getExceptionMessage("APII_MSG_UnexpDateTimeType"));
        }

        return curDateTime;
    }

    //-------------------------------------------------------------------------
    // Copy field functions
    //-------------------------------------------------------------------------

    /**
     * Set the fields to be copied
     *
     * @param fieldInfo
     * @param selectedFields
     */
    static public void setSelectedFields(CMFieldInfo fieldInfo, FieldId[] selectedFields)
    {
        // Only code 43, read through GetType, carries selected field ids. Any other code throws
        // with the field id.
        switch (fieldInfo.GetType())
        {
            case 43:
            {
                // The FieldIds are turned into plain ints and passed to Utils.createIdString with
                // true, and the resulting string replaces the param.
                String param = Utils.createIdString(IdsHelper.convertToIntArray(selectedFields), true);
                fieldInfo.setParam(new RegionalString(param));

                break;
            }

            default:
                throw new RuntimeException(MessageResolver.getExceptionMessage("APII_MSG_UnexpFldType", fieldInfo.getFieldId()));
        }
    }


    /**
     * Retrieve the fields copied by the fieldinfo
     *
     * @param fieldInfo
     *
     * @return the fields copied by this field
     */
    static public FieldId[] getSelectedFields(CMFieldInfo fieldInfo)
    {
        FieldId[] selectedFields = null;

        switch (fieldInfo.GetType())
        {
            case 43:
            {
                // Utils.parseIdString splits the param back into ints, which are wrapped as
                // FieldIds in the same order.
                int[] selectedFieldIds = Utils.parseIdString(fieldInfo.getParam().getString());

                // The result has exactly as many entries as parsed ids, so a param with no ids
                // yields an empty array. The null initial value is only returned if the switch
                // could complete without assigning it, which its cases do not allow.
                selectedFields = new FieldId[selectedFieldIds.length];

                for(int i = 0; i < selectedFieldIds.length; ++i)
                {
                    selectedFields[i] = new FieldId(selectedFieldIds[i]);
                }

                break;
            }

            default:
                throw new RuntimeException(MessageResolver.getExceptionMessage("APII_MSG_UnexpFldType", fieldInfo.getFieldId()));
        }

        return selectedFields;
    }

    //-------------------------------------------------------------------------
    // Data table fields
    //-------------------------------------------------------------------------

    /**
     * Determines if the field is a data table member field.
     *
     * @param fieldId The data table member field.
     *
     * @return boolean.
     */
    public static boolean isDataTableMemberField(FieldId fieldId)
    {
        // A null id throws MdmNullPointerException naming the fieldId parameter, rather than a
        // plain NullPointerException.
        if(fieldId == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "fieldId");
        }

        int id = fieldId.getIdValue();
        boolean isSystem = false;
        // Exactly 21 fixed ids count as data table member fields: -2009 to -2000, -1000, -205 to
        // -200 and -103 to -100. Every other id, including any positive one, gives false.
        switch (id)
        {
            case -2009:
            case -2008:
            case -2007:
            case -2006:
            case -2005:
            case -2004:
            case -2003:
            case -2002:
            case -2001:
            case -2000:
            case -1000:
            case -205:
            case -204:
            case -203:
            case -202:
            case -201:
            case -200:
            case -103:
            case -102:
            case -101:
            case -100:
                isSystem = true;
                break;

            default:
                isSystem = false;
                break;
        }
        return isSystem;
    }


    /**
     * Determines if user input is accepted for the data table field.
     *
     * @param fieldId The data table member field.
     *
     * @return boolean.
     */
    public static boolean isDataTableMemberFieldEditable(FieldId fieldId)
    {
        if(fieldId == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "fieldId");
        }

        // Non-member ids throw instead of returning false, so the switch below only ever sees the
        // 21 member ids.
        if(!isDataTableMemberField(fieldId))
        {
            throw new MdmIllegalArgumentException("APII_MSG_ParamNotDataTblMemFld",fieldId);
        }

        int id = fieldId.getIdValue();
        boolean isEditable = false;
        // Of the member ids, these 13 are not editable.
        switch (id)
        {
            case -2009:
            case -2008:
            case -2007:
            case -2006:
            case -2002:
            case -2001:
            case -2000:
            case -1000:
            case -204:
            case -202:
            case -201:
            case -200:
            case -103:
                isEditable = false;
                break;

            // Only the 8 remaining member ids reach this branch, -2005, -2004, -2003, -205, -203,
            // -102, -101 and -100, and these are reported as editable.
            default:
                isEditable = true;
                break;
        }

        return isEditable;
    }
}
