/*
 * Holds a set of bit positions in one of two forms and records which form it uses in
 * m_bvFacadeType. The STANDARD form keeps a dense BitVector, and the ENUMERATED form keeps a
 * BitVectorEnum list of positions. The BitVector constructor picks the enumerated form when few
 * bits are set. Load, Store, set and getBits dispatch on the recorded type and delegate to the
 * held object. Store writes the type word before the payload, and Load reads it back in the same
 * order. getBits converts either form into a java.util.BitSet, and Copy always throws.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;

import java.util.BitSet;

public class BVFacade extends Archivable {
  private static final MdmLogger LOG =
      MdmLogger.getLogger((BVFacade.bvFacadeClass == null) ? (BVFacade.bvFacadeClass = loadClass("com.sap.mdm.internal.util.BVFacade")) : BVFacade.bvFacadeClass);

  public static final int INVALID = 0;

  public static final int STANDARD = 1;

  public static final int ENUMERATED = 2;

  /**
   * Equals 0x4001: the force bit ORed onto STANDARD. TYPE_MASK strips it back to 1 wherever the
   * code masks the type.
   */
  public static final int FORCED_STANDARD = (BVFacadeTypeBits.FORCE_BIT | STANDARD);

  public static final int FORCED_ENUMERATED = (BVFacadeTypeBits.FORCE_BIT | ENUMERATED);

  private static final int MinStandardRatio = 96;

  private static final int MidRatio = 64;

  private static final int MaxEnumeratedRatio = 48;

  /**
   * Selects which concrete class m_bitVector holds, and the casts in every switch depend on the
   * two agreeing.
   */
  private int m_bvFacadeType;

  private Object m_bitVector;

  /**
   * Caches the Class looked up by loadClass, so the logger initialiser performs the lookup only
   * when this is still null.
   */
  static Class bvFacadeClass;

  /**
   * Starts in the STANDARD form with an empty BitVector.
   */
  public BVFacade() {
    if (LOG.bePath())
      LOG.entering("BVFacade");
    m_bvFacadeType = STANDARD;
    m_bitVector = new BitVector();
    if (LOG.bePath())
      LOG.exiting("BVFacade");
  }

  public BVFacade( BitVector bitVector )
  {
    if (LOG.bePath())
      LOG.entering("BVFacade", bitVector);
    // Sets the threshold at one set bit per 64 bits of size. For example, 6400 bits gives a mid of
    // 100, so 99 set bits choose ENUMERATED and 100 set bits choose STANDARD.
    int mid = bitVector.SizeInBits() / MidRatio;
    if (bitVector.NumBitsSet() < mid) {
      m_bvFacadeType = ENUMERATED;
      m_bitVector = new BitVectorEnum(bitVector);
    } else {
      m_bvFacadeType = STANDARD;
      m_bitVector = new BitVector(bitVector);
    }
    if (LOG.bePath())
      LOG.exiting("BVFacade");
  }

  public void Copy(Archivable p_source)
  {
    if (LOG.bePath())
      LOG.entering("Copy", p_source);
    throw new MdmRuntimeException("APII_MSG_UnsupportedOperation");
  }

  public void Load(Archive p_archive)
  {
    if (LOG.bePath())
    LOG.entering("Load", p_archive);
    // Masks off the force bit, so a stored FORCED_STANDARD (0x4001) loads as plain STANDARD.
    int type = p_archive.LoadInt() & BVFacadeTypeBits.TYPE_MASK;
    switch ( type )
    {
      // A zero type word returns with the type and vector left as they were, and nothing more is
      // read from the archive.
      case INVALID:
        if (LOG.bePath())
        LOG.exiting("Load");
        return;
      case BVFacade.STANDARD:
        m_bvFacadeType = STANDARD;
        m_bitVector = new BitVector();
			  ((BitVector)m_bitVector).Load(p_archive);
        break;
      case BVFacade.ENUMERATED:
        m_bvFacadeType = ENUMERATED;
        m_bitVector = new BitVectorEnum();
          ((BitVectorEnum)m_bitVector).Load(p_archive);
        break;
      default:
        {
          throw new MdmRuntimeException("APII_MSG_UndefLoadArchiveId", new Integer(type));
      }
    }
    if (LOG.bePath())
    LOG.exiting("Load");
  }

  public void Store(Archive p_archive)
  {
    if (LOG.bePath())
      LOG.entering("Store", p_archive);
    // Writes the unmasked type, so a force bit is kept in the archive even though Load discards
    // it.
    p_archive.StoreInt( m_bvFacadeType );

    int type = m_bvFacadeType & BVFacadeTypeBits.TYPE_MASK;
    switch ( type )
    {
      case BVFacade.STANDARD:
        {
          ((BitVector)m_bitVector).Store(p_archive);
          break;
        }
      case BVFacade.ENUMERATED:
        {
          ((BitVectorEnum)m_bitVector).Store(p_archive);
          break;
        }
      default:
      {
          throw new MdmRuntimeException("APII_MSG_UndefStoreArchiveId", new Integer(type));
      }
    }
    if (LOG.bePath())
      LOG.exiting("Store");
  }

  public void set(int p_bitPos)
  {
    if (LOG.bePath())
      LOG.entering("set", new Integer(p_bitPos));
    // Masks the type so that forced types add the bit through their base representation.
    int type = m_bvFacadeType & BVFacadeTypeBits.TYPE_MASK;
    switch ( type )
    {
      case BVFacade.STANDARD:
        {
          ((BitVector)m_bitVector).SetBit(p_bitPos);
          break;
        }
      case BVFacade.ENUMERATED:
        {
          ((BitVectorEnum)m_bitVector).Add(p_bitPos);
          break;
        }
      default:
      {
          throw new MdmRuntimeException("APII_MSG_UndefStoreArchiveId", new Integer(type));
      }
    }
    if (LOG.bePath())
      LOG.exiting("set");
  }

  public BitSet getBits() {
    if (LOG.bePath())
      LOG.entering("getBits");
    BitSet bits = new BitSet();
    switch ( m_bvFacadeType )
    {
      case STANDARD:
        {
          BitVector bitVector = (BitVector)m_bitVector;
          BVPosData posData = new BVPosData();
          int nbrBits = bitVector.NumBitsSet();
          // Passes ranks 1 through nbrBits to PosOfNthSet. The same posData instance is passed on
          // every call.
          for ( int i = 0; i < nbrBits; i++ )
          {
            int pos = bitVector.PosOfNthSet(i+1, posData);
            bits.set(pos, true);
          }
          break;
        }
      case ENUMERATED:
        {
          int[] setBits = ((BitVectorEnum)m_bitVector).getValues();
          for ( int i = 0; i < setBits.length; i++ )
          {
            bits.set(setBits[i], true);
          }
          break;
        }
      default:
        {
          throw new MdmRuntimeException("APII_MSG_UndefBitType", new Integer(m_bvFacadeType));
        }
    }
    if (LOG.bePath())
      LOG.exiting("getBits", bits);
    return bits;
  }

  /**
   * Turns a ClassNotFoundException into a NoClassDefFoundError, so a failed lookup surfaces as an
   * Error during static initialisation.
   */
  static Class loadClass(String className) {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Splits the type word into a 14-bit type field (0x3fff) and a separate force flag (0x4000) just
   * above it.
   */
  class BVFacadeTypeBits {

    public static final int TYPE_MASK = 0x3fff;

    public static final int FORCE_BIT = 0x4000;

    BVFacadeTypeBits(){}
  }
}
