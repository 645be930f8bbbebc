/*
 * Holds the string and int constants for the read-only search feature; the private constructor
 * prevents instances. They fall into lookup names, the default paging limits read by
 * ReadOnlyConfig, request parameter names with their action and page-navigation values, keys with
 * a SEARCH_DB_ prefix, and module identifiers.
 */
package us.oh.state.odjfs.sacwis.framework.readonly.common;

public class ReadOnlyConstants {

    public static final String READ_ONLY_JNDI_NAME = "ReadOnly";
    public static final String SERVICE_LOCATOR_NAME = "ServiceLocator";
    /**
     * The initial rows per page and result limit of a ReadOnlyConfig.
     */
    public static final int READONLY_DEFAULT_MAX_PER_PAGE = 10;
    public static final int READONLY_DEFAULT_MAX_RESULTS = 500;
    public static final String READONLY_PARAM_ACTION = "searchAction";
    public static final String READONLY_PARAM_VALUE = "searchValue";

    /**
     * Each action and page value equals its own constant name, so a received string can be matched
     * back against these constants with equals.
     */
    public static final String READONLY_ACTION_INIT = "READONLY_ACTION_INIT";
    public static final String READONLY_ACTION_SEARCH = "READONLY_ACTION_SEARCH";
    public static final String READONLY_ACTION_SORT = "READONLY_ACTION_SORT";
    public static final String READONLY_ACTION_GOTO = "READONLY_ACTION_GOTO";
    public static final String READONLY_ACTION_NAV = "READONLY_ACTION_NAV";
    public static final String READONLY_VALUE_FIRST_PAGE = "READONLY_VALUE_FIRST_PAGE";
    public static final String READONLY_VALUE_PRIOR_PAGE = "READONLY_VALUE_PRIOR_PAGE";
    public static final String READONLY_VALUE_NEXT_PAGE = "READONLY_VALUE_NEXT_PAGE";
    public static final String READONLY_VALUE_LAST_PAGE = "READONLY_VALUE_LAST_PAGE";

    /**
     * The SEARCH_DB_ prefix appears only in the constant names, not in the values; for example,
     * SEARCH_DB_MAX_PER_PAGE is "MAX_PER_PAGE".
     */
    public static final String SEARCH_DB_SEARCH_KEY = "SEARCH_KEY";
    public static final String SEARCH_DB_MAX_PER_PAGE = "MAX_PER_PAGE";
    public static final String SEARCH_DB_MAX_RESULTS = "MAX_RESULTS";
    public static final String SEARCH_DB_KEY_FIELD = "SEARCH_KEY_FIELD";
    public static final String SEARCH_DB_FROM = "SEARCH_FROM";
    public static final String SEARCH_DB_WHERE = "SEARCH_WHERE";
    public static final String READ_ONLY_LOCAL_JNDI_NAME = "ReadOnlyLocal";
    public static final String SEARCH_DB_ORDERBY = "SEARCH_ORDERBY";

    public static final String MODULE_INTAKE = "MODULE_INTAKE";
    public static final String MODULE_ADMIN = "MODULE_ADMIN";
    public static final String MODULE_FINANCE = "MODULE_FINANCE";
    public static final String MODULE_RESOURCE = "MODULE_RESOURCE";
    public static final String MODULE_CASE = "MODULE_CASE";






    /**
     * Private, so the class serves only as a holder of constants and cannot be instantiated from
     * outside.
     */
    private ReadOnlyConstants() {
    }

}
