/*
 * Loads every key of the ReadOnlySQLProperties resource bundle into a map once, when the single
 * shared instance is first requested, and serves SQL text by key from that map. Callers get the
 * instance through getInstance and then call getSql. The map is filled only in the constructor, so
 * later bundle changes are not seen. A blank key, a missing key and blank SQL are all reported as
 * NullPointerException, with a message naming the key and the file.
 */
package us.oh.state.odjfs.sacwis.framework.readonly.common;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class SqlPropertyReader {
    private static final String PROPERTY_PACKAGE = "us.oh.state.odjfs.sacwis.common.readonly";
    private static final String PROPERTY_FILE_NAME = "ReadOnlySQLProperties";
    private static final String PROPERTY_FILE = SqlPropertyReader.PROPERTY_PACKAGE
        + "." + SqlPropertyReader.PROPERTY_FILE_NAME;
    private final Map sqlMap = new HashMap();
    protected static Logger logger = Logger.getLogger(SqlPropertyReader.class);
    /**
     * Created lazily by getInstance on first use and kept for the life of the class.
     */
    private static SqlPropertyReader sqlPropertyReader = null;

    private SqlPropertyReader() {
        loadProperties();
    }

    public static SqlPropertyReader getInstance() {
        if (sqlPropertyReader == null) {
            sqlPropertyReader = new SqlPropertyReader();
        }
        return sqlPropertyReader;
    }

    private void loadProperties() {
        SqlPropertyReader.logger.debug("Loading ReadOnlySQLProperties...");
        ResourceBundle bundle = null;
        try {
            bundle = ResourceBundle
                .getBundle(SqlPropertyReader.PROPERTY_FILE);
        } catch (RuntimeException e) {
            SqlPropertyReader.logger.error("Error loading property file.", e);
            // this is a critical error that probably indicates the file is not
            // there.
            // is there anything to do here except to log it?
            return;
        }
        SqlPropertyReader.logger
            .debug("ResourceBundle acquired. Getting keys...");
        Enumeration eKeys = bundle.getKeys();
        List keys = Collections.list(eKeys);
        SqlPropertyReader.logger.debug("ResourceBundle contains " + keys.size()
            + " keys.");
        Iterator iter = keys.iterator();
        SqlPropertyReader.logger
            .debug("**************  Loading SQL Properties  ***************");
        while (iter.hasNext()) {
            String sqlKey = (String)iter.next();
            // Each value is copied out of the bundle once here; getSql reads only the map and
            // never goes back to the bundle.
            sqlMap.put(sqlKey, bundle.getString(sqlKey));
            SqlPropertyReader.logger.debug("Key:   " + sqlKey);
            SqlPropertyReader.logger.debug("Value: " + sqlMap.get(sqlKey));
            SqlPropertyReader.logger.debug("*****");
        }
        SqlPropertyReader.logger
            .debug("**********  Finished Loading SQL Properties  **********");
    }

    public String getSql(String key) {
        if ((key == null) || (key.trim().equals(""))) {
            throw new NullPointerException(
                "SqlPropertyReader getSql: SQL key cannot be null or blank.");
        }
        // The key is trimmed before lookup, so " select.x " finds "select.x", but stored keys are
        // used exactly as the bundle gives them.
        String sql = (String)sqlMap.get(key.trim());
        if ((sql == null) || (sql.trim().equals(""))) {
            throw new NullPointerException(
                "SqlPropertyReader getSql: SQL for the key \"" + key
                + "\" is blank. Check "
                + SqlPropertyReader.PROPERTY_FILE_NAME + ".");
        }
        return sql;
    }
}
