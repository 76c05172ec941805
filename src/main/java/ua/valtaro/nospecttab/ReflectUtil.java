/*
 * Wraps Java reflection for reaching NMS classes and object fields, rethrowing each checked
 * reflection exception as an unchecked IllegalStateException.
 */
package ua.valtaro.nospecttab;

import java.lang.reflect.Field;

public class ReflectUtil {

    public static Class getNMSClass(String name) {
        try {
            // With a coreVersion of v1_8_R3, the name WorldSettings resolves to
            // net.minecraft.server.v1_8_R3.WorldSettings.
            return Class.forName("net.minecraft.server." + NoSpectTab.coreVersion + "." + name);
        } catch (ClassNotFoundException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static Field getField(Object object, String name) {
        try {
            // Searches only the fields declared on the object's runtime class itself, so an
            // inherited field is not found.
            Field field = object.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static Object getObject(Object object, String name) {
        try {
            return getField(object, name).get(object);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static void modifyFinalField(Field field, Object object, Object value) {
        try {
            // Relies on the field already being accessible, as getField leaves it.
            field.set(object, value);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
