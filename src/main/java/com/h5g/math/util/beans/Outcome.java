/*
 * Carries one win of a spin: the symbol index, the run length or scatter count, the ways, the
 * credit win and the free spins it awards.
 */
package com.h5g.math.util.beans;

/** One win of a spin. */
public class Outcome {
    private int symbol;
    private int count;
    private int ways;
    private int win;
    private int spins;

    public Outcome(int symbol, int count, int ways, int win, int spins) {
        this.symbol = symbol;
        this.count = count;
        this.ways = ways;
        this.win = win;
        this.spins = spins;
    }

    public int getSymbol() {
        return symbol;
    }

    public int getCount() {
        return count;
    }

    public int getWin() {
        return win;
    }

    public int getSpins() {
        return spins;
    }

    /**
     * Lets SpinRecord move or zero an award after the outcome is built.
     */
    public void setSpins(int spins) {
        this.spins = spins;
    }
}
