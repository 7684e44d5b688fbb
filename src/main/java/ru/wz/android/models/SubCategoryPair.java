/*
 * Holds two subcategories in final fields set once by the constructor and read back through two
 * getters, so the pair never changes which objects it holds.
 */
package ru.wz.android.models;

public class SubCategoryPair {

    private final SubCategory subCategory1;
    private final SubCategory subCategory2;

    public SubCategoryPair(SubCategory subCategory1, SubCategory subCategory2) {
        this.subCategory1 = subCategory1;
        this.subCategory2 = subCategory2;
    }

    public SubCategory getSubCategory2() {
        return subCategory2;
    }

    public SubCategory getSubCategory1() {
        return subCategory1;
    }
}
