/*
 * Counts bonus-type symbols anywhere in the window and turns that count into a free-spin outcome
 * with no win.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.Outcome;
import com.h5g.math.util.beans.Symbol;
import java.util.List;

/** Bonus symbols anywhere award spins. */
public class ScattersEvaluation {
    public static List<Outcome> evaluateBonus(byte[][] window, Symbol[] symbols, int bonusSymbolType, int[] spinAwards) {
        int count = 0;
        int symbol = 0;
        for (byte[] column : window) {
            for (byte cell : column) {
                if (symbols[cell].getType() == bonusSymbolType) {
                    count++;
                    // The reported symbol is the last bonus cell scanned, so when several bonus
                    // symbols show, only one of them is named.
                    symbol = cell;
                }
            }
        }
        // spinAwards is indexed by the count, so it needs an entry for every count up to the
        // window size, 0 included; a zero award returns an empty list.
        return spinAwards[count] > 0 ? List.of(new Outcome(symbol, count, 0, 0, spinAwards[count])) : List.of();
    }
}
