/*
 * Produces fixed-length strings of ASCII letters and digits, each character picked independently
 * by the supplied Random.
 */
import java.util.Random;

public class RandomString {
    private final static String SYMBOLS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private final int length;
    private final Random random;

    public RandomString(int length, Random random) {
        this.length = length;
        this.random = random;
    }

    public String nextString() {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            // The bound is 62, so every index from 0 to 61, and so every symbol, can be chosen.
            buf[i] = SYMBOLS.charAt(random.nextInt(SYMBOLS.length()));
        }
        return new String(buf);
    }
}
