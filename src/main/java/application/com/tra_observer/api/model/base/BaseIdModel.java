/*
 * Id and name reference that Gson fills and that Android can pass between screens in a Parcel.
 * Equality and hashing cover both fields, so instances work as map keys and in list lookups.
 */
package application.com.tra_observer.api.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BaseIdModel implements Parcelable {

    public static final Parcelable.Creator<BaseIdModel> CREATOR = new Parcelable.Creator<BaseIdModel>() {

        @Override
        public BaseIdModel createFromParcel(Parcel pc) {
            return new BaseIdModel(pc);
        }

        @Override
        public BaseIdModel[] newArray(int size) {
            return new BaseIdModel[size];
        }

    };

    @SerializedName("Id")
    private int id;

    @SerializedName("Name")
    private String name;

    public BaseIdModel() {

    }

    /**
     * Reads in the same order that writeToParcel writes, id then name; changing one order without
     * the other would mix up the fields.
     */
    protected BaseIdModel(Parcel pc) {
        this.id = pc.readInt();
        this.name = pc.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires an exact class match, so a BaseUuidModel never equals a BaseIdModel that has
        // the same id and name.
        if (obj == null || getClass() != obj.getClass()) return false;

        BaseIdModel baseModel = (BaseIdModel) obj;
        return id == baseModel.id &&
                ((name == null && baseModel.name == null) || (name != null && name.equals(baseModel.name)));
    }

    @Override
    public int hashCode() {
        // Example: id 2 with a null name hashes to 31 * 2 + 0 = 62.
        return 31 * id + (name != null ? name.hashCode() : 0);
    }
}
