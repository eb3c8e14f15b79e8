package com.sap.mdm.internal.group;

import com.sap.mdm.data.HierNode;
import com.sap.mdm.group.HierGroupNode;
import com.sap.mdm.group.HierValidationGroupNode;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.GroupNodeId;
import com.sap.mdm.internal.util.A2iNonVirtualTreeItem;
import com.sap.mdm.internal.util.TreeNode;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * Implements an HierValidationGroupNode.
 *
 *
 */

public class HierValidationGroupNodeImpl extends AbstractHierGroupNodeImpl implements HierValidationGroupNode
{


    

  //Intialize MdmLogger
  private static final MdmLogger LOG = MdmLogger.getLogger(HierValidationGroupNodeImpl.class);

  //***************************************************************************//
  //                             C O N S T R U C T O R S   
  //***************************************************************************//

  /**
    *  Default constructor
    *
    */

  public HierValidationGroupNodeImpl()
  {
    // This class adds no state of its own; every constructor only forwards to the superclass and
    // logs.
    super();

    if (LOG.bePath())
    {
      LOG.entering("HierValidationGroupNodeImpl");
    }

    if (LOG.bePath())
    {
      LOG.exiting("HierValidationGroupNodeImpl");
    }
  }

  /**
    *  Public constructor
    *
    *  @param  groupName  name of the group
    *
    */

  public HierValidationGroupNodeImpl(String groupName)
  {
    // The group name is stored by the superclass.
    super(groupName);

    if (LOG.bePath())
    {
      LOG.entering("HierValidationGroupNodeImpl",groupName);
    }

    if (LOG.bePath())
    {
      LOG.exiting("HierValidationGroupNodeImpl");
    }
  }

  /**
    *  Public constructor
    *
    *  @param  groupNodeId    GroupNodeId
    *  @param  groupName      name of the group
    *  @param  parent         HierValidationGroupNodeImpl
    *  @param  children[]     HierValidationGroupNodeImpl[]
    *
    */

  public HierValidationGroupNodeImpl(GroupNodeId groupNodeId,String groupName,HierGroupNode parent,
                                     HierGroupNode children[])
  {
    // Parent and children go to the superclass unchanged; the children array is formatted for the
    // log only.
    super(groupNodeId,groupName,parent,children);

    if (LOG.bePath())
    {
      LOG.entering("HierValidationGroupNodeImpl",new Object[]{groupNodeId,groupName,parent,
                    ArrayLogFormatter.toString(children)});
    }

    if (LOG.bePath())
    {
      LOG.exiting("HierValidationGroupNodeImpl");
    }
  }

  /**
    *  Public constructor
    *
    *  @param  groupNodeId          GroupNodeId
    *  @param  groupName            name of the group
    *  @param  parent               HierValidationGroupNodeImpl
    *
    */

  public HierValidationGroupNodeImpl(GroupNodeId groupNodeId,String groupName, HierGroupNode parent)
  {
    // Same as the constructor with children, without a child list.
    super(groupNodeId,groupName,parent);

    if (LOG.bePath())
    {
      LOG.entering("HierValidationGroupNodeImpl",new Object[]{groupNodeId,groupName,parent});
    }

    if (LOG.bePath())
    {
      LOG.exiting("HierValidationGroupNodeImpl");
    }
  }

/**
 * Builds the validation group node from a data hierarchy node and its field.
 */
public HierValidationGroupNodeImpl(HierNode node, FieldId fieldId) {
    super(node, fieldId);

    if (LOG.bePath())
    {
      LOG.entering("HierValidationGroupNodeImpl",new Object[]{node, fieldId});
    }

    if (LOG.bePath())
    {
      LOG.exiting("HierValidationGroupNodeImpl");
    }
  }

  /**
   * Builds the node from a tree item; nothing specific to validation groups is read from it.
   */
  public HierValidationGroupNodeImpl(A2iNonVirtualTreeItem item) {
    super(item);

    if (LOG.bePath())
    {
      LOG.entering("HierValidationGroupNodeImpl", item);
    }

    if (LOG.bePath())
    {
      LOG.exiting("HierValidationGroupNodeImpl");
    }
  }

  /**
    *  Public constructor
    *
    *  @param  node    TreeNode
    *
    */

  public HierValidationGroupNodeImpl(TreeNode node)
  {
    // Builds the node from a protocol TreeNode through the superclass.
    super(node);

    if (LOG.bePath())
    {
      LOG.entering("HierValidationGroupNodeImpl",node);
    }

    if (LOG.bePath())
    {
      LOG.exiting("HierValidationGroupNodeImpl");
    }
  }

  //***************************************************************************//
  //                    P U B L I C   M E T H O D S   (PUBLIC)
  //***************************************************************************//

  /**
   *  Gets the type of this {@link HierGroupNode HierGroupNode} object.
   *
   *  @return The integer value 1 for a validation group
   */
  public int getType()
  {
    // The group type is fixed at 1 for validation groups, distinguishing them from location
    // groups, which return 3.
    if (LOG.bePath())
    {
      LOG.entering("getType");
    }

    if (LOG.bePath())
    {
      LOG.exiting("getType",new Integer(1));
    }

    return 1;
  }

}
