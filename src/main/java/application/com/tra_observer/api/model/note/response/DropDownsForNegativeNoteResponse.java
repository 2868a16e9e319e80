/*
 * Groups several option lists that Gson decodes from the JSON arrays under their @SerializedName
 * keys, mostly into lists of BaseModel entries. The accessors hand back and replace the same list
 * objects, so a change made through a returned list shows in this object.
 */
package application.com.tra_observer.api.model.note.response;

import application.com.tra_observer.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DropDownsForNegativeNoteResponse {

    /**
     * An absent key leaves the list null rather than empty; an empty JSON array gives an empty
     * list.
     */
    @SerializedName("ActionsRequired")
    private List<BaseModel> ActionsRequired;
    @SerializedName("ActionsTaken")
    private List<BaseModel> ActionsTaken;
    @SerializedName("RiskLevels")
    private List<BaseModel> RiskLevels;
    @SerializedName("ResponsibleTitles")
    private List<BaseModel> ResponsibleTitles;
    @SerializedName("BehaviorBasedFactors")
    private List<BaseModel> BehaviorBasedFactors;
    /**
     * With a wildcard element type, Gson decodes each element by its JSON token, so numbers become
     * Double, strings String and objects a map rather than BaseModel.
     */
    @SerializedName("WorkTypes")
    private List<?> WorkTypes;
    @SerializedName("EstimatedCostsToCorrect")
    private List<?> EstimatedCostsToCorrect;

    public List<BaseModel> getActionsRequired() {
        return ActionsRequired;
    }

    public void setActionsRequired(List<BaseModel> actionsRequired) {
        ActionsRequired = actionsRequired;
    }

    public List<BaseModel> getActionsTaken() {
        return ActionsTaken;
    }

    public void setActionsTaken(List<BaseModel> actionsTaken) {
        ActionsTaken = actionsTaken;
    }

    public List<BaseModel> getRiskLevels() {
        return RiskLevels;
    }

    public void setRiskLevels(List<BaseModel> riskLevels) {
        RiskLevels = riskLevels;
    }

    public List<BaseModel> getResponsibleTitles() {
        return ResponsibleTitles;
    }

    public void setResponsibleTitles(List<BaseModel> responsibleTitles) {
        ResponsibleTitles = responsibleTitles;
    }

    public List<BaseModel> getBehaviorBasedFactors() {
        return BehaviorBasedFactors;
    }

    public void setBehaviorBasedFactors(List<BaseModel> behaviorBasedFactors) {
        BehaviorBasedFactors = behaviorBasedFactors;
    }

    public List<?> getWorkTypes() {
        return WorkTypes;
    }

    public void setWorkTypes(List<?> workTypes) {
        WorkTypes = workTypes;
    }

    public List<?> getEstimatedCostsToCorrect() {
        return EstimatedCostsToCorrect;
    }

    public void setEstimatedCostsToCorrect(List<?> estimatedCostsToCorrect) {
        EstimatedCostsToCorrect = estimatedCostsToCorrect;
    }
}
