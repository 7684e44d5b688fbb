/*
 * Converts numeric values that arrive as Double objects into int or long, with 0 for null or any
 * other type.
 */
package ru.wz.android.network.socket;

class SocketConverterUtils {

    static int convertToInt(Object value) {
        int result = 0;
        if (value != null) {
            try {
                // Truncates toward zero: 3.9 gives 3 and -3.9 gives -3. Values beyond int range
                // saturate, so 1e10 gives 2147483647. An Integer input fails the cast and yields
                // 0.
                result = ((Double) value).intValue();
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    static long convertToLong(Object value) {
        long result = 0;
        if (value != null) {
            try {
                // Same as convertToInt, but with long range; a Long input also fails the cast and
                // yields 0.
                result = ((Double) value).longValue();
            } catch (Exception ignored) {
            }
        }
        return result;
    }

}
