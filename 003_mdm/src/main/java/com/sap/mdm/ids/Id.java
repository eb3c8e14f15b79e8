package com.sap.mdm.ids;

/**
	<code>Id</code> is the interface for all IDs classes.
 */
public interface Id extends Cloneable 
{
	/**
		Enumeration of all known ID types.
	 */
	public interface Type
	{
		/**
			Special type value that represent an ID that has not be initialized.
		 */
		public final static int INVALID_ID = -1;

		/**
			Special type value that represent a table ID.
		 */
		public final static int TABLE_ID = 0x00;

		/**
			Special type value that represent a record ID.
		 */
		public final static int RECORD_ID = 0x01;

		/**
			Special type value that represent a field ID.
		 */
		public final static int FIELD_ID = 0x02;

		/**
			Special type value that represent an attribute ID.
		 */
		public final static int ATTRIBUTE_ID = 0x03;

		/**
			Special type value that represent a dimension ID.
		 */
		public final static int DIMENSION_ID = 0x04;

		/**
			Special type value that represent a unit ID.
		 */
		public final static int UNIT_ID = 0x05;

		/**
			Special type value that represent a qualified link ID.
		 */
		public final static int QUALIFIED_LINK_ID = 0x06;

		/**
			Special type value that represent a lookup attribute ID.
		 */
		public final static int LOOKUP_ATTRIBUTE_ID = 0x07;

		/**
			Special type value that represent a remote system ID.
		 */
		public final static int REMOTE_SYSTEM_ID = 0x08;

		/**
			Special type value that represent a relationship ID.
		 */
		public final static int RELATIONSHIP_ID = 0x09;

		/**
			Special type value that represent a validation ID.
		 */
		public final static int VALIDATION_ID = 0x0a;

		/**
			Special type value that represent a matching rule ID.
		 */
		public final static int MATCHING_RULE_ID = 0x0b;

		/**
			Special type value that represent a matching strategy ID.
		 */
		public final static int MATCHING_STRATEGY_ID = 0x0c;

		/**
			Special type value that represent a matching task ID.
		 */
		public final static int MATCHING_TASK_ID = 0x0d;

		/**
			Special type value that represent a group node ID.
		 */
		public final static int GROUP_NODE_ID = 0x0e;

		/**
			Special type value that represent a workflow ID.
		 */
		public final static int WORKFLOW_ID = 0x0f;

		/**
			Special type value that represent a workflow job ID.
		 */
		public final static int WORKFLOW_JOB_ID = 0x10;

		/**
			Special type value that represent a workflow step ID.
		 */
		public final static int WORKFLOW_STEP_ID = 0x11;

		/**
			Special type value that represent a blob ID.
		 */
		public final static int BLOB_ID = 0x12;

		/**
			Special type value that represent a port ID.
		 */
		public final static int PORT_ID = 0x13;

		/**
			Special type value that represent a user ID.
		 */
		public final static int USER_ID = 0x14;

		/**
			Special type value that represent a role ID.
		 */
		public final static int ROLE_ID = 0x15;

		/**
			Special type value that represent a var image ID.
		 */
		public final static int IMAGE_VARIANT_ID = 0x16;

		/**
			Special type value that represent a tuple record ID.
		 */
		public final static int TUPLE_RECORD_ID = 0x17;

		/**
			Special type value that represent a tuple definition ID.
		 */
		public final static int TUPLE_DEFINITION_ID = 0x18;
		
		/**
			Special type value that represent a assignment ID.
		 */
		public final static int ASSIGNMENT_ID = 0x19;
				
		/**
			Special type value that represent a reverse lookup ID.
		*/
		public final static int REVERSE_LOOKUP_ID = 0x1a;
		
        /**
            Special type value that represents an xml schema Id.
         */
        public final static int XML_SCHEMA_ID = 0x1c;
		
		/**
			Special type value that represent a PortMapId ID.
		 */
		public final static int PORT_MAP_ID = 0x1d;
	}

	/**
		Special empty ID that can be used as a place holder ID.
	 */
	public final static int EMPTY_ID = -1;

	/**
		Gets the ID type of this ID.
	
		@return int the ID type value of this ID.
		
		@see Id.Type
	 */
	public abstract int getType();

	/**
		Creates a string representation of the contents of this ID.
	
		@return String the string representation of this ID.
	 */
	public abstract String getString();
}
