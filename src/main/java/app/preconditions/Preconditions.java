/*
 * Static checks that throw, with a message built from the given text, when a condition fails, and
 * otherwise return or pass a value through.
 */
package app.preconditions;

public final class Preconditions {

    private Preconditions() {
    }

    public static void checkState(String expected, boolean condition){
        if (!condition){
            throw new IllegalStateException("state should be: " + expected);
        }
    }

    /**
     * Returns returnValue unchanged when condition holds, so a check can wrap a value inline.
     */
    public static <T> T checkArgumentValue(String expetced, T returnValue, boolean condition){
        if (!condition){
            throw new IllegalArgumentException("state should be: " + expetced);
        }
        return returnValue;
    }

    public static void checkArgument(String expetced, boolean condition){
        if (!condition){
            throw new IllegalArgumentException("state should be: " + expetced);
        }
    }

    public static <T> T checkNotNull(String objectName, T object){
        if (object == null){
            throw new IllegalArgumentException(objectName + " can not be null");
        }
        return object;
    }

    public static <T> T castTo(Class<T> tClass, Object object, String errorMsg){
        // isAssignableFrom accepts subclasses, so castTo(Number.class, 5, msg) returns the
        // Integer, while castTo(Integer.class, 5L, msg) throws. A null object throws
        // NullPointerException from getClass.
        if (!tClass.isAssignableFrom(object.getClass())){
            throw new IllegalArgumentException(errorMsg);
        }
        return (T)object;
    }

}
