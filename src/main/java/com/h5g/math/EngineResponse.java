/*
 * Keeps the spin records of one request, then sums their wins and counts how often each symbol and
 * run length won. countCriteria reads every outcome of every stored spin, so spins added after it
 * are not counted, and a second call counts every outcome again.
 */
package com.h5g.math;

import com.h5g.math.util.beans.Outcome;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.Symbol;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/** The spins of a request and their wins. */
public class EngineResponse {
    private final List<SpinRecord> spins = new ArrayList<>();
    private final TreeMap<String, Integer> criteria = new TreeMap<>();
    private long totalWin;

    public void addSpin(SpinRecord spin) {
        spins.add(spin);
    }

    public void countCriteria(EngineRequest request, Symbol[] symbols) {
        for (SpinRecord spin : spins) {
            for (Outcome outcome : spin.getOutcomes()) {
                totalWin += outcome.getWin();
                // A key joins the symbol name and the count, so name K with count 5 gives "K x5";
                // merge starts a new key at 1 and adds 1 for each further outcome.
                criteria.merge(symbols[outcome.getSymbol()].getName() + " x" + outcome.getCount(), 1, Integer::sum);
            }
        }
    }

    public List<SpinRecord> getSpins() {
        return spins;
    }
}
