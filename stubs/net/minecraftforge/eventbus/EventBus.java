// Stand-in for Minecraft/Forge: calls each @SubscribeEvent method of the registered objects with the events of its parameter's type (and, for a generic event, of its type argument).
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	private record Listener(Object target, Method method, Type filter) {
	}

	@Override
	public void register(Object target) {
		// A Class argument finds no static listeners here, unlike Forge, which registers them.
		for (Method method : target.getClass().getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				Type parameter = method.getGenericParameterTypes()[0];
				Type filter = parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
				if (filter instanceof ParameterizedType)
					filter = ((ParameterizedType) filter).getRawType();
				listeners.add(new Listener(target, method, filter));
			}
		}
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : listeners) {
			if (listener.method.getParameterTypes()[0].isInstance(event)
					&& (listener.filter == null || event instanceof GenericEvent && ((GenericEvent<?>) event).getGenericType() == listener.filter)) {
				try {
					listener.method.invoke(listener.target, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		// Always false, unlike Forge, which reports a canceled event.
		return false;
	}
}
