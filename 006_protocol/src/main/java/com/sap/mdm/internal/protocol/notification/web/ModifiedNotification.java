/*
 * Modification notification for protocol 3, read exactly like ModifiedMLNotification: a repository
 * tag, then an array of ModifyInfoObjFactory. process tells the two apart only by notice id 4
 * versus 6. The classes passed to the reader are resolved by name once and kept in static fields.
 */
package com.sap.mdm.internal.protocol.notification.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.notification.AbstractWebClientNotification;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;

public class ModifiedNotification extends AbstractWebClientNotification {

    /*

    The repository tag of the modification.

    */
    private RepositoryTag repTag;

    /*

    The items that were modified.

    */
    private ModifyInfoObjFactory[] modifiedData;

    /**
     * The order matches the stream: first the tag, then the array. The array cast succeeds only if
     * the reader returns a ModifyInfoObjFactory[] or a subtype array.
     */
    public void serializeOutput( final ArchiveReader reader ) {

        this.repTag = (RepositoryTag) reader.Load ( repositoryTagClass == null ? repositoryTagClass = classForName ( "com.sap.mdm.internal.protocol.commontags.RepositoryTag" ) : repositoryTagClass );

        this.modifiedData =  (ModifyInfoObjFactory[]) reader.LoadArray ( modifyInfoObjFactoryClass == null ? modifyInfoObjFactoryClass = classForName ( "com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory" ) : modifyInfoObjFactoryClass );

    }

    public RepositoryTag getRepTag() {

        return this.repTag;

    }

    public ModifyInfoObjFactory[] getModifiedData() {

        return this.modifiedData;

    }

    /**
     * Turns a missing class into NoClassDefFoundError, carrying over only the original exception's
     * message.
     */
    static Class classForName( final String className ) {

        try {
            return Class.forName( className );
        } catch( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }

    }

    // Lazily resolved classes passed to the archive reader.
    static Class repositoryTagClass;
    /**
     * Shared by all instances; it stays null until the first serializeOutput call needs it.
     */
    static Class modifyInfoObjFactoryClass;
}
