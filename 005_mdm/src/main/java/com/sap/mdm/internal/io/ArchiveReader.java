/*
 * Decodes a binary archive into primitives, UTF-8 strings, region codes, regional strings, arrays
 * and Archivable objects, reading through the buffer inherited from ArchiveAdapter. Each load
 * takes its bytes from m_buf between m_bufCur and m_bufMax when they are there, and otherwise
 * calls readFully, which calls Read until enough bytes arrive. Read copies what is buffered, then
 * either refills with FillBuffer or reads a large remainder straight from m_file. Strings and
 * arrays start with a four-byte count, read by LoadInt and checked by checkLength. Load builds an
 * object reflectively and lets it read its own fields, and LoadArray recurses for nested array
 * types. Calls must follow the order of values in the stream, since no value carries a type tag.
 */
package com.sap.mdm.internal.io;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;

public abstract class ArchiveReader extends ArchiveAdapter
{
   /**
    * Scratch space for the slow path of every primitive load: 64 bytes, more than the 8 a long or
    * double needs. Its bytes are decoded right after readFully fills them, so reuse is fine on one
    * thread, but concurrent loads on one reader would overwrite each other's bytes.
    */
   private final byte[] SHARED_PRIMITIVE_BUFFER = new byte[8 * 8];

   /**
    * Holds the region code read by LoadLocalizedString and LoadRegion; its length of six decides
    * how many bytes each of those reads consumes.
    */
   private final byte[] SHARED_REGION_CODE_BUFFER = new byte[6];

   /**
    * Every logging call below is guarded by bePath, so the boxed values and array strings passed
    * to the logger are built only when path logging is on.
    */
   private static final MdmLogger LOG =
      MdmLogger.getLogger(ArchiveReader.class);

   /**
    * Only hands the archive to ArchiveAdapter; no bytes are read until the first load.
    */
   public ArchiveReader(DataReaderWriter archive)
   {
      super(archive);

      if (LOG.bePath()) LOG.entering("ArchiveReader", archive);

      if (LOG.bePath()) LOG.exiting("ArchiveReader");
   }

   /**
    * Fixed direction flags: a reader always reports loading and never storing, whatever state its
    * buffer is in.
    */
   public boolean IsLoading()
   {
      if (LOG.bePath()) LOG.entering("IsLoading");

      if (LOG.bePath()) LOG.exiting("IsLoading", new Boolean(true));
      return true;
   }

   public boolean IsStoring()
   {
      if (LOG.bePath()) LOG.entering("IsStoring");

      if (LOG.bePath()) LOG.exiting("IsStoring", new Boolean(false));
      return false;
   }

   /**
    * Copies up to dstSize bytes into dstBuffer from index 0 and returns how many it copied, which
    * can be fewer than dstSize when the buffer plus one refill fall short or the file ends;
    * readFully loops over such short results. Example with 10 bytes buffered, m_bufSize 100 and
    * dstSize 30: 10 are copied, the buffer is refilled, and up to 20 more go in at index 10.
    */
   public int Read(byte dstBuffer[], int dstSize)
   {
      if (LOG.bePath()) LOG.entering("Read",
         new Object[]{ArrayLogFormatter.toString(dstBuffer), new Integer(dstSize)});
      // first we try to see how much we have in the buffer
      int bytesCopied = dstSize;
      // m_bufCur is the next byte to hand out and m_bufMax the end of valid data, so this is what
      // is left unread.
      int bytesAvailable = m_bufMax - m_bufCur;

      // An exact fit, dstSize equal to what is buffered, takes the else branch and is served
      // wholly from the buffer.
      if (bytesCopied > bytesAvailable)
      {
         /* Not enough. Copy what we got and refill. */
         if (bytesAvailable > 0) 
         {
            // Drains the rest of the buffer into the front of dstBuffer; bytesAvailable then also
            // serves as the offset where later bytes go.
            System.arraycopy(m_buf.getBuffer(), m_bufCur, dstBuffer, 0, bytesAvailable);
         }
         
         // The buffer is now empty; resetting both indexes keeps the unread count at zero before
         // the refill or direct read.
         m_bufMax = 0;
         m_bufCur = 0;

         /*
          * If the bytes left to copy are more than can be buffered,
          * read them directly from the file in a single call.
          */
         bytesCopied -= bytesAvailable;
         // A remainder larger than the whole buffer cannot be met by one refill, so it bypasses
         // the buffer and leaves it empty. Example: m_bufSize 100, 10 buffered, dstSize 500: the
         // other 490 are read directly.
         if (bytesCopied > m_bufSize)
         {
            try
            {
               int n;
               // Keeps reading until the remainder is filled or the file returns zero or less;
               // each chunk lands after the bytes already copied, and the total may fall short at
               // end of file.
               while (bytesCopied > 0 && (n = m_file.read(dstBuffer, bytesAvailable, bytesCopied)) > 0)
               {
                  bytesAvailable += n;
                  bytesCopied -= n;
               }
            }
            catch (IOException e)
            {
               throw new ArchiveException(e);
            }
            if (LOG.bePath()) LOG.exiting("Read", new Integer(bytesAvailable));
            return bytesAvailable;
         }
         else
         {
            /* Refill and fill it more. */
            this.FillBuffer();
            // A refill can bring less than m_bufSize, so only the smaller of what is still wanted
            // and what arrived is copied; the rest stays buffered for the next call.
            int have = (m_bufMax - m_bufCur);
            have = ((bytesCopied < have) ? bytesCopied : have);
            if (have > 0) 
            {
               // Copies from index 0 because FillBuffer just reset m_bufCur, and writes after the
               // bytes drained before the refill.
               System.arraycopy(m_buf.getBuffer(), 0, dstBuffer, bytesAvailable, have);
               m_bufCur += have;
            }
            bytesAvailable += have;
            if (LOG.bePath()) LOG.exiting("Read", new Integer(bytesAvailable));
            return bytesAvailable;
         }
      }
      else
      {
         System.arraycopy(m_buf.getBuffer(), m_bufCur, dstBuffer, 0, bytesCopied);
         m_bufCur += bytesCopied;
      }

      if (LOG.bePath()) LOG.exiting("Read", new Integer(bytesCopied));
      return bytesCopied;
   }

   /**
    * Every primitive loader follows this pattern: decode in place and advance m_bufCur when more
    * than size bytes are buffered, else pull exactly size bytes into the scratch array with
    * readFully and decode from there.
    */
   public byte LoadByte() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadByte");

      byte result = (byte)0;

      int size = 1;
      // Strict comparison: with exactly size bytes left the slow path runs, and readFully still
      // takes them from the buffer through Read. Example: one byte buffered, LoadByte goes through
      // readFully, which copies it and leaves m_bufCur equal to m_bufMax.
      if (size < m_bufMax - m_bufCur)
      {
         result = ByteArray.GetByteFromByteArray(m_buf.getBuffer(), m_bufCur);
         m_bufCur += size;
      }
      else
      {
         // readFully throws if the file ends before size bytes arrive, so no value is decoded from
         // an incomplete read.
         byte[] result_buf = SHARED_PRIMITIVE_BUFFER;
         readFully(result_buf, size);
         result = ByteArray.GetByteFromByteArray(result_buf);
      }

      if (LOG.bePath()) LOG.exiting("LoadByte", new Byte(result));
      return result;
   }

   public char LoadChar() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadChar");

      char result = (char)LoadByte();

      if (LOG.bePath()) LOG.exiting("LoadChar", new Character(result));
      return result;
   }

   /**
    * Takes four bytes per boolean, the same width as an int; how they map to true or false is up
    * to ByteArray.GetBooleanFromByteArray.
    */
   public boolean LoadBoolean() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadBoolean");

      boolean result = false;

      int size = 4;
      if (size < m_bufMax - m_bufCur)
      {
         result = ByteArray.GetBooleanFromByteArray(m_buf.getBuffer(), m_bufCur);
         m_bufCur += size;
      }
      else
      {
         byte[] result_buf = SHARED_PRIMITIVE_BUFFER;
         readFully(result_buf, size);
         result = ByteArray.GetBooleanFromByteArray(result_buf);
      }

      if (LOG.bePath()) LOG.exiting("LoadBoolean", new Boolean(result));
      return result;
   }

   public short LoadShort() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadShort");

      short result = (short)0;

      int size = 2;
      if (size < m_bufMax - m_bufCur)
      {
         result = ByteArray.GetShortFromByteArray(m_buf.getBuffer(), m_bufCur);
         m_bufCur += size;
      }
      else
      {
         byte[] result_buf = SHARED_PRIMITIVE_BUFFER;
         readFully(result_buf, size);
         result = ByteArray.GetShortFromByteArray(result_buf);
      }

      if (LOG.bePath()) LOG.exiting("LoadShort", new Short(result));
      return result;
   }

   /**
    * Four bytes; also reads every count prefix and the discarded leading field of
    * LoadLocalizedString.
    */
   public int LoadInt() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadInt");

      int result = 0;

      int size = 4;
      if (size < m_bufMax - m_bufCur)
      {
         result = ByteArray.GetIntFromByteArray(m_buf.getBuffer(), m_bufCur);
         m_bufCur += size;
      }
      else
      {
         byte[] result_buf = SHARED_PRIMITIVE_BUFFER;
         readFully(result_buf, size);
         result = ByteArray.GetIntFromByteArray(result_buf);
      }

      if (LOG.bePath()) LOG.exiting("LoadInt", new Integer(result));
      return result;
   }

   public long LoadLong() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadLong");

      long result = 0L;

      int size = 8;
      if (size < m_bufMax - m_bufCur)
      {
         result = ByteArray.GetLongFromByteArray(m_buf.getBuffer(), m_bufCur);
         m_bufCur += size;
      }
      else
      {
         byte[] result_buf = SHARED_PRIMITIVE_BUFFER;
         readFully(result_buf, size);
         result = ByteArray.GetLongFromByteArray(result_buf);
      }

      if (LOG.bePath()) LOG.exiting("LoadLong", new Long(result));
      return result;
   }

   public float LoadFloat() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadFloat");

      float result = (float)0;

      int size = 4;
      if (size < m_bufMax - m_bufCur)
      {
         result = ByteArray.GetFloatFromByteArray(m_buf.getBuffer(), m_bufCur);
         m_bufCur += size;
      }
      else
      {
         byte[] result_buf = SHARED_PRIMITIVE_BUFFER;
         readFully(result_buf, size);
         result = ByteArray.GetFloatFromByteArray(result_buf);
      }

      if (LOG.bePath()) LOG.exiting("LoadFloat", new Float(result));
      return result;
   }

   public double LoadDouble() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadDouble");

      double result = 0.0;

      int size = 8;
      if (size < m_bufMax - m_bufCur)
      {
         result = ByteArray.GetDoubleFromByteArray(m_buf.getBuffer(), m_bufCur);
         m_bufCur += size;
      }
      else
      {
         byte[] result_buf = SHARED_PRIMITIVE_BUFFER;
         readFully(result_buf, size);
         result = ByteArray.GetDoubleFromByteArray(result_buf);
      }

      if (LOG.bePath()) LOG.exiting("LoadDouble", new Double(result));
      return result;
   }

   /**
    * Reads one record: a discarded four-byte int, a four-byte length, a six-byte region code and
    * length UTF-8 bytes. Example: length 5 consumes 4 + 4 + 6 + 5 = 19 bytes.
    */
   public RegionalString LoadLocalizedString() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadLocalizedString");

      // the first value is read and discarded
      LoadInt();

      // A negative length throws before any allocation; zero gives an empty string and reads no
      // text bytes.
      int length = checkLength(LoadInt());

      byte[] buffer = SHARED_REGION_CODE_BUFFER;
      readFully(buffer, buffer.length);
      // The code is turned into a String here because the shared buffer is overwritten by the next
      // region read.
      String regionCode = RegionCodeCache.getString(buffer);

      byte[] stringBuffer = new byte[length];

      if (length > 0)
      {
         // Same in-buffer fast path as the primitive loaders, including the strict comparison that
         // sends an exact fit through readFully.
         if (length < m_bufMax - m_bufCur)
         {
            ByteArray.ByteArrayMemcpy(stringBuffer, m_buf.getBuffer(), m_bufCur, length);
            m_bufCur += length;
         }
         else
         {
            readFully(stringBuffer, length);
         }
      }

      String str = null;
      try
      {
         // length counts bytes, so the resulting string can have fewer chars when the text holds
         // multi-byte UTF-8 sequences.
         str = new String(stringBuffer, "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
         throw new ArchiveException(e);
      }

      if (LOG.bePath()) LOG.exiting("LoadLocalizedString", new RegionalString(str, regionCode));
      return new RegionalString(str, regionCode);
   }

   /**
    * A four-byte count followed by that many LoadLocalizedString records; count zero gives an
    * empty array.
    */
   public RegionalString[] LoadLocalizedStringArray() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadLocalizedStringArray");

      RegionalString[] localizedString = null;
      int length = checkLength(LoadInt());

      localizedString = new RegionalString[length];
      for (int i = 0; i < localizedString.length; i++)
         localizedString[i] = this.LoadLocalizedString();

      if (LOG.bePath()) LOG.exiting("LoadLocalizedStringArray", ArrayLogFormatter.toString(localizedString));
      return localizedString;
   }

   /**
    * A four-byte byte count then that many UTF-8 bytes, with no region code or discarded int.
    * Example: count 3 followed by the bytes of "abc" consumes 7 bytes.
    */
   public String LoadString() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadString");

      int length = checkLength(LoadInt());

      byte[] stringBuffer = new byte[length];
      readFully(stringBuffer, length);

      String str = null;
      try
      {
         str = new String(stringBuffer, "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
         throw new ArchiveException(e);
      }

      if (LOG.bePath()) LOG.exiting("LoadString", str);
      return str;
   }

   /**
    * Reads a four-byte count and builds an array whose elements are of type. When type is an array
    * class each element is a nested array read by the loader for its component type; otherwise
    * each element is an Archivable read by Load. Example: int[].class with count 2 returns an
    * int[][] of two LoadIntArray results, each with its own count.
    */
   public Object[] LoadArray(Class type)
   {
      if (LOG.bePath()) LOG.entering("LoadArray", type);

      Object[] result = null;

      int length = checkLength(LoadInt());

      // Gives Foo[] for Foo.class and Foo[][] for Foo[].class; the cast to Object[] needs type to
      // be a reference type.
      result = (Object[])Array.newInstance(type, length);

      if (type.isArray())
      {
         for (int i = 0; i < result.length; i++)
         {
            // For a primitive component the matching primitive loader is picked; for Foo[].class
            // it is Foo, which reaches the recursive branch.
            Class elementType = type.getComponentType();

            if (elementType.equals(Boolean.TYPE))
            {
               result[i] = LoadBooleanArray();
            }
            else if (elementType.equals(Character.TYPE))
            {
               result[i] = LoadCharArray();
            }
            else if (elementType.equals(Byte.TYPE))
            {
               result[i] = LoadByteArray();
            }
            else if (elementType.equals(Short.TYPE))
            {
               result[i] = LoadShortArray();
            }
            else if (elementType.equals(Integer.TYPE))
            {
               result[i] = LoadIntArray();
            }
            else if (elementType.equals(Long.TYPE))
            {
               result[i] = LoadLongArray();
            }
            else if (elementType.equals(Float.TYPE))
            {
               result[i] = LoadFloatArray();
            }
            else if (elementType.equals(Double.TYPE))
            {
               result[i] = LoadDoubleArray();
            }
            else if (elementType.equals(Region.class))
            {
               result[i] = LoadRegionArray();
            }
            else if (elementType.equals(RegionalString.class))
            {
               result[i] = LoadLocalizedStringArray();
            }
            else
            {
               // For type Foo[].class this calls LoadArray(Foo.class), which reads a count and
               // then Load for each Foo; deeper nesting recurses once per level.
               result[i] = LoadArray(elementType);
            }
         }
      }
      else
      {
         // Each element must be an Archivable with a no-argument constructor, read in turn by
         // Load.
         for (int i = 0; i < result.length; i++)
         {
            result[i] = Load(type);
         }
      }

      if (LOG.bePath()) LOG.exiting("LoadArray", ArrayLogFormatter.toString(result));
      return result;
   }

   /**
    * Creates an instance of type through its no-argument constructor, checks it implements
    * Archivable, and lets its own Load read its fields from this reader at the current position;
    * it is returned only after those reads succeed.
    */
   public Archivable Load(Class type)
   {
      if (LOG.bePath()) LOG.entering("Load", type);

      Object instance = null;

      try
      {
         // Class.newInstance needs an accessible no-argument constructor; an abstract class, an
         // interface or a private constructor ends in one of the exceptions below, wrapped in
         // ArchiveException with the class name.
         instance = type.newInstance();
      }
      catch (InstantiationException e)
      {
         throw new ArchiveException("APII_MSG_ErrorLoading", new Object[]{type.getName(), e.getMessage()}, e);
      }
      catch (IllegalAccessException e)
      {
         throw new ArchiveException("APII_MSG_ErrorLoading", new Object[]{type.getName(), e.getMessage()}, e);
      }

      // The check comes after construction, so a class that is not Archivable still has its
      // constructor run before the argument exception is thrown.
      if (!(instance instanceof Archivable))
      {
         throw new MdmIllegalArgumentException("APII_MSG_ClassMustExtArchivable", type.getName());
      }

      Archivable archivable = (Archivable)instance;
      // The object consumes exactly the bytes its Load reads; reading more or fewer than the
      // stream holds shifts every later read.
      archivable.Load(this);

      if (LOG.bePath()) LOG.exiting("Load", archivable);
      return archivable;
   }

   /**
    * Each primitive array loader reads a four-byte count and then that many values with the
    * matching single loader, so n booleans take 4 + 4n bytes and n doubles 4 + 8n.
    */
   public boolean[] LoadBooleanArray() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadBooleanArray");

      boolean[] values = null;

      int length = checkLength(LoadInt());
      values = new boolean[length];
      for (int i = 0; i < values.length; i++)
         values[i] = this.LoadBoolean();

      if (LOG.bePath()) LOG.exiting("LoadBooleanArray", ArrayLogFormatter.toString(values));
      return values;
   }

   public byte[] LoadByteArray() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadByteArray");

      byte[] values = null;

      int length = checkLength(LoadInt());
      values = new byte[length];
      for (int i = 0; i < values.length; i++)
         values[i] = this.LoadByte();

      if (LOG.bePath()) LOG.exiting("LoadByteArray", ArrayLogFormatter.toString(values));
      return values;
   }

   /**
    * Chars are stored one byte each, so n chars take 4 + n bytes, each widened as in LoadChar.
    */
   public char[] LoadCharArray() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadCharArray");

      char[] values = null;

      int length = checkLength(LoadInt());
      values = new char[length];
      for (int i = 0; i < values.length; i++)
         values[i] = this.LoadChar();

      if (LOG.bePath()) LOG.exiting("LoadCharArray", ArrayLogFormatter.toString(values));
      return values;
   }

   public short[] LoadShortArray() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadShortArray");

      short[] values = null;

      int length = checkLength(LoadInt());
      values = new short[length];
      for (int i = 0; i < values.length; i++)
         values[i] = this.LoadShort();

      if (LOG.bePath()) LOG.exiting("LoadShortArray", ArrayLogFormatter.toString(values));
      return values;
   }

   public int[] LoadIntArray() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadIntArray");

      int[] values = null;

      int length = checkLength(LoadInt());
      values = new int[length];
      for (int i = 0; i < values.length; i++)
         values[i] = this.LoadInt();

      if (LOG.bePath()) LOG.exiting("LoadIntArray", ArrayLogFormatter.toString(values));
      return values;
   }

   public long[] LoadLongArray() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadLongArray");

      long[] values = null;

      int length = checkLength(LoadInt());
      values = new long[length];
      for (int i = 0; i < values.length; i++)
         values[i] = this.LoadLong();

      if (LOG.bePath()) LOG.exiting("LoadLongArray", ArrayLogFormatter.toString(values));
      return values;
   }

   public float[] LoadFloatArray() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadFloatArray");

      float[] values = null;

      int length = checkLength(LoadInt());
      values = new float[length];
      for (int i = 0; i < values.length; i++)
         values[i] = this.LoadFloat();

      if (LOG.bePath()) LOG.exiting("LoadFloatArray", ArrayLogFormatter.toString(values));
      return values;
   }

   public double[] LoadDoubleArray() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadDoubleArray");

      double[] values = null;

      int length = checkLength(LoadInt());
      values = new double[length];
      for (int i = 0; i < values.length; i++)
         values[i] = this.LoadDouble();

      if (LOG.bePath()) LOG.exiting("LoadDoubleArray", ArrayLogFormatter.toString(values));
      return values;
   }

   /**
    * Reads exactly six bytes with no length prefix.
    */
   public com.sap.mdm.internal.Region LoadRegion() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadRegion");

      byte[] buffer = SHARED_REGION_CODE_BUFFER;
      readFully(buffer, buffer.length);

      // Unlike LoadLocalizedString, the bytes become a String through the platform default charset
      // rather than RegionCodeCache.
      com.sap.mdm.internal.Region region = new com.sap.mdm.internal.Region(new String(buffer));

      if (LOG.bePath()) LOG.exiting("LoadRegion", new com.sap.mdm.internal.Region(new String(buffer)));
      return region;
   }

   /**
    * A four-byte count followed by six bytes per region, so n regions take 4 + 6n bytes.
    */
   public com.sap.mdm.internal.Region[] LoadRegionArray() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("LoadRegionArray");

      com.sap.mdm.internal.Region[] values = null;

      int length = checkLength(LoadInt());
      values = new com.sap.mdm.internal.Region[length];
      for (int i = 0; i < values.length; i++)
         values[i] = this.LoadRegion();

      if (LOG.bePath()) LOG.exiting("LoadRegionArray", ArrayLogFormatter.toString(values));
      return values;
   }

   /**
    * Discards whatever is still buffered; the next load refills from the file's current position,
    * so unconsumed bytes are skipped, not re-read.
    */
   public void Flush() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("Flush");

      m_bufCur = 0;
      m_bufMax = 0;

      if (LOG.bePath()) LOG.exiting("Flush");
   }

   /**
    * Reads up to m_bufSize bytes into the start of the buffer and makes them the unread window;
    * the file's count becomes m_bufMax as is, and bytes left unread before the call are
    * overwritten.
    */
   public int FillBuffer() throws ArchiveException
   {
      if (LOG.bePath()) LOG.entering("FillBuffer");

      int read = 0;
      try
      {
         read = m_file.read(m_buf.getBuffer(), 0, m_bufSize);
      }
      catch (IOException e)
      {
         throw new ArchiveException(e);
      }
      m_bufCur = 0;
      m_bufMax = read;

      if (LOG.bePath()) LOG.exiting("FillBuffer", new Integer(read));
      return read;
   }

   /**
    * Reads length bytes into buffer, however few bytes each read returns; a stream that ends
    * before that throws.
    */
   private void readFully(byte[] buffer, int length) throws ArchiveException
   {
      // got counts bytes placed so far; the loop ends only when it reaches length, and length zero
      // returns at once.
      int got = 0;
      while (got < length)
      {
         // Read always writes from index 0 of its destination, so later rounds use a temporary
         // array sized to what is missing and copy it to offset got. Example: length 8, first Read
         // returns 3; the second reads into new byte[5] and copies to buffer[3..7].
         byte[] part = (got == 0) ? buffer : new byte[length - got];
         int n = this.Read(part, length - got);
         // Zero or fewer bytes means neither buffer nor file had more, so a truncated value throws
         // instead of looping forever.
         if (n <= 0)
            throw new ArchiveException(new IOException("Unexpected end of archive"));
         if (part != buffer)
            System.arraycopy(part, 0, buffer, got, n);
         got += n;
      }
   }

   /**
    * Stops negative counts read from the archive before they reach an array allocation; zero and
    * positive values pass unchanged.
    */
   private static int checkLength(int length) throws ArchiveException
   {
      if (length < 0)
      {
         throw new ArchiveException(new IOException("Invalid length in archive: " + length));
      }
      return length;
   }

   /**
    * Equals the length of SHARED_REGION_CODE_BUFFER, which the region loaders read through.
    */
   public static final int REGION_CODE_SIZE = 6;
}
