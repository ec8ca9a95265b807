// Stand-in for Forge's event bus: listeners by event type, static @SubscribeEvent methods of registered classes.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
	void register(Object target);

	<T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

	void post(Event event);

	static IEventBus create() {
		return new IEventBus() {
			private final List<Object[]> listeners = new ArrayList<>();

			@Override
			public void register(Object target) {
				// Accepts only a Class and its static methods; Forge's bus also takes an object
				// and registers its instance methods.
				for (Method method : ((Class<?>) target).getMethods()) {
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
						addListener(method.getParameterTypes()[0].asSubclass(Event.class), event -> {
							try {
								method.invoke(null, event);
							} catch (IllegalAccessException | InvocationTargetException e) {
								throw new RuntimeException(e.getCause() == null ? e : e.getCause());
							}
						});
				}
			}

			@Override
			public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
				listeners.add(new Object[]{eventType, listener});
			}

			@Override
			@SuppressWarnings("unchecked")
			public void post(Event event) {
				for (Object[] listener : List.copyOf(listeners)) {
					if (((Class<?>) listener[0]).isInstance(event))
						((Consumer<Event>) listener[1]).accept(event);
				}
			}
		};
	}
}
