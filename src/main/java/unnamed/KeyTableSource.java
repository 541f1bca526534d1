package unnamed;

import java.util.Hashtable;

/**
 * Supplies the key-code-to-characters table passed to MultiTapResolver.setCharMap.
 */
public abstract interface KeyTableSource {
	
	public abstract Hashtable getKeyTable();
}
