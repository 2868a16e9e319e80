/*
 * Holds the note counts Gson reads for one question's answer, each int taken from the capitalised
 * JSON key named in its annotation. Gson fills the private fields directly, without going through
 * the getters and setters.
 */
package application.com.tra_observer.api.model.question;

import com.google.gson.annotations.SerializedName;

public class AnswerResponse {
	
	@SerializedName("QuestionId")
	private int questionId;
	
	/**
	 * Gson leaves any count whose key is missing at 0, so a zero here cannot tell an absent key
	 * from a real count of none.
	 */
	@SerializedName("PositiveNotesNumber")
	private int positiveNotesNumber;
	
	@SerializedName("NegativeNotesNumber")
	private int negativeNotesNumber;
	
	/**
	 * The month-to-date counts come from their own keys; nothing here derives them from the totals
	 * above or checks them against those totals.
	 */
	@SerializedName("MonthToDatePositiveNotesNumber")
	private int monthToDatePositiveNotesNumber;
	
	@SerializedName("MonthToDateNegativeNotesNumber")
	private int monthToDateNegativeNotesNumber;
	
	@SerializedName("NaNotesNumber")
	private int naNotesNumber;
	
	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public int getPositiveNotesNumber() {
		return positiveNotesNumber;
	}

	public void setPositiveNotesNumber(int positiveNotesNumber) {
		this.positiveNotesNumber = positiveNotesNumber;
	}

	public int getNegativeNotesNumber() {
		return negativeNotesNumber;
	}

	public void setNegativeNotesNumber(int negativeNotesNumber) {
		this.negativeNotesNumber = negativeNotesNumber;
	}

	public int getMonthToDatePositiveNotesNumber() {
		return monthToDatePositiveNotesNumber;
	}

	public void setMonthToDatePositiveNotesNumber(
			int monthToDatePositiveNotesNumber) {
		this.monthToDatePositiveNotesNumber = monthToDatePositiveNotesNumber;
	}

	public int getMonthToDateNegativeNotesNumber() {
		return monthToDateNegativeNotesNumber;
	}

	public void setMonthToDateNegativeNotesNumber(
			int monthToDateNegativeNotesNumber) {
		this.monthToDateNegativeNotesNumber = monthToDateNegativeNotesNumber;
	}

	public int getNaNotesNumber() {
		return naNotesNumber;
	}

	public void setNaNotesNumber(int naNotesNumber) {
		this.naNotesNumber = naNotesNumber;
	}
	
}
