/*
 * Reads and writes a named field on any object by reflection, searching the object's runtime class
 * first and then each superclass in turn until one declares the field, and opening private fields
 * with setAccessible; any failure other than a missing field is wrapped in IllegalStateException.
 */
package br.com.solsaza.rpc.android.core.data.reflection;

import java.lang.reflect.Field;

public class GetDataReflection {

    /**
     * When no class in the hierarchy declares the field, the loop ends and the call returns
     * without setting anything.
     */
    public static void set(Object object, String fieldName, Object value) {
        Class<?> clazz = object.getClass();
        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(object, value);
                break;
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Returns null when no class declares the field; the cast to V is unchecked, so a wrong type
     * fails only where the caller uses the result.
     */
    public static <V> V get(Object object, String fieldName) {
        Class<?> clazz = object.getClass();
        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return (V) field.get(object);
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

}
