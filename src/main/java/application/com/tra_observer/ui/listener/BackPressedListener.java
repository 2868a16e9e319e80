package application.com.tra_observer.ui.listener;

/**
 * This interface is used for handling and managing the interaction between host activity and
 * fragments.
 */

public interface BackPressedListener {
	/**
	 * Returns true when the fragment consumed the back press itself, so the host should not run
	 * its default back handling.
	 */
	boolean onCustomBackPressed();
}
