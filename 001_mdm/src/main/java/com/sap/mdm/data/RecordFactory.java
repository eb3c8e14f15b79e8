package com.sap.mdm.data;

import com.sap.mdm.blobs.BinaryBlobRecord;
import com.sap.mdm.blobs.ImageBlobRecord;
import com.sap.mdm.blobs.PdfBlobRecord;
import com.sap.mdm.blobs.TextBlobRecord;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.blobs.BinaryBlobRecordImpl;
import com.sap.mdm.internal.blobs.ImageBlobRecordImpl;
import com.sap.mdm.internal.blobs.PdfBlobRecordImpl;
import com.sap.mdm.internal.blobs.TextBlobRecordImpl;
import com.sap.mdm.internal.data.RecordImpl;
import com.sap.mdm.logging.MdmLogger;

/** Creates instances of {@link Record} and subclasses (i.e., {@link BinaryBlobRecord}, {@link ImageBlobRecord}, {@link PdfBlobRecord} and {@link TextBlobRecord}).
 * 
 */
public class RecordFactory
{
   /**
    * The class is resolved by name once and kept in cachedClass to build the logger.
    */
   private static final MdmLogger LOG = MdmLogger.getLogger( RecordFactory.cachedClass == null ?
                                                     ( RecordFactory.cachedClass = RecordFactory.loadClass( "com.sap.mdm.data.RecordFactory" ) )
                                                             : RecordFactory.cachedClass);
   static Class cachedClass;

   /**
    * A private constructor, so the class cannot be instantiated; it is used only through its
    * static factory methods.
    */
   private RecordFactory()
   {
   }

   /**
    * Creates a record object for the provided table. To commit this record to the
    * repository, call {@link Session#updateRecords(Record[])}, and to get the ID of the
    * created record call {@link Session#getUpdateRecordsResult()}.
    * <p>
    * Before updating this record, it should be populated using {@link Record#setFieldValue(FieldId, MdmValue)}.
    * 
    * @param table The table to which this record belongs
    * @return the empty record
    * @throws IllegalArgumentException if the table is NullId or if the tableId is not
    *            {@link RepositoryItem#isValid() valid}.
    */
   public static com.sap.mdm.data.Record createEmptyRecord(com.sap.mdm.ids.TableId table)
   {
      if ( LOG.bePath()  ) LOG.entering( "createEmptyRecord", table );
      // When path logging is on, this builds a second RecordImpl just for the log entry; the
      // record that is returned is a separate instance.
      if ( LOG.bePath()  ) LOG.exiting( "createEmptyRecord", new RecordImpl(table, null));
      // Null is passed as the second RecordImpl argument, whereas the overload with an id uses the
      // single-argument constructor and then setId.
      return new RecordImpl( table, null );
   }

   /**
    * Creates a record object for the provided table with the specified ID.
    * Will be used as the ID for a saved record when performing an import
    * of a new record.
    * 
    * @see #createEmptyRecord(TableId)
    * 
    * @param table The table to which this record belongs
    * @param id The ID of the record once saved
    * @return the empty record
    * @throws IllegalArgumentException if the table is NullId or if the tableId is not
    *            {@link RepositoryItem#isValid() valid}.
    */
   public static com.sap.mdm.data.Record createEmptyRecord(com.sap.mdm.ids.TableId table, com.sap.mdm.ids.RecordId id)
   {
      if ( LOG.bePath()  ) LOG.entering( "createEmptyRecord", new Object[] { table, id } );
      // The record is built first and its id is set afterwards; any check on the id happens inside
      // setId, not here.
      RecordImpl impl = new RecordImpl( table );
      impl.setId( id );
      if ( LOG.bePath()  ) LOG.exiting( "createEmptyRecord", impl );
      return(impl);
   }

   /**
    * Creates empty {@link ImageBlobRecord} object for the specified table. To commit this record to the
    * repository, call {@link Session#updateRecords(Record[])}, and to get the ID of the
    * created record call {@link Session#getUpdateRecordsResult()}.
    * <p>
    * Before updating this record, its image blob should be set using {@link ImageBlobRecord#setImageBlob(String, int)}.
    * 
    * @param table The table to which this record belongs.
    * @return the empty image record.
    * @throws IllegalArgumentException if the table is NullId or if the tableId is not
    *            {@link RepositoryItem#isValid() valid}.
    */
   public static ImageBlobRecord createEmptyImageRecord(TableId table)
   {
      if ( LOG.bePath()  ) LOG.entering( "createEmptyImageRecord", table );
      // This creates a blob record without an id; the image itself still has to be set before the
      // record is updated.
      ImageBlobRecordImpl impl = new ImageBlobRecordImpl( table );
      if ( LOG.bePath()  ) LOG.exiting( "createEmptyImageRecord", impl);
      return(impl);
   }

   /**
    * Creates an empty {@link ImageBlobRecord} object for the provided table with the specified ID.
    * The ID provided will be used as the ID for a saved record when performing an import of a new record.
    * 
    * @see #createEmptyImageRecord(TableId)
    * 
    * @param table the table to which this record belongs.
    * @param id the custom id of the record once saved.
    * @return the empty image record.
    * @throws IllegalArgumentException if the table is NullId or if the tableId is not
    *            {@link RepositoryItem#isValid() valid}. Also, the exception is thrown in case RecordId it is NullId.
    */
   public static ImageBlobRecord createEmptyImageRecord(TableId table, RecordId id)
   {
      if ( LOG.bePath()  ) LOG.entering( "createEmptyImageRecord", new Object[] { table, id } );
      ImageBlobRecordImpl impl = new ImageBlobRecordImpl( table );
      // The given id is assigned after construction; the documentation says a NullId is rejected.
      impl.setId( id );
      if ( LOG.bePath()  ) LOG.exiting( "createEmptyImageRecord", impl);
      return(impl);
   }

   /**
    * Creates an empty {@link PdfBlobRecord} object for the specified table. To commit this record to the
    * repository, call {@link Session#updateRecords(Record[])}, and to get the ID of the
    * created record call {@link Session#getUpdateRecordsResult()}.
    * <p>
    * Before updating this record, its PDF blob should be set using {@link PdfBlobRecord#setPdfBlob(String)}.
    * 
    * @param table The table to which this record belongs.
    * @return the empty PDF record.
    * @throws IllegalArgumentException if the table is NullId or if the tableId is not
    *            {@link RepositoryItem#isValid() valid}.
    */
   public static PdfBlobRecord createEmptyPdfRecord(TableId table)
   {
      if ( LOG.bePath()  ) LOG.entering( "createEmptyPdfRecord", table );
      // A PDF blob record without an id; its content must be supplied before the update.
      PdfBlobRecordImpl impl = new PdfBlobRecordImpl( table );
      if ( LOG.bePath()  ) LOG.exiting( "createEmptyPdfRecord", impl );
      return(impl);
   }

   /**
    * Creates an empty {@link PdfBlobRecord} object for the provided table with the specified ID.
    * The ID provided will be used as the ID for a saved record when performing an import of a new record.
    * 
    * @see #createEmptyPdfRecord(TableId)
    * 
    * @param table the table to which this record belongs.
    * @param id the custom ID the record once saved.
    * @return the empty PDF record.
    * @throws IllegalArgumentException if the table is NullId or if the tableId is not
    *            {@link RepositoryItem#isValid() valid}. Also, the exception is thrown in case RecordId it is NullId.
    */
   public static PdfBlobRecord createEmptyPdfRecord(TableId table, RecordId id)
   {
      if ( LOG.bePath()  ) LOG.entering( "createEmptyPdfRecord", new Object[] { table, id } );
      PdfBlobRecordImpl impl = new PdfBlobRecordImpl( table );
      // The id is set after construction, in the same order as the other overloads that take an
      // id.
      impl.setId( id );
      if ( LOG.bePath()  ) LOG.exiting( "createEmptyPdfRecord", impl);
      return(impl);
   }

   /**
    * Creates an empty {@link BinaryBlobRecord} object for the specified table. To commit this record to the
    * repository, call {@link Session#updateRecords(Record[])}, and to get the ID of the
    * created record call {@link Session#getUpdateRecordsResult()}.
    * <p>
    * Before updating this record, its binary blob should be set using {@link BinaryBlobRecord#setBlob(String, String)}.
    * 
    * @param table the table to which this record belongs.
    * @return the empty binary object record.
    * @throws IllegalArgumentException if the table is NullId or if the tableId is not
    *            {@link RepositoryItem#isValid() valid}.
    */
   public static BinaryBlobRecord createEmptyBinaryObjectRecord(TableId table)
   {
      if ( LOG.bePath()  ) LOG.entering( "createEmptyBinaryObjectRecord", table );
      // A binary blob record without an id; the blob must be set before the record is committed.
      BinaryBlobRecordImpl impl = new BinaryBlobRecordImpl( table );
      if ( LOG.bePath()  ) LOG.exiting( "createEmptyBinaryObjectRecord", impl);
      return(impl);
   }

   /**
    * Creates an empty {@link BinaryBlobRecord} object for the provided table with the specified ID. 
    * The ID  provided will be used as the ID for a saved record when performing an import of a new record.
    * 
    * @see #createEmptyBinaryObjectRecord(TableId)
    * 
    * @param table the table to which this record belongs.
    * @param id the <code>RecordId</code> of the record once saved.
    * @return the empty binary object record.
    * @throws IllegalArgumentException if the table is NullId or if the tableId is not
    *            {@link RepositoryItem#isValid() valid}. Also, the exception is thrown in case RecordId it is NullId.
    */
   public static BinaryBlobRecord createEmptyBinaryObjectRecord(TableId table, RecordId id)
   {
      if ( LOG.bePath()  ) LOG.entering( "createEmptyBinaryObjectRecord", new Object[] { table, id } );
      BinaryBlobRecordImpl impl = new BinaryBlobRecordImpl( table );
      // The id is applied after construction, so any validation of it happens in setId.
      impl.setId( id );
      if ( LOG.bePath()  ) LOG.exiting( "createEmptyBinaryObjectRecord", impl);
      return(impl);
   }

   /**
    * Creates an empty {@link TextBlobRecord} object for the provided table. To commit this record to the
    * repository, call {@link Session#updateRecords(Record[])}, and to get the ID of the
    * created record call {@link Session#getUpdateRecordsResult()}.
    * <p>
    * Before updating this record, its text blob should be set using {@link TextBlobRecord#setTextBlob(String)}.
    *
    * @param table the table to which this record belongs.
    * @return the empty text record.
    * @throws IllegalArgumentException if the table is NullId or if the tableId is not
    *            {@link RepositoryItem#isValid() valid}.
    */
   public static TextBlobRecord createEmptyTextRecord(TableId table)
   {
      if ( LOG.bePath()  ) LOG.entering( "createEmptyTextRecord", table );
      // A text blob record without an id; the text must be set before the update.
      TextBlobRecordImpl impl = new TextBlobRecordImpl( table );
      if ( LOG.bePath()  ) LOG.exiting( "createEmptyTextRecord", impl );
      return(impl);
   }

   /**
    * Creates an empty {@link TextBlobRecord} object for the provided table with the specified ID. 
    * The ID  provided will be used as the ID for a saved record when performing an import of a new record.
    * 
    * @see #createEmptyTextRecord(TableId)
    * 
    * @param table the table that this record belongs to
    * @param id the <code>RecordId</code> of the record once saved.
    * @return the empty text record.
    * @throws IllegalArgumentException if the table is NullId or if the tableId is not
    *            {@link RepositoryItem#isValid() valid}. Also, the exception is thrown in case RecordId it is NullId.
    */
   public static TextBlobRecord createEmptyTextRecord(TableId table, RecordId id)
   {
      if ( LOG.bePath()  ) LOG.entering( "createEmptyTextRecord", new Object[] { table, id } );
      TextBlobRecordImpl impl = new TextBlobRecordImpl( table );
      // The id is assigned after construction; a NullId is documented to cause an
      // IllegalArgumentException.
      impl.setId( id );
      if ( LOG.bePath()  ) LOG.exiting( "createEmptyTextRecord", impl);
      return(impl);
   }
   /**
    * Wraps ClassNotFoundException in NoClassDefFoundError so the static logger field can be
    * initialized.
    */
   static Class loadClass( String className )
   {
      try
      {
         return Class.forName( className );
      }
      catch ( java.lang.ClassNotFoundException e )
      {
         throw new java.lang.NoClassDefFoundError( e.getMessage() );
      }
   }

}
