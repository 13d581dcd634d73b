/*
 * Measures wall-clock milliseconds since a start point and reports them as text. createStart
 * returns a counter that is already running, and toStringReset reads the counter and then restarts
 * it, so successive steps can be timed one after another.
 */
package com.veldara.shop.common;

public class TimeCounter {

    private long startTime;

    private TimeCounter() {
    }

    public static TimeCounter createStart() {
        return new TimeCounter().start();
    }

    public TimeCounter start() {
        this.startTime = System.currentTimeMillis();
        return this;
    }

    public TimeCounter reset() {
        this.startTime = System.currentTimeMillis();
        return this;
    }

    public String toStringReset() {
        String s = toString();
        reset();
        return s;
    }

    @Override
    public String toString() {
        // For example, a counter started at 1000 ms and read at 1250 gives "time elapsed 250".
        long elapsed = System.currentTimeMillis() - startTime;
        return "time elapsed " + elapsed;
    }
}
