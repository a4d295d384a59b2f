/*
 * Finds ways wins. For each symbol with a pay row, it counts the consecutive reels from the left
 * that show the symbol and multiplies how often each reel shows it. The win is the pay for that
 * run length times ways times bet.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.Outcome;
import com.h5g.math.util.beans.Symbol;
import java.util.ArrayList;
import java.util.List;

/** Ways wins: a symbol on adjacent reels from the left. */
public class WaysEvaluation {
    public static List<Outcome> evaluate(byte[][] window, int bet, Symbol[] symbols, short[][] pays) {
        List<Outcome> outcomes = new ArrayList<>();
        for (int symbol = 0; symbol < pays.length; symbol++) {
            int count = 0;
            int ways = 1;
            for (byte[] column : window) {
                int shown = 0;
                for (byte cell : column) {
                    shown += cell == symbol ? 1 : 0;
                }
                // The first reel without the symbol ends the run, so a miss on the second reel
                // leaves count 1 even if later reels show the symbol.
                if (shown == 0) {
                    break;
                }
                count++;
                // Copies of 2, 1 and 1 on the first three reels give 3 of a kind with 2 ways.
                ways *= shown;
            }
            if (count > 0 && pays[symbol][count - 1] > 0) {
                outcomes.add(new Outcome(symbol, count, ways, pays[symbol][count - 1] * ways * bet, 0));
            }
        }
        return outcomes;
    }
}
