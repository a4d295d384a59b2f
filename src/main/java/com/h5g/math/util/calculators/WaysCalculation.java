/*
 * Counts hit frequencies exactly, without spinning. For each symbol and run length, it gives the
 * ways that symbol forms exactly that run from the left, summed over every stop combination of the
 * first maxOfAKind reels.
 */
package com.h5g.math.util.calculators;

import com.h5g.math.util.beans.Symbol;

/** Ways hit frequencies. */
public class WaysCalculation {
    public static long[][] calculate(Symbol[] symbols, int maxOfAKind, byte[][] reelStrips, int numberOfStops) {
        long[][] hits = new long[symbols.length][maxOfAKind];
        for (int symbol = 0; symbol < symbols.length; symbol++) {
            long ways = 1;
            for (int reel = 0; reel < maxOfAKind; reel++) {
                byte[] strip = reelStrips[reel];
                // shows sums the symbol's appearances over every window position on the strip,
                // which is the ways this reel adds across all of its stops; misses counts the
                // stops whose window lacks the symbol.
                long shows = 0;
                long misses = 0;
                for (int stop = 0; stop < strip.length; stop++) {
                    int shown = 0;
                    for (int row = 0; row < numberOfStops; row++) {
                        shown += strip[(stop + row) % strip.length] == symbol ? 1 : 0;
                    }
                    shows += shown;
                    misses += shown == 0 ? 1 : 0;
                }
                // Exactly `reel` of a kind: this reel misses, later ones stop anywhere.
                if (reel > 0) {
                    hits[symbol][reel - 1] = ways * misses;
                }
                // Runs that already ended before this reel don't depend on it, so every stop of it
                // counts. With 10-stop strips, 3 rows and one copy per strip, count 1 becomes 3 ×
                // 7 = 21 at reel 1 and 210 after reel 2.
                for (int count = 1; count < reel; count++) {
                    hits[symbol][count - 1] *= strip.length;
                }
                ways *= shows;
            }
            // A run over every counted reel has no missing reel, so it takes the full product of
            // shows: 3^5 = 243 in that example when maxOfAKind is 5.
            hits[symbol][maxOfAKind - 1] = ways;
        }
        return hits;
    }
}
