/*
 * A reel symbol's display name and type; the scatter evaluator compares the type to find bonus
 * symbols.
 */
package com.h5g.math.util.beans;

/** A reel symbol. */
public class Symbol {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
