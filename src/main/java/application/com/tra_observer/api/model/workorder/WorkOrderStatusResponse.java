package application.com.tra_observer.api.model.workorder;

import application.com.tra_observer.api.model.BaseModel;

/**
 * The status of a work order: carries only what BaseModel declares.
 */
public class WorkOrderStatusResponse extends BaseModel {
}
