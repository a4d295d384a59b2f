/*
 * Holds the settings a slot game reads through getters: base and bonus reel strips whose bytes
 * index the symbol table, the reel count, the rows shown per reel, the longest run of a kind and a
 * SecureRandom source.
 */
package com.h5g.math;

import com.h5g.math.util.beans.Symbol;
import java.security.SecureRandom;
import java.util.Random;

/** Base of a slot game and its configuration. */
public abstract class SlotEngine {
    /**
     * transient makes Gson skip this field, so JSON neither sets it nor carries it.
     */
    private transient Random rng = new SecureRandom();
    private byte[][] reelStrips;
    private byte[][] bonusReelStrips;
    private Symbol[] symbols;
    private int numberOfReels;
    private int numberOfStops;
    private int maxOfAKind;

    public Random getRng() {
        return rng;
    }

    public byte[][] getReelStrips() {
        return reelStrips;
    }

    public byte[][] getBonusReelStrips() {
        return bonusReelStrips;
    }

    public Symbol[] getSymbols() {
        return symbols;
    }

    public int getNumberOfReels() {
        return numberOfReels;
    }

    public int getNumberOfStops() {
        return numberOfStops;
    }

    public int getMaxOfAKind() {
        return maxOfAKind;
    }
}
