// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<Listener>();
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
	public void disablePlugin(Plugin plugin) { listeners.clear(); plugin.onDisable(); System.out.println("Disabled " + plugin.getDescription().getName()); }
	
	/**
	 * Invokes every annotated method of every listener, ignoring event type and priority, unlike
	 * Bukkit.
	 */
	public void callEvent(Object event) throws Exception {
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getDeclaredMethods()) {
				if(method.isAnnotationPresent(EventHandler.class)) {
					method.setAccessible(true);
					method.invoke(listener, event);
				}
			}
		}
	}
}
