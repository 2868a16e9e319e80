/*
 * Contract for form widgets that can be marked required and coloured when left unfilled; any View
 * already meets isEnabled.
 */
package application.com.tra_observer.util.customviews.requiredfields;

public interface RequiredField {

	void setIsRequired(boolean isRequired);

	boolean isRequired();

	void setColorForRequired();

	boolean isEnabled();
}
