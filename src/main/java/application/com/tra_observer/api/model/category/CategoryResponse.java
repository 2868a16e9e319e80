/*
 * Category record that Gson reads from JSON. It adds a device-side flag, which only changes the
 * card colour, and a comparator that orders categories by OrderNumber.
 */
package application.com.tra_observer.api.model.category;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class CategoryResponse {

    @SerializedName("Id")
    private int id;

    @SerializedName("Name")
    private String name;

    @SerializedName("OrderNumber")
    private int orderNumber;

    // Set on the device for categories that an assigned inspection names; not sent by the server.
    private transient boolean assignedCategory;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setAssignedCategory(boolean assignedCategory) {
        this.assignedCategory = assignedCategory;
    }

    // Card background: assigned categories stand out from the others.
    public int getColor() {
        // Assigned categories get the fixed colour and all others get white; every freshly parsed
        // category starts with the flag false.
        return assignedCategory ? Color.parseColor("#9ED5C0") : Color.WHITE;
    }

    // Sort categories by the value of their field OrderNumber
    public static final Comparator<CategoryResponse> ORDER_NUMBER_COMPARATOR = new Comparator<CategoryResponse>() {

        @Override
        public int compare(CategoryResponse categoryOne, CategoryResponse categoryTwo) {
            // Sorts ascending: a category with order 1 comes before one with order 3, since 1 - 3
            // is negative; equal orders compare as 0.
            return categoryOne.getOrderNumber() - categoryTwo.getOrderNumber();
        }

    };
}
