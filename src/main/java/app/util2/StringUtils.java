package app.util2;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringUtils {

    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * 把任意长的字符串缩成 length 个字母数字组成的短串（用作缓存文件名）
     * The MD5 digest of text written in base 62, lowest digits first: the same text always gives
     * the same result.
     */
    public static String shorten(String text, int length) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        BigInteger value = new BigInteger(1, digest);
        BigInteger base = BigInteger.valueOf(CHARS.length());
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            BigInteger[] divRem = value.divideAndRemainder(base);
            builder.append(CHARS.charAt(divRem[1].intValue()));
            value = divRem[0];
        }
        return builder.toString();
    }
}
