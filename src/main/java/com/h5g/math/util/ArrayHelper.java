/*
 * Renders a hit table as tab-separated text, one line per row.
 */
package com.h5g.math.util;

/** Formats arrays for printing. */
public class ArrayHelper {
    public static String prettyPrintHitsTable(long[][] table) {
        StringBuilder sb = new StringBuilder();
        for (long[] row : table) {
            for (int i = 0; i < row.length; i++) {
                // The last cell ends the line, so {{1,2},{3}} gives 1, tab, 2, newline, 3,
                // newline; an empty row writes nothing.
                sb.append(row[i]).append(i < row.length - 1 ? '\t' : '\n');
            }
        }
        return sb.toString();
    }
}
