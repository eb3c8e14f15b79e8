package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.util.Map;

/**
 * Map from field id to QualifiedLookupFieldModifiedLinks.
 */

public class QualifiedFieldIdToModifiedLinksMap extends Map
{
   /**
    * Default constructor.
    */
   public QualifiedFieldIdToModifiedLinksMap()
   {
      // All map behaviour comes from the parent Map; this subclass only fixes the value type.
      super();
   }

   /**
    * Utility to cause the correct object to be created.
    */
   public Archivable CreateArrayObject()
   {
      // Used to create each value during load, so every entry comes back as a
      // QualifiedLookupFieldModifiedLinks.
      return new com.sap.mdm.internal.protocol.objects.QualifiedLookupFieldModifiedLinks();
   }

}
