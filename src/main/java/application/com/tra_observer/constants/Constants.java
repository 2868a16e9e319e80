/*
 * App-wide values: a static bundle for passing data between screens, and enums whose ordinals,
 * names or numbers map to values the server uses.
 */
package application.com.tra_observer.constants;

import android.os.Bundle;

/**
 * Values shared by the screens, and the bundle through which they hand values to each other.
 */
public class Constants {

    /**
     * Shared between screens: one screen puts values in, the next one reads them.
     */
    public static Bundle bundle = new Bundle();

    /**
     * The user's roles; the server sends each role as its index in this enum.
     */
    public enum UserRoles {
        /**
         * This is index 0; inserting or reordering constants shifts every later index, and with it
         * the role each server value maps to.
         */
        HOSPITAL_ADMIN,
        HOSPITAL_ADMIN_INSPECTOR,
        MANAGER,
        HOSPITAL_CLIENT,
        SUBCONTRACTOR_INSPECTOR
    }

    /**
     * Contact kinds: the name is sent as the contactType query value, the ordinal tags contact
     * models on the device and a custom contact in a note.
     */
    public enum ContactType {
        /**
         * Renaming a constant changes the query value sent, and reordering the constants changes
         * the ordinal tags.
         */
        ClientContact,
        BuildingContact,
        DepartmentContact,
        OrTeamMemberContact,
        CustomType
    }

    /**
     * The additional information an inspection type asks for, by the server's AdditionalInfoType.
     */
    public enum InspectionAdditionInfoType {
        None(0),
        OrTimeout(1),
        FireDrillPostEvent(2);

        private final int value;

        InspectionAdditionInfoType(int value) {
            this.value = value;
        }

        public static InspectionAdditionInfoType getValue(int value) {
            for (InspectionAdditionInfoType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // Unknown numbers fall back to None; for example, 2 gives FireDrillPostEvent, while 7
            // gives None.
            return None;
        }
    }
}
