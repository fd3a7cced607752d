// Stand-in for the Bukkit API (the Minecraft host, served by no registry here): only what EasyCoins calls.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Calls, in the order they were registered, the @EventHandler methods whose parameter accepts the event.
 */
public class PluginManager {
	private final List<Object[]> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin){
		for(Method method : listener.getClass().getMethods()){
			if(method.isAnnotationPresent(EventHandler.class)){
				handlers.add(new Object[] {listener, method});
			}
		}
	}

	public void callEvent(Event event){
		for(Object[] handler : handlers){
			Method method = (Method) handler[1];
			if(method.getParameterTypes()[0].isInstance(event)){
				try{
					method.invoke(handler[0], event);
				}catch(IllegalAccessException | InvocationTargetException e){
					// Bukkit logs this and goes on with the next handler.
					throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + handler[0], e);
				}
			}
		}
	}
}
