/*
 * Realm-persisted subcategory that Gson fills from JSON, using the capitalised keys in its
 * SerializedName annotations. It carries an id, a title, a flag for whether a city may be
 * specified, and lists of sample titles, sample descriptions and recommended prices. Field gives
 * string names for some of these columns.
 */
package ru.wz.android.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import ru.wz.android.models.interfaces.ISubcategory;

public class SubCategory extends RealmObject implements ISubcategory {
    @SerializedName("Id")
    private int id;
    @SerializedName("Title")
    private String title;
    @SerializedName("TitleSamples")
    private RealmList<SampleTitle> titleSamples;
    @SerializedName("DescriptionSamples")
    private RealmList<SampleDescription> descriptionSamples;
    /**
     * The JSON key AllowCitySpecify fills the needCity field, so lookups by name use NEED_CITY and
     * not the JSON key.
     */
    @SerializedName("AllowCitySpecify")
    private boolean needCity;
    @SerializedName("RecommendedPrices")
    private RealmList<RecommendedPrice> recommendedPrices;

    public void setRecommendedPrices(RealmList<RecommendedPrice> recommendedPrices) {
        this.recommendedPrices = recommendedPrices;
    }

    public RealmList<RecommendedPrice> getRecommendedPrices() {
        return recommendedPrices;
    }

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public SubCategory() { }

    @Override
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<SampleTitle> getTitleSamples() {
        return titleSamples;
    }
    public void setTitleSamples(RealmList<SampleTitle> titleSamples) {
        this.titleSamples = titleSamples;
    }

    public RealmList<SampleDescription> getDescriptionSamples() {
        return descriptionSamples;
    }
    public void setDescriptionSamples(RealmList<SampleDescription> descriptionSamples) {
        this.descriptionSamples = descriptionSamples;
    }

    @Override
    public boolean isNeedCity() {
        return needCity;
    }
    public void setNeedCity(boolean needCity) {
        this.needCity = needCity;
    }

    /**
     * Names exist here only for id, title and needCity; the sample lists and the price list have
     * no names here.
     */
    public interface Field {
        String ID = "id";
        String TITLE = "title";
        String NEED_CITY = "needCity";
    }
}
