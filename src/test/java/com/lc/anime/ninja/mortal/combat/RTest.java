/*
 * Checks that each public constant in R's nested classes equals the id the generated
 * target/gen/R.java source gives for the same type and field name.
 */
package com.lc.anime.ninja.mortal.combat;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesThePackagedResourceOfItsTypeAndName() throws Exception {
        String packagedR = new String(Files.readAllBytes(Paths.get("target/gen/R.java")), StandardCharsets.UTF_8);
        Map<String, Integer> packaged = new HashMap<>();
        // A "class X" match sets the current type; each following "int name=0x..." match is stored
        // under it, so spaces around "=" would stop the match.
        Matcher m = Pattern.compile("class (\\w+)|int (\\w+)=0x(\\p{XDigit}+);").matcher(packagedR);
        String type = null;
        while (m.find()) {
            if (m.group(1) != null) {
                type = m.group(1);
            } else {
                packaged.put(type + "." + m.group(2), Integer.parseInt(m.group(3), 16));
            }
        }
        for (Class<?> c : R.class.getClasses()) {
            for (Field f : c.getFields()) {
                String name = c.getSimpleName() + "." + f.getName();
                // A field absent from the file looks up null and fails; entries only in the file
                // go unchecked.
                assertEquals(name, (Integer) f.getInt(null), packaged.get(name));
            }
        }
    }
}
