// Stand-in for Forge's EventBus (host code): hands each posted event to the @SubscribeEvent
// methods, of registered handlers, whose one parameter takes that event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {

	private final List<Object> handlers = new ArrayList<Object>();

	public void register(Object handler) {
		if (!handlers.contains(handler))
			handlers.add(handler);
	}

	public boolean post(Event event) {
		for (Object handler : new ArrayList<Object>(handlers)) {
			for (Method method : handler.getClass().getMethods()) {
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(handler, event);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					} catch (InvocationTargetException e) {
						throw new IllegalStateException(e.getCause());
					}
				}
			}
		}
		return false;
	}
}
