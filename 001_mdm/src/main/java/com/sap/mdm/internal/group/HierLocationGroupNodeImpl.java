package com.sap.mdm.internal.group;

import com.sap.mdm.data.HierNode;
import com.sap.mdm.group.HierGroupNode;
import com.sap.mdm.group.HierLocationGroupNode;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.GroupNodeId;
import com.sap.mdm.internal.protocol.manual.support.LocationTreeItem;
import com.sap.mdm.internal.protocol.manual.support.LocationTreeNode;
import com.sap.mdm.internal.util.A2iNonVirtualTreeItem;
import com.sap.mdm.internal.util.TreeNode;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * Implements an HierLocationGroupNode.
 *
 *
 */

public class HierLocationGroupNodeImpl extends AbstractHierGroupNodeImpl implements HierLocationGroupNode
{

  //Intialize MdmLogger
  private static final MdmLogger LOG = MdmLogger.getLogger(HierLocationGroupNodeImpl.class);

  //keeps track of the type of location (defaults to 7)
  int _locationType = 7;

  //***************************************************************************//
  //                             C O N S T R U C T O R S   
  //***************************************************************************//

  /**
    *  Default constructor
    *
    */

  public HierLocationGroupNodeImpl()
  {
    // Fields start from the superclass defaults; the location type stays at its field default of 7
    // because no value is passed.
    super();

    if (LOG.bePath())
    {
      LOG.entering("HierLocationGroupNodeImpl");
    }

    if (LOG.bePath())
    {
      LOG.exiting("HierLocationGroupNodeImpl");
    }
  }

  /**
    *  Public constructor
    *
    *  @param  locationType    type of  location
    *
    */

  public HierLocationGroupNodeImpl(int locationType)
  {
    // The superclass sets up the group first; the location type is only stored after super()
    // returns, so nothing in the superclass constructor can see the passed value.
    super();

    if (LOG.bePath())
    {
      LOG.entering("HierLocationGroupNodeImpl",new Integer(locationType));
    }

    //initializes class vairable with the passed in locationType value
    _locationType =  locationType;

    if (LOG.bePath())
    {
      LOG.exiting("HierLocationGroupNodeImpl");
    }
  }

  /**
    *  Public constructor
    *
    *  @param  groupName     name of the group
    *  @param  locationType  type of location
    *
    */

  public HierLocationGroupNodeImpl(String groupName, int locationType)
  {
    // The group name is handled entirely by the superclass; this class only adds the location type
    // on top.
    super(groupName);

    if (LOG.bePath())
    {
      LOG.entering("HierLocationGroupNodeImpl",new Object[] {groupName,new Integer(locationType)});
    }

    //initializes class vairable with the passed in locationType value
    _locationType =  locationType;

    if (LOG.bePath())
    {
      LOG.exiting("HierLocationGroupNodeImpl");
    }
  }

  /**
    *  Public constructor
    *
    *  @param  groupNodeId    GroupNodeId
    *  @param  groupName      name of the group
    *  @param  parent         HierGroupNodeImpl
    *  @param  children[]     HierGroupNodeImpl[]
    *  @param  locationType   type of location
    *
    */

  public HierLocationGroupNodeImpl(GroupNodeId groupNodeId,String groupName,HierGroupNode parent,
                                   HierGroupNode children[],int locationType)
  {
    // Parent and children are passed through unchanged to the superclass; the children array is
    // logged through ArrayLogFormatter so a null or long array still prints readably.
    super(groupNodeId,groupName,parent,children);

    if (LOG.bePath())
    {
      LOG.entering("HierLocationGroupNodeImpl",new Object[]{groupNodeId,groupName,parent,
                    ArrayLogFormatter.toString(children),new Integer(locationType)});
    }

    //initializes class vairable with the passed in locationType value
    _locationType =  locationType;

    if (LOG.bePath())
    {
      LOG.exiting("HierLocationGroupNodeImpl");
    }
  }

  /**
    *  Public constructor
    *
    *  @param  groupNodeId          GroupNodeId
    *  @param  groupName            name of the group
    *  @param  parent               HierGroupNodeImpl
    *  @param  locationType         type of location
    *
    */

  public HierLocationGroupNodeImpl(GroupNodeId groupNodeId,String groupName, HierGroupNode parent,
                                   int locationType)
  {
    // Same as the constructor with children, but no child list is given here.
    super(groupNodeId,groupName,parent);

    if (LOG.bePath())
    {
      LOG.entering("HierLocationGroupNodeImpl",new Object[]{groupNodeId,groupName,parent,
                    new Integer(locationType)});
    }

    //initializes class vairable with the passed in locationType value
    _locationType =  locationType;

    if (LOG.bePath())
    {
      LOG.exiting("HierLocationGroupNodeImpl");
    }
  }

  /**
   * Builds the group node from a data hierarchy node and the field it belongs to; the location
   * type is not derived from the node and must be supplied.
   */
  public HierLocationGroupNodeImpl(HierNode node, FieldId fieldId, int locationType) {
    super(node, fieldId);

    if (LOG.bePath())
    {
      LOG.entering("HierLocationGroupNodeImpl",new Object[]{node, fieldId,
                    new Integer(locationType)});
    }

    // initializes class variable with the passed in locationType value
   _locationType = locationType;

   if (LOG.bePath())
    {
      LOG.exiting("HierLocationGroupNodeImpl");
    }
  }

  /**
   * Builds the node from a tree item; the location type is supplied separately, as with the other
   * tree-based constructors.
   */
  public HierLocationGroupNodeImpl(A2iNonVirtualTreeItem item, int locationType) {
    super(item);

    if (LOG.bePath())
    {
      LOG.entering("HierLocationGroupNodeImpl",new Object[]{item,
                    new Integer(locationType)});
    }

    // initializes class variable with the passed in locationType value
   _locationType = locationType;

   if (LOG.bePath())
    {
      LOG.exiting("HierLocationGroupNodeImpl");
    }
  }

  /**
    *  Public constructor
    *
    *  @param  node           TreeNode
    *  @param  locationType   type of location
    *
    */

  public HierLocationGroupNodeImpl(TreeNode node, int locationType)
  {
    // The location type is not read from the TreeNode; whatever the caller passes is kept as is,
    // with no range check.
    super(node);

    if (LOG.bePath())
    {
      LOG.entering("HierLocationGroupNodeImpl",new Object[]{node,new Integer(locationType)});
    }

    //initializes class vairable with the passed in locationType value
    _locationType =  locationType;

    if (LOG.bePath())
    {
      LOG.exiting("HierLocationGroupNodeImpl");
    }
  }

  /**
   *  constructor
   *
   *  @param  tn       LocationTreeNode
   */

  public HierLocationGroupNodeImpl(LocationTreeNode tn) {
    // loadTree hands each child the type read from its LocationTreeItem; the root's is set here,
    // after the field default of 7.
    super(tn);

    if (LOG.bePath())
    {
      LOG.entering("HierLocationGroupNodeImpl", tn);
    }

    _locationType = ((LocationTreeItem) tn.GetTreeNodeData()).m_type;

    if (LOG.bePath())
    {
      LOG.exiting("HierLocationGroupNodeImpl");
    }
  }

  //***************************************************************************//
  //                    P U B L I C   M E T H O D S   (PUBLIC)
  //***************************************************************************//

  /**
   *  Gets the type of this {@link HierGroupNode HierGroupNode} object.
   *
   *  @return The integer value 3 for a location group
   */
  public int getType()
  {
    // The group type is fixed at 3 for every location group, whatever the location type is; the
    // two values are independent.
    if (LOG.bePath())
    {
      LOG.entering("getType");
    }

    if (LOG.bePath())
    {
      LOG.exiting("getType",new Integer(3));
    }

    return 3;
  }

  /**
    *  Gets the location type
    *
    *  @return the location type
    */

  public int getLocationType()
  {
    // Returns the value stored at construction, 7 if none was given; there is no setter, so it
    // never changes afterwards.
    if (LOG.bePath())
    {
      LOG.entering("getLocationType");
    }

    if (LOG.bePath())
    {
      LOG.exiting("getLocationType",new Integer(_locationType));
    }

    return _locationType;
  }

}
