/*
 * Wraps the JSON "Data" array, which Gson decodes into a list of NoteResponse objects.
 */
package application.com.tra_observer.api.model.note.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public class NotesResponse{
	@SerializedName("Data")
	public List<NoteResponse> notes;
}
