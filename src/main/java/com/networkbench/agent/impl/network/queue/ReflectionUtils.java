/*
 * Small reflection helpers: one locates a declared field by type and makes it accessible, the
 * other reads a field's value and yields null on any failure.
 */
package com.networkbench.agent.impl.network.queue;

import java.lang.reflect.Field;

public final class ReflectionUtils {

    public static Object getFieldValue(Field field, Object target) {
        Object ret = null;
        if (field != null && field != null) {
            field.setAccessible(true);
            try {
                ret = field.get(target);
            } catch (ThreadDeath t) {
                throw t;
            } catch (Throwable ignored) {
            }
        }
        return ret;
    }

    public static Field findFieldByType(Class<?> target, Class<?> fieldType, boolean inherited) {
        Field[] fields = target.getDeclaredFields();
        Field result = null;
        // Only fields declared directly on target are scanned; when several match, the last one in
        // getDeclaredFields order wins.
        for (int i = 0; i < fields.length; i++) {
            if (fieldType.isAssignableFrom(fields[i].getType())) {
                result = fields[i];
            }
        }
        if (result != null) {
            result.setAccessible(true);
        }
        return result;
    }

}
