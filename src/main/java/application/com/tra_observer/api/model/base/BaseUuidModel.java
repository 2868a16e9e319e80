/*
 * Extends the parent's Parcel layout, Gson mapping and equality with the UUID field, keeping each
 * of them in step with the parent.
 */
package application.com.tra_observer.api.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A reference that carries a UUID besides the id and name of BaseIdModel.
 */
public class BaseUuidModel extends BaseIdModel {

    /**
     * Needs its own CREATOR because Android looks this field up on the concrete class; without it,
     * unparceling would build the parent type and lose the UUID.
     */
    public static final Parcelable.Creator<BaseUuidModel> CREATOR = new Parcelable.Creator<BaseUuidModel>() {

        @Override
        public BaseUuidModel createFromParcel(Parcel pc) {
            return new BaseUuidModel(pc);
        }

        @Override
        public BaseUuidModel[] newArray(int size) {
            return new BaseUuidModel[size];
        }

    };

    @SerializedName("UUID")
    private String uuid;

    public BaseUuidModel() {

    }

    protected BaseUuidModel(Parcel pc) {
        // Reads the parent's fields first and then the UUID, mirroring the order in writeToParcel.
        super(pc);
        this.uuid = pc.readString();
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(uuid);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;

        // The cast cannot fail, because the parent's equals has already required both objects to
        // be the same class.
        BaseUuidModel baseModel = (BaseUuidModel) obj;
        return (uuid == null && baseModel.uuid == null) || (uuid != null && uuid.equals(baseModel.uuid));
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + (uuid != null ? uuid.hashCode() : 0);
    }
}
