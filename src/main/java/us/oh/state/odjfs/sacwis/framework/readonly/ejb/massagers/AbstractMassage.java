package us.oh.state.odjfs.sacwis.framework.readonly.ejb.massagers;

import java.io.Serializable;

import us.oh.state.odjfs.sacwis.framework.dbmanager.DbManager;
import us.oh.state.odjfs.sacwis.framework.readonly.common.ReadOnlyPageRow;

/**
 * This class is the base class for all classes that will be performing any
 * kind of massage at row level to the ReadOnly Screens...
 */

public abstract class AbstractMassage implements Serializable {

	public AbstractMassage() {

		super();

	}

	/**
	 * Called once per row. It returns nothing, so an implementation has to change
	 * curReadOnlyPageRow in place.
	 */
	public abstract void massage(DbManager dbManager,
			ReadOnlyPageRow curReadOnlyPageRow);

}
