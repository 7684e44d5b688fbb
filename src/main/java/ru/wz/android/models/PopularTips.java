/*
 * Holds three tip amounts and returns them as a list in the fixed order amount1, amount2, amount3.
 */
package ru.wz.android.models;

import java.util.ArrayList;

public class PopularTips {
    private int amount1;
    private int amount2;
    private int amount3;

    public PopularTips(int amount1, int amount2, int amount3) {
        this.amount1 = amount1;
        this.amount2 = amount2;
        this.amount3 = amount3;
    }

    /**
     * Builds a new list on each call, so changes to the returned list do not alter the stored
     * amounts.
     */
    public ArrayList<Integer> getTipsArray(){
        ArrayList<Integer> tips = new ArrayList<>();
        tips.add(amount1);
        tips.add(amount2);
        tips.add(amount3);
        return tips;
    }
}
