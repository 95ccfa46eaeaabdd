package cn.finalteam.toolsfinal;

/**
 * Stand-in for cn.finalteam:toolsfinal's StringUtils, with the one check the app calls.
 */
public class StringUtils {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
