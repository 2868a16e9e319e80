/*
 * Holds one phone or e-mail entry, with equality over type, name and data, so two entries with the
 * same values count as one.
 */
package application.com.tra_observer.ui.fragment.reports.models;

import application.com.tra_observer.constants.LocalContactType;

/**
 * A phone number or e-mail address, typed in or taken from a contact on the device.
 */
public class LocalContact {

    private LocalContactType type;
    private String name;
    private String data;

    /**
     * A typed entry with no name; name stays null.
     */
    public LocalContact(LocalContactType type, String data) {
        this.type = type;
        this.data = data;
    }

    /**
     * A named entry whose type stays null until setType is called.
     */
    public LocalContact(String name, String data) {
        this.name = name;
        this.data = data;
    }

    public LocalContactType getType() {
        return type;
    }

    /**
     * Changing the type changes hashCode, so an entry already inside a hash-based collection
     * should not have it changed.
     */
    public void setType(LocalContactType type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocalContact that = (LocalContact) o;
        // Type is compared by reference, and a null name or data matches only null, e.g. two
        // unnamed phone entries with the same number are equal.
        return type == that.type &&
                (name == null ? that.name == null : name.equals(that.name)) &&
                (data == null ? that.data == null : data.equals(that.data));
    }

    @Override
    public int hashCode() {
        // Null fields add 0, which keeps the hash consistent with equals.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return 31 * result + (data != null ? data.hashCode() : 0);
    }
}
