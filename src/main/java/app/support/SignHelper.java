package app.support;

import java.util.Map;
import java.util.TreeMap;

import f.l.a.a.util.ParamEncoder;

/**
 * Timestamp and signature of the signed server calls: the signature is the digest of every
 * parameter but the signature itself, joined in key order.
 */
public class SignHelper {

    public String getTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public String signParams(Map<String, String> params) {
        Map<String, String> sorted = new TreeMap<>(params);
        sorted.remove("signature");
        return ParamEncoder.digest(ParamEncoder.joinParams(sorted));
    }
}
