package com.sap.mdm.internal.util;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;
import java.util.Arrays;

/**
 * Dense bit set kept as 32-bit words, growing as bits are set, plus a default bit that answers for
 * every position beyond the stored words. BitVectorEnum holds the same set in sparse form.
 */
public class BitVector extends Archivable implements Cloneable {
  private static final MdmLogger LOG = MdmLogger.getLogger(BitVector.class);

  private int[] m_words;

  /**
   * Answers for every position past the stored words, and fills new words when the vector grows.
   */
  private boolean m_default;

  public BitVector() {
    m_words = new int[0];
  }

  public BitVector(BitVector source) {
    this();
    Copy(source);
  }

  public void Copy(Archivable p_source) {
    if (p_source instanceof BitVector) {
      BitVector source = (BitVector) p_source;
      m_words = (int[]) source.m_words.clone();
      m_default = source.m_default;
    }
  }

  public Object clone() {
    return new BitVector(this);
  }

  /**
   * Order: size in bytes, default bit, then the words.
   */
  public void Load(Archive p_archive) {
    if (LOG.bePath())
      LOG.entering("Load", p_archive);
    if (p_archive.IsLoading() == false) {
      throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
    }
    int size = p_archive.LoadInt();
    m_default = p_archive.LoadBoolean();
    // Rounds the byte count up to whole words, so 9 bytes give 3 words. Store always writes a
    // multiple of 4.
    m_words = new int[(size + 3) / 4];
    for (int i = 0; i < m_words.length; i++) {
      m_words[i] = p_archive.LoadInt();
    }
    if (LOG.bePath())
      LOG.exiting("Load");
  }

  public void Store(Archive p_archive) {
    if (LOG.bePath())
      LOG.entering("Store", p_archive);
    if (p_archive.IsStoring() == false) {
      throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
    }
    p_archive.StoreInt(SizeInBytes());
    p_archive.StoreBoolean(m_default);
    for (int i = 0; i < m_words.length; i++) {
      p_archive.StoreInt(m_words[i]);
    }
    if (LOG.bePath())
      LOG.exiting("Store");
  }

  public void SetBit(int p_bitPos) {
    int word = p_bitPos >>> 5;
    // Growing fills the new words with ones when the default is set, so positions that read as set
    // stay set.
    if (word >= m_words.length) {
      int[] words = new int[word + 1];
      System.arraycopy(m_words, 0, words, 0, m_words.length);
      if (m_default) {
        Arrays.fill(words, m_words.length, words.length, -1);
      }
      m_words = words;
    }
    // Bit 37 lands in word 1 as bit 5.
    m_words[word] |= 1 << (p_bitPos & 31);
  }

  public boolean IsBitSet(int p_bitPos) {
    int word = p_bitPos >>> 5;
    if (word >= m_words.length) {
      return m_default;
    }
    return (m_words[word] & (1 << (p_bitPos & 31))) != 0;
  }

  public int SizeInBytes() {
    return m_words.length * 4;
  }

  public int SizeInBits() {
    return m_words.length * 32;
  }

  /**
   * Counts only the stored words; the default bit beyond them is not counted.
   */
  public int NumBitsSet() {
    int count = 0;
    for (int i = 0; i < m_words.length; i++) {
      count += Integer.bitCount(m_words[i]);
    }
    return count;
  }

  /**
   * Position of the n-th set bit, counting from 1, or -1 when fewer bits are set. posData carries
   * the word reached and the bits counted before it, so successive calls with a growing n go on
   * from there; a fresh BVPosData starts over.
   */
  public int PosOfNthSet(int n, BVPosData posData) {
    // Starts over when the saved word is past the end or already holds at least n bits.
    if (posData.m_dwordPos >= m_words.length || posData.m_numBits >= n) {
      posData.m_dwordPos = 0;
      posData.m_numBits = 0;
    }
    for (int word = posData.m_dwordPos; word < m_words.length; word++) {
      int bits = Integer.bitCount(m_words[word]);
      if (posData.m_numBits + bits >= n) {
        int value = m_words[word];
        // Each step clears the lowest set bit. With word 0b1011 and n = 2, one step leaves 0b1010,
        // which gives position 1.
        for (int i = posData.m_numBits; i < n - 1; i++) {
          value &= value - 1;
        }
        // m_numBits keeps the count before this word, so the next call resumes here.
        posData.m_dwordPos = word;
        return word * 32 + Integer.numberOfTrailingZeros(value);
      }
      posData.m_numBits += bits;
    }
    return -1;
  }

  /**
   * The positions of the set bits in ascending order.
   */
  public int[] GetArray() {
    int[] positions = new int[NumBitsSet()];
    BVPosData posData = new BVPosData();
    for (int i = 0; i < positions.length; i++) {
      positions[i] = PosOfNthSet(i + 1, posData);
    }
    return positions;
  }
}
