/*
 * Stand-in for the petra reflection helper: the served build reads Field.modifiers when its class
 * loads, which Java 17 hides, so it fails there. Only the members that the portal classes used
 * here call: the kernel's ProxyUtil and ServiceProxyFactory, and the ORM's DB manager.
 */

package com.liferay.petra.reflect;

import java.lang.reflect.Field;

public class ReflectionUtil {

	public static Field getDeclaredField(Class<?> clazz, String name)
		throws Exception {

		Field field = clazz.getDeclaredField(name);

		field.setAccessible(true);

		return field;
	}

	public static <T> T throwException(Throwable throwable) {
		return ReflectionUtil.<T, RuntimeException>_throwException(throwable);
	}

	private static <T, E extends Throwable> T _throwException(
			Throwable throwable)
		throws E {

		throw (E)throwable;
	}

}
