/*
 * Describes one question as Gson reads it from JSON, with its answer counts nested as an
 * AnswerResponse and a risk level as a BaseIdModel. ORDER_NUMBER_COMPARATOR lets a list of these
 * be sorted into ascending OrderNumber order.
 */
package application.com.tra_observer.api.model.question;

import application.com.tra_observer.api.model.base.BaseIdModel;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class QuestionsResponse {
	
	@SerializedName("Id")
	private int Id;
	
	@SerializedName("Text")
	private String Text;
	
	@SerializedName("Reference")
	private String reference;
	
	@SerializedName("OrderNumber")
	private int orderNumber;
	
	/**
	 * Gson builds this from a nested JSON object, and it stays null when the key is absent or
	 * null, so code that reads counts through getAnswer needs a null check first.
	 */
	@SerializedName("Answer")
	private AnswerResponse answer;
	
	@SerializedName("NAEnabled")
	private boolean naEnabled;
	
	@SerializedName("DefaultRiskLevel")
	private BaseIdModel defaultRiskLevel;
	
	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public String getText() {
		return Text;
	}

	public void setText(String text) {
		Text = text;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public int getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(int orderNumber) {
		this.orderNumber = orderNumber;
	}

	public AnswerResponse getAnswer() {
		return answer;
	}

	public void setAnswer(AnswerResponse answer) {
		this.answer = answer;
	}

	public boolean isNaEnabled() {
		return naEnabled;
	}

	public void setNaEnabled(boolean naEnabled) {
		this.naEnabled = naEnabled;
	}

	public BaseIdModel getDefaultRiskLevel() {
		return defaultRiskLevel;
	}

	public void setDefaultRiskLevel(BaseIdModel defaultRiskLevel) {
		this.defaultRiskLevel = defaultRiskLevel;
	}

	// Sort questions by the value of their field OrderNumber
	public static final Comparator<QuestionsResponse> ORDER_NUMBER_COMPARATOR = new Comparator<QuestionsResponse>() {

		@Override
		public int compare(QuestionsResponse questionOne,
				QuestionsResponse questionTwo) {
			// A negative result puts questionOne first: order numbers 3 and 7 give 3 - 7 = -4, so
			// 3 sorts ahead. Equal numbers give 0 and keep their relative order under a stable
			// sort such as Collections.sort.
			return questionOne.getOrderNumber() - questionTwo.getOrderNumber();
		}

	};

}
