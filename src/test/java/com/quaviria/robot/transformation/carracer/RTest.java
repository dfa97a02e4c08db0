/*
 * Checks R's nested int constants: per class one shared upper 16-bit prefix, distinct prefixes
 * across classes, no repeated value, and styleable indexes selecting matching attr values.
 */
package com.quaviria.robot.transformation.carracer;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsOfOneTypeShareOnePrefixAndAllDiffer() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> c : new Class<?>[] { R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class }) {
            // Top 16 bits of the first field, e.g. 0x7f010000 gives 0x7f01, whose top byte must be
            // 0x7f.
            int prefix = c.getFields()[0].getInt(null) >>> 16;
            assertEquals(0x7f, prefix >>> 8);
            assertTrue(types.add(prefix));
            for (Field f : c.getFields()) {
                assertEquals(prefix, f.getInt(null) >>> 16);
                // The field name labels any duplicate value in the failure message.
                assertTrue(f.getName(), ids.add(f.getInt(null)));
            }
        }
    }

    @Test
    public void styleableIndexesReadTheirAttrs() {
        // Three entries, so each index below must fall in 0..2.
        assertEquals(3, R.styleable.AdsAttrs.length);
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }
}
