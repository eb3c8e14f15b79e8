/*
 * Holds an extended set of image-variant settings on top of VariantInfo: 35 int and 8 float
 * options plus 9 object values (three Value, six RegionalString). It also moves them between
 * instances and an Archive. Instances are built with the default or all-arguments constructor,
 * filled through setters or the public fields, and duplicated with the copy constructor, Copy or
 * clone. They are written with Store and read back with Load. Copy, Store and Load each call the
 * VariantInfo version first, then handle this class's fields in one fixed order. The class tokens
 * used by CloneHelper.clone and Archive.Load are resolved by name once and cached in two static
 * fields shared by every instance.
 */
package com.sap.mdm.internal.protocol.imagevariant;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.Value;

/**
 * Declares Cloneable, but clone below builds a new instance and fills it through Copy instead of
 * calling Object.clone, so the CloneHelper handling of the object fields applies to clones as
 * well.
 */
public class VariantInfoExt extends VariantInfo implements Cloneable 
{
  /**
   * Leaves every int and float at zero and every object field at the empty Value or RegionalString
   * created by its field initializer, so the object getters of a default instance return non-null
   * values; clone starts from this constructor.
   */
  public VariantInfoExt()
  {
  }

  /**
   * Fills the new object through Copy, so the base part is copied by VariantInfo.Copy and the
   * object fields go through CloneHelper.clone; the empty objects made by the field initializers
   * are replaced in the process.
   */
  public VariantInfoExt(VariantInfoExt other)
  {
    Copy(other);
  }

  /**
   * Takes one argument per setting, in the same order as the field declarations and as the entries
   * Store writes, so a call can be checked against Store line by line; the object arguments are
   * handled differently from the primitive ones.
   */
  public VariantInfoExt(VariantInfo base, 
    int optimizeStorage, 
    int scalingMode, 
    int scaleAxisInterchangable, 
    int outputFormat, 
    int jpegQuality, 
    int pngCompressionFilter, 
    int pngZLibLevel, 
    int tiffDPI, 
    int clipType, 
    int clipFillRGB, 
    int colorMode, 
    int paletteType, 
    Value customPalette, 
    RegionalString customPalettePath, 
    int colorReductionMethod, 
    Value iccProfile, 
    RegionalString iccProfilePath, 
    float gammaCorrection, 
    int hasCustomScript, 
    RegionalString customScriptSet, 
    RegionalString customScriptName, 
    int addBorders, 
    int borderRGB, 
    int borderTopPixels, 
    int borderBottomPixels, 
    int borderLeftPixels, 
    int borderRightPixels, 
    int addWatermark, 
    Value watermarkImage, 
    RegionalString watermarkImagePath,
    
    float watermarkWeightOfImage, 
    float watermarkWeight, 
    int watermarkPosition, 
    int watermarkMethod, 
    int watermarkThresholdDir, 
    float watermarkThreshold, 
    int watermarkBackground, 
    int cropType, 
    float cropLeft, 
    float cropRight, 
    float cropTop, 
    float cropBottom, 
    int orientationType, 
    int addDigimarc, 
    int dmYear1, 
    int dmYear2, 
    int dmDurability, 
    int dmTargetOutput, 
    int dmContent, 
    int dmUsage, 
    int dmReplaceURL, RegionalString code)
  {
    // Primitive arguments are assigned exactly as given, with no range checks, so for example a
    // negative border width or a quality outside any expected range is stored unchanged and later
    // written by Store.
    m_optimizeStorage = optimizeStorage;
    m_scalingMode = scalingMode;
    m_scaleAxisInterchangable = scaleAxisInterchangable;
    m_outputFormat = outputFormat;
    m_jpegQuality = jpegQuality;
    m_pngCompressionFilter = pngCompressionFilter;
    m_pngZLibLevel = pngZLibLevel;
    m_tiffDPI = tiffDPI;
    m_clipType = clipType;
    m_clipFillRGB = clipFillRGB;
    m_colorMode = colorMode;
    m_paletteType = paletteType;
    // The class token is looked up only on first use: while valueClass is null, loadClass resolves
    // it by name and the assignment inside the conditional caches it, so every later Value clone
    // or load in this class reuses the same token.
    m_customPalette = ((Value)CloneHelper.clone(customPalette, ((valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass)));
    // Same lazy lookup for the RegionalString token; each object argument is passed through
    // CloneHelper.clone with its token rather than being stored directly, unlike the setters
    // further down.
    m_customPalettePath = ((RegionalString)CloneHelper.clone(customPalettePath, ((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass)));
    m_colorReductionMethod = colorReductionMethod;
    m_iccProfile = ((Value)CloneHelper.clone(iccProfile, ((valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass)));
    m_iccProfilePath = ((RegionalString)CloneHelper.clone(iccProfilePath, ((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass)));
    m_gammaCorrection = gammaCorrection;
    m_hasCustomScript = hasCustomScript;
    m_customScriptSet = ((RegionalString)CloneHelper.clone(customScriptSet, ((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass)));
    m_customScriptName = ((RegionalString)CloneHelper.clone(customScriptName, ((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass)));
    m_addBorders = addBorders;
    m_borderRGB = borderRGB;
    m_borderTopPixels = borderTopPixels;
    m_borderBottomPixels = borderBottomPixels;
    m_borderLeftPixels = borderLeftPixels;
    m_borderRightPixels = borderRightPixels;
    m_addWatermark = addWatermark;
    m_watermarkImage = ((Value)CloneHelper.clone(watermarkImage, ((valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass)));
    m_watermarkImagePath = ((RegionalString)CloneHelper.clone(watermarkImagePath, ((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass)));
    m_watermarkWeightOfImage = watermarkWeightOfImage;
    m_watermarkWeight = watermarkWeight;
    m_watermarkPosition = watermarkPosition;
    m_watermarkMethod = watermarkMethod;
    m_watermarkThresholdDir = watermarkThresholdDir;
    m_watermarkThreshold = watermarkThreshold;
    m_watermarkBackground = watermarkBackground;
    m_cropType = cropType;
    m_cropLeft = cropLeft;
    m_cropRight = cropRight;
    m_cropTop = cropTop;
    m_cropBottom = cropBottom;
    m_orientationType = orientationType;
    m_addDigimarc = addDigimarc;
    m_dmYear1 = dmYear1;
    m_dmYear2 = dmYear2;
    m_dmDurability = dmDurability;
    m_dmTargetOutput = dmTargetOutput;
    m_dmContent = dmContent;
    m_dmUsage = dmUsage;
    m_dmReplaceURL = dmReplaceURL;
    // m_code is set last, matching its place as the final entry written by Store and read by Load.
    m_code = ((RegionalString)CloneHelper.clone(code, ((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass)));
  }

  public int getOptimizeStorage()
  {
    return m_optimizeStorage;
  }

  public void setOptimizeStorage(int optimizeStorage)
  {
    m_optimizeStorage = optimizeStorage;
  }

  public int getScalingMode()
  {
    return m_scalingMode;
  }

  public void setScalingMode(int scalingMode)
  {
    m_scalingMode = scalingMode;
  }

  public int getScaleAxisInterchangable()
  {
    return m_scaleAxisInterchangable;
  }

  public void setScaleAxisInterchangable(int scaleAxisInterchangable)
  {
    m_scaleAxisInterchangable = scaleAxisInterchangable;
  }

  public int getOutputFormat()
  {
    return m_outputFormat;
  }

  public void setOutputFormat(int outputFormat)
  {
    m_outputFormat = outputFormat;
  }

  public int getJpegQuality()
  {
    return m_jpegQuality;
  }

  public void setJpegQuality(int jpegQuality)
  {
    m_jpegQuality = jpegQuality;
  }

  public int getPngCompressionFilter()
  {
    return m_pngCompressionFilter;
  }

  public void setPngCompressionFilter(int pngCompressionFilter)
  {
    m_pngCompressionFilter = pngCompressionFilter;
  }

  public int getPngZLibLevel()
  {
    return m_pngZLibLevel;
  }

  public void setPngZLibLevel(int pngZLibLevel)
  {
    m_pngZLibLevel = pngZLibLevel;
  }

  public int getTiffDPI()
  {
    return m_tiffDPI;
  }

  public void setTiffDPI(int tiffDPI)
  {
    m_tiffDPI = tiffDPI;
  }

  public int getClipType()
  {
    return m_clipType;
  }

  public void setClipType(int clipType)
  {
    m_clipType = clipType;
  }

  public int getClipFillRGB()
  {
    return m_clipFillRGB;
  }

  public void setClipFillRGB(int clipFillRGB)
  {
    m_clipFillRGB = clipFillRGB;
  }

  public int getColorMode()
  {
    return m_colorMode;
  }

  public void setColorMode(int colorMode)
  {
    m_colorMode = colorMode;
  }

  public int getPaletteType()
  {
    return m_paletteType;
  }

  public void setPaletteType(int paletteType)
  {
    m_paletteType = paletteType;
  }

  /**
   * Returns the stored reference itself, so changes made through it act on this instance's palette
   * and on what Store writes later.
   */
  public Value getCustomPalette()
  {
    return m_customPalette;
  }

  /**
   * Stores the reference as given, without the CloneHelper.clone step used by the constructor and
   * Copy; a null set here is later passed as is to Archive.Store and to CloneHelper.clone.
   */
  public void setCustomPalette(Value customPalette)
  {
    m_customPalette = customPalette;
  }

  public RegionalString getCustomPalettePath()
  {
    return m_customPalettePath;
  }

  /**
   * Stores the reference directly, like the other object setters, so the caller and this instance
   * share the same RegionalString afterwards.
   */
  public void setCustomPalettePath(RegionalString customPalettePath)
  {
    m_customPalettePath = customPalettePath;
  }

  public int getColorReductionMethod()
  {
    return m_colorReductionMethod;
  }

  public void setColorReductionMethod(int colorReductionMethod)
  {
    m_colorReductionMethod = colorReductionMethod;
  }

  public Value getIccProfile()
  {
    return m_iccProfile;
  }

  /**
   * Replaces the profile reference without cloning; later changes the caller makes to the passed
   * Value are seen by this instance.
   */
  public void setIccProfile(Value iccProfile)
  {
    m_iccProfile = iccProfile;
  }

  public RegionalString getIccProfilePath()
  {
    return m_iccProfilePath;
  }

  public void setIccProfilePath(RegionalString iccProfilePath)
  {
    m_iccProfilePath = iccProfilePath;
  }

  /**
   * Gamma is the first float setting; it is archived with StoreFloat and LoadFloat, not with the
   * int calls used by its neighbours.
   */
  public float getGammaCorrection()
  {
    return m_gammaCorrection;
  }

  public void setGammaCorrection(float gammaCorrection)
  {
    m_gammaCorrection = gammaCorrection;
  }

  public int getHasCustomScript()
  {
    return m_hasCustomScript;
  }

  public void setHasCustomScript(int hasCustomScript)
  {
    m_hasCustomScript = hasCustomScript;
  }

  public RegionalString getCustomScriptSet()
  {
    return m_customScriptSet;
  }

  /**
   * Shares the given RegionalString with the caller; Copy and clone are the paths that produce
   * separate instances through CloneHelper.
   */
  public void setCustomScriptSet(RegionalString customScriptSet)
  {
    m_customScriptSet = customScriptSet;
  }

  public RegionalString getCustomScriptName()
  {
    return m_customScriptName;
  }

  public void setCustomScriptName(RegionalString customScriptName)
  {
    m_customScriptName = customScriptName;
  }

  public int getAddBorders()
  {
    return m_addBorders;
  }

  public void setAddBorders(int addBorders)
  {
    m_addBorders = addBorders;
  }

  public int getBorderRGB()
  {
    return m_borderRGB;
  }

  public void setBorderRGB(int borderRGB)
  {
    m_borderRGB = borderRGB;
  }

  /**
   * The four border widths are separate ints archived in the order top, bottom, left, right, which
   * a change here must keep in step with Store and Load.
   */
  public int getBorderTopPixels()
  {
    return m_borderTopPixels;
  }

  public void setBorderTopPixels(int borderTopPixels)
  {
    m_borderTopPixels = borderTopPixels;
  }

  public int getBorderBottomPixels()
  {
    return m_borderBottomPixels;
  }

  public void setBorderBottomPixels(int borderBottomPixels)
  {
    m_borderBottomPixels = borderBottomPixels;
  }

  public int getBorderLeftPixels()
  {
    return m_borderLeftPixels;
  }

  public void setBorderLeftPixels(int borderLeftPixels)
  {
    m_borderLeftPixels = borderLeftPixels;
  }

  public int getBorderRightPixels()
  {
    return m_borderRightPixels;
  }

  public void setBorderRightPixels(int borderRightPixels)
  {
    m_borderRightPixels = borderRightPixels;
  }

  public int getAddWatermark()
  {
    return m_addWatermark;
  }

  public void setAddWatermark(int addWatermark)
  {
    m_addWatermark = addWatermark;
  }

  public Value getWatermarkImage()
  {
    return m_watermarkImage;
  }

  /**
   * Sets the watermark image by reference, with no cloning or null check; the path setter below
   * behaves the same way.
   */
  public void setWatermarkImage(Value watermarkImage)
  {
    m_watermarkImage = watermarkImage;
  }

  public RegionalString getWatermarkImagePath()
  {
    return m_watermarkImagePath;
  }

  public void setWatermarkImagePath(RegionalString watermarkImagePath)
  {
    m_watermarkImagePath = watermarkImagePath;
  }

  /**
   * The watermark weights are floats and are archived one after another, image weight first, so
   * swapping them in Store without swapping them in Load would exchange their values on reload.
   */
  public float getWatermarkWeightOfImage()
  {
    return m_watermarkWeightOfImage;
  }

  public void setWatermarkWeightOfImage(float watermarkWeightOfImage)
  {
    m_watermarkWeightOfImage = watermarkWeightOfImage;
  }

  public float getWatermarkWeight()
  {
    return m_watermarkWeight;
  }

  public void setWatermarkWeight(float watermarkWeight)
  {
    m_watermarkWeight = watermarkWeight;
  }

  public int getWatermarkPosition()
  {
    return m_watermarkPosition;
  }

  public void setWatermarkPosition(int watermarkPosition)
  {
    m_watermarkPosition = watermarkPosition;
  }

  public int getWatermarkMethod()
  {
    return m_watermarkMethod;
  }

  public void setWatermarkMethod(int watermarkMethod)
  {
    m_watermarkMethod = watermarkMethod;
  }

  public int getWatermarkThresholdDir()
  {
    return m_watermarkThresholdDir;
  }

  public void setWatermarkThresholdDir(int watermarkThresholdDir)
  {
    m_watermarkThresholdDir = watermarkThresholdDir;
  }

  public float getWatermarkThreshold()
  {
    return m_watermarkThreshold;
  }

  public void setWatermarkThreshold(float watermarkThreshold)
  {
    m_watermarkThreshold = watermarkThreshold;
  }

  public int getWatermarkBackground()
  {
    return m_watermarkBackground;
  }

  public void setWatermarkBackground(int watermarkBackground)
  {
    m_watermarkBackground = watermarkBackground;
  }

  public int getCropType()
  {
    return m_cropType;
  }

  public void setCropType(int cropType)
  {
    m_cropType = cropType;
  }

  /**
   * The four crop edges are floats archived in the order left, right, top, bottom, which differs
   * from the top, bottom, left, right order used for the border fields.
   */
  public float getCropLeft()
  {
    return m_cropLeft;
  }

  public void setCropLeft(float cropLeft)
  {
    m_cropLeft = cropLeft;
  }

  public float getCropRight()
  {
    return m_cropRight;
  }

  public void setCropRight(float cropRight)
  {
    m_cropRight = cropRight;
  }

  
  public float getCropTop()
  {
    return m_cropTop;
  }

  public void setCropTop(float cropTop)
  {
    m_cropTop = cropTop;
  }

  public float getCropBottom()
  {
    return m_cropBottom;
  }

  public void setCropBottom(float cropBottom)
  {
    m_cropBottom = cropBottom;
  }

  public int getOrientationType()
  {
    return m_orientationType;
  }

  public void setOrientationType(int orientationType)
  {
    m_orientationType = orientationType;
  }

  public int getAddDigimarc()
  {
    return m_addDigimarc;
  }

  public void setAddDigimarc(int addDigimarc)
  {
    m_addDigimarc = addDigimarc;
  }

  public int getDmYear1()
  {
    return m_dmYear1;
  }

  public void setDmYear1(int dmYear1)
  {
    m_dmYear1 = dmYear1;
  }

  public int getDmYear2()
  {
    return m_dmYear2;
  }

  public void setDmYear2(int dmYear2)
  {
    m_dmYear2 = dmYear2;
  }

  public int getDmDurability()
  {
    return m_dmDurability;
  }

  public void setDmDurability(int dmDurability)
  {
    m_dmDurability = dmDurability;
  }

  public int getDmTargetOutput()
  {
    return m_dmTargetOutput;
  }

  public void setDmTargetOutput(int dmTargetOutput)
  {
    m_dmTargetOutput = dmTargetOutput;
  }

  
  public int getDmContent()
  {
    return m_dmContent;
  }

  public void setDmContent(int dmContent)
  {
    m_dmContent = dmContent;
  }

  public int getDmUsage()
  {
    return m_dmUsage;
  }

  public void setDmUsage(int dmUsage)
  {
    m_dmUsage = dmUsage;
  }

  public int getDmReplaceURL()
  {
    return m_dmReplaceURL;
  }

  public void setDmReplaceURL(int dmReplaceURL)
  {
    m_dmReplaceURL = dmReplaceURL;
  }

  /**
   * Returns the live RegionalString reference rather than a copy, so code that edits it changes
   * this object.
   */
  public RegionalString getCode()
  {
    return m_code;
  }

  /**
   * Accepts any reference, null included, and stores it as is; Store later writes whatever m_code
   * holds at that time.
   */
  public void setCode(RegionalString code)
  {
    m_code = code;
  }

  /**
   * Copies the VariantInfo part through super.Copy and then this class's fields from source.
   * Primitives are assigned by value and object fields go through CloneHelper.clone. source must
   * be a VariantInfoExt: any other Archivable, or null, fails the instanceof test. By then
   * super.Copy has already run, so the base part of this object can already hold the source's
   * values when the IllegalArgumentException is thrown.
   */
  public void Copy(Archivable source)
  {
    super.Copy(source);

    if ((source instanceof VariantInfoExt))
    {
      // The cast cannot fail here because the instanceof test above has just passed, and it gives
      // access to the source's fields, including the public ones declared in this class.
      VariantInfoExt other = (VariantInfoExt)source;

      m_optimizeStorage = other.m_optimizeStorage;
      m_scalingMode = other.m_scalingMode;
      m_scaleAxisInterchangable = other.m_scaleAxisInterchangable;
      m_outputFormat = other.m_outputFormat;
      m_jpegQuality = other.m_jpegQuality;
      m_pngCompressionFilter = other.m_pngCompressionFilter;
      m_pngZLibLevel = other.m_pngZLibLevel;
      m_tiffDPI = other.m_tiffDPI;
      m_clipType = other.m_clipType;
      m_clipFillRGB = other.m_clipFillRGB;
      m_colorMode = other.m_colorMode;
      m_paletteType = other.m_paletteType;
      // Object fields use the same cached-token lookup as the constructor, so whichever of the
      // constructor, Copy or Load runs first resolves the token for the others.
      m_customPalette = ((Value)CloneHelper.clone(other.m_customPalette, ((valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass)));
      m_customPalettePath = ((RegionalString)CloneHelper.clone(other.m_customPalettePath, ((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass)));
      m_colorReductionMethod = other.m_colorReductionMethod;
      m_iccProfile = ((Value)CloneHelper.clone(other.m_iccProfile, ((valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass)));
      m_iccProfilePath = ((RegionalString)CloneHelper.clone(other.m_iccProfilePath, ((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass)));
      m_gammaCorrection = other.m_gammaCorrection;
      m_hasCustomScript = other.m_hasCustomScript;
      m_customScriptSet = ((RegionalString)CloneHelper.clone(other.m_customScriptSet, ((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass)));
      m_customScriptName = ((RegionalString)CloneHelper.clone(other.m_customScriptName, ((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass)));
      m_addBorders = other.m_addBorders;
      m_borderRGB = other.m_borderRGB;
      m_borderTopPixels = other.m_borderTopPixels;
      m_borderBottomPixels = other.m_borderBottomPixels;
      m_borderLeftPixels = other.m_borderLeftPixels;
      m_borderRightPixels = other.m_borderRightPixels;
      m_addWatermark = other.m_addWatermark;
      m_watermarkImage = ((Value)CloneHelper.clone(other.m_watermarkImage, ((valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass)));
      m_watermarkImagePath = ((RegionalString)CloneHelper.clone(other.m_watermarkImagePath, ((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass)));
      m_watermarkWeightOfImage = other.m_watermarkWeightOfImage;
      m_watermarkWeight = other.m_watermarkWeight;
      m_watermarkPosition = other.m_watermarkPosition;
      m_watermarkMethod = other.m_watermarkMethod;
      m_watermarkThresholdDir = other.m_watermarkThresholdDir;
      m_watermarkThreshold = other.m_watermarkThreshold;
      m_watermarkBackground = other.m_watermarkBackground;
      m_cropType = other.m_cropType;
      m_cropLeft = other.m_cropLeft;
      m_cropRight = other.m_cropRight;
      m_cropTop = other.m_cropTop;
      m_cropBottom = other.m_cropBottom;
      m_orientationType = other.m_orientationType;
      m_addDigimarc = other.m_addDigimarc;
      m_dmYear1 = other.m_dmYear1;
      m_dmYear2 = other.m_dmYear2;
      m_dmDurability = other.m_dmDurability;
      m_dmTargetOutput = other.m_dmTargetOutput;
      m_dmContent = other.m_dmContent;
      m_dmUsage = other.m_dmUsage;
      m_dmReplaceURL = other.m_dmReplaceURL;
      // m_code is copied last, as in the constructor, so the field order stays identical across
      // the constructor, Copy, Store and Load.
      m_code = ((RegionalString)CloneHelper.clone(other.m_code, ((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass)));
    }
    else
    {
      // Reached for any source that is not a VariantInfoExt, including null, after the base fields
      // have been handled.
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  /**
   * Builds a default instance and copies this one into it, so the instanceof check in Copy always
   * passes, since this is a VariantInfoExt. The returned object receives its own primitive values,
   * and its object fields come from CloneHelper.clone.
   */
  public Object clone()
  {
    VariantInfoExt copy = new VariantInfoExt();

    copy.Copy(this);

    return copy;
  }

  /**
   * Writes the VariantInfo part first, then 52 entries in a fixed order that Load reads back one
   * for one. Adding, removing or reordering an entry here needs the same change in Load, or every
   * later field is read from the wrong position. For example, after the base part the first 12
   * entries are ints from m_optimizeStorage to m_paletteType, and the 13th is m_customPalette,
   * written as an object.
   */
  public void Store(Archive into)
  {
    super.Store(into);
    // The IsStoring check runs only after super.Store has been called, so a loading archive is
    // rejected here with a RuntimeException once the base part has already been handed to it.
    if (!into.IsStoring()) throw new RuntimeException("Archive is not for storing");

    into.StoreInt(m_optimizeStorage);
    into.StoreInt(m_scalingMode);
    into.StoreInt(m_scaleAxisInterchangable);
    into.StoreInt(m_outputFormat);
    into.StoreInt(m_jpegQuality);
    into.StoreInt(m_pngCompressionFilter);
    into.StoreInt(m_pngZLibLevel);
    into.StoreInt(m_tiffDPI);
    into.StoreInt(m_clipType);
    into.StoreInt(m_clipFillRGB);
    into.StoreInt(m_colorMode);
    into.StoreInt(m_paletteType);
    // Object fields go through the generic Store, while primitives use StoreInt or StoreFloat;
    // Load has to use the matching Load(Class) call at the same position.
    into.Store(m_customPalette);
    into.Store(m_customPalettePath);
    into.StoreInt(m_colorReductionMethod);
    into.Store(m_iccProfile);
    into.Store(m_iccProfilePath);
    // The first float entry; its StoreFloat is paired with the LoadFloat at the same position in
    // Load.
    into.StoreFloat(m_gammaCorrection);
    into.StoreInt(m_hasCustomScript);
    into.Store(m_customScriptSet);
    into.Store(m_customScriptName);
    into.StoreInt(m_addBorders);
    into.StoreInt(m_borderRGB);
    into.StoreInt(m_borderTopPixels);
    into.StoreInt(m_borderBottomPixels);
    into.StoreInt(m_borderLeftPixels);
    into.StoreInt(m_borderRightPixels);
    into.StoreInt(m_addWatermark);
    into.Store(m_watermarkImage);
    into.Store(m_watermarkImagePath);
    into.StoreFloat(m_watermarkWeightOfImage);
    into.StoreFloat(m_watermarkWeight);
    into.StoreInt(m_watermarkPosition);
    into.StoreInt(m_watermarkMethod);
    into.StoreInt(m_watermarkThresholdDir);
    into.StoreFloat(m_watermarkThreshold);
    into.StoreInt(m_watermarkBackground);
    into.StoreInt(m_cropType);
    into.StoreFloat(m_cropLeft);
    into.StoreFloat(m_cropRight);
    into.StoreFloat(m_cropTop);
    into.StoreFloat(m_cropBottom);
    into.StoreInt(m_orientationType);
    into.StoreInt(m_addDigimarc);
    into.StoreInt(m_dmYear1);
    into.StoreInt(m_dmYear2);
    into.StoreInt(m_dmDurability);
    into.StoreInt(m_dmTargetOutput);
    into.StoreInt(m_dmContent);
    into.StoreInt(m_dmUsage);
    into.StoreInt(m_dmReplaceURL);

    // m_code is the last entry written, so it must also stay the last one read in Load.
    into.Store(m_code);
  }

  /**
   * Reads the VariantInfo part through super.Load, then this class's entries in exactly the order
   * Store wrote them. Ints use LoadInt, floats use LoadFloat, and object entries use Load with the
   * cached class token. The result is cast to Value or RegionalString, so if Archive.Load returned
   * an object of another class, that cast would throw a ClassCastException.
   */
  public void Load(Archive from)
  {
    super.Load(from);
    // As in Store, the IsLoading check runs only after super.Load, so a storing archive is
    // rejected with a RuntimeException once the base part has been processed.
    if (!from.IsLoading()) throw new RuntimeException("Archive is not for loading");

    m_optimizeStorage = from.LoadInt();
    m_scalingMode = from.LoadInt();
    m_scaleAxisInterchangable = from.LoadInt();
    m_outputFormat = from.LoadInt();
    m_jpegQuality = from.LoadInt();
    m_pngCompressionFilter = from.LoadInt();
    m_pngZLibLevel = from.LoadInt();
    m_tiffDPI = from.LoadInt();
    m_clipType = from.LoadInt();
    m_clipFillRGB = from.LoadInt();
    m_colorMode = from.LoadInt();
    m_paletteType = from.LoadInt();
    // The object returned by Archive.Load replaces the field reference, dropping the empty Value
    // made by the field initializer or any earlier value.
    m_customPalette = ((Value)from.Load(((valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass)));
    m_customPalettePath = ((RegionalString)from.Load(((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass)));
    m_colorReductionMethod = from.LoadInt();
    m_iccProfile = ((Value)from.Load(((valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass)));
    m_iccProfilePath = ((RegionalString)from.Load(((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass)));
    // Read as a float at the same position where Store used StoreFloat; reading it as an int would
    // shift every following entry.
    m_gammaCorrection = from.LoadFloat();
    m_hasCustomScript = from.LoadInt();
    m_customScriptSet = ((RegionalString)from.Load(((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass)));
    m_customScriptName = ((RegionalString)from.Load(((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass)));
    m_addBorders = from.LoadInt();
    m_borderRGB = from.LoadInt();
    m_borderTopPixels = from.LoadInt();
    m_borderBottomPixels = from.LoadInt();
    m_borderLeftPixels = from.LoadInt();
    m_borderRightPixels = from.LoadInt();
    m_addWatermark = from.LoadInt();
    m_watermarkImage = ((Value)from.Load(((valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass)));
    m_watermarkImagePath = ((RegionalString)from.Load(((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass)));
    m_watermarkWeightOfImage = from.LoadFloat();
    m_watermarkWeight = from.LoadFloat();
    m_watermarkPosition = from.LoadInt();
    m_watermarkMethod = from.LoadInt();
    m_watermarkThresholdDir = from.LoadInt();
    m_watermarkThreshold = from.LoadFloat();
    m_watermarkBackground = from.LoadInt();
    m_cropType = from.LoadInt();
    m_cropLeft = from.LoadFloat();
    m_cropRight = from.LoadFloat();
    m_cropTop = from.LoadFloat();
    m_cropBottom = from.LoadFloat();
    m_orientationType = from.LoadInt();
    m_addDigimarc = from.LoadInt();
    m_dmYear1 = from.LoadInt();
    m_dmYear2 = from.LoadInt();
    m_dmDurability = from.LoadInt();
    m_dmTargetOutput = from.LoadInt();
    m_dmContent = from.LoadInt();
    m_dmUsage = from.LoadInt();
    m_dmReplaceURL = from.LoadInt();

    // The final entry, read after all the Digimarc-named ints, mirroring the last call in Store.
    m_code = ((RegionalString)from.Load(((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass)));
  }

  /**
   * Resolves a class by fully qualified name with Class.forName, which uses the loader that
   * defined VariantInfoExt. It turns the checked ClassNotFoundException into a
   * NoClassDefFoundError, which is an Error, so the call sites inside expressions need no try
   * blocks. Every call in this class sits behind a null check of valueClass or
   * regionalStringClass.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException x)
    {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

  /**
   * All settings are public fields, so other classes can read and change them without going
   * through the setters; the int and float fields start at zero.
   */
  public int m_optimizeStorage;
  public int m_scalingMode;
  public int m_scaleAxisInterchangable;
  public int m_outputFormat;
  public int m_jpegQuality;
  public int m_pngCompressionFilter;
  public int m_pngZLibLevel;
  public int m_tiffDPI;
  public int m_clipType;
  public int m_clipFillRGB;
  public int m_colorMode;
  public int m_paletteType;
  /**
   * Besides the palette field, this line declares valueClass: a static Class token shared by all
   * instances, null until the first Value clone or load resolves it through loadClass.
   */
  public Value m_customPalette = new Value(); static Class valueClass;
  /**
   * Also declares regionalStringClass, the static cached token for RegionalString, filled on first
   * use in the same way as valueClass.
   */
  public RegionalString m_customPalettePath = new RegionalString(); static Class regionalStringClass;
  public int m_colorReductionMethod;
  public Value m_iccProfile = new Value();
  public RegionalString m_iccProfilePath = new RegionalString();
  /**
   * Starts at 0.0f like every float setting, since float fields have no initializer here.
   */
  public float m_gammaCorrection;
  public int m_hasCustomScript;
  public RegionalString m_customScriptSet = new RegionalString();
  public RegionalString m_customScriptName = new RegionalString();
  public int m_addBorders;
  public int m_borderRGB;
  public int m_borderTopPixels;
  public int m_borderBottomPixels;
  public int m_borderLeftPixels;
  public int m_borderRightPixels;
  public int m_addWatermark;
  public Value m_watermarkImage = new Value();
  public RegionalString m_watermarkImagePath = new RegionalString();
  public float m_watermarkWeightOfImage;
  public float m_watermarkWeight;
  public int m_watermarkPosition;
  public int m_watermarkMethod;
  public int m_watermarkThresholdDir;
  public float m_watermarkThreshold;
  public int m_watermarkBackground;
  public int m_cropType;
  public float m_cropLeft;
  public float m_cropRight;
  public float m_cropTop;
  public float m_cropBottom;
  public int m_orientationType;
  public int m_addDigimarc;
  public int m_dmYear1;
  public int m_dmYear2;
  public int m_dmDurability;
  public int m_dmTargetOutput;
  public int m_dmContent;
  public int m_dmUsage;
  public int m_dmReplaceURL;
  /**
   * Like the other object fields, m_code starts as an empty RegionalString, so a default instance
   * has a non-null value to write as the final entry in Store.
   */
  public RegionalString m_code = new RegionalString();
}
