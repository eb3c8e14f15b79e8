/*
 * Returns true only when the sort definition has no sort fields and false whenever it has one or
 * more; the result definition is passed through to logging but does not affect the answer.
 */
package com.sap.mdm.internal.data;

import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.SortDefinition;
import com.sap.mdm.logging.MdmLogger;

/**
 * Decides which sorting a sort definition uses.
 * 
 */
public class SortDefinitionHelper {
    private static final MdmLogger LOG = MdmLogger.getLogger(SortDefinitionHelper.class);

    public static boolean isUseNewSorting(SortDefinition sortDefinition, ResultDefinition resultDefinition) {
        if (LOG.bePath()) {
            LOG.entering("isUseNewSorting", new Object[] { sortDefinition, resultDefinition }); //$NON-NLS-1$
        }

        // An empty sort field array is the single case that selects the new sorting.
        if (sortDefinition.getSortFields().length ==  0) {
            
            if (LOG.bePath()) {
                LOG.exiting("isUseNewSorting", new Boolean(true)); //$NON-NLS-1$
            }
            
            return true;
        }
        
        if (LOG.bePath()) {
            LOG.exiting("isUseNewSorting", new Boolean(false)); //$NON-NLS-1$
        }
        
        return false;
    }
}
