package com.h5g.math;

/** A spin request: the bet and optional cheat stops. */
public class EngineRequest {
    private int bet;
    private int[][] gaffe;

    public int getBet() {
        return bet;
    }

    public int[][] getGaffe() {
        return gaffe;
    }
}
