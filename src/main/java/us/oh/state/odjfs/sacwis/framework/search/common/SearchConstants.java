package us.oh.state.odjfs.sacwis.framework.search.common;

/**
 * Holds global public constants for the search classes.
 */
public class SearchConstants {
	
	// non-constructible class
	private SearchConstants() {};
	
	// name of the search service
	public static final String SEARCH_JNDI_NAME = "SearchSvc";
	
	// default max per page for all search rows
	public static final int SEARCH_DEFAULT_MAX_PER_PAGE = 10;
	/**
	 * Default upper bound on the number of results a search returns, used when the configuration
	 * row gives no readable value.
	 */
	public static final int SEARCH_DEFAULT_MAX_RESULTS = 500;

	
	// standard parameters for all search actions
	public static final String SEARCH_PARAM_ACTION = "searchAction";
	public static final String SEARCH_PARAM_VALUE = "searchValue";
	
	// values for SEARCH_PARAM_ACTION
	public static final String SEARCH_ACTION_INIT = "SEARCH_ACTION_INIT";
	/**
	 * The action names are compared as plain strings, so changing a value here also changes what
	 * request handlers must send.
	 */
	public static final String SEARCH_ACTION_SEARCH = "SEARCH_ACTION_SEARCH";
	public static final String SEARCH_ACTION_SORT= "SEARCH_ACTION_SORT";
	public static final String SEARCH_ACTION_GOTO = "SEARCH_ACTION_GOTO";
	public static final String SEARCH_ACTION_NAV = "SEARCH_ACTION_NAV";
	
	// values for SEARCH_PARAM_VALUE if SEARCH_ACTION_NAV is the action
	public static final String SEARCH_VALUE_FIRST_PAGE = "SEARCH_VALUE_FIRST_PAGE";
	/**
	 * These names only have meaning when the action is SEARCH_ACTION_NAV.
	 */
	public static final String SEARCH_VALUE_PRIOR_PAGE = "SEARCH_VALUE_PRIOR_PAGE";
	public static final String SEARCH_VALUE_NEXT_PAGE = "SEARCH_VALUE_NEXT_PAGE";
	public static final String SEARCH_VALUE_LAST_PAGE = "SEARCH_VALUE_LAST_PAGE";
	
	// field names of the search configuration row
	public static final String SEARCH_DB_SEARCH_KEY = "SEARCH_KEY";
	/**
	 * Column names are lowercased before lookup, so the case used here does not have to match the
	 * database.
	 */
	public static final String SEARCH_DB_MAX_PER_PAGE = "MAX_PER_PAGE";
	public static final String SEARCH_DB_MAX_RESULTS = "MAX_RESULTS";
	public static final String SEARCH_DB_KEY_FIELD = "SEARCH_KEY_FIELD";
	public static final String SEARCH_DB_FROM = "SEARCH_FROM";
	public static final String SEARCH_DB_WHERE = "SEARCH_WHERE";
	public static final String SEARCH_DB_ORDERBY = "SEARCH_ORDERBY";
	
	// field names of the search field rows
	public static final String SEARCH_DB_TABLE_KEY = "TABLE_KEY";
	/**
	 * The flag columns are read as booleans in which only "1" counts as true.
	 */
	public static final String SEARCH_DB_TABLE_NAME = "TABLE_NAME";
	public static final String SEARCH_DB_TABLE_ABBR = "TABLE_ABBR";
	public static final String SEARCH_DB_FIELD_KEY = "FIELD_KEY";
	public static final String SEARCH_DB_FIELD_NAME = "FIELD_NAME";
	public static final String SEARCH_DB_USER_DEFINED_FLAG = "USER_DEFINED_FLAG";
	public static final String SEARCH_DB_INCLUDE_IN_SELECT_FLAG = "INCLUDE_IN_SELECT_FLAG";

	/**
	 * Used for the admin search
	 */
	public static final String KEY_ADMIN_USERGROUP = "ADMIN_USERGROUP";
	public static final String KEY_ADMIN_USER  = "ADMIN_USER";
	public static final String KEY_ADMIN_ONCALL_WORKER  = "ADMIN_ONCALL_WORKER";
	public static final String KEY_ADMIN_UNIT_SUPERVISOR = "ADMIN_UNIT_SUPERVISOR";
	public static final String KEY_ADMIN_FIND_A_WORKER = "ADMIN_FIND_A_WORKER";
	public static final String KEY_ADMIN_SUPERVISOR = "ADMIN_SUPERVISOR";
	
	
}
