/*
 * Reflection helper, reached through one shared instance, that looks up and calls methods by name,
 * reads and writes fields including non-public ones, creates objects by class name, builds
 * throwables from a message and turns a class's package into a slash-separated path. The two field
 * readers switch access on only for the read and then restore the earlier flag. setField relies on
 * findField, which walks up the superclass chain. The two invoke overloads differ: one needs exact
 * parameter types, while the other matches declared parameter types against the runtime classes of
 * the arguments.
 */
package br.com.solsaza.reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ReflectionUtil {
    /**
     * Created eagerly when the class loads, so getInstance returns this same object every time;
     * the class keeps no other state.
     */
    private static ReflectionUtil instance = new ReflectionUtil();

    private ReflectionUtil() {
    }

    public static ReflectionUtil getInstance() {
        return instance;
    }

    /**
     * Returns null for a null target or name, or when no public method has that name; among
     * overloads the first one in getMethods order wins, whatever its parameters.
     */
    public Method getMethod(final Object target, final String methodName) {
        if (methodName == null || target == null) {
            return null;
        }
        final Method[] methods = target.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            final Method method = methods[i];
            if (method.getName().equals(methodName)) {
                return method;
            }
        }
        return null;
    }

    public Object invoke(final Object target, final String methodName,
            final Object[] args, final Class<?>[] parameterTypes)
        throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The types must match the declaration exactly, so a primitive parameter needs int.class
        // rather than Integer.class.
        return target.getClass().getMethod(methodName, parameterTypes)
            .invoke(target, args);
    }

    public Object getFieldValue(final Object target, final String fieldName)
        throws SecurityException, NoSuchFieldException, IllegalArgumentException,
                IllegalAccessException {
        // getDeclaredField looks only in the target's own class, so a field inherited from a
        // superclass raises NoSuchFieldException here.
        final Field field = target.getClass().getDeclaredField(fieldName);
        final boolean isAccessible = field.isAccessible();
        if (!field.isAccessible()) {
            field.setAccessible(true);
        }
        final Object value = field.get(target);
        field.setAccessible(isAccessible);
        return value;
    }

    public Object getConstantValue(final Class<?> type, final String fieldName)
        throws SecurityException, NoSuchFieldException, IllegalArgumentException,
            IllegalAccessException {
        final Field field = type.getDeclaredField(fieldName);
        final boolean wasAccessible = field.isAccessible();
        if (!field.isAccessible()) {
            field.setAccessible(true);
        }
        // Passing null as the instance works only for static fields; an instance field makes
        // Field.get throw NullPointerException.
        final Object value = field.get(null);
        field.setAccessible(wasAccessible);
        return value;
    }

    public Object invoke(final Object target, final String methodName,
            final Object[] args) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        final Method[] methods = target.getClass().getMethods();
        Object found = null;
        // the last method whose name and argument types match is used
        for (int j = 0; j < methods.length; j++) {
            final Method method = methods[j];
            if (method.getName().equals(methodName)) {
                final Class<?>[] parameterTypes = method.getParameterTypes();
                final int parameterCount = parameterTypes.length;
                // args must not be null; a method with no parameters matches an empty array.
                if (parameterCount == args.length) {
                    // Starts at 1 and drops to 0 on the first argument that is not an instance of
                    // its parameter type.
                    int matches = 1;
                    for (int n = 0; n < parameterCount; n++) {
                        final Class<?> parameterType = parameterTypes[n];
                        // isInstance is false for a null argument and for any primitive parameter
                        // type, so foo(int) called with {5} is never matched here.
                        if (parameterType.isInstance(args[n])) {
                            continue;
                        }
                        matches = 0;
                        break;
                    }
                    if (matches != 0) {
                        found = method;
                    }
                }
            }
        }
        if (found == null) {
            final StringBuilder signature = new StringBuilder("(");
            for (int i = 0; i < args.length; i++) {
                if (i != 0) {
                    signature.append(", ");
                }
                // A null argument makes getClass throw NullPointerException while the message is
                // being built.
                signature.append(args[i].getClass().getName());
            }
            signature.append(")");
            throw new NoSuchMethodException(new StringBuilder()
                .append(target.getClass().getName()).append(".").append(methodName)
                .append(signature.toString()).toString());
        }
        return ((Method) found).invoke(target, args);
    }

    public Object createObject(final String className) throws ClassNotFoundException,
            InstantiationException, IllegalAccessException {
        // Requires an accessible no-argument constructor.
        return Class.forName(className).newInstance();
    }

    public String getPackagePath(final Class<?> type) {
        int separatorIndex = -1;
        final String className = type.getName();
        // find the last '.' separating the package from the simple name
        for (int j = className.length() - 1;; j--) {
            if (separatorIndex >= 0 || j <= 0) {
                break;
            }
            if (className.charAt(j) == '.') {
                separatorIndex = j;
            } else {
                separatorIndex = -1;
            }
        }
        String packageName = "";
        if (separatorIndex != -1) {
            packageName = className.substring(0, separatorIndex);
        }
        return packageName.replace('.', '/');
    }

    public <T extends Throwable> T getGenericThrowable(final Class<T> throwableType,
            final String message) {
        try {
            final Constructor<T> constructor = throwableType
                .getDeclaredConstructor(new Class[] {String.class });
            return constructor.newInstance(new Object[] {message });
        } catch (final Exception exception) {
            throw new RuntimeException(exception.getMessage(), exception);
        }
    }

    public Field findField(final Class<?> type, final String name) {
        return findField(type, name, null);
    }

    public Field findField(final Class<?> type, final String name,
            final Class<?> fieldType) {
        Class<?> searchType = type;
        // Stops before Object, and at null, which an interface reaches directly. A null name or
        // fieldType matches anything, and the first match in the nearest class wins, so a subclass
        // field shadows one of the same name higher up.
        while ((!Object.class.equals(searchType)) && (searchType != null)) {
            final Field[] fields = searchType.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                final Field field = fields[i];
                if (((name == null) || (name.equals(field.getName())))
                        && ((fieldType == null) || (fieldType.equals(field.getType())))) {
                    return field;
                }
            }
            searchType = searchType.getSuperclass();
        }
        return null;
    }

    public void setField(final Object target, final String fieldName, final Object value) {
        setField(target, fieldName, value, null);
    }

    public void setField(final Object target, final String fieldName,
            final Object value, final Class<?> fieldType) {
        // A null target throws NullPointerException here, before the lookup.
        final Field field = findField(target.getClass(), fieldName, fieldType);
        if (field == null) {
            throw new IllegalArgumentException(new StringBuilder().append("Could not find field [")
                .append(fieldName).append("] on target [").append(target).append("]")
                .toString());
        }
        // Access is switched on only when the field or its declaring class is non-public, and
        // unlike getFieldValue it is left switched on.
        if ((!Modifier.isPublic(field.getModifiers()))
                || (!Modifier.isPublic(field.getDeclaringClass().getModifiers()))) {
            field.setAccessible(true);
        }
        try {
            field.set(target, value);
        } catch (final IllegalAccessException exception) {
            // The checked exception becomes an unchecked one whose text holds the original's class
            // name and message; it is not attached as the cause.
            throw new IllegalStateException(new StringBuilder()
                .append("Unexpected reflection exception - ")
                .append(exception.getClass().getName()).append(": ")
                .append(exception.getMessage()).toString());
        }
    }
}
