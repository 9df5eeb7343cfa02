// Bukkit stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Only four materials exist in this stub, so getMaterial gives null for every other name.
	 */
	AIR, TNT, FLINT_AND_STEEL, LAVA_BUCKET;
	
	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		}
		catch(Exception ex) {
			return null;
		}
	}
}
