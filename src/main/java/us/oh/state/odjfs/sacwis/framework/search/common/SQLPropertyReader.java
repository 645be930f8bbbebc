package us.oh.state.odjfs.sacwis.framework.search.common;

import org.apache.log4j.Logger;

/**
 * Singleton holder for SQL properties.
 */
public class SQLPropertyReader {

    // ------------------------------- Member Variables ------------------------------- //
    /**
     *  {@link Logger} used by this class.
     */
    protected static Logger logger = Logger.getLogger(SQLPropertyReader.class);
    
    /**
     *  This instance of <code>SQLPropertyReader</code>.
     */
    private static SQLPropertyReader sqlPropertyReader = null;
        
    
    // ------------------------------- Public Methods ------------------------------- //
    /**
     * Get the instance of this {@link SQLPropertyReader} class.  Utilizes the Singleton
     * pattern by instantiating this class only once.
     *
     * @return the instance of this {@link SQLPropertyReader} class
     */
    public static SQLPropertyReader getInstance() {
    	
        // Lazily creates the single instance on the first call; later calls return that same
        // object. There is no locking, so callers on several threads at once may each create one.
        if (sqlPropertyReader == null) {
            sqlPropertyReader = new SQLPropertyReader();
        }
        return sqlPropertyReader;
	}
}
