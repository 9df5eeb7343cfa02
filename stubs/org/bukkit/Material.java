// Stand-in Bukkit API.
package org.bukkit;

public enum Material {
	AIR, TNT, FLINT_AND_STEEL, LAVA_BUCKET;
	
	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		}
		catch(IllegalArgumentException ex) {
			return null;
		}
	}
}
