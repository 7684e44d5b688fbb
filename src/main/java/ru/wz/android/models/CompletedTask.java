/*
 * Describes one completed task: its id, subject, rating text, price, completion time in seconds
 * and category. Values come only through the constructor and are read through getters. The class
 * has no setters.
 */
package ru.wz.android.models;

public class CompletedTask {

    private int Id;
    private String Subject;
    private String Rating;
    private float Price;
    private int CndSearchSec;
    private int CompleteTimeSec;
    private CompletedTaskCategory Category;

    /**
     * Takes the category as a ready-made CompletedTaskCategory object. This constructor does not
     * receive CndSearchSec.
     */
    public CompletedTask(int Id, String Subject, String Rating, float Price, int CompleteTimeSec, CompletedTaskCategory category) {
        this.Id = Id;
        this.Subject = Subject;
        this.Rating = Rating;
        this.Price = Price;
        this.CompleteTimeSec = CompleteTimeSec;
        this.Category = category;
    }

    public CompletedTaskCategory getCategory() {
        return Category;
    }

    public float getPrice() {
        return Price;
    }

    public int getCndSearchSec() {
        return CndSearchSec;
    }

    public int getCompleteTimeSec() {
        return CompleteTimeSec;
    }

    public int getId() {
        return Id;
    }

    public String getRating() {
        return Rating;
    }

    public String getSubject() {
        return Subject;
    }

    /**
     * Wraps a single final category id. Two instances with the same id are still separate objects,
     * because equals is not overridden.
     */
    public static class CompletedTaskCategory {
        private final int Id;

        public CompletedTaskCategory(int id) {
            this.Id = id;
        }

        public int getId() {
            return Id;
        }
    }
}
