/*
 * Holds view statistics for one order: views, declines, candidates and queue size, each with a
 * getter and setter. getViewsToShow combines two of these counts.
 */
package ru.wz.android.models;

import com.google.gson.annotations.SerializedName;

public class OrderViews {
    protected int orderId;
    protected int views;
    /**
     * Gson reads and writes this field under the JSON key "refusals". Renaming the Java field does
     * not change the wire format.
     */
    @SerializedName("refusals")
    protected int declines;
    protected int candidates;
    protected int queue;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getDeclines() {
        return declines;
    }

    public void setDeclines(int declines) {
        this.declines = declines;
    }

    public int getCandidates() {
        return candidates;
    }

    public void setCandidates(int candidates) {
        this.candidates = candidates;
    }

    public int getQueue() {
        return queue;
    }

    public void setQueue(int queue) {
        this.queue = queue;
    }

    /**
     * Adds declines to views. For example, views 10 and declines 3 give 13 shown views. Nothing is
     * stored; the value is recomputed on each call.
     */
    public int getViewsToShow () {
        return views + declines;
    }

    @Override
    public String toString() {
        return "OrderId=" + orderId + "; Views=" + views + "; Declines=" + declines + "; Candidates=" + candidates + "; Queue=" + queue;
    }
}
