package us.oh.state.odjfs.sacwis.framework.dbmanager;

/**
 * 
 * Names and values used for JDBC.
 * 
 */
public class SacwisDBConstants {

    // Used for JDBC DataSource lookup.
    public static final String DATA_SOURCE_LOOKUP = "java:comp/env/jdbc/sacwis";

    public static final String DATA_SOURCE_READONLY = "java:comp/env/jdbc/sacwisreadonly";

    public static int RESULT_SET = -10;

    /**
     * Default private constructor
     */
    private SacwisDBConstants() {
    }
}
