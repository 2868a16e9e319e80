/*
 * Response type that declares nothing itself; all of its content is inherited from BaseIdModel.
 */
package application.com.tra_observer.api.model;

import application.com.tra_observer.api.model.base.BaseIdModel;

public class InspectionTypesResponse extends BaseIdModel {
}
