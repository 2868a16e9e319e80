/*
 * Empty class with no fields or methods.
 */
package application.com.tra_observer;

public class DataBindingInfo {
}
