/*
 * Gives a key layout's table from key codes to characters, in the form passed to
 * MultiTapResolver.setCharMap.
 */
package unnamed;

import java.util.Hashtable;

public interface KeyTableSource {
	
	public Hashtable getKeyTable();
}
