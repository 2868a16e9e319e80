/*
 * Speciality record with a UUID, Id and Name that Gson fills from JSON and Android can pass
 * between components as a Parcelable. writeToParcel and the private Parcel constructor must handle
 * the fields in the same order (string, int, string) because a Parcel is read back sequentially.
 * CREATOR links the two for the framework. equals compares all three fields and treats two null
 * strings as equal.
 */
package application.com.tra_observer.api.model.timer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SpecialityModel implements Parcelable {

    /**
     * The framework finds this static field by name to rebuild instances; newArray only allocates,
     * leaving each slot null.
     */
    public static final Parcelable.Creator<SpecialityModel> CREATOR = new Parcelable.Creator<SpecialityModel>() {

        @Override
        public SpecialityModel createFromParcel(Parcel pc) {
            return new SpecialityModel(pc);
        }


        @Override
        public SpecialityModel[] newArray(int size) {
            return new SpecialityModel[size];
        }

    };

    @SerializedName("UUID")
    private String UUID;
    @SerializedName("Id")
    private int id;
    @SerializedName("Name")
    private String name;


    public SpecialityModel() {

    }

    private SpecialityModel(Parcel pc) {
        this.UUID = pc.readString();
        this.id = pc.readInt();
        this.name = pc.readString();
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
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
        dest.writeString(UUID);
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        SpecialityModel baseModel = (SpecialityModel) obj;
        // Example: two models with id 3, a null UUID and name "ICU" are equal, while a null name
        // against "ICU" is not.
        return id == baseModel.id &&
                ((UUID == null && baseModel.UUID == null) ||(UUID != null && UUID.equals(baseModel.UUID)))&&
                ((name == null && baseModel.name == null) ||(name != null && name.equals(baseModel.name)));
    }
}
