/*
 * Checks the two request rules the server verifies. A signature over a map of fields must not
 * depend on the order of the fields, must ignore a field named signature, and must change when any
 * value changes. The treatment key's input joins the fields as key=value pairs with & in key order
 * and then digests that string.
 */
package com.sc.tengsen.newa_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import app.support.SignHelper;
import f.l.a.a.util.ParamEncoder;

/** The signature of signed calls and the key of treatment uploads: what the server checks. */
public class SignatureRuleTest {

    @Test
    public void signatureCoversEveryFieldButItselfWhateverTheirOrder() {
        Map<String, String> a = new LinkedHashMap<>();
        a.put("phone", "13800000000");
        a.put("timetamp", "1700000000");
        Map<String, String> b = new LinkedHashMap<>();
        b.put("timetamp", "1700000000");
        b.put("phone", "13800000000");
        String signature = new SignHelper().signParams(a);
        assertEquals(signature, new SignHelper().signParams(b));
        // Signing the map again with its own signature added must give the same result, so the
        // signing skips that field.
        b.put("signature", signature);
        assertEquals(signature, new SignHelper().signParams(b));
        b.put("phone", "13800000001");
        assertNotEquals(signature, new SignHelper().signParams(b));
    }

    @Test
    public void treatmentKeyDigestsTheFieldsJoinedInKeyOrder() {
        // A HashMap gives no insertion order, so the expected string can only come from joinParams
        // sorting the keys.
        Map<String, String> fields = new HashMap<>();
        fields.put("treatment_duration", "220");
        fields.put("average_temperature", "40");
        assertEquals("average_temperature=40&treatment_duration=220", ParamEncoder.joinParams(fields));
        // The expected value is fixed: a 32-character lowercase hex digest of the bytes of "123".
        assertEquals("202cb962ac59075b964b07152d234b70", ParamEncoder.digest("123"));
    }
}
